package app.di2;

/**
 * DispositionListViewModel bindings, paired with its KeyModule entry.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel_HiltModules.BindsModule")
public class DispositionListViewModelBindsModule {}

package app.di2;

/**
 * Key side for DispositionListViewModel, and its path must equal the BindsModule's.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel_HiltModules.KeyModule")
public class DispositionListViewModelKeyModule {}

package app.di2;

/**
 * This BindsModule lives in ViewModelComponent, while its KeyModule counterpart uses
 * ActivityRetainedComponent.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel_HiltModules.BindsModule")
public class SymptomListViewModelBindsModule {}

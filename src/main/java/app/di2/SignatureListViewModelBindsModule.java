package app.di2;

/**
 * SignatureListViewModel bindings, in the module.mine package shared with
 * SignatureDetailViewModel.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel_HiltModules.BindsModule")
public class SignatureListViewModelBindsModule {}

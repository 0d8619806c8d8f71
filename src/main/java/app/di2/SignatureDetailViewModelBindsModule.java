package app.di2;

/**
 * SignatureDetailViewModel bindings. Rename this entry and its KeyModule entry together.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel_HiltModules.BindsModule")
public class SignatureDetailViewModelBindsModule {}

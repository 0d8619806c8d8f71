package app.di2;

/**
 * Pairs with SignatureDetailViewModel's BindsModule, so keep both package paths identical.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel_HiltModules.KeyModule")
public class SignatureDetailViewModelKeyModule {}

package app.di2;

/**
 * Note the LogIn casing here versus LoginWithPassWord elsewhere; each string must match its class.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel_HiltModules.BindsModule")
public class LogInWithCorpIdViewModelBindsModule {}

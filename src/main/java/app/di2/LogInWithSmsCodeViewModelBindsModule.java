package app.di2;

/**
 * Bindings for LogInWithSmsCodeViewModel. Its fragment has a separate injector entry.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel_HiltModules.BindsModule")
public class LogInWithSmsCodeViewModelBindsModule {}

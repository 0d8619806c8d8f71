package app.di2;

/**
 * Key side of LogInWithSmsCodeViewModel, and it must match the BindsModule path.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel_HiltModules.KeyModule")
public class LogInWithSmsCodeViewModelKeyModule {}

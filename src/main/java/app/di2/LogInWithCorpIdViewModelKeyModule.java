package app.di2;

/**
 * Key side for LogInWithCorpIdViewModel, paired with its BindsModule entry.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel_HiltModules.KeyModule")
public class LogInWithCorpIdViewModelKeyModule {}

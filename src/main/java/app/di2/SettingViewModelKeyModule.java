package app.di2;

/**
 * KeyModule string targets ActivityRetainedComponent and must follow SettingViewModel if it moves.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel_HiltModules.KeyModule")
public class SettingViewModelKeyModule {}

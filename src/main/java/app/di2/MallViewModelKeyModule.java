package app.di2;

/**
 * MallViewModel KeyModule. ActivityRetainedComponent survives configuration changes.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.module.mall.viewmodel.MallViewModel_HiltModules.KeyModule")
public class MallViewModelKeyModule {}

package app.di2;

/**
 * The KeyModule path is under widget, not module, so it is easy to mistype.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.drasazo.veldafen.widget.MultiLevelSelectViewModel_HiltModules.KeyModule")
public class MultiLevelSelectViewModelKeyModule {}

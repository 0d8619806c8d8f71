package app.di2;

/**
 * The ViewModel is in the widget package, the same as MultiLevelSelectDialog's injector entry.
 */
@f7.a(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.drasazo.veldafen.widget.MultiLevelSelectViewModel_HiltModules.BindsModule")
public class MultiLevelSelectViewModelBindsModule {}

package app.di2;

/**
 * Lives in the widget package, outside module.*, and the dialog uses FragmentComponent.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.widget.MultiLevelSelectDialog_GeneratedInjector")
public class MultiLevelSelectDialogInjector {}

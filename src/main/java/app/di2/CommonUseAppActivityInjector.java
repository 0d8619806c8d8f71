package app.di2;

/**
 * CommonUseAppActivity is in module.workbench, and this path must follow any package move.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.workbench.CommonUseAppActivity_GeneratedInjector")
public class CommonUseAppActivityInjector {}

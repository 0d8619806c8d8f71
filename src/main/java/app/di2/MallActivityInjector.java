package app.di2;

/**
 * MallActivity injector. MallFragment and MallViewModel have separate entries.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.mall.MallActivity_GeneratedInjector")
public class MallActivityInjector {}

package app.di2;

/**
 * OneKeyLoginActivity injector under ActivityComponent. The string path is not compiler-checked.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.login.OneKeyLoginActivity_GeneratedInjector")
public class OneKeyLoginActivityInjector {}

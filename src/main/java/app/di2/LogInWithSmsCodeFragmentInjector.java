package app.di2;

/**
 * Fragment injector bound to FragmentComponent. The class name is an unchecked string.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.login.LogInWithSmsCodeFragment_GeneratedInjector")
public class LogInWithSmsCodeFragmentInjector {}

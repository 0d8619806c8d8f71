package app.di2;

/**
 * ClassicCaseActivity lives in module.communication. ClassicCaseSearchActivity is a separate
 * entry.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.communication.ClassicCaseActivity_GeneratedInjector")
public class ClassicCaseActivityInjector {}

package app.di2;

/**
 * Distinct from ClassicCaseActivity, because each activity needs its own injector entry.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.communication.ClassicCaseSearchActivity_GeneratedInjector")
public class ClassicCaseSearchActivityInjector {}

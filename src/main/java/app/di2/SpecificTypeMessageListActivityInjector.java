package app.di2;

/**
 * Activity in module.message. MessageFragment is the fragment-level entry there.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.message.SpecificTypeMessageListActivity_GeneratedInjector")
public class SpecificTypeMessageListActivityInjector {}

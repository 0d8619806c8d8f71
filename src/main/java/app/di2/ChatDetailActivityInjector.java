package app.di2;

/**
 * ChatDetailActivity injector. ChatDetailViewModel has separate Binds and Key entries.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.communication.ChatDetailActivity_GeneratedInjector")
public class ChatDetailActivityInjector {}

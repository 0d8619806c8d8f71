package app.di2;

/**
 * AppModule is installed into SingletonComponent, so its bindings live as long as the app.
 */
@f7.a(components = "dagger.hilt.components.SingletonComponent", modules = "com.drasazo.veldafen.di.AppModule")
public class AppModuleRegistration {}

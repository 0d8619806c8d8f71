package app.di2;

/**
 * NetworkModule bindings are visible to the other modules in SingletonComponent.
 */
@f7.a(components = "dagger.hilt.components.SingletonComponent", modules = "com.drasazo.veldafen.di.NetworkModule")
public class NetworkModuleRegistration {}

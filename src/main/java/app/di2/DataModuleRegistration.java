package app.di2;

/**
 * DataModule bindings go to SingletonComponent and are visible to every narrower component.
 */
@f7.a(components = "dagger.hilt.components.SingletonComponent", modules = "com.drasazo.veldafen.di.DataModule")
public class DataModuleRegistration {}

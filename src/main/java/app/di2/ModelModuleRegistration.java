package app.di2;

/**
 * ModelModule sits in SingletonComponent alongside AppModule, DataModule and NetworkModule.
 */
@f7.a(components = "dagger.hilt.components.SingletonComponent", modules = "com.drasazo.veldafen.di.ModelModule")
public class ModelModuleRegistration {}

package app.di2;

/**
 * This is an entry point, not a module, so it is listed under entryPoints in SingletonComponent.
 */
@f7.a(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.drasazo.veldafen.di.RepositoryEntryPoint")
public class RepositoryEntryPointRegistration {}

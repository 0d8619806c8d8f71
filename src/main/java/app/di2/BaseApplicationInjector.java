package app.di2;

/**
 * Pairs the BaseApplication injector with SingletonComponent. Both are strings, so the compiler
 * won't catch renames.
 */
@f7.a(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.drasazo.veldafen.base.BaseApplication_GeneratedInjector")
public class BaseApplicationInjector {}

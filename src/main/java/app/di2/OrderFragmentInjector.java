package app.di2;

/**
 * OrderFragment injector under FragmentComponent, with a module.order package path.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.order.OrderFragment_GeneratedInjector")
public class OrderFragmentInjector {}

package app.di2;

/**
 * MallFragment uses FragmentComponent, and MallActivity is the ActivityComponent counterpart.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.mall.MallFragment_GeneratedInjector")
public class MallFragmentInjector {}

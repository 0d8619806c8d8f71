package app.di2;

/**
 * CouponDetailFragment lives in module.mine. CouponListActivity has its own entry.
 */
@f7.a(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.drasazo.veldafen.module.mine.CouponDetailFragment_GeneratedInjector")
public class CouponDetailFragmentInjector {}

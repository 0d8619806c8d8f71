package app.di2;

/**
 * CouponListActivity injector in module.mine, under ActivityComponent.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.mine.CouponListActivity_GeneratedInjector")
public class CouponListActivityInjector {}

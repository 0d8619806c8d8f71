package app.di2;

/**
 * Separate from NewReturnVisitActivity. The names are similar, but the injector entries are
 * distinct.
 */
@f7.a(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity_GeneratedInjector")
public class NewReturnVisitPlanActivityInjector {}

/*
 * A Dagger factory that builds the PermissionHolder for an Activity; the binding carries a @Named
 * qualifier. Each get() pulls the Activity from its provider and passes it to
 * LayoutPermissionModule.provideActivityPermission. Nothing is cached here, so repeated calls
 * reach the module again. The static create and providePermission let a generated component build
 * the factory or call the module directly.
 */
package app.di;

import android.app.Activity;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class ActivityPermissionFactory implements Factory<PermissionHolder> {

  private final LayoutPermissionModule module;
  private final Provider<Activity> activityProvider;

  public ActivityPermissionFactory(LayoutPermissionModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityPermissionFactory create(LayoutPermissionModule module,
      Provider<Activity> activityProvider) {
    return new ActivityPermissionFactory(module, activityProvider);
  }

  @Override
  public PermissionHolder get() {
    return providePermission(module, activityProvider.get());
  }

  public static PermissionHolder providePermission(LayoutPermissionModule module,
      Activity activity) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null be injected.
    return Preconditions.checkNotNullFromProvides(module.provideActivityPermission(activity));
  }
}

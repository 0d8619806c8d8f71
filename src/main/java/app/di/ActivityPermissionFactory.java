package app.di;

import android.app.Activity;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import inject.InstanceProvider;

@e_2
@x_2
@w_2("javax.inject.Named")
public final class ActivityPermissionFactory implements h_2<PermissionHolder> {

  /**
   * Each get() reads the Activity from the provider again and asks the module for a new
   * PermissionHolder.
   */
  private final LayoutPermissionModule module;
  private final InstanceProvider<Activity> activityProvider;

  public ActivityPermissionFactory(LayoutPermissionModule module,
      InstanceProvider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityPermissionFactory create(LayoutPermissionModule module,
      InstanceProvider<Activity> activityProvider) {
    return new ActivityPermissionFactory(module, activityProvider);
  }

  @Override
  public PermissionHolder get() {
    return providePermission(module, activityProvider.get());
  }

  /**
   * Static, so callers that already hold a module and an Activity can skip building a factory.
   */
  public static PermissionHolder providePermission(LayoutPermissionModule module,
      Activity activity) {
    return s_2.f(module.provideActivityPermission(activity));
  }
}

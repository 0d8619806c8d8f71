package app.di;

import android.view.View;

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
public final class ViewPermissionFactory implements h_2<PermissionHolder> {

  /**
   * Each get() reads the View from the provider again and asks the module for a new
   * PermissionHolder.
   */
  private final LayoutPermissionModule module;
  private final InstanceProvider<View> viewProvider;

  public ViewPermissionFactory(LayoutPermissionModule module, InstanceProvider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ViewPermissionFactory create(LayoutPermissionModule module,
      InstanceProvider<View> viewProvider) {
    return new ViewPermissionFactory(module, viewProvider);
  }

  @Override
  public PermissionHolder get() {
    return providePermission(module, viewProvider.get());
  }

  /**
   * Static, so callers that already hold a module and a View can skip building a factory.
   */
  public static PermissionHolder providePermission(LayoutPermissionModule module, View view) {
    return s_2.f(module.provideViewPermission(view));
  }
}

/*
 * A Dagger factory that builds the PermissionHolder for a View; the binding carries a @Named
 * qualifier. Each get() takes the View from its provider and passes it to
 * LayoutPermissionModule.provideViewPermission, with no caching. The static create and
 * providePermission let a generated component build the factory or call the module directly.
 */
package app.di;

import android.view.View;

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
public final class ViewPermissionFactory implements Factory<PermissionHolder> {

  private final LayoutPermissionModule module;
  private final Provider<View> viewProvider;

  public ViewPermissionFactory(LayoutPermissionModule module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ViewPermissionFactory create(LayoutPermissionModule module,
      Provider<View> viewProvider) {
    return new ViewPermissionFactory(module, viewProvider);
  }

  @Override
  public PermissionHolder get() {
    return providePermission(module, viewProvider.get());
  }

  public static PermissionHolder providePermission(LayoutPermissionModule module, View view) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewPermission(view));
  }
}

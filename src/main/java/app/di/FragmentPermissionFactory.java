/*
 * A Dagger factory that builds the PermissionHolder for a Fragment; the binding carries a @Named
 * qualifier. Each get() fetches the Fragment from its provider and passes it to
 * LayoutPermissionModule.provideFragmentPermission. Nothing is cached here, so each call goes back
 * to the module. The static create and providePermission let a generated component build the
 * factory or call the module directly.
 */
package app.di;

import androidx.fragment.app.Fragment;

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
public final class FragmentPermissionFactory implements Factory<PermissionHolder> {

  private final LayoutPermissionModule module;
  private final Provider<Fragment> fragmentProvider;

  public FragmentPermissionFactory(LayoutPermissionModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentPermissionFactory create(LayoutPermissionModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentPermissionFactory(module, fragmentProvider);
  }

  @Override
  public PermissionHolder get() {
    return providePermission(module, fragmentProvider.get());
  }

  public static PermissionHolder providePermission(LayoutPermissionModule module, Fragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null be injected.
    return Preconditions.checkNotNullFromProvides(module.provideFragmentPermission(fragment));
  }
}

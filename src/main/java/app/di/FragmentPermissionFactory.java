package app.di;

import androidx.fragment.app.Fragment;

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
public final class FragmentPermissionFactory implements h_2<PermissionHolder> {

  /**
   * Each get() reads the Fragment from the provider again and asks the module for a new
   * PermissionHolder.
   */
  private final LayoutPermissionModule module;
  private final InstanceProvider<Fragment> fragmentProvider;

  public FragmentPermissionFactory(LayoutPermissionModule module,
      InstanceProvider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentPermissionFactory create(LayoutPermissionModule module,
      InstanceProvider<Fragment> fragmentProvider) {
    return new FragmentPermissionFactory(module, fragmentProvider);
  }

  @Override
  public PermissionHolder get() {
    return providePermission(module, fragmentProvider.get());
  }

  /**
   * Static, so callers that already hold a module and a Fragment can skip building a factory.
   */
  public static PermissionHolder providePermission(LayoutPermissionModule module, Fragment fragment) {
    return s_2.f(module.provideFragmentPermission(fragment));
  }
}

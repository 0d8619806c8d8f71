/*
 * A Dagger factory for MvvmBase, marked with Singleton scope. The factory itself does not cache
 * anything: each get() calls MvvmModule.provideMvvmBase. Keeping a single instance falls to the
 * component that wraps this factory.
 */
package app.di;

import com.veldafen.mvvm.base.MvvmBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MvvmBaseFactory implements Factory<MvvmBase> {

  private final MvvmModule module;

  public MvvmBaseFactory(MvvmModule module) {
    this.module = module;
  }

  public static MvvmBaseFactory create(MvvmModule module) {
    return new MvvmBaseFactory(module);
  }

  @Override
  public MvvmBase get() {
    return provideMvvmBase(module);
  }

  public static MvvmBase provideMvvmBase(MvvmModule module) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null be injected.
    return Preconditions.checkNotNullFromProvides(module.provideMvvmBase());
  }
}

package app.di;

import com.veldafen.mvvm.base.MvvmBase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@w_2
@x_2("javax.inject.Singleton")
public final class MvvmBaseFactory implements h_2<MvvmBase> {

  private final MvvmModule module;

  public MvvmBaseFactory(MvvmModule module) {
    this.module = module;
  }

  public static MvvmBaseFactory create(MvvmModule module) {
    return new MvvmBaseFactory(module);
  }

  /**
   * This class caches nothing, so every get() calls module.provideMvvmBase() again.
   */
  @Override
  public MvvmBase get() {
    return provideMvvmBase(module);
  }

  public static MvvmBase provideMvvmBase(MvvmModule module) {
    return s_2.f(module.provideMvvmBase());
  }
}

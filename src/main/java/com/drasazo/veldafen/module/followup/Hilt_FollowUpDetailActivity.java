package com.drasazo.veldafen.module.followup;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.base.BaseCommonActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.android.internal.managers.l_2;

import v6.c_2;
import v6.d_2;
import v6.i_2;

/**
 * Injects fields once per instance through inject(). The componentManager is built lazily on first
 * use of u() or o().
 */
abstract class Hilt_FollowUpDetailActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseCommonActivity<V,VM>
    implements d_2 {
  private volatile a componentManager;

  private l_2 viewModelComponentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a repeated context-available callback, or one after a
   * throwing injection, does not inject a second time.
   */
  private boolean injected = false;

  Hilt_FollowUpDetailActivity() {
    // Registered in the constructor so it is in place before onCreate. It fires during
    // super.onCreate, so injected fields are set before onCreate continues.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupViewModelComponent();
  }

  private void setupViewModelComponent() {
    Application app = getApplication();
    if (app instanceof c_2) {
      viewModelComponentManager = u().b();
      if (viewModelComponentManager.c()) {
        viewModelComponentManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2, because setupViewModelComponent then skips the
    // assignment.
    if (viewModelComponentManager != null) {
      viewModelComponentManager.a();
    }
  }

  /** Returns the lazily created {@link a}. */
  @Override
  public final a u() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check keeps createComponentManager to one call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates an instance of {@link a}. Override to return a subclass instance if
   * appropriate.
   */
  protected a createComponentManager() {
    return new a(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Whatever o() returns must implement FollowUpDetailInjector, or this cast throws
      // ClassCastException.
      FollowUpDetailInjector injector = ((FollowUpDetailInjector) o());
      FollowUpDetailActivity mActivity = ((FollowUpDetailActivity) i_2.a(this));
      injector.inject(mActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.a(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object o() {
    return u().o();
  }
}

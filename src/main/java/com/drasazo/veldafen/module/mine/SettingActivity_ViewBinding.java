/*
 * Connects SettingActivity to its layout. The title bar and three CommonChooseInfoBar rows go into
 * activity fields. Those three rows, plus the privacy row and the logout text, forward clicks to
 * the activity's onClick(View). The privacy row and the logout text are bound for clicks only and
 * have no activity field, so unbind() reaches them only through this class's private view fields.
 * unbind() nulls the activity fields first, then removes all five listeners, and may be called
 * once.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Live until unbind(); null marks a released binding and makes any further unbind() call throw.
   */
  private SettingActivity target;

  private View passwordBarView;

  private View deviceManagerBarView;

  private View closeAccountBarView;

  private View privacyBarView;

  /**
   * logoutView and privacyBarView are the only references to those views in this binding, since
   * neither view has an activity field.
   */
  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingTitleBar = Utils.findRequiredViewAsType(source, R.id.setting_title_bar, "field 'settingTitleBar'", CommonToolBar.class);
    view = Utils.findRequiredView(source, R.id.password_bar, "field 'passwordBar' and method 'onClick'");
    target.passwordBar = Utils.castView(view, R.id.password_bar, "field 'passwordBar'", CommonChooseInfoBar.class);
    passwordBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_manager_bar, "field 'deviceManagerBar' and method 'onClick'");
    target.deviceManagerBar = Utils.castView(view, R.id.device_manager_bar, "field 'deviceManagerBar'", CommonChooseInfoBar.class);
    deviceManagerBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_account_bar, "field 'closeAccountBar' and method 'onClick'");
    target.closeAccountBar = Utils.castView(view, R.id.close_account_bar, "field 'closeAccountBar'", CommonChooseInfoBar.class);
    closeAccountBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // There is no castView step, because the row is used only as a View for its click. Its
    // concrete type is therefore not checked, and a missing id throws with a message that names
    // just the method.
    view = Utils.findRequiredView(source, R.id.privacy_bar, "method 'onClick'");
    privacyBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five click sources reach this one onClick, so it has to branch on clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Rejects a second unbind(), because target is cleared before any other cleanup.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only four activity fields need nulling; the privacy row and the logout text were never
    // assigned to the activity.
    target.settingTitleBar = null;
    target.passwordBar = null;
    target.deviceManagerBar = null;
    target.closeAccountBar = null;

    passwordBarView.setOnClickListener(null);
    passwordBarView = null;
    deviceManagerBarView.setOnClickListener(null);
    deviceManagerBarView = null;
    closeAccountBarView.setOnClickListener(null);
    closeAccountBarView = null;
    // These two listeners still have to be removed even though no activity field refers to their
    // views, because each listener captures the activity.
    privacyBarView.setOnClickListener(null);
    privacyBarView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}

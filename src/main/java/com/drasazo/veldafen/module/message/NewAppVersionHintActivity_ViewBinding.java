/*
 * Binds the new-version screen's title bar and update text, and forwards clicks on that text to
 * the activity's no-argument onClick. The update view is kept in clickView so that unbind, after
 * nulling the activity's fields, can remove the listener that captures the activity.
 */
package com.drasazo.veldafen.module.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class NewAppVersionHintActivity_ViewBinding implements Unbinder {
  private NewAppVersionHintActivity boundActivity;

  private View clickView;

  @UiThread
  public NewAppVersionHintActivity_ViewBinding(NewAppVersionHintActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewAppVersionHintActivity_ViewBinding(NewAppVersionHintActivity activity, View view) {
    this.boundActivity = activity;

    activity.activityNewAppTitleBar = Utils.findRequiredViewAsType(view, R.id.activity_new_app_title_bar, "field 'activityNewAppTitleBar'", CommonToolBar.class);
    View view2;
    // The description string names both the field and the method, so a lookup failure message says
    // which binding needed the view.
    view2 = Utils.findRequiredView(view, R.id.update_new_app_tv, "field 'updateNewAppTv' and method 'onClick'");
    activity.updateNewAppTv = Utils.castView(view2, R.id.update_new_app_tv, "field 'updateNewAppTv'", TextView.class);
    this.clickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAppVersionHintActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.activityNewAppTitleBar = null;
    boundActivity.updateNewAppTv = null;

    // Runs only after the check above passes, so clickView is still the view set in the
    // constructor.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}

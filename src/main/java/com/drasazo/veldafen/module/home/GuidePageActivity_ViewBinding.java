/*
 * Looks up the banner, its circle indicator and the start text view under a given root and writes
 * them into a GuidePageActivity's fields, then nulls those fields again on unbind. Binding and
 * unbinding are a one-time pair: after unbind the held activity reference is gone and a second
 * unbind throws.
 */
package com.drasazo.veldafen.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity boundActivity;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity activity) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity activity, View view) {
    this.boundActivity = activity;

    activity.guidePageBanner = Utils.findRequiredViewAsType(view, R.id.guide_page_banner, "field 'guidePageBanner'", Banner.class);
    activity.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    activity.startTv = Utils.findRequiredViewAsType(view, R.id.start_tv, "field 'startTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.guidePageBanner = null;
    boundActivity.indicator = null;
    boundActivity.startTv = null;
  }
}

/*
 * Fills a MainActivity's root layout, content container, bottom bar and its four bottom bar items
 * from the view tree, and clears them on unbind. The constructor runs every lookup in order, and
 * each one is required, so a missing id or a view of another class stops binding with an exception
 * naming the field. Unbind works once; clearing the stored activity first makes any repeat call
 * throw.
 */
package com.drasazo.veldafen.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.DefaultBottomBarItemView;
import com.drasazo.veldafen.widget.NewBottomBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity boundActivity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity) {
    // Searches from the decor view, so this form only works once the activity has set its content
    // view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View view) {
    this.boundActivity = activity;

    activity.rootRl = Utils.findRequiredViewAsType(view, R.id.activity_main_root, "field 'rootRl'", RelativeLayout.class);
    activity.contentPageContainer = Utils.findRequiredViewAsType(view, R.id.content_page_container, "field 'contentPageContainer'", FrameLayout.class);
    activity.bottomBar = Utils.findRequiredViewAsType(view, R.id.bottom_bar, "field 'bottomBar'", NewBottomBarLayout.class);
    // Each item is found by its own id under the same root, not through bottomBar, so an item only
    // needs to be somewhere in the tree.
    activity.bottomBarWorkbench = Utils.findRequiredViewAsType(view, R.id.bottom_bar_workbench, "field 'bottomBarWorkbench'", DefaultBottomBarItemView.class);
    activity.bottomBarOrder = Utils.findRequiredViewAsType(view, R.id.bottom_bar_order, "field 'bottomBarOrder'", DefaultBottomBarItemView.class);
    activity.bottomBarMessage = Utils.findRequiredViewAsType(view, R.id.bottom_bar_message, "field 'bottomBarMessage'", DefaultBottomBarItemView.class);
    activity.bottomBarSetting = Utils.findRequiredViewAsType(view, R.id.bottom_bar_setting, "field 'bottomBarSetting'", DefaultBottomBarItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.rootRl = null;
    boundActivity.contentPageContainer = null;
    boundActivity.bottomBar = null;
    boundActivity.bottomBarWorkbench = null;
    boundActivity.bottomBarOrder = null;
    boundActivity.bottomBarMessage = null;
    boundActivity.bottomBarSetting = null;
  }
}

/*
 * Binds a SpecificTypeMessageListActivity's title bar, message list RecyclerView and
 * SmartRefreshLayout, then clears them on unbind. Binding only assigns fields; nothing here sets
 * an adapter, layout manager or refresh listener. Unbind is single-use and throws once the stored
 * activity has been cleared.
 */
package com.drasazo.veldafen.module.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecificTypeMessageListActivity_ViewBinding implements Unbinder {
  private SpecificTypeMessageListActivity boundActivity;

  @UiThread
  public SpecificTypeMessageListActivity_ViewBinding(SpecificTypeMessageListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SpecificTypeMessageListActivity_ViewBinding(SpecificTypeMessageListActivity activity,
      View view) {
    this.boundActivity = activity;

    // Each lookup casts to the class given, so if the layout puts another view type at one of
    // these ids, construction throws instead of leaving a wrongly typed field.
    activity.titleBar = Utils.findRequiredViewAsType(view, R.id.activity_specific_type_message_list_title_bar, "field 'titleBar'", CommonToolBar.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.specific_type_message_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.specific_type_message_list_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificTypeMessageListActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.titleBar = null;
    boundActivity.mRecyclerView = null;
    boundActivity.smartRefreshLayout = null;
  }
}

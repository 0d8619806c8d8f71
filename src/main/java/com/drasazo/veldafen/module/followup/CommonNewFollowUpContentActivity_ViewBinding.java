/*
 * Looks up the toolbar, template list, empty-state image and layout, and smart refresh layout of a
 * CommonNewFollowUpContentActivity by id and assigns them to its fields. unbind nulls the same
 * five fields so the activity no longer holds the views. Binding happens in the constructor, so
 * the layout must be inflated first.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonNewFollowUpContentActivity_ViewBinding implements Unbinder {
  private CommonNewFollowUpContentActivity target;

  @UiThread
  public CommonNewFollowUpContentActivity_ViewBinding(CommonNewFollowUpContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonNewFollowUpContentActivity_ViewBinding(CommonNewFollowUpContentActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // is not of the given type. A layout change that drops or retypes one of these views therefore
    // fails here rather than showing up later as a null.
    target.activityFollowUpNewPlanContentBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_new_plan_content_bar, "field 'activityFollowUpNewPlanContentBar'", CommonToolBar.class);
    target.activityFollowUpMessageTemplateRv = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_new_plan_template_rv, "field 'activityFollowUpMessageTemplateRv'", RecyclerView.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'emptyImageView'", ImageView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_Rl, "field 'emptyRl'", RelativeLayout.class);
    target.activityFollowUpNewPlanSmartRefresh = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_new_plan_smart_refresh, "field 'activityFollowUpNewPlanSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNewFollowUpContentActivity target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityFollowUpNewPlanContentBar = null;
    target.activityFollowUpMessageTemplateRv = null;
    target.emptyImageView = null;
    target.emptyRl = null;
    target.activityFollowUpNewPlanSmartRefresh = null;
  }
}

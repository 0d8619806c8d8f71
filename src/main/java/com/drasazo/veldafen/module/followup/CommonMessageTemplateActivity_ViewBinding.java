/*
 * Connects the four @BindView fields of CommonMessageTemplateActivity to views found in the
 * activity's window, and clears them again on unbind. Binding must happen after the layout is set,
 * because every lookup is required, and unbind may run only once.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonMessageTemplateActivity_ViewBinding implements Unbinder {
    private CommonMessageTemplateActivity target;

    @UiThread
    public CommonMessageTemplateActivity_ViewBinding(CommonMessageTemplateActivity target) {
        // Searches from the window's decor view, so any id in the window content can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonMessageTemplateActivity_ViewBinding(CommonMessageTemplateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the view is missing or is not
        // of the expected type.
        target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_message_template_toolbar, "field 'commonToolBar'", CommonToolBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_message_template_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_message_template_rv, "field 'recyclerView'", RecyclerView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_Ll, "field 'emptyLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonMessageTemplateActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonToolBar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyLl = null;
    }
}

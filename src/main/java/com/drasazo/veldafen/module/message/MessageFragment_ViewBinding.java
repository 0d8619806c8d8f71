/*
 * Binds three views of a MessageFragment. The constructor looks each one up by id inside the given
 * root view and assigns it to a field of the fragment. unbind clears those fields again, so the
 * fragment stops holding the views.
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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.fragment_message_toolbar, "field 'toolBar'", CommonToolBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_message_list_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_message_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper

  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}

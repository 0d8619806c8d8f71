/*
 * Binds a MessageContentActivity's title bar and web view from the view tree and nulls both again
 * on unbind, which may run only once.
 */
package com.drasazo.veldafen.module.message;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class MessageContentActivity_ViewBinding implements Unbinder {
  private MessageContentActivity boundActivity;

  @UiThread
  public MessageContentActivity_ViewBinding(MessageContentActivity activity) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageContentActivity_ViewBinding(MessageContentActivity activity, View view) {
    this.boundActivity = activity;

    activity.messageContentActivityTitleBar = Utils.findRequiredViewAsType(view, R.id.message_content_activity_title_bar, "field 'messageContentActivityTitleBar'", CommonToolBar.class);
    // R.id.webView is also used by WebActivity's binding; lookups are scoped to the given root, so
    // each activity gets the web view in its own tree.
    activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContentActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.messageContentActivityTitleBar = null;
    boundActivity.webView = null;
  }
}

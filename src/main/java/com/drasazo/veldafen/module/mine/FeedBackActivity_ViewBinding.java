/*
 * Binds FeedBackActivity to its layout. Seven views are stored in activity fields, and only the
 * submit text gets a click listener, which calls the activity's no-argument onClick(). unbind()
 * nulls those fields, detaches that one listener, and may be called only once.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which checks it to reject a second call.
   */
  private FeedBackActivity target;

  private View submitFeedBackView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.feedBackTitleBar = Utils.findRequiredViewAsType(source, R.id.feed_back_title_bar, "field 'feedBackTitleBar'", CommonToolBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.contentTextNumTv = Utils.findRequiredViewAsType(source, R.id.content_text_num_tv, "field 'contentTextNumTv'", TextView.class);
    // dividerLine is kept as a plain View, so no cast or type check is applied to it.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.imageNumTv = Utils.findRequiredViewAsType(source, R.id.image_num_tv, "field 'imageNumTv'", TextView.class);
    target.feedBackImageRv = Utils.findRequiredViewAsType(source, R.id.feed_back_image_rv, "field 'feedBackImageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_feed_back_tv, "field 'submitFeedBackTv' and method 'onClick'");
    target.submitFeedBackTv = Utils.castView(view, R.id.submit_feed_back_tv, "field 'submitFeedBackTv'", TextView.class);
    submitFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no arguments because submit is the only clickable view bound here, so
        // clickedView is discarded.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.feedBackTitleBar = null;
    target.contentEt = null;
    target.contentTextNumTv = null;
    target.dividerLine = null;
    target.imageNumTv = null;
    target.feedBackImageRv = null;
    target.submitFeedBackTv = null;

    // Detaching the listener drops the captured activity reference held by the submit view.
    submitFeedBackView.setOnClickListener(null);
    submitFeedBackView = null;
  }
}

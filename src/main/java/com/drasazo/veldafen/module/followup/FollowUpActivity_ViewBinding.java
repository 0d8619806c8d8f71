/*
 * Binds FollowUpActivity's radio group and view pager, and routes clicks on four views (back,
 * add-more and two radio buttons) to its single onViewClicked method, which has to tell them apart
 * by the clicked view. The clicked views are kept in fields here because the activity holds no
 * reference to them, and unbind needs them to detach the listeners.
 */
package com.drasazo.veldafen.module.followup;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class FollowUpActivity_ViewBinding implements Unbinder {
  private FollowUpActivity target;

  private View viewBack;

  private View viewAddMore;

  private View viewFollow;

  private View viewUnfollow;

  @UiThread
  public FollowUpActivity_ViewBinding(FollowUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpActivity_ViewBinding(final FollowUpActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is required to exist but stays a plain View, since
    // only its click is bound.
    View view;
    target.followUpRg = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_rg, "field 'followUpRg'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_follow_up_back_iv, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_followup_add_more, "method 'onViewClicked'");
    viewAddMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_follow_up_unfollow_rb, "method 'onViewClicked'");
    viewUnfollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_follow_up_follow_rb, "method 'onViewClicked'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followUpRg = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the activity, so a listener left attached would keep the activity reachable through its
    // view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
    viewUnfollow.setOnClickListener(null);
    viewUnfollow = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
  }
}

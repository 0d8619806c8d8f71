/*
 * Typed handle for the activity_feed_back layout: it exposes the layout's views as final fields
 * and one bindable FeedBackActivity variable. Callers get an instance through the inflate
 * overloads, which inflate the layout and bind it, or through bind, which attaches to a view
 * already inflated from that layout. The concrete subclass supplies setActivity and fills the view
 * fields through the protected constructor. getActivity only reads back what setActivity stored.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.FeedBackActivity;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView contentTextNumTv;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView feedBackImageRv;

  @NonNull
  public final CommonToolBar feedBackTitleBar;

  @NonNull
  public final TextView imageNumTv;

  /**
   * Holds the activity last passed to setActivity. It is null until then, and the subclass reads
   * it when it rebinds.
   */
  @Bindable
  protected FeedBackActivity mActivity;

  @NonNull
  public final TextView submitTv;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, TextView contentTextNumTv, View dividerLine, RecyclerView feedBackImageRv,
      CommonToolBar feedBackTitleBar, TextView imageNumTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.contentTextNumTv = contentTextNumTv;
    this.dividerLine = dividerLine;
    this.feedBackImageRv = feedBackImageRv;
    this.feedBackTitleBar = feedBackTitleBar;
    this.imageNumTv = imageNumTv;
    this.submitTv = submitTv;
  }

  /**
   * The subclass implements this by storing the activity, marking the binding dirty and scheduling
   * a rebind, so the dependent views pick up the new activity.
   */
  public abstract void setActivity(@Nullable FeedBackActivity activity);

  @Nullable
  public FeedBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component to the two-argument overload, which inflates
    // with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_feed_back, so that the binding
    // created for it is of this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}

package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean;

public abstract class ItemFollowUpTodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView overTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RelativeLayout patientRl;

  @Bindable
  protected TodoFollowUpDetailRespBean mDetail;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ItemFollowUpTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView overTimeTv, TextView statusTv, TextView timeTv, ImageView sexIv,
      TextView ageTv, RelativeLayout patientRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.overTimeTv = overTimeTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.sexIv = sexIv;
    this.ageTv = ageTv;
    this.patientRl = patientRl;
  }

  public abstract void setDetail(@Nullable TodoFollowUpDetailRespBean detail);

  @Nullable
  public TodoFollowUpDetailRespBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemFollowUpTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowUpTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUpTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_follow_up_todo and returns the binding the library
    // maps to it, typed as this class.
    return ViewDataBinding.<ItemFollowUpTodoBinding>inflateInternal(inflater, R.layout.item_follow_up_todo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowUpTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ItemFollowUpTodoBinding>inflateInternal(inflater, R.layout.item_follow_up_todo, null, false, component);
  }

  public static ItemFollowUpTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUpTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this item's layout.
    return (ItemFollowUpTodoBinding)bind(component, view, R.layout.item_follow_up_todo);
  }
}

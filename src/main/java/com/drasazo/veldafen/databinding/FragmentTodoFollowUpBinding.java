package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.viewmodel.TodoFollowUpViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTodoFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton doneRadioButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton todoRadioButton;

  @NonNull
  public final RadioGroup todoRadioGroup;

  @NonNull
  public final RecyclerView todoRecyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bindable, so a notifyPropertyChanged on its id refreshes any expression that reads it. It is
   * written through setViewModel, and getViewModel returns null until that has been called.
   */
  @Bindable
  protected TodoFollowUpViewModel viewModel;

  /**
   * The subclass calls this with views it has already found in the inflated tree. Each field is
   * assigned exactly once here, so the view references never change for the life of the binding.
   */
  protected FragmentTodoFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RadioButton doneRadioButton, SmartRefreshLayout refreshLayout,
      RadioButton todoRadioButton, RadioGroup todoRadioGroup, RecyclerView todoRecyclerView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.doneRadioButton = doneRadioButton;
    this.refreshLayout = refreshLayout;
    this.todoRadioButton = todoRadioButton;
    this.todoRadioGroup = todoRadioGroup;
    this.todoRecyclerView = todoRecyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable TodoFollowUpViewModel viewModel);

  @Nullable
  public TodoFollowUpViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentTodoFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up the default binding component and then follows the same path as the
    // explicit-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged. With attachToRoot false,
    // the parent only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentTodoFollowUpBinding>inflateInternal(inflater, R.layout.fragment_todo_follow_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTodoFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (null, false), so the returned root view is not attached anywhere
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentTodoFollowUpBinding>inflateInternal(inflater, R.layout.fragment_todo_follow_up, null, false, component);
  }

  public static FragmentTodoFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodoFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated instead of inflating a new one. The cast assumes
    // that the view came from fragment_todo_follow_up.
    return (FragmentTodoFollowUpBinding)bind(component, view, R.layout.fragment_todo_follow_up);
  }
}

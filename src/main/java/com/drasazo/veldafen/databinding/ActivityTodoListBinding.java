package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.viewmodel.TodoListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityTodoListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field read by getTodoListViewModel; it is null until a subclass setter stores a value.
   */
  @Bindable
  protected TodoListViewModel mTodoListViewModel;

  /**
   * ActivityTodoListBindingImpl passes 0 observable slots, since nothing in this layout is
   * observed.
   */
  protected ActivityTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, CommonToolBar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setTodoListViewModel(@Nullable TodoListViewModel todoListViewModel);

  @Nullable
  public TodoListViewModel getTodoListViewModel() {
    return mTodoListViewModel;
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the root view itself.
   */
  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodoListBinding>inflateInternal(inflater, R.layout.activity_todo_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTodoListBinding>inflateInternal(inflater, R.layout.activity_todo_list, null, false, component);
  }

  /**
   * bind is handed this layout's id, so the view passed in should be the root of
   * activity_todo_list.
   */
  @Deprecated
  public static ActivityTodoListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityTodoListBinding)bind(component, view, R.layout.activity_todo_list);
  }

  public static ActivityTodoListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}

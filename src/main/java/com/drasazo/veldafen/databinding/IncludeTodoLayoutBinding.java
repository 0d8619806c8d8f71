/*
 * Gives typed access to the views of the include_todo_layout layout and holds the
 * WorkBenchFragment that layout is bound to. Callers get an instance through inflate, which builds
 * a new view tree, or through bind, which wraps a tree that already exists. Both paths go through
 * the data binding library, which returns the concrete subclass. After creation,
 * setWorkBenchFragment supplies the fragment, and the subclass applies it to the views on the next
 * rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;

public abstract class IncludeTodoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout todoContentLayout;

  @NonNull
  public final LinearLayout emptyTodoLayout;

  @NonNull
  public final LinearLayout todoTagsLayout;

  @NonNull
  public final TextView todoTitleTv;

  @Bindable
  protected WorkBenchFragment mWorkBenchFragment;

  /**
   * Receives views already found in the inflated tree. The subclass decides which bindings slot
   * feeds each parameter, so this parameter order must match its super call.
   */
  protected IncludeTodoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout todoContentLayout, LinearLayout emptyTodoLayout, LinearLayout todoTagsLayout,
      TextView todoTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoContentLayout = todoContentLayout;
    this.emptyTodoLayout = emptyTodoLayout;
    this.todoTagsLayout = todoTagsLayout;
    this.todoTitleTv = todoTitleTv;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind.
   * Assigning mWorkBenchFragment directly would skip both, and the views would not update.
   */
  public abstract void setWorkBenchFragment(@Nullable WorkBenchFragment workBenchFragment);

  @Nullable
  public WorkBenchFragment getWorkBenchFragment() {
    return mWorkBenchFragment;
  }

  @NonNull
  public static IncludeTodoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which stays null unless the app has set
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTodoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTodoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeTodoLayoutBinding>inflateInternal(inflater, R.layout.include_todo_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeTodoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the new tree is returned detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<IncludeTodoLayoutBinding>inflateInternal(inflater, R.layout.include_todo_layout, null, false, bindingComponent);
  }

  public static IncludeTodoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTodoLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeTodoLayoutBinding)bind(bindingComponent, view, R.layout.include_todo_layout);
  }
}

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
import com.drasazo.veldafen.module.workbench.viewmodel.TodoMedicalRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTodoMedicalRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RadioButton doneRadioButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton todoRadioButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup todoRadioGroup;

  @NonNull
  public final RecyclerView todoRecyclerView;

  /**
   * Written through setViewModel and read back by getViewModel, which returns null until a model
   * has been set. It is Bindable, so its change notification refreshes the expressions that read
   * it.
   */
  @Bindable
  protected TodoMedicalRecordViewModel viewModel;

  /**
   * The argument order differs from the follow-up binding (the root layout comes first). Callers
   * pass views in this exact order, because same-typed parameters such as the two RadioButtons
   * would be swapped silently.
   */
  protected FragmentTodoMedicalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RadioButton doneRadioButton,
      ImageView imageView, RadioButton todoRadioButton, SmartRefreshLayout refreshLayout,
      RadioGroup todoRadioGroup, RecyclerView todoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.doneRadioButton = doneRadioButton;
    this.imageView = imageView;
    this.todoRadioButton = todoRadioButton;
    this.refreshLayout = refreshLayout;
    this.todoRadioGroup = todoRadioGroup;
    this.todoRecyclerView = todoRecyclerView;
  }

  public abstract void setViewModel(@Nullable TodoMedicalRecordViewModel viewModel);

  @Nullable
  public TodoMedicalRecordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentTodoMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component, then delegates to the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here, with the layout id fixed to fragment_todo_medical_record.
    return ViewDataBinding.<FragmentTodoMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_todo_medical_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTodoMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view has no layout parameters from a
    // container until the caller adds it to one.
    return ViewDataBinding.<FragmentTodoMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_todo_medical_record, null, false, component);
  }

  public static FragmentTodoMedicalRecordBinding bind(@NonNull View view) {
    // Uses the default component. The view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodoMedicalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds if the binding that the base class creates is for
    // fragment_todo_medical_record.
    return (FragmentTodoMedicalRecordBinding)bind(component, view, R.layout.fragment_todo_medical_record);
  }
}

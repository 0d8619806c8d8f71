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
import com.drasazo.veldafen.bean.TodoMedicalRecordRespBean;

public abstract class ItemMedicalRecordTodoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final RelativeLayout patientRl;

  @NonNull
  public final TextView visitTimeTv;

  /**
   * Written only by the subclass's setTodoRecord and returned as-is by getTodoRecord, so it is
   * null until a record is set.
   */
  @Bindable
  protected TodoMedicalRecordRespBean mTodoRecord;

  /**
   * The parameter order differs from the field order; subclasses must pass the views in this
   * order, with visitTimeTv first.
   */
  protected ItemMedicalRecordTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView visitTimeTv, ImageView avatarIv, TextView doctorNameTv, TextView detailTv,
      RelativeLayout patientRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.detailTv = detailTv;
    this.doctorNameTv = doctorNameTv;
    this.patientRl = patientRl;
    this.visitTimeTv = visitTimeTv;
  }

  public abstract void setTodoRecord(@Nullable TodoMedicalRecordRespBean todoRecord);

  @Nullable
  public TodoMedicalRecordRespBean getTodoRecord() {
    return mTodoRecord;
  }

  @NonNull
  public static ItemMedicalRecordTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedicalRecordTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalRecordTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_medical_record_todo and returns the binding for its root,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMedicalRecordTodoBinding>inflateInternal(inflater, R.layout.item_medical_record_todo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMedicalRecordTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRecordTodoBinding>inflateInternal(inflater, R.layout.item_medical_record_todo, null, false, component);
  }

  public static ItemMedicalRecordTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalRecordTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (ItemMedicalRecordTodoBinding)bind(component, view, R.layout.item_medical_record_todo);
  }
}

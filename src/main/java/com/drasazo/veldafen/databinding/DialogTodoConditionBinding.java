/*
 * Holds typed references to the views of the R.layout.dialog_todo_condition layout: a
 * RelativeLayout root with two radio groups, two CommonChooseInfoBar time bars, and reset and
 * choose buttons. Callers either call inflate, which builds the view tree and passes it to bind,
 * or call bind on a tree they already have. bind finds all thirteen child views by ID under the
 * root and hands them to the private constructor, so a returned binding has every field set. If
 * any child is absent, bind throws instead of returning a partial binding.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public final class DialogTodoConditionBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is kept private and exposed only through getRoot, and it is
   * the very view passed to bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RadioButton allDateTv;

  @NonNull
  public final RadioButton allMedicalTypeTv;

  @NonNull
  public final Button chooseBtn;

  @NonNull
  public final RadioGroup dateRg;

  @NonNull
  public final CommonChooseInfoBar endTimeBar;

  @NonNull
  public final RadioButton medicalTypeMoreOnceTv;

  @NonNull
  public final RadioButton medicalTypeOnceTv;

  @NonNull
  public final RadioGroup medicalTypeRg;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final CommonChooseInfoBar startTimeBar;

  @NonNull
  public final RadioButton thisMonthTv;

  @NonNull
  public final RadioButton thisWeekTv;

  @NonNull
  public final RadioButton todayTv;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private DialogTodoConditionBinding(@NonNull RelativeLayout root, @NonNull RadioButton allDateTv,
      @NonNull RadioButton allMedicalTypeTv, @NonNull Button chooseBtn, @NonNull RadioGroup dateRg,
      @NonNull CommonChooseInfoBar endTimeBar, @NonNull RadioButton medicalTypeMoreOnceTv,
      @NonNull RadioButton medicalTypeOnceTv, @NonNull RadioGroup medicalTypeRg,
      @NonNull Button resetBtn, @NonNull CommonChooseInfoBar startTimeBar,
      @NonNull RadioButton thisMonthTv, @NonNull RadioButton thisWeekTv,
      @NonNull RadioButton todayTv) {
    this.root = root;
    this.allDateTv = allDateTv;
    this.allMedicalTypeTv = allMedicalTypeTv;
    this.chooseBtn = chooseBtn;
    this.dateRg = dateRg;
    this.endTimeBar = endTimeBar;
    this.medicalTypeMoreOnceTv = medicalTypeMoreOnceTv;
    this.medicalTypeOnceTv = medicalTypeOnceTv;
    this.medicalTypeRg = medicalTypeRg;
    this.resetBtn = resetBtn;
    this.startTimeBar = startTimeBar;
    this.thisMonthTv = thisMonthTv;
    this.thisWeekTv = thisWeekTv;
    this.todayTv = todayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogTodoConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodoConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attaching is left to the explicit addView below. Passing true here would make inflate return
    // the parent instead of the layout root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.dialog_todo_condition, parent, false);
    // attachToParent needs a non-null parent; with a null parent and true, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical ID order, so when several children are absent the reported one
   * comes first alphabetically. For example, with both reset_btn and today_tv missing, the block
   * stops at reset_btn and that name is thrown.
   */
  @NonNull
  public static DialogTodoConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the throw below. The label shares its name with the
    // String declared after the block, which Java allows because labels and variables are in
    // separate namespaces.
    missingId: {
      id = R.id.all_date_tv;
      RadioButton allDateTv = ViewBindings.findChildViewById(rootView, id);
      if (allDateTv == null) {
        break missingId;
      }

      id = R.id.all_medical_type_tv;
      RadioButton allMedicalTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (allMedicalTypeTv == null) {
        break missingId;
      }

      id = R.id.choose_btn;
      Button chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.date_rg;
      RadioGroup dateRg = ViewBindings.findChildViewById(rootView, id);
      if (dateRg == null) {
        break missingId;
      }

      id = R.id.end_time_bar;
      CommonChooseInfoBar endTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (endTimeBar == null) {
        break missingId;
      }

      id = R.id.medical_type_more_once_tv;
      RadioButton medicalTypeMoreOnceTv = ViewBindings.findChildViewById(rootView, id);
      if (medicalTypeMoreOnceTv == null) {
        break missingId;
      }

      id = R.id.medical_type_once_tv;
      RadioButton medicalTypeOnceTv = ViewBindings.findChildViewById(rootView, id);
      if (medicalTypeOnceTv == null) {
        break missingId;
      }

      id = R.id.medical_type_rg;
      RadioGroup medicalTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (medicalTypeRg == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.start_time_bar;
      CommonChooseInfoBar startTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (startTimeBar == null) {
        break missingId;
      }

      id = R.id.this_month_tv;
      RadioButton thisMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthTv == null) {
        break missingId;
      }

      id = R.id.this_week_tv;
      RadioButton thisWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekTv == null) {
        break missingId;
      }

      id = R.id.today_tv;
      RadioButton todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so bind expects the root itself to be a RelativeLayout.
      // Any other root type fails here with ClassCastException, even after all thirteen lookups
      // succeed.
      return new DialogTodoConditionBinding((RelativeLayout) rootView, allDateTv, allMedicalTypeTv,
          chooseBtn, dateRg, endTimeBar, medicalTypeMoreOnceTv, medicalTypeOnceTv, medicalTypeRg,
          resetBtn, startTimeBar, thisMonthTv, thisWeekTv, todayTv);
    }
    // id is assigned before each lookup, so it names the failed child. getResourceName gives the
    // full name, e.g. "com.drasazo.veldafen:id/all_date_tv" when all_date_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

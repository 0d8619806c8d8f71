/*
 * Wraps the view tree of the dialog_filter layout in one object whose final fields hold each
 * required child view. The two inflate overloads inflate R.layout.dialog_filter, optionally add
 * the result to a parent, and hand the root to bind. bind looks each child id up in a fixed order
 * and, once every one is found, passes them all to the private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException naming it, so a returned binding
 * never holds a null view. The root must be a FrameLayout, since bind casts it twice.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

/**
 * Each instance is created only through bind and is immutable after construction: every field is
 * final and is set once in the constructor.
 */
public final class DialogFilterBinding implements ViewBinding {
  /**
   * The layout root; it is the same object as dialogFilterSubscriptContainer, and getRoot returns
   * it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogFilterCancel;

  @NonNull
  public final LinearLayout dialogFilterChooseBindWechat;

  @NonNull
  public final ImageView dialogFilterChooseBindWechatIv;

  @NonNull
  public final LinearLayout dialogFilterChooseHasImage;

  @NonNull
  public final ImageView dialogFilterChooseHasImageIv;

  @NonNull
  public final LinearLayout dialogFilterChooseMember;

  @NonNull
  public final ImageView dialogFilterChooseMemberIv;

  @NonNull
  public final LinearLayout dialogFilterChooseOwing;

  @NonNull
  public final ImageView dialogFilterChooseOwingIv;

  @NonNull
  public final LinearLayout dialogFilterChooseRelation;

  @NonNull
  public final ImageView dialogFilterChooseRelationIv;

  @NonNull
  public final TextView dialogFilterDateCustomTv;

  @NonNull
  public final TextView dialogFilterDateMonthTv;

  @NonNull
  public final TextView dialogFilterDateTodayTv;

  @NonNull
  public final TextView dialogFilterDateWeekTv;

  @NonNull
  public final TextView dialogFilterFirstRegisterDateCustomTv;

  /**
   * Found under the id dialog_filter_first_register_date_end_bar rather than an id matching this
   * field name, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final CommonChooseInfoBar firstRegisterEndBar;

  @NonNull
  public final TextView dialogFilterFirstRegisterDateMonthTv;

  /**
   * Found under dialog_filter_first_register_date_start_bar; like the end bar, its field name does
   * not follow the id.
   */
  @NonNull
  public final CommonChooseInfoBar firstRegisterStartBar;

  @NonNull
  public final TextView dialogFilterFirstRegisterDateTodayTv;

  @NonNull
  public final TextView dialogFilterFirstRegisterDateWeekTv;

  /**
   * Found under dialog_filter_group_fl, an id that does not share this field's name.
   */
  @NonNull
  public final MaxLineFlexboxLayout groupFlexLayout;

  @NonNull
  public final ImageView dialogFilterGroupIv;

  @NonNull
  public final TextView dialogFilterGroupTv;

  /**
   * Found under dialog_filter_medical_date_end_bar; the field drops the dialogFilter prefix and
   * the date part of the id.
   */
  @NonNull
  public final CommonChooseInfoBar medicalEndBar;

  /**
   * Found under dialog_filter_medical_date_start_bar, named the same way as medicalEndBar.
   */
  @NonNull
  public final CommonChooseInfoBar medicalStartBar;

  @NonNull
  public final TextView dialogFilterMedicalDateTv;

  @NonNull
  public final TextView dialogFilterMedicalFirstRegisterDateTv;

  @NonNull
  public final TextView dialogFilterMoreTv;

  @NonNull
  public final RadioButton dialogFilterPatientAllTypeRb;

  @NonNull
  public final RadioButton dialogFilterPatientNormalTypeRb;

  @NonNull
  public final RadioButton dialogFilterPatientTempTypeRb;

  /**
   * Required alongside its three radio buttons, which bind looks up by their own ids rather than
   * through this group.
   */
  @NonNull
  public final RadioGroup dialogFilterPatientTypeRg;

  @NonNull
  public final TextView dialogFilterPatientTypeTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView always refer
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout dialogFilterSubscriptContainer;

  @NonNull
  public final Button dialogFilterSure;

  /**
   * Takes every view positionally, and many parameters share a type (several TextViews, four
   * CommonChooseInfoBars), so the compiler cannot catch two same-typed arguments swapped in the
   * call from bind; the order here must match that call exactly.
   */
  private DialogFilterBinding(@NonNull FrameLayout rootView, @NonNull Button dialogFilterCancel,
      @NonNull LinearLayout dialogFilterChooseBindWechat,
      @NonNull ImageView dialogFilterChooseBindWechatIv,
      @NonNull LinearLayout dialogFilterChooseHasImage,
      @NonNull ImageView dialogFilterChooseHasImageIv,
      @NonNull LinearLayout dialogFilterChooseMember, @NonNull ImageView dialogFilterChooseMemberIv,
      @NonNull LinearLayout dialogFilterChooseOwing, @NonNull ImageView dialogFilterChooseOwingIv,
      @NonNull LinearLayout dialogFilterChooseRelation,
      @NonNull ImageView dialogFilterChooseRelationIv, @NonNull TextView dialogFilterDateCustomTv,
      @NonNull TextView dialogFilterDateMonthTv, @NonNull TextView dialogFilterDateTodayTv,
      @NonNull TextView dialogFilterDateWeekTv,
      @NonNull TextView dialogFilterFirstRegisterDateCustomTv,
      @NonNull CommonChooseInfoBar firstRegisterEndBar,
      @NonNull TextView dialogFilterFirstRegisterDateMonthTv,
      @NonNull CommonChooseInfoBar firstRegisterStartBar,
      @NonNull TextView dialogFilterFirstRegisterDateTodayTv,
      @NonNull TextView dialogFilterFirstRegisterDateWeekTv,
      @NonNull MaxLineFlexboxLayout groupFlexLayout, @NonNull ImageView dialogFilterGroupIv,
      @NonNull TextView dialogFilterGroupTv,
      @NonNull CommonChooseInfoBar medicalEndBar,
      @NonNull CommonChooseInfoBar medicalStartBar,
      @NonNull TextView dialogFilterMedicalDateTv,
      @NonNull TextView dialogFilterMedicalFirstRegisterDateTv,
      @NonNull TextView dialogFilterMoreTv, @NonNull RadioButton dialogFilterPatientAllTypeRb,
      @NonNull RadioButton dialogFilterPatientNormalTypeRb,
      @NonNull RadioButton dialogFilterPatientTempTypeRb,
      @NonNull RadioGroup dialogFilterPatientTypeRg, @NonNull TextView dialogFilterPatientTypeTv,
      @NonNull FrameLayout dialogFilterSubscriptContainer, @NonNull Button dialogFilterSure) {
    // Each field is assigned exactly once here and is final, so the views a binding exposes never
    // change after bind returns.
    this.rootView = rootView;
    this.dialogFilterCancel = dialogFilterCancel;
    this.dialogFilterChooseBindWechat = dialogFilterChooseBindWechat;
    this.dialogFilterChooseBindWechatIv = dialogFilterChooseBindWechatIv;
    this.dialogFilterChooseHasImage = dialogFilterChooseHasImage;
    this.dialogFilterChooseHasImageIv = dialogFilterChooseHasImageIv;
    this.dialogFilterChooseMember = dialogFilterChooseMember;
    this.dialogFilterChooseMemberIv = dialogFilterChooseMemberIv;
    this.dialogFilterChooseOwing = dialogFilterChooseOwing;
    this.dialogFilterChooseOwingIv = dialogFilterChooseOwingIv;
    this.dialogFilterChooseRelation = dialogFilterChooseRelation;
    this.dialogFilterChooseRelationIv = dialogFilterChooseRelationIv;
    this.dialogFilterDateCustomTv = dialogFilterDateCustomTv;
    this.dialogFilterDateMonthTv = dialogFilterDateMonthTv;
    this.dialogFilterDateTodayTv = dialogFilterDateTodayTv;
    this.dialogFilterDateWeekTv = dialogFilterDateWeekTv;
    this.dialogFilterFirstRegisterDateCustomTv = dialogFilterFirstRegisterDateCustomTv;
    this.firstRegisterEndBar = firstRegisterEndBar;
    this.dialogFilterFirstRegisterDateMonthTv = dialogFilterFirstRegisterDateMonthTv;
    this.firstRegisterStartBar = firstRegisterStartBar;
    this.dialogFilterFirstRegisterDateTodayTv = dialogFilterFirstRegisterDateTodayTv;
    this.dialogFilterFirstRegisterDateWeekTv = dialogFilterFirstRegisterDateWeekTv;
    this.groupFlexLayout = groupFlexLayout;
    this.dialogFilterGroupIv = dialogFilterGroupIv;
    this.dialogFilterGroupTv = dialogFilterGroupTv;
    this.medicalEndBar = medicalEndBar;
    this.medicalStartBar = medicalStartBar;
    this.dialogFilterMedicalDateTv = dialogFilterMedicalDateTv;
    this.dialogFilterMedicalFirstRegisterDateTv = dialogFilterMedicalFirstRegisterDateTv;
    this.dialogFilterMoreTv = dialogFilterMoreTv;
    this.dialogFilterPatientAllTypeRb = dialogFilterPatientAllTypeRb;
    this.dialogFilterPatientNormalTypeRb = dialogFilterPatientNormalTypeRb;
    this.dialogFilterPatientTempTypeRb = dialogFilterPatientTempTypeRb;
    this.dialogFilterPatientTypeRg = dialogFilterPatientTypeRg;
    this.dialogFilterPatientTypeTv = dialogFilterPatientTypeTv;
    this.dialogFilterSubscriptContainer = dialogFilterSubscriptContainer;
    this.dialogFilterSure = dialogFilterSure;
  }

  /**
   * Returns the same object as dialogFilterSubscriptContainer; the covariant FrameLayout return
   * type lets callers use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root should get LayoutParams from a parent; attachToParent decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, so the call returns the layout root
    // rather than the parent it would return with attachToRoot true; the parent here only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is absent the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view whose tree comes from dialog_filter and checks each required
   * id below it in turn; the first absent one ends the search with an exception.
   */
  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names exactly the view
    // that was not found.
    int id;
    // Every null check breaks out of this labeled block; the success path returns from inside, so
    // the code after the block is reached only when a view is absent.
    missingId: {
      id = R.id.dialog_filter_cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing carries the id; the result is cast to the declared type on assignment.
      Button dialogFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterCancel == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_bind_wechat;
      LinearLayout dialogFilterChooseBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseBindWechat == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_bind_wechat_iv;
      ImageView dialogFilterChooseBindWechatIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseBindWechatIv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_has_image;
      LinearLayout dialogFilterChooseHasImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseHasImage == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_has_image_iv;
      ImageView dialogFilterChooseHasImageIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseHasImageIv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_member;
      LinearLayout dialogFilterChooseMember = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseMember == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_member_iv;
      ImageView dialogFilterChooseMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseMemberIv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_owing;
      LinearLayout dialogFilterChooseOwing = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseOwing == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_owing_iv;
      ImageView dialogFilterChooseOwingIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseOwingIv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_relation;
      LinearLayout dialogFilterChooseRelation = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseRelation == null) {
        break missingId;
      }

      id = R.id.dialog_filter_choose_relation_iv;
      ImageView dialogFilterChooseRelationIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterChooseRelationIv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_date_custom_tv;
      TextView dialogFilterDateCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterDateCustomTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_date_month_tv;
      TextView dialogFilterDateMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterDateMonthTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_date_today_tv;
      TextView dialogFilterDateTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterDateTodayTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_date_week_tv;
      TextView dialogFilterDateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterDateWeekTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_first_register_date_custom_tv;
      TextView dialogFilterFirstRegisterDateCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterFirstRegisterDateCustomTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, so when several views are absent the
      // exception names the alphabetically first one; this is why the end bar is fetched before
      // the month TextView and the start bar.
      id = R.id.dialog_filter_first_register_date_end_bar;
      CommonChooseInfoBar firstRegisterEndBar = ViewBindings.findChildViewById(rootView, id);
      if (firstRegisterEndBar == null) {
        break missingId;
      }

      id = R.id.dialog_filter_first_register_date_month_tv;
      TextView dialogFilterFirstRegisterDateMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterFirstRegisterDateMonthTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_first_register_date_start_bar;
      CommonChooseInfoBar firstRegisterStartBar = ViewBindings.findChildViewById(rootView, id);
      if (firstRegisterStartBar == null) {
        break missingId;
      }

      id = R.id.dialog_filter_first_register_date_today_tv;
      TextView dialogFilterFirstRegisterDateTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterFirstRegisterDateTodayTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_first_register_date_week_tv;
      TextView dialogFilterFirstRegisterDateWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterFirstRegisterDateWeekTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_group_fl;
      // The assignment checks the type: if the view with this id is not a MaxLineFlexboxLayout,
      // bind throws ClassCastException here instead of the missing-view exception.
      MaxLineFlexboxLayout groupFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupFlexLayout == null) {
        break missingId;
      }

      id = R.id.dialog_filter_group_iv;
      ImageView dialogFilterGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterGroupIv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_group_tv;
      TextView dialogFilterGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterGroupTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_medical_date_end_bar;
      // The end bar again precedes the start bar because of the alphabetical order; the
      // constructor call below also lists medicalEndBar before medicalStartBar, matching the
      // parameter order.
      CommonChooseInfoBar medicalEndBar = ViewBindings.findChildViewById(rootView, id);
      if (medicalEndBar == null) {
        break missingId;
      }

      id = R.id.dialog_filter_medical_date_start_bar;
      CommonChooseInfoBar medicalStartBar = ViewBindings.findChildViewById(rootView, id);
      if (medicalStartBar == null) {
        break missingId;
      }

      id = R.id.dialog_filter_medical_date_tv;
      TextView dialogFilterMedicalDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterMedicalDateTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_medical_first_register_date_tv;
      TextView dialogFilterMedicalFirstRegisterDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterMedicalFirstRegisterDateTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_more_tv;
      TextView dialogFilterMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterMoreTv == null) {
        break missingId;
      }

      id = R.id.dialog_filter_patient_all_type_rb;
      RadioButton dialogFilterPatientAllTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPatientAllTypeRb == null) {
        break missingId;
      }

      id = R.id.dialog_filter_patient_normal_type_rb;
      RadioButton dialogFilterPatientNormalTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPatientNormalTypeRb == null) {
        break missingId;
      }

      id = R.id.dialog_filter_patient_temp_type_rb;
      RadioButton dialogFilterPatientTempTypeRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPatientTempTypeRb == null) {
        break missingId;
      }

      id = R.id.dialog_filter_patient_type_rg;
      RadioGroup dialogFilterPatientTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPatientTypeRg == null) {
        break missingId;
      }

      id = R.id.dialog_filter_patient_type_tv;
      TextView dialogFilterPatientTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPatientTypeTv == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast because findChildViewById never matches
      // rootView; a root that is not a FrameLayout throws ClassCastException here, before
      // dialog_filter_sure is checked.
      FrameLayout dialogFilterSubscriptContainer = (FrameLayout) rootView;

      // Last required view; reaching the constructor call below means every lookup succeeded.
      id = R.id.dialog_filter_sure;
      Button dialogFilterSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterSure == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root is passed twice, once as
      // rootView and once as dialogFilterSubscriptContainer.
      return new DialogFilterBinding((FrameLayout) rootView, dialogFilterCancel,
          dialogFilterChooseBindWechat, dialogFilterChooseBindWechatIv, dialogFilterChooseHasImage,
          dialogFilterChooseHasImageIv, dialogFilterChooseMember, dialogFilterChooseMemberIv,
          dialogFilterChooseOwing, dialogFilterChooseOwingIv, dialogFilterChooseRelation,
          dialogFilterChooseRelationIv, dialogFilterDateCustomTv, dialogFilterDateMonthTv,
          dialogFilterDateTodayTv, dialogFilterDateWeekTv, dialogFilterFirstRegisterDateCustomTv,
          firstRegisterEndBar, dialogFilterFirstRegisterDateMonthTv,
          firstRegisterStartBar, dialogFilterFirstRegisterDateTodayTv,
          dialogFilterFirstRegisterDateWeekTv, groupFlexLayout, dialogFilterGroupIv,
          dialogFilterGroupTv, medicalEndBar, medicalStartBar,
          dialogFilterMedicalDateTv, dialogFilterMedicalFirstRegisterDateTv, dialogFilterMoreTv,
          dialogFilterPatientAllTypeRb, dialogFilterPatientNormalTypeRb,
          dialogFilterPatientTempTypeRb, dialogFilterPatientTypeRg, dialogFilterPatientTypeTv,
          dialogFilterSubscriptContainer, dialogFilterSure);
    }
    // Converts the failed int id to its full resource name; for example, an absent
    // dialog_filter_more_tv yields a string of the form package:id/dialog_filter_more_tv, which
    // the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it reaches any caller of bind or of either
    // inflate overload as an unchecked error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the medical history detail dialog layout and exposes sixteen required child views. These
 * are two TextViews, a close ImageView, a NoScrollGridView, five LinearLayout containers and seven
 * VerticalItemLayout views. The inflate overloads build the view tree and pass its root to bind,
 * which looks up each child in a fixed order and constructs the binding only when all of them are
 * present. The RelativeLayout root and every child field are final, so a binding always refers to
 * the same views it was created with.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.NoScrollGridView;
import com.drasazo.veldafen.widget.VerticalItemLayout;

public final class DialogMedicalHistoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, held under its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalItemLayout historyDetailAllergicHistory;

  @NonNull
  public final LinearLayout historyDetailAuxiliaryInspectLl;

  @NonNull
  public final ImageView historyDetailCloseIv;

  @NonNull
  public final VerticalItemLayout historyDetailCurrentPresentIllness;

  @NonNull
  public final LinearLayout historyDetailDiagnoseLl;

  @NonNull
  public final VerticalItemLayout historyDetailFamilyHistory;

  @NonNull
  public final VerticalItemLayout historyDetailHistoryPresentIllness;

  @NonNull
  public final NoScrollGridView historyDetailImageGd;

  @NonNull
  public final TextView historyDetailImageTv;

  @NonNull
  public final LinearLayout historyDetailInspectLl;

  @NonNull
  public final VerticalItemLayout historyDetailMainSuit;

  @NonNull
  public final VerticalItemLayout historyDetailMedicalAdvice;

  @NonNull
  public final VerticalItemLayout historyDetailRemark;

  @NonNull
  public final TextView historyDetailTitleTv;

  @NonNull
  public final LinearLayout historyDetailTreatmentLl;

  @NonNull
  public final LinearLayout historyDetailTreatmentPlanLl;

  /**
   * Takes the sixteen views in the same alphabetical order as the fields, matching the call at the
   * end of bind. Several arguments share a type, so swapping two of the same type would still
   * compile; the order here and in bind must be kept in step.
   */
  private DialogMedicalHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalItemLayout historyDetailAllergicHistory,
      @NonNull LinearLayout historyDetailAuxiliaryInspectLl, @NonNull ImageView historyDetailCloseIv,
      @NonNull VerticalItemLayout historyDetailCurrentPresentIllness,
      @NonNull LinearLayout historyDetailDiagnoseLl,
      @NonNull VerticalItemLayout historyDetailFamilyHistory,
      @NonNull VerticalItemLayout historyDetailHistoryPresentIllness,
      @NonNull NoScrollGridView historyDetailImageGd, @NonNull TextView historyDetailImageTv,
      @NonNull LinearLayout historyDetailInspectLl, @NonNull VerticalItemLayout historyDetailMainSuit,
      @NonNull VerticalItemLayout historyDetailMedicalAdvice,
      @NonNull VerticalItemLayout historyDetailRemark, @NonNull TextView historyDetailTitleTv,
      @NonNull LinearLayout historyDetailTreatmentLl,
      @NonNull LinearLayout historyDetailTreatmentPlanLl) {
    this.rootView = rootView;
    this.historyDetailAllergicHistory = historyDetailAllergicHistory;
    this.historyDetailAuxiliaryInspectLl = historyDetailAuxiliaryInspectLl;
    this.historyDetailCloseIv = historyDetailCloseIv;
    this.historyDetailCurrentPresentIllness = historyDetailCurrentPresentIllness;
    this.historyDetailDiagnoseLl = historyDetailDiagnoseLl;
    this.historyDetailFamilyHistory = historyDetailFamilyHistory;
    this.historyDetailHistoryPresentIllness = historyDetailHistoryPresentIllness;
    this.historyDetailImageGd = historyDetailImageGd;
    this.historyDetailImageTv = historyDetailImageTv;
    this.historyDetailInspectLl = historyDetailInspectLl;
    this.historyDetailMainSuit = historyDetailMainSuit;
    this.historyDetailMedicalAdvice = historyDetailMedicalAdvice;
    this.historyDetailRemark = historyDetailRemark;
    this.historyDetailTitleTv = historyDetailTitleTv;
    this.historyDetailTreatmentLl = historyDetailTreatmentLl;
    this.historyDetailTreatmentPlanLl = historyDetailTreatmentPlanLl;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant RelativeLayout return, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach, so the caller decides where the view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. If attachToParent is true, the root is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_medical_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields. When several views are missing, the exception
    // reports the one that comes first alphabetically, for example the allergic history view
    // before the remark view.
    missingId: {
      id = R.id.history_detail_allergic_history;
      // Each lookup is typed by its target variable. A view under this id that is not a
      // VerticalItemLayout causes ClassCastException here instead of the missing-view error.
      VerticalItemLayout historyDetailAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailAllergicHistory == null) {
        break missingId;
      }

      id = R.id.history_detail_auxiliary_inspect_ll;
      LinearLayout historyDetailAuxiliaryInspectLl = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailAuxiliaryInspectLl == null) {
        break missingId;
      }

      id = R.id.history_detail_close_iv;
      ImageView historyDetailCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailCloseIv == null) {
        break missingId;
      }

      id = R.id.history_detail_current_present_illness;
      VerticalItemLayout historyDetailCurrentPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailCurrentPresentIllness == null) {
        break missingId;
      }

      id = R.id.history_detail_diagnose_ll;
      LinearLayout historyDetailDiagnoseLl = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailDiagnoseLl == null) {
        break missingId;
      }

      id = R.id.history_detail_family_history;
      VerticalItemLayout historyDetailFamilyHistory = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailFamilyHistory == null) {
        break missingId;
      }

      id = R.id.history_detail_history_present_illness;
      VerticalItemLayout historyDetailHistoryPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailHistoryPresentIllness == null) {
        break missingId;
      }

      id = R.id.history_detail_image_gd;
      // Like the other views, the grid is searched among the root's descendants only, so it is
      // found at any depth of nesting below the root.
      NoScrollGridView historyDetailImageGd = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailImageGd == null) {
        break missingId;
      }

      id = R.id.history_detail_image_tv;
      TextView historyDetailImageTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailImageTv == null) {
        break missingId;
      }

      id = R.id.history_detail_inspect_ll;
      LinearLayout historyDetailInspectLl = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailInspectLl == null) {
        break missingId;
      }

      id = R.id.history_detail_main_suit;
      VerticalItemLayout historyDetailMainSuit = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailMainSuit == null) {
        break missingId;
      }

      id = R.id.history_detail_medical_advice;
      VerticalItemLayout historyDetailMedicalAdvice = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailMedicalAdvice == null) {
        break missingId;
      }

      id = R.id.history_detail_remark;
      VerticalItemLayout historyDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailRemark == null) {
        break missingId;
      }

      id = R.id.history_detail_title_tv;
      TextView historyDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.history_detail_treatment_ll;
      LinearLayout historyDetailTreatmentLl = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailTreatmentLl == null) {
        break missingId;
      }

      id = R.id.history_detail_treatment_plan_ll;
      LinearLayout historyDetailTreatmentPlanLl = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailTreatmentPlanLl == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A tree that lacks a view therefore
      // reports the missing id even when its root is not a RelativeLayout, while a complete tree
      // with another root type throws ClassCastException here.
      return new DialogMedicalHistoryDetailBinding((RelativeLayout) rootView,
          historyDetailAllergicHistory, historyDetailAuxiliaryInspectLl, historyDetailCloseIv,
          historyDetailCurrentPresentIllness, historyDetailDiagnoseLl, historyDetailFamilyHistory,
          historyDetailHistoryPresentIllness, historyDetailImageGd, historyDetailImageTv,
          historyDetailInspectLl, historyDetailMainSuit, historyDetailMedicalAdvice,
          historyDetailRemark, historyDetailTitleTv, historyDetailTreatmentLl,
          historyDetailTreatmentPlanLl);
    }
    // Example: if the first seven views are found but history_detail_image_gd is absent, the
    // variable still holds that id. The message then reads Missing required view with ID: followed
    // by a name of the form <package>:id/history_detail_image_gd.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seventeen child views of layout_medical_record_consult_item. Twelve of
 * them are VerticalItemLayout fields, and the other five form the title row: two TextViews, an
 * ImageView, a plain divider View and the LinearLayout that holds them. Inflation funnels into
 * bind, which finds each child by its consult_-prefixed id in a fixed order and hands all of them
 * to the private constructor. If any child is missing, no binding is made; a NullPointerException
 * that names the first missing id is thrown instead.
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
import com.drasazo.veldafen.widget.VerticalItemLayout;

public final class LayoutMedicalRecordConsultItemBinding implements ViewBinding {
  /**
   * This is the same object that bind received as rootView, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final VerticalItemLayout allergicHistory;

  @NonNull
  public final VerticalItemLayout brushingFrequency;

  @NonNull
  public final VerticalItemLayout clinicExperience;

  @NonNull
  public final VerticalItemLayout currentPresentIllness;

  /**
   * Field names are shortened from their ids, so doctorText is found under consult_doctor_tv and
   * timeText under consult_time_tv; renaming an id in the layout requires changing the matching
   * lookup in bind.
   */
  @NonNull
  public final TextView doctorText;

  @NonNull
  public final VerticalItemLayout familyHistory;

  @NonNull
  public final VerticalItemLayout historyPresentIllness;

  @NonNull
  public final VerticalItemLayout mainSuit;

  @NonNull
  public final VerticalItemLayout preliminaryDiagnosis;

  @NonNull
  public final VerticalItemLayout smokeFrequency;

  @NonNull
  public final VerticalItemLayout suggest;

  @NonNull
  public final VerticalItemLayout symptom;

  /**
   * Found under consult_tag_iv and typed as ImageView, so a layout that changes this view to
   * another class would fail at the assignment in bind.
   */
  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final VerticalItemLayout teethCleanHabits;

  @NonNull
  public final TextView timeText;

  /**
   * Typed only as View, so any view class can sit under consult_title_divider without breaking the
   * lookup.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Twelve parameters share the type VerticalItemLayout, so swapping two of them in the call at
   * the end of bind would still compile but would bind the wrong rows; the argument order must
   * match this list.
   */
  private LayoutMedicalRecordConsultItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull VerticalItemLayout allergicHistory,
      @NonNull VerticalItemLayout brushingFrequency,
      @NonNull VerticalItemLayout clinicExperience,
      @NonNull VerticalItemLayout currentPresentIllness, @NonNull TextView doctorText,
      @NonNull VerticalItemLayout familyHistory,
      @NonNull VerticalItemLayout historyPresentIllness, @NonNull VerticalItemLayout mainSuit,
      @NonNull VerticalItemLayout preliminaryDiagnosis,
      @NonNull VerticalItemLayout smokeFrequency, @NonNull VerticalItemLayout suggest,
      @NonNull VerticalItemLayout symptom, @NonNull ImageView tagImage,
      @NonNull VerticalItemLayout teethCleanHabits, @NonNull TextView timeText,
      @NonNull View titleDivider, @NonNull LinearLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.allergicHistory = allergicHistory;
    this.brushingFrequency = brushingFrequency;
    this.clinicExperience = clinicExperience;
    this.currentPresentIllness = currentPresentIllness;
    this.doctorText = doctorText;
    this.familyHistory = familyHistory;
    this.historyPresentIllness = historyPresentIllness;
    this.mainSuit = mainSuit;
    this.preliminaryDiagnosis = preliminaryDiagnosis;
    this.smokeFrequency = smokeFrequency;
    this.suggest = suggest;
    this.symptom = symptom;
    this.tagImage = tagImage;
    this.teethCleanHabits = teethCleanHabits;
    this.timeText = timeText;
    this.titleDivider = titleDivider;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMedicalRecordConsultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets none of its XML layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordConsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the inflated root and lets parent only supply
    // layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_medical_record_consult_item, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordConsultItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.consult_allergic_history;
      // The lookup order here decides which id is reported when several are missing: if
      // consult_symptom and consult_title_ll are both absent, id still holds consult_symptom when
      // the break happens, and only that name appears in the message.
      VerticalItemLayout allergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (allergicHistory == null) {
        break missingId;
      }

      id = R.id.consult_brushing_frequency;
      VerticalItemLayout brushingFrequency = ViewBindings.findChildViewById(rootView, id);
      if (brushingFrequency == null) {
        break missingId;
      }

      id = R.id.consult_clinic_experience;
      VerticalItemLayout clinicExperience = ViewBindings.findChildViewById(rootView, id);
      if (clinicExperience == null) {
        break missingId;
      }

      id = R.id.consult_current_present_illness;
      VerticalItemLayout currentPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (currentPresentIllness == null) {
        break missingId;
      }

      id = R.id.consult_doctor_tv;
      // The generic findChildViewById returns the type of the variable it is assigned to, so a
      // view of another class under this id would fail with a ClassCastException rather than a
      // null.
      TextView doctorText = ViewBindings.findChildViewById(rootView, id);
      if (doctorText == null) {
        break missingId;
      }

      id = R.id.consult_family_history;
      VerticalItemLayout familyHistory = ViewBindings.findChildViewById(rootView, id);
      if (familyHistory == null) {
        break missingId;
      }

      id = R.id.consult_history_present_illness;
      VerticalItemLayout historyPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (historyPresentIllness == null) {
        break missingId;
      }

      id = R.id.consult_main_suit;
      VerticalItemLayout mainSuit = ViewBindings.findChildViewById(rootView, id);
      if (mainSuit == null) {
        break missingId;
      }

      id = R.id.consult_preliminary_diagnosis;
      VerticalItemLayout preliminaryDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryDiagnosis == null) {
        break missingId;
      }

      id = R.id.consult_smoke_frequency;
      VerticalItemLayout smokeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (smokeFrequency == null) {
        break missingId;
      }

      id = R.id.consult_suggest;
      VerticalItemLayout suggest = ViewBindings.findChildViewById(rootView, id);
      if (suggest == null) {
        break missingId;
      }

      id = R.id.consult_symptom;
      VerticalItemLayout symptom = ViewBindings.findChildViewById(rootView, id);
      if (symptom == null) {
        break missingId;
      }

      id = R.id.consult_tag_iv;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.consult_teeth_clean_habits;
      VerticalItemLayout teethCleanHabits = ViewBindings.findChildViewById(rootView, id);
      if (teethCleanHabits == null) {
        break missingId;
      }

      id = R.id.consult_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.consult_title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.consult_title_ll;
      // This is the last lookup, so reaching the return below means all seventeen children exist.
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a RelativeLayout.
      return new LayoutMedicalRecordConsultItemBinding((RelativeLayout) rootView, allergicHistory,
          brushingFrequency, clinicExperience, currentPresentIllness, doctorText, familyHistory,
          historyPresentIllness, mainSuit, preliminaryDiagnosis, smokeFrequency, suggest, symptom,
          tagImage, teethCleanHabits, timeText, titleDivider, titleLayout);
    }
    // getResourceName converts the id that caused the break into its readable package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

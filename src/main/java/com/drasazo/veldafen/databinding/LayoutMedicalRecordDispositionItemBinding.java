/*
 * Binds the view tree of layout_medical_record_disposition_item to typed fields: eight
 * HorizontalItemLayout rows, one ToothView and one DottedLineView. Both inflate overloads inflate
 * the layout, optionally attach it, and then call bind. bind looks up each child by id in a fixed
 * order and, only when all ten are present, builds the binding through the private constructor.
 * The first missing id ends the lookup and is reported in a NullPointerException.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.DottedLineView;
import com.drasazo.veldafen.widget.HorizontalItemLayout;
import com.drasazo.veldafen.widget.ToothView;

public final class LayoutMedicalRecordDispositionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HorizontalItemLayout dispositionCount;

  @NonNull
  public final HorizontalItemLayout dispositionPrice;

  @NonNull
  public final HorizontalItemLayout dispositionProject;

  /**
   * The field name differs from its id, disposition_tooth_view, so searching the layout for
   * toothView will not find it.
   */
  @NonNull
  public final ToothView toothView;

  /**
   * Found under divider_line; the lookup casts the result to DottedLineView, so the layout must
   * use that class for this id.
   */
  @NonNull
  public final DottedLineView dividerLine;

  /**
   * The record_ fields come from ids without the disposition_ prefix, unlike the first three rows.
   */
  @NonNull
  public final HorizontalItemLayout recordAssistantDoctor;

  @NonNull
  public final HorizontalItemLayout recordCharge;

  @NonNull
  public final HorizontalItemLayout recordDiscount;

  @NonNull
  public final HorizontalItemLayout recordDoctor;

  @NonNull
  public final HorizontalItemLayout recordNurse;

  /**
   * The private constructor is reached only from bind after all ten lookups succeed, so every
   * public field is non-null and fixed for the life of the binding.
   */
  private LayoutMedicalRecordDispositionItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HorizontalItemLayout dispositionCount,
      @NonNull HorizontalItemLayout dispositionPrice,
      @NonNull HorizontalItemLayout dispositionProject, @NonNull ToothView toothView,
      @NonNull DottedLineView dividerLine,
      @NonNull HorizontalItemLayout recordAssistantDoctor,
      @NonNull HorizontalItemLayout recordCharge,
      @NonNull HorizontalItemLayout recordDiscount, @NonNull HorizontalItemLayout recordDoctor,
      @NonNull HorizontalItemLayout recordNurse) {
    this.rootLayout = rootLayout;
    this.dispositionCount = dispositionCount;
    this.dispositionPrice = dispositionPrice;
    this.dispositionProject = dispositionProject;
    this.toothView = toothView;
    this.dividerLine = dividerLine;
    this.recordAssistantDoctor = recordAssistantDoctor;
    this.recordCharge = recordCharge;
    this.recordDiscount = recordDiscount;
    this.recordDoctor = recordDoctor;
    this.recordNurse = recordNurse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMedicalRecordDispositionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalRecordDispositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred by passing false, so the inflater returns the inflated root
    // and parent serves only to create its layout params.
    View root = inflater.inflate(R.layout.layout_medical_record_disposition_item, parent, false);
    // A true flag with a null parent fails here, because addView is called directly on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalRecordDispositionItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.disposition_count;
      HorizontalItemLayout dispositionCount = ViewBindings.findChildViewById(rootView, id);
      if (dispositionCount == null) {
        break missingId;
      }

      id = R.id.disposition_price;
      HorizontalItemLayout dispositionPrice = ViewBindings.findChildViewById(rootView, id);
      if (dispositionPrice == null) {
        break missingId;
      }

      id = R.id.disposition_project;
      HorizontalItemLayout dispositionProject = ViewBindings.findChildViewById(rootView, id);
      if (dispositionProject == null) {
        break missingId;
      }

      id = R.id.disposition_tooth_view;
      // Lookups go in the order the fields are declared, so if disposition_tooth_view and
      // record_nurse are both absent, the break at this check leaves id as disposition_tooth_view
      // and only that id is named.
      ToothView toothView = ViewBindings.findChildViewById(rootView, id);
      if (toothView == null) {
        break missingId;
      }

      id = R.id.divider_line;
      DottedLineView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.record_assistant_doctor;
      HorizontalItemLayout recordAssistantDoctor = ViewBindings.findChildViewById(rootView, id);
      if (recordAssistantDoctor == null) {
        break missingId;
      }

      id = R.id.record_charge;
      HorizontalItemLayout recordCharge = ViewBindings.findChildViewById(rootView, id);
      if (recordCharge == null) {
        break missingId;
      }

      id = R.id.record_discount;
      HorizontalItemLayout recordDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recordDiscount == null) {
        break missingId;
      }

      id = R.id.record_doctor;
      HorizontalItemLayout recordDoctor = ViewBindings.findChildViewById(rootView, id);
      if (recordDoctor == null) {
        break missingId;
      }

      id = R.id.record_nurse;
      HorizontalItemLayout recordNurse = ViewBindings.findChildViewById(rootView, id);
      if (recordNurse == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown even though every child was found.
      return new LayoutMedicalRecordDispositionItemBinding((RelativeLayout) rootView,
          dispositionCount, dispositionPrice, dispositionProject, toothView, dividerLine,
          recordAssistantDoctor, recordCharge, recordDiscount, recordDoctor, recordNurse);
    }
    // Only reached through a break, so id holds the one lookup that returned null, and
    // getResourceName gives its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

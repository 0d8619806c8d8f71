/*
 * Holds typed references to the views of R.layout.dialog_update_agreement_layout: agree and
 * disagree text views, a ScrollView for the agreement body, and privacy and user-agreement text
 * views. inflate builds the tree and hands it to bind, which finds all five children by ID under
 * the RelativeLayout root and passes them to the private constructor. If any one of them is
 * missing, bind throws rather than return a binding with null fields.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogUpdateAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView agreeAgreementTv;

  /**
   * Typed as ScrollView, so callers can scroll the agreement area directly; this binding exposes
   * none of the views inside it.
   */
  @NonNull
  public final ScrollView agreementContentSr;

  @NonNull
  public final TextView disagreeAgreementTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView userAgreementTv;

  private DialogUpdateAgreementLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView agreeAgreementTv, @NonNull ScrollView agreementContentSr,
      @NonNull TextView disagreeAgreementTv, @NonNull TextView privacyTv,
      @NonNull TextView userAgreementTv) {
    this.root = root;
    this.agreeAgreementTv = agreeAgreementTv;
    this.agreementContentSr = agreementContentSr;
    this.disagreeAgreementTv = disagreeAgreementTv;
    this.privacyTv = privacyTv;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at the inflater, and the parent only supplies layout params.
    // Attaching happens through addView, so the view passed to bind is this layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_update_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAgreementLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.agree_agreement_tv;
      TextView agreeAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeAgreementTv == null) {
        break missingId;
      }

      id = R.id.agreement_content_sr;
      ScrollView agreementContentSr = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentSr == null) {
        break missingId;
      }

      id = R.id.disagree_agreement_tv;
      TextView disagreeAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (disagreeAgreementTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // instead of the NullPointerException used for missing children.
      return new DialogUpdateAgreementLayoutBinding((RelativeLayout) rootView, agreeAgreementTv,
          agreementContentSr, disagreeAgreementTv, privacyTv, userAgreementTv);
    }
    // Only the first missing ID is reported, e.g. "com.drasazo.veldafen:id/privacy_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the extra-information form of the new-patient flow to fields on its fragment: a title,
 * four choice bars that send clicks to the fragment's onClick, and nine input bars that get no
 * listeners. The caller passes the view to search, and every id is required, so a missing or
 * mistyped view throws during construction. The four clickable bars are stored privately so that
 * unbind, which works once, can remove their listeners after nulling the fragment's fourteen
 * fields.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

public class NewPatientMoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind nulls it so that a second call throws.
   */
  private NewPatientMoreInfoFragment target;

  /**
   * These four fields hold the clickable bars only so that unbind can clear their listeners; they
   * are the same objects as the matching fragment fields.
   */
  private View patientAvatarBarView;

  private View patientAddressBarView;

  private View patientNationBarView;

  private View patientMarryBarView;

  /**
   * source is searched as given and not kept, so it must contain all fourteen ids.
   */
  @UiThread
  public NewPatientMoreInfoFragment_ViewBinding(NewPatientMoreInfoFragment target, View source) {
    this.target = target;

    // The new-patient activity binding binds this same id as a SlidingTabLayout; here it must be a
    // TextView within source.
    target.newPatientTitle = Utils.findRequiredViewAsType(source, R.id.new_patient_title, "field 'newPatientTitle'", TextView.class);
    // Reused temporary for each choice bar, which needs a field, a listener and a stored
    // reference.
    View view;
    // Fetched as a plain View, cast for the field, then stored; if the cast throws, no listener is
    // set.
    view = Utils.findRequiredView(source, R.id.patient_avatar_bar, "field 'patientAvatarBar' and method 'onClick'");
    target.patientAvatarBar = Utils.castView(view, R.id.patient_avatar_bar, "field 'patientAvatarBar'", CommonChooseInfoBar.class);
    patientAvatarBarView = view;
    // Debounced listener: clicks that arrive before the main thread next runs are dropped, so one
    // tap on a bar reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four bars share onClick, so the fragment tells them apart by the view it receives.
        target.onClick(v);
      }
    });
    // The ID card bar is free-text input, bound as a field only.
    target.patientIdCardBar = Utils.findRequiredViewAsType(source, R.id.patient_id_card_bar, "field 'patientIdCardBar'", CommonInputInfoBar.class);
    view = Utils.findRequiredView(source, R.id.patient_address_bar, "field 'patientAddressBar' and method 'onClick'");
    target.patientAddressBar = Utils.castView(view, R.id.patient_address_bar, "field 'patientAddressBar'", CommonChooseInfoBar.class);
    patientAddressBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The address choice bar above takes clicks, while this detail bar and the references bar are
    // plain input fields without listeners.
    target.patientAddressDetailBar = Utils.findRequiredViewAsType(source, R.id.patient_address_detail_bar, "field 'patientAddressDetailBar'", CommonInputInfoBar.class);
    target.patientReferencesBar = Utils.findRequiredViewAsType(source, R.id.patient_references_bar, "field 'patientReferencesBar'", CommonInputInfoBar.class);
    view = Utils.findRequiredView(source, R.id.patient_nation_bar, "field 'patientNationBar' and method 'onClick'");
    target.patientNationBar = Utils.castView(view, R.id.patient_nation_bar, "field 'patientNationBar'", CommonChooseInfoBar.class);
    patientNationBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_marry_bar, "field 'patientMarryBar' and method 'onClick'");
    target.patientMarryBar = Utils.castView(view, R.id.patient_marry_bar, "field 'patientMarryBar'", CommonChooseInfoBar.class);
    patientMarryBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining six input bars are bound as fields only; the fragment reads them directly.
    target.patientEmailBar = Utils.findRequiredViewAsType(source, R.id.patient_email_bar, "field 'patientEmailBar'", CommonInputInfoBar.class);
    target.patientProfessionalBar = Utils.findRequiredViewAsType(source, R.id.patient_professional_bar, "field 'patientProfessionalBar'", CommonInputInfoBar.class);
    target.patientWorkAddressBar = Utils.findRequiredViewAsType(source, R.id.patient_work_address_bar, "field 'patientWorkAddressBar'", CommonInputInfoBar.class);
    target.patientAllergicHistoryBar = Utils.findRequiredViewAsType(source, R.id.patient_allergic_history_bar, "field 'patientAllergicHistoryBar'", CommonInputInfoBar.class);
    target.patientHistoryPresentIllnessBar = Utils.findRequiredViewAsType(source, R.id.patient_history_presentIllness_bar, "field 'patientHistoryPresentIllnessBar'", CommonInputInfoBar.class);
    target.patientNoteBar = Utils.findRequiredViewAsType(source, R.id.patient_note_bar, "field 'patientNoteBar'", CommonInputInfoBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatientMoreInfoFragment target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen fields the constructor set, input and choice bars alike.
    target.newPatientTitle = null;
    target.patientAvatarBar = null;
    target.patientIdCardBar = null;
    target.patientAddressBar = null;
    target.patientAddressDetailBar = null;
    target.patientReferencesBar = null;
    target.patientNationBar = null;
    target.patientMarryBar = null;
    target.patientEmailBar = null;
    target.patientProfessionalBar = null;
    target.patientWorkAddressBar = null;
    target.patientAllergicHistoryBar = null;
    target.patientHistoryPresentIllnessBar = null;
    target.patientNoteBar = null;

    // Removes each of the four listeners, which refer to the fragment, and then drops the stored
    // view.
    patientAvatarBarView.setOnClickListener(null);
    patientAvatarBarView = null;
    patientAddressBarView.setOnClickListener(null);
    patientAddressBarView = null;
    patientNationBarView.setOnClickListener(null);
    patientNationBarView = null;
    patientMarryBarView.setOnClickListener(null);
    patientMarryBarView = null;
  }
}

/*
 * Binds the basic-information form of the new-patient flow to fields on its fragment: a title,
 * three free-text input bars and seven choice bars, each choice bar sending clicks to the
 * fragment's onClick. Only a two-argument constructor exists, so the caller supplies the view to
 * search. Each lookup throws if the id is missing or the view has the wrong class. The seven
 * clickable bars are also held privately so that unbind, which may run once, can remove their
 * listeners after clearing the fragment's eleven fields.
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

public class NewPatientBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind nulls it so that a second call throws.
   */
  private NewPatientBasicInfoFragment target;

  /**
   * These seven fields hold the clickable bars only so that unbind can clear their listeners; they
   * are the same objects as the matching fragment fields.
   */
  private View patientTypeBarView;

  private View sexBarView;

  private View phoneOwnerBarView;

  private View birthDayBarView;

  private View ageBarView;

  private View patientSourceBarView;

  private View patientOrderProjectBarView;

  /**
   * source is searched as given and is not stored, so it must contain every id below.
   */
  @UiThread
  public NewPatientBasicInfoFragment_ViewBinding(NewPatientBasicInfoFragment target, View source) {
    this.target = target;

    // The new-patient activity binding binds this same id as a SlidingTabLayout; within this
    // source it must resolve to a TextView or the lookup throws.
    target.newPatientTitle = Utils.findRequiredViewAsType(source, R.id.new_patient_title, "field 'newPatientTitle'", TextView.class);
    // Reused temporary for each choice bar, which needs a field, a listener and a stored
    // reference.
    View view;
    // Each choice bar is fetched as a plain View, cast to CommonChooseInfoBar for the field, then
    // stored; a failed cast throws before any listener is set.
    view = Utils.findRequiredView(source, R.id.patient_type_bar, "field 'patientTypeBar' and method 'onClick'");
    target.patientTypeBar = Utils.castView(view, R.id.patient_type_bar, "field 'patientTypeBar'", CommonChooseInfoBar.class);
    patientTypeBarView = view;
    // Debounced listener: clicks that arrive before the main thread next runs are dropped, so a
    // double tap opens one chooser, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven bars share onClick, so the fragment tells them apart by the view it receives.
        target.onClick(v);
      }
    });
    // Input bars such as name, phone and patient number are bound as fields only and get no
    // listener.
    target.nameBar = Utils.findRequiredViewAsType(source, R.id.name_bar, "field 'nameBar'", CommonInputInfoBar.class);
    view = Utils.findRequiredView(source, R.id.sex_bar, "field 'sexBar' and method 'onClick'");
    target.sexBar = Utils.castView(view, R.id.sex_bar, "field 'sexBar'", CommonChooseInfoBar.class);
    sexBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneBar = Utils.findRequiredViewAsType(source, R.id.phone_bar, "field 'phoneBar'", CommonInputInfoBar.class);
    view = Utils.findRequiredView(source, R.id.phone_owner_bar, "field 'phoneOwnerBar' and method 'onClick'");
    target.phoneOwnerBar = Utils.castView(view, R.id.phone_owner_bar, "field 'phoneOwnerBar'", CommonChooseInfoBar.class);
    phoneOwnerBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.patientNoBar = Utils.findRequiredViewAsType(source, R.id.patient_no_bar, "field 'patientNoBar'", CommonInputInfoBar.class);
    view = Utils.findRequiredView(source, R.id.birth_day_bar, "field 'birthDayBar' and method 'onClick'");
    target.birthDayBar = Utils.castView(view, R.id.birth_day_bar, "field 'birthDayBar'", CommonChooseInfoBar.class);
    birthDayBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Birth date and age are separate choice bars with separate listeners; this binding does not
    // link their values.
    view = Utils.findRequiredView(source, R.id.age_bar, "field 'ageBar' and method 'onClick'");
    target.ageBar = Utils.castView(view, R.id.age_bar, "field 'ageBar'", CommonChooseInfoBar.class);
    ageBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_source_bar, "field 'patientSourceBar' and method 'onClick'");
    target.patientSourceBar = Utils.castView(view, R.id.patient_source_bar, "field 'patientSourceBar'", CommonChooseInfoBar.class);
    patientSourceBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_order_project_bar, "field 'patientOrderProjectBar' and method 'onClick'");
    target.patientOrderProjectBar = Utils.castView(view, R.id.patient_order_project_bar, "field 'patientOrderProjectBar'", CommonChooseInfoBar.class);
    patientOrderProjectBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatientBasicInfoFragment target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven fields the constructor set, input bars included.
    target.newPatientTitle = null;
    target.patientTypeBar = null;
    target.nameBar = null;
    target.sexBar = null;
    target.phoneBar = null;
    target.phoneOwnerBar = null;
    target.patientNoBar = null;
    target.birthDayBar = null;
    target.ageBar = null;
    target.patientSourceBar = null;
    target.patientOrderProjectBar = null;

    // Removes each listener, then drops the stored view; these fields are nulled only here, so
    // each is still non-null on the single permitted call.
    patientTypeBarView.setOnClickListener(null);
    patientTypeBarView = null;
    sexBarView.setOnClickListener(null);
    sexBarView = null;
    phoneOwnerBarView.setOnClickListener(null);
    phoneOwnerBarView = null;
    birthDayBarView.setOnClickListener(null);
    birthDayBarView = null;
    ageBarView.setOnClickListener(null);
    ageBarView = null;
    patientSourceBarView.setOnClickListener(null);
    patientSourceBarView = null;
    patientOrderProjectBarView.setOnClickListener(null);
    patientOrderProjectBarView = null;
  }
}

/*
 * Gives typed access to the views of the activity_medical_disposition_detail layout and holds a
 * DispositionDetailViewModel variable. The views include the toolbar, a patient info view, two
 * RecyclerViews with their LinearLayout containers and several TextViews. Instances come from the
 * inflate overloads or from bind on an existing view tree, and every route uses the same layout
 * resource. A concrete subclass implements setViewModel and fills the views from the model, while
 * getViewModel returns whatever was last stored.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

public abstract class ActivityMedicalDispositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final RecyclerView diagnosisList;

  @NonNull
  public final RecyclerView disposalList;

  @NonNull
  public final RelativeLayout medicalDiagnosisLayout;

  @NonNull
  public final PatientInfoView patientInfo;

  @NonNull
  public final LinearLayout disposalListContainer;

  @NonNull
  public final LinearLayout diagnosisListContainer;

  @NonNull
  public final TextView chargesText;

  @NonNull
  public final TextView consultantText;

  @NonNull
  public final LinearLayout diagnosisContainer;

  @NonNull
  public final TextView receptionTimeText;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final TextView diagnosisText;

  @NonNull
  public final TextView titleText;

  /**
   * Marked bindable so a change to this variable can be announced to observers; only the subclass
   * setViewModel stores it.
   */
  @Bindable
  protected DispositionDetailViewModel mViewModel;

  /**
   * Views arrive positionally in the same order as the fields; swapping two arguments of the same
   * type, such as two TextViews, would still compile but wire the wrong view to a field.
   */
  protected ActivityMedicalDispositionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar toolbar, RecyclerView diagnosisList,
      RecyclerView disposalList, RelativeLayout medicalDiagnosisLayout,
      PatientInfoView patientInfo, LinearLayout disposalListContainer,
      LinearLayout diagnosisListContainer, TextView chargesText, TextView consultantText,
      LinearLayout diagnosisContainer, TextView receptionTimeText, TextView doctorText,
      TextView statusText, TextView saleText, TextView diagnosisText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.diagnosisList = diagnosisList;
    this.disposalList = disposalList;
    this.medicalDiagnosisLayout = medicalDiagnosisLayout;
    this.patientInfo = patientInfo;
    this.disposalListContainer = disposalListContainer;
    this.diagnosisListContainer = diagnosisListContainer;
    this.chargesText = chargesText;
    this.consultantText = consultantText;
    this.diagnosisContainer = diagnosisContainer;
    this.receptionTimeText = receptionTimeText;
    this.doctorText = doctorText;
    this.statusText = statusText;
    this.saleText = saleText;
    this.diagnosisText = diagnosisText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DispositionDetailViewModel viewModel);

  @Nullable
  public DispositionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMedicalDispositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the inflated tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicalDispositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout parameters; when attachToRoot is true the tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDispositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads accept an explicit binding component and end in inflateInternal
    // with this layout's resource id.
    return ViewDataBinding.<ActivityMedicalDispositionDetailBinding>inflateInternal(inflater, R.layout.activity_medical_disposition_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalDispositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalDispositionDetailBinding>inflateInternal(inflater, R.layout.activity_medical_disposition_detail, null, false, component);
  }

  public static ActivityMedicalDispositionDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalDispositionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this layout's type.
    return (ActivityMedicalDispositionDetailBinding)bind(component, view, R.layout.activity_medical_disposition_detail);
  }
}

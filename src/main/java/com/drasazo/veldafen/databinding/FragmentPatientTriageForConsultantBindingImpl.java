/*
 * Binds the consultant triage layout to its view model: two click commands go to the summary and
 * title texts, and a patient info model goes to the patient panel. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of the bits under the lock and clears them. When either bit is set, it reads
 * all three values from the view model and passes them to the binding adapters. The view model
 * exposes no observable fields here, so a value changed inside the same model appears only after
 * setViewModel or invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForConsultantViewModel;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentPatientTriageForConsultantBindingImpl extends FragmentPatientTriageForConsultantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 6 are found by id; slots 1 to 3 hold the views that the binding adapters update,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.choose_doctor_ns, 4);
    sViewsWithIds.put(R.id.doctors_rv, 5);
    sViewsWithIds.put(R.id.new_schedule_backend_el, 6);
  }

  /**
   * Bit 0x1 means the view model changed and 0x2 means a full rebind; executeBindings treats them
   * the same through mask 0x3.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root and summary text stay private because the parent class has no fields for them, yet
   * executeBindings must reach the summary text.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView summaryText;

  public FragmentPatientTriageForConsultantBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, three bound views and three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPatientTriageForConsultantBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[4]
        , (RecyclerView) bindings[5]
        , (CustomEditLayout) bindings[6]
        , (TextView) bindings[3]
        , (PatientInfoView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Each bound view's tag is cleared after mapBindings has used it to place the view in its
    // slot.
    this.rootLayout.setTag(null);
    this.summaryText = (TextView) bindings[2];
    this.summaryText.setTag(null);
    this.titleText.setTag(null);
    this.patientInfoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the view model's returns false, telling a generic caller this layout has
    // no such variable.
    if (116 == variableId) {
      setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForConsultantViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PatientTriageForConsultantViewModel viewModel) {
    this.viewModel = viewModel;
    // The bit is set under the same lock that executeBindings uses to take its snapshot, so a
    // model set during a running pass is still picked up by the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding see the view model property change before the rebind runs.
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means bits set while bindings run are not lost; they
    // stay set and cause another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PatientTriageForConsultantViewModel viewModel = this.viewModel;
    BindingCommand<View> viewModelOnDoctorDetailImageClickViewBindingCommand = null;
    PatientInfoViewModel viewModelPatientInfoViewModel = null;
    BindingCommand<View> viewModelOnViewClickViewBindingCommand = null;

    // With a null view model all three locals stay null, and the adapters below receive null for
    // both commands and the patient info model.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.getOnDoctorDetailImageClick
          viewModelOnDoctorDetailImageClickViewBindingCommand = viewModel.getOnDoctorDetailImageClick();
          // read viewModel.patientInfoViewModel
          viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
          // read viewModel.getOnViewClick
          viewModelOnViewClickViewBindingCommand = viewModel.getOnViewClick();
        }
    }
    // Both bits lead to the same work, so a new view model and a full rebind both reapply all
    // three values together.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter2.bindViewCommand(this.summaryText, viewModelOnViewClickViewBindingCommand, true, 0);
        // The title text runs getOnDoctorDetailImageClick, while the summary text above runs
        // getOnViewClick.
        ViewBindingAdapter2.bindViewCommand(this.titleText, viewModelOnDoctorDetailImageClickViewBindingCommand, true, 0);
      PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfoViewModel);
    }
  }
}

/*
 * Binds the other-staff triage layout to its view model through four watched observable fields and
 * a set of plain getters. The title, view-unit and summary texts go to three info bars, a Boolean
 * controls the second bar's visibility, and six click commands and a patient info model are bound
 * on every view-model change. Each observable field is registered under local id 0 to 3, so its
 * change sets one dirty bit through onFieldChange. setViewModel sets 0x10 and invalidateAll sets
 * 0x20. executeBindings takes a snapshot of the bits, reads only the values whose mask matches,
 * and updates only the views that depend on them.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForOtherStaffViewModel;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentPatientTriageForOtherStaffBindingImpl extends FragmentPatientTriageForOtherStaffBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 8 and 9 are found by id; slots 1 to 7 hold the views updated in executeBindings, and
   * slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.choose_content_ns, 8);
    sViewsWithIds.put(R.id.new_schedule_backend_el, 9);
  }

  // Bits 0x1-0x8: observable fields 0-3, 0x10: view model, 0x20: full rebind.
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentPatientTriageForOtherStaffBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, seven bound views and two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPatientTriageForOtherStaffBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count 4 matches the registrations 0 to 3 made with updateRegistration in
    // executeBindings; the positional names do not follow slot order, for example firstInfoBar is
    // slot 3 and fifthInfoBar is slot 2.
    super(bindingComponent, root, 4
        , (CommonChooseInfoBar) bindings[3]
        , (NestedScrollView) bindings[8]
        , (CommonChooseInfoBar) bindings[5]
        , (CommonChooseInfoBar) bindings[4]
        , (CommonChooseInfoBar) bindings[6]
        , (CommonChooseInfoBar) bindings[2]
        , (CustomEditLayout) bindings[9]
        , (TextView) bindings[7]
        , (PatientInfoView) bindings[1]
        );
    // Each bound view's tag is cleared once mapBindings has placed it in its slot.
    this.firstInfoBar.setTag(null);
    this.secondInfoBar.setTag(null);
    this.thirdInfoBar.setTag(null);
    this.fourthInfoBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.fifthInfoBar.setTag(null);
    this.summaryText.setTag(null);
    this.patientInfoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask tested in executeBindings includes 0x20, so this one bit makes the next pass
      // reread and rebind everything.
      mDirtyFlags = 32L;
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
    // Only the view model's id is handled; any other id returns false.
    if (117 == variableId) {
      setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForOtherStaffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PatientTriageForOtherStaffViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x10 is also part of every mask in executeBindings, so a new model rereads all four
      // observable fields and re-registers listeners on them.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the slot passed to updateRegistration; returning true lets the base class
    // schedule a rebind for the bit just set.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onHintChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onContentChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 is the whole-object notification that ObservableField.set sends, so any other
   * id is ignored and returns false.
   */
  private boolean onTitleChanged(ObservableField<String> ViewModelTitleInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 1 is registered to getViewUnitInfo, so bit 0x2 drives the firstInfoBar text.
   */
  private boolean onHintChanged(ObservableField<String> ViewModelViewUnitInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 drives only the secondInfoBar visibility.
   */
  private boolean onVisibilityChanged(ObservableField<Boolean> ViewModelBackendVisibility,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 drives only the thirdInfoBar text from getSummaryInfo.
   */
  private boolean onContentChanged(ObservableField<String> ViewModelGettSummaryInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock keeps bits that are set during this pass for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PatientTriageForOtherStaffViewModel viewModel = this.viewModel;
    String viewModelTitleInfoGet = null;
    String viewModelViewUnitInfoGet = null;
    String viewModelGettSummaryInfoGet = null;
    BindingCommand<View> viewModelOnFirstItemClickCommandViewBindingCommand = null;
    BindingCommand<View> viewModelOnSecondItemClickCommandViewBindingCommand = null;
    BindingCommand<View> viewModelOnThirdItemClickCommandViewBindingCommand = null;
    BindingCommand<View> viewModelOnFourthItemClickCommandViewBindingCommand = null;
    BindingCommand<View> viewModelOnFifthItemClickCommandViewBindingCommand = null;
    BindingCommand<View> viewModelOnViewClickCommandViewBindingCommand = null;
    PatientInfoViewModel viewModelPatientInfoViewModel = null;
    int viewModelBackendVisibilityViewVISIBLEViewGONE = 0;

    // 0x3f is any of the four field bits, the view-model bit or the full-rebind bit.
    if ((dirtyFlags & 0x3fL) != 0) {
        // These getters are not observable, so they are read only on a new view model or a full
        // rebind, and a replaced command inside the same model shows up only then.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
          viewModelOnThirdItemClickCommandViewBindingCommand = viewModel.getOnThirdItemClickCommand();
          viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
          viewModelOnFifthItemClickCommandViewBindingCommand = viewModel.getOnFifthItemClickCommand();
          viewModelOnSecondItemClickCommandViewBindingCommand = viewModel.getOnSecondItemClickCommand();
          viewModelOnFirstItemClickCommandViewBindingCommand = viewModel.getOnFirstItemClickCommand();
          viewModelOnFourthItemClickCommandViewBindingCommand = viewModel.getOnFourthItemClickCommand();
          viewModelOnViewClickCommandViewBindingCommand = viewModel.getOnViewClickCommand();
        }
        // Example: a new value set on titleInfo makes onTitleChanged set 0x1. This pass then sees
        // 0x1: the 0x30 test fails, so no command is read or rebound, while the 0x31 test passes.
        // titleInfo is reread, and only fifthInfoBar is updated at the end.
        if ((dirtyFlags & 0x31L) != 0) {
          ObservableField<String> viewModelTitleInfo = null;
          if (viewModel != null) {
            viewModelTitleInfo = viewModel.getTitleInfo();
          }
          // Moves watcher 0 to the current field, or drops it when null, so fields of a replaced
          // view model stop setting dirty bits.
          updateRegistration(0, viewModelTitleInfo);
          if (viewModelTitleInfo != null) {
            viewModelTitleInfoGet = viewModelTitleInfo.get();
          }
        }
        if ((dirtyFlags & 0x32L) != 0) {
          ObservableField<String> viewModelViewUnitInfo = null;
          if (viewModel != null) {
            viewModelViewUnitInfo = viewModel.getViewUnitInfo();
          }
          updateRegistration(1, viewModelViewUnitInfo);
          if (viewModelViewUnitInfo != null) {
            viewModelViewUnitInfoGet = viewModelViewUnitInfo.get();
          }
        }
        if ((dirtyFlags & 0x34L) != 0) {
          ObservableField<Boolean> viewModelBackendVisibility = null;
          if (viewModel != null) {
            viewModelBackendVisibility = viewModel.getBackendVisibility();
          }
          updateRegistration(2, viewModelBackendVisibility);
          // safeUnbox turns a null field or null value into false, which maps to GONE.
          boolean viewModelBackendVisibilityGet = ViewDataBinding.safeUnbox(
              viewModelBackendVisibility != null ? viewModelBackendVisibility.get() : null);
          if ((dirtyFlags & 0x34L) != 0) {
            if(viewModelBackendVisibilityGet) {
                  dirtyFlags |= 0x80L;
            }
            else {
                  dirtyFlags |= 0x40L;
            }
          }
          viewModelBackendVisibilityViewVISIBLEViewGONE = viewModelBackendVisibilityGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
          ObservableField<String> viewModelGettSummaryInfo = null;
          if (viewModel != null) {
            viewModelGettSummaryInfo = viewModel.getSummaryInfo();
          }
          updateRegistration(3, viewModelGettSummaryInfo);
          if (viewModelGettSummaryInfo != null) {
            viewModelGettSummaryInfoGet = viewModelGettSummaryInfo.get();
          }
        }
    }
    // The firstInfoBar text comes from getViewUnitInfo and changes on bit 0x2, a full rebind or a
    // new model.
    if ((dirtyFlags & 0x32L) != 0) {
      CommonBindingAdapters.bindChooseInfo(this.firstInfoBar, viewModelViewUnitInfoGet);
    }
    // All six commands and the patient info model are rebound together, each receiving null when
    // the view model is null.
    if ((dirtyFlags & 0x30L) != 0) {
      ViewBindingAdapter2.bindViewCommand(this.firstInfoBar, viewModelOnFirstItemClickCommandViewBindingCommand, false, 0);
      ViewBindingAdapter2.bindViewCommand(this.secondInfoBar, viewModelOnSecondItemClickCommandViewBindingCommand, false, 0);
      ViewBindingAdapter2.bindViewCommand(this.thirdInfoBar, viewModelOnThirdItemClickCommandViewBindingCommand, false, 0);
      ViewBindingAdapter2.bindViewCommand(this.fourthInfoBar, viewModelOnFourthItemClickCommandViewBindingCommand, false, 0);
      ViewBindingAdapter2.bindViewCommand(this.fifthInfoBar, viewModelOnFifthItemClickCommandViewBindingCommand, false, 0);
      ViewBindingAdapter2.bindViewCommand(this.summaryText, viewModelOnViewClickCommandViewBindingCommand, false, 0);
      PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfoViewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The second bar is shown only when getBackendVisibility holds true; false or null hides it
      // entirely.
      this.secondInfoBar.setVisibility(viewModelBackendVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      CommonBindingAdapters.bindChooseInfo(this.thirdInfoBar, viewModelGettSummaryInfoGet);
    }
    // The fifthInfoBar text comes from getTitleInfo, so it is the only view that a title change
    // touches.
    if ((dirtyFlags & 0x31L) != 0) {
      CommonBindingAdapters.bindChooseInfo(this.fifthInfoBar, viewModelTitleInfoGet);
    }
  }
}

/*
 * Keeps the patient receive screen in step with a PatientReceiveViewModel by tracking changes in
 * one bit mask and applying them in executeBindings. Three model sources are observed: the receive
 * LiveData, the search text field and the room visibility field. Changes to them, a new model or a
 * full invalidation each set a bit and request a rebind. executeBindings takes and clears the
 * mask, re-reads only the model properties whose mask matches, and re-registers observers. From
 * the receive data it derives the visibility of the department, room, divider, empty and status
 * views. It also sets the patient info model, button commands and the search text label.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FindPlayVoiceRespBean;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel;
import com.drasazo.veldafen.util.ListUtils;

import java.util.List;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityPatientReceiveBindingImpl extends ActivityPatientReceiveBinding  {

  /**
   * No included layouts, so only this layout's own views are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag occupy slots 14 to 21 of the bindings array;
    // tagged views take slots 0 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_patient_receive_title_bar, 14);
    sViewsWithIds.put(R.id.search_fl, 15);
    sViewsWithIds.put(R.id.patient_receive_search_doctor_et, 16);
    sViewsWithIds.put(R.id.activity_patient_receive_doctor_sv, 17);
    sViewsWithIds.put(R.id.activity_patient_receive_doctor_fl, 18);
    sViewsWithIds.put(R.id.activity_patient_department_fl, 19);
    sViewsWithIds.put(R.id.activity_patient_room_fl, 20);
    sViewsWithIds.put(R.id.activity_patient_receive_operate_fl, 21);
  }
  // dirty bits: 0x1 receive data, 0x2 search text, 0x4 room visibility, 0x8 view model, 0x10 all
  private long mDirtyFlags = -1;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Tagged views with no public field: 11 shows the search text, 12 and 13 run the first and
   * second commands, and 4 to 8 switch visibility by what the receive data holds.
   */
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final Button mboundView12;
  @NonNull
  private final Button mboundView13;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final View mboundView6;
  @NonNull
  private final LinearLayout mboundView7;
  @NonNull
  private final LinearLayout mboundView8;

  /**
   * mapBindings walks the view tree under root and fills a 22-slot array from binding tags and the
   * id table above.
   */
  public ActivityPatientReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityPatientReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local slots (0 receive LiveData, 1 search text, 2 room
    // visibility field), matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.flexbox.FlexboxLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[3]
        , (com.google.android.flexbox.FlexboxLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.drasazo.veldafen.widget.CommonToolBar) bindings[14]
        , (com.google.android.flexbox.FlexboxLayout) bindings[20]
        , (android.widget.EditText) bindings[16]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.TextView) bindings[9]
        );
    // Clearing the binding tags once the views are mapped leaves each view's tag free for other
    // use.
    this.departmentFrame.setTag(null);
    this.roomLayout.setTag(null);
    this.patientInfo.setTag(null);
    this.statusLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.Button) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.Button) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root so a later bind of the same view finds it.
    setRootTag(root);
    // Replaces the initial all-ones mask with the single full-refresh bit and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so a
        // full pass runs every step.
        mDirtyFlags = 0x10L;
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
      // 162 is the same id setViewModel notifies; any other id returns false, so callers can tell
      // the variable does not belong to this layout.
      if (162 == variableId) {
        setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in all four masks, so a new model re-reads every property and moves all three
      // observer registrations to the new model's sources.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
    // returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<com.drasazo.veldafen.bean.FindPlayVoiceRespBean>) object, fieldId);
      case 1 :
        return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onBooleanFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<com.drasazo.veldafen.bean.FindPlayVoiceRespBean> object, int fieldId) {
    // Only field id 0 marks the data dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means a change that arrives during the pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PatientReceiveViewModel viewModel = this.viewModel;
    BindingCommand<View> viewModelFirstCommand = null;
    BindingCommand<View> viewModelSecondCommand = null;
    PatientInfoViewModel viewModelPatientInfo = null;
    LiveData<FindPlayVoiceRespBean> viewModelReceiveLiveData = null;
    FindPlayVoiceRespBean viewModelReceiveLiveDataGetValue = null;
    List<String> viewModelReceiveLiveDataGetValueGetRooms = null;
    List<String> viewModelReceiveLiveDataGetValueGetDeptNames = null;
    boolean enableUse = false;
    boolean roomsEmpty = false;
    boolean deptNamesEmpty = false;
    ObservableField<String> viewModelSearchText = null;
    String viewModelSearchTextGet = null;
    ObservableField<Boolean> viewModelRoomVisibleField = null;
    int roomLayoutVisibility = View.VISIBLE;
    int enableUseVisibility = View.VISIBLE;
    int contentVisibility = View.VISIBLE;
    int emptyVisibility = View.VISIBLE;
    int roomsVisibility = View.VISIBLE;
    int deptNamesVisibility = View.VISIBLE;
    int dividerVisibility = View.VISIBLE;
    int disabledHintVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x1fL) != 0) {

        // Commands and patient info are re-read only when the model is replaced or everything is
        // invalidated, not when an observed value changes.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstCommand
                    viewModelFirstCommand = viewModel.getFirstCommand();
                    // read viewModel.patientInfo
                    viewModelPatientInfo = viewModel.getPatientInfo();
                    // read viewModel.secondCommand
                    viewModelSecondCommand = viewModel.getSecondCommand();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.receiveLiveData
                    viewModelReceiveLiveData = viewModel.getReceiveLiveData();
                }
                // Registering even when the LiveData is null drops any listener left from a
                // previous model; LiveData updates reach slot 0 only if a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, viewModelReceiveLiveData);

                if (viewModelReceiveLiveData != null) {
                    // read viewModel.receiveLiveData.getValue()
                    viewModelReceiveLiveDataGetValue = viewModelReceiveLiveData.getValue();
                }

                // With no value, enableUse stays false and both lists stay null.
                if (viewModelReceiveLiveDataGetValue != null) {
                    // read viewModel.receiveLiveData.getValue().getRooms()
                    viewModelReceiveLiveDataGetValueGetRooms = viewModelReceiveLiveDataGetValue.getRooms();
                    // read viewModel.receiveLiveData.getValue().enableUse
                    enableUse = viewModelReceiveLiveDataGetValue.isEnableUse();
                    // read viewModel.receiveLiveData.getValue().getDeptNames()
                    viewModelReceiveLiveDataGetValueGetDeptNames = viewModelReceiveLiveDataGetValue.getDeptNames();
                }
                roomsEmpty = ListUtils.isEmpty(viewModelReceiveLiveDataGetValueGetRooms);
                deptNamesEmpty = ListUtils.isEmpty(viewModelReceiveLiveDataGetValueGetDeptNames);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Slot 1 now listens to the current model's search text, so edits to it set bit
                // 0x2 and refresh only the label below.
                updateRegistration(1, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomVisibleField
                    viewModelRoomVisibleField = viewModel.getRoomVisibleField();
                }
                updateRegistration(2, viewModelRoomVisibleField);

                // safeUnbox turns a null Boolean into false, so a missing field or a null value
                // hides the room layout.
                boolean viewModelRoomVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelRoomVisibleField != null ? viewModelRoomVisibleField.get() : null);
                roomLayoutVisibility = viewModelRoomVisibleFieldGet ? View.VISIBLE : View.GONE;
        }
    }
    // Example: data present, enableUse true, one department and no rooms gives status and
    // department frame VISIBLE, disabled hint GONE, content VISIBLE, departments VISIBLE, rooms
    // GONE, divider GONE, empty GONE.
    if ((dirtyFlags & 0x19L) != 0) {
        boolean hasReceiveData = viewModelReceiveLiveDataGetValue != null;
        // The empty view appears only when both lists are empty; one non-empty list is enough to
        // show the content block.
        boolean allEmpty = deptNamesEmpty && roomsEmpty;
        // shown only when data is present and enabled
        enableUseVisibility = (hasReceiveData && enableUse) ? View.VISIBLE : View.GONE;
        contentVisibility = allEmpty ? View.GONE : View.VISIBLE;
        emptyVisibility = allEmpty ? View.VISIBLE : View.GONE;
        roomsVisibility = roomsEmpty ? View.GONE : View.VISIBLE;
        deptNamesVisibility = deptNamesEmpty ? View.GONE : View.VISIBLE;
        // divider only when both departments and rooms are listed
        dividerVisibility = (!deptNamesEmpty && !roomsEmpty) ? View.VISIBLE : View.GONE;
        // shown only when data is present but disabled
        disabledHintVisibility = (hasReceiveData && !enableUse) ? View.VISIBLE : View.GONE;
    }
    // Applied under the same mask as the derivation above; on other passes the locals keep their
    // VISIBLE defaults and would wrongly show every view.
    if ((dirtyFlags & 0x19L) != 0) {
        this.departmentFrame.setVisibility(enableUseVisibility);
        // roomLayout's enabled state comes from enableUse here, while its visibility comes from
        // the separate room field below.
        CommonBindingAdapters.bindEnableCall(this.roomLayout, enableUse);
        this.statusLayout.setVisibility(enableUseVisibility);
        this.mboundView4.setVisibility(contentVisibility);
        this.mboundView5.setVisibility(deptNamesVisibility);
        this.mboundView6.setVisibility(dividerVisibility);
        this.mboundView7.setVisibility(roomsVisibility);
        this.mboundView8.setVisibility(emptyVisibility);
        this.titleText.setVisibility(disabledHintVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.roomLayout.setVisibility(roomLayoutVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfo, viewModelPatientInfo);
        ViewBindingAdapter2.bindCommand(this.mboundView12, viewModelFirstCommand, false, 0);
        ViewBindingAdapter2.bindCommand(this.mboundView13, viewModelSecondCommand, false, 0);
        // The title text runs the first command, like the button mboundView12.
        ViewBindingAdapter2.bindCommand(this.titleText, viewModelFirstCommand, false, 0);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The search text is shown in the label mboundView11, not written into the
        // searchDoctorInput field.
        TextViewBindingAdapter.setText(this.mboundView11, viewModelSearchTextGet);
    }
  }

}

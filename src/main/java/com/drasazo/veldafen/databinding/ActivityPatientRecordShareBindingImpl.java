/*
 * Binds a PatientRecordShareListViewModel to the record share screen, putting its patient info
 * model into the patient info view and its item binding and observable list into the recycler
 * view. One local slot observes the list; its changes, a new model or a full invalidation set bits
 * 0x1, 0x2 or 0x4. executeBindings takes and clears those bits, re-reads the model, and sets up
 * the recycler's layout manager and spacing only on a full pass before attaching the list adapter.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.RecordShareItemViewModel;
import com.drasazo.veldafen.util.UiUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityPatientRecordShareBindingImpl extends ActivityPatientRecordShareBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar and refresh layout are found by id in slots 3 and 4; slots 0 to 2 come from
    // binding tags.
    sViewsWithIds.put(R.id.patient_record_share_toolbar, 3);
    sViewsWithIds.put(R.id.patient_record_share_smart_refresh, 4);
  }
  // dirty bits: 0x1 item list, 0x2 view model, 0x4 all
  private long mDirtyFlags = -1;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPatientRecordShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array from the root's tagged views and the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPatientRecordShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the single observed slot, the list, handled as case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.patientInfo.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mask with the full-refresh bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      if (162 == variableId) {
        setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies in both 0x6 and 0x7, so a new model re-binds the patient info and the list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListSceneObservableList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.RecordShareItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListSceneObservableList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.RecordShareItemViewModel> object, int fieldId) {
    // Only field id 0 marks the list dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means list changes made during the pass set new bits and schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBinding<RecordShareItemViewModel> viewModelItemBinding = null;
    PatientRecordShareListViewModel viewModel = this.viewModel;
    ObservableList<RecordShareItemViewModel> listSceneObservableList = null;
    PatientInfoViewModel viewModelPatientInfoViewModel = null;
    ListScene<PatientRecordShareListViewModel, RecordShareItemViewModel, com.drasazo.veldafen.bean.MedicalInfoRespBean> listScene = null;

    // Any bit re-reads the item binding and list, so a list change alone (0x1) still rebinds the
    // adapter.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.listScene
                    listScene = viewModel.getListScene();
                }

                if (listScene != null) {
                    // read viewModel.listScene.observableList
                    listSceneObservableList = listScene.getObservableList();
                }
                // Passing a null list here drops the listener left from a previous model's list.
                updateRegistration(0, listSceneObservableList);

        // Patient info is read only for a new model or a full pass, never for a list change alone.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.patientInfoViewModel
                    viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
        }
    }
    // Runs only on a full pass: a null adapter, then a vertical layout manager and a 12 dp spacing
    // decoration converted to pixels with the root's context, all ahead of the list adapter set
    // below in the same pass.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewAdapter.setAdapter(this.recyclerView, null);
        ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.verticalLayout());
        ViewAdapter.setItemDecoration(this.recyclerView, RecyclerViewDecorations.spacingDecoration(UiUtil.dpToPx(getRoot().getContext(), 12.0f)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfo, viewModelPatientInfoViewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Attaches the item binding and observable list; the four trailing arguments are passed as
        // null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, listSceneObservableList, null, null, null, null);
    }
  }

}

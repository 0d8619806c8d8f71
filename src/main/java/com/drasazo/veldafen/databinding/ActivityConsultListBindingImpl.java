/*
 * Concrete binding for activity_consult_list that pushes ConsultListViewModel data and an Integer
 * LiveData into a button, a patient info view, a refresh layout and a recycler view. Setters and
 * change listeners only set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and updates only the views whose inputs changed. The view
 * model's item list is watched in slot 0 and the LiveData in slot 1, so a change to either marks
 * the binding dirty. The single callback mCallback1 ends in create, which asks the consult adapter
 * to refresh its data.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import com.veldafen.mvvm.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements IndexedSupplier.IndexedFactory so that mCallback1 calls back into create(int).
 */
public class ActivityConsultListBindingImpl extends ActivityConsultListBinding implements IndexedSupplier.IndexedFactory {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title bar is the only view looked up by id, in slot 5. mapBindings fills slots 1 to 4
    // with the views that carry binding expressions, and slot 0 with the root.
    sViewsWithIds.put(R.id.activity_consult_detail_title_bar, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Built once in the constructor and handed to bindLoadingState on each relevant pass; invoking
   * it leads to create(1).
   */
  @Nullable
  private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback1;

  /**
   * Bit layout: 0x1 the observed item list changed, 0x2 the LiveData or its value changed, 0x4 the
   * view model changed, 0x8 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityConsultListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityConsultListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves slot 0 for the item list and slot 1 for the LiveData.
    super(bindingComponent, root, 2, (Button) bindings[4], (PatientInfoView) bindings[1], (CommonToolBar) bindings[5], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]
        );
    this.button.setTag(null);
    this.patientInfoView.setTag(null);
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedSupplier(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask tested in executeBindings, so the first pass fills all views
        // and configures the recycler view once.
        mDirtyFlags = 0x8L;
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
    // Ids 76 and 162 select the two setters, and the same ids are passed to notifyPropertyChanged
    // there; any other id returns false.
    if (76 == variableId) {
      setLiveData((MutableLiveData<Integer>) variable);
    }
    else if (162 == variableId) {
      setViewModel((ConsultListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveData(@Nullable MutableLiveData<Integer> liveData) {
    // Registering slot 1 before storing the field moves the observer from the old LiveData to the
    // new one; passing null just drops the observation.
    updateLiveDataRegistration(1, liveData);
    this.liveData = liveData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ConsultListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // No registration happens here; the item list inside the model is registered during
      // executeBindings, once the model has been read.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number selects the listener: 0 is the item list registered in executeBindings, 1 is
    // the LiveData registered in setLiveData.
    switch (localFieldId) {
      case 0 :
        return onListChanged((ObservableList<ConsultItemViewModel>) object, fieldId);
      case 1 :
        return onLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(ObservableList<ConsultItemViewModel> Object, int fieldId) {
    // Only fieldId 0 marks the list dirty; any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataChanged(MutableLiveData<Integer> Object, int fieldId) {
    // A new LiveData value arrives with fieldId 0 and raises 0x2, so the next pass re-reads only
    // the loading value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock, so a change that arrives during this
      // pass sets fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Integer> liveData = this.liveData;
    ConsultListViewModel viewModel = this.viewModel;
    Integer liveDataValue = null;
    ObservableList<ConsultItemViewModel> viewModelConsultAdapterObservableList = null;
    ItemBinding<ConsultItemViewModel> viewModelItemBinding = null;
    PatientInfoViewModel viewModelGetPatientInfoViewModel = null;
    BindingCommand<View> viewModelAddCommand = null;

    // 0xd is 0x1, 0x4 and 0x8 together. A list change alone (0x1) re-reads the item binding and
    // list and re-sets the adapter, but leaves the button and patient info alone, because those
    // need 0xc.
    if ((dirtyFlags & 0xdL) != 0) {
          ListScene viewModelConsultAdapter1 = null;

          // 0xc is 0x4 and 0x8 together, so addCommand and the patient info model are re-read only
          // when the model is replaced or on a full rebind.
          if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
              // read viewModel.addCommand
              viewModelAddCommand = viewModel.addCommand;
              // read viewModel.getPatientInfoViewModel()
              viewModelGetPatientInfoViewModel = viewModel.getPatientInfoViewModel();
            }
          }
          // With a null view model the item binding, adapter and list all stay null, and
          // setAdapter below receives nulls.
          if (viewModel != null) {
            // read viewModel.itemBinding
            viewModelItemBinding = viewModel.itemBinding;
            // read viewModel.consultAdapter
            viewModelConsultAdapter1 = viewModel.consultAdapter;
          }
          if (viewModelConsultAdapter1 != null) {
            // read viewModel.consultAdapter.observableList
            viewModelConsultAdapterObservableList = viewModelConsultAdapter1.getObservableList();
          }
          // Re-registered on every pass through this branch, so a replaced list is observed
          // instead of the old one; a null list removes the observation.
          updateRegistration(0, viewModelConsultAdapterObservableList);
    }
    // 0xa is 0x2 and 0x8 together; for example, a LiveData value change sets only 0x2, so this
    // branch and the refresh layout update run, while the 0xc and 0xd work is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
          // read liveData.getValue()
          Integer liveDataGetValue = null;

          if (liveData != null) {
            liveDataGetValue = liveData.getValue();
          }
        // Stays null when no LiveData is set, and bindLoadingState then receives null.
        liveDataValue = liveDataGetValue;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindingAdapter2.onClickCommand(this.button, viewModelAddCommand, false, 0);
      PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelGetPatientInfoViewModel);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The loading value and mCallback1 are passed together; when invoked, the callback ends in
      // create below.
      MultiStateAdapter.bindLoadingState(this.refreshLayout, liveDataValue, this.mCallback1);
    }
    // Runs only on full invalidation, so the layout manager, spacing decoration and animator are
    // set once rather than on every data change.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
      // The result of UiUtil.dpToPx for 12f, using the root's context, sets the spacing of the
      // item decoration.
      ViewAdapter.setItemDecoration(this.recyclerView, RecyclerViewDecorations.spacing(UiUtil.dpToPx(getRoot().getContext(), 12f)));
      ViewAdapter.setItemAnimator(this.recyclerView, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs for list, model or full invalidation, so the adapter always sees the latest item
      // binding and list; the four trailing nulls leave the other adapter options unset.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelConsultAdapterObservableList, null, null, null, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final Unit create(int callbackArg_0) {
      // viewModel.consultAdapter
      RefreshPagingAdapter<ConsultListViewModel, ConsultItemViewModel, Consult> viewModelConsultAdapter = null;
      // viewModel
      ConsultListViewModel viewModel = this.viewModel;
      // viewModel.consultAdapter != null
      boolean viewModelConsultAdapterJavaLangObjectNull = false;

      // The argument is not read, because mCallback1 is the only callback. Nothing happens when
      // the view model or its consultAdapter is still null.
      if ((viewModel) != (null)) {
          viewModelConsultAdapter = viewModel.consultAdapter;
          viewModelConsultAdapterJavaLangObjectNull = (viewModelConsultAdapter) != (null);
          if (viewModelConsultAdapterJavaLangObjectNull) {
              // Passes null to refreshData on the adapter read from the view model at call time,
              // not at bind time.
              viewModelConsultAdapter.refreshData(null);
          }
      }
      return null;
  }
}

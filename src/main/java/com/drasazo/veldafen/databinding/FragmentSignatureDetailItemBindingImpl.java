/*
 * Renders a SignatureDetailItem into one list row. setViewModel sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags. executeBindings acts on either bit: it reads the item's data bean
 * and click command, builds two display strings and pushes them, along with the status and type
 * codes, into the row's views. No observable field is registered and onFieldChange always returns
 * false. Edits inside an item that is already bound therefore do not refresh the row; only a new
 * setViewModel or invalidateAll does.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentSignatureDetailItemBindingImpl extends FragmentSignatureDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.patient_corp_title_ll, 6);
    sViewsWithIds.put(R.id.title_dot, 7);
    // Slots 6 to 8 are found by id; slots 1 to 5 are the views with bound expressions, found
    // through tags that the constructor clears.
    sViewsWithIds.put(R.id.title_tv, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  private long mDirtyFlags = -1L;

  public FragmentSignatureDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, with index 0 being the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSignatureDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: this binding observes nothing, which matches the onFieldChange that
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.statusTv.setTag(null);
    this.typeTv.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which runs even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits; 0x2 alone passes the 0x3 mask, so a full invalidation
        // recomputes every view.
        mDirtyFlags = 0x2L;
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
    // 75 is the generated BR id of the bound item
    if (75 == variableId) {
      setViewModel((com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SignatureDetailItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Or-ed in so that a pending 0x2 from construction stays set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setViewModel that arrives during binding schedules
      // another pass.
      mDirtyFlags = 0;
    }
    com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem viewModel = mViewModel;
    java.lang.String viewModelDataCreateTime = null;
    java.lang.String viewModelDataCreateTimeText = null;
    // These ints default to 0, so a null item or a null data bean passes 0 for status, sign type
    // and business type to the adapters.
    int viewModelDataContractStatus = 0;
    int viewModelDataSignType = 0;
    java.lang.String viewModelDataPatientName = null;
    com.drasazo.veldafen.bean.SignatureRespBean viewModelData = null;
    java.lang.String viewModelDataCorpName = null;
    BindingCommand<View> viewModelClickCommand = null;
    java.lang.String viewModelDataPatientCorpText = null;
    int viewModelDataBizType = 0;
    java.lang.String stringValueOfViewModelDataPatientNameViewModelDataCorpName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          viewModelData = viewModel.getData();
          // The click command is read even when getData returns null, so the row keeps its click
          // binding without data.
          viewModelClickCommand = viewModel.clickCommand;
        }


        if (viewModelData != null) {
          viewModelDataCorpName = viewModelData.getCorpName();
          viewModelDataSignType = viewModelData.getSignType();
          viewModelDataPatientName = viewModelData.getPatientName();
          viewModelDataCreateTime = viewModelData.getCreateTime();
          viewModelDataBizType = viewModelData.getBizType();
          viewModelDataContractStatus = viewModelData.getContractStatus();
        }


        // The text is joined in two steps; for patient name A and corp name B the result is A/B.
        stringValueOfViewModelDataPatientNameViewModelDataCorpName = (viewModelDataPatientName) + ("/");
        // Reformats the create time from a pattern with seconds to one without, dropping the
        // seconds field; what happens on malformed or null input is up to DateUtils.
        viewModelDataCreateTimeText = com.drasazo.veldafen.util.DateUtils.convertDateFormat(viewModelDataCreateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        viewModelDataPatientCorpText = (stringValueOfViewModelDataPatientNameViewModelDataCorpName) + (viewModelDataCorpName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The click target is the RelativeLayout in slot 1, not the root; the false and 0 arguments
      // go to the adapter unchanged.
      com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelClickCommand, false, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataPatientCorpText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDataCreateTimeText);
      // The status text uses only the contract status, while the type label takes business type,
      // sign type and contract status together.
      com.drasazo.veldafen.binding.SignatureBindAdapter.bindSignatureState(this.statusTv, viewModelDataContractStatus);
      com.drasazo.veldafen.binding.SignatureBindAdapter.bindSignatureTitle(this.typeTv, viewModelDataBizType, viewModelDataSignType, viewModelDataContractStatus);
    }
  }
}

/*
 * Concrete binding for the first-visit layout. mapBindings fills an eight-slot array with the
 * root, three choose bars and four views with IDs. The constructor hands them to the parent and
 * requests a first pass. setViewModel sets flag 0x1, notifies listeners of property 101 and
 * requests a rebind. executeBindings then reads three click commands from the model and attaches
 * them to the three choose bars through ViewBindingAdapter2.onClickCommand. Flags are swapped
 * under the object's lock, while the view updates run outside it.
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

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientFirstVisitInfoViewModel;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentNewPatientFirstVisitInfoLayoutBindingImpl extends FragmentNewPatientFirstVisitInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These IDs take slots 4 to 7; slot 0 is the root and slots 1 to 3 hold the three choose bars.
    sViewsWithIds.put(R.id.new_patient_title, 4);
    sViewsWithIds.put(R.id.first_visit_ll, 5);
    sViewsWithIds.put(R.id.symptom_bar, 6);
    sViewsWithIds.put(R.id.first_diagnose_bar, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // 0x1: view model changed, 0x2: all bindings invalidated
  private long mDirtyFlags = -1L;

  public FragmentNewPatientFirstVisitInfoLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 counts the root, the three choose bars and the four IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentNewPatientFirstVisitInfoLayoutBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots and names differ: the second bar is slot 1, the third is slot 2 and the first is slot
    // 3, and the diagnosis bar is slot 7 while the symptom bar is slot 6.
    super(bindingComponent, root, 0
        , (CommonInputInfoBar) bindings[7]
        , (CommonChooseInfoBar) bindings[3]
        , (CommonChooseInfoBar) bindings[1]
        , (CommonChooseInfoBar) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (CommonInputInfoBar) bindings[6]
        );
    this.firstInfoBar.setTag(null);
    this.secondInfoBar.setTag(null);
    this.thirdInfoBar.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass runs even without a view model; in that case null commands are
    // passed to the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x2 alone passes the 0x3 mask, so a dropped 0x1 changes nothing.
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
    // Only variable ID 101 is accepted; any other ID returns false and changes nothing.
    if (101 == variableId) {
      setViewModel((NewPatientFirstVisitInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewPatientFirstVisitInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed in so that a pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 101 before the rebind is scheduled.
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags atomically, so a model set during the view updates raises a
      // new flag and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // The local copy keeps all three commands from one view model even if mViewModel changes
        // during the pass.
        NewPatientFirstVisitInfoViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelThirdInfoClickCommand = null;
        BindingCommand<View> viewModelSecondInfoClickCommand = null;
        BindingCommand<View> viewModelFirstInfoClickCommand = null;

        // Mask 0x3 joins a model change (0x1) and full invalidation (0x2); for example, flags 0x2
        // & 0x3 = 2, so the commands are read. A null model leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelThirdInfoClickCommand = viewModel.getThirdInfoClickCommand();
                    viewModelSecondInfoClickCommand = viewModel.getSecondInfoClickCommand();
                    viewModelFirstInfoClickCommand = viewModel.getFirstInfoClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the three choose bars receive commands; this pass does not touch the input
            // bars, the LinearLayout or the title.
            ViewBindingAdapter2.onClickCommand(this.firstInfoBar, viewModelFirstInfoClickCommand, true, 0);
            ViewBindingAdapter2.onClickCommand(this.secondInfoBar, viewModelSecondInfoClickCommand, true, 0);
            ViewBindingAdapter2.onClickCommand(this.thirdInfoBar, viewModelThirdInfoClickCommand, true, 0);
        }
  }
}

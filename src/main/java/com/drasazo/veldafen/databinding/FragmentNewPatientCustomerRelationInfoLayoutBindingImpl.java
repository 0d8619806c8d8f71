/*
 * Concrete binding for the customer-relation layout. mapBindings fills a seven-slot array with the
 * root, the four bars and the two views with IDs. The constructor passes them on and requests a
 * first pass. Setting the view model sets flag 0x1, notifies listeners of property 100 and
 * requests a rebind. executeBindings then reads the four click commands from the model and
 * attaches each one to its bar through ViewBindingAdapter2.onClickCommand. Flags are read and
 * cleared under the object's lock, while the view work runs outside it.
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
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientCustomerRelationInfoViewModel;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentNewPatientCustomerRelationInfoLayoutBindingImpl extends FragmentNewPatientCustomerRelationInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These two IDs take slots 5 and 6; slot 0 is the root and slots 1 to 4 hold the four bars.
    sViewsWithIds.put(R.id.new_patient_title, 5);
    sViewsWithIds.put(R.id.customer_relations_ll, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // 0x1: view model changed, 0x2: all bindings invalidated
  private long mDirtyFlags = -1L;

  public FragmentNewPatientCustomerRelationInfoLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 counts the root, the four bars and the two IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNewPatientCustomerRelationInfoLayoutBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers do not follow the field names: the third bar is slot 1, the first is slot 2,
    // the second is slot 3 and the fourth is slot 4.
    super(bindingComponent, root, 0
        , (CommonChooseInfoBar) bindings[2]
        , (CommonChooseInfoBar) bindings[3]
        , (LinearLayout) bindings[6]
        , (CommonChooseInfoBar) bindings[1]
        , (CommonChooseInfoBar) bindings[4]
        , (TextView) bindings[5]
        );
    this.firstInfoBar.setTag(null);
    this.secondInfoBar.setTag(null);
    this.thirdInfoBar.setTag(null);
    this.fourthInfoBar.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass attaches commands even before any view model is set; in that case
    // null commands are passed to the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; any pending 0x1 may be dropped because 0x2 alone already passes
      // the 0x3 mask in executeBindings.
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
    // Only variable ID 100 is accepted; any other ID leaves the binding unchanged and returns
    // false.
    if (100 == variableId) {
      setViewModel((NewPatientCustomerRelationInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable NewPatientCustomerRelationInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed in so that a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 100 before the rebind is scheduled.
    notifyPropertyChanged(100);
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
      // Copies and clears the flags in one locked step, so a setViewModel that arrives during the
      // view updates sets a fresh flag and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // The local copy makes all four commands come from the same view model even if mViewModel
        // is replaced during the pass.
        NewPatientCustomerRelationInfoViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelFourthInfoClickCommand = null;
        BindingCommand<View> viewModelSecondInfoClickCommand = null;
        BindingCommand<View> viewModelThirdInfoClickCommand = null;
        BindingCommand<View> viewModelFirstInfoClickCommand = null;

        // Mask 0x3 covers a model change (0x1) and full invalidation (0x2); for example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the commands are read again. With
        // a null model all four stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelFourthInfoClickCommand = viewModel.getFourthInfoClickCommand();
                    viewModelSecondInfoClickCommand = viewModel.getSecondInfoClickCommand();
                    viewModelThirdInfoClickCommand = viewModel.getThirdInfoClickCommand();
                    viewModelFirstInfoClickCommand = viewModel.getFirstInfoClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each bar gets the command with the matching name; the same true and 0 arguments are
            // used for all four.
            ViewBindingAdapter2.onClickCommand(this.firstInfoBar, viewModelFirstInfoClickCommand, true, 0);
            ViewBindingAdapter2.onClickCommand(this.secondInfoBar, viewModelSecondInfoClickCommand, true, 0);
            ViewBindingAdapter2.onClickCommand(this.thirdInfoBar, viewModelThirdInfoClickCommand, true, 0);
            ViewBindingAdapter2.onClickCommand(this.fourthInfoBar, viewModelFourthInfoClickCommand, true, 0);
        }
  }
}

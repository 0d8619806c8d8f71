/*
 * Drives the bound patient list screen. Changes to the view model, the page LiveData, the view
 * model's fieldFlag and its itemList each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads only what those bits require and pushes it into the refresh layout,
 * recycler view and count text. The three observables occupy registration slots 0, 1 and 2, and
 * onFieldChange dispatches on the same slots. This class also serves as the factory behind
 * mCallback1, whose create call forwards a retry to the current view model.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientItemViewModel;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel;
import com.drasazo.veldafen.util.UiUtil;


import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityBoundPatientListBindingImpl extends ActivityBoundPatientListBinding implements com.drasazo.veldafen.generated.callback.IndexedSupplier.IndexedFactory {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the tool bar and bottom bar are found by id; slots 1 to 3 are filled by mapBindings
    // from the binding tags the layout puts on views that have expressions.
    sViewsWithIds.put(R.id.bound_patient_title_bar, 4);
    sViewsWithIds.put(R.id.bound_patient_bottom_rl, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Created once in the constructor, so every rebind passes the same callback instance to the
   * loading-state adapter.
   */
  @Nullable
  private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback1;

  public ActivityBoundPatientListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 6 covers the root at slot 0, the tagged views at 1 to 3 and the id views at 4
    // and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBoundPatientListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots are tracked: the page LiveData, fieldFlag and itemList.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the layout's binding tags once the views are mapped.
    this.refreshLayout.setTag(null);
    this.rvPatientList.setTag(null);
    this.tvPatientListCount.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.drasazo.veldafen.generated.callback.IndexedSupplier(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit; every mask in executeBindings includes 0x10, so a full
        // rebind recomputes everything, including the one-time recycler setup.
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
    // Id 18 maps to the view model and id 76 to the page LiveData, the same ids the setters pass
    // to notifyPropertyChanged; any other id returns false.
    if (18 == variableId) {
      setViewModel((BoundPatientListViewModel) variable);
    }
    else if (76 == variableId) {
      setPageLiveData((MutableLiveData<Integer>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BoundPatientListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks the view model as changed; executeBindings re-reads the command, items and
      // fieldFlag from it when any of the masks 0x18, 0x1c or 0x1a include it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setPageLiveData(@Nullable MutableLiveData<Integer> PageLiveData) {
    // Slot 0 moves observation from the previous LiveData to this one, and null simply
    // unregisters, before the dirty bit is set.
    updateLiveDataRegistration(0, PageLiveData);
    this.mPageLiveData = PageLiveData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given at registration; returning true asks the runtime to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePageLiveData((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeFieldFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeItemList((ObservableList<BoundPatientItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageLiveData(MutableLiveData<Integer> PageLiveData, int fieldId) {
    // fieldId 0 signals a change to the whole value, and other property ids do not dirty anything.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldFlag(androidx.databinding.ObservableField<java.lang.Boolean> FieldFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 is the fieldFlag bit, tested by mask 0x1a.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemList(ObservableList<BoundPatientItemViewModel> ItemList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 is the itemList bit, tested by mask 0x1c.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<BoundPatientItemViewModel> itemListItems = null;
    ItemBinding<BoundPatientItemViewModel> itemListItemBinding = null;
    ObservableField<Boolean> fieldFlag = null;
    BindingCommand addPatientOnclickCommand = null;
    BoundPatientListViewModel viewModel = mViewModel;
    boolean fieldFlagGet = false;
    Integer pageLiveDataValue = null;
    MutableLiveData<Integer> pageLiveData = mPageLiveData;
    int fieldFlagVisibility = 0;

    // 0x1e combines the fieldFlag, itemList, view-model and invalidate-all bits, the cases where
    // something is read through the view model.
    if ((dirtyFlags & 0x1eL) != 0) {

        // The click command depends only on the view model, so mask 0x18 is the view-model bit
        // plus invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
              // read viewModel.addPatientOnclickCommand
              addPatientOnclickCommand = viewModel.getAddPatientOnclickCommand();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                  // read viewModel.itemListItemBinding
                  itemListItemBinding = viewModel.getItemBinding();
                  // read viewModel.itemList
                  itemListItems = viewModel.getItemList();
                }
                // Re-points slot 2 to the current list; with a null view model the list is null
                // and the old list is unregistered.
                updateRegistration(2, itemListItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                  // read viewModel.fieldFlag
                  fieldFlag = viewModel.getFieldFlag();
                }
                // Slot 1 follows whatever fieldFlag the current view model exposes, so later set
                // calls on it trigger onChangeFieldFlag.
                updateRegistration(1, fieldFlag);

                // safeUnbox turns a null Boolean into false, so a missing flag or flag value
                // leaves the count text visible.
                if (fieldFlag != null) {
                  // read viewModel.fieldFlag.get()
                  fieldFlagGet = safeUnbox(fieldFlag.get());
                }
            // The 0x40 and 0x20 bits record which branch was taken, but nothing later in this
            // method reads them.
            if((dirtyFlags & 0x1aL) != 0) {
                if(fieldFlagGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.fieldFlag.get() ? View.GONE : View.VISIBLE
                fieldFlagVisibility = ((fieldFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // The page value is read when the LiveData changed or on a full rebind; a null LiveData passes
    // null on.
    if ((dirtyFlags & 0x11L) != 0) {
        if (pageLiveData != null) {
          // read pageLiveData.getValue()
          pageLiveDataValue = pageLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The loading state uses the page value and the retry callback, so a retry from the refresh
      // layout reaches create.
      MultiStateAdapter.bindLoadingState(this.refreshLayout, pageLiveDataValue, mCallback1);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Guarded by 0x10 alone, so the layout manager, the 1 dp divider and the null scroll
      // listener are set once per invalidateAll and not on data changes.
      ViewAdapter.setLayoutManager(this.rvPatientList, LayoutManagers.defaultFactory());
      ViewAdapter.setItemDecoration(this.rvPatientList, RecyclerViewDecorations.divider(UiUtil.dpToPx(getRoot().getContext(), 1.0f)));
      ViewAdapter.setScrollListener(this.rvPatientList, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The adapter receives the item binding and list read together under mask 0x1c, so both
      // always come from the same view model.
      BindingRecyclerViewAdapters.setAdapter(this.rvPatientList, itemListItemBinding, itemListItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // GONE when fieldFlag is true, otherwise VISIBLE.
      this.tvPatientListCount.setVisibility(fieldFlagVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Rebinds the click command whenever the view model changes, and a null model passes a null
      // command.
      ViewBindingAdapter2.setOnClickCommand(this.tvPatientListCount, addPatientOnclickCommand, false, 0);
    }
  }

  // invoked through mCallback1 by the state layout
  @Override
  public final Unit create(int position) {
    // localize variables for thread safety
    com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel viewModel = mViewModel;
    // mViewModel is read once into a local; a null model makes the retry a no-op, and the method
    // returns null in place of Unit.
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.retry();
    }
    return null;
  }

  // bit flags of the bindings that still need to be evaluated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

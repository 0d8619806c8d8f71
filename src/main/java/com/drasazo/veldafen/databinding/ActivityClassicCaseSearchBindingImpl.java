/*
 * Binds the classic-case search layout to a ClassicCaseSearchViewModel. It watches the view
 * model's item list, feeds that list into the RecyclerView adapter, shows or hides the container
 * and empty state from it, and wires the title's click command. A long bit set, mDirtyFlags,
 * records what changed: setViewModel, list changes through onChangeItems, and invalidateAll each
 * set bits and then request a rebind. executeBindings reads and clears those bits and refreshes
 * only the views tied to them. The RecyclerView's layout manager, animator and divider are set
 * only on a full invalidation.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityClassicCaseSearchBindingImpl extends ActivityClassicCaseSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound values go to slots 5 to 7 of the bindings array; the bound
     * views and the root fill slots 0 to 4 from their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_fl, 5);
        sViewsWithIds.put(R.id.patient_name_et, 6);
        sViewsWithIds.put(R.id.patient_name_del_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityClassicCaseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-slot array, one slot for each view
        // the private constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClassicCaseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the view model's item list, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tag each bound view carried so that mapBindings could place it in the
        // bindings array.
        this.caseSearchContainer.setTag(null);
        this.caseSearchLayout.setTag(null);
        this.caseSearchTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // runs every block, including the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because every refresh test in executeBindings masks
                // with 0x7, 0x6 or 0x4, and each of those masks includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this binding holds no child bindings that would also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding untouched and
        // returns false.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the list block and the title-command block, but not the RecyclerView
            // setup under 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the item list registered through
                // updateRegistration(0, ...).
                return onChangeItems((androidx.databinding.ObservableList<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseItemViewModel> Items, int fieldId) {
        switch (fieldId) {
            // any change of the list
            case 0: {
                synchronized(this) {
                        // Bit 0x1 refreshes only the list-driven views; the title command under
                        // mask 0x6 is not re-read.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change that arrives while views
            // are updating sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseItemViewModel> viewModelItemItemBinding = null;
        androidx.databinding.ObservableList<com.drasazo.veldafen.module.communication.viewModel.ClassicCaseItemViewModel> viewModelItems = null;
        boolean isShowVisible = false;
        com.veldafen.mvvm.binding.command.BindingCommand viewModelTitleCommand = null;
        int viewModelItemsEmptyBoolean = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, the item binding and the list stay null, and those nulls are
                // still passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            // Points observation slot 0 at the current list, so later changes to that list come
            // back through onFieldChange with id 0.
            updateRegistration(0, viewModelItems);


                // Worked cases: a null list keeps the flag at 0, so isShowVisible is true; an
                // empty list gives 1 and false; a list with items gives 0 and true.
                if (viewModelItems != null) {
                    // read viewModel.items.isEmpty()
                    viewModelItemsEmptyBoolean = viewModelItems.isEmpty() ? 1 : 0;
                }
                // read !viewModel.items.isEmpty()
                isShowVisible = !(viewModelItemsEmptyBoolean!=0);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleCommand()
                    viewModelTitleCommand = viewModel.getTitleCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showVisible(this.caseSearchContainer, isShowVisible);
            com.drasazo.veldafen.binding.RecyclerViewBindings.bindDefaultEmptyVisibility(this.caseSearchLayout, viewModelItems);
            // The trailing nulls leave the adapter's optional settings unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rewired only on a view model change or a full invalidation; list changes leave this
            // click command as it was.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.caseSearchTitle, viewModelTitleCommand, false, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This setup reads no view model data, so it runs only under 0x4, and in this class
            // only invalidateAll sets that bit.
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.itemList, null);
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemList, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
            // The divider is 1 dp thick, converted to pixels for the density of the root view's
            // context.
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.itemList, com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations.divider(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 1.0F)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

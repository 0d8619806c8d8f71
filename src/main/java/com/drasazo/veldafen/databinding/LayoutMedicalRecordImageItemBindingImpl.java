/*
 * Keeps the title text, a RecyclerView of RecordImageParentViewModel rows and an empty-list hint
 * in step with a RecordImageViewModel. Setting the model, or a change in its observable title or
 * item list, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views each bit affects. updateRegistration ties the title field
 * and the list to local field ids 0 and 1, so their later changes come back through onFieldChange.
 * The layout manager, item spacing and header/footer setup run only on passes carrying the
 * static-bindings bit that invalidateAll sets.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.RecordImageParentViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.RecordImageViewModel;
import com.drasazo.veldafen.util.UiUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutMedicalRecordImageItemBindingImpl extends LayoutMedicalRecordImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stage divider is found by id, at slot 4 of the five-slot bindings array. Slots
        // 0 to 3 are views tagged in the layout, and the constructor clears those tags after
        // mapping.
        sViewsWithIds.put(R.id.record_treatment_stage_divider, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public LayoutMedicalRecordImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMedicalRecordImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (title) and 1 (item list)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Calling this last makes the first rebind include the static bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so any pending bits are replaced by the
                // static-bindings bit alone. The title and list are still redrawn because their
                // masks, 0xd and 0xe, both include 0x8.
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
        // Only variable id 67 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (67 == variableId) {
            setViewModel((RecordImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordImageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the title mask 0xd and the list mask 0xe, so a new model
            // refreshes the title and the list together in the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the registrations in executeBindings: id 0 is only ever
                // registered with the title field, and id 1 with the item list.
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onListChange((ObservableList<RecordImageParentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<String> ViewModelT, int fieldId) {
        // Field id 0 is the whole-value change these observables report. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChange(ObservableList<RecordImageParentViewModel> ViewModelT, int fieldId) {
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
            // Copying and zeroing the flags under the lock means bits set by a change that arrives
            // while views are being updated survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGet = null;
        int listEmptyViewVISIBLEViewGONE = 0;
        RecordImageViewModel viewModel = this.viewModel;
        ObservableList<RecordImageParentViewModel> listViewModelList = null;
        ObservableField<String> viewModelTitle = null;
        boolean listIsEmpty = false;
        ItemBinding<RecordImageParentViewModel> listViewModelItemBinding = null;

        // 0xf covers the four input bits. For example, after setViewModel alone the flags are 0x4,
        // so both inner blocks run. A title-only change (0x1) skips the list block because 0x1 &
        // 0xe is 0.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Passing null when there is no model or no title drops any earlier listener
                    // on field 0, so an old model's title no longer triggers rebinds.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        titleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        listViewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.itemList
                        listViewModelList = viewModel.getItemList();
                    }
                    // As with the title, a null list here unregisters field 1, so list changes
                    // from a replaced model stop reaching onListChange.
                    updateRegistration(1, listViewModelList);


                    if (listViewModelList != null) {
                        // read viewModel.itemList.isEmpty()
                        listIsEmpty = listViewModelList.isEmpty();
                    }

                    if ((dirtyFlags & 0xeL) != 0) {
                        if (listIsEmpty) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }

                    // the empty hint shows only while the list is empty
                    if (!listIsEmpty) {
                        listEmptyViewVISIBLEViewGONE = View.GONE;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(listEmptyViewVISIBLEViewGONE);
            // Runs on every list or model change, handing the current item binding and list to the
            // adapter helper. The null arguments leave its optional adapter settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, listViewModelItemBinding, listViewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, that is after invalidateAll, so these setup calls are
            // not repeated on ordinary model or list changes.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            // The spacing is 12 dp, converted through UiUtil.dpToPx using the root view's context.
            ViewAdapter.addItemDecoration(this.recyclerView, RecyclerViewDecorations.spacing(UiUtil.dpToPx(getRoot().getContext(), 12.0F)));
            ViewAdapter.setHeaderFooter(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // titleGet is null when there is no model or no title, and the text adapter receives
            // it unchanged.
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.itemList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static bindings
        flag 4 (0x10L): viewModel.itemList not empty
        flag 5 (0x20L): viewModel.itemList empty
    flag mapping end*/
}

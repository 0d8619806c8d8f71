/*
 * Keeps the patient list screen's views in step with an AllPatientViewModel. setViewModel, or a
 * change in one of the two watched observables, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views they touch. The
 * view model's pageAdapter supplies the observable list for the RecyclerView adapter and its
 * itemBinding supplies the row binding. Its searchKey drives the status text, which reads
 * "key(count)" while a search key is set and the list is not empty, and is hidden otherwise. The
 * dirty bits are read and written under the binding's own lock by both the change callbacks and
 * executeBindings.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAllPatientBindingImpl extends FragmentAllPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id are mapped to slots 3 and 4 of the five-element bindings array; slots
        // 0 to 2 hold the root, the status text and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_patient_list_smart_refresh, 3);
        sViewsWithIds.put(R.id.lack_user_permission_ll, 4);
    }
    /**
     * Root RelativeLayout, kept only so its tag can be reset after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Collects the layout's five views into an array and hands it to the private constructor.
     */
    public FragmentAllPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: slot 0 for the patient list
        // and slot 1 for the search key, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Resets the tags of the views that were found by tag, then marks the root as belonging to
        // this binding.
        this.statusText.setTag(null);
        this.patientRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which includes the one-time RecyclerView setup.
        invalidateAll();
    }

    /**
     * Sets only flag 0x8, which executeBindings treats as "bind everything". It passes both the
     * 0xf and 0xd masks, and it alone triggers the item animator, layout manager and divider
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 162, which it routes to setViewModel; any other id is left unset
     * and returns false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x4, notifies listeners of property 162 and requests a rebind. A null view model
     * is allowed: the adapter then gets a null item binding and list, and the status text is
     * blanked and hidden.
     */
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, with slot 0 for the patient list and slot 1 for
     * the search key. A true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPatientList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 only for a change reported with field id 0; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelPatientList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel> ViewModelPatientList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the list handler, but it marks flag 0x2 for the search key.
     */
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits, then works in three stages: it reads the view model, derives the
     * status text and visibility, and writes only the views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllPatientViewModel viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0xfL;
        // Defaults to hidden; only a non-empty search key together with a non-empty list makes the
        // view visible.
        boolean searchKeyTvGone = true;
        int searchKeyTvVisibility = 0;
        ListScene viewModelListScene;
        String viewModelSearchKeyGet;
        boolean viewModelSearchKeyEmpty;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelPatientList;

        // Any of the four source bits (list, search key, view model, full invalidate) means the
        // view model must be read again.
        if (viewModelDirty != 0) {
            // Mask 0xd covers the list, the view model and full invalidate, but not the search
            // key. A search key change alone therefore leaves the adapter inputs null and the
            // adapter is not reset.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pageAdapter
                    viewModelListScene = viewModel.pageAdapter;
                }
                else {
                    viewModelItemBinding = null;
                    viewModelListScene = null;
                }
                if (viewModelListScene != null) {
                    // read viewModel.pageAdapter.getObservableList()
                    viewModelPatientList = viewModelListScene.getObservableList();
                }
                else {
                    viewModelPatientList = null;
                }
                // Watching the list in slot 0 makes later list changes return through
                // onFieldChange as flag 0x1.
                updateRegistration(0, viewModelPatientList);
            }
            else {
                viewModelItemBinding = null;
                viewModelListScene = null;
                viewModelPatientList = null;
            }

            // read viewModel.searchKey
            ObservableField<String> viewModelSearchKey;
            if (viewModel != null) {
                viewModelSearchKey = viewModel.searchKey;
            }
            else {
                viewModelSearchKey = null;
            }
            // The search key is registered again on every pass, so a new view model moves the
            // watch to its own field.
            updateRegistration(1, viewModelSearchKey);

            if (viewModelSearchKey != null) {
                // read viewModel.searchKey.get()
                viewModelSearchKeyGet = viewModelSearchKey.get();
            }
            else {
                viewModelSearchKeyGet = null;
            }

            // read TextUtils.isEmpty(viewModel.searchKey.get())
            viewModelSearchKeyEmpty = TextUtils.isEmpty(viewModelSearchKeyGet);
            // Adds derived bits: 0xa0 for an empty key and 0x50 for a non-empty one. Only 0x50
            // leads to the title text and the list-size check below.
            if (viewModelDirty != 0) {
                if (viewModelSearchKeyEmpty) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
        }
        else {
            // With no source bit set, nothing is re-read, and these defaults let the later view
            // writes be skipped.
            viewModelSearchKeyEmpty = false;
            viewModelSearchKeyGet = null;
            viewModelListScene = null;
            viewModelPatientList = null;
            viewModelItemBinding = null;
        }
        // batch finished
        long titleDirty = dirtyFlags & 0x40L;
        // Example: the search key "ab" gives the prefix "ab(".
        String searchKeyPrefix = titleDirty != 0 ? viewModelSearchKeyGet + "(" : null;
        String searchKeyTvText;
        boolean viewModelPatientListEmpty;
        // Runs only for a non-empty key. The list is fetched again from pageAdapter because the
        // first stage skips it when only the search key changed.
        if ((dirtyFlags & 0x50L) != 0) {
            if (viewModel != null) {
                viewModelListScene = viewModel.pageAdapter;
            }
            if (viewModelListScene != null) {
                viewModelPatientList = viewModelListScene.getObservableList();
            }
            updateRegistration(0, viewModelPatientList);
            // Example: key "ab" and a list of 3 items produce "ab(3)"; a null list counts as 0,
            // giving "ab(0)".
            if (titleDirty != 0) {
                // read viewModel.searchKey.get() + "(" + viewModel.listScene.getItems().size() + ")"
                searchKeyTvText = searchKeyPrefix + (viewModelPatientList != null ? viewModelPatientList.size() : 0) + ")";
            }
            else {
                searchKeyTvText = null;
            }
            // read ListUtils.isEmpty(viewModel.listScene.getItems())
            viewModelPatientListEmpty = (dirtyFlags & 0x10L) != 0 ? ListUtils.isEmpty(viewModelPatientList) : false;
        }
        else {
            viewModelPatientListEmpty = false;
            searchKeyTvText = null;
        }
        // batch finished
        long textDirty = dirtyFlags & 0xfL;
        // Visibility is decided again whenever any source bit was set.
        if (textDirty != 0) {
            // the search key view is hidden when there is no search key or no result
            if (!viewModelSearchKeyEmpty) {
                // For a non-empty key, the view is hidden only when ListUtils.isEmpty reports the
                // list empty. With "ab" and 3 items it stays visible and shows "ab(3)".
                searchKeyTvGone = viewModelPatientListEmpty;
            }
            // An empty or null key blanks the text, and the view stays hidden from the default
            // above.
            if (viewModelSearchKeyEmpty) {
                searchKeyTvText = "";
            }
            if (textDirty != 0) {
                if (searchKeyTvGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Visibility stays 0, which is View.VISIBLE, unless the view is to be hidden.
            if (searchKeyTvGone) {
                searchKeyTvVisibility = View.GONE;
            }
        }
        else {
            searchKeyTvText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
                // Text and visibility are written together whenever any source bit was set.
                TextViewBindingAdapter.setText(this.statusText, searchKeyTvText);
                this.statusText.setVisibility(searchKeyTvVisibility);
        }
        // Runs only on full invalidation. It removes the item animator and installs the linear
        // layout manager and the 1 dp divider once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
                ViewAdapter.setItemAnimator(this.patientRecyclerView, null);
                ViewAdapter.setLayoutManager(this.patientRecyclerView, LayoutManagers.linear());
                ViewAdapter.setItemDecoration(this.patientRecyclerView, RecyclerViewDecorations.divider(UiUtil.dpToPx(getRoot().getContext(), 1.0f)));
        }
        // Rebinds the adapter when the list, view model or full-invalidate bit is set, passing the
        // current item binding and list and null for the remaining four arguments.
        if ((dirtyFlags & 0xdL) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.patientRecyclerView, viewModelItemBinding, viewModelPatientList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listScene.getItems()
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): search key not empty
        flag 5 (0x20L), flag 7 (0x80L): search key empty
        flag 8 (0x100L): search key view visible
        flag 9 (0x200L): search key view gone
    flag mapping end*/
}

/*
 * Binds the dialog_select_multi_level views to a MultiLevelSelectViewModel and a level
 * MutableLiveData. The setters and the observed-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes the bits and refreshes just the views they cover:
 * the title list goes into recyclerView, the selected list into itemRecyclerView, and the level
 * value into the loading-state layout. mDirtyFlags is shared across threads, so every access is
 * guarded by synchronized(this). The loading-state retry callback routes through create to the
 * current view model's load.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.LevelItemViewModel;
import com.drasazo.veldafen.widget.MultiLevelDetailViewModel;
import com.drasazo.veldafen.widget.MultiLevelSelectViewModel;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogSelectMultiLevelBindingImpl extends DialogSelectMultiLevelBinding implements IndexedSupplier.IndexedFactory {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 5 to 7 of the array that
        // mapBindings fills. Slots 0 to 4 hold the views that mapBindings finds by tag, which is
        // why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.sure_tv, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleListTv;
    @NonNull
    private final FrameLayout loadStateLayout;
    @NonNull
    private final RecyclerView itemRecyclerView;
    /**
     * Created once in the constructor and passed to bindLoadingState on every level rebind, so the
     * same function object is reused each time.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> loadCallback;
    // dirty bits: 0x1 title list, 0x2 item list, 0x4 level live data, 0x8 view model, 0x10 static setup
    private long mDirtyFlags = -1L;

    public DialogSelectMultiLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, matching indexes 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectMultiLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleListTv = (TextView) bindings[2];
        this.titleListTv.setTag(null);
        this.loadStateLayout = (FrameLayout) bindings[3];
        this.loadStateLayout.setTag(null);
        this.itemRecyclerView = (RecyclerView) bindings[4];
        this.itemRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId. create does not check it because this is the only
        // callback.
        loadCallback = new IndexedSupplier(this, 1);
        // Replaces the initial -1 with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full bind, because every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x14, 0x10) contains that bit.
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
        // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false, so the caller knows this layout has no such variable.
        if (76 == variableId) {
            setLevelLiveData((MutableLiveData<Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((MultiLevelSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelLiveData(@Nullable MutableLiveData<Integer> LevelLiveData) {
        // Moves the observer at local field 2 from the old LiveData to the new one. Data binding
        // delivers LiveData changes to onFieldChange only while a lifecycle owner is set on the
        // binding.
        updateLiveDataRegistration(2, LevelLiveData);
        this.mLevelLiveData = LevelLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MultiLevelSelectViewModel ViewModel) {
        // Only stores the model; its two lists are registered later in executeBindings, where they
        // are read from the model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; an id with no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevelList((ObservableList<LevelItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedList((ObservableList<MultiLevelDetailViewModel>) object, fieldId);
            case 2 :
                return onChangeLevelLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevelList(ObservableList<LevelItemViewModel> ViewModelLevelList, int fieldId) {
        // List changes arrive with fieldId 0, so any other id is ignored and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectedList(ObservableList<MultiLevelDetailViewModel> ViewModelSelectedList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLevelLiveData(MutableLiveData<Integer> LevelLiveData, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that lands during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> levelLiveData = mLevelLiveData;
        MultiLevelSelectViewModel viewModel = mViewModel;
        // Nonzero only on a LiveData change or a full bind, and the value is read only then.
        long levelDirtyFlags = dirtyFlags & 0x14L;
        Integer levelLiveDataGetValue = levelDirtyFlags != 0 && levelLiveData != null ? levelLiveData.getValue() : null;
        boolean viewModelTitleListNotEmpty = false;
        ObservableList<LevelItemViewModel> viewModelTitleList = null;
        ItemBinding viewModelTitleListItemBinding = null;
        ObservableList<MultiLevelDetailViewModel> viewModelSelectedList = null;
        ItemBinding viewModelSelectedListItemBinding = null;

        // Example: calling setViewModel alone leaves 0x8. Then 0x8 & 0x19 and 0x8 & 0x1a are
        // nonzero, so both lists are re-read and both adapters reset, while 0x8 & 0x14 and 0x8 &
        // 0x10 are zero, so the loading state and the layout setup stay untouched. A title list
        // change (0x1) passes only the 0x19 tests.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            viewModelTitleList = viewModel.getTitleObservableList();
                            viewModelTitleListItemBinding = viewModel.getTitleBinding();
                        }
                        // Runs even when viewModel is null, so a null list drops the listener left
                        // on a previous model's title list.
                        updateRegistration(0, viewModelTitleList);
                        viewModelTitleListNotEmpty = !ListUtils.isEmpty(viewModelTitleList);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelSelectedListItemBinding = viewModel.getItemBinding();
                            viewModelSelectedList = viewModel.getObservableList();
                        }
                        updateRegistration(1, viewModelSelectedList);
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            PatientInfoBindingAdapters.showVisible(this.titleListTv, viewModelTitleListNotEmpty);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelTitleListItemBinding, viewModelTitleList, null, null, null, null);
        }
        if (levelDirtyFlags != 0) {
            // levelLiveDataGetValue is null here when no LiveData is set, and bindLoadingState
            // receives it as is.
            MultiStateAdapter.bindLoadingState(this.loadStateLayout, levelLiveDataGetValue, loadCallback);
        }
        // Layout managers, decorations and animators are set only on a full bind, so plain data
        // changes never recreate them. Spacing values are converted from dp with the root's
        // context.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapter.setItemAnimator(this.itemRecyclerView, null);
            ViewAdapter.setLayoutManager(this.itemRecyclerView, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.itemRecyclerView, RecyclerViewDecorations.vertical(UiUtil.dpToPx(getRoot().getContext(), 1f)));
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(0, false));
            ViewAdapter.setItemDecoration(this.recyclerView, RecyclerViewDecorations.horizontal(UiUtil.dpToPx(getRoot().getContext(), 10f)));
            ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, viewModelSelectedListItemBinding, viewModelSelectedList, null, null, null, null);
        }
    }

    @Override
    public final Unit create(int sourceId) {
        // Reads mViewModel at call time, so the callback reaches whichever model is current; with
        // none set, it does nothing. It returns null as the Unit result.
        MultiLevelSelectViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.load();
        }
        return null;
    }
}

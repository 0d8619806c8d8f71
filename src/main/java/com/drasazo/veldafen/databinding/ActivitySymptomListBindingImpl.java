/*
 * Concrete binding for the symptom list screen that keeps its views in step with an index LiveData
 * and a SymptomListViewModel. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under a lock and refreshes only the
 * views whose inputs changed. The view model's paging adapter feeds the RecyclerView list. create,
 * handed to the loading-state binding as a callback, reloads that adapter. The info bar text flows
 * both ways: from the view model's infoBarText field into the bar, and back through
 * infoBarListener.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.ToothCheckRespBean;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;
import com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ToothCheckItemViewModel;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySymptomListBindingImpl extends ActivitySymptomListBinding implements IndexedSupplier.IndexedFactory {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the toolbar is looked up by id, into slot 4 of the bindings array; the other bound
        // views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_symptom_list_title_bar, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;
    // calls create(1) when triggered
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback2;

    /**
     * Bit layout: 0x1 index LiveData, 0x2 paging list, 0x4 info bar text field, 0x8 view model,
     * 0x10 full invalidation. The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // writes the value chosen in the info bar back into the view model
    private InverseBindingListener infoBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the text field notifies the observer registered in slot 2, which sets bit
            // 0x4, so the next pass writes the same text back into the bar through bindChooseInfo.
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(infoBar);
            SymptomListViewModel viewModel = mSymptomListViewModel;
            if (viewModel != null) {
                ObservableField<String> textFiles = viewModel.getInfoBarText();
                if (textFiles != null) {
                    textFiles.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySymptomListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root LinearLayout, 1 info bar, 2 refresh layout,
        // 3 RecyclerView, 4 toolbar.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySymptomListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 3 is the count of observable slots used below: 0 for the index LiveData, 1 for the list,
        // 2 for the text field.
        super(bindingComponent, root, 3
                , (CommonChooseInfoBar) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (CommonToolBar) bindings[4]
        );
        this.infoBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedSupplier(this, 1);
        // Sets the full-invalidation bit so the first executeBindings also installs the layout
        // manager, decoration, animator and info bar listener.
        invalidateAll();
    }

    /**
     * The index argument is ignored: each trigger of mCallback2 asks the paging adapter to reload
     * with a null argument, and nothing happens while the view model or its adapter is null.
     */
    @Override
    public final Unit create(int index) {
        SymptomListViewModel viewModel = mSymptomListViewModel;
        if (viewModel != null) {
            RefreshPagingAdapter<SymptomListViewModel, ToothCheckItemViewModel, ToothCheckRespBean> adapter = viewModel.getPagingAdapter();
            if (adapter != null) {
                adapter.refreshData(null);
            }
        }
        return null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask checked in executeBindings contains 0x10, so all
            // sections run.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged in the setters; an unknown id changes
        // nothing and returns false.
        if (76 == variableId) {
            setIndexLiveData((MutableLiveData<Integer>) variable);
        } else if (162 == variableId) {
            setSymptomListViewModel((SymptomListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndexLiveData(@Nullable MutableLiveData<Integer> IndexLiveData) {
        // Moves the observer in slot 0 to the new LiveData, so later value changes reach
        // onIndexChanged; passing null just drops the old observer.
        updateLiveDataRegistration(0, (MutableLiveData<Integer>) IndexLiveData);
        this.mIndexLiveData = IndexLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setSymptomListViewModel(@Nullable SymptomListViewModel SymptomListViewModel) {
        // The view model itself is not observed; its list and text field are registered inside
        // executeBindings once bit 0x8 forces them to be read again.
        this.mSymptomListViewModel = SymptomListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations made in setIndexLiveData and executeBindings; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onIndexChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onListChanged((ObservableList<ToothCheckItemViewModel>) object, fieldId);
            case 2:
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the observed object changed as a whole
    private boolean onIndexChanged(MutableLiveData<Integer> mIndexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onTextChanged(ObservableField<String> mTextChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(ObservableList<ToothCheckItemViewModel> mListChange, int fieldId) {
        // Bit 0x2 only reaches the adapter step, since 0x2 is in mask 0x1a but not in 0x1c or
        // 0x11.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read MutableLiveData value
        MutableLiveData<Integer> iIndexLiveData = mIndexLiveData;
        java.lang.Integer iIndexLiveDataGetValue = null;
        // read viewModel.itemBinding
        ItemBinding mItemBinding = null;
        // read viewModel.list
        ObservableList<ToothCheckItemViewModel> mListChange = null;
        // read viewModel.textChange
        ObservableField<String> mTextChange = null;
        // read viewModel.textChange.get
        String mTextChangeGet = null;
        // read viewModel
        SymptomListViewModel mSymptomListViewModel = this.mSymptomListViewModel;

        // Mask 0x11 means the index LiveData changed or everything was invalidated; with a null
        // LiveData the value stays null and is still passed to the loading-state binding.
        if ((dirtyFlags & 0x11L) != 0) {
            if (iIndexLiveData != null) {
                // read IndexLiveData.getValue()
                iIndexLiveDataGetValue = iIndexLiveData.getValue();
            }
        }

        // Mask 0x1e covers list, text, view model and full invalidation, and gates every view
        // model read below.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: after setSymptomListViewModel only bit 0x8 is set. Since 0x8 & 0x1a is
            // nonzero, the item binding and list are read again; since 0x8 & 0x11 is zero, the
            // index value is not.
            if ((dirtyFlags & 0x1aL) != 0) {
                ListScene listScene = null;
                if (mSymptomListViewModel != null) {
                    mItemBinding = mSymptomListViewModel.getItemBinding();
                    // The paging adapter serves as the ListScene that owns the observable list.
                    listScene = mSymptomListViewModel.getPagingAdapter();
                }
                if (listScene != null) {
                    // read viewModel.list
                    mListChange = listScene.getObservableList();
                }
                // Re-registers slot 1 on the current list; a null list, from a missing view model
                // or adapter, removes the old observer.
                updateRegistration(1, mListChange);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (mSymptomListViewModel != null) {
                    // read viewModel.textChange
                    mTextChange = mSymptomListViewModel.getInfoBarText();
                }
                // Same for slot 2 with the text field, so edits to it later set bit 0x4 through
                // onTextChanged.
                updateRegistration(2, mTextChange);

                // read viewModel.textChange.get
                mTextChangeGet = mTextChange != null ? mTextChange.get() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.infoBar, mTextChangeGet);
        }
        // These run only after invalidateAll: the RecyclerView gets a linear layout manager, 6dp
        // spacing converted to pixels with the root's context, and no item animator.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindingAdapters.bindChooseInfoListener(this.infoBar, infoBarListener);
            ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.mboundView3, RecyclerViewDecorations.spacing(UiUtil.dpToPx(this.getRoot().getContext(), 6.0f)));
            ViewAdapter.setItemAnimator(this.mboundView3, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mCallback2 is passed along so the loading-state binding can trigger create and
            // reload the paging adapter.
            MultiStateAdapter.bindLoadingState(this.refreshLayout, iIndexLiveDataGetValue, mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The list and item binding are both null when the view model is missing, in which
            // case the adapter receives nulls.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, mItemBinding, mListChange, null, null, null, null);
        }
    }
}

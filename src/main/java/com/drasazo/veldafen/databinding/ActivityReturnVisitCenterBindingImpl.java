/*
 * Connects the return visit center screen's views to a ReturnVisitCenterViewModel and an index
 * LiveData. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and reads just the
 * view model parts whose bits are set. It then re-registers their observables in slots 0 to 5 and
 * pushes text, the list adapter, click commands and the loading state onto the views. mCallback9
 * is built around this binding as its IndexedFactory, and create asks the view model's paging
 * adapter to refresh.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import kotlin.Unit;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityReturnVisitCenterBindingImpl extends ActivityReturnVisitCenterBinding implements com.drasazo.veldafen.generated.callback.IndexedSupplier.IndexedFactory {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is found by id rather than by binding tag and lands in bindings slot 11, which
        // the constructor casts to CommonToolBar.
        sViewsWithIds.put(R.id.activity_return_visit_title_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback9;

    public ActivityReturnVisitCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 12-slot array, indexed 0 to 11, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReturnVisitCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Slots 9, 10
        // and 11 are cast to the refresh layout, the RecyclerView and the toolbar.
        super(bindingComponent, root, 6
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Resets each view's tag once it has been collected into bindings, first for the inherited
        // views and then for this class's own containers.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        // mboundView0 is the root LinearLayout; 1, 3, 5 and 7 are the FrameLayouts that later
        // receive the click commands.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view; the listener built next is given this binding as its
        // IndexedFactory with index 1.
        setRootTag(root);
        // listeners
        mCallback9 = new com.drasazo.veldafen.generated.callback.IndexedSupplier(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with flag 7 alone. Every mask in
        // executeBindings contains 0x80, so the first pass still runs every block, including the
        // one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits without loss because
                // 0x80 alone selects every block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observer callback until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 76 goes to setIndexLiveData and 162 to setViewModel, each through
        // an unchecked cast that throws ClassCastException on a wrong type. Any other id returns
        // false and changes nothing.
        if (76 == variableId) {
            setIndexLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> IndexLiveData) {
        // Moves the LiveData observer in slot 3 to the new value before storing it, so later value
        // changes reach onLiveDataChanged. Flag 3 then reruns only the 0x88 loading-state block.
        updateLiveDataRegistration(3, IndexLiveData);
        this.mIndexLiveData = IndexLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel ViewModel) {
        // Unlike setIndexLiveData, this setter registers nothing, because the view model's
        // observables are registered during executeBindings. Flag 6 matches every view-model mask
        // (0xc1, 0xc2, 0xc4, 0xd0, 0xe0 and 0xc0), so a new view model rereads and rebinds all its
        // parts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by the slot it was registered under: 0 is the list, 3 is
        // the LiveData, and 1, 2, 4 and 5 are the four text fields. The result tells whether a
        // dirty bit was set; an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onFieldThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its flag only when fieldId is 0 and reports any other property id as
     * no change. Here bit 0x1 reselects just the adapter block (mask 0xc1).
     */
    private boolean onListChanged(androidx.databinding.ObservableList<com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel> ViewModelContentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the 0xc2 block, which sets thirdTextView's text.
     */
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes firstTextView through the 0xc4 block.
     */
    private boolean onFieldTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x8 with setIndexLiveData, so both a new value and a new LiveData rerun
     * bindLoadingState.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> IndexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes fourthTextView through mask 0xd0.
     */
    private boolean onFieldThreeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes secondTextView through mask 0xe0.
     */
    private boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is one source's own bit plus 0x40 and 0x80, so a block runs when its source
     * changed, the view model was replaced or everything was invalidated. Example: if only
     * ContentTwo changed, dirtyFlags is 0x4. Then 0x4 & 0xc4 is nonzero and firstTextView gets the
     * new text, while the other masks miss and their views keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during binding sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on the same view model and
        // LiveData even if a setter runs meanwhile.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> indexLiveData = mIndexLiveData;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentOne = null;
        java.lang.String viewModelContentOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTwo = null;
        java.lang.String viewModelContentTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentThree = null;
        java.lang.String viewModelContentThreeGet = null;
        com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel> viewModelContentList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentFour = null;
        java.lang.String viewModelContentFourGet = null;
        BindingCommand<View> viewModelTwoViewModelOnClickCommand = null;
        java.lang.Integer indexLiveDataGetValue = null;
        BindingCommand<View> viewModelFourViewModelOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel> viewModelItemBinding = null;
        BindingCommand<View> viewModelThreeViewModelOnClickCommand = null;
        BindingCommand<View> viewModelOneViewModelOnClickCommand = null;
        com.veldafen.mvvm.scene.impl.ListScene viewModelPagingAdapter = null;

        if ((dirtyFlags & 0x88L) != 0) {
                // A null LiveData leaves the value null, and that null still goes to
                // bindLoadingState below.
                if (indexLiveData != null) {
                    // read indexLiveData.getValue()
                    indexLiveDataGetValue = indexLiveData.getValue();
            }
        }
        // 0xf7 is every bit except 0x8, so a change to the index LiveData alone skips all view
        // model reads.
        if ((dirtyFlags & 0xf7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getItemBinding()
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.getPagingAdapter()
                            viewModelPagingAdapter = viewModel.getPagingAdapter();
                        }


                        // Without a view model or paging adapter the list stays null, and slot 0
                        // is then registered with null.
                        if (viewModelPagingAdapter != null) {
                            // read viewModel.getPagingAdapter().getObservableList()
                            viewModelContentList = viewModelPagingAdapter.getObservableList();
                        }
                        // Re-pointing slot 0 at the current list keeps onListChanged tied to
                        // whichever list the adapter now exposes.
                        updateRegistration(0, viewModelContentList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentOne()
                            viewModelContentOne = viewModel.getContentOne();
                        }
                        // Registered before get() so that later sets on this field reach
                        // onFieldOneChanged; slots 2, 4 and 5 follow the same pattern.
                        updateRegistration(1, viewModelContentOne);


                        if (viewModelContentOne != null) {
                            // read viewModel.getContentOne().get()
                            viewModelContentOneGet = viewModelContentOne.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentTwo()
                            viewModelContentTwo = viewModel.getContentTwo();
                        }
                        updateRegistration(2, viewModelContentTwo);


                        if (viewModelContentTwo != null) {
                            // read viewModel.getContentTwo().get()
                            viewModelContentTwoGet = viewModelContentTwo.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentThree()
                            viewModelContentThree = viewModel.getContentThree();
                        }
                        updateRegistration(4, viewModelContentThree);


                        if (viewModelContentThree != null) {
                            // read viewModel.getContentThree().get()
                            viewModelContentThreeGet = viewModelContentThree.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentFour()
                            viewModelContentFour = viewModel.getContentFour();
                        }
                        updateRegistration(5, viewModelContentFour);


                        if (viewModelContentFour != null) {
                            // read viewModel.getContentFour().get()
                            viewModelContentFourGet = viewModelContentFour.get();
                        }
            }
            // The click commands have no observable of their own, so they are reread only when
            // flag 6 or 7 is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getOnClickCommandTwo()
                            viewModelTwoViewModelOnClickCommand = viewModel.getOnClickCommandTwo();
                            // read viewModel.getOnClickCommandFour()
                            viewModelFourViewModelOnClickCommand = viewModel.getOnClickCommandFour();
                            // read viewModel.getOnClickCommandThree()
                            viewModelThreeViewModelOnClickCommand = viewModel.getOnClickCommandThree();
                            // read viewModel.getOnClickCommandOne()
                            viewModelOneViewModelOnClickCommand = viewModel.getOnClickCommandOne();
                        }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // No setter or observer sets bit 0x80, so this runs only after invalidateAll. It
                // applies a linear layout, 12dp spacing converted to pixels for the root's
                // context, and no item animator.
                com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
                com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.addItemDecoration(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations.spacing(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 12.0f)));
                com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // Passes the current index value, which may be null, together with mCallback9, the
                // listener built around this binding's create.
                com.drasazo.veldafen.adapter.MultiStateAdapter.bindLoadingState(this.refreshLayout, indexLiveDataGetValue, mCallback9);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Hands the item binding and the observed list to the RecyclerView; both are null
                // when no view model is set.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelContentList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // ContentOne feeds thirdTextView; the blocks below send ContentTwo, ContentThree and
            // ContentFour to the first, fourth and second text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelContentOneGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelContentTwoGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, viewModelContentThreeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelContentFourGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Containers 1, 3, 5 and 7 take commands Four, Three, Two and One in that order, each
            // with the same true and 0 arguments.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelFourViewModelOnClickCommand, true, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView3, viewModelThreeViewModelOnClickCommand, true, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView5, viewModelTwoViewModelOnClickCommand, true, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.mboundView7, viewModelOneViewModelOnClickCommand, true, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final Unit create(int indexOfPageIndex){

        // Reads mViewModel at call time, so the refresh targets whichever view model is current.
        // With no view model or no paging adapter, nothing happens.
        com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getPagingAdapter()
        com.drasazo.veldafen.adapter.RefreshPagingAdapter<com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel, com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel, com.drasazo.veldafen.bean.ReturnVisitRespBean> viewModelPagingAdapter = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPagingAdapter = viewModel.getPagingAdapter();
        }
        if (viewModelPagingAdapter != null) {
            {
                viewModelPagingAdapter.refreshData(null);
            }
        }

    // The caller receives null in place of a Unit value.
    return null;
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ContentList
        flag 1 (0x2L): viewModel.ContentOne
        flag 2 (0x4L): viewModel.ContentTwo
        flag 3 (0x8L): indexLiveData
        flag 4 (0x10L): viewModel.ContentThree
        flag 5 (0x20L): viewModel.ContentFour
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

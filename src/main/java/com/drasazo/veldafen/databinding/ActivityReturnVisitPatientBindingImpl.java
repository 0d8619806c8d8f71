/*
 * Binds the return-visit patient screen's views to a PatientReturnVisitViewModel and a page-index
 * LiveData. Setting either variable, or a change in one of six observed sources, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and refreshes only the views whose mask overlaps them. The view model supplies four text fields,
 * the adapter's observable list and item binding, and four click commands. The page index drives
 * the refresh layout's loading state, and that state's callback reaches create, which refreshes
 * the adapter.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.PatientReturnVisitRespBean;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRevisitItemViewModel;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Implements IndexedFactory so this binding can be handed as the factory to the IndexedSupplier
 * built in the constructor.
 */
public class ActivityReturnVisitPatientBindingImpl extends ActivityReturnVisitPatientBinding implements IndexedSupplier.IndexedFactory {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The title bar has an id but no binding expression, so it is mapped by id to slot 11;
        // mapBindings locates the other views from their tags, which the constructor then clears.
        viewIndexMap.put(R.id.activity_return_visit_title_bar, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The four frames are click targets; each one receives one of the view model's commands in
     * executeBindings.
     */
    @NonNull
    private final FrameLayout firstFrame;

    @NonNull
    private final FrameLayout secondFrame;

    @NonNull
    private final FrameLayout thirdFrame;

    @NonNull
    private final FrameLayout fourthFrame;

    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    // Has pendingRebind flag
    private long dirtyFlags = -1L;

    /**
     * Collects the layout's 12 views into an array by slot index and hands it to the private
     * constructor.
     */
    public ActivityReturnVisitPatientBindingImpl(@Nullable DataBindingComponent methodBindingComponent, @NonNull View root) {
        this(methodBindingComponent, root, mapBindings(methodBindingComponent, root, 12,
                includedLayouts, viewIndexMap));
    }

    private ActivityReturnVisitPatientBindingImpl(@Nullable DataBindingComponent methodBindingComponent, View root,
                                                  Object[] bindings) {
        // 6 is the local field count, one slot for each source registered in executeBindings (ids
        // 0 to 5); slots 9, 10, 11, 4, 8, 6 and 2 become the base-class view fields in that order.
        super(methodBindingComponent, root, 6
                , (SmartRefreshLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (CommonToolBar) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstFrame = (FrameLayout) bindings[1];
        this.firstFrame.setTag(null);
        this.secondFrame = (FrameLayout) bindings[3];
        this.secondFrame.setTag(null);
        this.thirdFrame = (FrameLayout) bindings[5];
        this.thirdFrame.setTag(null);
        this.fourthFrame = (FrameLayout) bindings[7];
        this.fourthFrame.setTag(null);
        setRootTag(root);
        // listeners
        callback = new IndexedSupplier(this, 1);
        // Marks everything dirty, so the first executeBindings sets up the recycler view and
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-refresh bit. Assigning it instead of ORing drops any other
            // bits, which loses nothing because every mask tested in executeBindings includes
            // 0x80.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 and 162 are the variable ids for pageIndex and viewModel; any other id returns false
        // and stores nothing.
        if (76 == variableId) {
            setPageIndex((MutableLiveData<Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable MutableLiveData<Integer> PageIndex) {
        // Moves the LiveData observer from the old value to the new one under local field id 4, so
        // later value changes arrive at onFieldChange case 4.
        updateLiveDataRegistration(4, PageIndex);
        this.pageIndex = PageIndex;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0xc0 and the masks built on it) but not of
            // 0x90, so a new view model refreshes the texts, list and commands, not the loading
            // state.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Local ids follow the registrations in executeBindings: 0 completeCountText, 1 adapter list,
     * 2 titleText, 3 timesText, 4 pageIndex, 5 uncompletedCountText. Each handler ORs bit 1 << id
     * (0x1 up to 0x20) and returns true only for fieldId 0, the whole-object change; other
     * property ids leave the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onListChanged((ObservableList<PatientRevisitItemViewModel>) object, fieldId);
            case 2 :
                return onSecondFieldChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onThirdFieldChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveDataChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onSixthFieldChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown local id marks nothing dirty.
        return false;
    }
    private boolean onFirstFieldChanged(ObservableField<java.lang.String> FirstField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(ObservableList<PatientRevisitItemViewModel> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(ObservableField<java.lang.String> SecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFieldChanged(ObservableField<java.lang.String> ThirdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSixthFieldChanged(ObservableField<java.lang.String> SixthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x01 to 0x20 match the local ids in onFieldChange, 0x40 means a new view model and 0x80
     * a full refresh. For example, a titleText change sets 0x4; 0x4 & 0xc4 is nonzero while every
     * other text mask misses it, so only the first text view is re-read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags cleared under one lock, so a change that arrives
        // during this pass sets fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firstFieldGet = null;
        // Locals pin one reference to each variable for the whole pass, even if a setter runs
        // meanwhile.
        MutableLiveData<java.lang.Integer> pageIndex = this.pageIndex;
        ListScene listAdapterOfViewModel = null;
        java.lang.String secondFieldGet = null;
        BindingCommand<View> rxCommandOfViewModel = null;
        ItemBinding itemBindingOfViewModel = null;
        BindingCommand<View> rxCommand2OfViewModel = null;
        ObservableField<java.lang.String> secondField = null;
        ObservableField<java.lang.String> thirdField = null;
        ObservableField<java.lang.String> firstField = null;
        BindingCommand<View> rxCommand3OfViewModel = null;
        ObservableField<java.lang.String> fourthField = null;
        ObservableList list = null;
        java.lang.Integer pageIndexGet = null;
        PatientReturnVisitViewModel viewModel = this.viewModel;
        java.lang.String thirdFieldGet = null;
        java.lang.String fourthFieldGet = null;
        BindingCommand<View> rxCommand4OfViewModel = null;

        // 0x90 is a page-index change or a full refresh; a null LiveData leaves pageIndexGet null.
        if ((dirtyFlags & 0x90L) != 0) {
            if (pageIndex != null) {
                // read pageIndex.getValue()
                pageIndexGet = pageIndex.getValue();
            }
        }
        // 0xef is every bit except 0x10, so a change to the page index alone skips every
        // view-model read.
        if ((dirtyFlags & 0xefL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBindingOfViewModel = viewModel.getItemBinding();
                    // read viewModel.adapter
                    listAdapterOfViewModel = viewModel.getAdapter();
                }

                if (listAdapterOfViewModel != null) {
                    // read viewModel.adapter.observableList
                    list = listAdapterOfViewModel.getObservableList();
                }
                // Registering under id 1 even when list is null drops the listener on any previous
                // list, so a replaced adapter list stops triggering rebinds.
                updateRegistration(1, list);
            }

            // The commands are not observed, so they are read again only for a new view model or a
            // full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rxCommand
                        rxCommandOfViewModel = viewModel.getRxCommand();
                        // read viewModel.rxCommandTwo
                        rxCommand2OfViewModel = viewModel.getRxCommandTwo();
                        // read viewModel.rxCommandThree
                        rxCommand3OfViewModel = viewModel.getRxCommandThree();
                        // read viewModel.rxCommandFour
                        rxCommand4OfViewModel = viewModel.getRxCommandFour();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeCountText
                        thirdField = viewModel.getCompleteCountText();
                    }
                // Under id 0 a change to completeCountText sets 0x1, and of the text masks only
                // 0xc1 contains that bit.
                updateRegistration(0, thirdField);

                if (thirdField != null) {
                    // read viewModel.completeCountText.get()
                    thirdFieldGet = thirdField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        firstField = viewModel.getTitleText();
                    }
                updateRegistration(2, firstField);

                if (firstField != null) {
                    // read viewModel.titleText.get()
                    firstFieldGet = firstField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timesText
                        secondField = viewModel.getTimesText();
                    }
                updateRegistration(3, secondField);

                if (secondField != null) {
                    // read viewModel.timesText.get()
                    secondFieldGet = secondField.get();
                }
            }
            // 0xe0 combines the uncompletedCountText bit 0x20 with 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uncompletedCountText
                        fourthField = viewModel.getUncompletedCountText();
                    }
                updateRegistration(5, fourthField);

                if (fourthField != null) {
                    // read viewModel.uncompletedCountText.get()
                    fourthFieldGet = fourthField.get();
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Passes the possibly null page index and the shared callback to the refresh layout.
            MultiStateAdapter.bindLoadingState(this.refreshLayout, pageIndexGet, callback);
        }
        // The layout manager, the 12 dp spacing and the absent item animator depend on no
        // variable, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.recyclerView, RecyclerViewDecorations.spacing(UiUtil.dpToPx(getRoot().getContext(), 12.0f)));
            ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The item binding and the list both come from the view model, so a list change (0x2)
            // or a new view model resets the adapter with the current pair; both stay null while
            // no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingOfViewModel, list, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, firstFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, secondFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, thirdFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, fourthFieldGet);
        }
        // The frames take the commands in a shifted order: firstFrame rxCommandTwo, secondFrame
        // rxCommandThree, thirdFrame rxCommandFour and fourthFrame rxCommand.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.firstFrame, rxCommand2OfViewModel, true, 0);
            ViewBindingAdapter2.onClickCommand(this.secondFrame, rxCommand3OfViewModel, true, 0);
            ViewBindingAdapter2.onClickCommand(this.thirdFrame, rxCommand4OfViewModel, true, 0);
            ViewBindingAdapter2.onClickCommand(this.fourthFrame, rxCommandOfViewModel, true, 0);
        }
    }

    // Invoked through the loading-state callback: reloads the list from the view model's adapter.
    @Override
    public final Unit create(int index) {
        // A local copy keeps the null check and the use on one reference.
        PatientReturnVisitViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            RefreshPagingAdapter<PatientReturnVisitViewModel, PatientRevisitItemViewModel, PatientReturnVisitRespBean> adapter = viewModel.getAdapter();
            if (adapter != null) {
                // When no view model or adapter is set, nothing is refreshed and null is still
                // returned.
                adapter.refreshData(null);
            }
        }
        return null;
    }
}

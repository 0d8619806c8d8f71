/*
 * Binds the new return-visit screen to a NewReturnVisitViewModel and a NewReturnVisitActivity. It
 * keeps choose-info bars, edit layouts, a symptom RecyclerView, and the visibility of the edit,
 * stop and footer areas in step with the view model. Setters and observable callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes a snapshot of those
 * bits, clears them, and refreshes only the views whose masks intersect the snapshot. Each
 * observable it reads is re-registered with a local id from 0 to 7, which onFieldChange maps back
 * to a bit. User edits flow the other way through InverseBindingListener instances that read a
 * view and write into the view model or its ReturnVisit.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReturnVisit;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.binding.ReturnVisitBindings;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.PatientTagView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Dirty-bit layout: 0x1 to 0x40 are the seven view-model observables in registration order, 0x80
 * is the ReturnVisit object, 0x100 is the activity, and 0x200 is the view model. 0x400 and 0x800
 * are ReturnVisit property ids 69 and 131, and 0x1000 is a full invalidate. Bits 0x2000 to 0x10000
 * exist only inside executeBindings, as branch markers for the isStop checks.
 */
public class ActivityReturnVisitNewBindingImpl extends ActivityReturnVisitNewBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the 21-entry
     * bindings array. Slots 19 and 20 go to the title bar and tag view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_return_visit_new_title_bar, 19);
        sViewsWithIds.put(R.id.activity_return_visit_new_tag, 20);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Status text shown only when the view model's page type is 1.
     */
    @NonNull
    private final TextView revertStatusView;
    /**
     * Holds the symptom items. Its layout manager, spacing and animator are set only on full
     * invalidation.
     */
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Edit layout whose text is written to ReturnVisit.revertContent and read back from it.
     */
    @NonNull
    private final CustomEditLayout contentEditLayout;
    /**
     * Edit layout two-way bound to ReturnVisit.rvRemark.
     */
    @NonNull
    private final CustomEditLayout remarkEditLayout;
    /**
     * Shown only when isStop is 1, as computed in executeBindings.
     */
    @NonNull
    private final LinearLayout optionalLayout;
    /**
     * Edit layout two-way bound to ReturnVisit.endReason.
     */
    @NonNull
    private final CustomEditLayout endReasonEditLayout;
    /**
     * Shown whenever the page type is not 1, which is the opposite of revertStatusView.
     */
    @NonNull
    private final View divider;
    /**
     * Footer that follows the same visibility as the edit bars: shown when isStop is null or 0.
     */
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * Every listener below follows the same pattern: take the bar's current value and store it in
     * the view model. The write is silently dropped if mViewModel or the target field is null.
     * This one copies revertTypeBar into revertTypeText, and the set() call then notifies the
     * registration at local id 4.
     */
    private InverseBindingListener revertTypebarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(revertTypeBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRevertTypeText = viewModel.getRevertTypeText();
                if (viewModelRevertTypeText != null) {
                    viewModelRevertTypeText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies revertStatusBar's value into ReturnVisit.executorTime, the same property
     * executeBindings shows on this bar under mask 0x1280.
     */
    private InverseBindingListener revertStatusbarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(revertStatusBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReturnVisit viewModelReturnVisit = viewModel.getReturnVisit();
                if (viewModelReturnVisit != null) {
                    viewModelReturnVisit.setExecutorTime(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies endReasonBar's value into endReasonText (local id 3), which is read back under mask
     * 0x1208.
     */
    private InverseBindingListener endReasonbarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(endReasonBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEndReasonText = viewModel.getEndReasonText();
                if (viewModelEndReasonText != null) {
                    viewModelEndReasonText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * planDateBar writes into planExecutorText, the same field planExecutorBar writes to. Both
     * bars display it under mask 0x1220, so editing either one refreshes both.
     */
    private InverseBindingListener planDatebarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(planDateBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPlanExecutorText = viewModel.getPlanExecutorText();
                if (viewModelPlanExecutorText != null) {
                    viewModelPlanExecutorText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes planExecutorBar's value into planExecutorText, shared with planDateBar.
     */
    private InverseBindingListener planExecutorbarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(planExecutorBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPlanExecutorText = viewModel.getPlanExecutorText();
                if (viewModelPlanExecutorText != null) {
                    viewModelPlanExecutorText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies remarkBar's value into remarkText (local id 0, bit 0x1).
     */
    private InverseBindingListener remarkBarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(remarkBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRemarkText = viewModel.getRemarkText();
                if (viewModelRemarkText != null) {
                    viewModelRemarkText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies contentBar's value into contentText (local id 1, bit 0x2).
     */
    private InverseBindingListener contentBarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(contentBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContentText = viewModel.getContentText();
                if (viewModelContentText != null) {
                    viewModelContentText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies executorTimeBar's value into ReturnVisit.revertType, the property shown on this bar
     * under mask 0x1a80.
     */
    private InverseBindingListener executorTimebarandroidHintAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getChooseInfoValue(executorTimeBar);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReturnVisit viewModelReturnVisit = viewModel.getReturnVisit();
                if (viewModelReturnVisit != null) {
                    viewModelReturnVisit.setRevertType(callbackArg_0);
                }
            }
        }
    };
    /**
     * Edit-layout variant: reads the edit text through getEditContentValue and stores it in
     * ReturnVisit.revertContent.
     */
    private InverseBindingListener revertContentTBandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getEditContentValue(contentEditLayout);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReturnVisit viewModelReturnVisit = viewModel.getReturnVisit();
                if (viewModelReturnVisit != null) {
                    viewModelReturnVisit.setRevertContent(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores remarkEditLayout's text in ReturnVisit.rvRemark.
     */
    private InverseBindingListener rvRemarkTBandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getEditContentValue(remarkEditLayout);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReturnVisit viewModelReturnVisit = viewModel.getReturnVisit();
                if (viewModelReturnVisit != null) {
                    viewModelReturnVisit.setRvRemark(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores endReasonEditLayout's text in ReturnVisit.endReason.
     */
    private InverseBindingListener endReasonTBandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = CommonBindingAdapters.getEditContentValue(endReasonEditLayout);
            NewReturnVisitViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReturnVisit viewModelReturnVisit = viewModel.getReturnVisit();
                if (viewModelReturnVisit != null) {
                    viewModelReturnVisit.setEndReason(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with exactly
     * 0x1000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the view tree into a 21-slot array, using
     * sViewsWithIds for views found by id.
     */
    public ActivityReturnVisitNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of local observable slots, ids 0 to 7 in onFieldChange.
     * The remaining arguments hand the base class the views it exposes.
     */
    private ActivityReturnVisitNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[12]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[17]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[14]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[9]
            , (com.drasazo.veldafen.widget.PatientTagView) bindings[20]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[19]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings relies on, so these views
        // are not matched again.
        this.revertTypeBar.setTag(null);
        this.revertStatusBar.setTag(null);
        this.endReasonBar.setTag(null);
        this.confirmText.setTag(null);
        this.patientInfoView.setTag(null);
        this.planDateBar.setTag(null);
        this.planExecutorBar.setTag(null);
        this.remarkBar.setTag(null);
        this.contentBar.setTag(null);
        this.executorTimeBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.revertStatusView = (android.widget.TextView) bindings[1];
        this.revertStatusView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.contentEditLayout = (com.drasazo.veldafen.widget.CustomEditLayout) bindings[13];
        this.contentEditLayout.setTag(null);
        this.remarkEditLayout = (com.drasazo.veldafen.widget.CustomEditLayout) bindings[15];
        this.remarkEditLayout.setTag(null);
        this.optionalLayout = (android.widget.LinearLayout) bindings[16];
        this.optionalLayout.setTag(null);
        this.endReasonEditLayout = (com.drasazo.veldafen.widget.CustomEditLayout) bindings[18];
        this.endReasonEditLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[8];
        this.footerLayout.setTag(null);
        // Tags the root with this binding. invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. This is enough because 0x1000 appears in every mask
     * executeBindings tests, so every view is refreshed and the listeners, adapter and click
     * commands are reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including a pending full invalidate, counts as pending work.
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
     * Only variable ids 2 (activity) and 162 (view model) are accepted. Any other id returns false
     * without touching state, which lets the caller detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x100. executeBindings then refetches only the click command and reapplies it to
     * the eight choose-info bars. The view-model block is skipped because 0x1eff excludes 0x100.
     */
    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity Activity) {
        mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which is part of every view-model mask, so replacing the view model
     * re-reads all its fields and moves every registration to the new observables.
     */
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. A true return tells
     * the base class a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSymptomList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelEndReasonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRevertTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPlanExecutorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelReturnVisit((com.drasazo.veldafen.bean.ReturnVisit) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-observable change an ObservableField
     * or ObservableList reports. It sets that slot's bit, so only the views under the matching
     * mask are redrawn.
     */
    private boolean onChangeViewModelRemarkText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSymptomList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomEditViewModel> ViewModelSymptomList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndReasonText(androidx.databinding.ObservableField<java.lang.String> ViewModelEndReasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevertTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelRevertTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanExecutorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPlanExecutorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConfirmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * ReturnVisit is watched per property. Field 0 sets 0x80, which re-reads all its values. Id 69
     * sets 0x400, which re-evaluates only the isStop visibility. Id 131 sets 0x800, which re-reads
     * only revertType. For example, a change with id 131 yields mask 0x800: executeBindings enters
     * the 0x1e80 and 0x1a80 branches and rebinds executorTimeBar alone.
     */
    private boolean onChangeViewModelReturnVisit(com.drasazo.veldafen.bean.ReturnVisit ViewModelReturnVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It copies and zeroes mDirtyFlags under the lock, so a change
     * arriving mid-pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let a concurrent setter not swap the activity or view model halfway through
        // a pass.
        NewReturnVisitActivity activity = mActivity;
        NewReturnVisitViewModel viewModel = mViewModel;
        // If the activity is null, this stays null and the null command is applied to all eight
        // bars under 0x1100.
        BindingCommand<View> activityClickCommand = null;
        if ((dirtyFlags & 0x1100L) != 0 && activity != null) {
            activityClickCommand = activity.getClickCommand();
        }
        // Defaults that flow to the views when the view model is null. For example, page type 0
        // hides revertStatusView and shows divider, and every text binding receives null.
        int viewModelPageType = 0;
        boolean viewModelPageTypeIsOne = false;
        boolean viewModelPageTypeNotOne = false;
        String viewModelRemarkTextGet = null;
        String viewModelContentTextGet = null;
        String viewModelEndReasonTextGet = null;
        String viewModelRevertTypeTextGet = null;
        String viewModelPlanExecutorTextGet = null;
        Boolean viewModelConfirmVisibleGet = null;
        BindingCommand<View> viewModelConfirmCommand = null;
        PatientInfoViewModel viewModelPatientInfo = null;
        ObservableList<ReturnVisitSymptomEditViewModel> viewModelSymptomList = null;
        ItemBinding viewModelSymptomItemBinding = null;
        String viewModelReturnVisitRevertContent = null;
        String viewModelReturnVisitExecutorTime = null;
        String viewModelReturnVisitEndReason = null;
        String viewModelReturnVisitRvRemark = null;
        Integer viewModelReturnVisitRevertStatus = null;
        String viewModelReturnVisitRevertType = null;
        Integer viewModelReturnVisitIsStop = null;
        boolean viewModelReturnVisitIsStopNull = false;
        boolean viewModelReturnVisitIsStopNotNull = false;

        // 0x1eff covers every bit except the activity's 0x100, so an activity-only change skips
        // all view-model reads.
        if ((dirtyFlags & 0x1effL) != 0) {

            // updateRegistration is called even with null, which drops any listener left on a
            // previous view model's field before the new one, if any, is observed.
            if ((dirtyFlags & 0x1201L) != 0) {
                ObservableField<String> viewModelRemarkText = null;
                if (viewModel != null) {
                    viewModelRemarkText = viewModel.getRemarkText();
                }
                updateRegistration(0, viewModelRemarkText);
                if (viewModelRemarkText != null) {
                    viewModelRemarkTextGet = viewModelRemarkText.get();
                }
            }
            // Command, patient info and page type are plain getters with no registration. They are
            // only re-read when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1200L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmCommand = viewModel.getConfirmCommand();
                    viewModelPatientInfo = viewModel.getPatientInfoViewModel();
                    viewModelPageType = viewModel.getPageType();
                }
                // Exactly one of these two is true, so revertStatusView and divider are always
                // shown alternately.
                viewModelPageTypeIsOne = viewModelPageType == 1;
                viewModelPageTypeNotOne = viewModelPageType != 1;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                ObservableField<String> viewModelContentText = null;
                if (viewModel != null) {
                    viewModelContentText = viewModel.getContentText();
                }
                updateRegistration(1, viewModelContentText);
                if (viewModelContentText != null) {
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            // The list is registered so that a whole-list change (bit 0x4) reinstalls the adapter
            // with the current item binding.
            if ((dirtyFlags & 0x1204L) != 0) {
                if (viewModel != null) {
                    viewModelSymptomList = viewModel.getSymptomList();
                    viewModelSymptomItemBinding = viewModel.getSymptomItemBinding();
                }
                updateRegistration(2, viewModelSymptomList);
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                ObservableField<String> viewModelEndReasonText = null;
                if (viewModel != null) {
                    viewModelEndReasonText = viewModel.getEndReasonText();
                }
                updateRegistration(3, viewModelEndReasonText);
                if (viewModelEndReasonText != null) {
                    viewModelEndReasonTextGet = viewModelEndReasonText.get();
                }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                ObservableField<String> viewModelRevertTypeText = null;
                if (viewModel != null) {
                    viewModelRevertTypeText = viewModel.getRevertTypeText();
                }
                updateRegistration(4, viewModelRevertTypeText);
                if (viewModelRevertTypeText != null) {
                    viewModelRevertTypeTextGet = viewModelRevertTypeText.get();
                }
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                ObservableField<String> viewModelPlanExecutorText = null;
                if (viewModel != null) {
                    viewModelPlanExecutorText = viewModel.getPlanExecutorText();
                }
                updateRegistration(5, viewModelPlanExecutorText);
                if (viewModelPlanExecutorText != null) {
                    viewModelPlanExecutorTextGet = viewModelPlanExecutorText.get();
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                ObservableField<Boolean> viewModelConfirmVisible = null;
                if (viewModel != null) {
                    viewModelConfirmVisible = viewModel.getConfirmVisible();
                }
                updateRegistration(6, viewModelConfirmVisible);
                if (viewModelConfirmVisible != null) {
                    viewModelConfirmVisibleGet = viewModelConfirmVisible.get();
                }
            }
            // 0x1e80 collects the object bit and both per-property bits, so any ReturnVisit
            // notification re-reads and re-registers the object before the narrower checks below.
            if ((dirtyFlags & 0x1e80L) != 0) {
                ReturnVisit viewModelReturnVisit = null;
                if (viewModel != null) {
                    viewModelReturnVisit = viewModel.getReturnVisit();
                }
                updateRegistration(7, viewModelReturnVisit);
                // Content, executor time, end reason, remark and status are refreshed only on a
                // whole-object change, a view-model swap or a full invalidate. Notifications for
                // ids 69 and 131 do not reach them.
                if ((dirtyFlags & 0x1280L) != 0 && viewModelReturnVisit != null) {
                    viewModelReturnVisitRevertContent = viewModelReturnVisit.getRevertContent();
                    viewModelReturnVisitExecutorTime = viewModelReturnVisit.getExecutorTime();
                    viewModelReturnVisitEndReason = viewModelReturnVisit.getEndReason();
                    viewModelReturnVisitRvRemark = viewModelReturnVisit.getRvRemark();
                    viewModelReturnVisitRevertStatus = viewModelReturnVisit.getRevertStatus();
                }
                // Records whether isStop is null as two pairs of local branch bits. When non-null,
                // 0x2000 and 0x10000 are set. When null, 0x4000 and 0x8000 are set. These pairs
                // decide below whether the value is unboxed.
                if ((dirtyFlags & 0x1680L) != 0) {
                    if (viewModelReturnVisit != null) {
                        viewModelReturnVisitIsStop = viewModelReturnVisit.getIsStop();
                    }
                    viewModelReturnVisitIsStopNull = viewModelReturnVisitIsStop == null;
                    viewModelReturnVisitIsStopNotNull = viewModelReturnVisitIsStop != null;
                    if (viewModelReturnVisitIsStopNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                    if (viewModelReturnVisitIsStopNotNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1a80L) != 0 && viewModelReturnVisit != null) {
                    viewModelReturnVisitRevertType = viewModelReturnVisit.getRevertType();
                }
            }
        }
        // Worked cases. With isStop 1: bits 0x2000 and 0x10000 are set, isStopOne becomes true,
        // and the stop layout is shown. With isStop 0: isStopZero is true, so the edit bars and
        // footer are shown. With null: 0x12000 is clear, so nothing is unboxed and showEdit comes
        // from the null check. With isStop 2: both flags are false, so edit bars, footer and stop
        // layout are all hidden.
        boolean viewModelReturnVisitIsStopOne = false;
        boolean viewModelReturnVisitIsStopZero = false;
        if ((dirtyFlags & 0x12000L) != 0) {
            // Reached only when one of the non-null branch bits is set, so the value being unboxed
            // comes from a non-null isStop.
            int isStopValue = safeUnbox(viewModelReturnVisitIsStop);
            viewModelReturnVisitIsStopOne = (dirtyFlags & 0x10000L) != 0 && isStopValue == 1;
            viewModelReturnVisitIsStopZero = (dirtyFlags & 0x2000L) != 0 && isStopValue == 0;
        }
        // Editing parts are shown while the visit is not stopped (isStop null or 0), the stop part only when isStop is 1
        boolean showEditLayout = false;
        boolean showStopLayout = false;
        if ((dirtyFlags & 0x1680L) != 0) {
            showEditLayout = viewModelReturnVisitIsStopNull || viewModelReturnVisitIsStopZero;
            showStopLayout = viewModelReturnVisitIsStopNotNull && viewModelReturnVisitIsStopOne;
        }
        // The same four visibilities are recomputed for a view-model swap, a full invalidate, a
        // whole ReturnVisit change or property id 69.
        if ((dirtyFlags & 0x1680L) != 0) {
            PatientInfoBindingAdapters.showVisible(revertTypeBar, showEditLayout);
            PatientInfoBindingAdapters.showVisible(executorTimeBar, showEditLayout);
            PatientInfoBindingAdapters.showVisible(optionalLayout, showStopLayout);
            PatientInfoBindingAdapters.showVisible(footerLayout, showEditLayout);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            CommonBindingAdapters.bindChooseInfo(revertTypeBar, viewModelRevertTypeTextGet);
        }
        // Work that depends on no variable: inverse listeners, layout manager, 12 dp spacing and a
        // null item animator. It runs only on passes that carry 0x1000, starting with the one the
        // constructor queues.
        if ((dirtyFlags & 0x1000L) != 0) {
            CommonBindingAdapters.bindChooseInfoListener(revertTypeBar, revertTypebarandroidHintAttrChanged);
            CommonBindingAdapters.bindChooseInfoListener(revertStatusBar, revertStatusbarandroidHintAttrChanged);
            CommonBindingAdapters.bindChooseInfoListener(endReasonBar, endReasonbarandroidHintAttrChanged);
            CommonBindingAdapters.bindChooseInfoListener(planDateBar, planDatebarandroidHintAttrChanged);
            CommonBindingAdapters.bindChooseInfoListener(planExecutorBar, planExecutorbarandroidHintAttrChanged);
            CommonBindingAdapters.bindChooseInfoListener(remarkBar, remarkBarandroidHintAttrChanged);
            CommonBindingAdapters.bindChooseInfoListener(contentBar, contentBarandroidHintAttrChanged);
            CommonBindingAdapters.bindChooseInfoListener(executorTimeBar, executorTimebarandroidHintAttrChanged);
            ViewAdapter.setLayoutManager(recyclerView, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(recyclerView, RecyclerViewDecorations.spacing(UiUtil.dpToPx(getRoot().getContext(), 12f)));
            ViewAdapter.setItemAnimator(recyclerView, null);
            CommonBindingAdapters.bindEditContentListener(contentEditLayout, revertContentTBandroidTextAttrChanged);
            CommonBindingAdapters.bindEditContentListener(remarkEditLayout, rvRemarkTBandroidTextAttrChanged);
            CommonBindingAdapters.bindEditContentListener(endReasonEditLayout, endReasonTBandroidTextAttrChanged);
        }
        // All eight bars share the activity's single click command. The false and 0 arguments are
        // passed unchanged to ViewBindingAdapter2.onClickCommand.
        if ((dirtyFlags & 0x1100L) != 0) {
            ViewBindingAdapter2.onClickCommand(revertTypeBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(revertStatusBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(endReasonBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(planDateBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(planExecutorBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(remarkBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(contentBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(executorTimeBar, activityClickCommand, false, 0);
        }
        // revertStatusBar shows executorTime, matching what its inverse listener writes back.
        // revertStatusView renders revertStatus through ReturnVisitBindings with Boolean.TRUE as
        // the third argument.
        if ((dirtyFlags & 0x1280L) != 0) {
            CommonBindingAdapters.bindChooseInfo(revertStatusBar, viewModelReturnVisitExecutorTime);
            ReturnVisitBindings.bindReturnVisitStatus(revertStatusView, viewModelReturnVisitRevertStatus, Boolean.TRUE);
            CommonBindingAdapters.bindEditContent(contentEditLayout, viewModelReturnVisitRevertContent);
            CommonBindingAdapters.bindEditContent(remarkEditLayout, viewModelReturnVisitRvRemark);
            CommonBindingAdapters.bindEditContent(endReasonEditLayout, viewModelReturnVisitEndReason);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            CommonBindingAdapters.bindChooseInfo(endReasonBar, viewModelEndReasonTextGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // The Boolean may be null here if the view model or its confirmVisible field is null.
            // It is passed on to showVisible as-is.
            PatientInfoBindingAdapters.showVisible(confirmText, viewModelConfirmVisibleGet);
        }
        // Confirm command, patient panel and the page-type visibility pair all depend only on bit
        // 0x200 or 0x1000, matching where they were read.
        if ((dirtyFlags & 0x1200L) != 0) {
            ViewBindingAdapter2.onClickCommand(confirmText, viewModelConfirmCommand, false, 0);
            PatientInfoBindingAdapters.setPatientInfoModel(patientInfoView, viewModelPatientInfo);
            PatientInfoBindingAdapters.showVisible(revertStatusView, viewModelPageTypeIsOne);
            PatientInfoBindingAdapters.showVisible(divider, viewModelPageTypeNotOne);
        }
        // Both plan bars receive the same planExecutorText value.
        if ((dirtyFlags & 0x1220L) != 0) {
            CommonBindingAdapters.bindChooseInfo(planDateBar, viewModelPlanExecutorTextGet);
            CommonBindingAdapters.bindChooseInfo(planExecutorBar, viewModelPlanExecutorTextGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            CommonBindingAdapters.bindChooseInfo(remarkBar, viewModelRemarkTextGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            CommonBindingAdapters.bindChooseInfo(contentBar, viewModelContentTextGet);
        }
        // executorTimeBar displays revertType and refreshes on property id 131 as well as on
        // whole-object changes.
        if ((dirtyFlags & 0x1a80L) != 0) {
            CommonBindingAdapters.bindChooseInfo(executorTimeBar, viewModelReturnVisitRevertType);
        }
        // The four trailing nulls leave the optional adapter arguments unset. A null list or item
        // binding is handed straight to BindingRecyclerViewAdapters.
        if ((dirtyFlags & 0x1204L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelSymptomItemBinding, viewModelSymptomList, null, null, null, null);
        }
    }
}

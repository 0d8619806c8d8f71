/*
 * Implements the return-visit plan binding and keeps the plan screen's widgets in step with its
 * view model. Nine bits in mDirtyFlags record what changed. Setters and observable callbacks set
 * these bits under a lock and request a rebind. executeBindings then takes a snapshot of the bits
 * and refreshes only the widgets whose mask overlaps them. Five inverse listeners copy user edits
 * from the choose bars and edit layouts back into the view model's ReturnVisit. They are attached
 * once, on the full-invalidation pass, and read this.viewModel each time they fire.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReturnVisit;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.binding.ReturnVisitBindings;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel;
import com.drasazo.veldafen.widget.CustomEditLayout;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityReturnVisitNewPlanBindingImpl extends ActivityReturnVisitNewPlanBinding  {

    /**
     * The layout has no included sub-layouts, so no extra binding slots are reserved for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their fixed positions in the
     * 12-slot array; the constructor reads position 10 as the title bar and position 11 as the
     * patient tag view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_return_visit_new_plan_title_bar, 10);
        sViewsWithIds.put(R.id.activity_return_visit_detail_tag_plan, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Visible only when the view model's page type is 1; its text comes from bindReturnVisitStatus
     * using the visit's revert status.
     */
    @NonNull
    private final android.widget.TextView revertStatusView;
    /**
     * Its visibility is always the opposite of revertStatusView's, since the two flags come from
     * the same page-type comparison.
     */
    @NonNull
    private final android.view.View placeholderView;
    /**
     * Two-way bound to the visit's revert content: bindEditContent pushes values in, and
     * revertContentListener writes edits back.
     */
    @NonNull
    private final CustomEditLayout revertContentLayout;
    /**
     * Two-way bound to the visit's remark in the same way, through rvRemarkListener.
     */
    @NonNull
    private final CustomEditLayout rvRemarkLayout;
    // listeners
    private InverseBindingListener planDateListener = new InverseBindingListener() {
        // Reads planDateBar's current value and stores it as the visit's plan date. When the view
        // model or its visit is null, the value is dropped without any error.
        @Override
        public void onChange() {
            // Inverse of viewModel.visit.planDate
            java.lang.String planDateValue = com.drasazo.veldafen.binding.CommonBindingAdapters.getChooseInfoValue(planDateBar);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel viewModel = ActivityReturnVisitNewPlanBindingImpl.this.viewModel;
            // viewModel.visit != null
            boolean viewModelVisitJavaLangObjectNull = false;
            // viewModel.visit
            com.drasazo.veldafen.bean.ReturnVisit viewModelVisit = null;



            // Both null checks are needed, because the listener can fire before setViewModel or
            // while the model has no visit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisit = viewModel.getVisit();

                viewModelVisitJavaLangObjectNull = (viewModelVisit) != (null);
                if (viewModelVisitJavaLangObjectNull) {




                    viewModelVisit.setPlanDate(((java.lang.String) (planDateValue)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for planExecutorBar, storing its value as the plan executor name.
     */
    private InverseBindingListener planExecutorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visit.planExecutorName
            java.lang.String planExecutorBarValue = com.drasazo.veldafen.binding.CommonBindingAdapters.getChooseInfoValue(planExecutorBar);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visit != null
            boolean viewModelVisitJavaLangObjectNull = false;
            // viewModel.visit
            com.drasazo.veldafen.bean.ReturnVisit viewModelVisit = null;
            // viewModel
            com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel viewModel = ActivityReturnVisitNewPlanBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVisit = viewModel.getVisit();

                viewModelVisitJavaLangObjectNull = (viewModelVisit) != (null);
                if (viewModelVisitJavaLangObjectNull) {




                    viewModelVisit.setPlanExecutorName(((java.lang.String) (planExecutorBarValue)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for revertTypeBar, storing its value as the revert type.
     */
    private InverseBindingListener revertTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visit.revertType
            java.lang.String revertTypeValue = com.drasazo.veldafen.binding.CommonBindingAdapters.getChooseInfoValue(revertTypeBar);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visit != null
            boolean viewModelVisitJavaLangObjectNull = false;
            // viewModel.visit
            com.drasazo.veldafen.bean.ReturnVisit viewModelVisit = null;
            // viewModel
            com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel viewModel = ActivityReturnVisitNewPlanBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVisit = viewModel.getVisit();

                viewModelVisitJavaLangObjectNull = (viewModelVisit) != (null);
                if (viewModelVisitJavaLangObjectNull) {




                    viewModelVisit.setRevertType(((java.lang.String) (revertTypeValue)));
                }
            }
        }
    };
    /**
     * Reads revertContentLayout through getEditContentValue, the edit-layout counterpart of the
     * choose-bar getter, and stores it as the revert content.
     */
    private InverseBindingListener revertContentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visit.revertContent
            java.lang.String revertContentLayoutContentValue = com.drasazo.veldafen.binding.CommonBindingAdapters.getEditContentValue(revertContentLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visit != null
            boolean viewModelVisitJavaLangObjectNull = false;
            // viewModel.visit
            com.drasazo.veldafen.bean.ReturnVisit viewModelVisit = null;
            // viewModel
            com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel viewModel = ActivityReturnVisitNewPlanBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVisit = viewModel.getVisit();

                viewModelVisitJavaLangObjectNull = (viewModelVisit) != (null);
                if (viewModelVisitJavaLangObjectNull) {




                    viewModelVisit.setRevertContent(((java.lang.String) (revertContentLayoutContentValue)));
                }
            }
        }
    };
    /**
     * Reads rvRemarkLayout, not revertContentLayout despite the reused local name, and stores the
     * value as the visit's remark.
     */
    private InverseBindingListener rvRemarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visit.rvRemark
            java.lang.String revertContentLayoutContentValue = com.drasazo.veldafen.binding.CommonBindingAdapters.getEditContentValue(rvRemarkLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visit != null
            boolean viewModelVisitJavaLangObjectNull = false;
            // viewModel.visit
            com.drasazo.veldafen.bean.ReturnVisit viewModelVisit = null;
            // viewModel
            com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel viewModel = ActivityReturnVisitNewPlanBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVisit = viewModel.getVisit();

                viewModelVisitJavaLangObjectNull = (viewModelVisit) != (null);
                if (viewModelVisitJavaLangObjectNull) {




                    viewModelVisit.setRvRemark(((java.lang.String) (revertContentLayoutContentValue)));
                }
            }
        }
    };

    public ActivityReturnVisitNewPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 12 slots: tagged views fill positions 0–9,
        // and the two ids in sViewsWithIds fill 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReturnVisitNewPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 must match the registration slots 0, 1 and 2 used by updateRegistration and
        // onFieldChange. The bindings indices pair each widget with its position from mapBindings,
        // for example 4, 5 and 6 for the three choose bars.
        super(bindingComponent, root, 3
            , (com.drasazo.veldafen.widget.PatientTagView) bindings[11]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[7]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[3]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[10]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[5]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[6]
            );
        // Clears each mapped view's tag once it has been located.
        this.contentLayout.setTag(null);
        this.patientInfoView.setTag(null);
        this.planDateBar.setTag(null);
        this.planExecutorBar.setTag(null);
        this.revertTypeBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.revertStatusView = (android.widget.TextView) bindings[1];
        this.revertStatusView.setTag(null);
        this.placeholderView = (android.view.View) bindings[2];
        this.placeholderView.setTag(null);
        this.revertContentLayout = (com.drasazo.veldafen.widget.CustomEditLayout) bindings[8];
        this.revertContentLayout.setTag(null);
        this.rvRemarkLayout = (com.drasazo.veldafen.widget.CustomEditLayout) bindings[9];
        this.rvRemarkLayout.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        // Ensures the first executeBindings pass runs with the full-invalidation bit, which is the
        // only pass that attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit and is part of every mask in executeBindings.
                // Assigning it, rather than OR-ing it, replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the setters and change callbacks, so a concurrent flag update is
        // either fully seen or not seen.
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
        // Id 2 routes to setActivity and id 162 to setViewModel. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x108 mask, so a new activity re-reads and re-attaches
            // the click command and touches nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x111, 0x112, 0x1f4, 0x110), so replacing the
            // model recomputes every widget except the click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true asks the base class to schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCompleteInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisit((com.drasazo.veldafen.bean.ReturnVisit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleteInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCompleteInfo, int fieldId) {
        // fieldId 0 means the whole observable field changed; bit 0x1 then refreshes only
        // contentLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Bit 0x2 refreshes only the content text of contentLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisit(com.drasazo.veldafen.bean.ReturnVisit Visit, int fieldId) {
        // fieldId 0 sets 0x4, which refreshes every visit-derived widget. The ids 120, 121 and 131
        // set 0x20, 0x40 and 0x80, and these refresh only the plan date, executor and revert-type
        // bars. Any other id is ignored. As a result, revert content, remark and status only
        // change on screen after a fieldId 0 notification or a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. Any change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewReturnVisitPlanActivity activity = this.activity;
        NewReturnVisitPlanViewModel viewModel = this.viewModel;
        // 0x108 combines the activity bit with full invalidation; only the click-command wiring
        // uses it.
        long activityDirtyFlags = dirtyFlags & 0x108L;
        BindingCommand<View> activityClickCommand = null;
        Boolean viewModelIsCompleteInfoGet = null;
        String viewModelTitleTextGet = null;
        String visitRevertContent = null;
        String visitRvRemark = null;
        Integer visitRevertStatus = null;
        String visitPlanDate = null;
        String visitPlanExecutorName = null;
        String visitRevertType = null;
        PatientInfoViewModel viewModelPatientInfoViewModel = null;
        boolean viewModelPageTypeInt1 = false;
        boolean viewModelPageTypeNotInt1 = false;

        // A null activity leaves the command null, and that null is still passed to the three
        // bars.
        if (activityDirtyFlags != 0 && activity != null) {
            // read activity.clickCommand
            activityClickCommand = activity.getClickCommand();
        }
        // 0x1f7 covers every bit except 0x8, so a change to the activity alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x1f7L) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                ObservableField<Boolean> viewModelIsCompleteInfo = null;
                if (viewModel != null) {
                    // read viewModel.isCompleteInfo
                    viewModelIsCompleteInfo = viewModel.getIsCompleteInfo();
                }
                // Moves the slot-0 observer to the field returned by the current view model, or
                // drops it when that field is null, so an old model's field stops causing rebinds.
                updateRegistration(0, viewModelIsCompleteInfo);
                if (viewModelIsCompleteInfo != null) {
                    viewModelIsCompleteInfoGet = viewModelIsCompleteInfo.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                ObservableField<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(1, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // 0x1f4 covers the visit, view-model, per-property and full bits. For example, a visit
            // notification with fieldId 120 sets only 0x20: this block runs, 0x134 matches, and
            // 0x114, 0x154 and 0x194 do not, so only the plan date is read again.
            if ((dirtyFlags & 0x1f4L) != 0) {
                ReturnVisit visit = null;
                if (viewModel != null) {
                    // read viewModel.visit
                    visit = viewModel.getVisit();
                }
                // Slot 2 observes the visit itself. onChangeVisit therefore receives its property
                // notifications until the view model or its visit is replaced.
                updateRegistration(2, visit);
                if (visit != null) {
                    // 0x114 leaves out the per-property bits, so these three values are read only
                    // on a whole-visit change, a new view model or full invalidation.
                    if ((dirtyFlags & 0x114L) != 0) {
                        visitRevertContent = visit.getRevertContent();
                        visitRvRemark = visit.getRvRemark();
                        visitRevertStatus = visit.getRevertStatus();
                    }
                    if ((dirtyFlags & 0x154L) != 0) {
                        visitPlanExecutorName = visit.getPlanExecutorName();
                    }
                    if ((dirtyFlags & 0x134L) != 0) {
                        visitPlanDate = visit.getPlanDate();
                    }
                    if ((dirtyFlags & 0x194L) != 0) {
                        visitRevertType = visit.getRevertType();
                    }
                }
            }
            // Page type and patient info are not observed. They refresh only when the view model
            // is replaced or on full invalidation, so later changes inside the model do not reach
            // the screen.
            if ((dirtyFlags & 0x110L) != 0) {
                int viewModelPageType = 0;
                if (viewModel != null) {
                    viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
                    viewModelPageType = viewModel.getPageType();
                }
                // Example: a page type of 1 shows revertStatusView and hides placeholderView. A
                // null view model leaves the page type at 0, which hides the status view and shows
                // the placeholder.
                viewModelPageTypeInt1 = viewModelPageType == 1;
                viewModelPageTypeNotInt1 = viewModelPageType != 1;
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The Boolean passed here may be null when the view model or its field is missing.
            PatientInfoBindingAdapters.showVisible(this.contentLayout, viewModelIsCompleteInfoGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // contentLayout displays the view model's title text.
            this.contentLayout.setContent(viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfoViewModel);
            PatientInfoBindingAdapters.showVisible(this.revertStatusView, viewModelPageTypeInt1);
            PatientInfoBindingAdapters.showVisible(this.placeholderView, viewModelPageTypeNotInt1);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.planDateBar, visitPlanDate);
        }
        // The listeners are attached only on the full-invalidation pass. They read this.viewModel
        // when they fire, so a new view model does not require attaching them again.
        if ((dirtyFlags & 0x100L) != 0) {
            CommonBindingAdapters.bindChooseInfoListener(this.planDateBar, planDateListener);
            CommonBindingAdapters.bindChooseInfoListener(this.planExecutorBar, planExecutorListener);
            CommonBindingAdapters.bindChooseInfoListener(this.revertTypeBar, revertTypeListener);
            CommonBindingAdapters.bindEditContentListener(this.revertContentLayout, revertContentListener);
            CommonBindingAdapters.bindEditContentListener(this.rvRemarkLayout, rvRemarkListener);
        }
        if (activityDirtyFlags != 0) {
            // All three choose bars share the one command taken from the activity.
            ViewBindingAdapter2.onClickCommand(this.planDateBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.planExecutorBar, activityClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.revertTypeBar, activityClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x154L) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.planExecutorBar, visitPlanExecutorName);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            CommonBindingAdapters.bindChooseInfo(this.revertTypeBar, visitRevertType);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // The status text comes from the visit's revert status, with a fixed Boolean.TRUE as
            // the third argument.
            ReturnVisitBindings.bindReturnVisitStatus(this.revertStatusView, visitRevertStatus, Boolean.TRUE);
            // Pushes values into the edit layouts. Edits made there come back through the
            // listeners attached in the 0x100 block.
            CommonBindingAdapters.bindEditContent(this.revertContentLayout, visitRevertContent);
            CommonBindingAdapters.bindEditContent(this.rvRemarkLayout, visitRvRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

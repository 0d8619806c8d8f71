/*
 * Keeps the return-visit detail screen in step with a ReturnVisitDetailViewModel. The view model's
 * observable fields and its ReturnVisit object are registered in nine numbered slots. When one of
 * them changes, onFieldChange sets that slot's bit in mDirtyFlags and a rebind follows;
 * setViewModel and invalidateAll set bits of their own. executeBindings then takes and clears the
 * flags, re-reads only the values whose mask matches, and pushes them into text bars, edit
 * layouts, visibility switches, click commands and a RecyclerView. The visit's revert status
 * decides which groups of rows are shown.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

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
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitSymptomViewModel;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Concrete binding whose views are filled from one mapBindings pass. The public views named in the
 * parent constructor live in the parent class; the rest are private mboundView fields named by
 * their index in the bindings array.
 */
public class ActivityReturnVisitDetailBindingImpl extends ActivityReturnVisitDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapBindings gets no include table.
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to the fixed slot (34 to
        // 37) where mapBindings stores it in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_return_visit_title_bar, 34);
        sViewsWithIds.put(R.id.activity_return_visit_detail_tag, 35);
        sViewsWithIds.put(R.id.activity_return_visit_detail_tag_plan, 36);
        sViewsWithIds.put(R.id.activity_return_visit_confirm_fl, 37);
    }

    /**
     * One bit per thing that can go stale: bits 0 to 8 for the nine observed slots, 0x200 for a
     * new view model, and 0x400, 0x800 and 0x1000 for single property changes on the visit. 0x2000
     * marks a full rebind. The field starts with all bits set, and the constructor's invalidateAll
     * call then replaces that with 0x2000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final CommonStableInfoBar mboundView10;
    @NonNull
    private final CustomEditLayout mboundView11;
    @NonNull
    private final CommonStableInfoBar mboundView12;
    @NonNull
    private final CustomEditLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final CommonStableInfoBar mboundView15;
    @NonNull
    private final CommonStableInfoBar mboundView16;
    @NonNull
    private final CustomEditLayout mboundView17;
    @NonNull
    private final CommonStableInfoBar mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final PatientInfoView mboundView2;
    @NonNull
    private final CustomEditLayout mboundView23;
    @NonNull
    private final CustomEditLayout mboundView24;
    @NonNull
    private final CustomEditLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final CommonStableInfoBar mboundView4;
    @NonNull
    private final CommonStableInfoBar mboundView5;
    @NonNull
    private final CommonStableInfoBar mboundView6;
    @NonNull
    private final CommonStableInfoBar mboundView7;
    @NonNull
    private final CommonStableInfoBar mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * mapBindings walks the inflated root once and returns an array of 38 views, indices 0 to 37,
     * which the private constructor casts into fields.
     */
    public ActivityReturnVisitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityReturnVisitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots and matches cases 0 to 8 in
        // onFieldChange. The array entries must be cast and passed in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[31], (android.widget.FrameLayout) bindings[37], (com.drasazo.veldafen.widget.PatientTagView) bindings[35], (com.drasazo.veldafen.widget.PatientTagView) bindings[36], (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30], (android.widget.Button) bindings[33], (android.widget.TextView) bindings[28], (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[20], (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[21]
                , (com.drasazo.veldafen.widget.CommonToolBar) bindings[34], (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[22]);
        // Each bound view has its layout tag cleared once mapBindings has used it to locate the
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CommonStableInfoBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomEditLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CommonStableInfoBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CustomEditLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CommonStableInfoBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CommonStableInfoBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (CustomEditLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CommonStableInfoBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (PatientInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (CustomEditLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (CustomEditLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (CustomEditLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (CommonStableInfoBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CommonStableInfoBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CommonStableInfoBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CommonStableInfoBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CommonStableInfoBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the parent class get the same tag clearing.
        this.contentTextTwo.setTag(null);
        this.actionButton.setTag(null);
        this.titleTextView.setTag(null);
        this.tagContainer.setTag(null);
        this.footerLabel.setTag(null);
        this.infoBarOne.setTag(null);
        this.infoBarTwo.setTag(null);
        this.infoBarThree.setTag(null);
        // The root is linked back to this binding before invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of OR-ing it in. Every mask tested in executeBindings includes that
     * bit, so the next pass updates every view, including the one-time RecyclerView setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which clears them all at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 162 is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller knows nothing was applied; a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (162 == variableId) {
                setViewModel((ReturnVisitDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x200, which is in every mask in executeBindings except the RecyclerView setup
     * block. A new view model therefore re-reads all its fields and commands without rebuilding
     * the layout manager or the decoration.
     */
    @Override
    public void setViewModel(@Nullable ReturnVisitDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number that
     * was given to updateRegistration, and it picks the handler; an unknown slot returns false and
     * marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                    return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                    return onItemsChanged((ObservableList<ReturnVisitSymptomViewModel>) object, fieldId);
            case 3 :
                    return onStatusChanged((ObservableField<String>) object, fieldId);
            case 4 :
                    return onRemarkChanged((ObservableField<String>) object, fieldId);
            case 5 :
                    return onEndReasonChanged((ObservableField<String>) object, fieldId);
            case 6 :
                    return onExecutorChanged((ObservableField<String>) object, fieldId);
            case 7 :
                    return onVisitChanged((ReturnVisit) object, fieldId);
            case 8 :
                    return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field changed. Only then is bit 0x1 set and true returned, which
     * lets a rebind follow.
     */
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the symptom list marks 0x4, which reruns only the adapter block at the end of
     * executeBindings.
     */
    private boolean onItemsChanged(ObservableList<ReturnVisitSymptomViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndReasonChanged(ObservableField<String> ViewModelEndReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onExecutorChanged(ObservableField<String> ViewModelExecutor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (0x80) rereads every visit value. Three property ids each mark a bit
     * of their own: 131 gives 0x400, 120 gives 0x800 and 121 gives 0x1000. Each of these bits sits
     * in only one mask, so property 120, for example, reaches only the 0x2a80 block and only
     * infoBarOne is updated. Any other property id is ignored.
     */
    private boolean onVisitChanged(ReturnVisit ViewModelVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100, which rereads the content text and its visibility together.
     */
    private boolean onContentChanged(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets a fresh bit and brings another pass. Each block below tests the copy
     * against its own bit plus 0x200 and 0x2000. Example: a title change sets 0x1, only the 0x2201
     * tests pass, and only mboundView12 gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. A null view model leaves every value below at null, false or 0.
        ReturnVisitDetailViewModel viewModel = this.viewModel;
        BindingCommand<View> viewModelConfirmCommand = null;
        BindingCommand<View> viewModelActionCommand = null;
        BindingCommand<View> viewModelCallPhoneCommand = null;
        BindingCommand<View> viewModelSecondActionCommand = null;
        PatientInfoViewModel viewModelPatientInfoViewModel = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        ObservableList<ReturnVisitSymptomViewModel> viewModelItems = null;
        ItemBinding<ReturnVisitSymptomViewModel> viewModelItemBinding = null;
        String viewModelStatusGet = null;
        String viewModelStatusGet1 = null;
        String viewModelEndReasonGet = null;
        String viewModelExecutorGet = null;
        String viewModelContentGet = null;
        boolean viewModelContentHasContent = false;
        ReturnVisit viewModelVisit = null;
        String revertContent = null;
        String executorTime = null;
        String endReason = null;
        String rvRemark = null;
        Integer revertStatus = null;
        int revertStatusAsInt = 0;
        boolean int_revertStatusAsInt0 = false;
        boolean int_revertStatusAsInt1 = false;
        boolean int_revertStatusAsInt3 = false;
        String planExecutorName = null;
        String planDate = null;
        String revertType = null;

        // 0x3fff covers bits 0 to 13, the ones set from outside this method; if none is set,
        // nothing is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


                if ((dirtyFlags & 0x2200L) != 0) {
                        if (viewModel != null) {
                            viewModelConfirmCommand = viewModel.getConfirmCommand();
                            viewModelActionCommand = viewModel.getActionCommand();
                            viewModelCallPhoneCommand = viewModel.getCallPhoneCommand();
                            viewModelSecondActionCommand = viewModel.getSecondActionCommand();
                            viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
                        }
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                        ObservableField<String> viewModelTitle = null;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }
                    // Moves the slot 0 listener onto the title field the view model holds now, so
                    // a replaced field is observed from here on; its value is read after
                    // registering.
                    updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x2202L) != 0) {
                        ObservableField<String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                    updateRegistration(1, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                // Only the list is observed. The item binding is re-read when the list changes, on
                // a new view model or on a full rebind.
                if ((dirtyFlags & 0x2204L) != 0) {
                        if (viewModel != null) {
                            viewModelItems = viewModel.getItems();
                            viewModelItemBinding = viewModel.getItemBinding();
                        }
                    updateRegistration(2, viewModelItems);
                }
                if ((dirtyFlags & 0x2208L) != 0) {
                        ObservableField<String> viewModelStatus = null;
                        if (viewModel != null) {
                            viewModelStatus = viewModel.getStatus();
                        }
                    updateRegistration(3, viewModelStatus);

                        if (viewModelStatus != null) {
                            viewModelStatusGet = viewModelStatus.get();
                        }
                }
                if ((dirtyFlags & 0x2210L) != 0) {
                        ObservableField<String> viewModelStatus1 = null;
                        if (viewModel != null) {
                            viewModelStatus1 = viewModel.getStatus();
                        }
                    updateRegistration(4, viewModelStatus1);

                        if (viewModelStatus1 != null) {
                            viewModelStatusGet1 = viewModelStatus1.get();
                        }
                }
                if ((dirtyFlags & 0x2220L) != 0) {
                        ObservableField<String> viewModelEndReason = null;
                        if (viewModel != null) {
                            viewModelEndReason = viewModel.getEndReason();
                        }
                    updateRegistration(5, viewModelEndReason);

                        if (viewModelEndReason != null) {
                            viewModelEndReasonGet = viewModelEndReason.get();
                        }
                }
                if ((dirtyFlags & 0x2240L) != 0) {
                        ObservableField<String> viewModelExecutor = null;
                        if (viewModel != null) {
                            viewModelExecutor = viewModel.getExecutor();
                        }
                    updateRegistration(6, viewModelExecutor);

                        if (viewModelExecutor != null) {
                            viewModelExecutorGet = viewModelExecutor.get();
                        }
                }
            // 0x3e80 joins 0x80, the three visit property bits, 0x200 and 0x2000. The visit is
            // fetched and re-registered in slot 7 whenever any of its values may need reading.
            if ((dirtyFlags & 0x3e80L) != 0) {

                        if (viewModel != null) {
                            viewModelVisit = viewModel.getReturnVisit();
                        }
                    updateRegistration(7, viewModelVisit);


                // On a whole-object change, a new view model or a full rebind, the five visit
                // values that drive text and visibility are read together.
                if ((dirtyFlags & 0x2280L) != 0) {

                            if (viewModelVisit != null) {
                                revertContent = viewModelVisit.getRevertContent();
                                executorTime = viewModelVisit.getExecutorTime();
                                endReason = viewModelVisit.getEndReason();
                                rvRemark = viewModelVisit.getRvRemark();
                                revertStatus = viewModelVisit.getRevertStatus();
                            }

                                // safeUnbox turns a null status into 0, so a visit without a
                                // status gets the status-0 visibility.
                                revertStatusAsInt = ViewDataBinding.safeUnbox(revertStatus);
                                int_revertStatusAsInt0 = (revertStatusAsInt) == (0);
                                int_revertStatusAsInt3 = (revertStatusAsInt) == (3);
                                int_revertStatusAsInt1 = (revertStatusAsInt) == (1);
                            // 0x8000 marks revert status 1, 0x4000 any other status
                            if((dirtyFlags & 0x2280L) != 0) {
                                if(int_revertStatusAsInt1) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                            }
                    }
                // Plan executor name, read for a visit change or for property 121 (0x1000).
                if ((dirtyFlags & 0x3280L) != 0) {

                            if (viewModelVisit != null) {
                                planExecutorName = viewModelVisit.getPlanExecutorName();
                            }
                    }
                // Plan date, read for a visit change or for property 120 (0x800).
                if ((dirtyFlags & 0x2a80L) != 0) {

                            if (viewModelVisit != null) {
                                planDate = viewModelVisit.getPlanDate();
                            }
                    }
                // Revert type, read for a visit change or for property 131 (0x400).
                if ((dirtyFlags & 0x2680L) != 0) {

                            if (viewModelVisit != null) {
                                revertType = viewModelVisit.getRevertType();
                            }
                    }
            }
                if ((dirtyFlags & 0x2300L) != 0) {
                        ObservableField<String> viewModelContent = null;
                        if (viewModel != null) {
                            viewModelContent = viewModel.getContent();
                        }
                    updateRegistration(8, viewModelContent);

                            if (viewModelContent != null) {
                                viewModelContentGet = viewModelContent.get();
                            }

                            // Null or empty content gives false, and that flag is later passed for
                            // mboundView23.
                            viewModelContentHasContent = !TextUtils.isEmpty(viewModelContentGet);
                }
        }
        boolean int_revertStatusAsInt2 = false;
        // 0x4000 is set only when the status is not 1, so the comparison with 2 is skipped when
        // status 1 already settles the answer.
        if ((dirtyFlags & 0x4000L) != 0) {
                int_revertStatusAsInt2 = (revertStatusAsInt) == (2);
        }
        // true when the revert status is 1 or 2
        boolean int_revertStatusAsInt1Or2 = false;
        if ((dirtyFlags & 0x2280L) != 0) {
                // Example: status 2 leaves the 1-check false and sets 0x4000, then the 2-check is
                // true, so this is true; status 3 gives false.
                int_revertStatusAsInt1Or2 = int_revertStatusAsInt1 ? true : int_revertStatusAsInt2;
        }

        // Click commands and the patient info model come only from the view model, so they are
        // rebound only on 0x200 or 0x2000. titleTextView and tagContainer share the confirm
        // command.
        if ((dirtyFlags & 0x2200L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.contentTextTwo, viewModelCallPhoneCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.actionButton, viewModelActionCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.titleTextView, viewModelConfirmCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.tagContainer, viewModelConfirmCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.footerLabel, viewModelSecondActionCommand, false, 0);
            PatientInfoBindingAdapters.setPatientInfoModel(this.mboundView2, viewModelPatientInfoViewModel);
        }
        if ((dirtyFlags & 0x2a80L) != 0) {
            this.infoBarOne.setStableText(planDate);
        }
        if ((dirtyFlags & 0x3280L) != 0) {
            this.infoBarTwo.setStableText(planExecutorName);
        }
        if ((dirtyFlags & 0x2680L) != 0) {
            this.infoBarThree.setStableText(revertType);
            this.mboundView6.setStableText(revertType);
        }
        // Visibility follows the status. 0 passes true for mboundView19 and mboundView26; 1 or 2
        // passes true for mboundView3 and mboundView29; 3 passes true for mboundView14 and
        // mboundView32. Any other value passes false for all six. Content and remark each go to
        // two views, and executor time goes to mboundView4 and mboundView15.
        if ((dirtyFlags & 0x2280L) != 0) {
            ReturnVisitBindings.bindReturnVisitStatus(this.mboundView1, revertStatus, Boolean.TRUE);
            CommonBindingAdapters.bindEditContent(this.mboundView11, revertContent);
            CommonBindingAdapters.bindEditContent(this.mboundView13, rvRemark);
            PatientInfoBindingAdapters.showVisible(this.mboundView14, int_revertStatusAsInt3);
            this.mboundView15.setStableText(executorTime);
            CommonBindingAdapters.bindEditContent(this.mboundView17, endReason);
            PatientInfoBindingAdapters.showVisible(this.mboundView19, int_revertStatusAsInt0);
            this.mboundView24.setContent(revertContent);
            CommonBindingAdapters.bindEditContent(this.mboundView25, rvRemark);
            PatientInfoBindingAdapters.showVisible(this.mboundView26, int_revertStatusAsInt0);
            PatientInfoBindingAdapters.showVisible(this.mboundView29, int_revertStatusAsInt1Or2);
            PatientInfoBindingAdapters.showVisible(this.mboundView3, int_revertStatusAsInt1Or2);
            PatientInfoBindingAdapters.showVisible(this.mboundView32, int_revertStatusAsInt3);
            this.mboundView4.setStableText(executorTime);
        }
        // Executor text goes to two bars at once.
        if ((dirtyFlags & 0x2240L) != 0) {
            this.mboundView10.setStableText(viewModelExecutorGet);
            this.mboundView18.setStableText(viewModelExecutorGet);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.mboundView12.setStableText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            this.mboundView16.setStableText(viewModelStatusGet1);
        }
        // Text and visibility are set together from the same read value.
        if ((dirtyFlags & 0x2300L) != 0) {
            this.mboundView23.setContent(viewModelContentGet);
            PatientInfoBindingAdapters.showVisible(this.mboundView23, viewModelContentHasContent);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            this.mboundView5.setStableText(viewModelEndReasonGet);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            this.mboundView7.setStableText(viewModelStatusGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            this.mboundView8.setStableText(viewModelSubtitleGet);
        }
        // Runs only when the full-rebind bit is set. It applies a linear layout manager, spacing
        // of 12 dp converted to pixels for the root's context, and a null item animator, before
        // the adapter block below.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewAdapter.setLayoutManager(this.mboundView9, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.mboundView9, RecyclerViewDecorations.space(UiUtil.dpToPx(getRoot().getContext(), 12.0F)));
            ViewAdapter.setItemAnimator(this.mboundView9, null);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            // Rebound when the list changes or the view model is replaced. Both values are null
            // when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelItems, null, null, null, null);
        }

    }
}

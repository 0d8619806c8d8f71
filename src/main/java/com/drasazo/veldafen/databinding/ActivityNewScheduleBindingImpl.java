/*
 * Wires six click commands from the view model onto the views of the new-schedule layout. The
 * constructor maps the tree into an eleven-slot array, passes the ten views to the parent, clears
 * the tags on the six bound views and the root, then calls invalidateAll. setViewModel stores the
 * model, sets dirty bit 0x1, notifies property 105 and requests a rebind. executeBindings then
 * copies and clears mDirtyFlags under the lock, reads the commands from the model and passes each
 * one to ViewBindingAdapter2.bindCommand. When the model is null, null is bound to every view.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityNewScheduleBindingImpl extends ActivityNewScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views that executeBindings never touches are mapped by id, at slots 7 to
        // 10; slots 1 to 6 hold the views that get commands.
        sViewsWithIds.put(R.id.new_schedule_title_bar, 7);
        sViewsWithIds.put(R.id.new_schedule_topic_bar, 8);
        sViewsWithIds.put(R.id.schedule_switch_rl, 9);
        sViewsWithIds.put(R.id.new_schedule_backend_el, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the six command views at 1 to 6 and the four id-mapped views at
        // 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: secondChooseInfoBar is slot 4 and thirdChooseInfoBar
        // is slot 3, so keep these casts in step with the parent constructor.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[1]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[4]
            , (com.drasazo.veldafen.widget.CustomEditLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonInputInfoBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar) bindings[5]
            );
        // Clears the tag on each command view and on the root once their slots are filled.
        this.firstChooseInfoBar.setTag(null);
        this.secondChooseInfoBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduleImage.setTag(null);
        this.scheduleText.setTag(null);
        this.thirdChooseInfoBar.setTag(null);
        this.fourthChooseInfoBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2L falls inside the 0x3L mask that executeBindings
                // tests, so a full pass runs even before any model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0x1 or bit 0x2 is set, that is, until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 105 is routed to setViewModel and is the same id passed to notifyPropertyChanged
        // there; other ids return false.
        if (105 == variableId) {
            setViewModel((com.drasazo.veldafen.module.order.viewmodel.NewScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.order.viewmodel.NewScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier invalidate-all bit, so if both were set the next pass sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 105 before the rebind is scheduled.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setViewModel call that races with
            // this pass sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so all six commands come from the same model, even if
        // setViewModel runs meanwhile.
        com.drasazo.veldafen.module.order.viewmodel.NewScheduleViewModel viewModel = this.viewModel;
        // The mask 0x3L matches bit 0 (viewModel) or bit 1 (invalidate all); after setViewModel
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the commands are fetched again.
        if ((dirtyFlags & 0x3L) != 0) {

                com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelChooseDoctorCommand = null;
                com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelChooseWholeDayCommand = null;
                com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelChooseStartTimeCommand = null;
                com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelWholeDayTimeCommand = null;
                com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelNewScheduleCommand = null;
                com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelChooseEndTimeCommand = null;

                if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model every command stays null, and null is what bindCommand
                    // receives for each view below.
                    if (viewModel != null) {
                        // read viewModel.chooseDoctorCommand
                        viewModelChooseDoctorCommand = viewModel.getChooseDoctorCommand();
                        // read viewModel.chooseWholeDayCommand
                        viewModelChooseWholeDayCommand = viewModel.getChooseWholeDayCommand();
                        // read viewModel.chooseStartTimeCommand
                        viewModelChooseStartTimeCommand = viewModel.getChooseStartTimeCommand();
                        // read viewModel.wholeDayTimeCommand
                        viewModelWholeDayTimeCommand = viewModel.getWholeDayTimeCommand();
                        // read viewModel.newScheduleCommand
                        viewModelNewScheduleCommand = viewModel.getNewScheduleCommand();
                        // read viewModel.chooseEndTimeCommand
                        viewModelChooseEndTimeCommand = viewModel.getChooseEndTimeCommand();
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    // Pairs each view with its command: first bar with chooseDoctor, second with
                    // chooseEndTime, the image with chooseWholeDay, the text with newSchedule, the
                    // third bar with chooseStartTime and the fourth with wholeDayTime.
                    com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.firstChooseInfoBar, viewModelChooseDoctorCommand, false, 0);
                    com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.secondChooseInfoBar, viewModelChooseEndTimeCommand, false, 0);
                    com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.scheduleImage, viewModelChooseWholeDayCommand, false, 0);
                    com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.scheduleText, viewModelNewScheduleCommand, false, 0);
                    com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.thirdChooseInfoBar, viewModelChooseStartTimeCommand, false, 0);
                    com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindCommand(this.fourthChooseInfoBar, viewModelWholeDayTimeCommand, false, 0);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

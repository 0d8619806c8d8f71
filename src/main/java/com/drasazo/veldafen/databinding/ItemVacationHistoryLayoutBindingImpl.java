/*
 * Renders one leave or re-clock-in record row from a ReClockInRecordRespBean. setReClockInRecord
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock and reads every record field in one pass. It builds the prefixed
 * start, end and reason texts and picks the select icon and its visibility. It hands status and
 * creation time to ApproveBindingAdapter and TimeHintBindAdapter. The content layout and title are
 * only looked up by id and get no values here.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemVacationHistoryLayoutBindingImpl extends ItemVacationHistoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no expressions, so mapBindings places them by id in slots 7 and 8,
        // after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.vacation_content_ll, 7);
        sViewsWithIds.put(R.id.vacation_history_item_title_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVacationHistoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, select icon, status, create time, start time, end time, reason,
        // content layout and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVacationHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must match the tag numbers in the layout: 5 end time, 6 reason, 4
        // start time, 2 status, 3 create time, 1 select icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.endTimeTv.setTag(null);
        this.reasonTv.setTag(null);
        this.startTimeTv.setTag(null);
        this.statusTv.setTag(null);
        this.createTimeTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectIv.setTag(null);
        setRootTag(root);
        // Runs the initial full bind, so every view gets its text, icon and visibility before any
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the forced-refresh bit; the 0x3 masks in executeBindings treat it the
                // same as a new record.
                mDirtyFlags = 0x2L;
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
        // Only id 159 is recognised; any other id returns false and leaves the binding untouched.
        if (159 == variableId) {
            setReClockInRecord((com.drasazo.veldafen.bean.ReClockInRecordRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReClockInRecord(@Nullable com.drasazo.veldafen.bean.ReClockInRecordRespBean ReClockInRecord) {
        this.reClockInRecord = ReClockInRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, then defers the view update to
        // executeBindings.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is not observed, so edits made inside the bean after it is set do not refresh
        // the row until setReClockInRecord is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a set that arrives during this bind raises a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // These defaults apply when the record is null: status 0, both flags false, and all
        // strings null.
        int reClockInRecordStatus = 0;
        java.lang.String reClockInRecordCreateTime = null;
        java.lang.String vacationEndTime = null;
        int vacationContentLlAndroidVisibilityGonevacationSelectIvAndroidVisibilityGone = 0;
        android.content.Context vacationSelectIvGet = null;
        java.lang.String startTimeTvAndroidStringStartTimeReClockInRecordLeaveStartTime = null;
        java.lang.String reasonTvAndroidStringReasonReClockInRecordLeaveReason = null;
        boolean reClockInRecordBatchApprove = false;
        java.lang.String endTimeTvAndroidStringEndTimeReClockInRecordLeaveEndTime = null;
        java.lang.String reClockInRecordLeaveStartTime = null;
        boolean reClockInRecordSelected1 = false;
        java.lang.String reClockInRecordLeaveEndTime = null;
        android.graphics.drawable.Drawable vacationSelectIvVacationSelectIvAndroidAttrDrawableGetContextAppCompatResourcesGetDrawableVacationSelectIvGetContextR1DrawableSvgSelectGreenVacationSelectIvGetContextR1DrawableSvgUnselect = null;
        java.lang.String reClockInRecordLeaveReason = null;
        // The field is read once, so the whole bind uses the same record even if the setter runs
        // meanwhile.
        com.drasazo.veldafen.bean.ReClockInRecordRespBean reClockInRecord = this.reClockInRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // All getters sit behind one null check; a null record keeps the defaults above.
                if (reClockInRecord != null) {
                    // read reClockInRecord.status
                    reClockInRecordStatus = reClockInRecord.getStatus();
                    // read reClockInRecord.createTime
                    reClockInRecordCreateTime = reClockInRecord.getCreateTime();
                    // read reClockInRecord.leaveReason
                    reClockInRecordLeaveReason = reClockInRecord.getLeaveReason();
                    // read reClockInRecord.leaveStartTime
                    reClockInRecordLeaveStartTime = reClockInRecord.getLeaveStartTime();
                    // read reClockInRecord.batchApprove
                    reClockInRecordBatchApprove = reClockInRecord.getBatchApprove();
                    // read reClockInRecord.selected
                    reClockInRecordSelected1 = reClockInRecord.getSelected();
                    // read reClockInRecord.leaveEndTime
                    reClockInRecordLeaveEndTime = reClockInRecord.getLeaveEndTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reClockInRecordBatchApprove) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reClockInRecordSelected1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The labels are built even when the record is null. In that case each text shows
                // its prefix followed by the word null, because Java string concatenation turns a
                // null reference into that text.
                vacationEndTime = "\u7ed3\u675f\u65f6\u95f4\uff1a";
                reasonTvAndroidStringReasonReClockInRecordLeaveReason = "\u8bf7\u5047\u539f\u56e0\uff1a"
                                + reClockInRecordLeaveReason;
                startTimeTvAndroidStringStartTimeReClockInRecordLeaveStartTime = "\u5f00\u59cb\u65f6\u95f4\uff1a"
                            + reClockInRecordLeaveStartTime;
                endTimeTvAndroidStringEndTimeReClockInRecordLeaveEndTime = vacationEndTime
                            + reClockInRecordLeaveEndTime;
        }
        // Example: batchApprove true gives View.VISIBLE for the select icon, and false hides it
        // with View.GONE. selected true picks svg_select_green, and false picks svg_unselect.
        if ((dirtyFlags & 0x3L) != 0) {

                // read reClockInRecord.batchApprove ? View.VISIBLE : View.GONE
                vacationContentLlAndroidVisibilityGonevacationSelectIvAndroidVisibilityGone = ((reClockInRecordBatchApprove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectIv.getContext()
                vacationSelectIvGet = this.selectIv.getContext();
                // The chosen drawable is loaded through AppCompatResources with the icon's own
                // context, which also handles vector drawables.
                vacationSelectIvVacationSelectIvAndroidAttrDrawableGetContextAppCompatResourcesGetDrawableVacationSelectIvGetContextR1DrawableSvgSelectGreenVacationSelectIvGetContextR1DrawableSvgUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(vacationSelectIvGet, (reClockInRecordSelected1) ? R.drawable.svg_select_green : R.drawable.svg_unselect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTv, endTimeTvAndroidStringEndTimeReClockInRecordLeaveEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTv, reasonTvAndroidStringReasonReClockInRecordLeaveReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTv, startTimeTvAndroidStringStartTimeReClockInRecordLeaveStartTime);
            // Status as an int and creation time as a string are passed unchanged; these two
            // adapters decide how each is shown.
            com.drasazo.veldafen.binding.ApproveBindingAdapter.bindApproveState(this.statusTv, reClockInRecordStatus);
            com.drasazo.veldafen.binding.TimeHintBindAdapter.bindHintTime(this.createTimeTv, reClockInRecordCreateTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIv, vacationSelectIvVacationSelectIvAndroidAttrDrawableGetContextAppCompatResourcesGetDrawableVacationSelectIvGetContextR1DrawableSvgSelectGreenVacationSelectIvGetContextR1DrawableSvgUnselect);
            // Visibility is applied after the drawable, so a hidden icon still holds the image for
            // its current selection state.
            this.selectIv.setVisibility(vacationContentLlAndroidVisibilityGonevacationSelectIvAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reClockInRecord
        flag 1 (0x2L): null
        flag 2 (0x4L): reClockInRecord.batchApprove is false
        flag 3 (0x8L): reClockInRecord.batchApprove is true
        flag 4 (0x10L): reClockInRecord.selected is false
        flag 5 (0x20L): reClockInRecord.selected is true
    flag mapping end*/
}

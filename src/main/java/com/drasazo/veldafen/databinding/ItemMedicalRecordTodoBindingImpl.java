package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TodoMedicalRecordRespBean;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.util.DateUtils;

import app.binding2.PatientInfoBindings;

public class ItemMedicalRecordTodoBindingImpl extends ItemMedicalRecordTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only patient_rl is listed by id, and it lands in slot 5; mapBindings fills the other
        // slots, and the constructor's casts depend on those slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_rl, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMedicalRecordTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMedicalRecordTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[5]
            );
        this.avatarIv.setTag(null);
        this.detailTv.setTag(null);
        this.doctorNameTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.visitTimeTv.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings writes every view even before a
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so any pending 0x1 bit is replaced. That does
                // no harm because 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only variable id 79 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (79 == variableId) {
            setTodoRecord((TodoMedicalRecordRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodoRecord(@Nullable TodoMedicalRecordRespBean TodoRecord) {
        this.mTodoRecord = TodoRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setTodoRecord that lands
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoMedicalRecordRespBean todoRecord = mTodoRecord;
        java.lang.String todoRecordGetTimeDatesConverFormatTodoRecordGetTime = null;
        java.lang.Integer todoRecordGetSex = null;
        java.lang.String todoRecordGetOssId = null;
        java.lang.Integer todoRecordGetAge = null;
        java.lang.String todoRecordGetDoctorNameStringFormatIDoctorSColonTodoRecordGetDoctorName = null;
        java.lang.String todoRecordGetTime = null;
        java.lang.String todoRecordGetDoctorName = null;
        java.lang.String stringFormatIDateSColonTodoRecordGetTimeDatesConverFormatTodoRecordGetTimeYyyyyMmDdHhMmSsYyyyyMmDdHhMm = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (todoRecord != null) {
                    todoRecordGetTime = todoRecord.getTime();
                    todoRecordGetDoctorName = todoRecord.getDoctorName();
                    todoRecordGetSex = todoRecord.getSex();
                    todoRecordGetOssId = todoRecord.getOssId();
                    todoRecordGetAge = todoRecord.getAge();
                }

                // Drops the seconds; for example, a time part of 14:30:15 comes out as 14:30.
                todoRecordGetTimeDatesConverFormatTodoRecordGetTime = DateUtils.convertDateFormat(todoRecordGetTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                todoRecordGetDoctorNameStringFormatIDoctorSColonTodoRecordGetDoctorName = "\u4e3b\u6cbb\u533b\u751f\uff1a" + todoRecordGetDoctorName;
                stringFormatIDateSColonTodoRecordGetTimeDatesConverFormatTodoRecordGetTimeYyyyyMmDdHhMmSsYyyyyMmDdHhMm = "\u5c31\u8bca\uff1a" + todoRecordGetTimeDatesConverFormatTodoRecordGetTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.doctorNameTv, todoRecordGetDoctorNameStringFormatIDoctorSColonTodoRecordGetDoctorName);
            TextViewBindingAdapter.setText(this.visitTimeTv, stringFormatIDateSColonTodoRecordGetTimeDatesConverFormatTodoRecordGetTimeYyyyyMmDdHhMmSsYyyyyMmDdHhMm);
            PatientInfoBindingAdapters.loadPatientAvatar(this.avatarIv, "", todoRecordGetSex, todoRecordGetAge, todoRecordGetOssId);
            // Receives the whole record rather than single fields, so it is called with null when
            // no record is set.
            PatientInfoBindings.bindMedicalRecordInfo(this.detailTv, todoRecord);
        }
    }
    // bit 0x1: todoRecord changed; bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

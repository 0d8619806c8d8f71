/*
 * Fills one monthly-attendance row from a ClinicMonthAttendanceDetailRespBean: an avatar with a
 * gender-based placeholder, the person name, a clinic/department line and a status line whose
 * colour and text depend on attendance status and exception count. setBean sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, reads the bean once into locals, and when 0x1 or 0x2 is set writes all five view
 * properties. Bits 0x4/0x8 record the gender branch and 0x10/0x20 the department-list branch
 * within one pass.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean;
import com.drasazo.veldafen.binding.CommonBindingAdapters;

import app.constants.ClinicDisplayUtils;

import java.util.List;

public class ItemClinicMonthAttendanceBindingImpl extends ItemClinicMonthAttendanceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemClinicMonthAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // A 5-slot array from the views' binding tags: slot 0 is the root and slots 1 to 4 are the
      // bound children.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemClinicMonthAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is the avatar, 3 the clinic name, 2 the person name and 4 the status, so the array
      // order differs from the parameter order.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags are dropped after lookup, and setRootTag stores this binding on the root
        // for later bind calls.
        this.mboundView0.setTag(null);
        this.avatarView.setTag(null);
        this.clinicNameView.setTag(null);
        this.personNameView.setTag(null);
        this.statusView.setTag(null);
      setRootTag(root);
      // Forces an initial pass so the row is filled even if setBean is never called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites the all-ones starting value with bit 0x2 alone, which still passes every
            // 0x3 guard.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from a setBean or invalidateAll until executeBindings zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 72 is handled; other ids return false, and a value of the wrong type
      // fails the cast with ClassCastException.
      if (72 == variableId) {
          setBean((com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean Bean) {
    this.bean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 72 hear of the change before the rebind is scheduled; executeBindings
    // runs later, not inside this call.
    notifyPropertyChanged(72);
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
      // Snapshot and reset share the lock with setBean, so a new bean set during a pass marks the
      // binding dirty again rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ClinicMonthAttendanceDetailRespBean bean = this.bean;
        java.lang.Integer beanGetAttendanceStatus = null;
        int beanGetGender = 0;
        java.lang.Integer beanGetExpNum = null;
        java.lang.String beanGetPersonName = null;
        List<java.lang.String> beanDepartmentNameList = null;
        java.lang.String beanGetAvatar = null;
        int beanGetAttendanceStatusInt = 0;
        boolean beanGetGenderIsFemale = false;
        int beanGetExpNumInt = 0;
        boolean departmentNameListIsNull = false;
        int attendanceStatusColor = 0;
        int avatarPlaceholder = 0;
        java.lang.String attendanceCountText = null;
        java.lang.String clinicName = null;
        java.lang.String departmentNameListInteger0 = null;
        java.lang.String clinicNameAndDepartment = null;
        java.lang.String clinicNameText = null;

      if ((dirtyFlags & 0x3L) != 0) {
            // A single null check guards all reads; getGender is read as a primitive int, so it
            // needs no safeUnbox, while status and exception count do.
            if (bean != null) {
                // read bean.attendanceStatus
                beanGetAttendanceStatus = bean.getAttendanceStatus();
                // read bean.gender
                beanGetGender = bean.getGender();
                // read bean.expNum
                beanGetExpNum = bean.getExpNum();
                // read bean.personName
                beanGetPersonName = bean.getPersonName();
                // read bean.departmentNameList
                beanDepartmentNameList = bean.getDepartmentNameList();
                // read bean.avatar
                beanGetAvatar = bean.getAvatar();
            }

                beanGetAttendanceStatusInt = ViewDataBinding.safeUnbox(beanGetAttendanceStatus);
                // Only gender 1 counts as female; a null bean leaves gender 0 and gives the male
                // placeholder.
                beanGetGenderIsFemale = (beanGetGender) == (1);
                beanGetExpNumInt = ViewDataBinding.safeUnbox(beanGetExpNum);
                departmentNameListIsNull = (beanDepartmentNameList) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetGenderIsFemale) {
                        // Sets 0x8 for female and 0x4 otherwise; these bits record the branch only
                        // and no block tests them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(departmentNameListIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null bean or null status unboxes to 0 before the colour lookup.
                attendanceStatusColor = ClinicDisplayUtils.getAttendanceAbnormalColor(beanGetAttendanceStatusInt);
                // read bean.gender == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male
                avatarPlaceholder = ((beanGetGenderIsFemale) ? (R.mipmap.doctor_female) : (R.mipmap.doctor_male));
                // Both inputs are unboxed ints, so a missing exception count reaches the helper as
                // 0.
                attendanceCountText = ClinicDisplayUtils.getAttendanceCountText(beanGetAttendanceStatusInt, beanGetExpNumInt);
      }
      // Runs only when the department list is non-null: clinic "A" with ["B"] gives "A/B", and an
      // empty list gives "A/null" because getFromList returns null out of range.
      if ((dirtyFlags & 0x10L) != 0) {
                // read bean.clinicName
                clinicName = ((bean != null) ? (bean.getClinicName()) : null);
            if(beanDepartmentNameList != null) {
                departmentNameListInteger0 = ViewDataBinding.getFromList(beanDepartmentNameList, 0);
            }
                clinicNameAndDepartment = ((clinicName) + ("/")) + (departmentNameListInteger0);
      }
      // A null list shows an empty string, so the null clinicNameAndDepartment left by a skipped
      // 0x10 block is never displayed.
      if ((dirtyFlags & 0x3L) != 0) {
        // read departmentNameList == null ? "" : clinicNameAndDepartment
        clinicNameText = ((departmentNameListIsNull) ? ("") : (clinicNameAndDepartment));
      }
      if ((dirtyFlags & 0x3L) != 0) {
            // All writes share the 0x3 guard and use values from this pass; the status text colour
            // is set alongside its text from the same status value.
            CommonBindingAdapters.bindAvatarUrl(this.avatarView, beanGetAvatar, avatarPlaceholder);
            TextViewBindingAdapter.setText(this.clinicNameView, clinicNameText);
            TextViewBindingAdapter.setText(this.personNameView, beanGetPersonName);
            this.statusView.setTextColor(attendanceStatusColor);
            TextViewBindingAdapter.setText(this.statusView, attendanceCountText);
      }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
      flag 2 (0x4L): bean.gender == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male, false
      flag 3 (0x8L): bean.gender == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male, true
      flag 4 (0x10L): departmentNameList == null ? "" : clinicNameAndDepartment, departmentNameList != null
      flag 5 (0x20L): departmentNameList == null ? "" : clinicNameAndDepartment, departmentNameList == null
    flag mapping end*/
}

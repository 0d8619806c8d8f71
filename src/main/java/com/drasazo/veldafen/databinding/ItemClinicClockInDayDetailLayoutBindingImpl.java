/*
 * Fills one clock-in day-detail row from a ClinicClockInDayDetailRespBean: an avatar with a
 * gender-based placeholder, the person name, a clinic/department line and a status text coloured
 * by exception type. setBean stores the bean, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later snapshots and clears the flags under the
 * object lock, derives every value from a local copy of the bean, and writes all five view
 * properties when bit 0x1 or 0x2 is set. Bits 0x4 to 0x20 are only set inside executeBindings to
 * record which side of each conditional was taken.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean;
import com.drasazo.veldafen.binding.CommonBindingAdapters;

import app.constants.ClinicDisplayUtils;

import java.util.List;

public class ItemClinicClockInDayDetailLayoutBindingImpl extends ItemClinicClockInDayDetailLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemClinicClockInDayDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root and fills a 5-slot array from the views' binding tags, with
      // slot 0 holding the root; no id table is needed because sIncludes and sViewsWithIds are
      // both null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemClinicClockInDayDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot numbers are not in parameter order: slot 1 is the avatar, 3 the clinic name, 2
      // the person name and 4 the status.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used for lookup are cleared once the views are held in fields, and setRootTag
        // then records this binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.avatarView.setTag(null);
        this.clinicNameView.setTag(null);
        this.personNameView.setTag(null);
        this.statusView.setTag(null);
      setRootTag(root);
      // Marks the binding dirty right away, so the first frame is filled with data, or with blanks
      // and defaults for a null bean, without waiting for setBean.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the all-ones starting value with only bit 0x2, which is enough for every
            // block guarded by 0x3 in executeBindings to run.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setBean or invalidateAll until the next executeBindings resets the
      // flags to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 71 is handled; any other id returns false, and a value of the wrong type
      // throws ClassCastException from the cast.
      if (71 == variableId) {
          setBean((com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean Bean) {
    this.bean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 71 first, then requestRebind schedules executeBindings
    // instead of running it at once.
    notifyPropertyChanged(71);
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
      // The flags are copied and zeroed under the same lock setBean uses, so a setBean arriving
      // mid-pass sets them again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ClinicClockInDayDetailRespBean bean = this.bean;
        java.lang.Integer beanGetGender = null;
        java.lang.String beanGetPersonName = null;
        List<java.lang.String> beanDepartmentNameList = null;
        java.lang.Integer beanGetExceptionType = null;
        java.lang.String beanGetAvatar = null;
        int beanGetGenderInt = 0;
        boolean departmentNameListIsNull = false;
        int beanGetExceptionTypeInt = 0;
        boolean beanGetGenderIsFemale = false;
        java.lang.String exceptionTypeText = null;
        int exceptionTypeColor = 0;
        int avatarPlaceholder = 0;
        java.lang.String clinicName = null;
        java.lang.String departmentNameListInteger0 = null;
        java.lang.String clinicNameAndDepartment = null;
        java.lang.String clinicNameText = null;

      // With a null bean every read stays null and safeUnbox turns gender and exception type into
      // 0, so the row shows the male placeholder and what ClinicDisplayUtils gives for status 0.
      if ((dirtyFlags & 0x3L) != 0) {
                // read bean.gender
                beanGetGender = ((bean != null) ? (bean.getGender()) : null);
                // read bean.personName
                beanGetPersonName = ((bean != null) ? (bean.getPersonName()) : null);
                // read bean.departmentNameList
                beanDepartmentNameList = ((bean != null) ? (bean.getDepartmentNameList()) : null);
                // read bean.exceptionType
                beanGetExceptionType = ((bean != null) ? (bean.getExceptionType()) : null);
                // read bean.avatar
                beanGetAvatar = ((bean != null) ? (bean.getAvatar()) : null);

                beanGetGenderInt = ViewDataBinding.safeUnbox(beanGetGender);
                departmentNameListIsNull = (beanDepartmentNameList) == (null);
                beanGetExceptionTypeInt = ViewDataBinding.safeUnbox(beanGetExceptionType);
            if((dirtyFlags & 0x3L) != 0) {
                if(departmentNameListIsNull) {
                        // Records the branch: 0x8 for a null department list, 0x4 otherwise; only
                        // 0x4 lets the clinic-name block below run.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Only gender exactly 1 picks the female placeholder; 0, 2 or a null gender
                // (unboxed to 0) all get the male one.
                beanGetGenderIsFemale = (beanGetGenderInt) == (1);
                exceptionTypeText = ClinicDisplayUtils.getAttendanceStatusText(beanGetExceptionTypeInt);
                exceptionTypeColor = ClinicDisplayUtils.getAttendanceColor(beanGetExceptionTypeInt);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetGenderIsFemale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read bean.gender == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male
                avatarPlaceholder = ((beanGetGenderIsFemale) ? (R.mipmap.doctor_female) : (R.mipmap.doctor_male));
      }
      // Example: clinicName "A" with departments ["B", "C"] gives "A/B"; getFromList yields null
      // for an empty list, so that case produces "A/null" through string concatenation.
      if ((dirtyFlags & 0x4L) != 0) {
                // read bean.clinicName
                clinicName = ((bean != null) ? (bean.getClinicName()) : null);
            if(beanDepartmentNameList != null) {
                departmentNameListInteger0 = ViewDataBinding.getFromList(beanDepartmentNameList, 0);
            }
                clinicNameAndDepartment = ((clinicName) + ("/")) + (departmentNameListInteger0);
      }
      // A null department list gives an empty string, so clinicNameAndDepartment, which stays null
      // when 0x4 is unset, is never shown.
      if ((dirtyFlags & 0x3L) != 0) {
                // read departmentNameList == null ? "" : clinicNameAndDepartment
                clinicNameText = ((departmentNameListIsNull) ? ("") : (clinicNameAndDepartment));
      }
      if ((dirtyFlags & 0x3L) != 0) {
            // All five view writes share the 0x3 guard, so they always use values computed in this
            // same pass; the avatar adapter receives the URL together with the placeholder chosen
            // from gender.
            CommonBindingAdapters.bindAvatarUrl(this.avatarView, beanGetAvatar, avatarPlaceholder);
            TextViewBindingAdapter.setText(this.clinicNameView, clinicNameText);
            TextViewBindingAdapter.setText(this.personNameView, beanGetPersonName);
            this.statusView.setTextColor(exceptionTypeColor);
            TextViewBindingAdapter.setText(this.statusView, exceptionTypeText);
      }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
      flag 2 (0x4L): departmentNameList == null ? "" : clinicNameAndDepartment, departmentNameList != null
      flag 3 (0x8L): departmentNameList == null ? "" : clinicNameAndDepartment, departmentNameList == null
      flag 4 (0x10L): bean.gender == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male, false
      flag 5 (0x20L): bean.gender == 1 ? R.mipmap.doctor_female : R.mipmap.doctor_male, true
    flag mapping end*/
}

/*
 * Binds an appointment row: it copies an Appointment's status, time, doctor and project into the
 * row's views and draws the row as selected from the appointment's isSelectObservable. Setters
 * store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views they cover. Bit 0x1 is the
 * observed selection field, 0x2 the click listener, 0x4 the appointment, and 0x8 a full
 * invalidation that also attaches the click listener. A click on the root goes through an
 * IndexedClickListener to onIndexClick, which forwards it to the current listener.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.generated.callback.IndexedClickListener;
import com.drasazo.veldafen.module.patient.ui.ItemActionListener;

public class SelectAppointmentItemBindingImpl extends SelectAppointmentItemBinding implements IndexedClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Views that have ids but no expression get fixed slots 5 to 7 in the array mapBindings fills;
    // slots 0 to 4 hold the views that expressions write to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appointment_date_item, 5);
    sViewsWithIds.put(R.id.appointment_doctor_item, 6);
    sViewsWithIds.put(R.id.appointment_project_item, 7);
  }

  /**
   * One listener reused for the root; index 1 comes back as sourceIndex, which onIndexClick does
   * not inspect.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Pending-change bits as laid out in the overview; the constructor's invalidateAll replaces the
   * initial -1 with 0x8.
   */
  private long mDirtyFlags = -1L;

  public SelectAppointmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the number of view slots, indices 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SelectAppointmentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the appointment's isSelectObservable, registered in slot 0 during
    // executeBindings.
    super(bindingComponent, root, 1,
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[7],
        (TextView) bindings[1]
        );
    // The tags used to find each bound view are cleared once the view has been located.
    this.statusView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Links the root view to this binding so DataBindingUtil lookups on the view return it.
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    // Forces a first full bind; mCallback1 is attached only on that 0x8 pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; 0x8 alone is enough because both the 0xd and 0xc masks in
        // executeBindings include it, so every view is refreshed.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or observed change until executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 70 and 11 are the ids the matching setters pass to notifyPropertyChanged; any other id
    // returns false, and a value of the wrong type fails the cast with ClassCastException.
    if (70 == variableId) {
      setItemClick((ItemActionListener<HisPatientListVosDTO.Appointment>) variable);
    }
    else if (11 == variableId) {
      setAppointment((HisPatientListVosDTO.Appointment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemClick(@Nullable ItemActionListener<HisPatientListVosDTO.Appointment> ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, because onIndexClick reads mItemClick at click time,
      // so this rebind changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Override
  public void setAppointment(@Nullable HisPatientListVosDTO.Appointment Appointment) {
    this.mAppointment = Appointment;
    synchronized(this) {
      // 0x4 is inside both the text mask 0xc and the selection mask 0xd, since a new appointment
      // can bring a different isSelectObservable.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the isSelectObservable registered in executeBindings; returning true tells
    // ViewDataBinding to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAppointmentIsSelectObservable((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppointmentIsSelectObservable(ObservableField<Boolean> AppointmentIsSelectObservable, int fieldId) {
    // ObservableField.set notifies with field id 0; other ids are ignored and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads both fields when the click happens, so a click after setAppointment uses the new
   * appointment even before the rebind runs; with no listener the click is dropped, while a null
   * appointment is still passed on.
   */
  @Override
  public final void onIndexClick(int sourceIndex, android.view.View callbackArg_0) {
    // Appointment
    HisPatientListVosDTO.Appointment appointment = mAppointment;
    // itemClick != null
    boolean itemClickJavaLangObjectNull = false;
    // itemClick
    ItemActionListener<HisPatientListVosDTO.Appointment> itemClick = mItemClick;



    itemClickJavaLangObjectNull = (itemClick) != (null);
    if (itemClickJavaLangObjectNull) {


      itemClick.onItemAction(callbackArg_0, appointment);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared in one locked step, so a setter that runs during this pass
    // sets fresh bits for the next pass and they are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field currentimpl.appointmentIsSelectObservable
    androidx.databinding.ObservableField<Boolean> appointmentIsSelectObservable = null;
    // field currentimpl.appointmentIsSelectObservable.get()
    boolean appointmentIsSelectObservableGet = false;
    // field currentimpl.appointment.status
    java.lang.Integer AppointmentAppointmentStatus = null;
    // field currentimpl.appointment
    HisPatientListVosDTO.Appointment appointment = mAppointment;
    // field currentimpl.appointment.projectName
    java.lang.String AppointmentProjectName = null;
    // field currentimpl.appointment.appointmentTime
    java.lang.String AppointmentAppointmentTime = null;
    // field currentimpl.appointment.doctorName
    java.lang.String AppointmentDoctorName = null;

    // Example: isSelectObservable.set(true) sets only 0x1; 0x1 & 0xd is nonzero, so the selection
    // is recomputed, while 0x1 & 0xc is zero, so the four texts are left alone.
    if ((dirtyFlags & 0xdL) != 0) {



        if (appointment != null) {
          // read currentimpl.appointment.appointmentIsSelectObservable
          appointmentIsSelectObservable = appointment.isSelectObservable;
        }
        // Runs even with null so the listener moves off a replaced appointment's observable, or is
        // dropped when there is none.
        updateRegistration(0, appointmentIsSelectObservable);


        if (appointmentIsSelectObservable != null) {
          // read currentimpl.appointmentIsSelectObservable.get()
          appointmentIsSelectObservableGet = ViewDataBinding.safeUnbox(appointmentIsSelectObservable.get());
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null appointment all four values stay null and are still pushed to the views
        // below.
        if (appointment != null) {
          // read currentimpl.appointment.status
          AppointmentAppointmentStatus = appointment.getStatus();
          // read currentimpl.appointment.projectName
          AppointmentProjectName = appointment.getProjectName();
          // read currentimpl.appointment.appointmentTime
          AppointmentAppointmentTime = appointment.getAppointmentTime();
          // read currentimpl.appointment.doctorName
          AppointmentDoctorName = appointment.getDoctorName();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The Integer status, possibly null, is shown however
      // PatientInfoBindingAdapters.showRegisterStatusCode decides.
      PatientInfoBindingAdapters.showRegisterStatusCode(this.statusView, AppointmentAppointmentStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, AppointmentAppointmentTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AppointmentDoctorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, AppointmentProjectName);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Set only on the 0x8 pass; the listener object never changes, so setting it again is not
      // needed.
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Receives false whenever the appointment, its observable or the observable's value is null.
      CommonBindingAdapters.bindSelect(this.mboundView0, appointmentIsSelectObservableGet);
    }
  }
}

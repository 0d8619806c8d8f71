/*
 * Attaches the activity's single click command to the choose-info bar, the treatment-doctor text,
 * the title text and the send text of the send-SMS-to-patient layout. Construction maps fifteen
 * slots from the root, passes fourteen views to the parent, clears tags on the clickable views and
 * the outer layout, then calls invalidateAll. setActivity sets dirty bit 0x1 and invalidateAll
 * sets 0x2, both under the instance lock. executeBindings drains those bits and applies the
 * command to all four views whenever either bit is set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.SendSmsToPatientActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivitySendSmsToPatientBindingImpl extends ActivitySendSmsToPatientBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 5 to 14. Slots 1 to 4 are the four clickable views whose tags the constructor
    // clears, and slot 0 is the outer RelativeLayout.
    sViewsWithIds.put(R.id.send_message_title_bar, 5);
    sViewsWithIds.put(R.id.new_order_patient_info_detail_rl, 6);
    sViewsWithIds.put(R.id.address_stable_bar, 7);
    sViewsWithIds.put(R.id.treatment_date_bar, 8);
    sViewsWithIds.put(R.id.treatment_doctor_name_bar, 9);
    sViewsWithIds.put(R.id.message_content_rl, 10);
    sViewsWithIds.put(R.id.sms_content_et, 11);
    sViewsWithIds.put(R.id.hint_tv, 12);
    sViewsWithIds.put(R.id.activity_patient_image_upload_tip, 13);
    sViewsWithIds.put(R.id.message_function_rl, 14);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation. invalidateAll in the
   * constructor overwrites this all-ones start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySendSmsToPatientBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots hold the outer layout at index 0 plus the fourteen views the parent stores.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySendSmsToPatientBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot numbers. For example, the first
    // argument, imageUploadTipLayout, comes from slot 13, while the third, chooseInfoBar, comes
    // from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[13]
        , (CommonStableInfoBar) bindings[7]
        , (CommonChooseInfoBar) bindings[1]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[3]
        , (PatientInfoView) bindings[6]
        , (TextView) bindings[2]
        , (CommonToolBar) bindings[5]
        , (TextView) bindings[4]
        , (EditText) bindings[11]
        , (CommonStableInfoBar) bindings[8]
        , (CommonStableInfoBar) bindings[9]
        );
    // Tags are cleared only on slots 0 to 4, the views found by tag rather than by id.
    this.chooseInfoBar.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.treatmentDoctorText.setTag(null);
    this.titleText.setTag(null);
    this.sendText.setTag(null);
    // Records this binding on the root so DataBindingUtil can find it again from the view.
    setRootTag(root);
    // Guarantees a first pass even without setActivity; the four views then receive a null
    // command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment suffices because 0x2 alone passes the 0x3 mask and refreshes every bound
        // view.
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
    // Id 2 matches the id setActivity reports. Other ids return false and leave state untouched,
    // and a wrong-typed value throws ClassCastException at the cast.
    if (2 == variableId) {
      setActivity((SendSmsToPatientActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SendSmsToPatientActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // ORing preserves a pending 0x2 bit; listeners are then notified and a rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Taking and zeroing the bits under the lock lets a concurrent setActivity set a new bit for
      // a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SendSmsToPatientActivity AndroidXDataBindingCommandActivity = null;
    BindingCommand<View> AndroidXDataBindingCommandActivityClickListener = null;

    // For example, flags 0x1 after setActivity gives 0x1 & 0x3 = 1, so the command is read again.
    // A null activity leaves the listener null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        AndroidXDataBindingCommandActivity = activity;
        AndroidXDataBindingCommandActivityClickListener = AndroidXDataBindingCommandActivity .clickListener;
      }
    }
    // The same command object goes to all four views, so the activity must tell clicks apart
    // itself.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter2.onClickCommand(this.chooseInfoBar, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.treatmentDoctorText, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.titleText, AndroidXDataBindingCommandActivityClickListener, false, 0);
      ViewBindingAdapter2.onClickCommand(this.sendText, AndroidXDataBindingCommandActivityClickListener, false, 0);
    }
  }
}

/*
 * Binds DoctorPatientCommunicationActivity's title bar and fragment container. Nothing here is
 * clickable, so unbind only clears the two fields and guards against a second call.
 */
package com.drasazo.veldafen.module.communication;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class DoctorPatientCommunicationActivity_ViewBinding implements Unbinder {

  private DoctorPatientCommunicationActivity target;

  @UiThread
  public DoctorPatientCommunicationActivity_ViewBinding(
      DoctorPatientCommunicationActivity target) {
    // This constructor searches the window's decor view, so the activity's content view must
    // already be set. Otherwise both required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorPatientCommunicationActivity_ViewBinding(DoctorPatientCommunicationActivity target,
      View source) {
    this.target = target;

    target.communicationTitleBar = Utils.findRequiredViewAsType(source, R.id.communication_title_bar, "field 'communicationTitleBar'", CommonToolBar.class);
    target.communicationFragmentContainerFl = Utils.findRequiredViewAsType(source, R.id.communication_fragment_container_fl, "field 'communicationFragmentContainerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorPatientCommunicationActivity target = this.target;
    // Because target is nulled at once, calling unbind twice raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communicationTitleBar = null;
    target.communicationFragmentContainerFl = null;
  }
}

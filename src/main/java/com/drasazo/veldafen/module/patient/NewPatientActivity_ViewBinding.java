/*
 * Binds the new-patient screen's toolbar, tab strip, pager, layouts and five action text views to
 * fields on its activity, and routes clicks on all five action views to the activity's onClick.
 * When only the activity is given, lookups start from its decor view. Each lookup throws if its id
 * is missing or the view has the wrong type. The five clickable views are also held privately so
 * that unbind can detach their listeners after clearing the activity's eleven view fields. unbind
 * works once and throws on a second call.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class NewPatientActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is nulled by unbind so that a second call is detected.
   */
  private NewPatientActivity target;

  /**
   * These five fields exist only for unbind; each points at the same view as the matching activity
   * field, which unbind nulls separately.
   */
  private View newPatientTvView;

  private View mNewPatientAndOrderTvView;

  private View mNewPatientAndRegisterTvView;

  private View updatePatientTvView;

  private View newAndBindPatientTvView;

  @UiThread
  public NewPatientActivity_ViewBinding(NewPatientActivity target) {
    // The decor view covers the whole window, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPatientActivity_ViewBinding(final NewPatientActivity target, View source) {
    this.target = target;

    // These four are looked up without listeners; a layout that uses another class for the tab
    // strip or pager id fails the cast here.
    target.newPatientToolBar = Utils.findRequiredViewAsType(source, R.id.new_patient_tool_bar, "field 'newPatientToolBar'", CommonToolBar.class);
    target.newPatientTitle = Utils.findRequiredViewAsType(source, R.id.new_patient_title, "field 'newPatientTitle'", SlidingTabLayout.class);
    target.newPatientVp = Utils.findRequiredViewAsType(source, R.id.new_patient_vp, "field 'newPatientVp'", ViewPager.class);
    target.newPatientRl = Utils.findRequiredViewAsType(source, R.id.new_patient_rl, "field 'newPatientRl'", RelativeLayout.class);
    // Reused temporary for each action view, which needs a field, a listener and a stored
    // reference.
    View view;
    // Fetched as a plain View, cast for the field, then stored for unbind; if the cast throws, no
    // listener is set on the view.
    view = Utils.findRequiredView(source, R.id.newPatientTv, "field 'newPatientTv' and method 'onClick'");
    target.newPatientTv = Utils.castView(view, R.id.newPatientTv, "field 'newPatientTv'", TextView.class);
    newPatientTvView = view;
    // Debounced listener: clicks arriving before the main thread next runs are dropped, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five actions share onClick, so the activity tells them apart by the view it
        // receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newPatientAndOrderTv, "field 'mNewPatientAndOrderTv' and method 'onClick'");
    target.mNewPatientAndOrderTv = Utils.castView(view, R.id.newPatientAndOrderTv, "field 'mNewPatientAndOrderTv'", TextView.class);
    mNewPatientAndOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newPatientAndRegisterTv, "field 'mNewPatientAndRegisterTv' and method 'onClick'");
    target.mNewPatientAndRegisterTv = Utils.castView(view, R.id.newPatientAndRegisterTv, "field 'mNewPatientAndRegisterTv'", TextView.class);
    mNewPatientAndRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatePatientTv, "field 'updatePatientTv' and method 'onClick'");
    target.updatePatientTv = Utils.castView(view, R.id.updatePatientTv, "field 'updatePatientTv'", TextView.class);
    updatePatientTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name differs from the id here, so the id, not the field name, must match the
    // layout.
    view = Utils.findRequiredView(source, R.id.new_patient_and_bind_tv, "field 'newAndBindPatientTv' and method 'onClick'");
    target.newAndBindPatientTv = Utils.castView(view, R.id.new_patient_and_bind_tv, "field 'newAndBindPatientTv'", TextView.class);
    newAndBindPatientTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two container layouts are bound last and only as fields.
    target.newPatientContainerRl = Utils.findRequiredViewAsType(source, R.id.new_patient_container_rl, "field 'newPatientContainerRl'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatientActivity target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven fields the constructor assigned, so the activity keeps no view references.
    target.newPatientToolBar = null;
    target.newPatientTitle = null;
    target.newPatientVp = null;
    target.newPatientRl = null;
    target.newPatientTv = null;
    target.mNewPatientAndOrderTv = null;
    target.mNewPatientAndRegisterTv = null;
    target.updatePatientTv = null;
    target.newAndBindPatientTv = null;
    target.newPatientContainerRl = null;
    target.bottomRl = null;

    // Clears each listener before dropping the stored view; each listener refers to the activity,
    // so leaving it set would keep the activity reachable from the view.
    newPatientTvView.setOnClickListener(null);
    newPatientTvView = null;
    mNewPatientAndOrderTvView.setOnClickListener(null);
    mNewPatientAndOrderTvView = null;
    mNewPatientAndRegisterTvView.setOnClickListener(null);
    mNewPatientAndRegisterTvView = null;
    updatePatientTvView.setOnClickListener(null);
    updatePatientTvView = null;
    newAndBindPatientTvView.setOnClickListener(null);
    newAndBindPatientTvView = null;
  }
}

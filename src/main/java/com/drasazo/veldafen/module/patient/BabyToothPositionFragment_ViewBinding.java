/*
 * Finds the fragment's tooth container and twenty-four tappable tooth views in an inflated layout,
 * and sends a click on any of them to the fragment's single onClick(View) handler. The constructor
 * does every lookup and attaches every listener at once. unbind undoes this by nulling the
 * fragment's one field and detaching every listener. The clickable views are kept only in private
 * fields here, because the fragment has no fields for them and unbind must still reach them. An
 * instance can be unbound once; a second call throws.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;

public class BabyToothPositionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose field is filled and whose onClick receives every tap; unbind sets it to null,
   * which also marks this binding as cleared.
   */
  private BabyToothPositionFragment target;

  /**
   * Held only so unbind can remove this view's listener; each View field below serves the same
   * purpose for one tooth.
   */
  private View babyTooth1aView;

  private View babyTooth1bView;

  private View babyTooth1cView;

  private View babyTooth1dView;

  private View babyTooth1eView;

  private View babyTooth2aView;

  private View babyTooth2bView;

  private View babyTooth2cView;

  private View babyTooth2dView;

  private View babyTooth2eView;

  private View babyTooth3aView;

  private View babyTooth3bView;

  private View babyTooth3cView;

  private View babyTooth3dView;

  private View babyTooth3eView;

  private View babyTooth4aView;

  private View babyTooth4bView;

  private View babyTooth4cView;

  private View babyTooth4dView;

  private View babyTooth4eView;

  /**
   * The four views ending in 9 are looked up by ids spelled with a boby_ prefix, unlike the twenty
   * lettered teeth, so layout ids must match that spelling exactly.
   */
  private View babyTooth19View;

  private View babyTooth29View;

  private View babyTooth39View;

  private View babyTooth49View;

  /**
   * Every id used here must exist in source: Utils.findRequiredView throws, with the quoted
   * description in its message, when a view is missing, so a layout that lacks any tooth fails at
   * bind time instead of on the first tap.
   */
  @UiThread
  public BabyToothPositionFragment_ViewBinding(final BabyToothPositionFragment target,
      View source) {
    this.target = target;

    // toothRl is the only view handed to the fragment as a field, and it is cast to
    // RelativeLayout, so a layout that declares another type for baby_tooth_rl fails here.
    target.toothRl = Utils.findRequiredViewAsType(source, R.id.baby_tooth_rl, "field 'toothRl'", RelativeLayout.class);
    // Reused as a scratch reference for each lookup in turn, before the view is copied into its
    // own private field.
    View view;
    view = Utils.findRequiredView(source, R.id.baby_tooth_1_a, "method 'onClick'");
    babyTooth1aView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs. All
    // twenty-four listeners forward to the same onClick, which can tell the teeth apart only
    // through the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_1_b, "method 'onClick'");
    babyTooth1bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_1_c, "method 'onClick'");
    babyTooth1cView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_1_d, "method 'onClick'");
    babyTooth1dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_1_e, "method 'onClick'");
    babyTooth1eView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_2_a, "method 'onClick'");
    babyTooth2aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_2_b, "method 'onClick'");
    babyTooth2bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_2_c, "method 'onClick'");
    babyTooth2cView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_2_d, "method 'onClick'");
    babyTooth2dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_2_e, "method 'onClick'");
    babyTooth2eView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_3_a, "method 'onClick'");
    babyTooth3aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_3_b, "method 'onClick'");
    babyTooth3bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_3_c, "method 'onClick'");
    babyTooth3cView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_3_d, "method 'onClick'");
    babyTooth3dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_3_e, "method 'onClick'");
    babyTooth3eView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_4_a, "method 'onClick'");
    babyTooth4aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_4_b, "method 'onClick'");
    babyTooth4bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_4_c, "method 'onClick'");
    babyTooth4cView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_4_d, "method 'onClick'");
    babyTooth4dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_tooth_4_e, "method 'onClick'");
    babyTooth4eView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last four lookups follow the same three steps as the lettered teeth: find the view, keep
    // it for unbind, then attach the debounced forwarder.
    view = Utils.findRequiredView(source, R.id.boby_tooth_19, "method 'onClick'");
    babyTooth19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.boby_tooth_29, "method 'onClick'");
    babyTooth29View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.boby_tooth_39, "method 'onClick'");
    babyTooth39View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.boby_tooth_49, "method 'onClick'");
    babyTooth49View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fragment's reference first, then detaches each tooth's listener, so none of the
   * views keeps a listener that captures the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    BabyToothPositionFragment target = this.target;
    // Calling unbind again, after the target has already been cleared, throws instead of repeating
    // the work on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toothRl = null;

    // Each listener is removed before its field is nulled, because the field is the only handle
    // this class has on that view.
    babyTooth1aView.setOnClickListener(null);
    babyTooth1aView = null;
    babyTooth1bView.setOnClickListener(null);
    babyTooth1bView = null;
    babyTooth1cView.setOnClickListener(null);
    babyTooth1cView = null;
    babyTooth1dView.setOnClickListener(null);
    babyTooth1dView = null;
    babyTooth1eView.setOnClickListener(null);
    babyTooth1eView = null;
    babyTooth2aView.setOnClickListener(null);
    babyTooth2aView = null;
    babyTooth2bView.setOnClickListener(null);
    babyTooth2bView = null;
    babyTooth2cView.setOnClickListener(null);
    babyTooth2cView = null;
    babyTooth2dView.setOnClickListener(null);
    babyTooth2dView = null;
    babyTooth2eView.setOnClickListener(null);
    babyTooth2eView = null;
    babyTooth3aView.setOnClickListener(null);
    babyTooth3aView = null;
    babyTooth3bView.setOnClickListener(null);
    babyTooth3bView = null;
    babyTooth3cView.setOnClickListener(null);
    babyTooth3cView = null;
    babyTooth3dView.setOnClickListener(null);
    babyTooth3dView = null;
    babyTooth3eView.setOnClickListener(null);
    babyTooth3eView = null;
    babyTooth4aView.setOnClickListener(null);
    babyTooth4aView = null;
    babyTooth4bView.setOnClickListener(null);
    babyTooth4bView = null;
    babyTooth4cView.setOnClickListener(null);
    babyTooth4cView = null;
    babyTooth4dView.setOnClickListener(null);
    babyTooth4dView = null;
    babyTooth4eView.setOnClickListener(null);
    babyTooth4eView = null;
    babyTooth19View.setOnClickListener(null);
    babyTooth19View = null;
    babyTooth29View.setOnClickListener(null);
    babyTooth29View = null;
    babyTooth39View.setOnClickListener(null);
    babyTooth39View = null;
    babyTooth49View.setOnClickListener(null);
    babyTooth49View = null;
  }
}

/*
 * Connects PrivacyActivity to its layout. A title bar and five CommonChooseInfoBar rows are stored
 * in activity fields, and each of the five rows forwards its clicks to the activity's single
 * onClick(View). Every clickable row is also kept in a private field, so unbind() can null the
 * activity's fields and then remove all five listeners. Construction must happen once the layout
 * exists, and unbind() may run once per binding.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public class PrivacyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the binding is already released.
   */
  private PrivacyActivity target;

  /**
   * userAgreementView through sdkView hold the same objects as the matching activity fields, but
   * they survive the nulling of those fields so unbind() can still reach the views.
   */
  private View userAgreementView;

  private View privacyPolicyView;

  private View simplePrivacyPolicyView;

  private View userInfoView;

  private View sdkView;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Uses the activity's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.privacyTitleBar = Utils.findRequiredViewAsType(source, R.id.privacy_title_bar, "field 'privacyTitleBar'", CommonToolBar.class);
    view = Utils.findRequiredView(source, R.id.user_agreement_bar, "field 'userAgreementBar' and method 'onClick'");
    target.userAgreementBar = Utils.castView(view, R.id.user_agreement_bar, "field 'userAgreementBar'", CommonChooseInfoBar.class);
    userAgreementView = view;
    // Debounced: a click that arrives before the previous click has been re-enabled on the main
    // thread is dropped, so rapid taps on a row yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five rows share this handler, so it has to tell them apart by clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_bar, "field 'privacyPolicyBar' and method 'onClick'");
    target.privacyPolicyBar = Utils.castView(view, R.id.privacy_policy_bar, "field 'privacyPolicyBar'", CommonChooseInfoBar.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The description string only feeds the error message; the lookup depends on the id alone.
    view = Utils.findRequiredView(source, R.id.simple_privacy_policy_bar_bar, "field 'simplePrivacyPolicyBarBar' and method 'onClick'");
    target.simplePrivacyPolicyBarBar = Utils.castView(view, R.id.simple_privacy_policy_bar_bar, "field 'simplePrivacyPolicyBarBar'", CommonChooseInfoBar.class);
    simplePrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bar, "field 'userInfoBar' and method 'onClick'");
    target.userInfoBar = Utils.castView(view, R.id.user_info_bar, "field 'userInfoBar'", CommonChooseInfoBar.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdk_bar, "field 'sdkBar' and method 'onClick'");
    target.sdkBar = Utils.castView(view, R.id.sdk_bar, "field 'sdkBar'", CommonChooseInfoBar.class);
    sdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) {
      // Rejects a second call, because target is nulled before cleanup begins.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.privacyTitleBar = null;
    target.userAgreementBar = null;
    target.privacyPolicyBar = null;
    target.simplePrivacyPolicyBarBar = null;
    target.userInfoBar = null;
    target.sdkBar = null;

    // Listener removal uses this class's own references because the activity fields were just
    // nulled above.
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    simplePrivacyPolicyView.setOnClickListener(null);
    simplePrivacyPolicyView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    sdkView.setOnClickListener(null);
    sdkView = null;
  }
}

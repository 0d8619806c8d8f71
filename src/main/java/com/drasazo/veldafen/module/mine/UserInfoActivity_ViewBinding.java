/*
 * Binds the views of the user info screen into fields of a UserInfoActivity and wires the avatar
 * image to the activity's onClick through a debounced listener. The constructor looks up each view
 * under a root view and fails at once if one is missing or has the wrong type. unbind later clears
 * those fields and detaches the listener, and may be called only once.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which nulls it; a null value is how a second unbind is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Kept so unbind can still reach the avatar view to remove its listener after the target's field
   * has been cleared.
   */
  private View avatarView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.userInfoTitleBar = Utils.findRequiredViewAsType(source, R.id.user_info_title_bar, "field 'userInfoTitleBar'", CommonToolBar.class);
    // findRequiredView throws with this description if the id is absent, and castView then throws
    // if the view is not an ImageView.
    View view = Utils.findRequiredView(source, R.id.user_avatar_iv, "field 'userAvatarIv' and method 'onClick'");
    target.userAvatarIv = Utils.castView(view, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userAvatarRl = Utils.findRequiredViewAsType(source, R.id.user_avatar_rl, "field 'userAvatarRl'", RelativeLayout.class);
    target.userNameBar = Utils.findRequiredViewAsType(source, R.id.user_name_bar, "field 'userNameBar'", CommonStableInfoBar.class);
    target.userSexBar = Utils.findRequiredViewAsType(source, R.id.user_sex_bar, "field 'userSexBar'", CommonStableInfoBar.class);
    target.userPhoneBar = Utils.findRequiredViewAsType(source, R.id.user_phone_bar, "field 'userPhoneBar'", CommonStableInfoBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call lands here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoTitleBar = null;
    target.userAvatarIv = null;
    target.userNameTv = null;
    target.userAvatarRl = null;
    target.userNameBar = null;
    target.userSexBar = null;
    target.userPhoneBar = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener class.
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}

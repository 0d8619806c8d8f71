/*
 * Binds the title bar, zoomable photo view and circular progress view of the avatar detail screen
 * into fields of a UserInfoAvatarDetailActivity, using ButterKnife lookups under a root view. No
 * listeners are attached, so unbind only clears these fields and the target reference.
 */
package com.drasazo.veldafen.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CircleProgressView;
import com.drasazo.veldafen.widget.CommonToolBar;

public class UserInfoAvatarDetailActivity_ViewBinding implements Unbinder {
  private UserInfoAvatarDetailActivity target;

  @UiThread
  public UserInfoAvatarDetailActivity_ViewBinding(UserInfoAvatarDetailActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoAvatarDetailActivity_ViewBinding(UserInfoAvatarDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.userInfoAvatarTitleBar = Utils.findRequiredViewAsType(source, R.id.user_info_avatar_title_bar, "field 'userInfoAvatarTitleBar'", CommonToolBar.class);
    target.userAvatarPhotoView = Utils.findRequiredViewAsType(source, R.id.user_avatar_photo_view, "field 'userAvatarPhotoView'", PhotoView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoAvatarDetailActivity target = this.target;
    // Rejects a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoAvatarTitleBar = null;
    target.userAvatarPhotoView = null;
    target.progressView = null;
  }
}

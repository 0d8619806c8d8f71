/*
 * Full-screen avatar viewer where the user can replace or save their avatar. loadAvatar builds the
 * view URL from UserInfoManager, shows it with Glide and registers a progress listener that drives
 * avatarProgressView; it runs at start and on every user-info LiveData emission. The toolbar's
 * more button opens UploadUserAvatarDialog. Camera and album results are cropped with UCrop, and
 * the crop result starts a chain that uploads the file, updates the profile with the returned file
 * id and fetches user info again. Saving downloads avatarUrl on an IO thread and inserts the file
 * into MediaStore. Every Rx subscription is added to compositeDisposable.
 */
package com.drasazo.veldafen.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.UpdateUserInfoReqBean;
import com.drasazo.veldafen.bean.UploadAvatarRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.databinding.ActivityUserInfoAvatarDetailBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.manager.downloadmanager.DownloadListener;
import com.drasazo.veldafen.manager.downloadmanager.DownloadManager2;
import com.drasazo.veldafen.manager.downloadmanager.FileDownloader;
import com.drasazo.veldafen.manager.downloadmanager.body.ProgressInfo;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.permission.PermissionHelper2;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.UploadPhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.List;

@AndroidEntryPoint
public class UserInfoAvatarDetailActivity extends HiltBaseUserInfoAvatarDetailActivity<ActivityUserInfoAvatarDetailBinding,
        BaseViewModel> {
    @Inject
    Repository userRepository;
    /**
     * Set by loadAvatar and read by the save flow; empty or null means there is nothing to save.
     */
    private String avatarUrl;
    /**
     * One listener per activity, registered again with DownloadManager2 each time loadAvatar runs
     * with a non-empty URL.
     */
    private DownloadProgressListener progressListener;
    /**
     * Passed to takePhoto and Matisse below and matched again in onActivityResult; the crop result
     * arrives under UCrop.REQUEST_CROP instead.
     */
    private final int requestCodeCamera = 3;
    private final int requestCodeAlbum = 4;
    private final int requestCodeCrop = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_avatar_detail;
    }

    @Override
    protected void initImmersionBar() {
        // Black status and navigation bars with light status icons, to match the dark photo
        // background.
        ImmersionBar
                .with(UserInfoAvatarDetailActivity.this)
                .statusBarColor(R.color.global_black, 0)
                .navigationBarColor(R.color.global_black)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.avatarToolBar.setCommonToolBarClickListener(this::finish);
        // Created before loadAvatar, which registers it with DownloadManager2.
        progressListener = new DownloadProgressListener(this);
        loadAvatar();
        addMoreMenu();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission reruns loadAvatar, so a new avatar shows once user info is fetched again
        // after an upload.
        userRepository.getClinicOperate().getUserInfoLiveData().observe(this, this::onUserInfoChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeCamera) {
            if (resultCode == RESULT_OK) {
                // The camera wrote its image to getAvatarPath, so the result Intent is not read;
                // the photo is found from that path and cropped to getCropAvatarPath.
                final Uri uri = UploadPhotoUtil.getUriForPath(UserInfoAvatarDetailActivity.this,
                        UploadPhotoUtil.getAvatarPath());
                UploadPhotoUtil.startCrop(uri,
                        UploadPhotoUtil.getCropAvatarPath(), UserInfoAvatarDetailActivity.this);
            }
        } else if (requestCode == requestCodeAlbum) {
            if (resultCode == RESULT_OK && data != null) {
                // Matisse is limited to one image, so only the first Uri is used; an empty list
                // does nothing.
                List<Uri> uris = Matisse.obtainResult(data);
                if (!ListUtils.isEmpty(uris)) {
                    Uri uri = uris.get(0);
                    LogUtils.errorWithTag(tag, "matisse uri = " + uri.toString());
                    UploadPhotoUtil.startCrop(uri,
                            UploadPhotoUtil.getCropAvatarPath(), UserInfoAvatarDetailActivity.this);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // The crop output path is the same one that startCrop was given above.
                uploadAvatar(UploadPhotoUtil.getCropAvatarPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the URL makes any later saveAvatarToAlbum call return at once.
        avatarUrl = null;
    }

    private void onUserInfoChanged(List data) {
        loadAvatar();
    }

    private void loadAvatar() {
        avatarUrl = ImageUtil.buildOssViewUrl(UserInfoManager.getInstance().getAvatar());
        int avatarResId;
        Integer sex = UserInfoManager.getInstance().getGender();
        if (sex != null && sex == 1) {
            avatarResId = R.mipmap.patient_female;
        } else {
            avatarResId = R.mipmap.patient_male;
        }
        // No stored avatar: only the local gender image is shown and no progress listener is
        // registered.
        if (TextUtils.isEmpty(avatarUrl)) {
            Glide.with(UserInfoAvatarDetailActivity.this)
                    .load(avatarResId).into(binding.avatarPhotoView);
        } else {
            // Registers progressListener under this URL, so progress that DownloadManager2 reports
            // for it updates avatarProgressView.
            DownloadManager2.getInstance().addListener(new String(avatarUrl), progressListener);
            // The gender image shows both while loading and when the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(avatarResId)
                    .error(avatarResId);
            Glide.with(UserInfoAvatarDetailActivity.this)
                    .load(avatarUrl)
                    .apply(options)
                    .into(binding.avatarPhotoView);
        }
    }

    private void addMoreMenu() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.svg_three_point_more);
        imageView.setContentDescription("更多");
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pinned to the toolbar's end edge, centred vertically, with a 16 dp end margin.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rlp.rightMargin = UiUtil.dpToPx(UserInfoAvatarDetailActivity.this, 16);
        imageView.setLayoutParams(rlp);
        binding.avatarToolBar.addCustomView(imageView, view -> {
            showUploadDialog(view);
        });
    }

    private void showUploadDialog(View view) {
        // A new dialog on each tap; its listener routes the three choices to camera, album and
        // save.
        UploadUserAvatarDialog dialog = new UploadUserAvatarDialog(UserInfoAvatarDetailActivity.this);
        dialog.setOnChooseAvatarListener(new UploadUserAvatarDialog.OnChooseAvatarListener() {
            @Override
            public void onTakePhoto() {
                openCamera();
            }

            @Override
            public void onChoosePicture() {
                openAlbum();
            }

            @Override
            public void onSaveAvatar() {
                requestSavePermission();
            }
        });
        dialog.show();
    }

    private void openCamera() {
        CameraPermissionHelper.requestPermission(new RxPermissions(UserInfoAvatarDetailActivity.this),
                        UserInfoAvatarDetailActivity.this,
                        new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The photo is written to getAvatarPath, and the result comes back
                                // under requestCodeCamera.
                                UploadPhotoUtil.takePhoto(UserInfoAvatarDetailActivity.this,
                                        UploadPhotoUtil.getAvatarPath(),
                                        requestCodeCamera);
                            }
                        });
    }

    private void openAlbum() {
        PermissionHelper2.requestPermission(new RxPermissions(UserInfoAvatarDetailActivity.this),
                        UserInfoAvatarDetailActivity.this,
                        new PermissionHelper2.PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Single-image picker; the result comes back under
                                // requestCodeAlbum.
                                Matisse.from(UserInfoAvatarDetailActivity.this).choose(MimeType.ofImage()).maxSelectable(1).forResult(requestCodeAlbum);
                            }
                        });
    }

    private void uploadAvatar(String url) {
        // The loading view stays until onUploadSuccess or onUploadError hides it.
        showLoading("上传头像中,请稍等");
        File imgFile = new File(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), imgFile);
        // Sent as form field "file" under the file's own name, with the body declared as
        // image/png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);
        // Three network steps run in order on the IO scheduler: upload the file, update the
        // profile, fetch user info; only the final result or the first error reaches the main
        // thread.
        Disposable disposable =
                HttpClientHelper
                        .getInstance()
                        .createApi(VeldafenApiService.class)
                        .uploadUserPhoto(body)
                        .flatMap(rsp -> updateAvatarInfo(rsp))
                        .flatMap(rsp -> refreshUserInfo(rsp))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rsp -> onUploadSuccess(rsp),
                                e -> onUploadError(e));
        compositeDisposable.add(disposable);
    }

    private static ObservableSource<RestHttpRsp<Object>> updateAvatarInfo(RestHttpRsp<UploadAvatarRespBean> rsp) throws Exception {
        // Needs data with both a non-empty ossId and viewUrl; otherwise it returns null, which
        // makes RxJava's flatMap fail the chain with a NullPointerException, so the flow ends in
        // onUploadError.
        if (rsp.getData() != null
                && !TextUtils.isEmpty(((UploadAvatarRespBean) rsp.getData()).getOssId())
                && !TextUtils.isEmpty(((UploadAvatarRespBean) rsp.getData()).getViewUrl())) {
            UpdateUserInfoReqBean bean = new UpdateUserInfoReqBean();
            // The profile update is keyed by the person id and points the picture file id at the
            // uploaded ossId.
            bean.setId(UserInfoManager.getInstance().getPersonKeyId());
            bean.setPhysicianPictureFileId(((UploadAvatarRespBean) rsp.getData()).getOssId());
            BaseReqBean base = new BaseReqBean(bean);
            // Wrapped in BaseReqBean and sent as UTF-8 JSON.
            RequestBody requestBody = RequestBody.Companion
                    .create(new Gson().toJson(base),
                            MediaType.parse("application/json; charset=utf-8"));
            return HttpClientHelper
                    .getInstance()
                    .createApi(MiscApi.class)
                    .updateProfile(requestBody);
        } else {
            return null;
        }
    }

    private ObservableSource<RestHttpRsp<UserInfoBean>> refreshUserInfo(RestHttpRsp<Object> rsp) throws Exception {
        // User info is fetched only when the profile update succeeded; a null return here also
        // fails the chain through onUploadError.
        if (rsp.isSuccess()) {
            return userRepository.getClinicOperate().fetchUserInfo();
        }
        return null;
    }

    private void onUploadSuccess(RestHttpRsp rsp) throws Exception {
        // The final response is not inspected; this only ends the loading state.
        hideLoading();
    }

    private void onUploadError(Throwable e) throws Exception {
        hideLoading();
        LogUtils.errorWithTag(tag, "upload avatar error message = " + e.getMessage());
    }

    private void requestSavePermission() {
        PermissionHelper2.requestPermission(new RxPermissions(UserInfoAvatarDetailActivity.this),
                        UserInfoAvatarDetailActivity.this,
                        new PermissionHelper2.PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                saveAvatarToAlbum();
                            }
                        });
    }

    public void saveAvatarToAlbum() {
        // No URL, because there is no avatar or the activity is destroyed, means nothing is
        // downloaded.
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        // The download blocks on the IO thread and emits the file path once; the MediaStore insert
        // then runs on the main thread.
        Disposable disposable = Observable.<String>create(emitter -> {
            downloadAvatar(emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmapPath -> saveBitmapToAlbum(bitmapPath),
                        e -> onSaveError(e));
        compositeDisposable.add(disposable);
    }

    private void downloadAvatar(ObservableEmitter<String> emitter) throws Exception {
        // Every save writes to the same file name, veldafen_avatar.png, in the app's external
        // pictures directory.
        String filePath = FileDownloader.downloadToFile(DownloadManager2.getInstance()
                .withProgress(FileDownloader.createClient())
                .build(), avatarUrl,
                BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .getAbsolutePath() + File.separator + "veldafen_avatar.png");
        // If downloadToFile throws, Observable.create passes the error to onSaveError and no path
        // is emitted.
        emitter.onNext(filePath);
        emitter.onComplete();
    }

    private static void saveBitmapToAlbum(String bitmapPath) throws Exception {
        // An empty path skips the insert, the scan broadcast and the toast.
        if (!TextUtils.isEmpty(bitmapPath)) {
            try {
                // Inserts the file into MediaStore under the title "veldafen_avatar"; a
                // FileNotFoundException is only printed, and the broadcast and toast still follow.
                MediaStore.Images.Media.insertImage(
                        BaseApplication.getAppContext().getContentResolver(),
                        bitmapPath, "veldafen_avatar", null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            BaseApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(bitmapPath))));
            ToastUtils.showPureTextToast("图片已保存到相册");
        }
    }

    private void onSaveError(Throwable e) throws Exception {
        LogUtils.errorWithTag(tag, "saveBitmap2Album error message = " + e.toString());
    }

    /**
     * Holds the activity only through a WeakReference, because DownloadManager2's singleton keeps
     * the listener; each callback checks the reference before touching views.
     */
    private static class DownloadProgressListener implements DownloadListener {
        private static final String TAG = "ProgressListenerImpl";
        /**
         * The newest download seen so far; its id decides which events are shown.
         */
        private ProgressInfo lastProgress;
        private Handler mainHandler;
        private WeakReference<UserInfoAvatarDetailActivity> activityRef;

        public DownloadProgressListener(UserInfoAvatarDetailActivity activity) {
            mainHandler = new Handler(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        private void notifyDownloadError(Exception exception) {
            LogUtils.errorWithTag(TAG, "getDownloadListener error message = " + exception.toString());
            UserInfoAvatarDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.setProgressVisible(false);
            }
        }

        @Override
        public void onProgress(ProgressInfo progressInfo) {
            // The first event seeds the stored progress, so the id comparisons below always have a
            // value.
            if (lastProgress == null) {
                lastProgress = progressInfo;
            }
            long id = progressInfo.getId();
            // Ids only move forward: with stored id 5, an event with id 4 is dropped and one with
            // id 6 replaces it; an equal id keeps the stored object.
            if (id < lastProgress.getId()) {
                return;
            }
            if (id > lastProgress.getId()) {
                lastProgress = progressInfo;
            }
            int percent = lastProgress.getPercent();
            UserInfoAvatarDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateProgress(percent);
            }
            LogUtils.debugWithTag(TAG, "--Download-- " + percent + " %  " +
                    lastProgress.getSpeed() + " byte/s  " + lastProgress.toString());
            // A finished download hides the progress view.
            if (lastProgress.isFinish()) {
                if (activity != null) {
                    activity.setProgressVisible(false);
                }
            }
        }

        @Override
        public void onError(long id, Exception e) {
            // Posted to the main looper before the progress view is hidden.
            mainHandler.post(() -> {
                notifyDownloadError(e);
            });
        }
    }

    private void setProgressVisible(boolean visible) {
        binding.avatarProgressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateProgress(int progress) {
        // The first progress update makes the view visible; setProgressVisible(false) hides it
        // again on finish or error.
        if (binding.avatarProgressView.getVisibility() != View.VISIBLE) {
            binding.avatarProgressView.setVisibility(View.VISIBLE);
        }
        binding.avatarProgressView.setProgress(progress);
    }

}

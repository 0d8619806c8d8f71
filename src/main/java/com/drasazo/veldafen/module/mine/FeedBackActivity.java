/*
 * Collects feedback text and up to six images, uploads each image, then posts the feedback with
 * the ossIds the uploads returned. Images come from the camera or the Matisse album picker through
 * onActivityResult and are inserted at index 0 of imageList, ahead of a placeholder entry that
 * acts as the add button. On submit, the non-placeholder URIs go to compressAndUpload. Its
 * io-thread loop stages each image in one temp file and waits on a latch until that image's upload
 * finishes. uploadedOssIds fills as uploads succeed, and postFeedback runs after the loop ends,
 * with the submit button disabled until the request's result handlers re-enable it.
 */
package com.drasazo.veldafen.module.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.FeedbackImageAdapter;
import com.drasazo.veldafen.bean.FeedbackImageBean;
import com.drasazo.veldafen.bean.FeedbackReqBean;
import com.drasazo.veldafen.bean.UploadAvatarRespBean;
import com.drasazo.veldafen.databinding.ActivityFeedBackBinding;
import com.drasazo.veldafen.module.patient.FullImageActivity;
import com.drasazo.veldafen.module.patient.ui.UploadAvatarDialog;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.permission.PermissionHelper2;
import com.drasazo.veldafen.util.BitmapSaver;
import com.drasazo.veldafen.util.UploadPhotoUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.veldafen.mvvm.binding.command.BindingCommand;

import dagger.hilt.android.AndroidEntryPoint;

import com.drasazo.veldafen.model.source.HttpDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 描述: 意见反馈
 */
@AndroidEntryPoint
public class FeedBackActivity extends HiltBaseFeedBackActivity<ActivityFeedBackBinding, BaseViewModel> {

    /**
     * Caps the number of real images; once six real images are present the placeholder is dropped,
     * so imageList never holds more than six entries.
     */
    public static final int MAX_IMAGE_COUNT = 6;//图片最大值
    /**
     * Matched in onActivityResult to tell camera results from album results, so it must differ
     * from albumRequestCode.
     */
    private final int cameraRequestCode = 3;
    private final int albumRequestCode = 4;

    @Inject
    HttpDataSource httpDataSource;

    private FeedbackImageAdapter imageAdapter;
    /**
     * Backs the adapter. New images are inserted at index 0 and the placeholder is always appended
     * at the end, so when a placeholder is present it is the last entry.
     */
    private List<FeedbackImageBean> imageList = new ArrayList<>();
    /**
     * Set when camera permission is granted, before the camera starts, and read back in
     * onActivityResult to build the photo's URI.
     */
    private String capturePath;//照相产生的文件

    /**
     * Filled on the main thread by onUploadPhotoResult while the io-thread loop waits, cleared at
     * the start of each submit, and read by postFeedback.
     */
    private List<String> uploadedOssIds = new ArrayList<>();//上传完成的ossId

    public final BindingCommand<View> submitAction = new BindingCommand<>(this::onSubmitClicked);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.feedBackTitleBar.setCommonToolBarClickListener(this::finish);
        binding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the trimmed text, so leading and trailing spaces are not counted
                // toward the shown total.
                String trim = s.toString().trim();
                binding.contentTextNumTv.setText(trim.length() + "/200字");
            }
        });
        binding.contentEt.setOnTouchListener(this::onEditTouch);
        //init image
        initImageAdapter();
    }

    /**
     * Error handler for the feedback request: it re-enables submit, which postFeedback disabled,
     * and only logs, so no toast is shown.
     */
    private void showSubmitError(Throwable throwable) throws Exception {
        hideLoading();
        binding.submitTv.setClickable(true);
        LogUtils.errorWithTag(tag, "submitFeedBack error message = " + throwable.getMessage());
    }

    private void onSubmitResult(RestHttpRsp restHttpRsp) throws Exception {
        hideLoading();
        binding.submitTv.setClickable(true);
        // On success the screen closes; on a failed response the button has already been
        // re-enabled, so the user can submit again.
        if (restHttpRsp.isSuccess()) {
            ToastUtils.showPureTextToast("感谢您的意见反馈");
            finish();
        } else {
            ToastUtils.showPureTextToast("意见反馈提交失败");
        }
    }

    /**
     * Runs on the main thread once per upload. An ossId is kept only if the response has data with
     * a non-empty ossId and a non-empty viewUrl, and the activity is not finishing. The latch is
     * released in every case, so a rejected image is left out of the feedback instead of stalling
     * the upload loop.
     */
    private void onUploadPhotoResult(CountDownLatch countDownLatch,
                                     RestHttpRsp restHttpRsp) throws Exception {
        UploadAvatarRespBean data = (UploadAvatarRespBean) restHttpRsp.getData();
        if (data != null && !isFinishing()
                && !TextUtils.isEmpty(data.getOssId()) && !TextUtils.isEmpty(data.getViewUrl())) {
            uploadedOssIds.add(data.getOssId());
        }
        LogUtils.errorWithTag(tag, "uploadUserPhoto countDownLatch countDown >>>");
        countDownLatch.countDown();
    }

    /**
     * Releases the latch on failure too; without this, uploadImages would wait on await for that
     * image indefinitely.
     */
    private void onUploadPhotoError(CountDownLatch countDownLatch, Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "uploadUserPhoto error message = " + throwable.getMessage());
        countDownLatch.countDown();
    }

    private void showUploadProgress(int index, List<Uri> uriList) {
        // index is already one-based, e.g. the second of three images shows (2/3).
        showLoading("图片上传中（" + index + "/" + uriList.size() + "）");
    }

    /**
     * Runs on an io thread and handles URIs one at a time: each image is copied or compressed into
     * the same temp path, its upload is started, and the thread blocks on a one-count latch until
     * that upload's handler counts it down. Waiting keeps the next iteration from overwriting the
     * temp file while it is still being uploaded. An empty list emits true at once, so the
     * feedback is posted with no images.
     */
    private void uploadImages(List<Uri> uriList, ObservableEmitter emitter) throws Exception {
        for (int index = 0; index < uriList.size(); index++) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            int finalIndex = index + 1;
            LogUtils.errorWithTag(tag, "matisse uri = " + uriList.get(index).toString());
            // Showing the progress dialog is a UI call, so it is posted to the main thread from
            // this io thread.
            binding.submitTv.post(() -> showUploadProgress(finalIndex, uriList));
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(uriList.get(index));
                fileOutputStream = new FileOutputStream(new File(UploadPhotoUtil.getFeedbackTempPicPath()));
                // The throw escapes the create block and reaches the subscriber as an error, while
                // the finally block still closes the output stream.
                if (inputStream == null) {
                    throw new NullPointerException("InputStream for given input Uri is null");
                }
                // Streams reporting at most 1048576 bytes available are copied unchanged in
                // 1024-byte chunks; larger ones are compressed into the temp path by BitmapSaver.
                if (inputStream.available() <= 1024 * 1024) {
                    // copy the stream
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, length);
                    }
                    fileOutputStream.flush();
                } else {
                    if (!BitmapSaver.compressStreamToFile(inputStream,
                            UploadPhotoUtil.getFeedbackTempPicPath())) {
                        // Ends the whole sequence: later images are skipped, onUploadFailed only
                        // hides the loading dialog, and no feedback is posted.
                        emitter.onError(new Throwable("compress image failed"));
                        return;
                    }
                }
                // Starts the upload asynchronously; its result or error handler counts the latch
                // down on the main thread.
                uploadImageFile(UploadPhotoUtil.getFeedbackTempPicPath(), countDownLatch);
            } finally {
                BitmapLoadUtils.close(fileOutputStream);
                BitmapLoadUtils.close(inputStream);
            }
            LogUtils.errorWithTag(tag, "countDownLatch.await start index >>>" + finalIndex);
            // Blocks this io thread, not the main thread, so the upload's main-thread callback can
            // still run and release it.
            countDownLatch.await();
            LogUtils.errorWithTag(tag, "countDownLatch.await finish index >>>" + finalIndex);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Reached only after every image has finished, successfully or not; the upload dialog is
     * hidden before postFeedback shows its own.
     */
    private void onUploadFinished(Boolean aBoolean) throws Exception {
        hideLoading();
        postFeedback();

        httpDataSource.afterUpload();
    }

    private void onUploadFailed(Throwable throwable) throws Exception {
        hideLoading();
    }

    private void postFeedback() {
        // Stays unclickable until onSubmitResult or showSubmitError runs, so the button cannot
        // resend the request while it is in flight.
        binding.submitTv.setClickable(false);
        showLoading("提交意见反馈中,请稍等...");
        String content = binding.contentEt.getEditableText().toString().trim();
        FeedbackReqBean feedbackReqBean = new FeedbackReqBean();
        feedbackReqBean.setContent(content);
        // The image field is set only when at least one upload returned an ossId; otherwise the
        // request carries only the text.
        if (!ListUtils.isEmpty(uploadedOssIds)) {
            String[] ossIdsArray = uploadedOssIds.toArray(new String[0]);
            feedbackReqBean.setImage(ossIdsArray);
        }
        // Gson serialises the bean wrapped in BaseReqBean, which is sent as a UTF-8 JSON body.
        BaseReqBean<FeedbackReqBean> baseReqBean = new BaseReqBean<>(feedbackReqBean);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean),
                MediaType.parse("application/json; charset=utf-8"));
        Disposable submitSubscribe = HttpClientHelper
                .getInstance()
                .createApi(MiscApi.class)
                .addSuggestion(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSubmitResult,
                        this::showSubmitError);
        compositeDisposable.add(submitSubscribe);
    }

    @SuppressLint("SetTextI18n")
    private void updateImageCountText() {
        // Skips the placeholder, so only real images are counted, e.g. two photos plus the add
        // button show 2/6.
        int realCount = 0;
        for (FeedbackImageBean imageBean : imageList) {
            if (!imageBean.isPlaceHolder()) {
                realCount++;
            }
        }
        binding.imageNumTv.setText("上传图片（" + realCount + "/" + MAX_IMAGE_COUNT + ")");
    }

    private void uploadImageFile(String path, CountDownLatch countDownLatch) {
        File file = new File(path);
        // Sent as a multipart part named file and declared as image/png, whether the temp file was
        // copied or compressed.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Disposable uploadSubscribe = HttpClientHelper
                .getInstance()
                .createApi(VeldafenApiService.class)
                .uploadUserPhoto(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUploadPhotoResult(countDownLatch, result),
                        throwable -> onUploadPhotoError(countDownLatch, throwable));
        compositeDisposable.add(uploadSubscribe);
    }

    private void compressAndUpload(List<Uri> uriList) {
        // Cleared so ids from an earlier submit attempt are not carried into this one.
        uploadedOssIds.clear();
        Disposable compressUploadSubscribe = Observable
                .<Boolean>create(emitter -> uploadImages(uriList, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadFinished, this::onUploadFailed);
        compositeDisposable.add(compressUploadSubscribe);
    }

    private void showAvatarChooser() {
        UploadAvatarDialog uploadAvatarDialog = new UploadAvatarDialog(this);
        uploadAvatarDialog.setOnChooseAvatarListener(new UploadAvatarDialog.AvatarChooseListener() {
            @Override
            public void onCameraChosen() {
                CameraPermissionHelper.requestPermission(new RxPermissions(FeedBackActivity.this),
                        FeedBackActivity.this,
                        new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // A new path is made for each capture and stored before the camera
                                // starts, because onActivityResult rebuilds the URI from it.
                                capturePath = UploadPhotoUtil.newFeedbackCameraPicPath();
                                UploadPhotoUtil.takePhoto(FeedBackActivity.this,
                                        capturePath,
                                        cameraRequestCode);
                            }
                        });
            }

            @Override
            public void onPictureChosen() {
                PermissionHelper2.requestPermission(new RxPermissions(FeedBackActivity.this),
                        FeedBackActivity.this,
                        new PermissionHelper2.PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The picker may select only the remaining room, e.g. four images
                                // already added allow two more, so the album cannot push the total
                                // past six.
                                int usedCount = 0;
                                for (FeedbackImageBean imageBean : imageList) {
                                    if (!imageBean.isPlaceHolder()) {
                                        usedCount++;
                                    }
                                }
                                Matisse.from(FeedBackActivity.this).choose(MimeType.ofImage()).maxSelectable(MAX_IMAGE_COUNT - usedCount).forResult(albumRequestCode);
                            }
                        });
            }
        });
        uploadAvatarDialog.show();
    }

    private boolean isEditTextScrollable(EditText editText){
        int scrollY = editText.getScrollY();
        // lineBounds is the text layout height minus the visible content height, e.g. text 500 px
        // tall in a 300 px view with 20 px top and bottom padding gives 500 - 260 = 240.
        int lineBounds =editText.getLayout().getHeight()- (editText.getHeight() - editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom());
        // When lineBounds is negative, as with short text, scrollY is 0 and both later checks
        // fail, giving false. With 240 and scrollY 0, the check 0 < 239 gives true.
        if(lineBounds==0){
            return false;
        }else if(scrollY>0||scrollY<lineBounds-1){
            return true;
        }else {
            return false;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initImageAdapter() {
        // The list starts with only the placeholder, whose view serves as the add button.
        FeedbackImageBean addImageButton = new FeedbackImageBean();
        addImageButton.setOssId("");
        addImageButton.setPlaceHolder(true);
        imageList.add(addImageButton);

        imageAdapter = new FeedbackImageAdapter(R.layout.item_feed_back_image_layout, imageList);
        imageAdapter.addChildClickViewIds(R.id.submit_image_iv, R.id.fake_click_view);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < 0 || position >= imageList.size()) {
                return;
            }
            // Tapping fake_click_view removes the tapped entry.
            if (view.getId() == R.id.fake_click_view) {
                imageList.remove(position);
                boolean alreadyHasAddActionUnit = false;
                for (FeedbackImageBean imageBean : imageList) {
                    // The loop ends holding the flag of the last entry only. Because the
                    // placeholder is always last when present, this tells whether it is still in
                    // the list. Removing one image from a full set of six real images therefore
                    // adds the add button back.
                    alreadyHasAddActionUnit = imageBean.isPlaceHolder();
                }
                if (!alreadyHasAddActionUnit) {
                    FeedbackImageBean addActionBean = new FeedbackImageBean();
                    addActionBean.setOssId("");
                    addActionBean.setPlaceHolder(true);
                    imageList.add(addActionBean);
                }
                imageAdapter.notifyDataSetChanged();

                updateImageCountText();
            } else if (view.getId() == R.id.submit_image_iv) {
                if (imageList.get(position).isPlaceHolder()) {
                    if (imageList.size() <= MAX_IMAGE_COUNT) {
                        showAvatarChooser();
                    }
                } else {
                    // Entries without a URI are skipped, and the placeholder never gets one set
                    // here. Since the placeholder sits last, a real item's position equals its
                    // index in uriList.
                    ArrayList<Uri> uriList = new ArrayList<>();
                    for (FeedbackImageBean imageBean : imageList) {
                        if (imageBean.getPicUri() != null) {
                            uriList.add(imageBean.getPicUri());
                        }
                    }
                    FullImageActivity.startWithUris(this,uriList,position);
                }
            }
        });
        binding.feedBackImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.feedBackImageRv.setAdapter(imageAdapter);
    }

    /**
     * While the text can scroll, the parent is told not to intercept touches, so drags scroll the
     * EditText; the parent is released on ACTION_UP. Returning false lets the EditText still
     * handle the event itself.
     */
    private boolean onEditTouch(View v, MotionEvent event){
        if (isEditTextScrollable(binding.contentEt)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Text is required and images are optional. The upload chain runs even with no images and
     * still ends in postFeedback.
     */
    private void onSubmitClicked() {
        String content = binding.contentEt.getEditableText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showPureTextToast("请填写反馈内容");
            return;
        }
        //上传照片
        List<Uri> uriList = new ArrayList<>();
        for (FeedbackImageBean imageBean : imageList) {
            if (imageBean.isPlaceHolder()||imageBean.getPicUri()==null) {
                continue;
            }
            uriList.add(imageBean.getPicUri());
        }
        compressAndUpload(uriList);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2, this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode) {
            //拍照
            if (resultCode == RESULT_OK) {
                // capturePath must still hold the path that was stored before the camera launched.
                Uri picUri = UploadPhotoUtil.getUriForPath(this, capturePath);
                FeedbackImageBean newBean = new FeedbackImageBean();
                newBean.setOssId("");
                newBean.setPicUri(picUri);
                newBean.setPlaceHolder(false);
                // Inserted at index 0 so the placeholder stays last.
                imageList.add(0, newBean);
                updateImageCountText();
                // e.g. five photos plus the placeholder become seven entries after this photo;
                // removing the placeholder leaves six and hides the add button.
                if (imageList.size() > MAX_IMAGE_COUNT) {
                    Iterator<FeedbackImageBean> iterator = imageList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isPlaceHolder()) {
                            iterator.remove();
                        }
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == albumRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // Each chosen URI is inserted at index 0, so the selection ends up in reverse
                // order ahead of the placeholder.
                List<Uri> uriList = Matisse.obtainResult(data);
                for (Uri selectedUri : uriList) {
                    FeedbackImageBean newBean = new FeedbackImageBean();
                    newBean.setOssId("");
                    newBean.setPicUri(selectedUri);
                    newBean.setPlaceHolder(false);
                    imageList.add(0, newBean);
                }
                updateImageCountText();
                // Same trim as the camera branch; because of the picker's maxSelectable, this
                // branch brings the list to at most six real images.
                if (imageList.size() > MAX_IMAGE_COUNT) {
                    Iterator<FeedbackImageBean> iterator = imageList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isPlaceHolder()) {
                            iterator.remove();
                        }
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

}

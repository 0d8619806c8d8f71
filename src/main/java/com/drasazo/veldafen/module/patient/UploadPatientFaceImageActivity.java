/*
 * Shows the images already stored for one image type and lets the user upload one more. The ids
 * from the intent are set on the view model before loadImages runs. The grid reads
 * viewModel.images directly and is notified through a callback on that list. A picked image is
 * copied to a cache file and handed to viewModel.upload. When uploadedEvent fires, the activity
 * returns RESULT_OK to its caller.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.databinding.ActivityUploadPatientFaceImageBinding;
import com.drasazo.veldafen.databinding.ItemChildUploadPatientImageFaceImageLayoutBinding;
import com.drasazo.veldafen.module.patient.viewmodel.UploadPatientImageViewModel;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ObservableListUtil;
import com.drasazo.veldafen.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传面像：显示该影像类型已有的影像，右上角“上传”选一张图片上传；成功后以 RESULT_OK 返回
 */
public class UploadPatientFaceImageActivity extends BaseCommonActivity<ActivityUploadPatientFaceImageBinding, UploadPatientImageViewModel> {
    private static final int REQUEST_PICK_IMAGE = 1;

    public static void start(Activity activity, String ctImageTypeParentId, String treatmentStageId, String patientId, int requestCode) {
        Intent intent = new Intent(activity, UploadPatientFaceImageActivity.class);
        intent.putExtra("ctImageTypeParentId", ctImageTypeParentId);
        intent.putExtra("treatmentStageId", treatmentStageId);
        intent.putExtra("patientId", patientId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getVariableId() {
        return 156;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_patient_face_image;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // These fields are set before loadImages is called at the end of this method.
        viewModel.ctImageTypeParentId = getIntent().getStringExtra("ctImageTypeParentId");
        viewModel.treatmentStageId = getIntent().getStringExtra("treatmentStageId");
        viewModel.patientId = getIntent().getStringExtra("patientId");
        binding.uploadImageToolBar.setCommonToolBarClickListener(this::finish);
        TextView upload = new TextView(this);
        upload.setText("上传");
        // The upload text opens the system content chooser for a single image of any image type.
        binding.uploadImageToolBar.addCustomView(upload, v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        });
        ImageAdapter adapter = new ImageAdapter();
        binding.uploadImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.uploadImageRecyclerView.setAdapter(adapter);
        // The callback is given the adapter, so changes to viewModel.images are reported to the
        // grid without a manual refresh here.
        viewModel.images.addOnListChangedCallback(new ObservableListUtil<>(adapter));
        viewModel.uploadedEvent.observe(this, uploaded -> {
            // A finished upload ends this screen with RESULT_OK and no data.
            setResult(RESULT_OK);
            finish();
        });
        viewModel.loadImages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries a content URI is handled.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                viewModel.upload(file);
            } else {
                ToastUtils.showPureTextToast("读取图片失败");
            }
        }
    }

    /**
     * The picked content is copied to a cache file, which the upload sends.
     */
    private File copyToCache(Uri uri) {
        // The name includes the current time in milliseconds, so successive picks get different
        // files in the cache directory.
        File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".png");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // A null stream and any exception both return null, which the caller treats as a
            // failed read.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Bytes are copied in 8 KB chunks until the stream reports no more bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemChildUploadPatientImageFaceImageLayoutBinding item;

            Holder(ItemChildUploadPatientImageFaceImageLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemChildUploadPatientImageFaceImageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each cell shows the type name above, the creation time below, and the thumbnail that
            // Glide loads from the URL built from its OSS id.
            InspectImageRespBean.TreatmentStageImageVoListDTO dto = viewModel.images.get(position);
            holder.item.topText.setText(dto.getCtImageTypeName());
            holder.item.bottomText.setText(dto.getImageCreateTime());
            Glide.with(holder.item.faceImage).load(ImageUtil.buildOssViewUrl(dto.getThumbnailOssId())).into(holder.item.faceImage);
        }

        @Override
        public int getItemCount() {
            // The count comes from viewModel.images, the same list that onBindViewHolder reads, so
            // positions match.
            return viewModel.images.size();
        }
    }
}

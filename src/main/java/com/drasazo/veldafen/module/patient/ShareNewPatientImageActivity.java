/*
 * Shows a patient's images grouped by visit and lets the user tick the images to share. The view
 * model gets the patient from the intent, and loadImages fills its pages and signals pagesChanged.
 * Each signal replaces the adapter's data with a fresh list of those pages. Visit headers span a
 * full grid row, while images fill three per row. Tapping an image flips its checked flag, and the
 * share text hands this activity to viewModel.share.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.PatientImageHeadProvider;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.PatientImageCenterRespBean;
import com.drasazo.veldafen.databinding.ActivityShareNewPatientImageBinding;
import com.drasazo.veldafen.module.patient.viewmodel.ShareNewPatientImageViewModel;
import com.drasazo.veldafen.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享患者影像：勾选影像（可按就诊全选）后生成分享链接
 */
public class ShareNewPatientImageActivity extends BaseCommonActivity<ActivityShareNewPatientImageBinding, ShareNewPatientImageViewModel> {
    /**
     * These view types are shared by the adapter, the head provider, ImageProvider and the span
     * lookup, so the two values must stay distinct.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_IMAGE = 1;

    private ImageNodeAdapter adapter;

    public static void start(Context context, String patientId, String patientName) {
        Intent intent = new Intent(context, ShareNewPatientImageActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("patientName", patientName);
        context.startActivity(intent);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_new_patient_image;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        viewModel.setPatient(getIntent().getStringExtra("patientId"), getIntent().getStringExtra("patientName"));
        binding.titleBar.setTitle("选择影像");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        binding.shareText.setText("分享");
        binding.shareText.setOnClickListener(v -> viewModel.share(this));
        adapter = new ImageNodeAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take all 3 spans and images take 1. With 3 columns, each visit header
                // sits on its own row and its images follow three to a row.
                return adapter.getItemViewType(position) == TYPE_HEAD ? 3 : 1;
            }
        });
        binding.imageRecycler.setLayoutManager(layoutManager);
        binding.imageRecycler.setAdapter(adapter);
        // A new ArrayList is passed so the adapter gets its own list object rather than the one
        // returned by getPages.
        viewModel.getPagesChanged().observe(this, v -> adapter.setList(new ArrayList<BaseNode>(viewModel.getPages())));
        viewModel.loadImages();
    }

    /**
     * Visit headers come from PatientImageHeadProvider (expand, select all); images from ImageProvider.
     */
    private static class ImageNodeAdapter extends BaseNodeAdapter {
        ImageNodeAdapter() {
            PatientImageHeadProvider headProvider = new PatientImageHeadProvider(TYPE_HEAD, R.layout.item_new_patient_image_head);
            // Registering these child view ids makes clicks on the expand icon and the select-all
            // text reach the head provider.
            headProvider.addChildClickViewIds(R.id.expend_image, R.id.select_all_image_tv);
            addFullSpanNodeProvider(headProvider);
            addNodeProvider(new ImageProvider());
        }

        @Override
        protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
            // Any node that is a PatientImageCenterRespBean is a visit header. Every other node is
            // treated as an image, which ImageProvider casts to TreatmentStageImageResDTO.
            return data.get(position) instanceof PatientImageCenterRespBean ? TYPE_HEAD : TYPE_IMAGE;
        }
    }

    private static class ImageProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_IMAGE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_new_patient_image_content;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            PatientImageCenterRespBean.TreatmentStageImageResDTO image = (PatientImageCenterRespBean.TreatmentStageImageResDTO) item;
            helper.setText(R.id.image_name_tv, image.getCtImageTypeName());
            // The download progress bar is always hidden in these cells.
            helper.setGone(R.id.video_download_progress_bar, true);
            helper.setImageResource(R.id.share_check_iv, image.isChecked() ? R.drawable.svg_select_green : R.drawable.svg_unselect);
            // The thumbnail id is preferred, and the compressed image id is used when there is no
            // thumbnail.
            String ossId = image.getThumbnailOssId() != null ? image.getThumbnailOssId() : image.getCompressedOssId();
            ImageUtil.loadImage(getContext(), helper.getView(R.id.patient_image_iv), ossId, null, R.mipmap.add_more);
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            PatientImageCenterRespBean.TreatmentStageImageResDTO image = (PatientImageCenterRespBean.TreatmentStageImageResDTO) data;
            // Only this cell's check icon is updated here. The flag stays on the bean, so convert
            // shows the same state whenever the cell is bound again.
            image.setChecked(!image.isChecked());
            helper.setImageResource(R.id.share_check_iv, image.isChecked() ? R.drawable.svg_select_green : R.drawable.svg_unselect);
        }
    }
}

/*
 * Shows a patient's images grouped by treatment stage, with a tab-bound pager, a stage picker, a
 * preview thumbnail and a share button added to the toolbar. The view model is filled from the
 * launching intent first. Its selected image, refresh-finished and upload events are observed in
 * bindVariables and drive the preview, the refresh spinner and the upload screen. Pull-to-refresh
 * and the picker's second callback both reload the patient by id. A successful return from the
 * upload screen (request code 1) makes the view model refresh its images.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;
import com.drasazo.veldafen.base.viewmodel.ImageItemViewModel;
import com.drasazo.veldafen.base.viewmodel.SelectedImageViewModel;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.bean.TreatmentStageRespBean;
import com.drasazo.veldafen.databinding.ActivityPatientImageBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageItemViewModel;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;

import dagger.hilt.android.AndroidEntryPoint;

import app.constants.ClinicDisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_IMAGE)
@AndroidEntryPoint
public class PatientImageActivity extends HiltPatientImageBaseActivity<ActivityPatientImageBinding, PatientImageViewModel> {

    /**
     * The previous picker is passed back into UiUtil.showSinglePicker and the returned one is
     * stored, so each opening goes through this one field.
     */
    private OptionsPickerView<PatientImageItemViewModel> optionsPicker;
    /**
     * Last image pushed by the view model; null until the first emission, and the thumbnail click
     * does nothing while it is null.
     */
    private SelectedImageViewModel selectedImageViewModel;
    /**
     * Built lazily on the first share with no stage selected, then reused.
     */
    private CommonTipDialog tipDialog;

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_image;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status and navigation bars with light status icons.
        ImmersionBar.with(this)
                .statusBarColor("#282828", 0.0F)
                .navigationBarColor("#282828")
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Must come first: the patient id read later by reloads and uploads comes from this
        // intent.
        viewModel.initFromIntent(getIntent());
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        addShareButton();

        // Only pull-down refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        binding.rootLayout.setOnClickListener(this::onPickerClicked);
        binding.imageView.setOnClickListener(this::onThumbnailClicked);
    }

    @Override
    public void finish() {
        super.finish();
    }

    //弹出治疗阶段选择器,选中后切换阶段
    private void showStagePicker() {
        // onOptionSelected receives the chosen index; reloadPatient is handed over as the picker's
        // other callback.
        optionsPicker = UiUtil.showSinglePicker(this, "治疗阶段", optionsPicker,
                viewModel.getStageList(), this::onOptionSelected, this::reloadPatient);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // The view model's events are routed to the refresh spinner, the preview image and the
        // upload screen.
        viewModel.getUiEvents().getFinishRefreshEvent().observe(this, this::finishRefresh);
        viewModel.getSelectedImageViewModel().observe(this, this::updateImage);
        viewModel.getUploadFaceEvent().observe(this, this::onUploadFace);
    }
    //初始化Tab,viewpage
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The tabs and pager follow each other in both directions; the adapter's items are bound
        // through the layout.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.setPagerAdapter(new BindingViewPagerAdapter<>());
    }

    private void finishRefresh(Boolean finished) {
        // The event value is ignored; any emission stops the spinner.
        binding.refreshLayout.finishRefresh();
    }
    //下拉刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        // Returns to the first page before reloading, so the view does not stay on a page index
        // from the old data.
        binding.viewPager.setCurrentItem(0);
        viewModel.loadPatient(viewModel.getPatientId());
    }
    //顶部切换阶段
    private void onOptionSelected(int options1, int option2, int option3, View v) {
        // Clears the old preview and shows the placeholder until the view model pushes the new
        // stage's image; only the first option index is used.
        binding.imageView.setImageBitmap(null);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setCurrentItem(0);
        viewModel.selectStage(options1);
    }

    //点击顶部选择治疗阶段出现窗口, 选择。
    private void onPickerClicked(View v) {
        showStagePicker();
    }

    private void onThumbnailClicked(View v) {
        if (selectedImageViewModel != null) {
            // An empty id means no preview is opened.
            String thumbnailOssId = "";
            if (selectedImageViewModel.getImageItem() != null && selectedImageViewModel.getImageItem().getData().get() != null) {
                InspectImageRespBean.TreatmentStageImageVoListDTO dto = selectedImageViewModel.getImageItem().getData().get();
                thumbnailOssId = dto.getThumbnailOssId();
            }
            if (!TextUtils.isEmpty(thumbnailOssId)) {
                List<View> transitionViews = Collections.singletonList(v);
                ArrayList<String> list = new ArrayList<>();
                list.add(ImageUtil.buildOssViewUrl(thumbnailOssId));
                // Opens a one-item list at index 0, using the clicked view as the shared
                // transition.
                FullImageActivity.startWithUrls(this, list, 0, transitionViews);
            }
        }
    }
    //切换阶段，切换图片
    private void updateImage(SelectedImageViewModel selectedImageViewModel) {
        this.selectedImageViewModel = selectedImageViewModel;
        ImageItemViewModel it = selectedImageViewModel.getImageItem();

        // No image item means the placeholder is shown instead of the preview.
        if (it == null) {
            binding.imageView.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(View.VISIBLE);
            return;
        }

        InspectImageRespBean.TreatmentStageImageVoListDTO dto = it.getData().get();
        // When the item holds no data, both views are left as they were.
        if (dto != null) {
            Log.i(tag, "dto url "+ImageUtil.buildOssViewUrl(dto.getThumbnailOssId()));
            binding.linearLayout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);

            // 影像类型对应的图标
            int defaultBackgroundRes = ClinicDisplayUtils.getImageTypeIcon(dto.getIconName());

            // A failed load falls back to the image-type icon.
            RequestOptions options = new RequestOptions()
                    .error(defaultBackgroundRes);

            // With no thumbnail id, the type icon is shown directly and no load is started.
            if (TextUtils.isEmpty(dto.getThumbnailOssId())) {
                binding.imageView.setImageResource(defaultBackgroundRes);
            } else {
                Glide.with(binding.imageView.getContext())
                        .load(ImageUtil.buildOssViewUrl(dto.getThumbnailOssId()))
                        .apply(options)
                        .into(binding.imageView);
            }
        }
    }
    //重新加载患者信息
    private void reloadPatient() {
        viewModel.loadPatient(viewModel.getPatientId());
    }

    private void showShareTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CommonTipDialog.TipBuilder()
                    .setTitle("温馨提示")
                    .setContent("当前治疗期没有上传影像，是否继续分享？")
                    .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                        @Override
                        public void onReject() {
                            /* do nothing */
                        }

                        @Override
                        public void onAgree() {
                            onShareConfirmed(null);
                        }
                    }).create(this);
        }
        // Guards against showing the same dialog twice on repeated taps.
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }
    //添加分享按钮到顶部栏
    private void addShareButton() {
        ImageView imageView = new ImageView(this);
        imageView.setId(R.id.activity_patient_image_share);
        imageView.setImageResource(R.mipmap.share_white);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 28.0F), UiUtil.dpToPx(this, 28.0F));
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16.0F);
        imageView.setLayoutParams(params);
        binding.toolBar.addRightView(imageView, this::onShareClicked);
    }

    //点击分享按钮后，根据当前阶段，点击分享
    private void onShareClicked(View v) {
        // No selected stage asks for confirmation first; agreeing continues with a null stage.
        PatientImageItemViewModel itemViewModel = viewModel.getSelectedItem().get();
        if (itemViewModel == null) {
            showShareTipDialog();
            return;
        }
        onShareConfirmed(itemViewModel.getStage());
    }

    private void onShareConfirmed(TreatmentStageRespBean stage) {
        if (stage != null) {
            stage.getId();
            stage.getRegisterId();
        }
    }

    private void onUploadFace(Object event) {
        // Acts only when both a stage item and a selected index exist. The index picks the image
        // whose parent type id is sent to the upload screen, which is started with request code 1.
        PatientImageItemViewModel item = viewModel.getSelectedItem().get();
        if (item != null) {
            Integer selectedIndex = item.getSelectedIndex().get();
            if (selectedIndex != null) {
                List<CommonImageViewModel> list = item.getImages();
                String treatmentStageId = item.getStage().getId();
                UploadPatientFaceImageActivity.start(this,
                        list.get(selectedIndex).getImageTypeInfo().getCtImageTypeParentId(),
                        treatmentStageId,
                        viewModel.getPatientId(),
                        1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the upload screen started in onUploadFace; any result other than OK
        // leaves the images as they are.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.refreshImages();
            }
        }
    }
}

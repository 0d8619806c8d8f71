/*
 * Screen for creating or viewing and editing a classic case. The "type" intent extra selects new
 * (0) or edit (1). The view model is then loaded from the intent before the toolbar is built. An
 * existing case id locks the project choice and adds a more-menu button, and layout permissions
 * can hide the confirm bar. The view model's editable LiveData turns project choosing and the
 * confirm area on or off. Image-preview events open FullImageActivity, and a returned patient is
 * passed on to the view model.
 */
package com.drasazo.veldafen.module.communication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.ClassicCaseRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityClassicCaseBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseImageViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseTreatmentItemViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ImagePreviewState;
import com.drasazo.veldafen.module.patient.FullImageActivity;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.UiUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 经典案例新增/编辑页面
 */
@PermissionModule(
        moduleName = {LayoutPermissionModuleType.WORK_BENCH_KITS_CLASSIC_CLASS_DETAIL,
                LayoutPermissionModuleType.PATIENT_CLASSIC_CASE_DETAIL})
@AndroidEntryPoint
public class ClassicCaseActivity extends BaseBindingActivity<ActivityClassicCaseBinding, ClassicCaseViewModel> {

    // Picker instance handed back into showSinglePicker, so it can be reused across taps.
    private OptionsPickerView<ClassicCaseProjectListRespBean> pvProject;

    // Stays 1 (edit) when the intent has no "type" extra or is null.
    private int openType = 1;//0是新建，1是编辑

    @Inject
    @Named("Activity")
    PermissionHolder layoutPermission;

    // Must run after initFromIntent, because it reads the case id and the selected project. With
    // openType 0 the title is "新增案例". With openType 1 it depends on whether a case id exists.
    private void setupToolbar(){
        if (openType == 0){
            binding.titleBar.setTitle("新增案例");
        }else{
            binding.titleBar.setTitle(TextUtils.isEmpty(viewModel.getCaseId()) ? "转经典案例" : "经典案例");
        }
        if (viewModel.getSelectedProject() != null){
            binding.registerProjectBar.setChooseInfo(viewModel.getSelectedProject().getName());
        }
        // Only a non-empty case id enters this branch. It overrides the title
        // chosen above, hides confirm and locks the project choice.
        if (!TextUtils.isEmpty(viewModel.getCaseId())){
            binding.titleBar.setTitle("经典案例");
            binding.activityClassicCaseConfirmRl.setVisibility(View.GONE);
            binding.registerProjectBar.setChooseEnable(false);
            //更多
            ImageView actionMoreIv = new ImageView(this);
            actionMoreIv.setId(R.id.activity_classic_case_action_more);
            actionMoreIv.setImageResource(R.mipmap.action_more_iv);
            actionMoreIv.setContentDescription("更多");
            RelativeLayout.LayoutParams actionMoreParams = new RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 28), UiUtil.dpToPx(this, 28));
            actionMoreParams.addRule(RelativeLayout.ALIGN_PARENT_END,-1);
            actionMoreParams.addRule(RelativeLayout.CENTER_VERTICAL,-1);
            actionMoreParams.rightMargin = UiUtil.dpToPx(this, 16);
            actionMoreIv.setLayoutParams(actionMoreParams);
            binding.titleBar.addRightView(actionMoreIv, this::onMoreClick);
        }
        // The click always reaches onChooseClick, which decides whether the picker opens.
        binding.registerProjectBar.setOnClickListener(this::onChooseClick);
    }

    private void onMoreClick(View view) {
        viewModel.showMoreMenu(view);
    }

    // A null or false editable value keeps the picker closed.
    private void onChooseClick(View view) {
        if(Boolean.TRUE.equals(viewModel.getEditable().getValue())){
            showProjectPicker();
        }
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classic_case;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            openType = intent.getIntExtra("type", 1);
        }
        // Must come before setupToolbar, which reads the state that the view model loads here.
        viewModel.initFromIntent(intent);
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        setupToolbar();
    }

    // Chooses the operate code and the add/edit permission keys from the layout code. An unmatched
    // code leaves both flags false, so the confirm bar is hidden. This method only hides the bar;
    // updateChooseEnable also sets its visibility.
    public void injectLayoutPermission(Map<String, Boolean> authMap) {
        boolean addPermission = false;
        boolean editPermission = false;
        if (LayoutPermissionModuleType.PATIENT_CLASSIC_CASE_DETAIL.toString().equals(layoutPermission.getCode())) {
            viewModel.setOperatePermissionCode(LayoutPermissionModuleType.PATIENT_CLASSIC_CASE_OPERATE.toString());
            addPermission = Boolean.TRUE.equals(authMap.get("m-patient-communication-betterMedical-add"));
            editPermission = Boolean.TRUE.equals(authMap.get("m-patient-communication-betterMedical-edit"));
        } else if (LayoutPermissionModuleType.WORK_BENCH_KITS_CLASSIC_CLASS_DETAIL.toString().equals(layoutPermission.getCode())) {
            viewModel.setOperatePermissionCode(LayoutPermissionModuleType.WORK_BENCH_KITS_CLASSIC_CLASS_OPERATE.toString());
            addPermission = Boolean.TRUE.equals(authMap.get("m-tool-communication-betterMedical-add"));
            editPermission = Boolean.TRUE.equals(authMap.get("m-tool-communication-betterMedical-edit"));
        }
        // && binds tighter than ||. For example, openType 1 without edit permission hides the bar,
        // whatever addPermission is.
        if (openType == 0 && !addPermission || openType == 1 && !editPermission) {
            binding.activityClassicCaseConfirmRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers are bound to this activity's lifecycle, so updates stop after it is destroyed.
        viewModel.getEditable().observe(this, this::updateChooseEnable);
        viewModel.getImagePreview().observe(this, this::showImagePreview);
    }

    // A null value counts as not editable. The project bar, the edit-fill area and the confirm bar
    // all follow the same flag.
    private void updateChooseEnable(Boolean aBoolean) {
        boolean isEnable = Boolean.TRUE.equals(aBoolean);
        binding.registerProjectBar.setChooseEnable(isEnable);
        binding.activityClassicCaseEditFill.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        binding.activityClassicCaseConfirmRl.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    // Returns early when there is no image or treatment item. Otherwise it gathers one URL per
    // non-null image in the item and opens FullImageActivity at the tapped position.
    private void showImagePreview(ImagePreviewState state) {
        if (state.getImage() == null) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        List<View> viewsList = new ArrayList<>();
        ClassicCaseTreatmentItemViewModel item = state.getTreatmentItem();
        if (item == null) {
            return;
        }
        for (int i = 0; i < item.getImageList().size(); i++) {
            ClassicCaseImageViewModel itemImage = item.getImageList().get(i);
            ClassicCaseRespBean.TreatmentStageImage imageData = itemImage.getImageField().get();
            if (imageData == null) {
                continue;
            }
            // A non-empty thumbnail OSS id is turned into a view URL. Otherwise the stored
            // thumbnail view URL is used as is.
            if (!TextUtils.isEmpty(imageData.getThumbnailOssId())) {
                paths.add(ImageUtil.buildOssViewUrl(imageData.getThumbnailOssId()));
            } else {
                paths.add(imageData.getThumbnailOssViewUrl());
            }
            // Only the entry at the tapped position carries a view from the state's reference. All
            // other entries are null.
            viewsList.add(i == state.getPosition() ? state.getViewReference().get() : null);
        }
        FullImageActivity.startWithUrls(this, paths, state.getPosition(), viewsList);
    }

    // This is a single-column picker, so options1 alone indexes the project list. options2 and
    // options3 are ignored.
    private void onProjectSelected(int options1, int options2, int options3, View v) {
        ClassicCaseProjectListRespBean bean = viewModel.getProjectList().get(options1);
        viewModel.setSelectedProject(bean);
        binding.registerProjectBar.setChooseInfo(bean.getName());
    }

    private void showProjectPicker() {
        pvProject = UiUtil.showSinglePicker(this, "就诊项目", pvProject, viewModel.getProjectList(), this::onProjectSelected, this::onProjectCleared);
    }

    private void onProjectCleared() {
        viewModel.clearSelectedProject();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the choose-patient request when the result is RESULT_OK and the
        // "patientInfo" extra is present.
        if (requestCode == ClassicCaseViewModel.Companion.getChoosePatientRequestCode() && resultCode == RESULT_OK) {
            if (data != null && data.getParcelableExtra("patientInfo") != null) {
                PatientInfo patientInfo = data.getParcelableExtra("patientInfo");
                if (patientInfo != null) {
                    viewModel.onPatientChosen(this, patientInfo);
                }
            }
        }
    }
}

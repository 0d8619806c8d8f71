/*
 * Lists a patient's medical records ten per page and lets the user open, edit, add or share them.
 * A PageLoader built in initViewObservable requests each page with the patient id from the intent.
 * Its data list is the one the HistoryListAdapter displays, so the loader's callback only has to
 * notify the adapter. Add, edit and share all go through verifyPatient first, which checks the
 * patient's deletion status before running the action. Add and edit open NewMedicalHistoryActivity
 * with request code 2, and an OK result reloads from the first page. A title-bar button toggles a
 * share mode in which taps select records instead of opening them.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.HistoryListAdapter;
import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bridge.container.FlutterBaseActivity;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityMedicalHistoryBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.patient.ui.ShareDialog;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;

import app.constants.RoutePaths;

import com.veldafen.mvvm.binding.command.BindingCommand;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import kotlin.Unit;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_HISTORY_LIST)
public class MedicalHistoryActivity extends BaseCommonActivity<ActivityMedicalHistoryBinding, BaseViewModel> {

    /**
     * The layout reaches this command through the activity passed as binding variable 2 in
     * bindVariables.
     */
    public final BindingCommand<View> clickHandler = new BindingCommand<>((view) -> {
        onButtonClick(view);
    });

    /**
     * Request code for both the add and the edit page. onActivityResult reloads the list only for
     * this code with RESULT_OK.
     */
    private final int requestCode = 2;
    /**
     * When true, item taps toggle selection, the confirm-share button is shown and the add button
     * is hidden.
     */
    private boolean shareMode = false;

    private HistoryListAdapter adapter;
    private TextView shareButton;

    /**
     * Owns the record list that the adapter, selection and share code all read. It is assigned in
     * initViewObservable, so initView, onActivityResult and the handlers need it to be created
     * first.
     */
    private PageLoader<BaseViewModel, MedicalRecordPageVo> pageLoader;
    /**
     * Starts as an empty object and is replaced only by a non-null parcelable from the intent, so
     * it is never null.
     */
    private PatientInfo patientInfo = new PatientInfo();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_history;
    }

    @Override
    protected void initView(@Nullable final Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(() -> MedicalHistoryActivity.this.finish());
        shareButton = new TextView(this);
        shareButton.setId(R.id.activity_medical_history_share);
        shareButton.setText("分享");
        shareButton.setTextSize(16);
        shareButton.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        // The share button sits at the end of the title bar, centred vertically, 16 dp from the
        // right edge.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutParams.rightMargin = UiUtil.dpToPx(this, 16);
        shareButton.setLayoutParams(layoutParams);
        binding.titleBar.addRightView(shareButton, (v) -> {
            onShareClick(v);
        });
        if (getIntent() != null && getIntent().getParcelableExtra("patientInfo") != null) {
            patientInfo = getIntent().getParcelableExtra("patientInfo");
            binding.patientInfo.setData(patientInfo);
        }

        //初始化Adapter并关联数据
        adapter = new HistoryListAdapter(R.layout.medical_history_item, pageLoader.getData());
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows the list from pageLoader.getData(). Positions, selection and sharing
        // below all index into that same list.
        binding.historyList.setAdapter(adapter);
        binding.historyList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 12 dp gap below every item.
                outRect.bottom = UiUtil.dpToPx(view.getContext(), 12);
            }
        });
        // Only the edit text view reports child clicks. A tap anywhere else on an item goes to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.history_edit_tv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        //获取第一页数据
        pageLoader.refresh(null);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2, this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Pages hold 10 records. The same size is passed again in createRequest, so the two values
        // must change together.
        pageLoader = new PageLoader<BaseViewModel, MedicalRecordPageVo>(this.viewModel, 10, true, MedicalHistoryActivity.this, binding.refreshLayout, this::onDataChanged) {

            @NonNull
            @Override
            public Observable<RestHttpRsp<List<MedicalRecordPageVo>>> createRequest() {
                // getPageNum comes from the loader, so refresh and load-more requests differ only
                // in page number. patientInfo is read at request time, after initView has set it
                // from the intent.
                BaseReqBean bean = new BaseReqBean<>(patientInfo.getPatientId(), new BaseReqBean.Page(getPageNum(), 10));

                return HttpClientHelper.getInstance().createApi(VeldafenApiService.class).searchMedicalRecordHistory(bean);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            pageLoader.refresh(null);
        }
    }

    private void onShareClick(View view) {
        // Entering share mode needs at least one loaded record. Leaving it is always allowed.
        if (!shareMode && pageLoader.getData().isEmpty()) {
            ToastUtils.showPureTextToast("暂无可分享的病历资料");
            return;
        }
        shareMode = !shareMode;
        shareButton.setText(!shareMode ? "分享" : "取消");
        binding.rightButton.setVisibility(shareMode ? View.VISIBLE : View.GONE);
        // The add button shows only outside share mode and only when the user's node is not
        // active, matching the check in onStart.
        binding.leftButton.setVisibility(shareMode || UserInfoManager.getInstance().isNodeActive() ? View.GONE : View.VISIBLE);
        adapter.setSelectMode(shareMode);
        if (shareMode) {
            // Entering share mode clears any selection left over from an earlier round.
            for (MedicalRecordPageVo medicalRecordPageVo : pageLoader.getData()) {
                medicalRecordPageVo.setSelected(false);
            }
            binding.rightButton.setText("确认分享");
        }
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rejects positions outside the loaded list. With 3 records, position 3 fails because it
        // is greater than 2.
        if (position < 0 || position > pageLoader.getData().size() - 1) {
            LogUtils.errorWithTag(tag, "invalid position >>>");
            return;
        }
        MedicalRecordPageVo medicalRecordPageVo = pageLoader.getData().get(position);
        if (shareMode) {
            medicalRecordPageVo.setSelected(!medicalRecordPageVo.isSelected());
            this.adapter.notifyDataSetChanged();
            // The confirm label carries the count in parentheses only when at least one record is
            // selected. For example, two selected records put 2 in the label.
            int count = countSelected();
            if (count > 0) {
                binding.rightButton.setText("确认分享(" + count + ")");
            } else {
                binding.rightButton.setText("确认分享");
            }
        } else {
            MedicalRecordPageVo recordPageVo = pageLoader.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", recordPageVo.getId());
            // Outside share mode, a tap opens the Flutter detail page with the record id as its
            // only argument.
            navigateTo(RoutePaths.medicalDetailPage, bundle);
        }
    }

    /**
     * Counts selected records across all loaded pages, not just the ones on screen.
     */
    private int countSelected() {
        int count = 0;
        for (MedicalRecordPageVo medicalRecordPageVo : pageLoader.getData()) {
            if (medicalRecordPageVo.isSelected()) {
                count += 1;
            }
        }
        return count;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.history_edit_tv) {
            MedicalRecordPageVo medicalRecordPageVo = pageLoader.getData().get(position);
            // A record whose otherCorpsRecord is true belongs to another clinic. The dialog names
            // that clinic and hides its reject button, and no edit page opens.
            if (medicalRecordPageVo != null && Boolean.TRUE.equals(medicalRecordPageVo.getOtherCorpsRecord())) {
                new CommonTipDialog.TipBuilder()
                        .setTitle("提示")
                        .setContent("该数据产生于" + medicalRecordPageVo.getClinicShortName() + "，非本门店数据不可操作")
                        .setRejectHidden(true)
                        .create(view.getContext())
                        .show();
            } else {
                //检查病人删除状态
                verifyPatient(patientInfo.getPatientId(), () -> {
                    openEditPage(position);
                });
            }
        }
    }

    private void openEditPage(int position) {
        //进入编辑界面
        Intent intent = new Intent(MedicalHistoryActivity.this, NewMedicalHistoryActivity.class);
        intent.putExtra("type", 1);//编辑
        intent.putExtra("patientInfo", patientInfo);
        // The record is passed whole as a Serializable extra, which requires MedicalRecordPageVo
        // to be Serializable at run time.
        intent.putExtra("extra", (Serializable) pageLoader.getData().get(position));
        startActivityForResult(intent, requestCode);
    }

    /**
     * Called by the loader after its data changes. The Boolean is ignored, and null stands in for
     * the Unit that the Kotlin callback type declares.
     */
    private Unit onDataChanged(Boolean aBoolean) {
        adapter.notifyDataSetChanged();
        return null;
    }

    private void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_medical_history_add_btn) {
            //检查病人删除状态
            verifyPatient(patientInfo.getPatientId(), () -> {
                openAddPage();
            });
        } else if (id == R.id.activity_medical_history_share_btn) {
            //触发分享
            List<String> needShareIds = new ArrayList<>();
            // Collects the ids of every selected record across the loaded pages. With none
            // selected, a toast asks for a selection and no request is made.
            for (MedicalRecordPageVo medicalRecordPageVo : pageLoader.getData()) {
                if (medicalRecordPageVo.isSelected()) {
                    needShareIds.add(medicalRecordPageVo.getId());
                }
            }
            if (ListUtils.isEmpty(needShareIds)) {
                ToastUtils.showPureTextToast("请先选择待分享的病历资料");
            } else {
                //检查病人删除状态
                verifyPatient(patientInfo.getPatientId(), () -> {
                    showShareDialog(needShareIds);
                });
            }
        }
    }

    private void openAddPage() {
        //进入新增界面
        Intent intent = new Intent(MedicalHistoryActivity.this, NewMedicalHistoryActivity.class);
        intent.putExtra("type", 0);//新增
        intent.putExtra("patientInfo", patientInfo);
        startActivityForResult(intent, requestCode);
    }

    //显示分享对话框
    private void showShareDialog(List<String> ids) {
        String patientName = patientInfo.getPatientName();
        new ShareDialog(MedicalHistoryActivity.this, "https://share.example/apph5/medical-share", patientName + "的病历资料")
                .shareMedicalHistory(patientInfo.getPatientId(), ids).show();
    }

    //检测病人删除状态
    private void verifyPatient(String patientId, Runnable callback) {
        // The check runs on an io thread and its result arrives on the main thread. The
        // subscription is tracked in compositeDisposable.
        BaseReqBean<String> reqBean = new BaseReqBean<>(patientId);
        Disposable d = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).checkPatientDelStatus(reqBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> onVerifySuccess(callback, r), t -> onVerifyError(callback, t));
        compositeDisposable.add(d);
    }

    /**
     * A failed check does not block the action: the callback still runs.
     */
    private static void onVerifyError(Runnable callback, Throwable t) throws Exception {
        callback.run();
    }

    private static void onVerifySuccess(Runnable callback, RestHttpRsp r) throws Exception {
        // Only response code 10001 stops the action, showing the server's message. Any other code
        // runs the callback.
        if (r.getCode() == 10001) {
            ToastUtils.showPureTextToast(r.getMsg());
        } else {
            callback.run();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applied on each start so the add button stays hidden while the node is active.
        if (UserInfoManager.getInstance().isNodeActive()) {
            binding.leftButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the Flutter page at path in a cached-engine container, with the bundle's entries as the
     * page's arguments.
     */
    private void navigateTo(String path, Bundle bundle) {
        Map<String, Object> arguments = new HashMap<>();
        // Each bundle entry is copied into a map because the Flutter container takes its page
        // arguments as a map.
        for (String key : bundle.keySet()) {
            arguments.put(key, bundle.get(key));
        }
        // The cached Flutter engine is kept alive after this transparent container finishes.
        startActivity(new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBaseActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .destroyEngineWithActivity(false)
                .url(path)
                .urlParams(arguments)
                .build(this));
    }
}

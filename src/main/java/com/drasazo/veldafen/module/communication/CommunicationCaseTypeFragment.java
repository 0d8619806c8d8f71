/*
 * Shows a list of classic cases that can be filtered by project chips and a search keyword, and
 * opens a case activity when an entry or the new-case button is tapped. The project list is
 * fetched first, and a synthetic "全部" entry with code "-1" is put in front of it, already
 * selected. After that, every path funnels into loadCaseTypes(keyword): project taps,
 * pull-to-refresh, the search key, clearing the search box, typing (after a 100 ms debounce), and
 * returning with RESULT_OK from the case activity. Both requests run on the IO scheduler and
 * deliver results on the main thread, and their subscriptions go into the inherited
 * compositeDisposable.
 */
package com.drasazo.veldafen.module.communication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ChooseProjectAdapter;
import com.drasazo.veldafen.adapter.CommunicationCaseTypeAdapter;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.CommunicationCaseTypeReqBean;
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.FragmentCommunicationCaseTypeLayoutBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.multiversion.MultiVersionAction;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import com.veldafen.mvvm.binding.command.BindingCommand;

import app.di.LayoutPermissionModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.drasazo.veldafen.multiversion.annotation.MultiVersionView;
import com.drasazo.veldafen.multiversion.annotation.MultiVersionViews;

/**
 * 交流圈页面：古典验案
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_KITS_CLASSIC_CASE)
@MultiVersionViews(@MultiVersionView(action = MultiVersionAction.PLACE_HOLDER_VIEW, jsonKey = "F1-4-2", viewId = R.id.fragment_communication_case_type_root))
public class CommunicationCaseTypeFragment extends BaseCommonFragment<FragmentCommunicationCaseTypeLayoutBinding, BaseViewModel> implements View.OnTouchListener {
    /** 请求码 */
    private final int requestCode = 2;
    /** Handler */
    private Handler handler;
    /** Key word */
    private String keyword;
    /** Project Adapter */
    private ChooseProjectAdapter projectAdapter;
    /** Project List  */
    private final List<ClassicCaseProjectListRespBean> projectList = new ArrayList<>();
    /** Case Type List */
    private final List<CommunicationCaseTypeRespBean> caseTypeList = new ArrayList<>();
    /** Case Type Adapter */
    private CommunicationCaseTypeAdapter caseTypeAdapter;
    /** Search Runnable **/
    private final Runnable searchRunnable = () -> refreshCaseTypes();
    /** View Click Event */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClick);

    @Override
    protected int getLayoutId() {return R.layout.fragment_communication_case_type_layout;}

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The handler must exist before initSearchView runs, because the text watcher posts
        // searchRunnable on it for every edit.
        handler = new Handler(Looper.getMainLooper());
        initSearchView();
        initProjectList();
        initCaseTypeList();
        initRefresh();
        // Loading runs last because its callbacks use projectAdapter and caseTypeAdapter, which
        // are created by the init calls above.
        loadProjects();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Registers this fragment as a variable of the layout binding, so bindings in the layout
        // can refer to its public members such as clickListener.
        binding.setVariable(63, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The literal 2 has to match the requestCode field used by both startActivityForResult
        // calls, or returning from the case activity stops reloading the list.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            loadCaseTypes(keyword);
        }
    }

    /**
     * 获取验案类型
     * @param projectName 搜索关键字
     */
    private void loadCaseTypes(String projectName) {
        // A null list sent in the request means no project filter, while a non-empty list limits
        // results to those codes.
        List<String> projectCodeList = new ArrayList<>();
        boolean hasChoose = false;
        for (ClassicCaseProjectListRespBean project : projectList) {
            if (project.isSelected()) {
                hasChoose = true;
                // Seeing the selected "全部" entry discards any codes already collected and stops
                // the loop; for example, a selection of [全部, A] sends null instead of ["A"].
                if ("-1".equals(project.getCode())) {
                    // 选中“全部”时不按项目筛选
                    projectCodeList = null;
                    break;
                } else {
                    projectCodeList.add(project.getCode());
                }
            }
        }
        // With nothing selected, no request is sent. The list is cleared, the empty view is shown
        // and any refresh spinner is stopped, because no callback will arrive to do it.
        if (!hasChoose) {
            caseTypeList.clear();
            caseTypeAdapter.notifyDataSetChanged();
            binding.emptyView.setVisibility(View.VISIBLE); // 暂无数据
            finishRefreshing();
            return;
        }
        // The search keyword travels in the field this method calls projectName, next to the
        // project codes.
        BaseReqBean<CommunicationCaseTypeReqBean> baseReqBean = new BaseReqBean<>(new CommunicationCaseTypeReqBean(projectName, projectCodeList));
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(baseReqBean), MediaType.parse("application/json; charset=utf-8"));
        // Results are observed on the main thread because both callbacks update views and the
        // adapter.
        Disposable disposable = HttpClientHelper.getInstance().createApi(VideoApi.class).getMedicalCases(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCaseTypeLoaded, this::onCaseTypeError);
        compositeDisposable.add(disposable);
    }

    /**
     * 获取所有分类
     */
    private void loadProjects() {
        // Formatting Boolean.TRUE with %s produces a quoted string, so the body is
        // {"data":{"enableStatus":"true"}}.
        String requestJson = String.format(Locale.getDefault(), "{\"data\":{\"enableStatus\":\"%s\"}}", Boolean.TRUE);
        // 转为可上传的格式
        RequestBody requestBody = RequestBody.create(requestJson, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VideoApi.class).listCaseProjects(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProjectListLoaded, this::onProjectListError);
        compositeDisposable.add(disposable);
    }

    /**
     * 检索
     */
    private void initSearchView() {
        binding.searchEt.setOnEditorActionListener(this::onSearchAction);
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeping keyword current on every edit means refreshes, project taps and activity
                // results all reuse the latest trimmed text.
                keyword = editable.toString().trim();
                // The clear icon is shown only while there is text to delete.
                binding.imageView.setVisibility(TextUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);
                // This is the debounce: each edit cancels the pending search and schedules a new
                // one. Keystrokes that arrive less than 100 ms apart therefore produce a single
                // request, sent 100 ms after the last one.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 100L);
            }
        });
    }

    /**
     * 初始化交流圈类型列表
     */
    private void initCaseTypeList() {
        caseTypeAdapter = new CommunicationCaseTypeAdapter(R.layout.item_communication_case_patient_layout, caseTypeList);
        caseTypeAdapter.setOnItemClickListener(this::onCaseTypeClick);
        // Adds 12 dp of spacing between case entries.
        binding.caseTypeRecycler.addItemDecoration(new SpaceItemDecoration(getContext(), true, UiUtil.dpToPx(getContext(), 12.0F)));
        binding.caseTypeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.caseTypeRecycler.setAdapter(caseTypeAdapter);
    }

    /**
     * 初始化分类项目列表
     */
    private void initProjectList() {
        // The project chips flow left to right and wrap onto new rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // 列表高度最多为屏幕高度的一半
                hSpec = View.MeasureSpec.makeMeasureSpec(UiUtil.getScreenHeight(CommunicationCaseTypeFragment.this.getContext()) / 2, View.MeasureSpec.AT_MOST);
                // The parent's height spec is replaced. Because the mode is AT_MOST, a short chip
                // list keeps its own height and only tall lists are capped at half the screen.
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.secondaryRecycler.setLayoutManager(layoutManager);
        // The adapter is given the projectList instance itself, so clearing and refilling that
        // list in place, then notifying, is enough to update the chips.
        projectAdapter = new ChooseProjectAdapter(R.layout.item_choose_project, projectList);
        projectAdapter.setOnItemClickListener(this::onProjectClick);
        binding.secondaryRecycler.setAdapter(projectAdapter);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more is disabled, so only pull-to-refresh ever calls onRefresh.
        binding.refreshLayout.setEnableLoadMore(false);
    }
    
    /**
     * 获取项目回调
     */
    private void onProjectListLoaded(RestHttpRsp<List<ClassicCaseProjectListRespBean>> rsp) throws Exception {
        // An unsuccessful response, or empty data, leaves the projects untouched and starts no
        // case load, unlike the error path.
        if (rsp.isSuccess()) {
            List<ClassicCaseProjectListRespBean> data = rsp.getData();
            if (ListUtils.isEmpty(data)) {
                return;
            }
            projectList.clear();
            projectList.addAll(data);
            // Because "全部" is inserted selected at index 0, the first case load is unfiltered.
            ClassicCaseProjectListRespBean all = new ClassicCaseProjectListRespBean();
            all.setName("全部");
            all.setSelected(true);
            all.setCode("-1");
            projectList.add(0, all);
            projectAdapter.notifyDataSetChanged();
            loadCaseTypes(keyword);
        }
    }

    /**
     * 获取项目错误回调
     */
    private void onProjectListError(Throwable throwable) throws Exception {
        // On the first load projectList is still empty, so this call finds no selection and only
        // shows the empty view without sending a request.
        LogUtils.errorWithTag(tag, "getProject = error message " + throwable.getMessage());
        loadCaseTypes(keyword);
    }

    /**
     * 搜索回调
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        // Every editor action is reported as consumed, but only the search action does anything
        // here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.searchEt.getEditableText().toString().trim();
            // An empty query on the search key is ignored and the keyboard stays open; clearing
            // the filter happens through the text watcher or the delete icon instead.
            if (!TextUtils.isEmpty(keyword)) {
                KeyboardUtils.hideSoftInput(textView);
            } else {
                return true;
            }
            // Cancels the debounced search so the same query is not sent twice.
            handler.removeCallbacks(searchRunnable);
            loadCaseTypes(keyword);
        }
        return true;
    }

    /**
     * 验案类型点击回调
     */
    private void onCaseTypeClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes caseTypeList directly, because that list is the one backing
        // caseTypeAdapter.
        CommunicationCaseTypeRespBean item = caseTypeList.get(position);
        PatientInfo patientInfo = new PatientInfo();
        PatientInfoConverter.copyFromCommunicationCase(item, patientInfo);
        Intent intent = new Intent(getContext(), ClassicCaseActivity.class);
        LayoutPermissionModule.setIntentModuleName(intent, LayoutPermissionModuleType.WORK_BENCH_KITS_CLASSIC_CLASS_DETAIL.toString());
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("CategoryCode", item.getCategoryCode());
        intent.putExtra("CategoryName", item.getCategoryName());
        intent.putExtra("id", item.getBetterMedicalId());
        // Type 1 opens an existing case identified by the extras above, whereas the new-case
        // button sends type 0 with no other extras.
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 分类项目点击回调
     */
    private void onProjectClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Guards against click positions outside the current list.
        if (position < 0 || position >= projectList.size()) {
            return;
        }
        ClassicCaseProjectListRespBean temp = projectList.get(position);
        // Taps toggle selection. Selecting any real project clears "全部": with "全部" on, tapping A
        // leaves only A selected, so the request sends ["A"]. Selecting "全部" clears all other
        // projects. Tapping the selected "全部" turns it off and leaves nothing selected, so the
        // next load only shows the empty view.
        temp.setSelected(!temp.isSelected());
        if (!"-1".equals(temp.getCode())) {
            // 如果分类项目选择有变动，则将 "全部" 的选择取消
            for (ClassicCaseProjectListRespBean item : projectList) {
                if ("-1".equals(item.getCode())) {
                    item.setSelected(false);
                    break;
                }
            }
        } else if (temp.isSelected()) {
            // 选中“全部” 需要将其它项的选中状态清除
            for (ClassicCaseProjectListRespBean item : projectList) {
                if (!"-1".equals(item.getCode())) {
                    item.setSelected(false);
                }
            }
        }
        // Every tap reloads immediately, without the debounce used for typing.
        projectAdapter.notifyDataSetChanged();
        loadCaseTypes(keyword);
    }

    /**
     * 刷新事件
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadCaseTypes(keyword);
    }

    /**
     * 刷新验案类型列表
     */
    private void refreshCaseTypes() {
        loadCaseTypes(keyword);
    }

    /**
     * 控件点击
     */
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.new_case_btn: {
                Intent intent = new Intent(getContext(), ClassicCaseActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, requestCode);
                break;
            }
            case R.id.delete_key_iv: {
                // The watcher runs during clear(), so keyword is already empty when this load
                // runs, and a debounced reload has also been queued.
                binding.searchEt.getEditableText().clear();
                loadCaseTypes(keyword);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 停止刷新
     */
    private void finishRefreshing() {
        // Only states that are actually active are finished, so this can be called whether or not
        // the user pulled to refresh.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 验案列表回调
     * @param rsp 返回数据
     * @throws Exception 异常
     */
    private void onCaseTypeLoaded(RestHttpRsp<List<CommunicationCaseTypeRespBean>> rsp) throws Exception {
        // The spinner is stopped first so that it ends on both success and failure.
        finishRefreshing();
        if (!rsp.isSuccess()) {
            // A failed response keeps the previous results on screen; the empty view appears only
            // if there were none, and the server message is logged and shown as a toast.
            binding.emptyView.setVisibility(caseTypeList.isEmpty() ? View.VISIBLE : View.GONE);
            LogUtils.errorWithTag(tag, "getCommunicationCasePatientList error msg " + rsp.getMsg());
            ToastUtils.showPureTextToast(rsp.getMsg());
            return;
        }
        // A successful response replaces the whole list, and empty data shows the empty view.
        caseTypeList.clear();
        if (!ListUtils.isEmpty(rsp.getData())) {
            caseTypeList.addAll(rsp.getData());
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        caseTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 验案列表异常回调
     * @param throwable 异常信息
     * @throws Exception 异常
     */
    private void onCaseTypeError(Throwable throwable) throws Exception {
        // A transport error follows the same rule as a failed response, keeping old results, but
        // it is only logged, with no toast.
        binding.emptyView.setVisibility(caseTypeList.isEmpty() ? View.VISIBLE : View.GONE);
        finishRefreshing();
        LogUtils.errorWithTag(tag, "getCommunicationCasePatientList error message = " + throwable.getMessage());
    }
}

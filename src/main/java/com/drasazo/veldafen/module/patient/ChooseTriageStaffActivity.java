/*
 * Lets the user pick one staff member from a list fetched by position and an optional department,
 * and search by name through the keyboard's search action. Each response replaces staffList, which
 * the inner adapter reads directly. Tapping a row makes it the only selected entry. When the view
 * model fires confirmEvent, the selected entry is returned under "staff" with RESULT_OK. With
 * nothing selected, a toast is shown and the screen stays open.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.DoctorListReqBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.databinding.ActivityChooseTriageStaffBinding;
import com.drasazo.veldafen.databinding.ItemChooseTriageStaffBinding;
import com.drasazo.veldafen.module.patient.viewmodel.ChooseTriageStaffViewModel;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 分诊时选择医生或咨询师：按职位（PositionMatcher）查询人员，所选人员以 "staff" 返回
 */
public class ChooseTriageStaffActivity extends BaseCommonActivity<ActivityChooseTriageStaffBinding, ChooseTriageStaffViewModel> {
    /**
     * Shared by the adapter, select() and confirm(); it is cleared and refilled on each response.
     */
    private final List<DoctorListRespBean> staffList = new ArrayList<>();
    private final StaffAdapter adapter = new StaffAdapter();
    private int positionId;
    private String departmentId;

    /**
     * departmentId limits the list to one department; null lists all.
     */
    public static void startForResult(Fragment fragment, int requestCode, int positionId, String departmentId) {
        // The result goes to the fragment's onActivityResult with the given requestCode.
        Intent intent = new Intent(fragment.getContext(), ChooseTriageStaffActivity.class);
        intent.putExtra("positionId", positionId);
        intent.putExtra("departmentId", departmentId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_triage_staff;
    }

    @Override
    public int getVariableId() {
        return 32;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // positionId is 1 when the extra is absent.
        positionId = getIntent().getIntExtra("positionId", 1);
        departmentId = getIntent().getStringExtra("departmentId");
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The listener returns true for every action, so all editor actions are consumed; only the
        // search action starts a load.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                loadStaff(v.getText().toString().trim());
            }
            return true;
        });
        viewModel.confirmEvent.observe(this, v -> confirm());
        // An empty name lists everyone matching the position and department.
        loadStaff("");
    }

    private void loadStaff(String name) {
        // A null department is sent as "-1".
        BaseReqBean<DoctorListReqBean> req = new BaseReqBean<>(new DoctorListReqBean(departmentId == null ? "-1" : departmentId, name, positionId, -1));
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(req), MediaType.parse("application/json; charset=utf-8"));
        // Each search response is applied as it arrives, so with overlapping searches the last one
        // to arrive decides the list.
        compositeDisposable.add(HttpClientHelper.getInstance().createApi(TriageApi.class).findDoctorsWithTriage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStaffLoaded, this::onStaffError));
    }

    private void onStaffLoaded(RestHttpRsp<List<DoctorListRespBean>> rsp) {
        // The list is cleared before success is checked, so a failed response also empties the
        // list and drops any selection.
        staffList.clear();
        if (rsp.isSuccess() && rsp.getData() != null) {
            staffList.addAll(rsp.getData());
        } else if (!rsp.isSuccess()) {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
        findViewById(R.id.choose_staff_empty_tv).setVisibility(staffList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * On a thrown error the current list stays as it is; only the empty view is refreshed.
     */
    private void onStaffError(Throwable throwable) {
        findViewById(R.id.choose_staff_empty_tv).setVisibility(staffList.isEmpty() ? View.VISIBLE : View.GONE);
        LogUtils.errorWithTag(tag, "findDoctorsWithTriage error message = " + throwable.getMessage());
    }

    private void confirm() {
        // Takes the first selected entry in list order. Since select() keeps at most one entry
        // selected, that is the one last tapped.
        for (DoctorListRespBean staff : staffList) {
            if (staff.isSelected()) {
                Intent data = new Intent();
                data.putExtra("staff", staff);
                setResult(Activity.RESULT_OK, data);
                finish();
                return;
            }
        }
        ToastUtils.showPureTextToast("请选择人员");
    }

    private void select(DoctorListRespBean selected) {
        for (DoctorListRespBean staff : staffList) {
            // Compared by identity, so only the tapped object is selected, even if another entry
            // has equal fields.
            staff.setSelected(staff == selected);
        }
        adapter.notifyDataSetChanged();
    }

    private class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemChooseTriageStaffBinding item;

            Holder(ItemChooseTriageStaffBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemChooseTriageStaffBinding.inflateView(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DoctorListRespBean staff = staffList.get(position);
            holder.item.setDoctorListRespBean(staff);
            holder.item.executePendingBindings();
            // Binds the entry at this position at bind time; rebinding the holder replaces the
            // listener.
            holder.item.getRoot().setOnClickListener(v -> select(staff));
        }

        @Override
        public int getItemCount() {
            return staffList.size();
        }
    }
}

/*
 * Fetches the clinic tree from AppointmentApi, turns it into a flat list of leaf nodes, and lets
 * the user pick one. initData starts the request on an io thread and receives the result on the
 * main thread. onClinicTreeLoaded then fills the clinics list that ClinicAdapter renders; a tap
 * only changes selectedCorpId and redraws. Confirming looks that id up in the list and, if it is
 * found, dismisses and passes the id and name to the listener. The request is disposed in
 * onDestroyView, and a load error makes even a non-cancelable dialog closable.
 */
package com.drasazo.veldafen.module.order.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseDialogFragment;
import com.drasazo.veldafen.bean.ChangeLoginClinicRespBean;
import com.drasazo.veldafen.bean.CurrentNodeAndChildNodeRespBean;
import com.drasazo.veldafen.databinding.DialogChangeClinicBinding;
import com.drasazo.veldafen.databinding.ItemChangeLogInClinicBinding;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.veldafen.authhttp.RestHttpRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择预约门诊：列出当前账号连锁下的门诊（门诊树的叶子节点），选中后回调门诊Id与名称
 */
public class ChooseOrderClinicDialogFragment extends BaseDialogFragment {
    private static final String TAG = "ChooseOrderClinicDialogFragment";
    /**
     * Stateless tree helpers reached through a static instance, as Companion.flatten and so on.
     */
    public static final Companion Companion = new Companion();

    private DialogChangeClinicBinding binding;
    private final List<CurrentNodeAndChildNodeRespBean> clinics = new ArrayList<>();
    /**
     * -1 means nothing is selected. On confirm it is matched against each loaded clinic's corpId,
     * so an id absent from the list also counts as unselected.
     */
    private int selectedCorpId = -1;
    private Disposable disposable;
    private Function2<Integer, String, Unit> onClinicSelectedListener;

    public static final class Companion {
        /**
         * 深度优先展平门诊树：节点在前，子节点随后
         */
        public List<CurrentNodeAndChildNodeRespBean> flatten(List<CurrentNodeAndChildNodeRespBean> nodes) {
            // Null input gives an empty list, and null nodes are skipped. For a root R with
            // children A (which has child A1) and B, the result is R, A, A1, B. Inner nodes stay
            // in the output, so filterClinics must run afterwards.
            List<CurrentNodeAndChildNodeRespBean> result = new ArrayList<>();
            if (nodes == null) {
                return result;
            }
            for (CurrentNodeAndChildNodeRespBean node : nodes) {
                if (node == null) {
                    continue;
                }
                result.add(node);
                result.addAll(flatten(node.getChildren()));
            }
            return result;
        }

        /**
         * 只保留门诊：没有下级的节点，连锁节点不可预约
         */
        public List<CurrentNodeAndChildNodeRespBean> filterClinics(List<CurrentNodeAndChildNodeRespBean> nodes) {
            // Keeps nodes whose children are null or empty; applied to R, A, A1, B from the
            // flatten example it leaves A1 and B. The list passed in is iterated directly, so it
            // must not be null.
            List<CurrentNodeAndChildNodeRespBean> result = new ArrayList<>();
            for (CurrentNodeAndChildNodeRespBean node : nodes) {
                if (node.getChildren() == null || node.getChildren().isEmpty()) {
                    result.add(node);
                }
            }
            return result;
        }

        /**
         * 登录门诊列表同理：展平后只保留没有下级的门诊
         */
        public List<ChangeLoginClinicRespBean> filterClinicList(List<ChangeLoginClinicRespBean> clinics) {
            // Flattens and filters in one recursion: each parent is replaced by the leaves found
            // beneath it. For R with children A (which has child A1) and B, the result is A1, B.
            // Null input yields an empty list.
            List<ChangeLoginClinicRespBean> result = new ArrayList<>();
            if (clinics == null) {
                return result;
            }
            for (ChangeLoginClinicRespBean clinic : clinics) {
                if (clinic.getChildren() == null || clinic.getChildren().isEmpty()) {
                    result.add(clinic);
                } else {
                    result.addAll(filterClinicList(clinic.getChildren()));
                }
            }
            return result;
        }
    }

    /**
     * @param corpId     预选的门诊，-1 为未选
     * @param cancelable 是否可不选直接关闭（预约板必须选定门诊）
     */
    public static ChooseOrderClinicDialogFragment newInstance(int corpId, boolean cancelable) {
        // initView reads both values back, with defaults of -1 for corpId and true for cancelable.
        ChooseOrderClinicDialogFragment fragment = new ChooseOrderClinicDialogFragment();
        Bundle args = new Bundle();
        args.putInt("corpId", corpId);
        args.putBoolean("cancelable", cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClinicSelectedListener(Function2<Integer, String, Unit> onClinicSelectedListener) {
        this.onClinicSelectedListener = onClinicSelectedListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_clinic;
    }

    @Override
    protected void initView() {
        binding = DialogChangeClinicBinding.bind(rootView);
        Bundle args = getArguments();
        selectedCorpId = args == null ? -1 : args.getInt("corpId", -1);
        // Without any arguments, the && short-circuits and the dialog is not cancelable, even
        // though the per-key default is true.
        boolean cancelable = args != null && args.getBoolean("cancelable", true);
        // A non-cancelable dialog cannot be closed with back or an outside tap, and its cancel
        // button is disabled too. Only a successful confirm closes it, unless a load error
        // re-enables both.
        setCancelable(cancelable);
        binding.resetButton.setText("取消");
        binding.resetButton.setEnabled(cancelable);
        binding.ensureButton.setText("确定");
        binding.changeLogInClinicList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads the clinics field directly, so it starts empty and is redrawn once the
        // tree arrives.
        binding.changeLogInClinicList.setAdapter(new ClinicAdapter());
    }

    @Override
    protected void initListener() {
        binding.resetButton.setOnClickListener(v -> dismiss());
        binding.ensureButton.setOnClickListener(v -> onConfirmClick());
    }

    @Override
    protected void initData() {
        // The request body is a fixed JSON object sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.Companion.create("{\"data\":\"true\"}",
                MediaType.Companion.parse("application/json; charset=utf-8"));
        // The disposable is kept so that onDestroyView can cancel a request still pending.
        disposable = HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getClinicTree(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClinicTreeLoaded, this::onClinicTreeError);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onClinicTreeLoaded(RestHttpRsp<CurrentNodeAndChildNodeRespBean> rsp) {
        // A failed response, or one without data, shows the server message and leaves the current
        // list unchanged.
        if (!rsp.isSuccess() || rsp.getData() == null) {
            ToastUtils.showPureTextToast(rsp.getMsg());
            return;
        }
        clinics.clear();
        // The single root is wrapped in a list so that flatten can start from it. The root itself
        // is then dropped by filterClinics unless it has no children.
        clinics.addAll(Companion.filterClinics(Companion.flatten(Collections.singletonList(rsp.getData()))));
        // The view may already be gone when the response arrives; in that case only the list is
        // updated.
        if (binding != null) {
            binding.changeLogInClinicList.getAdapter().notifyDataSetChanged();
        }
    }

    private void onClinicTreeError(Throwable throwable) {
        LogUtils.errorWithTag(TAG, "getClinicTree error message = " + throwable.getMessage());
        ToastUtils.showPureTextToast("门诊列表加载失败");
        // Confirm refuses to close while no clinic matches. Without this, a non-cancelable dialog
        // with an empty list could not be left at all.
        setCancelable(true);
        if (binding != null) {
            binding.resetButton.setEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.AnimCenter);
            // The width is a fixed 320dp converted to pixels, and the height follows the content.
            window.setLayout(UiUtil.dpToPx(getContext(), 320f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the pending request, so its callbacks are not delivered after the view
        // is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 未选门诊时提示且不关闭
     */
    private void onConfirmClick() {
        // Linear search by corpId, and the first match supplies the id and name. If selectedCorpId
        // is -1, or a preselected id is not in the loaded list, nothing matches and the toast is
        // shown instead.
        for (CurrentNodeAndChildNodeRespBean clinic : clinics) {
            if (clinic.getCorpId() == selectedCorpId) {
                // The dialog closes first, then the listener is called with the matching clinic's
                // id and name.
                dismiss();
                if (onClinicSelectedListener != null) {
                    onClinicSelectedListener.invoke(clinic.getCorpId(), clinic.getClinicName());
                }
                return;
            }
        }
        ToastUtils.showPureTextToast("请选择门诊");
    }

    private class ClinicAdapter extends RecyclerView.Adapter<ClinicHolder> {
        @NonNull
        @Override
        public ClinicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ClinicHolder(ItemChangeLogInClinicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull ClinicHolder holder, int position) {
            CurrentNodeAndChildNodeRespBean clinic = clinics.get(position);
            // Selection is compared by id, so a preselected clinic is highlighted as soon as it
            // appears in the list.
            boolean selected = clinic.getCorpId() == selectedCorpId;
            holder.binding.clinicNameText.setText(clinic.getClinicName());
            // The logo text is the first character of the name, for example "N" for "North", or
            // empty text when the name is null or empty.
            holder.binding.corpLogoText.setText(String.valueOf(clinic.getClinicName() == null || clinic.getClinicName().isEmpty()
                    ? "" : clinic.getClinicName().charAt(0)));
            holder.binding.clinicNameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    selected ? R.color.text_primary : R.color.global_black));
            holder.itemView.setSelected(selected);
            // The click captures this row's clinic and stores its id. It then redraws every row,
            // so the previously selected row loses its highlight.
            holder.itemView.setOnClickListener(v -> {
                selectedCorpId = clinic.getCorpId();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return clinics.size();
        }
    }

    private static class ClinicHolder extends RecyclerView.ViewHolder {
        final ItemChangeLogInClinicBinding binding;

        ClinicHolder(ItemChangeLogInClinicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Bottom-anchored, full-width dialog that lists a consult's past disposals, lets the user check
 * some, and sends the checked ones to the server to be cited. The entries of the passed DisposalVo
 * list are changed in place: item taps and the cancel button flip each entry's selected flag, and
 * submitEdit reads those flags to build the request. On a successful response the dialog dismisses
 * itself, then calls the confirm listener with BUTTON_POSITIVE.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.HistoryDispositionAdapter;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.DisposalReqBean;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.BaseSizeDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历引用部分 引用处置
 */
public class HistoryDispositionInfoDialog extends BaseSizeDialog {


    private final String logTag = getClass().getSimpleName();

    private HistoryDispositionAdapter adapter;
    private final DisposalVo disposalVo;
    private final String consultId;
    private DialogInterface.OnClickListener confirmListener;

    /**
     * disposalVo and its disposal list must be non-null, since initViews reads them at once;
     * confirmListener may be null.
     */
    public HistoryDispositionInfoDialog(@NonNull Context context,String consultId, DisposalVo disposalVo,DialogInterface.OnClickListener confirmListener) {
        super(context);
        this.consultId = consultId;
        this.disposalVo = disposalVo;
        this.confirmListener = confirmListener;

        // Runs after the fields are assigned because the adapter and the handlers read disposalVo.
        initViews();
    }

    private void initViews() {
        findViewById(R.id.dialog_close_iv).setOnClickListener(v -> {
            dismiss();
        });

        // Cancel clears every check but leaves the dialog open.
        findViewById(R.id.dialog_disposition_cancel_btn).setOnClickListener(v -> {
            for (DisposalVo.PatientDisposal disposal : disposalVo.getHisPatientDisposalDtoList()) {
                disposal.setSelected(false);
            }
            // The whole list is redrawn because any number of rows may have changed.
            adapter.notifyDataSetChanged();
        });


        findViewById(R.id.dialog_disposition_sure_btn).setOnClickListener(v -> {
            submitEdit();
        });


        // The adapter is built over the DisposalVo's list, the same list that the click handlers
        // change and that submitEdit scans.
        adapter = new HistoryDispositionAdapter(R.layout.layout_history_disposition_info_item, disposalVo.getHisPatientDisposalDtoList());
        RecyclerView rv = findViewById(R.id.dialog_history_disposition_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12 dp of space, converted to pixels, below every row.
                outRect.bottom = UiUtil.dpToPx(view.getContext(), 12.0F);
            }
        });
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Accepts only positions 0 to size-1; with 3 entries, 0, 1 and 2 pass, while -1 or
                // 3 is logged and ignored.
                if (!(i >= 0 && i <= disposalVo.getHisPatientDisposalDtoList().size() - 1)) {
                    LogUtils.errorWithTag(logTag, "invalid position >>>");
                    return;
                }
                DisposalVo.PatientDisposal disposal = disposalVo.getHisPatientDisposalDtoList().get(i);
                // Each tap toggles the row, so tapping a checked row unchecks it.
                disposal.setSelected(!disposal.isSelected());
                baseQuickAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Builds one request item per checked disposal, in list order. The discount ratio, doctor id
     * and nurse id are sent as strings through String.valueOf.
     */
    private void submitEdit(){
        List<DisposalReqBean.Item> items = new ArrayList<>();
        for (DisposalVo.PatientDisposal disposal : disposalVo.getHisPatientDisposalDtoList()) {
            if(disposal.isSelected()) {
                DisposalReqBean.Item item = new DisposalReqBean.Item();
                item.setPatientId(disposal.getPatientId());
                item.setDisposalProjectId(disposal.getDisposalProjectId());
                item.setNum(disposal.getNum());
                item.setCtDiscountRatio(String.valueOf(disposal.getCtDiscountRatio()));
                item.setDoctorId(String.valueOf(disposal.getDoctorId()));
                item.setNurseId(String.valueOf(disposal.getNurseId()));
                item.setAssistantId(disposal.getAssistantId());
                item.setHisPatientDisposalToothDtos(disposal.getToothBitDto());
                items.add(item);
            }
        }

        // With nothing checked, the user is told to check at least one item and no request is
        // sent.
        if (ListUtils.isEmpty(items)) {
            ToastUtils.showPureTextToast("请至少勾选一项引用");
            return;
        }

        DisposalReqBean reqBean = new DisposalReqBean(consultId,items);

        // The request runs on the io scheduler and the result is handled on the main thread, so
        // the toast, dismiss and listener all run on the UI thread.
        RetrofitClient.getInstance().create(VeldafenApiService.class)
            .disposalEdit(new BaseReqBean<>(reqBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                restHttpRsp -> {
                    // A failed response keeps the dialog open with its checks intact, so the user
                    // can submit again.
                    ToastUtils.showPureTextToast(restHttpRsp.isSuccess() ? "引用成功" : "引用失败");
                    if (restHttpRsp.isSuccess()) {
                        dismiss();
                        if (confirmListener != null) {
                            // The listener gets this dialog and BUTTON_POSITIVE, after dismiss has
                            // already been called.
                            confirmListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                },
                throwable -> LogUtils.errorWithTag(logTag, "disposalEdit error message = " + throwable.getMessage())
            );

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_history_disposition_info;
    }

    @Override
    protected int getGravity() {
        // Bottom gravity, MATCH_PARENT width and WRAP_CONTENT height give a panel along the bottom
        // edge whose height follows its content.
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}

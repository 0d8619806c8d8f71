/*
 * A top-anchored dialog that lets the user pick one staff classification from a wrapping grid and
 * reports the chosen code. initView finds the views, builds the list, wires the buttons and starts
 * the request. The response fills items and puts a synthetic entry with code "-1" in front. If the
 * code passed to showWithSelection matches an entry, that entry is pre-marked. Taps move the
 * single selected flag in items. Confirm closes the dialog and hands the selected entry's code to
 * the PositionSelectListener.
 */
package com.drasazo.veldafen.module.scheduling.ui;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseDialogFragment;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ChooseStaffClassificationAdapter;
import com.drasazo.veldafen.bean.StaffClassificationRespBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.StaffClassificationApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseStaffClassificationDialog extends BaseDialogFragment {
    private static final String TAG = "ChooseStaffClassificationDialog";

    RecyclerView recyclerView;
    private View confirmButton;
    private View cancelButton;

    private PositionSelectListener listener;

    private ChooseStaffClassificationAdapter adapter;

    /**
     * Backing list for the grid; position from item clicks is used as an index into it, and the
     * selected flag on its beans is the only record of the user's choice.
     */
    private List<StaffClassificationRespBean> items = new ArrayList<>();
    /**
     * Code to pre-select; read only in onPositionsLoaded, i.e. after the network response arrives,
     * not when the dialog is created.
     */
    private String selectedCode;

    /**
     * Posts an empty filter object as JSON; the request runs on the io scheduler and the callbacks
     * run on the main thread, so onPositionsLoaded may touch the adapter directly.
     */
    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    private void loadPositions() {
        String body = String.format(Locale.CHINA, "{\"data\":{}}");
        RequestBody requestBody = RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"));
        HttpClientHelper.getInstance().createApi(StaffClassificationApi.class)
                .searchStaffClassifications(requestBody)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPositionsLoaded, ChooseStaffClassificationDialog::onLoadError);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView() {
        // Overrides measuring so the list's height is capped at half the screen height with
        // AT_MOST: on a 2000px-tall screen it measures at most 1000px however many chips wrap.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(
                        UiUtil.getScreenHeight(ChooseStaffClassificationDialog.this.getContext()) / 2,
                        View.MeasureSpec.AT_MOST));
            }
        };
        // ROW plus WRAP lays items left to right and wraps them onto new lines as chips.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChooseStaffClassificationAdapter(R.layout.item_choose_staff_classification, items);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A failed response or null/empty data leaves the current items and selection untouched.
     * Otherwise the list is replaced, the "-1" entry is inserted at index 0, and only the first
     * entry whose code equals selectedCode is marked.
     */
    private void onPositionsLoaded(RestHttpRsp<List<StaffClassificationRespBean>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<StaffClassificationRespBean> result = rsp.getData();
            if (!ListUtils.isEmpty(result)) {
                items.clear();
                items.addAll(result);
                StaffClassificationRespBean all = new StaffClassificationRespBean();
                all.setPositionName("全部");
                all.setPositionCode("-1");
                items.add(0, all);
                // With no selectedCode nothing is marked, so confirming without a tap returns an
                // empty string.
                if (!TextUtils.isEmpty(selectedCode)) {
                    for (StaffClassificationRespBean bean : items) {
                        if (TextUtils.equals(selectedCode, bean.getPositionCode())) {
                            bean.setSelected(true);
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private static void onLoadError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "fetchStaffPositionList error message = " + throwable.getMessage());
    }

    /**
     * Clears every flag and then sets the tapped one, so at most one entry is selected;
     * out-of-range positions are ignored.
     */
    private void onItemClick(BaseQuickAdapter ad, View view, int position) {
        if (position < 0 || position >= items.size()) return;
        for (StaffClassificationRespBean bean : items) {
            bean.setSelected(false);
        }
        StaffClassificationRespBean bean = items.get(position);
        bean.setSelected(true);
        adapter.notifyDataSetChanged();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Scans for the first selected entry; the listener gets "" when none is selected, or "-1" when
     * the prepended entry was chosen.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            String positionBeanCode = "";
            for (StaffClassificationRespBean bean : items) {
                if (bean.isSelected()) {
                    positionBeanCode = bean.getPositionCode();
                    break;
                }
            }
            listener.onSelected(positionBeanCode);
        }
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    public void setOnPositionSelectedListener(PositionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Records the code to pre-select; it takes effect when the list response is handled.
     */
    public void showWithSelection(@NonNull FragmentManager manager, @Nullable String tag, String selectedCode) {
        super.show(manager, tag);
        this.selectedCode = selectedCode;
    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.global_white)
                .statusBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_staff_classification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // rootView comes from the base class and must be inflated before these lookups;
        // initRecyclerView must run before loadPositions because the response handler uses
        // adapter.
        recyclerView = rootView.findViewById(R.id.staff_classification_rv);
        cancelButton = rootView.findViewById(R.id.cancel_choose_staff_classification_btn);
        confirmButton = rootView.findViewById(R.id.choose_staff_classification_btn);
        initRecyclerView();
        bindClickListeners();
        loadPositions();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the window to the top of the screen, full width and only as tall as its content.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Callback for the confirmed choice; the argument is a classification code, "-1" or "".
     */
    public interface PositionSelectListener {
        void onSelected(String staffClassificationCode);
    }
}

/*
 * Shows a bottom-anchored dialog that lists the current user's clinics and reports the one tapped.
 * The constructor builds the list view once, with an adapter created over the dialog's own
 * corpsList. Each show() refills that list from UserInfoManager and notifies the adapter, so the
 * rows reflect the user info at the moment of showing. A row tap passes the matching entry to the
 * listener set through setOnCorpsSelectedListener, and both a row tap and the close button dismiss
 * the dialog.
 */
package com.drasazo.veldafen.module.workbench;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ChangeClinicListAdapter;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊所选择Dialog
 */
public class ClinicMoreDialog extends BaseSizeDialog {

    private ChangeClinicListAdapter adapter;
    /**
     * The adapter was created over this list, and loadClinics changes it in place and then
     * notifies the adapter.
     */
    List<UserInfoBean.CorpsDTO> corpsList = new ArrayList<>();
    /**
     * Stays null until setOnCorpsSelectedListener is called. Row taps still dismiss the dialog
     * without it.
     */
    OnCorpsSelectedListener listener;

    public ClinicMoreDialog(@NonNull Context context) {
        super(context);
        // initViews looks up views right after super(context), so the content layout has to be in
        // place by then, or findViewById returns null.
        initViews();
    }

    private void loadClinics() {
        // Clearing first keeps repeated show() calls from piling up rows. A user with 3 clinics
        // shown twice still gets 3 entries, not 6.
        corpsList.clear();
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        // With no user info, the list is left empty after the clear.
        if (userInfoBean != null) {
            List<UserInfoBean.CorpsDTO> clinicList = userInfoBean.getCorps();
            // getCorps() must not return null here, since addAll of null throws a
            // NullPointerException.
            corpsList.addAll(clinicList);
            adapter.notifyDataSetChanged();

        }
    }

    public interface OnCorpsSelectedListener {
        void onCorpsSelected(UserInfoBean.CorpsDTO corpsDTO);
    }


    private void initViews() {

        findViewById(R.id.close_clinic_more).setOnClickListener(new CloseClinicMoreListener(this));
        RecyclerView dialogClinicRv = findViewById(R.id.clinic_more_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The spacing value is 12 dp, converted to pixels for the current screen by UiUtil.dpToPx.
        dialogClinicRv.addItemDecoration(new SpaceItemDecoration(getContext(), true, UiUtil.dpToPx(getContext(), 12.0F),
                true));
        dialogClinicRv.setLayoutManager(layoutManager);
        // Each row is inflated from clinic_more_list_info_layout.
        adapter = new ChangeClinicListAdapter(R.layout.clinic_more_list_info_layout, corpsList);
        adapter.setOnItemClickListener(new ClinicItemClickListener(this));
        dialogClinicRv.setAdapter(adapter);
    }


    @Override
    public void show() {
        // The dialog is shown first and then filled, so the list is refreshed on every show and
        // not only once at construction.
        super.show();
        loadClinics();
    }

    public void setOnCorpsSelectedListener(OnCorpsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.clinic_more_popup_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Together with BOTTOM gravity, the window is as wide as its content and as tall as the screen
     * allows.
     */
    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * The close button: dismisses the dialog.
     */
    private static class CloseClinicMoreListener implements View.OnClickListener {
        private final ClinicMoreDialog dialog;

        CloseClinicMoreListener(ClinicMoreDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * A clinic row: hands the clinic to the dialog's listener, if any, and dismisses the dialog.
     */
    private static class ClinicItemClickListener implements OnItemClickListener {
        private final ClinicMoreDialog dialog;

        ClinicItemClickListener(ClinicMoreDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Taps whose position falls outside the current list are not reported. For example,
            // position 3 with 3 clinics loaded is skipped.
            if (dialog.listener != null && position >= 0 && position < dialog.corpsList.size()) {
                dialog.listener.onCorpsSelected(dialog.corpsList.get(position));
            }
            // The dialog dismisses whether or not a listener was set and whether or not the
            // position was valid.
            dialog.dismiss();
        }
    }
}

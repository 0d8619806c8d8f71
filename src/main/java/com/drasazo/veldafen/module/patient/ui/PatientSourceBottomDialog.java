/*
 * Lets the user walk a patient-source tree in a bottom sheet, one ViewPager page per level.
 * loadSourceTree fetches the roots for the patient and shows them as page 0. Each page reports
 * taps through a SourceListener that knows its own index. The listener opens the children as the
 * next page, opens a detail page for a leaf, or records a pick. Confirm hands the last recorded id
 * and name to the listener. pages and titles are parallel lists read by the adapter and the tab
 * strip, so they always change together.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.JsonObject;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseDialogFragment;
import com.drasazo.veldafen.bean.PatientSourceTreeRespBean;
import com.drasazo.veldafen.databinding.DialogPatientSourceBinding;
import com.drasazo.veldafen.module.patient.PatientSourceFragment;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 底部弹出的患者来源选择：来源树逐级一页（一级、二级），叶子来源再列出其明细（如介绍人）；
 * 确定时把最后点选的一项（id、名称）交给监听者
 */
public class PatientSourceBottomDialog extends BaseDialogFragment<DialogPatientSourceBinding> {
    private static final String TAG = "PatientSourceBottomDialog";

    public interface OnSourceSelectedListener {
        void onSourceSelected(String id, String content);
    }

    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Never null, since it is written into the request body and passed to leaf pages.
     */
    private String patientId = "";
    private OnSourceSelectedListener listener;
    /**
     * Holds the most recent pick from any page; it is not cleared when later pages are rebuilt, so
     * confirm reports whatever was tapped last.
     */
    private String selectedId;
    private String selectedName;
    private PagerAdapter pagerAdapter;

    /**
     * Use this instead of show, so patientId and the listener are in place before initView starts
     * the tree request.
     */
    public void showDialog(FragmentManager manager, String tag, String patientId, OnSourceSelectedListener listener) {
        this.patientId = patientId == null ? "" : patientId;
        this.listener = listener;
        show(manager, tag);
    }

    @Nullable
    @Override
    protected DialogPatientSourceBinding createBinding() {
        return DialogPatientSourceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        binding.sourceViewPager.setAdapter(pagerAdapter);
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.ensureText.setOnClickListener(v -> {
            // Confirming with nothing picked just closes the sheet.
            if (listener != null && selectedId != null) {
                listener.onSourceSelected(selectedId, selectedName);
            }
            dismiss();
        });
        loadSourceTree();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dpToPx(getContext(), 500f));
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing here drops a pending tree request when the view goes away, so its callback
        // cannot reach a destroyed binding.
        disposables.clear();
        super.onDestroyView();
    }

    private void loadSourceTree() {
        // Builds the body by hand as {"data": {"patientId": ...}} and sends it as a JSON request
        // body.
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        disposables.add(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .findPatientSourceTree(RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RestHttpRsp<List<PatientSourceTreeRespBean>> rsp) -> {
                    // A non-success response leaves the pager with no pages and logs nothing; only
                    // thrown errors are logged.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        showPage(0, PatientSourceFragment.Companion.newInstanceWithParentList(new ArrayList<>(rsp.getData())));
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "findPatientSourceTree error message = " + throwable.getMessage())));
    }

    /**
     * Puts page at index, dropping the pages after it, and shows it.
     */
    private void showPage(int index, PatientSourceFragment page) {
        // Truncates to index first. With pages A, B, C and index 1, B and C are dropped and the
        // new page takes position 1, so picking a different node on an earlier level discards all
        // deeper levels.
        while (pages.size() > index) {
            pages.remove(pages.size() - 1);
            titles.remove(titles.size() - 1);
        }
        // Each page gets a listener bound to its own index, which is how its later callbacks know
        // which level to replace.
        page.setClickListener(new SourceListener(index));
        pages.add(page);
        titles.add("请选择");
        pagerAdapter.notifyDataSetChanged();
        binding.tabLayout.setViewPager(binding.sourceViewPager, titles.toArray(new String[0]));
        binding.sourceViewPager.setCurrentItem(index);
    }

    private class SourceListener implements PatientSourceFragment.SourceSelectListener {
        private final int index;

        SourceListener(int index) {
            this.index = index;
        }

        @Override
        public void onChildrenLoaded(@NonNull String id, @NonNull List<? extends PatientSourceTreeRespBean> children, @NonNull String medicalSettingName) {
            showPage(index + 1, PatientSourceFragment.Companion.newInstanceWithChildList(new ArrayList<PatientSourceTreeRespBean>(children)));
        }

        @Override
        public void onLeafSelected(@NonNull String id, @NonNull String codeId, @NonNull String medicalSettingName) {
            showPage(index + 1, PatientSourceFragment.Companion.newInstanceForPatient(id, codeId, patientId));
        }

        @Override
        public void onNodeSelected(@NonNull String id, @NonNull String codeId, @NonNull String medicalSettingName,
                                   @NonNull ObservableArrayList<PatientSourceTreeRespBean> childDataList) {
            for (PatientSourceTreeRespBean node : childDataList) {
                // Searches this page's list for the tapped id. A node with non-empty children
                // opens them as the next page without a request; anything else is treated as a
                // leaf.
                if (id.equals(node.getId()) && node.getChildren() != null && !node.getChildren().isEmpty()) {
                    onChildrenLoaded(id, node.getChildren(), medicalSettingName);
                    return;
                }
            }
            onLeafSelected(id, codeId, medicalSettingName);
        }

        @Override
        public void onItemSelected(@NonNull String id, @NonNull String name) {
            selectedId = id;
            selectedName = name;
            // Replaces this level's placeholder tab title with the picked name; a pick on index 0
            // of two pages turns the first title into the name. It then moves to the next page if
            // one exists, otherwise it stays on the last.
            if (index < titles.size()) {
                titles.set(index, name);
                binding.tabLayout.setViewPager(binding.sourceViewPager, titles.toArray(new String[0]));
                binding.sourceViewPager.setCurrentItem(Math.min(index + 1, pages.size() - 1));
            }
        }
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Fragments dropped by showPage are no longer in pages, so they report POSITION_NONE
            // and the pager removes them after notifyDataSetChanged; kept ones keep their index.
            int position = pages.indexOf(object);
            return position < 0 ? POSITION_NONE : position;
        }
    }
}

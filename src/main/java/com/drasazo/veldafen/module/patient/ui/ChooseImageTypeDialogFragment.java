/*
 * A dialog anchored to the bottom of the screen that walks the user through choosing an image
 * type. onViewCreated requests the first-level types. onTypeClick either completes a selection or
 * requests the clicked type's children, and each response rebuilds the types list and the adapter
 * rows together. firstType tells the two levels apart: it is null while first-level types are
 * shown and set to the parent once its children are shown. select closes the dialog and reports
 * the choice to the listener.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.drasazo.veldafen.bean.PatientImageTypeRespBean;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择影像类型：先选一级类型，有二级类型时再选二级。上传模式（mode 1）首项为“智能识别”（type 1），
 * 其余选择均为录入到所选类型（type 2）
 */
public class ChooseImageTypeDialogFragment extends DialogFragment {
    private static final String TAG = "ChooseImageTypeDialogFragment";
    private static final String SMART_RECOGNITION = "智能识别";

    public interface OnImageTypeSelectedListener {
        /**
         * type is 1 for smart recognition and 2 for a chosen type. The second-level id and name
         * are null when the first-level type has no children.
         */
        void onSelected(int type, String firstTypeCodeId, String firstTypeCodeName, String secondTypeCodeId, String secondTypeCodeName);
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the entry behind each list row. It is rebuilt together with the adapter, so a row
     * position indexes the same entry here.
     */
    private final List<PatientImageTypeRespBean> types = new ArrayList<>();
    private OnImageTypeSelectedListener listener;
    private ArrayAdapter<String> adapter;
    private TextView titleView;
    /**
     * Null while the first-level types are listed, and the chosen parent while its children are
     * listed.
     */
    private PatientImageTypeRespBean firstType;

    public static ChooseImageTypeDialogFragment newInstance(int mode, String imageTypeName) {
        return newInstance(mode, imageTypeName, null, null, null);
    }

    /**
     * Every value is stored in the arguments, and onViewCreated and showTypes read imageTypeName
     * and mode from there.
     */
    public static ChooseImageTypeDialogFragment newInstance(int mode, String imageTypeName, String firstTypeCodeName,
                                                            String firstTypeCodeId, String secondTypeCodeId) {
        ChooseImageTypeDialogFragment fragment = new ChooseImageTypeDialogFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("imageTypeName", imageTypeName);
        args.putString("firstTypeCodeName", firstTypeCodeName);
        args.putString("firstTypeCodeId", firstTypeCodeId);
        args.putString("secondTypeCodeId", secondTypeCodeId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnImageTypeSelectedListener(OnImageTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is built in code: a white vertical column with a padded title and a list
        // fixed at 320 dp high.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int padding = UiUtil.dpToPx(requireContext(), 16);
        titleView = new TextView(requireContext());
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextSize(16);
        root.addView(titleView);
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onTypeClick(position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dpToPx(requireContext(), 320)));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String current = requireArguments().getString("imageTypeName");
        // An empty or missing current type name gives the plain title.
        titleView.setText(current == null || current.isEmpty() ? "选择影像类型" : "选择影像类型（当前：" + current + "）");
        loadTypes(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is done in onStart because the dialog window exists by then. The window is pinned
        // to the bottom and spans the full width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels pending type requests, so their callbacks do not touch views that are
        // gone.
        disposables.clear();
    }

    /**
     * parent null lists the first-level types, else the second-level types of that parent.
     */
    private void loadTypes(PatientImageTypeRespBean parent) {
        // The request body is {"data":{}} for the first level, or {"data":{"parentId":…}} for the
        // children of a parent.
        JsonObject data = new JsonObject();
        if (parent != null) {
            data.addProperty("parentId", parent.getCodeId());
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        RequestBody requestBody = RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Network errors in this request are only logged, and the dialog stays on its current
        // list.
        disposables.add(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .findImageTypes(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed response shows the server's message and leaves the current list as
                    // it is.
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        return;
                    }
                    if (parent != null && ListUtils.isEmpty(rsp.getData())) {
                        // A first-level type without children is chosen as it is.
                        select(2, parent, null);
                        return;
                    }
                    // firstType is set only when a response with children arrives, so a failed
                    // child request keeps the dialog at the first level.
                    firstType = parent;
                    showTypes(rsp.getData());
                }, throwable -> LogUtils.errorWithTag(TAG, "findImageTypes error message = " + throwable.getMessage())));
    }

    private void showTypes(List<PatientImageTypeRespBean> list) {
        types.clear();
        adapter.clear();
        // The smart recognition entry is added first, and only at the first level in mode 1. It is
        // built with a null first argument, and onTypeClick treats a null code id as smart
        // recognition.
        if (firstType == null && requireArguments().getInt("mode") == 1) {
            types.add(new PatientImageTypeRespBean(null, SMART_RECOGNITION));
        }
        if (list != null) {
            types.addAll(list);
        }
        for (PatientImageTypeRespBean type : types) {
            adapter.add(type.getCodeName());
        }
        if (firstType != null) {
            // At the second level, the title shows the parent's name instead of the current type.
            titleView.setText(firstType.getCodeName());
        }
    }

    private void onTypeClick(int position) {
        PatientImageTypeRespBean type = types.get(position);
        // At the second level, any row completes the choice with the parent and the clicked child.
        if (firstType != null) {
            select(2, firstType, type);
        } else if (type.getCodeId() == null) {
            select(1, type, null);
        } else {
            loadTypes(type);
        }
    }

    private void select(int type, PatientImageTypeRespBean first, PatientImageTypeRespBean second) {
        // The dialog is dismissed before the listener runs, and with no listener the choice is
        // dropped.
        dismiss();
        if (listener != null) {
            listener.onSelected(type, first.getCodeId(), first.getCodeName(),
                    second == null ? null : second.getCodeId(), second == null ? null : second.getCodeName());
        }
    }
}

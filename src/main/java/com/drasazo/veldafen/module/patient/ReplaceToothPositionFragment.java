/*
 * Shows a layout of replacement-tooth views and keeps a list of tooth entries in step with their
 * selected state. initView reads earlier choices from the activity intent extra "ReplaceTooth" and
 * requests the tooth list for tooth type 2. When that list arrives, entries whose position matches
 * an earlier choice are flagged and their views marked selected, then the list replaces teethList.
 * Taps toggle the entry and view sharing the view's String tag, and getSelectedTeeth returns the
 * flagged entries.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;
import com.drasazo.veldafen.databinding.FragmentReplaceToothLayoutBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReplaceToothPositionFragment extends BaseCommonFragment<FragmentReplaceToothLayoutBinding, BaseViewModel> implements View.OnTouchListener {

    public BindingCommand<View> clickListener = new BindingCommand<>(this::onToothClick);

    /**
     * Empty until a load succeeds, so until then taps change nothing and getSelectedTeeth returns
     * an empty list.
     */
    private final List<ToothPositionInfoRespBean> teethList = new ArrayList<>();

    /**
     * Stays null when the activity has no intent; null or empty means no tooth is preselected.
     */
    private List<ToothPositionInfoRespBean> initialTeeth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replace_tooth_layout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getActivity() != null && getActivity().getIntent() != null) {
            initialTeeth = getActivity().getIntent().getParcelableArrayListExtra("ReplaceTooth");
        }
        requestToothData();
    }

    /**
     * 乳牙请求数据
     */
    private void requestToothData() {
        // The tooth type is sent as the quoted string "2" inside a data object.
        String json = String.format(Locale.getDefault(), "{\"data\":{\"toothType\":\"%d\"}}", 2);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class).findToothPositionImages(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onToothDataLoaded, this::onToothDataError);

        compositeDisposable.add(disposable);
    }

    /**
     * A failed response or empty data list leaves teethList and the views unchanged.
     */
    private void onToothDataLoaded(RestHttpRsp<List<ToothPositionInfoRespBean>> rspBean) throws Exception {
        if (rspBean.isSuccess()) {
            List<ToothPositionInfoRespBean> result = rspBean.getData();
            if (ListUtils.isEmpty(result)) {
                return;
            }
            // Flagging happens before the copy into teethList, so preselected teeth already count
            // in getSelectedTeeth.
            if (!ListUtils.isEmpty(initialTeeth)) {
                markSelectedTeeth(result);
            }
            teethList.clear();
            teethList.addAll(result);

        }
    }

    /**
     * Only logs the failure; the user sees no message and nothing is retried.
     */
    private void onToothDataError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getReplaceToothData error message = " + throwable.getMessage());
    }

    // 标记已经选择的乳牙
    private void markSelectedTeeth(List<ToothPositionInfoRespBean> result) {
        // Every earlier choice is checked against every loaded entry; each match flags the entry
        // and selects its view.
        for (ToothPositionInfoRespBean beanInitial : initialTeeth) {
            for (ToothPositionInfoRespBean bean : result) {
                if (beanInitial.getToothPosition() == bean.getToothPosition()) {
                    bean.setSelected(true);

                    //选中乳牙
                    selectToothView(String.valueOf(bean.getToothPosition()));
                }
            }
        }
    }

    //点击选择 乳牙
    private void onToothClick(View v) {
        // The tag must be a String equal to the position as text, e.g. tag "52" matches position
        // 52.
        if (v.getTag() instanceof String) {
            String toothNumber = ((String) v.getTag());

            for (ToothPositionInfoRespBean bean : teethList) {
                if (TextUtils.equals(String.valueOf(bean.getToothPosition()), toothNumber)) {
                    // The view mirrors the entry's new state; entries sharing a position each
                    // toggle.
                    bean.setSelected(!bean.isSelected());

                    v.setSelected(bean.isSelected());
                }
            }
        }
    }

    //选择乳牙
    private void selectToothView(String toothNumber) {
        // Scans only direct children of toothFrame and stops at the first child with a matching
        // tag.
        for (int i = 0; i < binding.toothFrame.getChildCount(); i++) {
            View child = binding.toothFrame.getChildAt(i);
            if (child.getTag() instanceof String) {
                if (child.getTag().equals(toothNumber)) {
                    child.setSelected(true);
                    break;
                }
            }
        }
    }

    //获取选择的乳牙信息
    public ArrayList<ToothPositionInfoRespBean> getSelectedTeeth() {
        // Returns a new list on every call, holding the same entry objects as teethList.
        ArrayList<ToothPositionInfoRespBean> result = new ArrayList<>();

        for (ToothPositionInfoRespBean bean : teethList) {
            if (bean.isSelected()) {
                result.add(bean);
            }
        }

        return result;
    }


    @Override
    public void bindVariables() {
        super.bindVariables();
        // Registers this fragment with the layout binding under variable id 63.
        binding.setVariable(63, this);
    }

}

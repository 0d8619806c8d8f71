/*
 * Lets the user pick baby-tooth positions from the tooth views in the layout. initView reads the
 * teeth chosen earlier from the activity's intent, then requests the positions for tooth type 0;
 * when they arrive, positions that match the earlier choice are marked selected in both the beans
 * and the views. Taps reach onToothClicked through clickHandler, which toggles the bean whose
 * position matches the view's tag. getSelectedTeeth returns the selected beans from the last
 * successful load.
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
import com.drasazo.veldafen.databinding.FragmentBabyToothLayoutBinding;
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

public class BabyToothPositionFragment extends BaseCommonFragment<FragmentBabyToothLayoutBinding, BaseViewModel> implements View.OnTouchListener {


    /**
     * Replaced only by a successful, non-empty response and empty until then, so before the load
     * clicks change nothing and getSelectedTeeth returns an empty list.
     */
    private final List<ToothPositionInfoRespBean> teeth = new ArrayList<>();
    /**
     * Null when the activity or its intent is absent or when the extra is missing.
     */
    private List<ToothPositionInfoRespBean> initialTeeth;
    public final BindingCommand<View> clickHandler = new BindingCommand<>(this::onToothClicked);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baby_tooth_layout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getActivity() != null && getActivity().getIntent() != null) {
            // Read before the request starts, so markSelectedTeeth can use it in the response
            // handler.
            initialTeeth = getActivity().getIntent().getParcelableArrayListExtra("BabyTooth");
        }
        loadToothPositions();
    }

    /**
     * Returns the loaded bean objects themselves, in the order of the server list.
     */
    public ArrayList<ToothPositionInfoRespBean> getSelectedTeeth() {
        ArrayList<ToothPositionInfoRespBean> selectedTeeth = new ArrayList<>();
        for (ToothPositionInfoRespBean tooth : teeth) {
            if (tooth.isSelected()) {
                selectedTeeth.add(tooth);
            }
        }
        return selectedTeeth;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // exposes this fragment to the layout's binding expressions
        binding.setVariable(63, this);
    }

    private void loadToothPositions() {
        // toothType is sent as the string "0" inside the data object.
        String json = String.format(Locale.getDefault(), "{\"data\":{\"toothType\":\"%d\"}}", Integer.valueOf(0));
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .findToothPositionImages(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onToothPositionsLoaded, this::onLoadToothPositionsError);
        // Tracked in compositeDisposable, which belongs to the base fragment.
        compositeDisposable.add(disposable);
    }

    private void onToothPositionsLoaded(RestHttpRsp<List<ToothPositionInfoRespBean>> restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            final List<ToothPositionInfoRespBean> container = restHttpRsp.getData();
            if (!ListUtils.isEmpty(container)) {
                // Marking happens before teeth is replaced, so the stored beans are already
                // flagged.
                if (!ListUtils.isEmpty(initialTeeth)) {
                    markSelectedTeeth(container);
                }
                teeth.clear();
                teeth.addAll(container);
            }
        }
    }

    /**
     * Compares every earlier tooth with every loaded one, so duplicates in either list are all
     * marked. Example: an earlier tooth at position 51 selects the loaded bean at 51 and the view
     * tagged "51".
     */
    private void markSelectedTeeth(List<ToothPositionInfoRespBean> container) {
        for (ToothPositionInfoRespBean selectedTooth : initialTeeth) {
            for (ToothPositionInfoRespBean searchedTooth : container) {
                if (selectedTooth.getToothPosition() == searchedTooth.getToothPosition()) {
                    searchedTooth.setSelected(Boolean.TRUE);
                    selectToothView(String.valueOf(searchedTooth.getToothPosition()));
                }
            }
        }
    }


    private void onLoadToothPositionsError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getReplaceToothData error message = " + throwable.getMessage());
    }

    /**
     * Views need a String tag equal to the position written as text; other tags are ignored. Each
     * matching bean is flipped, and the view copies its new state.
     */
    private void onToothClicked(View view) {
        if (view.getTag() instanceof String) {
            String toothId = (String) view.getTag();
            for (ToothPositionInfoRespBean tooth : teeth) {
                if (TextUtils.equals(String.valueOf(tooth.getToothPosition()), toothId)) {
                    tooth.setSelected(!tooth.isSelected());
                    view.setSelected(tooth.isSelected());
                }
            }
        }
    }

    /**
     * Looks only at direct children of toothContainer and stops at the first match; it can select
     * a view but never clears one.
     */
    private void selectToothView(String toothId) {
        for (int i = 0; i < binding.toothContainer.getChildCount(); i++) {
            View toothView = binding.toothContainer.getChildAt(i);
            if (toothView.getTag() instanceof String && toothView.getTag().equals(toothId)) {
                toothView.setSelected(true);
                break;
            }
        }
    }
}

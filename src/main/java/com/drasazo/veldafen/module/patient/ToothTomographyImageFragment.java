/*
 * Loads a treatment stage's inspection images from the network and pages through them in a
 * ViewPager, with left and right arrow buttons and an "n/total" indicator. initView reads the two
 * ids from the arguments and calls fetchInspectImageList; a successful, non-empty response
 * replaces imageList, and setupPagerAdapter rebuilds the adapter and the page listener.
 * currentPosition is shared by the arrow handler, the page listener and updatePageIndicator, and
 * the selected child InspectImageFragment is told to refresh with its image. A main-thread event
 * with code 1004 opens the thumbnail URLs in ToothTomographyImageDetailActivity at the tapped
 * image.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ToothTypeAdapter;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.databinding.FragmentToothTomographyImageLayoutBinding;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.drasazo.veldafen.event.EventMessage;
import com.veldafen.mvvm.binding.command.BindingCommand;

public class ToothTomographyImageFragment extends BaseCommonFragment<FragmentToothTomographyImageLayoutBinding,
        BaseViewModel> implements View.OnTouchListener {

    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise each
     * reload would leave another listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ToothTypeAdapter toothTypeAdapter;
    /**
     * Zero-based index of the page shown; the indicator prints it plus one.
     */
    private int currentPosition = 0;
    private String treatmentStageId;
    private String ctImageTypeParentId;
    private List<InspectImageRespBean.TreatmentStageImageVoListDTO> imageList = new ArrayList<>();

    public ToothTomographyImageFragment() {
    }

    /**
     * Both ids are set by the private constructor, kept in the arguments too (which the system
     * restores when it recreates the fragment), and sent as-is in the request.
     */
    public static ToothTomographyImageFragment newInstance(String treatmentStageId, String ctImageTypeParentId) {
        return new ToothTomographyImageFragment(treatmentStageId, ctImageTypeParentId);
    }

    private void fetchInspectImageList() {
        // Example: ids "12" and "7" give
        // {"data":{"treatmentStageId":"12","ctImageTypeParentId":"7"}}; a null id is written as
        // the text null.
        String requestBody = String.format(
                Locale.CHINA,
                "{\"data\":{\"treatmentStageId\":\"%s\",\"ctImageTypeParentId\":\"%s\"}}",
                treatmentStageId, ctImageTypeParentId
        );

        RequestBody body = RequestBody.Companion.create(requestBody, MediaType.parse("application/json; charset=utf-8"));
        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // the binding may be touched; the disposable goes into the inherited compositeDisposable.
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(AppointmentApi2.class)
                .getInspectImageList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInspectImageResponse, this::onInspectImageError);

        compositeDisposable.add(disposable);
    }

    private void onInspectImageResponse(RestHttpRsp<InspectImageRespBean> rsp) throws Exception {
        if (rsp.isSuccess()) {
            InspectImageRespBean inspectImageResp = rsp.getData();
            // A failed response, missing data or an empty list all leave the previous images and
            // pager untouched.
            if (inspectImageResp == null || ListUtils.isEmpty(inspectImageResp.getTreatmentStageImageVoList())) {
                return;
            }

            imageList.clear();
            imageList.addAll(inspectImageResp.getTreatmentStageImageVoList());

            setupPagerAdapter();

        }
    }

    private void onInspectImageError(Throwable throwable) throws Exception {
        // Errors are only logged; the pager keeps whatever it showed before.
        LogUtils.errorWithTag(tag, "fetchInspectImageList error message " + throwable.getMessage());
    }

    /**
     * 左右箭头点击事件
     */
    public final BindingCommand<View> arrowClickListener = new BindingCommand<>(this::onArrowClick);
    /**
     * Each arrow moves one page and stops at the ends: with 3 images at position 2 the right arrow
     * returns at once, and with an empty list size minus one is -1, so the right arrow never
     * moves.
     */
    private void onArrowClick(View view) {
        switch (view.getId()) {
            case R.id.page_turn_left_iv:
                if (currentPosition <= 0) {
                    return;
                }
                currentPosition--;
                // setCurrentItem also fires onPageSelected, which sets the same position and
                // refreshes the child fragment.
                binding.imageViewPager.setCurrentItem(currentPosition, true);
                updatePageIndicator();
                break;
            case R.id.page_turn_right_iv:
                if (currentPosition >= imageList.size() - 1) {
                    return;
                }
                currentPosition++;
                binding.imageViewPager.setCurrentItem(currentPosition, true);
                updatePageIndicator();
                break;
        }
    }

    private void updatePageIndicator() {
        // Example: position 1 of 3 shows "2/3" with both arrows enabled; at 0 of 3 only the left
        // arrow is disabled, and at 2 of 3 only the right one.
        binding.pageText.setText(String.valueOf(currentPosition + 1) + "/" + imageList.size());
        if (imageList.size() <= 1) {
            binding.firstImage.setClickable(false);
            binding.firstImage.setImageResource(R.drawable.svg_turn_left_disable);
            binding.secondImage.setClickable(false);
            binding.secondImage.setImageResource(R.drawable.svg_turn_right_disable);
            return;
        }

        if (currentPosition == 0) {
            binding.firstImage.setClickable(false);
            binding.firstImage.setImageResource(R.drawable.svg_turn_left_disable);
            binding.secondImage.setClickable(true);
            binding.secondImage.setImageResource(R.drawable.svg_turn_right_enable);
        } else if (currentPosition > 0 && currentPosition < imageList.size() - 1) {
            binding.firstImage.setClickable(true);
            binding.firstImage.setImageResource(R.drawable.svg_turn_left_enable);
            binding.secondImage.setClickable(true);
            binding.secondImage.setImageResource(R.drawable.svg_turn_right_enable);
        } else if (currentPosition == imageList.size() - 1) {
            binding.firstImage.setClickable(true);
            binding.firstImage.setImageResource(R.drawable.svg_turn_left_enable);
            binding.secondImage.setClickable(false);
            binding.secondImage.setImageResource(R.drawable.svg_turn_right_disable);
        }
    }

    /**
     * 设置viewPager
     */
    private void setupPagerAdapter() {
        // A new adapter is made on each call, using the child fragment manager because the pages
        // are fragments held by this one.
        toothTypeAdapter = new ToothTypeAdapter(getChildFragmentManager(), imageList);
        binding.imageViewPager.setAdapter(toothTypeAdapter);

        if (pageChangeListener != null) {
            binding.imageViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updatePageIndicator();
                try {
                    // Children are looked up by the tag the adapter recorded for that position;
                    // any failure, such as a position beyond the recorded tags, is printed and the
                    // refresh skipped.
                    Fragment fragment = getChildFragmentManager()
                            .findFragmentByTag(toothTypeAdapter.getItemTags().get(position));
                    if (fragment instanceof InspectImageFragment) {
                        ((InspectImageFragment) fragment).refreshData(imageList.get(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.imageViewPager.addOnPageChangeListener(pageChangeListener);
        // The listener is added after setAdapter, so the first page gets no onPageSelected from
        // it; this posted call refreshes that page once the pager has had a chance to attach its
        // fragments.
        binding.imageViewPager.post(this::notifyCurrentInspectImage);
        updatePageIndicator();
    }

    private void notifyCurrentInspectImage() {
        try {
            Fragment fragment = getChildFragmentManager()
                    .findFragmentByTag(toothTypeAdapter.getItemTags().get(currentPosition));
            if (fragment instanceof InspectImageFragment) {
                ((InspectImageFragment) fragment).refreshData(imageList.get(currentPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tooth_tomography_image_layout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The public no-argument constructor sets neither id, so reading the arguments here is
        // what fills them after recreation.
        if (getArguments() != null) {
            treatmentStageId = getArguments().getString("treatmentStageId");
            ctImageTypeParentId = getArguments().getString("ctImageTypeParentId");
        }
        fetchInspectImageList();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Runs after the base implementation, then hands this fragment to the binding as a layout
        // variable.
        binding.setVariable(63, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener from the pager of the view being destroyed, so it no longer
        // receives page events from it.
        if (pageChangeListener != null) {
            binding.imageViewPager.removeOnPageChangeListener(pageChangeListener);
        }
    }

    private ToothTomographyImageFragment(String treatmentStageId, String ctImageTypeParentId) {
        this.treatmentStageId = treatmentStageId;
        this.ctImageTypeParentId = ctImageTypeParentId;
        Bundle args = new Bundle();
        args.putString("treatmentStageId", treatmentStageId);
        args.putString("ctImageTypeParentId", ctImageTypeParentId);
        setArguments(args);
    }

    /**
     * 点击牙片后打开大图浏览页
     *
     * @param eventMessage Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveShowToothImageDetail(EventMessage eventMessage) {
        int what = eventMessage.code;
        // Only code 1004 is handled; any other event is ignored.
        if (what == 1004) {

            ArrayList<String> urls = new ArrayList<>();
            // Collects thumbnail URLs in list order, skipping items without one; if the event data
            // is not a String, every item is skipped and the method returns below.
            for (int i = 0; i < imageList.size(); i++) {
                InspectImageRespBean.TreatmentStageImageVoListDTO treatmentStageImageVoListDTO = imageList.get(i);
                if (TextUtils.isEmpty(treatmentStageImageVoListDTO.getThumbnailOssViewUrl())) {
                    continue;
                }

                if (!(eventMessage.data instanceof String)) {
                    continue;
                }

                urls.add(treatmentStageImageVoListDTO.getThumbnailOssViewUrl());
            }

            if (ListUtils.isEmpty(urls)) {
                return;
            }

            // The index is into the filtered urls, not imageList: with 3 images where the second
            // has no thumbnail and the data equals the third one's URL, urls has 2 entries and
            // index is 1. If a URL repeats, the last match wins.
            int index = -1;
            for (int i = 0; i < urls.size(); i++) {
                if (TextUtils.equals((String) eventMessage.data, urls.get(i))) {
                    index = i;
                }
            }

            if (index != -1) {
                LogUtils.errorWithTag(tag,"index = " +  index);
                ToothTomographyImageDetailActivity.start(getContext(), urls, index);
            }
        }
    }
}

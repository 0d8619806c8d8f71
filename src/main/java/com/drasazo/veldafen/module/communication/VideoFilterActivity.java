/*
 * Shows the list of video categories and passes the chosen one on to VideoFilterResultActivity.
 * initView reads the videoType and chooseVideo extras and builds the toolbar, the list and a
 * Gloading holder around the list. It then posts a category request whose response fills videoList
 * and sets the holder to success, empty or failed. Tapping a category opens the result screen for
 * a result with request code 1. An OK result with data that comes back is handed on to this
 * activity's own caller before it finishes.
 */
package com.drasazo.veldafen.module.communication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.VideoFilterAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.VideoFilterRespBean;
import com.drasazo.veldafen.databinding.ActivityVideoFilterBinding;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 视频筛选界面
 */
public class VideoFilterActivity extends BaseCommonActivity<ActivityVideoFilterBinding, BaseViewModel> {

    /**
     * Request code used when opening VideoFilterResultActivity; onActivityResult only relays
     * results tagged with it.
     */
    private static final int REQUEST_CODE = 1;
    private VideoFilterAdapter adapter;
    private int videoType;
    private boolean chooseVideo;
    private Gloading.Holder loadingController;
    /**
     * Holds the loaded categories; onItemClick looks up the tapped position here.
     */
    private final List<VideoFilterRespBean> videoList = new ArrayList<>();

    /**
     * 分类列表
     */
    private void requestVideoSortList() {
        // The request carries no filter values, only an empty data object in the JSON envelope.
        RequestBody requestBody = RequestBody.Companion.create("{\"data\":{}}", MediaType.parse("application/json; charset=utf-8"));
        // The network call runs on the io scheduler and the callbacks on the main thread, because
        // they touch the loading holder and the adapter.
        Disposable disposable = HttpClientHelper.getInstance().createApi(VideoApi.class)
                .listVideoCategories(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoSortLoaded, this::onVideoSortError);
        // Kept in compositeDisposable so that the subscription can be disposed along with the
        // others.
        compositeDisposable.add(disposable);
    }

    private void initLoading() {
        // Wraps the list with loading, empty and failure states; the retry action sends the
        // category request again.
        loadingController = Gloading.getDefault()
                .wrap(binding.recyclerView)
                .withRetry(this::requestVideoSortList);
    }

    private void initRecyclerView() {
        adapter = new VideoFilterAdapter(R.layout.item_video_filter_layout, videoList);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, true,
                UiUtil.dpToPx(this, 1.0F)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initToolBar() {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
    }

    private void onVideoSortLoaded(RestHttpRsp<List<VideoFilterRespBean>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<VideoFilterRespBean> videoSortList = rsp.getData();
            // A successful response with no categories shows the empty state and leaves the
            // current videoList untouched.
            if (ListUtils.isEmpty(videoSortList)) {
                loadingController.showEmpty();
                return;
            }
            loadingController.showLoadSuccess();
            videoList.clear();
            videoList.addAll(videoSortList);
            adapter.notifyDataSetChanged();
        } else {
            // A response that is not a success is treated as a load failure, so the holder's retry
            // can reload.
            loadingController.showLoadFailed();
        }
    }

    /**
     * The error message is only logged. The holder state shown depends on NetworkUtils.isConnected().
     */
    private void onVideoSortError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getVideoSortList error message = " + throwable.getMessage());
        // A failure while connected shows the failed state; while offline the holder is set to a
        // different status instead.
        if (NetworkUtils.isConnected()) {
            loadingController.showLoadFailed();
        } else {
            loadingController.showLoadingStatus(5);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check drops clicks whose position no longer fits videoList.
        if (position >= 0 && position < videoList.size()) {
            VideoFilterRespBean videoFilterRespBean = videoList.get(position);
            // Passes the category id and name together with this screen's videoType and
            // chooseVideo. The name becomes the result screen's title, and the other values choose
            // which list it loads and whether choosing is allowed.
            VideoFilterResultActivity.start(this, videoFilterRespBean.getId(), videoType,
                    videoFilterRespBean.getName(), chooseVideo, REQUEST_CODE);
        }
    }

    /**
     * Used when the caller wants the chosen video back; start below opens the same screen without
     * a result.
     */
    public static void startForResult(Activity context, @CommunicationVideoTypeFragment.VideoTypeFilter int videoType,
                                      boolean chooseVideo, int requestCode) {
        Intent intent = new Intent(context, VideoFilterActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("chooseVideo", chooseVideo);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, @CommunicationVideoTypeFragment.VideoTypeFilter int videoType,
                             boolean chooseVideo) {
        Intent intent = new Intent(context, VideoFilterActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("chooseVideo", chooseVideo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_filter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // videoType falls back to -1 when the extra is missing; here it is only passed on to the
        // result screen.
        videoType = getIntent().getIntExtra("videoType", -1);
        chooseVideo = getIntent().getBooleanExtra("chooseVideo", false);
        // The order matters: the list must exist before the loading holder wraps it, and the
        // request goes last because its callbacks use both.
        initToolBar();
        initRecyclerView();
        initLoading();
        requestVideoSortList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result with data from the result screen is relayed unchanged to this activity's
        // caller, so both screens close in turn.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

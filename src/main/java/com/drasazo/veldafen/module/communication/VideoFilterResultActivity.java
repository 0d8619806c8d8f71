/*
 * Shows the videos of one category in a two-column grid: the full list when videoType is 1, or
 * favorites when it is 2. The user can share a video, favorite or unfavorite it, and pick one to
 * return when chooseVideo is set. initView reads categoryId, videoType and chooseVideo, builds the
 * toolbar, grid and Gloading holder, then calls loadData. Both load paths post a JSON body holding
 * categoryId and refill videoList from the response. A favorite toggle updates or removes entries
 * and posts event 1022, and the same code triggers a reload in onPostFavoriteVideo. The send
 * button returns the selected video as an OK result.
 */
package com.drasazo.veldafen.module.communication;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.VideoFilterResultAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.CollectVideoReqBean;
import com.drasazo.veldafen.bean.CommunicationVideoReqBean;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.databinding.ActivityVideoFilterResultyBinding;
import com.drasazo.veldafen.module.patient.ui.ShareVideoDialog;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.WeChatShareUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.drasazo.veldafen.event.EventMessage;

/**
 * 视频筛选结果界面
 */
public class VideoFilterResultActivity extends BaseCommonActivity<ActivityVideoFilterResultyBinding, BaseViewModel> {

    /**
     * Request code checked in onActivityResult before an incoming result is passed on to the
     * caller.
     */
    private static final int REQUEST_CODE = 1;
    private String categoryId;
    private int videoType;
    /**
     * When true, the toolbar gets a send button and the adapter is built in choosing mode.
     */
    private boolean chooseVideo;
    private VideoFilterResultAdapter adapter;
    private Gloading.Holder loadingController;
    /**
     * Stays null unless chooseVideo is true; onItemChildClick checks for null before enabling it.
     */
    private TextView sendButton;
    /**
     * Holds the current list; selection flags, favorite status changes and removals are all
     * applied to these entries.
     */
    private final List<CommunicationVideoRespBean.UsualDTO> videoList = new ArrayList<>();

    private void loadData() {
        // videoType 1 loads the full list and 2 loads favorites; any other value, such as the -1
        // default for a missing extra, requests nothing.
        if (videoType == 1) {
            requestVideoList();
        } else if (videoType == 2) {
            requestFavoriteVideos();
        }
    }

    /**
     * Opened for a result so that a video chosen here can travel back through the opener's
     * onActivityResult.
     */
    public static void start(Activity context, String categoryId, @CommunicationVideoTypeFragment.VideoTypeFilter int videoType,
                             String title, boolean chooseVideo, int requestCode) {
        Intent intent = new Intent(context, VideoFilterResultActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("videoType", videoType);
        intent.putExtra("title", title);
        intent.putExtra("chooseVideo", chooseVideo);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 视频列表
     */
    private void requestVideoList() {
        CommunicationVideoReqBean requestBean = new CommunicationVideoReqBean();
        requestBean.setCategoryId(categoryId);
        BaseReqBean<CommunicationVideoReqBean> baseReqBean = new BaseReqBean<>(requestBean);
        // The request bean is wrapped in BaseReqBean and serialized with Gson into the JSON body.
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean), MediaType.parse("application/json; charset=utf-8"));
        // The network call runs on the io scheduler, and the results are handled on the main
        // thread where views may be updated.
        Disposable disposable = HttpClientHelper.getInstance().createApi(VideoApi.class)
                .listVideos(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoListLoaded, this::onVideoListError);
        compositeDisposable.add(disposable);
    }

    /**
     * 收藏视频
     */
    private void requestFavoriteVideos() {
        CommunicationVideoReqBean requestBean = new CommunicationVideoReqBean();
        requestBean.setCategoryId(categoryId);
        BaseReqBean<CommunicationVideoReqBean> baseReqBean = new BaseReqBean<>(requestBean);
        // Same body as requestVideoList; only the endpoint and the callbacks differ.
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VideoApi.class)
                .listFavorVideos(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoriteVideosLoaded, this::onFavoriteVideosError);
        compositeDisposable.add(disposable);
    }

    private void initLoading() {
        // Retry calls loadData, so it sends again whichever request matches videoType.
        loadingController = Gloading.getDefault()
                .wrap(binding.recyclerView)
                .withRetry(this::loadData);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView() {
        adapter = new VideoFilterResultAdapter(R.layout.item_communication_video_item_layout, videoList, chooseVideo);
        // Only clicks on these four child views reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.video_item_root_rl, R.id.share_video_iv, R.id.collect_video_iv, R.id.choose_video_iv);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Two videos per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initToolBar() {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        // The title comes from the intent, where the filter screen puts the category name.
        binding.toolBar.setTitle(getIntent().getStringExtra("title"));
        if (chooseVideo) {
            sendButton = new TextView(this);
            sendButton.setText("发送");
            // Starts disabled, and choosing a video enables it.
            sendButton.setEnabled(false);
            sendButton.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_enabled_primary_bg));
            sendButton.setTextSize(16);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Aligned to the end of the toolbar and centred in it, with a 16 dp right margin.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layoutParams.rightMargin = UiUtil.dpToPx(this, 16.0F);
            sendButton.setLayoutParams(layoutParams);

            // Clicks on the button are handled by onSendClick.
            binding.toolBar.addRightView(sendButton, this::onSendClick);
        }
    }

    private void onVideoListLoaded(RestHttpRsp<CommunicationVideoRespBean> rsp) throws Exception {
        // Checks run in order (failed response, null data, empty list), and only a non-empty list
        // replaces videoList.
        if (!rsp.isSuccess()) {
            loadingController.showLoadFailed();
            return;
        }
        CommunicationVideoRespBean videoRespBean = rsp.getData();
        if (videoRespBean == null) {
            loadingController.showEmpty();
            return;
        }
        List<CommunicationVideoRespBean.UsualDTO> videoDTOList = videoRespBean.getList();
        if (ListUtils.isEmpty(videoDTOList)) {
            loadingController.showEmpty();
            return;
        }
        loadingController.showLoadSuccess();
        videoList.clear();
        videoList.addAll(videoDTOList);
        // The whole list is redrawn because its contents were fully replaced.
        adapter.notifyDataSetChanged();
    }

    private void onVideoListError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getVideoList error message = " + throwable.getMessage());
        // A connected failure shows the failed state; an offline one sets the holder to another
        // status.
        if (NetworkUtils.isConnected()) {
            loadingController.showLoadFailed();
        } else {
            loadingController.showLoadingStatus(5);
        }
    }

    /**
     * Same handling as onVideoListLoaded, applied to the favorites response.
     */
    private void onFavoriteVideosLoaded(RestHttpRsp<CommunicationVideoRespBean> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            loadingController.showLoadFailed();
            return;
        }
        CommunicationVideoRespBean favoriteRespBean = rsp.getData();
        if (favoriteRespBean == null) {
            loadingController.showEmpty();
            return;
        }
        List<CommunicationVideoRespBean.UsualDTO> favoriteVideos = favoriteRespBean.getList();
        if (ListUtils.isEmpty(favoriteVideos)) {
            loadingController.showEmpty();
            return;
        }
        loadingController.showLoadSuccess();
        videoList.clear();
        videoList.addAll(favoriteVideos);
        adapter.notifyDataSetChanged();
    }

    private void onFavoriteVideosError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getFavoriteVideo error message = " + throwable.getMessage());
        if (NetworkUtils.isConnected()) {
            loadingController.showLoadFailed();
        } else {
            loadingController.showLoadingStatus(5);
        }
    }

    private void shareVideo(CommunicationVideoRespBean.UsualDTO usualDTO) {
        // The share link carries the video id; the title is fixed, and the description is the
        // video name with a fixed suffix.
        final String url = "https://video.example/apph5/share-video?videoId=" + usualDTO.getVideoId();
        final String videoTitle = "视频分享";
        final String videoDesc = usualDTO.getVideoName() + "，点击可查看详情";
        WeChatShareUtil.shareWebpageWithLogo(VideoFilterResultActivity.this, url, videoTitle, videoDesc);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside videoList are ignored.
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        final CommunicationVideoRespBean.UsualDTO usualDTO = videoList.get(position);
        if (view.getId() == R.id.video_item_root_rl) {
            return;
        }
        if (view.getId() == R.id.share_video_iv) {
            ShareVideoDialog shareVideoDialog = new ShareVideoDialog();
            // The dialog's share action uses the item captured here, not whatever sits at this
            // position later.
            shareVideoDialog.setShareClickListener(() -> shareVideo(usualDTO));
            shareVideoDialog.show(getSupportFragmentManager(), ShareVideoDialog.class.getSimpleName());
            return;
        }
        if (view.getId() == R.id.collect_video_iv) {
            collectVideo(usualDTO);
            return;
        }
        // Clears every other selection and selects this item, so at most one item is selected at a
        // time, and the send button becomes usable.
        if (view.getId() == R.id.choose_video_iv) {
            if (sendButton != null) {
                sendButton.setEnabled(true);
            }
            for (CommunicationVideoRespBean.UsualDTO videoBean : videoList) {
                if (videoBean.isSelected()) {
                    videoBean.setSelected(false);
                }
            }
            usualDTO.setSelected(true);
            // A full refresh is needed because the previously selected item may be anywhere in the
            // list.
            adapter.notifyDataSetChanged();
        }
    }

    private void onSendClick(View view) {
        // The result extra is the selected item; nothing is sent when none is selected.
        CommunicationVideoRespBean.UsualDTO seedVideo = null;
        // Takes the first selected item; given the single selection kept by onItemChildClick,
        // there is at most one.
        for (CommunicationVideoRespBean.UsualDTO videoBean : videoList) {
            if (videoBean.isSelected()) {
                seedVideo = videoBean;
                break;
            }
        }
        if (seedVideo == null) {
            return;
        }
        Intent intent = new Intent();
        // Returned under the key "extra", and the screens that opened this one relay the intent
        // unchanged.
        intent.putExtra("extra", seedVideo);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onCollectResult(CommunicationVideoRespBean.UsualDTO usualDTO, String action, RestHttpRsp<Object> rsp) throws Exception {
        if (rsp.isSuccess()) {
            // In the favorites list a toggled item is removed, while in the full list only its
            // favorite status changes.
            if (videoType == 2) {
                // Index of the first matching entry, recorded before removal so the adapter can be
                // told which row went away.
                int position = -1;
                for (int i = 0; i < videoList.size(); i++) {
                    if (TextUtils.equals(videoList.get(i).getVideoId(), usualDTO.getVideoId())) {
                        position = i;
                        break;
                    }
                }

                // Removes every entry with the same video id, not just the first.
                Iterator<CommunicationVideoRespBean.UsualDTO> iterator = videoList.iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().getVideoId(), usualDTO.getVideoId())) {
                        iterator.remove();
                    }
                }

                // The toast and event follow only when the item was found, and removing the last
                // item shows the empty state.
                if (position != -1) {
                    adapter.notifyItemRemoved(position);
                    if (videoList.isEmpty()) {
                        loadingController.showEmpty();
                    }
                    // Event 1022 reports a change to favorites; onPostFavoriteVideo in this class
                    // reloads the list when it receives that code.
                    EventMessage.post(1022);
                    ToastUtils.showPureTextToast("favor".equals(action) ? "已收藏" : "已取消收藏");
                }
            } else if (videoType == 1) {
                for (int i = 0; i < videoList.size(); i++) {
                    CommunicationVideoRespBean.UsualDTO item = videoList.get(i);
                    if (TextUtils.equals(item.getVideoId(), usualDTO.getVideoId())) {
                        // The status strings mirror collectVideo: "1" after favoring and "0" after
                        // cancelling.
                        item.setFavorStatus("favor".equals(action) ? "1" : "0");
                    }
                }
                adapter.notifyDataSetChanged();
                EventMessage.post(1022);
                ToastUtils.showPureTextToast("favor".equals(action) ? "已收藏" : "已取消收藏");
            }
        }
    }

    /**
     * Failures are only logged, and the list and its status stay as they were.
     */
    private void onCollectError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "postCollectVideoResult error message = " + throwable.getMessage());
    }

    private void collectVideo(CommunicationVideoRespBean.UsualDTO usualDTO) {
        // Favors only when the status is exactly "0"; any other value, including null, sends
        // cancel. For example, status "1" sends cancel, and on success the full list sets that
        // item to "0".
        String action = "0".equals(usualDTO.getFavorStatus()) ? "favor" : "cancel";
        CollectVideoReqBean collectVideoReqBean = new CollectVideoReqBean(usualDTO.getVideoId(), action);
        BaseReqBean<CollectVideoReqBean> reqBean = new BaseReqBean<>(collectVideoReqBean);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VideoApi.class)
                .favorVideo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onCollectResult(usualDTO, action, rsp), this::onCollectError);
        compositeDisposable.add(disposable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_filter_resulty;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        categoryId = getIntent().getStringExtra("categoryId");
        videoType = getIntent().getIntExtra("videoType", -1);
        chooseVideo = getIntent().getBooleanExtra("chooseVideo", false);
        // The toolbar needs chooseVideo, the loading holder wraps the grid built just before it,
        // and loadData runs last because its callbacks use both.
        initToolBar();
        initRecyclerView();
        initLoading();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result carrying data for this request code is passed on to this activity's caller,
        // and then the screen closes.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostFavoriteVideo(EventMessage eventMessage) {
        // Reloads the current list on event 1022, the code onCollectResult posts after a
        // successful toggle.
        if (eventMessage.code == 1022) {
            loadData();
        }
    }
}

/*
 * Searches videos by keyword and shows the results in a two-column grid, where each item can be
 * shared, favourited or unfavourited, and, in choose mode, selected and sent back to the caller.
 * Typing schedules a debounced search through mainHandler and searchRunnable, and the keyboard
 * search action searches at once. search() picks the plain list or the favourites list by
 * videoType. Results arrive on the main thread into the shared videos list that backs the adapter,
 * while loadingHolder switches among success, empty and failed views. A favourite toggle updates
 * or removes matching items and posts event 1022, which onPostFavoriteVideo answers by re-running
 * the search.
 */
package com.drasazo.veldafen.module.communication;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drasazo.veldafen.event.EventMessage;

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
import com.drasazo.veldafen.databinding.ActivitySearchVideoBinding;
import com.drasazo.veldafen.module.patient.ui.ShareVideoDialog;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.WeChatShareUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class SearchVideoActivity extends BaseCommonActivity<ActivitySearchVideoBinding, BaseViewModel> {
    /**
     * Matched by its literal value 1 in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_VIDEO = 1;
    /**
     * Read from the "chooseVideo" extra; it enables item selection and makes the title act as the
     * send button.
     */
    private boolean chooseMode;
    /**
     * Last trimmed search text, read by the debounce runnable, retry and the event handler at the
     * time they run.
     */
    private String keyword;
    private Gloading.Holder loadingHolder;
    private Handler mainHandler;
    private VideoFilterResultAdapter resultAdapter;
    /**
     * The same list instance is handed to the adapter, so results are changed in place and then
     * announced with a notify call.
     */
    private final List<CommunicationVideoRespBean.UsualDTO> videos = new ArrayList<>();
    /**
     * 1 searches all videos and 2 searches favourites; any other value, such as the default -1,
     * makes search() only disable the title.
     */
    private int videoType;
    /**
     * Reads keyword when it runs, not when posted, so it uses the latest text.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            SearchVideoActivity.this.search(SearchVideoActivity.this.keyword);
        }
    };
    /**
     * Public so the layout binding can route clicks on the back, clear and title views here.
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(view -> onActionClick(view));

    private void onActionClick(View v) {
        int id = v.getId();
        if (id == R.id.bar_back_iv) {
            finish();
        } else if (id == R.id.delete_key_iv) {
            ((ActivitySearchVideoBinding) this.binding).searchVideoEdit.getEditableText().clear();
        } else if (id == R.id.finish_tv) {
            // The first selected video is returned with RESULT_OK (-1); if none is selected, the
            // extra is null. Outside choose mode the title only closes the screen.
            if (this.chooseMode) {
                CommunicationVideoRespBean.UsualDTO chooseVideo = null;
                Iterator<CommunicationVideoRespBean.UsualDTO> it = this.videos.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CommunicationVideoRespBean.UsualDTO item = it.next();
                    if (item.isSelected()) {
                        chooseVideo = item;
                        break;
                    }
                }
                Intent data = new Intent();
                data.putExtra("extra", chooseVideo);
                setResult(-1, data);
            }
            finish();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action; blank input is ignored, and returning true consumes every
        // editor action.
        if (actionId == 3) {
            this.keyword = ((ActivitySearchVideoBinding) this.binding).searchVideoEdit.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(this.keyword)) {
                KeyboardUtils.hideSoftInput(((ActivitySearchVideoBinding) this.binding).searchVideoEdit);
                search(this.keyword);
            }
        }
        return true;
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions outside the current list are ignored.
        if (position >= 0 && position < this.videos.size()) {
            CommunicationVideoRespBean.UsualDTO usual = this.videos.get(position);
            // Taps on the item root do nothing here.
            if (view.getId() == R.id.video_item_root_rl) {
                return;
            }
            if (view.getId() == R.id.share_video_iv) {
                ShareVideoDialog dialog = new ShareVideoDialog();
                dialog.setShareClickListener(() -> shareVideo(usual));
                dialog.show(getSupportFragmentManager(), ShareVideoDialog.class.getSimpleName());
            } else if (view.getId() == R.id.collect_video_iv) {
                postCollectVideo(usual);
            } else if (view.getId() == R.id.choose_video_iv) {
                ((ActivitySearchVideoBinding) this.binding).titleText.setEnabled(true);
                for (CommunicationVideoRespBean.UsualDTO item : this.videos) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    }
                }
                usual.setSelected(true);
                this.resultAdapter.notifyDataSetChanged();
            }
        }
    }

    private void shareVideo(CommunicationVideoRespBean.UsualDTO videoDto) {
        // The share link is built from the video id, and the message text appends a fixed suffix
        // to the video name.
        String url = "https://share.example/apph5/share-video?videoId=" + videoDto.getVideoId();
        WeChatShareUtil.shareWebpageWithLogo(this, url, "视频分享", videoDto.getVideoName() + "，点击可查看详情");
    }

    private void retrySearch() {
        search(this.keyword);
    }

    private void search(String query) {
        ((ActivitySearchVideoBinding) this.binding).titleText.setEnabled(false);
        int i = this.videoType;
        if (i == 1) {
            requestVideoList(query);
        } else if (i == 2) {
            requestFavoriteVideoList(query);
        }
    }

    private void onVideoListSuccess(RestHttpRsp rsp) throws Exception {
        // A null body or an empty list shows the empty view and leaves videos unchanged; only a
        // non-empty list replaces its contents.
        if (rsp.isSuccess()) {
            CommunicationVideoRespBean respBean = (CommunicationVideoRespBean) rsp.getData();
            if (respBean == null) {
                this.loadingHolder.showEmpty();
                return;
            }
            List<CommunicationVideoRespBean.UsualDTO> usuals = respBean.getList();
            if (ListUtils.isEmpty(usuals)) {
                this.loadingHolder.showEmpty();
                return;
            }
            this.loadingHolder.showLoadSuccess();
            this.videos.clear();
            this.videos.addAll(usuals);
            this.resultAdapter.notifyDataSetChanged();
            return;
        }
        // A response not marked successful shows the failed view.
        this.loadingHolder.showLoadFailed();
    }

    private void onVideoListError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(this.tag, "getVideoList error message = " + throwable.getMessage());
        // The failed view with retry is shown when a network is connected; otherwise status 5 is
        // shown.
        if (NetworkUtils.isConnected()) {
            this.loadingHolder.showLoadFailed();
        } else {
            this.loadingHolder.showLoadingStatus(5);
        }
    }

    /**
     * Same handling as onVideoListSuccess, applied to the favourites request.
     */
    private void onFavoriteVideoSuccess(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            CommunicationVideoRespBean respBean = (CommunicationVideoRespBean) rsp.getData();
            if (respBean == null) {
                this.loadingHolder.showEmpty();
                return;
            }
            List<CommunicationVideoRespBean.UsualDTO> usuals = respBean.getList();
            if (ListUtils.isEmpty(usuals)) {
                this.loadingHolder.showEmpty();
                return;
            }
            this.loadingHolder.showLoadSuccess();
            this.videos.clear();
            this.videos.addAll(usuals);
            this.resultAdapter.notifyDataSetChanged();
            return;
        }
        this.loadingHolder.showLoadFailed();
    }

    private void onFavoriteVideoError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(this.tag, "getFavoriteVideo error message = " + throwable.getMessage());
        // Same connected/disconnected split as onVideoListError.
        if (NetworkUtils.isConnected()) {
            this.loadingHolder.showLoadFailed();
        } else {
            this.loadingHolder.showLoadingStatus(5);
        }
    }

    private void requestVideoList(String keyword) {
        // The keyword goes into the request's name, is wrapped in BaseReqBean and sent as a JSON
        // body. The call runs on the io scheduler and delivers to the main thread.
        CommunicationVideoReqBean videoReqBean = new CommunicationVideoReqBean();
        videoReqBean.setName(keyword);
        BaseReqBean<CommunicationVideoReqBean> baseReqBean = new BaseReqBean<>(videoReqBean);
        String param = new Gson().toJson(baseReqBean);
        RequestBody requestBody = RequestBody.Companion.create(param, MediaType.parse("application/json; charset=utf-8"));
        // Added to compositeDisposable so the subscription is held with the activity's other
        // requests.
        this.compositeDisposable.add(HttpClientHelper.getInstance().createApi(VideoApi.class).listVideos(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rsp -> onVideoListSuccess(rsp), e -> onVideoListError(e)));
    }

    private void requestFavoriteVideoList(String keyword) {
        // Identical request body to requestVideoList, sent to the favourites endpoint instead.
        CommunicationVideoReqBean videoReqBean = new CommunicationVideoReqBean();
        videoReqBean.setName(keyword);
        BaseReqBean<CommunicationVideoReqBean> baseReqBean = new BaseReqBean<>(videoReqBean);
        String param = new Gson().toJson(baseReqBean);
        RequestBody requestBody = RequestBody.Companion.create(param, MediaType.parse("application/json; charset=utf-8"));
        this.compositeDisposable.add(HttpClientHelper.getInstance().createApi(VideoApi.class).listFavorVideos(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rsp -> onFavoriteVideoSuccess(rsp), e -> onFavoriteVideoError(e)));
    }

    private void postCollectVideo(final CommunicationVideoRespBean.UsualDTO usual) {
        // A favour status of "0" sends "favor"; any other value, including null, sends "cancel".
        // For example, status "1" becomes "cancel".
        final String action = "0".equals(usual.getFavorStatus()) ? "favor" : "cancel";
        CollectVideoReqBean postReqBean = new CollectVideoReqBean(usual.getVideoId(), action);
        BaseReqBean<CollectVideoReqBean> baseReqBean = new BaseReqBean<>(postReqBean);
        String param = new Gson().toJson(baseReqBean);
        RequestBody requestBody = RequestBody.Companion.create(param, MediaType.parse("application/json; charset=utf-8"));
        // The chosen action travels with the item into the success handler so the new status and
        // toast match it.
        this.compositeDisposable.add(HttpClientHelper.getInstance().createApi(VideoApi.class).favorVideo(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rsp -> onCollectVideoSuccess(usual, action, rsp), e -> onCollectVideoError(e)));
    }

    private void onCollectVideoSuccess(CommunicationVideoRespBean.UsualDTO videoDto, String action, RestHttpRsp rsp) throws Exception {
        // A response that is not successful changes nothing.
        if (rsp.isSuccess()) {
            int i = this.videoType;
            // In the favourites list, the first matching index is recorded, then every match is
            // removed. Example: ids [a, b, c], unfavouriting b gives position 1 and the list [a,
            // c].
            if (i == 2) {
                int position = -1;
                int index = 0;
                while (true) {
                    if (index >= this.videos.size()) {
                        break;
                    } else if (!TextUtils.equals(this.videos.get(index).getVideoId(), videoDto.getVideoId())) {
                        index++;
                    } else {
                        position = index;
                        break;
                    }
                }
                Iterator<CommunicationVideoRespBean.UsualDTO> it = this.videos.iterator();
                while (it.hasNext()) {
                    CommunicationVideoRespBean.UsualDTO dto = it.next();
                    if (TextUtils.equals(dto.getVideoId(), videoDto.getVideoId())) {
                        it.remove();
                    }
                }
                if (position != -1) {
                    // Only the first matching position is reported as removed; an emptied list
                    // switches to the empty view.
                    this.resultAdapter.notifyItemRemoved(position);
                    if (this.videos.isEmpty()) {
                        this.loadingHolder.showEmpty();
                    }
                    // The toast and event are sent only when the video was found in the list.
                    EventMessage.post(1022);
                    ToastUtils.showPureTextToast("favor".equals(action) ? "已收藏" : "已取消收藏");
                }
            } else if (i == 1) {
                // In the full list, every item with the same id gets status "1" after a favour or
                // "0" after a cancel, and the items stay in place.
                for (int j = 0; j < this.videos.size(); j++) {
                    CommunicationVideoRespBean.UsualDTO item = this.videos.get(j);
                    if (TextUtils.equals(item.getVideoId(), videoDto.getVideoId())) {
                        item.setFavorStatus("favor".equals(action) ? "1" : "0");
                    }
                }
                this.resultAdapter.notifyDataSetChanged();
                EventMessage.post(1022);
                ToastUtils.showPureTextToast("favor".equals(action) ? "已收藏" : "已取消收藏");
            }
        }
    }

    private void onCollectVideoError(Throwable throwable) throws Exception {
        // Failures are only logged, so the item's favour state stays as it was.
        LogUtils.errorWithTag(this.tag, "postCollectVideoResult error message = " + throwable.getMessage());
    }

    private void setupSearchInput() {
        ((ActivitySearchVideoBinding) this.binding).searchVideoEdit.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));
        ((ActivitySearchVideoBinding) this.binding).searchVideoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SearchVideoActivity.this.keyword = s.toString().trim();
                ((ActivitySearchVideoBinding) SearchVideoActivity.this.binding).secondImage.setVisibility(TextUtils.isEmpty(SearchVideoActivity.this.keyword) ? 4 : 0);
                // Clearing the text posts nothing; a search already pending still runs and reads
                // the now-empty keyword.
                if (!TextUtils.isEmpty(SearchVideoActivity.this.keyword)) {
                    // Debounce: search only after typing pauses for 300 ms
                    SearchVideoActivity.this.mainHandler.removeCallbacks(SearchVideoActivity.this.searchRunnable);
                    // Typing "abc" quickly cancels the runnables posted for "a" and "ab", so only
                    // one search runs, 300 ms after "c".
                    SearchVideoActivity.this.mainHandler.postDelayed(SearchVideoActivity.this.searchRunnable, 300L);
                }
            }
        });
    }

    private void setupLoading() {
        // The retry button re-runs the search with the current keyword.
        this.loadingHolder = Gloading.getDefault().wrap(((ActivitySearchVideoBinding) this.binding).searchVideoResult).withRetry(() -> retrySearch());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupAdapter() {
        // chooseMode must already be set, because the adapter takes it at construction.
        this.resultAdapter = new VideoFilterResultAdapter(R.layout.item_communication_video_item_layout, this.videos, this.chooseMode);
        // Child views must be registered here to reach onItemChildClick.
        this.resultAdapter.addChildClickViewIds(R.id.video_item_root_rl, R.id.share_video_iv, R.id.collect_video_iv, R.id.choose_video_iv);
        this.resultAdapter.setOnItemChildClickListener((adapter, view, i) -> onItemChildClick(adapter, view, i));
        ((ActivitySearchVideoBinding) this.binding).searchVideoResult.setLayoutManager(new GridLayoutManager(this, 2));
        ((ActivitySearchVideoBinding) this.binding).searchVideoResult.setAdapter(this.resultAdapter);
    }

    /**
     * The caller receives the chosen video as a result under the given request code; start() below
     * opens the same screen without waiting for a result.
     */
    public static void startForResult(Activity activity, @CommunicationVideoTypeFragment.VideoTypeFilter int videoType, boolean chooseVideo, int requestCode) {
        Intent intent = new Intent(activity, SearchVideoActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("chooseVideo", chooseVideo);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, @CommunicationVideoTypeFragment.VideoTypeFilter int videoType, boolean chooseVideo) {
        Intent intent = new Intent(context, SearchVideoActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("chooseVideo", chooseVideo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_video;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Created before setupSearchInput, because the text watcher posts to it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // -1 when the extra is missing, which makes search() skip any request.
        this.videoType = getIntent().getIntExtra("videoType", -1);
        this.chooseMode = getIntent().getBooleanExtra("chooseVideo", false);
        // In choose mode the title stays disabled until an item is picked, and its colour follows
        // the enabled state.
        if (this.chooseMode) {
            ((ActivitySearchVideoBinding) this.binding).titleText.setText("发送");
            ((ActivitySearchVideoBinding) this.binding).titleText.setEnabled(false);
            ((ActivitySearchVideoBinding) this.binding).titleText.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_enabled_primary_bg));
            ((ActivitySearchVideoBinding) this.binding).firstImage.setVisibility(0);
        }
        // setupAdapter depends on chooseMode being read first, and setupLoading wraps the result
        // list.
        setupSearchInput();
        setupAdapter();
        setupLoading();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        ((ActivitySearchVideoBinding) this.binding).setVariable(2, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result carrying data for request code 1 is passed straight to this
        // activity's caller, and the screen closes.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            setResult(-1, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending debounced search so it cannot run after destruction.
        this.mainHandler.removeCallbacks(this.searchRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostFavoriteVideo(EventMessage event) {
        // Event 1022 is the one posted after a favour toggle, so the current keyword's results are
        // reloaded.
        if (event.code == 1022) {
            search(this.keyword);
        }
    }
}

/*
 * Shows a searchable two-column grid of videos that can be filtered to either every video or only
 * the user's favorites, and lets the user play, share or favorite each one. Every load path (first
 * display, search, refresh, retry, type change, event) funnels into loadVideos, which picks the
 * request from videoTypeCode and always sends the current keyword. Responses land on the main
 * thread, rebuild the shared usualList in place and notify the adapter, which holds that same list
 * instance. The Gloading holder wrapping the refresh layout switches between loading, success,
 * empty and failure views, and favorite toggles patch usualList directly instead of reloading.
 */
package com.drasazo.veldafen.module.communication;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.CommunicationVideoAdapter;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.CollectVideoReqBean;
import com.drasazo.veldafen.bean.CommunicationVideoReqBean;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.bean.CommunicationVideoTypePickerBean;
import com.drasazo.veldafen.databinding.FragmentCommunicationVideoTypeLayoutBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.aliplayer.AliPlayerVideoActivity;
import com.drasazo.veldafen.module.patient.ui.ShareVideoDialog;
import com.drasazo.veldafen.multiversion.MultiVersionAction;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.WeChatShareUtil;

import com.veldafen.mvvm.binding.command.BindingCommand;

import com.drasazo.veldafen.event.EventMessage;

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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.drasazo.veldafen.multiversion.annotation.MultiVersionView;
import com.drasazo.veldafen.multiversion.annotation.MultiVersionViews;

@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_KITS_COMMUNICATION_VIDEO)
@MultiVersionViews(@MultiVersionView(action = MultiVersionAction.PLACE_HOLDER_VIEW, jsonKey = "F1-4-1-1", viewId = R.id.fragment_communication_video_type_root))
public class CommunicationVideoTypeFragment extends BaseCommonFragment<FragmentCommunicationVideoTypeLayoutBinding, BaseViewModel> implements View.OnTouchListener {

    /**
     * Filter codes stored in videoTypeCode and carried by the picker options; loadVideos and
     * onFavorResult branch on them.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_FAVORITE = 2;

    @VideoTypeFilter
    private int videoTypeCode = TYPE_ALL;
    private CommunicationVideoAdapter adapter;
    private Gloading.Holder loadingHelper;
    /**
     * Guards toggleFavor so only one favorite request is in flight; cleared in both the result and
     * the error callback.
     */
    private boolean favoriteInProgress = false;
    private OptionsPickerView<CommunicationVideoTypePickerBean> typePicker;

    /**
     * Trimmed search text shared by every reload path; the text watcher and the search action keep
     * it in step with the input field.
     */
    private String keyword = "";
    private Handler handler;
    /**
     * Built once so the same instance can be removed from the handler, which is what lets the text
     * watcher cancel a pending reload.
     */
    private final Runnable reloadTask = this::reloadData;
    /**
     * Backing list handed to the adapter by reference, so it is cleared and refilled rather than
     * reassigned; in the all-videos mode it also holds the section header rows.
     */
    private final List<CommunicationVideoRespBean.UsualDTO> usualList = new ArrayList<>();
    private final List<CommunicationVideoTypePickerBean> typeOptions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_communication_video_type_layout;
    }

    /**
     * The handler must exist before the text watcher can fire, loadingHelper must exist before
     * showLoading, and setupTypeOptions must set videoTypeCode before the first loadVideos call
     * picks a request.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        handler = new Handler(Looper.getMainLooper());
        setupTypeOptions();
        setupLoadingView();
        setupSearchInput();
        setupRecyclerView();
        setupRefreshLayout();
        loadingHelper.showLoading();
        loadVideos(keyword);
    }

    @VideoTypeFilter
    public int getVideoTypeCode() {
        return videoTypeCode;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Exposes this fragment to the layout's data binding so the layout can reach clickListener
        // and getVideoTypeCode.
        binding.setVariable(63, this);
    }

    /**
     * Index order matters: the picker callback maps its selected index straight into this list, so
     * 0 is all videos and 1 is favorites, and the first entry becomes the initial filter.
     */
    private void setupTypeOptions() {
        typeOptions.add(new CommunicationVideoTypePickerBean("全部", TYPE_ALL));
        typeOptions.add(new CommunicationVideoTypePickerBean("收藏", TYPE_FAVORITE));
        videoTypeCode = typeOptions.get(0).getVideoTypeCode();
        binding.videoTypeTv.setText(typeOptions.get(0).getVideoTypeName());
    }

    /**
     * Wraps the refresh layout so status views replace it, and wires the retry action to reload
     * with the current keyword.
     */
    private void setupLoadingView() {
        loadingHelper = Gloading.getDefault()
                .wrap(binding.commRefreshLayout)
                .withRetry(this::onRetry);
    }

    private void setupRecyclerView() {
        adapter = new CommunicationVideoAdapter(getContext(), usualList);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Only view type 3 spans both columns of the two-span grid; type 2 and every other type
        // take one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == 2) {
                    return 1;
                }
                // view type 3 fills the whole row
                if (type == 3) {
                    return 2;
                }
                return 1;
            }
        });
        // Connects the adapter's per-item buttons to favoriting, launching the player activity,
        // and a share dialog whose confirm action sends a WeChat webpage share.
        adapter.setActionListener(new CommunicationVideoAdapter.VideoActionListener() {
            @Override
            public void onCollectClick(CommunicationVideoRespBean.UsualDTO data) {
                toggleFavor(data);
            }

            @Override
            public void onPlayClick(CommunicationVideoRespBean.UsualDTO data) {
                AliPlayerVideoActivity.startAuthPlayerWithUsualDto(getContext(), data, false);
            }

            @Override
            public void onShareClick(CommunicationVideoRespBean.UsualDTO data) {
                ShareVideoDialog dialog = new ShareVideoDialog();
                dialog.setShareClickListener(() -> shareVideo(data));
                dialog.show(getChildFragmentManager(), ShareVideoDialog.class.getSimpleName());
            }

            // The shared link carries the video id, and the description is the video name followed
            // by a fixed suffix.
            private void shareVideo(CommunicationVideoRespBean.UsualDTO data) {
                WeChatShareUtil.shareWebpageWithLogo(getContext(), "https://video.example/apph5/share-video?videoId=" + data.getVideoId(), "视频分享", data.getVideoName() + "，点击可查看详情");
            }
        });
        binding.commRecyclerView.setLayoutManager(layoutManager);
        binding.commRecyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        // Only pull-to-refresh is used; there is no paging, so each refresh reloads the whole
        // list.
        binding.commRefreshLayout.setEnableLoadMore(false);
        binding.commRefreshLayout.setOnRefreshListener(this::onRefreshLoad);
    }

    private void setupSearchInput() {
        binding.commVideoEt.setOnEditorActionListener(this::onEditorAction);
        binding.commVideoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Debounces typing: each change cancels any pending reload and schedules a new one 100
            // ms out, so typing three characters within 100 ms triggers one request, which reads
            // keyword when it runs. The clear icon is shown only while the trimmed text is
            // non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                binding.deleteKeyIv.setVisibility((TextUtils.isEmpty(keyword)) ? View.INVISIBLE : View.VISIBLE);
                handler.removeCallbacks(reloadTask);
                handler.postDelayed(reloadTask, 100);
            }
        });
    }

    /**
     * A search action with non-empty text loads at once and cancels the pending debounced reload
     * so the same query is not sent twice; an empty query sends nothing.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //隐藏软键盘
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.commVideoEt.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                KeyboardUtils.hideSoftInput(binding.commVideoEt);
                handler.removeCallbacks(reloadTask);
                loadVideos(keyword);
            }
        }
        // Always consumes the editor action, including non-search actions.
        return true;
    }

    private void onRefreshLoad(RefreshLayout refreshLayout) {
        loadVideos(keyword);
    }

    private void reloadData() {
        loadVideos(keyword);
    }

    private void onRetry() {
        loadVideos(keyword);
    }

    /**
     * Ends the pull-to-refresh animation after any response or error; the load-more check is
     * harmless because load-more is disabled.
     */
    private void stopRefreshAndLoad() {
        if (binding.commRefreshLayout.isRefreshing()) {
            binding.commRefreshLayout.finishRefresh();
        }
        if (binding.commRefreshLayout.isLoading()) {
            binding.commRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 加载视频
     */
    private void loadVideos(String name) {
        // Any code other than the two filter values sends no request.
        if (videoTypeCode == TYPE_ALL) {
            loadAllVideos(name);
        } else if (videoTypeCode == TYPE_FAVORITE) {
            loadFavoriteVideos(name);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadAllVideos(String name) {
        CommunicationVideoReqBean videoReqBean = new CommunicationVideoReqBean();
        videoReqBean.setName(name);
        BaseReqBean<CommunicationVideoReqBean> reqBean = new BaseReqBean<>(videoReqBean);
        // The request body is the name filter wrapped in BaseReqBean and serialized to JSON.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        // Network work runs on the IO scheduler and results are handled on the main thread, where
        // it is safe to touch views and usualList.
        Disposable listD = HttpClientHelper.getInstance().createApi(VideoApi.class).listVideos(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoListLoaded, this::onVideoListError);
        // Tracked in the base class's composite disposable together with the other requests.
        compositeDisposable.add(listD);
    }

    /**
     * A failed response shows the failure view; a null payload or two empty lists shows the empty
     * view. These checks come before usualList.clear(), so the old rows stay in the list behind
     * the status view.
     */
    private void onVideoListLoaded(RestHttpRsp<CommunicationVideoRespBean> rsp) throws Exception {
        stopRefreshAndLoad();
        if (!rsp.isSuccess()) {
            loadingHelper.showLoadFailed();
            return;
        }
        CommunicationVideoRespBean videoRespBean = rsp.getData();
        if (videoRespBean == null) {
            loadingHelper.showEmpty();
            return;
        }

        List<CommunicationVideoRespBean.UsualDTO> usual = videoRespBean.getUsual();
        List<CommunicationVideoRespBean.UsualDTO> all = videoRespBean.getList();
        if (ListUtils.isEmpty(usual) && ListUtils.isEmpty(all)) {
            loadingHelper.showEmpty();
            return;
        }

        loadingHelper.showLoadSuccess();
        // Flattens the two sections into one list, each preceded by a synthetic header item: 2
        // usual videos and 3 others give 7 entries (header, 2 videos, header, 3 videos). A missing
        // section gets no header.
        usualList.clear();
        if (!ListUtils.isEmpty(usual)) {
            CommunicationVideoRespBean.UsualDTO title = new CommunicationVideoRespBean.UsualDTO();
            title.setTitle(true);
            title.setTitleName("常用");
            usualList.add(title);
            usualList.addAll(usual);
        }

        if (!ListUtils.isEmpty(all)) {
            CommunicationVideoRespBean.UsualDTO title = new CommunicationVideoRespBean.UsualDTO();
            title.setTitle(true);
            title.setTitleName("全部");
            usualList.add(title);
            usualList.addAll(all);
        }
        adapter.notifyDataSetChanged();
    }

    private void onVideoListError(Throwable e) throws Exception {
        LogUtils.errorWithTag(tag, "getVideoList error message = " + e.getMessage());
        stopRefreshAndLoad();
        // Offline errors show a different loading status from online failures.
        if (NetworkUtils.isConnected()) {
            loadingHelper.showLoadFailed();
        } else {
            loadingHelper.showLoadingStatus(5);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadFavoriteVideos(String name) {
        CommunicationVideoReqBean videoReqBean = new CommunicationVideoReqBean();
        videoReqBean.setName(name);
        BaseReqBean<CommunicationVideoReqBean> reqBean = new BaseReqBean<>(videoReqBean);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable listD = HttpClientHelper.getInstance().createApi(VideoApi.class).listFavorVideos(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoriteListLoaded, this::onFavoriteListError);
        compositeDisposable.add(listD);
    }

    /**
     * Same checks as the all-videos path, but the favorites response uses only getList and adds no
     * header rows.
     */
    private void onFavoriteListLoaded(RestHttpRsp<CommunicationVideoRespBean> rsp) throws Exception {
        stopRefreshAndLoad();
        if (!rsp.isSuccess()) {
            loadingHelper.showLoadFailed();
            return;
        }
        CommunicationVideoRespBean videoRespBean = rsp.getData();
        if (videoRespBean == null) {
            loadingHelper.showEmpty();
            return;
        }
        List<CommunicationVideoRespBean.UsualDTO> collectList = videoRespBean.getList();
        if (ListUtils.isEmpty(collectList)) {
            loadingHelper.showEmpty();
            return;
        }
        loadingHelper.showLoadSuccess();
        usualList.clear();
        usualList.addAll(collectList);
        adapter.notifyDataSetChanged();
    }

    private void onFavoriteListError(Throwable e) throws Exception {
        LogUtils.errorWithTag(tag, "getFavoriteVideo error message = " + e.getMessage());
        stopRefreshAndLoad();
        if (NetworkUtils.isConnected()) {
            loadingHelper.showLoadFailed();
        } else {
            loadingHelper.showLoadingStatus(5);
        }
    }

    /**
     * A second tap while a request is pending only shows a toast, chosen by the tapped item's own
     * status. Favor status "0" sends "favor" and any other value sends "cancel", and the chosen
     * flag is passed on to onFavorResult.
     */
    private void toggleFavor(CommunicationVideoRespBean.UsualDTO usualDTO) {
        if (favoriteInProgress) {
            if ("0".equals(usualDTO.getFavorStatus())) {
                ToastUtils.showPureTextToast("收藏中");
            } else {
                ToastUtils.showPureTextToast("取消收藏中");
            }
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showPureTextToast("网络已断开");
            return;
        }
        // Set only after the connectivity check, so an offline tap never leaves the guard stuck.
        favoriteInProgress = true;
        String flag = "0".equals(usualDTO.getFavorStatus()) ? "favor" : "cancel";
        CollectVideoReqBean reqBean = new CollectVideoReqBean(usualDTO.getVideoId(), flag);
        BaseReqBean<CollectVideoReqBean> favorReq = new BaseReqBean<>(reqBean);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(favorReq), MediaType.parse("application/json; charset=utf-8"));
        Disposable postFavorD = HttpClientHelper.getInstance().createApi(VideoApi.class).favorVideo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onFavorResult(usualDTO, flag, rsp), this::onCollectError);
        compositeDisposable.add(postFavorD);
    }


    /**
     * The guard is released before the success check, so a rejected request lets the user try
     * again, with no toast. The branch follows the filter active when the reply arrives, not when
     * the request was sent.
     */
    private void onFavorResult(CommunicationVideoRespBean.UsualDTO usualDTO, String flag, RestHttpRsp<Object> rsp) throws Exception {
        favoriteInProgress = false;
        if (!rsp.isSuccess()) {
            return;
        }
        //当前是全部列表,收藏状态改变仅修改数据
        if (videoTypeCode == TYPE_ALL) {
            // No early exit: every entry with the same video id is updated, which covers a video
            // listed under both section headers. "favor" sets status "1" and "cancel" sets "0".
            for (int i = 0; i < usualList.size(); i++) {
                CommunicationVideoRespBean.UsualDTO item = usualList.get(i);
                if (TextUtils.equals(item.getVideoId(), usualDTO.getVideoId())) {
                    item.setFavorStatus("favor".equals(flag) ? "1" : "0");
                }
            }
            adapter.notifyDataSetChanged();
            ToastUtils.showPureTextToast("favor".equals(flag) ? "已收藏" : "已取消收藏");
            return;
        }

        //当前是收藏列表，未收藏视频需要移除
        if (videoTypeCode == TYPE_FAVORITE) {
            // Removes only the first match and tracks its index by hand because the iterator gives
            // none: a match at the third item moves position through 0, 1, 2, so deletePosition is
            // 2.
            int deletePosition = -1;
            int position = -1;
            Iterator<CommunicationVideoRespBean.UsualDTO> iterator = usualList.iterator();
            while (iterator.hasNext()) {
                position++;
                if (TextUtils.equals(iterator.next().getVideoId(), usualDTO.getVideoId())) {
                    iterator.remove();
                    deletePosition = position;
                    break;
                }
            }
            // No matching row means the list has changed since the tap, so nothing is notified or
            // toasted.
            if (deletePosition == -1) {
                return;
            }
            // Animates the single removal; once the last favorite is removed, the empty view
            // replaces the list.
            adapter.notifyItemRemoved(deletePosition);
            if (usualList.isEmpty()) {
                loadingHelper.showEmpty();
            }
            ToastUtils.showPureTextToast("favor".equals(flag) ? "已收藏" : "已取消收藏");
        }
    }

    private void onCollectError(Throwable e) throws Exception {
        favoriteInProgress = false;
        LogUtils.errorWithTag(tag, "postCollectVideoResult error message = " + e.getMessage());
    }

    /**
     * Handles the clicks routed through clickListener from the layout.
     */
    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.delete_key_iv) {
            // Clearing fires afterTextChanged, which empties keyword before this loadVideos call
            // runs.
            binding.commVideoEt.getEditableText().clear();
            loadVideos(keyword);
        } else if (id == R.id.video_type_tv) {
            showTypePicker();
        }
    }

    private void showTypePicker() {
        // The picker is built once and reused. Confirming stores the chosen label and code and
        // reloads with the current keyword.
        if (typePicker == null) {
            typePicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                binding.videoTypeTv.setText(typeOptions.get(options1).getVideoTypeName());
                videoTypeCode = typeOptions.get(options1).getVideoTypeCode();
                loadVideos(keyword);
            })
                    .applyDefaultStyle().build();
            typePicker.setPicker(typeOptions);
        }
        // Does nothing if the picker is already open.
        if (typePicker.isShowing()) {
            return;
        }
        typePicker.show();
    }

    /**
     * Delivered on the main thread; a message with code 1022 reloads the list for the current
     * filter and keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostFavoriteVideo(EventMessage message) {
        if (message.code == 1022) {
            loadVideos(keyword);
        }
    }

    /**
     * Lint-checked constraint limiting videoTypeCode and its getter to the two filter constants.
     */
    @IntDef({
            TYPE_ALL,
            TYPE_FAVORITE
    })
    public @interface VideoTypeFilter {
    }

    /**
     * Command bound in the layout for the clear-text icon and the type selector.
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClick);
}

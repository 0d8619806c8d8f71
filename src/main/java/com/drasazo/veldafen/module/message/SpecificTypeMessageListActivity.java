/*
 * Shows one notification type's messages as a paged list and turns a tap on a message into
 * navigation chosen by its message type and metadata. launch passes the type and the toolbar title
 * as extras. initView reads them first, then builds the toolbar, the PageLoader and the
 * RecyclerView, whose adapter is made from the loader's data list, and finally starts loading.
 * Marking messages read posts to the server, updates the loaded items only on success and
 * broadcasts event 1021. An incoming event 1020 reloads the list.
 */
package com.drasazo.veldafen.module.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.PageLoader;
import com.drasazo.veldafen.adapter.SpecificTypeMessageAdapter;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.CouponMenuRespBean;
import com.drasazo.veldafen.bean.PlatformMenuRespBean;
import com.drasazo.veldafen.bean.SpecificMessageListReqBean;
import com.drasazo.veldafen.bean.SpecificMessageListRespBean;
import com.drasazo.veldafen.databinding.ActivitySpecificTypeMessageListBinding;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.attendance.ClockInActivity;
import com.drasazo.veldafen.module.attendance.ReClockInDetailActivity;
import com.drasazo.veldafen.module.attendance.VacationDetailActivity;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5Activity;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationListActivity;
import com.drasazo.veldafen.module.home.WebActivity;
import com.drasazo.veldafen.module.mall.MallActivity;
import com.drasazo.veldafen.module.mine.CouponListActivity;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MessageApi;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.WeChatShareUtil;
import com.drasazo.veldafen.widget.ImageDialog;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 根据类型来获取列表数据
 */
@AndroidEntryPoint
public class SpecificTypeMessageListActivity extends HiltBaseActivity<ActivitySpecificTypeMessageListBinding, BaseViewModel> {

    /**
     * Keys for the extras that launch writes and readIntentExtras reads.
     */
    public static final String EXTRA_NOTIFICATION_TYPE = "notification_type";
    public static final String EXTRA_TITLE_NAME = "title_name";
    /**
     * Rows per page, sent as the page size in every list request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Sent as primaryId both when fetching pages and when marking the whole type read.
     */
    private String notificationType;
    private String titleName;
    private SpecificTypeMessageAdapter adapter;
    /**
     * Holds the loaded rows; the adapter, the click handler and the read handlers all work on
     * pagingLoader.getData().
     */
    private PageLoader<BaseViewModel, SpecificMessageListRespBean> pagingLoader;
    @Inject
    Repository repository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specific_type_message_list;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Extras must be read before initToolbar uses titleName and before any request uses
        // notificationType.
        readIntentExtras();
        initToolbar();
        // The loader must exist before initRecyclerView, which builds the adapter from the
        // loader's data list.
        initPagingLoader();
        initRecyclerView();

        // Triggers the initial load; the callback redraws every row when it finishes.
        pagingLoader.refresh(this::refreshAdapterOnLoad);

    }

    /**
     * Returns null where Kotlin expects Unit; the Boolean argument is not used.
     */
    private Unit refreshAdapterOnLoad(Boolean b) {
        adapter.notifyDataSetChanged();
        return null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onNewMessage(EventMessage eventMessage) {
        int code = eventMessage.code;
        // Only event code 1020 reloads the list; any other code is ignored here.
        if (code == 1020) {
            pagingLoader.refresh(this::refreshAdapterOnNewMessage);
        }
    }


    private Unit refreshAdapterOnNewMessage(Boolean reload) {
        adapter.notifyDataSetChanged();
        return null;
    }

    private void readIntentExtras() {
        notificationType = getIntent().getStringExtra(EXTRA_NOTIFICATION_TYPE);
        titleName = getIntent().getStringExtra(EXTRA_TITLE_NAME);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initPagingLoader() {
        // createRequest() runs once per page fetch and builds a new request each time, so getPageNum()
        // always matches the page being fetched.
        pagingLoader = new PageLoader(viewModel, PAGE_SIZE, true, this, binding.refreshLayout,
                this::onPagingDataChanged) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<List<SpecificMessageListRespBean>>> createRequest() {
                // Filters by notificationType, which is null when the launching intent carried no
                // such extra.
                SpecificMessageListReqBean specificMessageListReqBean = new SpecificMessageListReqBean();
                specificMessageListReqBean.setPrimaryId(notificationType);

                // Example: when the loader asks for page 3, the page part becomes Page(3, 10).
                BaseReqBean.Page page = new BaseReqBean.Page(getPageNum(), PAGE_SIZE);
                BaseReqBean<SpecificMessageListReqBean> reqBean = new BaseReqBean<>(specificMessageListReqBean, page);
                Gson gson = new Gson();
                String json = gson.toJson(reqBean);
                RequestBody reqBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

                return HttpClientHelper.getInstance().createApi(MessageApi.class).getSpecificMessageList(reqBody);
            }
        };
    }

    @Nullable
    private Object onPagingDataChanged(Object data) {
        adapter.notifyDataSetChanged();
        return null;
    }

    private void initRecyclerView() {
        // Adds 12 dp of spacing between items, converted to pixels for this screen.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 12.0F)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Built from the loader's list, so later changes are shown by calling notifyDataSetChanged
        // rather than by handing the adapter new data.
        adapter = new SpecificTypeMessageAdapter(pagingLoader.getData());
        adapter.setOnItemClickListener(this::onMessageItemClick);
        binding.recyclerView.setAdapter(adapter);

    }

    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a stale position after the list was reloaded or shrank.
        if (position < 0 || position >= pagingLoader.getData().size()) {
            return;
        }
        SpecificMessageListRespBean data = pagingLoader.getData().get(position);
        // String.valueOf lets the comparisons below work on text. A type matching none of 1 to 5
        // opens nothing, but the message is still marked read.
        String messageType = String.valueOf(data.getMessageType());
        if (messageType.equals("1")) {
            String content = data.getMessageDigest();
            // The digest is used first, with the full content as fallback when the digest is null
            // or empty. The detail screen opens only for folded messages, so an unfolded one is
            // only marked read.
            if (TextUtils.isEmpty(content)) {
                content = data.getMessageContent();
            }
            if (data.isContentFold()) {
                MessageContentActivity.start(this, content, data.getMessageTitle());
            }

        } else if (messageType.equals("2")) {
            // Type 2 shows the message content as rich text in the web screen.
            WebActivity.startWithRichText(this, data.getMessageTitle(), data.getMessageContent());

        } else if (messageType.equals("3")) {
            PlatformMenuRespBean.ExtraParamsBean extra = parseExtraParams(data);
            // Returning here when the metadata cannot be parsed also skips the mark-read step at
            // the end.
            if (extra == null) {
                return;
            }
            String type = extra.getType();
            if ("normal".equals(type)) {
                // 判断如果是自有商城的URL则跳转到商城页面
                if (extra.getUrl().startsWith("https://m.store.example")
                        || extra.getUrl().startsWith("https://store.example")
                        || extra.getUrl().startsWith("http://test-h5.devhost.example")
                        || extra.getUrl().startsWith("http://test-pc.devhost.example")) {
                    Bundle args = new Bundle();
                    // 去除URL中的协议部分
                    String urlWithoutProtocol = extra.getUrl().replaceFirst("^https?://", "");

                    // 如果URL中包含"/"，则认为后面的部分是ID
                    int lastSlashIndex = urlWithoutProtocol.lastIndexOf("/");
                    // Example: a URL ending in /item/42 gives id "42" and type 12. One ending in a
                    // slash gives an empty id and type 11, as does a bare host with no slash.
                    if (lastSlashIndex >= 0) {
                        String id = urlWithoutProtocol.substring(lastSlashIndex + 1);
                        if (!TextUtils.isEmpty(id)) {
                            args.putString("id", id);
                            // 此时是需要传递ID参数过去的
                            args.putInt("type", 12);
                        } else {
                            // 此时是不需要传递ID参数过去的
                            args.putInt("type", 11);
                        }
                    } else {
                        // 此时是不需要传递ID参数过去的
                        args.putInt("type", 11);
                    }
                    startPage(MallActivity.class, args);
                } else {
                    WebActivity.startWithUrl(this, data.getMessageTitle(), extra.getUrl());
                }
            } else if ("applet".equals(type)) {
                // The message URL is passed as the mini program path.
                WeChatShareUtil.launchMiniProgram(BaseApplication.getWxApiInstance(), "gh_placeholder", extra.getUrl());
            }
        } else if (messageType.equals("4")) {
            PlatformMenuRespBean.ExtraParamsBean extra = parseExtraParams(data);
            if (extra == null) {
                return;
            }
            String type = extra.getType();
            if ("sign".equals(type)) {
                // 打卡
                startActivity(new Intent(this, ClockInActivity.class));
            } else if ("approval".equals(type)) {
                // 审批
                if ("3".equals(extra.getBizType())) {
                    // bizType 3 opens a re-clock-in detail and bizType 4 a vacation detail; any
                    // other bizType opens nothing.
                    ReClockInDetailActivity.start(this, extra.getBizId(), true);
                } else if ("4".equals(extra.getBizType())) {
                    VacationDetailActivity.start(this, extra.getBizId(), true);
                }

            } else if ("refresh".equals(type)) {
                // Unlike type 1, this opens the full content whether or not the message is folded.
                MessageContentActivity.start(this, data.getMessageContent(), data.getMessageTitle());
            } else if ("operationalReport".equals(type)) {
                // 数字运营报告

                String pageToOpen = "";
                // Example: reportType month gives blockIndex 1 and the weekly report page, while
                // quarter gives 2 and the quarter report page.
                int blockIndex = 0;
                if (TextUtils.equals(extra.getReportType(), "week")) {
                    blockIndex = 0;
                    pageToOpen = "/number-charts/weeklyReport";
                } else if (TextUtils.equals(extra.getReportType(), "month")) {
                    blockIndex = 1;
                    pageToOpen = "/number-charts/weeklyReport";
                } else if (TextUtils.equals(extra.getReportType(), "quarter")) {
                    blockIndex = 2;
                    pageToOpen = "/number-charts/quarterReport";
                } else if (TextUtils.equals(extra.getReportType(), "year")) {
                    blockIndex = 3;
                    pageToOpen = "/number-charts/quarterReport";
                }
                // An unknown report type leaves the page empty; returning here logs it and skips
                // marking the message read.
                if (pageToOpen.isEmpty()) {
                    LogUtils.errorWithTag(tag, "operationalReport message type is none one of week|month|quarter|year");
                    return;
                }
                // The list screen is started first so that the report page opens above it.
                DigitalOperationListActivity.start(this, blockIndex);
                DigitalOperationH5Activity.launchWithReport(this, pageToOpen, extra.getReportId());


            }
        } else if (messageType.equals("5")) {
            // 优惠券
            try {
                Gson gson = new Gson();
                // Coupon metadata is parsed as CouponMenuRespBean here rather than through
                // parseExtraParams.
                CouponMenuRespBean couponMenu = gson.fromJson(data.getMessageMetadata(), CouponMenuRespBean.class);
                if (couponMenu == null || couponMenu.getExt() == null) {
                    // Throwing JsonSyntaxException sends missing data through the same catch as
                    // malformed JSON, so neither case opens anything.
                    throw new JsonSyntaxException("coupon menu metadata has no ext");
                }
                String type = couponMenu.getExt().getType();
                if ("viewCoupons".equals(type)) {
                    Intent intent = new Intent(this, CouponListActivity.class);
                    startActivity(intent);
                } else {
                    // Other types show the poster in a dialog, and tapping it acts on the ext's
                    // type and activity id.
                    String posterImageUrl = ImageUtil.buildOssViewUrl(data.getPoster());
                    showCouponDialog(posterImageUrl, couponMenu.getExt().getType(), couponMenu.getExt().getActivityId());
                }
            } catch (JsonSyntaxException e) {
                // The catch does not return, so a coupon message is still marked read after a
                // parse failure.
                LogUtils.errorWithTag(tag, "coupon menu parse json failed " + e);
            }
        }

        if (!data.isRead()) {
            // Only unread items send a request, with ids set to this one message's id.
            markMessagesRead(false, data.getId());
        }
    }

    private void showCouponDialog(String posterImageUrl, String actionType, String couponId) {
        ImageDialog imageDialog = new ImageDialog(this, posterImageUrl);
        // The action runs when the image is tapped, not when the dialog opens.
        imageDialog.setImageClickListener(view -> {
            handleCouponAction(actionType, couponId, view);
        });
        imageDialog.show();
    }

    private void handleCouponAction(String actionType, String couponId, View view) {
        if ("viewCoupons".equals(actionType)) {
            Intent intent = new Intent(this, CouponListActivity.class);
            startActivity(intent);
        } else if ("grabCoupons".equals(actionType)) {

            // The id sent is the activity id taken from the message metadata.
            BaseReqBean<String> reqBean = new BaseReqBean<>(couponId);

            Disposable d = repository.getHttpDataSource()
                    .createApi(MiscApi.class)
                    .grabCoupon(reqBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onGrabCouponSuccess, this::onGrabCouponError);
            // Kept in the inherited compositeDisposable, alongside the read-status requests.
            compositeDisposable.add(d);
        }
    }

    private void onGrabCouponSuccess(RestHttpRsp response) throws Exception {
        if (response.isSuccess()) {
            ToastUtils.showPureTextToast("抢券成功，页面将自动前往示例商城");

            // Waits 2 seconds on the main thread so the toast can be read before the mall opens.
            new Handler(Looper.getMainLooper()).postDelayed(this::openMall, 2000);

        } else {
            ToastUtils.showPureTextToast(response.getMsg());
        }
    }

    private void onGrabCouponError(Throwable e) throws Exception {
        LogUtils.errorWithTag(tag, "grabCoupon error message = " + e.getMessage());
        ToastUtils.showPureTextToast("抢券失败");
    }

    private void openMall() {
        startPage(MallActivity.class, null);
    }

    // 解析extra_params参数
    @Nullable
    private PlatformMenuRespBean.ExtraParamsBean parseExtraParams(SpecificMessageListRespBean data) {
        String messageMetadata = data.getMessageMetadata();
        PlatformMenuRespBean platformMenuRespBean;
        try {
            // Gson returns null for null input, and malformed JSON is caught, so both cases come
            // back as null.
            platformMenuRespBean = new Gson().fromJson(messageMetadata, PlatformMenuRespBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            platformMenuRespBean = null;
        }
        if (platformMenuRespBean == null) {
            return null;
        }
        // The ext object may itself be null, which is why every caller checks the returned value.
        PlatformMenuRespBean.ExtraParamsBean extra = platformMenuRespBean.getExt();
        return extra;
    }

    private void initToolbar() {
        binding.toolBar.setTitle(titleName);

        // A back click on the toolbar closes the activity.
        binding.toolBar.setCommonToolBarClickListener(this::finish);

        TextView tv = new TextView(this);
        tv.setText("全部已读");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the label to the toolbar's end, vertically centred, with a 16 dp right margin.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.rightMargin = UiUtil.dpToPx(this, 16.0F);
        tv.setLayoutParams(layoutParams);

        binding.toolBar.addCustomView(tv, this::onMarkAllReadClick);
    }


    private void onMarkAllReadClick(View v) {
        // The empty id is not sent when readAll is true; the request names the whole notification
        // type instead.
        markMessagesRead(true, "");

    }


    @SuppressLint("NotifyDataSetChanged")
    private void markMessagesRead(boolean readAll, String notificationId) {
        // 用JsonObject构建请求体，避免值中的引号等字符破坏JSON结构
        JsonObject reqJson = new JsonObject();
        // Example: marking all read sends only primaryId set to the current type, while a single
        // message sends only ids set to that message's id.
        if (readAll) {
            reqJson.addProperty("primaryId", notificationType);
        } else {
            reqJson.addProperty("ids", notificationId);
        }
        String reqBody = new Gson().toJson(reqJson);
        RequestBody body = RequestBody.Companion.create(reqBody, MediaType.parse("application/json; charset=utf-8"));
        Disposable d = HttpClientHelper.getInstance()
                .createApi(MessageApi.class)
                .setMessageInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onReadStatusPosted(readAll, notificationId, rsp), this::onReadStatusError);
        compositeDisposable.add(d);
    }

    private void onReadStatusPosted(boolean readAll, String notificationId, RestHttpRsp response) throws Exception {
        // A non-success response leaves local rows unchanged and posts no event.
        if (response.isSuccess()) {
            List<SpecificMessageListRespBean> data = pagingLoader.getData();
            // Only pages already loaded are updated locally; in single-id mode the loop stops at
            // the first matching row.
            for (SpecificMessageListRespBean respBean : data) {
                if (readAll) {
                    respBean.setRead(true);
                } else {
                    if (TextUtils.equals(respBean.getId(), notificationId)) {
                        respBean.setRead(true);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();

            // Event 1021 is broadcast only after a successful update; this activity itself reloads
            // only on 1020.
            EventMessage.post(1021);

        }
    }

    private void onReadStatusError(Throwable e) throws Exception {
        // Failures are only logged, and the rows keep their unread state.
        LogUtils.errorWithTag(tag, "postMsgReadStatus error message = " + e.getMessage());
    }

    /**
     * Starts this screen with the type used for requests and the text shown as the toolbar title.
     */
    public static void launch(Context context, String notificationType, String titleName) {
        Intent intent = new Intent(context, SpecificTypeMessageListActivity.class);
        intent.putExtra(SpecificTypeMessageListActivity.EXTRA_NOTIFICATION_TYPE, notificationType);
        intent.putExtra(SpecificTypeMessageListActivity.EXTRA_TITLE_NAME, titleName);
        context.startActivity(intent);
    }
}

/*
 * Binds this device's push identity to the signed-in user and turns push notifications into
 * screens, dialogs and read-status updates. The alias side sends the client id to the server,
 * keeps the confirmed value in MMKV under the "App" store, and sets or deletes the JPush alias,
 * with one delayed retry after a failed set. The notification side parses nested JSON extras into
 * PlatformMenuRespBean and branches on routeType and ext type. Clicks open activities or fetch
 * message detail first, while arrivals only show dialogs over the current foreground Activity.
 * Server calls run on Schedulers.io(), and their results are handled on the main thread.
 */
package com.drasazo.veldafen.module.jpush;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.drasazo.veldafen.event.EventMessage;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.HttpHelper;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.log.LogSingleTon;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.BindJpushIdReqBean;
import com.drasazo.veldafen.bean.CouponMenuRespBean;
import com.drasazo.veldafen.bean.MessageDetailRespBean;
import com.drasazo.veldafen.bean.PlatformMenuRespBean;
import com.drasazo.veldafen.bean.UnReadMessageRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.attendance.ClockInActivity;
import com.drasazo.veldafen.module.attendance.ReClockInDetailActivity;
import com.drasazo.veldafen.module.attendance.VacationDetailActivity;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5Activity;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationListActivity;
import com.drasazo.veldafen.module.home.WebActivity;
import com.drasazo.veldafen.module.mall.MallActivity;
import com.drasazo.veldafen.module.message.AttendanceTipDialog;
import com.drasazo.veldafen.module.message.SpecificTypeMessageListActivity;
import com.drasazo.veldafen.module.mine.CouponListActivity;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MessageApi;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.util.ActivityStackManager;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.MmkvUtil;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.WeChatShareUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.ImageDialog;

import dagger.hilt.android.EntryPointAccessors;

import app.di.ModelEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送别名绑定及通知消息的跳转处理
 */
public class JpushMessageHelper {

    private static final String TAG = "JpushMessageHelper";

    /**
     * MMKV key in the "App" store holding the alias the server last confirmed; bindAttendanceAlias
     * writes it only on a successful response, and deleteAttendanceAlias resets it to an empty
     * string.
     */
    public static final String JPUSH_ALIAS_KEY = "jpush_alias";

    /**
     * MMKV flag that is true while one delayed alias retry is pending; retryBindAliasOnError
     * toggles it, and deleteAttendanceAlias clears it. Because it is persisted, it outlives the
     * process, unlike the posted retry task.
     */
    public static final String RETRYING_BIND_KEY = "retrying_bind_jpush_alias";

    /**
     * Sequence number passed to JPushInterface.setAlias; JPush returns it with the operation
     * result so the callback can tell a set from a delete.
     */
    public static final int SET_ALIAS_SEQUENCE = 1000;

    /**
     * Sequence number passed to JPushInterface.deleteAlias, kept distinct from SET_ALIAS_SEQUENCE
     * so the two results can be told apart.
     */
    public static final int DELETE_ALIAS_SEQUENCE = 1001;

    public static final int ALIAS_CONFLICT_CODE = 6002;

    /**
     * A single shared Runnable instance, so removeCallbacks in deleteAttendanceAlias matches
     * exactly what retryBindAliasOnError posted; a fresh method reference at each call would not
     * compare equal and could not be cancelled.
     */
    private static final Runnable retryBindTask = JpushMessageHelper::retrySetAlias;

    // 同一个 Handler 用于投递和取消重试任务
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 绑定极光id
     */
    @SuppressLint("CheckResult")
    public static void bindAttendanceAlias(String attendanceAlias) {
        // The guards run in order: already stored, then empty, then no personId. An empty alias
        // while the stored value is also empty therefore returns at the first check.
        LogSingleTon.e(TAG, "bindAttendanceAlias alias = " + attendanceAlias);
        // Skips the request when the alias equals the last value the server accepted, so repeated
        // calls with the same alias send nothing.
        if (TextUtils.equals(attendanceAlias, MmkvUtil.getString("App", JPUSH_ALIAS_KEY, ""))) {
            LogSingleTon.e(TAG, "jpush attendanceAlias has been bind before >>>>");
            return;
        }
        if (TextUtils.isEmpty(attendanceAlias)) {
            LogSingleTon.e(TAG, "jpush attendanceAlias is empty >>>>");
            return;
        }
        // The request needs the person id, so nothing is sent before user info is loaded; a later
        // call with the same alias still goes through because nothing was stored.
        if (UserInfoManager.getInstance().getPersonId() == null) {
            LogSingleTon.e(TAG, "userinfo is null,can not get personId >>>>");
            return;
        }
        // Builds the bind body from the alias as client id, the person id as a string, a type of 0
        // and the JPush registration ID of this install.
        BindJpushIdReqBean bindJpushIdReqBean = new BindJpushIdReqBean();
        bindJpushIdReqBean.setClientId(attendanceAlias);
        bindJpushIdReqBean.setPersonId(String.valueOf(UserInfoManager.getInstance().getPersonId()));
        bindJpushIdReqBean.setType(0);
        bindJpushIdReqBean.setRegisterId(JPushInterface.getRegistrationID(BaseApplication.getAppContext()));
        LogUtils.debugWithTag(TAG, "bindJpushIdReqBean content = " + bindJpushIdReqBean);
        BaseReqBean<BindJpushIdReqBean> baseReqBean = new BaseReqBean<>(bindJpushIdReqBean);
        // The bean is wrapped in BaseReqBean and serialized with Gson into a JSON request body.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(baseReqBean), MediaType.parse("application/json; charset=utf-8"));
        // The bind request runs on the IO scheduler, and its result arrives on the main thread;
        // failures are only logged, and nothing here retries the bind.
        HttpClientHelper.getInstance()
                .createApi(ClockInApi.class)
                .bindJpush(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onBindAliasSuccess(attendanceAlias, rsp), JpushMessageHelper::logBindAliasError);
    }

    /**
     * Transport or parse errors of the bind call end here; the stored alias stays unchanged, so
     * the next call with the same alias tries again.
     */
    private static void logBindAliasError(Throwable throwable) throws Exception {
        LogSingleTon.e(TAG, "bind alias error message = " + throwable.getMessage());
    }

    /**
     * Only a successful response stores the alias; a failed response leaves MMKV as it was, so the
     * same alias is not treated as bound.
     */
    private static void onBindAliasSuccess(String attendanceAlias, RestHttpRsp restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            LogSingleTon.e(TAG, "bind alias success >>>>");
            MmkvUtil.putString("App", JPUSH_ALIAS_KEY, attendanceAlias);
        }
    }

    /**
     * 设置别名失败：首次失败 60 秒后重试一次，重试仍失败则上报
     */
    public static void retryBindAliasOnError(JPushMessage jPushMessage) {
        // Two-state cycle: the first failure sets the flag and schedules setAttendanceAlias in 60
        // s; if that retry fails too, the flag is found true, cleared, and a warning with the
        // error code is reported. A third failure would schedule a new retry. If the process
        // restarts while the flag is true, the next failure reports at once.
        if (MmkvUtil.getBoolean("App", RETRYING_BIND_KEY, false)) {
            MmkvUtil.putBoolean("App", RETRYING_BIND_KEY, false);
            HttpHelper.getInstance()
                    .reportWarning("jPushMessage set alias error[" + jPushMessage.getErrorCode() + "], " + jPushMessage);
        } else {
            MmkvUtil.putBoolean("App", RETRYING_BIND_KEY, true);
            mainHandler.postDelayed(retryBindTask, 60000L);
        }
    }

    /**
     * Synchronized on the class together with deleteAttendanceAlias, so a set and a delete never
     * interleave their MMKV reads and writes. The login token itself is used as the JPush alias.
     */
    public static synchronized void setAttendanceAlias(Context context) {
        String attendanceAlias = MmkvUtil.getString("App", JPUSH_ALIAS_KEY, "");
        String token = TokenManager.getToken();
        LogSingleTon.e(TAG, "setAttendanceAlias alias empty = " + TextUtils.isEmpty(attendanceAlias)
                + " token empty = " + TextUtils.isEmpty(token));
        // When the stored value already equals the current token, nothing is done. If both are
        // empty, this check returns before the empty-token check below.
        if (TextUtils.equals(attendanceAlias, token)) {
            LogSingleTon.e(TAG, "jpush attendanceAlias has been added into MMKV and is equal to token >>>>");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            LogSingleTon.e(TAG, "jpush setAttendanceAlias but token is empty >>>>");
            return;
        }
        // Asynchronous: the outcome comes back through JPush's alias callback, where failures can
        // be handed to retryBindAliasOnError; this method does not write MMKV.
        JPushInterface.setAlias(context, SET_ALIAS_SEQUENCE, token);
    }

    /**
     * Acts only when an alias is stored; with an empty value it does not call JPush, cancel the
     * retry or reset the flag.
     */
    public static synchronized void deleteAttendanceAlias(Context context) {
        String attendanceAlias = MmkvUtil.getString("App", JPUSH_ALIAS_KEY, "");
        LogSingleTon.d(TAG, "jpush deleteAttendanceAlias alias = " + attendanceAlias);
        if (TextUtils.isEmpty(attendanceAlias)) {
            LogSingleTon.d(TAG, "jpush deleteAttendanceAlias alias is empty ");
            return;
        }
        JPushInterface.deleteAlias(context, DELETE_ALIAS_SEQUENCE);
        // Cancels a pending retry so an alias set from before the delete cannot be applied 60 s
        // later.
        mainHandler.removeCallbacks(retryBindTask);
        // Clears the stored alias and the retry flag so the next bind or set starts from the
        // first-failure state.
        MmkvUtil.putString("App", JPUSH_ALIAS_KEY, "");
        MmkvUtil.putBoolean("App", RETRYING_BIND_KEY, false);
    }

    /**
     * Runs from the main handler long after the caller is gone, so it uses the application context
     * rather than an Activity.
     */
    private static void retrySetAlias() {
        setAttendanceAlias(BaseApplication.getAppContext());
    }

    @SuppressLint("CheckResult")
    private static void markMessagesRead(String cachedMsgId) {
        // Builds {"ids":"<id>"} by string formatting; a null id becomes the text "null".
        // Locale.CHINA only fixes the formatting locale.
        String content = String.format(Locale.CHINA, "{\"ids\":\"%s\"}",
                cachedMsgId);
        RequestBody requestBody = RequestBody.create(content, MediaType.parse("application/json; charset=utf-8"));
        // On success, refreshUnReadAfterRead updates the badge; errors are only logged, so the
        // message stays unread on the server.
        HttpClientHelper.getInstance()
                .createApi(MessageApi.class)
                .setMessageInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JpushMessageHelper::refreshUnReadAfterRead, JpushMessageHelper::logMsgReadStatusError);
    }

    private static void logMsgReadStatusError(Throwable e) throws Exception {
        LogSingleTon.e(TAG, "postMsgReadStatus error message = " + e.getMessage());
    }

    /**
     * Only a successful read update triggers the unread-count request and posts event 1021 with no
     * data.
     */
    private static void refreshUnReadAfterRead(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            refreshUnReadCount();
            EventMessage.post(1021);
        }
    }

    @SuppressLint("CheckResult")
    private static void refreshUnReadCount() {
        HttpClientHelper.getInstance()
                .createApi(MessageApi.class)
                .getUnreadMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JpushMessageHelper::updateUnReadMessageCount, JpushMessageHelper::logUnReadMessageNumError);
    }

    private static void logUnReadMessageNumError(Throwable e) throws Exception {
        LogSingleTon.e(TAG, "getUnReadMessageNum error message = " + e.getMessage());
    }

    /**
     * Posts event 1018 with the server total only when the total is zero or more; a negative total
     * is ignored and no event is sent.
     */
    private static void updateUnReadMessageCount(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            UnReadMessageRespBean unReadMessageRespBean = (UnReadMessageRespBean) rsp.getData();
            if (unReadMessageRespBean.getTotal() >= 0) {
                EventMessage.post(1018, unReadMessageRespBean.getTotal());
            }
        }
    }

    @SuppressLint("CheckResult")
    private static void fetchMessageDetailAndOpen(Context context, String messageId, String msgType) {
        String temp = String.format(Locale.CHINA, "{\"id\":\"%s\"}",
                messageId);
        RequestBody requestBody = RequestBody.create(temp, MediaType.parse("application/json; charset=utf-8"));
        HttpClientHelper.getInstance()
                .createApi(MessageApi.class)
                .getMessageDetail(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> openMessageByType(msgType, context, rsp), JpushMessageHelper::logMessageDetailError);
    }

    private static void logMessageDetailError(Throwable e) throws Exception {
        LogSingleTon.e(TAG, "getMessageDetailByMsgId error message = " + e.getMessage());
    }

    /**
     * For "image", the title and content are shown as rich text in WebActivity. For "word",
     * "refresh" and "logisticsInfo", the list of messages under the detail's primary id and name
     * opens. Other types, failed responses or null data open nothing.
     */
    private static void openMessageByType(String msgType, Context context, RestHttpRsp restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            MessageDetailRespBean messageDetailRespBean = (MessageDetailRespBean) restHttpRsp.getData();
            if (messageDetailRespBean != null) {
                if ("image".equals(msgType)) {
                    WebActivity.startWithRichText(context, messageDetailRespBean.getMessageTitle(), messageDetailRespBean.getMessageContent());
                } else if ("word".equals(msgType) || "refresh".equals(msgType) || "logisticsInfo".equals(msgType)) {
                    SpecificTypeMessageListActivity.launch(context, messageDetailRespBean.getPrimaryId(), messageDetailRespBean.getPrimaryName());
                }
            }
        }
    }

    /**
     * 处理点击极光通知后携带的 intent
     */
    public static void handleJpushIntent(Context context, Intent intent) {
        if (intent != null) {
            String msgContent = null;
            if (intent.getData() != null) {
                msgContent = intent.getData().toString();
            }
            if (TextUtils.isEmpty(msgContent)) {
                if (intent.getExtras() != null) {
                    msgContent = intent.getExtras().getString("JMessageExtra");
                }
            }

            LogSingleTon.w(TAG, "msg content is " + msgContent);

            if (TextUtils.isEmpty(msgContent)) {
                return;
            }

            // note 首先第一层解析
            JSONObject jsonObject = null;
            // A payload that is not valid JSON is printed and dropped; jsonObject stays null, and
            // the method returns below.
            try {
                jsonObject = new JSONObject(msgContent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject == null) {
                LogSingleTon.e(TAG, "jsonObject is null");
                return;
            }
            // n_extras holds JSON as a string, so it is parsed a second time. If it is missing,
            // optString gives "", the JSONObject constructor throws, noticeExtras stays null, and
            // the method returns.
            String noticeAllExtras = jsonObject.optString("n_extras");
            JSONObject noticeExtras = null;
            try {
                noticeExtras = new JSONObject(noticeAllExtras);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (noticeExtras == null) {
                return;
            }
            // Only notice types in this fixed set are routed using the notification title; any
            // other type, including a missing one that reads as "", posts event 1023 instead.
            String noticeType = noticeExtras.optString("noticeType");
            if ("1590c2d064664635a26b5cbf2c426bf4".equals(noticeType)
                    || "554a33ca3bed4bb3a4dba597646fe857".equals(noticeType)
                    || "70b49c5f2330416c89b4006e89e3cf1b".equals(noticeType)
                    || "95fbe7d80f7b42acbbcb159105faecab".equals(noticeType)
                    || "9656e1a932b6478d9aed370bc8a7c274".equals(noticeType)
                    || "b6788ea14cb04674a2eba40f57483eca".equals(noticeType)
                    || "31edb3efb07f1c78348c4c9f15f16b7e".equals(noticeType)) {
                String title = jsonObject.optString("n_title");
                routeNotificationClick(context, noticeExtras, title);
            } else {
                EventMessage.post(1023);
            }
        }
    }

    // 通知点击跳转
    private static void routeNotificationClick(Context context, JSONObject notifyExtras, String title) {
        // 取内层值
        String messageMetadataBody = notifyExtras.optString("messageMetadataMobile");
        // messageMetadataMobile is itself a JSON string. When it is missing, optString yields "",
        // Gson returns null for empty input, and the method returns without opening anything.
        PlatformMenuRespBean platformMenuRespBean = null;
        try {
            platformMenuRespBean = new Gson().fromJson(messageMetadataBody, PlatformMenuRespBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (platformMenuRespBean == null) {
            return;
        }
        // "link" opens web or shop content, and "route" opens in-app screens; any other routeType
        // does nothing.
        String routeType = platformMenuRespBean.getRouteType();
        if ("link".equals(routeType)) {
            // note: h5跳转相关字段
            PlatformMenuRespBean.ExtraParamsBean ext = platformMenuRespBean.getExt();
            if (ext == null) {
                return;
            }
            String h5type = ext.getType();
            // "normal" links whose URL starts with one of the listed shop prefixes open
            // MallActivity; every other URL opens WebActivity with the notification title.
            if ("normal".equals(h5type)) {
                if (ext.getUrl().startsWith("https://m.shop.example")
                        || ext.getUrl().startsWith("https://shop.example")
                        || ext.getUrl().startsWith("http://test-shop-h5.vendor.example")
                        || ext.getUrl().startsWith("http://test-shop-pc.vendor.example")) {
                    Bundle bundle = new Bundle();
                    // After the scheme is stripped, the text after the last slash decides the
                    // mode. "host/a/b/42" gives id "42" and type 12. "host/a/" has an empty tail
                    // and gives type 11, as does a bare "host" with no slash.
                    String targetUrl = ext.getUrl().replaceFirst("^https?://", "");
                    int splitIndex = targetUrl.lastIndexOf("/");
                    if (splitIndex >= 0) {
                        String afterPath = targetUrl.substring(splitIndex + 1);
                        if (!TextUtils.isEmpty(afterPath)) {
                            bundle.putString("id", afterPath);
                            bundle.putInt("type", 12);
                        } else {
                            bundle.putInt("type", 11);
                        }
                    } else {
                        bundle.putInt("type", 11);
                    }
                    Intent intent = new Intent(context, MallActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    // note: 普通h5的界面
                    WebActivity.startWithUrl(context, title, ext.getUrl());
                }
            } else if ("applet".equals(h5type)) {
                // "applet" links hand the ext URL to WeChatShareUtil.launchMiniProgram with the
                // app's WeChat API instance; other link types are ignored.
                WeChatShareUtil.launchMiniProgram(BaseApplication.getWxApiInstance(), "YOUR_MINI_PROGRAM_ID",
                        ext.getUrl());
            }
        } else if ("route".equals(routeType)) {
            // Route messages need ext for the type and ids; without it, nothing opens.
            PlatformMenuRespBean.ExtraParamsBean ext = platformMenuRespBean.getExt();
            if (ext == null) {
                return;
            }
            String type = ext.getType();

            // "image", "word", "refresh" and "logisticsInfo" all need the server detail before a
            // screen can open, so each goes through fetchMessageDetailAndOpen with its type.
            if ("image".equals(type)) {
                // 富文本图片,打开消息详情中的富文本图片
                fetchMessageDetailAndOpen(context, ext.getMessageId(), type);
            } else if ("word".equals(type)) {
                // 文字消息,查看详情
                fetchMessageDetailAndOpen(context, ext.getMessageId(), type);
            } else if ("sign".equals(type)) {
                // 考勤打卡消息，跳转打卡界面
                Intent intent = new Intent(context, ClockInActivity.class);
                // The clock-in screen opens first, and the read update is then sent in the
                // background; neither step waits for the other to finish.
                context.startActivity(intent);
                markMessagesRead(ext.getMessageId());
            } else if ("approval".equals(type)) {
                // 补卡申请、休假申请 审批
                if ("3".equals(ext.getBizType())) {
                    ReClockInDetailActivity.start(context, ext.getBizId(), true);
                    markMessagesRead(ext.getMessageId());
                } else if ("4".equals(ext.getBizType())) {
                    VacationDetailActivity.start(context, ext.getBizId(), true);
                    markMessagesRead(ext.getMessageId());
                }
            } else if ("operationalReport".equals(type)) {
                // The report type maps to an index and a page path: week gives 0 and the weekly
                // page, month gives 1 and the weekly page, quarter gives 2 and the quarter page,
                // and year gives 3 and the quarter page.
                int reportTypeIndex = 0;
                String targetActivity = "";
                if (TextUtils.equals(ext.getReportType(), "week")) {
                    targetActivity = "/number-charts/weeklyReport";
                    reportTypeIndex = 0;
                } else if (TextUtils.equals(ext.getReportType(), "month")) {
                    targetActivity = "/number-charts/weeklyReport";
                    reportTypeIndex = 1;
                } else if (TextUtils.equals(ext.getReportType(), "quarter")) {
                    targetActivity = "/number-charts/quarterReport";
                    reportTypeIndex = 2;
                } else if (TextUtils.equals(ext.getReportType(), "year")) {
                    targetActivity = "/number-charts/quarterReport";
                    reportTypeIndex = 3;
                }
                // An unknown or missing report type opens nothing and is not marked read.
                if (targetActivity.isEmpty()) {
                    LogSingleTon.e(TAG, "operationalReport message type is none one of week|month|quarter|year");
                    return;
                }
                // The list is started before the H5 page so the report ends up above the list in
                // the back stack.
                DigitalOperationListActivity.launchWithType(context, reportTypeIndex);
                DigitalOperationH5Activity.launchWithReport(context, targetActivity, ext.getReportId());
                markMessagesRead(ext.getMessageId());
            } else if ("refresh".equals(type)) {
                // 刷新
                fetchMessageDetailAndOpen(context, ext.getMessageId(), type);
            } else if ("viewCoupons".equals(type) || "grabCoupons".equals(type)) {
                // 优惠券
                Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
                // The coupon dialog needs a live Activity, and the foreground one is taken from
                // ActivityStackManager; with none available, the click does nothing.
                if (currentActivity == null) {
                    LogSingleTon.e(TAG, "currentActivity is null");
                    return;
                }
                // This branch gets the Repository from the Hilt entry point and uses its HTTP data
                // source instead of HttpClientHelper, so the same Repository can later send the
                // grab-coupon request.
                ModelEntryPoint modelEntryPoint = EntryPointAccessors.fromApplication(BaseApplication.getAppContext(), ModelEntryPoint.class);
                String temp = String.format(Locale.CHINA, "{\"id\":\"%s\"}",
                        ext.getMessageId());
                RequestBody requestBody = RequestBody.create(temp, MediaType.parse("application/json; charset=utf-8"));
                modelEntryPoint.getModel().getHttpDataSource().createApi(MessageApi.class).getMessageDetail(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messageDetailRespBeanRestHttpRsp -> showCouponImageDialog(modelEntryPoint, type, currentActivity, messageDetailRespBeanRestHttpRsp), JpushMessageHelper::logMessageDetailByIdError);
            } else if ("logisticsInfo".equals(type)) {
                // 物流订单
                fetchMessageDetailAndOpen(context, ext.getMessageId(), type);
            }
        }
    }

    /**
     * The poster becomes an image URL through ImageUtil. messageMetadataMobile from the detail is
     * parsed again, here into CouponMenuRespBean, whose ext supplies the activity id the grab
     * request needs.
     */
    private static void showCouponImageDialog(ModelEntryPoint modelEntryPoint, String msgType, Activity currentActivity, RestHttpRsp<MessageDetailRespBean> messageDetailRespBeanRestHttpRsp) throws Exception {
        if (messageDetailRespBeanRestHttpRsp.isSuccess() && messageDetailRespBeanRestHttpRsp.getData() != null) {
            String poster = ((MessageDetailRespBean) messageDetailRespBeanRestHttpRsp.getData()).getPoster();
            String imageUrl = ImageUtil.buildOssViewUrl(poster);
            Gson gson = new Gson();
            CouponMenuRespBean couponMenuRespBean = gson.fromJson(
                    ((MessageDetailRespBean) messageDetailRespBeanRestHttpRsp.getData()).getMessageMetadataMobile(),
                    CouponMenuRespBean.class
            );
            showCouponDialog(modelEntryPoint.getModel(), imageUrl, msgType, couponMenuRespBean.getExt().getActivityId(), currentActivity);
        }
    }

    /**
     * A failed detail request only logs, so no coupon dialog appears.
     */
    private static void logMessageDetailByIdError(Throwable e) throws Exception {
        LogSingleTon.e(TAG, "getMessageDetailByMsgId error message = " + e.getMessage());
    }

    /**
     * note: jpush推送通知到达时的处理
     */
    public static void onNotifyMessageArrived(EventMessage msg) {
        // Only events whose data is a NotificationMessage are handled; any other payload is
        // ignored.
        Object notificationMessageObject = msg.data;
        if (notificationMessageObject instanceof NotificationMessage) {
            NotificationMessage notificationMessage = (NotificationMessage) notificationMessageObject;
            String notificationExtras = notificationMessage.notificationExtras;
            JSONObject extrasObject = null;
            try {
                // The extras string is parsed as JSON; if it is invalid, the error is printed and
                // the method returns after logging.
                extrasObject = new JSONObject(notificationExtras);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (extrasObject == null) {
                LogSingleTon.e(TAG, "onNotifyMessageArrived and notificationExtras to json is null");
                return;
            }
            handleRouteNotification(extrasObject, notificationMessage);
        }
    }

    /**
     * note: 显示考勤打卡弹窗和审批弹窗等
     */
    private static void handleRouteNotification(JSONObject extrasObject, NotificationMessage notificationMessage) {
        // 第一层extras
        // 取内层值
        String messageMetadataBody = extrasObject.optString("messageMetadataMobile");
        // Runs when a notification arrives, not when it is clicked, so it shows dialogs or
        // refreshes state instead of opening screens directly. Only the "route" routeType is
        // handled.
        PlatformMenuRespBean platformMenuRespBean = null;
        try {
            platformMenuRespBean = new Gson().fromJson(messageMetadataBody, PlatformMenuRespBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (platformMenuRespBean == null) {
            return;
        }
        String routeType = platformMenuRespBean.getRouteType();
        if ("route".equals(routeType)) {
            // note 第二层extras 内层json
            PlatformMenuRespBean.ExtraParamsBean extra = platformMenuRespBean.getExt();
            if (extra == null) {
                return;
            }
            // The foreground Activity is checked before the type, so with no Activity even the
            // refresh and report cases that need no dialog are skipped.
            Activity currentActivity = ActivityStackManager.getInstance()
                    .getCurrentActivity();
            if (currentActivity == null) {
                LogSingleTon.e(TAG, "currentActivity is null");
                return;
            }
            String type = extra.getType();
            if ("sign".equals(type)) {
                // needClockIn is true only when bizType is "1"; the dialog receives the
                // notification content text as its message.
                showSignTipDialog(notificationMessage, currentActivity, ("1".equals(extra.getBizType())), extra.getMessageId());
            } else if ("approval".equals(type)) {
                // As in the click path, only bizType "3" and "4" show an approval dialog.
                if ("3".equals(extra.getBizType())) {
                    showReClockInTipDialog(notificationMessage, currentActivity, extra.getBizId(), extra.getMessageId());
                } else if ("4".equals(extra.getBizType())) {
                    showVacationTipDialog(notificationMessage, currentActivity, extra.getBizId(), extra.getMessageId());
                }
            } else if ("refresh".equals(type)) {
                // A refresh notification only calls the repository's clinic operation refresh; it
                // shows nothing and marks nothing read.
                ModelEntryPoint modelEntryPoint = EntryPointAccessors.fromApplication(BaseApplication.getAppContext(), ModelEntryPoint.class);
                modelEntryPoint.getModel().getClinicOperate().refresh();
            } else if ("operationalReport".equals(type)) {
                // Posts event 1032 with no data.
                EventMessage.post(1032);
            } else if ("viewCoupons".equals(type) || "grabCoupons".equals(type)) {
                // 拉取优惠券
                ModelEntryPoint modelEntryPoint = EntryPointAccessors.fromApplication(BaseApplication.getAppContext(), ModelEntryPoint.class);
                String temp = String.format(Locale.CHINA, "{\"id\":\"%s\"}",
                        extra.getMessageId());
                RequestBody requestBody = RequestBody.create(temp, MediaType.parse("application/json; charset=utf-8"));
                modelEntryPoint.getModel().getHttpDataSource().createApi(MessageApi.class).getMessageDetail(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messageDetailRespBeanRestHttpRsp -> handleCouponMessageDetail(modelEntryPoint, type, currentActivity, messageDetailRespBeanRestHttpRsp), JpushMessageHelper::logCouponMessageError);
            }
        }
    }

    private static void logCouponMessageError(Throwable e) throws Exception {
        LogSingleTon.e(TAG, "getMessageDetailByMsgId error message = " + e.getMessage());
    }

    /**
     * Does the same as showCouponImageDialog for the arrival path: the poster becomes the image
     * URL, and the coupon metadata supplies the activity id.
     */
    private static void handleCouponMessageDetail(ModelEntryPoint modelEntryPoint, String type, Activity currentActivity, RestHttpRsp<MessageDetailRespBean> messageDetailRespBeanRestHttpRsp) throws Exception {
        if (messageDetailRespBeanRestHttpRsp.isSuccess() && messageDetailRespBeanRestHttpRsp.getData() != null) {
            String poster = ((MessageDetailRespBean) messageDetailRespBeanRestHttpRsp.getData()).getPoster();
            String imageUrl = ImageUtil.buildOssViewUrl(poster);
            Gson gson = new Gson();
            CouponMenuRespBean couponMenuRespBean = gson.fromJson(
                    ((MessageDetailRespBean) messageDetailRespBeanRestHttpRsp.getData()).getMessageMetadataMobile(),
                    CouponMenuRespBean.class
            );
            showCouponDialog(modelEntryPoint.getModel(), imageUrl, type, couponMenuRespBean.getExt().getActivityId(), currentActivity);
        }
    }

    /**
     * Clocking in opens the clock-in screen, posts event 1021 with the message id and marks the
     * message read. Discarding does nothing, so the message stays unread.
     */
    private static void showSignTipDialog(NotificationMessage notificationMessage, Activity currentActivity, boolean needClockIn, String messageId) {
        String content = notificationMessage.notificationContent;

        AttendanceTipDialog attendanceTipDialog = new AttendanceTipDialog(currentActivity, needClockIn, content);

        attendanceTipDialog.setListener(new AttendanceTipDialog.Callback() {
            @Override
            public void onClockIn() {
                Intent intent = new Intent(currentActivity, ClockInActivity.class);
                currentActivity.startActivity(intent);
                EventMessage.post(1021, messageId);
                markMessagesReadById(messageId);
            }

            @Override
            public void onDiscard() {
                // do nothing
            }
        });
        // The dialog is shown only while the Activity is not finishing, since showing a window on
        // a finishing Activity can fail; otherwise only a log is written.
        if (!currentActivity.isFinishing()) {
            attendanceTipDialog.show();
        } else {
            LogSingleTon.e(TAG, currentActivity.getClass()
                    .getSimpleName() + " currentActivity.isFinishing() and disShow dialog");
        }
    }

    /**
     * The dialog shows the notification content with reject and approve buttons. Only approving
     * opens the re-clock-in detail, posts event 1021 with the message id and marks the message
     * read.
     */
    private static void showReClockInTipDialog(NotificationMessage notificationMessage, Activity currentActivity, String bizId, String messageId) {
        String content = notificationMessage.notificationContent;

        Dialog dialog = new CommonTipDialog.TipBuilder()
                .setContent(content)
                .setRejectText("暂不审批")
                .setAgreeText("审批")
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        // do nothing
                    }

                    @Override
                    public void onAgree() {
                        ReClockInDetailActivity.start(currentActivity, bizId, true);
                        EventMessage.post(1021, messageId);
                        markMessagesReadById(messageId);
                    }
                }).create(currentActivity);
        // The dialog is already built but shown only if the Activity is not finishing.
        if (!currentActivity.isFinishing()) {
            dialog.show();
        } else {
            LogSingleTon.e(TAG, currentActivity.getClass()
                    .getSimpleName() + " currentActivity.isFinishing() and disShow dialog");
        }

    }

    /**
     * Same flow as showReClockInTipDialog, but approving opens the vacation detail instead.
     */
    private static void showVacationTipDialog(NotificationMessage notificationMessage, Activity currentActivity, String bizId, String messageId) {
        String content = notificationMessage.notificationContent;

        Dialog dialog = new CommonTipDialog.TipBuilder()
                .setContent(content)
                .setRejectText("暂不审批")
                .setAgreeText("审批")
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        // do nothing
                    }

                    @Override
                    public void onAgree() {
                        VacationDetailActivity.start(currentActivity, bizId, true);
                        EventMessage.post(1021, messageId);
                        markMessagesReadById(messageId);
                    }
                }).create(currentActivity);
        if (!currentActivity.isFinishing()) {
            dialog.show();
        } else {
            LogSingleTon.e(TAG, currentActivity.getClass()
                    .getSimpleName() + " currentActivity.isFinishing() and disShow dialog");
        }

    }

    /**
     * Package-level entry point to the private read update, so other classes in this package can
     * mark a message read by id.
     */
    static void markMessagesReadById(String cachedMsgId) {
        markMessagesRead(cachedMsgId);
    }

    /**
     * 显示优惠券弹窗
     */
    private static void showCouponDialog(Repository repository, String imageUrl, String type, String activityId, Activity currentActivity) {
        // When the Activity is finishing, no dialog is created and the coupon is simply not
        // offered.
        if (!currentActivity.isFinishing()) {
            ImageDialog imageDialog = new ImageDialog(currentActivity, imageUrl);
            // The click handler captures the type, Activity, activity id and Repository so the
            // later tap can act without any further lookup.
            imageDialog.setImageClickListener(view -> onCouponImageClick(type, currentActivity, activityId, repository, view));
            imageDialog.show();
        } else {
            LogSingleTon.e(TAG, currentActivity.getClass()
                    .getSimpleName() + " currentActivity.isFinishing() and disShow dialog");
        }
    }

    private static void onCouponImageClick(String type, Activity currentActivity, String activityId, Repository repository, View view) {
        // "viewCoupons" opens the coupon list; "grabCoupons" sends the activity id wrapped in
        // BaseReqBean. Other types ignore the tap.
        if ("viewCoupons".equals(type)) {
            // 查看优惠券
            currentActivity.startActivity(new Intent(currentActivity, CouponListActivity.class));
        } else if ("grabCoupons".equals(type)) {
            // 领取优惠券
            BaseReqBean<String> reqBean = new BaseReqBean(activityId);
            repository.getHttpDataSource().createApi(MiscApi.class)
                    .grabCoupon(reqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rsp -> onGrabCouponResult(currentActivity, rsp), JpushMessageHelper::onGrabCouponError);
        }
    }

    /**
     * Any transport error of the grab request logs it and shows a failure toast.
     */
    private static void onGrabCouponError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "grabCoupon error message = " + throwable.getMessage());
        ToastUtils.showPureTextToast("抢券失败");
    }

    /**
     * On success, a toast appears and MallActivity opens 2000 ms later from the same Activity. The
     * delay uses its own Handler, so deleteAttendanceAlias's removeCallbacks never cancels it. On
     * failure, the server's message is shown as a toast.
     */
    private static void onGrabCouponResult(Activity currentActivity, RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            ToastUtils.showPureTextToast("抢券成功，页面将自动前往示例商城");
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> openMallActivity(currentActivity), 2000);
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private static void openMallActivity(Activity currentActivity) {
        // Opens MallActivity with no extras, unlike the link route, which passes a type and an
        // optional id.
        Intent intent = new Intent(currentActivity, MallActivity.class);
        currentActivity.startActivity(intent);
    }
}

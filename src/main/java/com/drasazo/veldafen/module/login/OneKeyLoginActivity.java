/*
 * Runs one-tap phone-number login through JVerificationInterface. startLoginAuth shows a
 * customized authorization page, and a successful loginToken goes to the login endpoint. Then the
 * clinic list is fetched, and a clinic switch yields the final tokens and user info before
 * MainActivity opens. In each RxJava chain the flatMap step runs on the io scheduler, so UI work
 * there is posted to mainHandler, while the subscribe callbacks already run on the main thread.
 * Tokens move between TokenManager and the three string fields: saved for the clinic-list request,
 * copied out and cleared, then restored just before the switch request. Failure handlers clear
 * TokenManager, open LoginWithPassWordActivity and finish, while an expired invitation shows a
 * dialog, dismisses the auth page and restarts the flow, optionally with a static corpId.
 */
package com.drasazo.veldafen.module.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.ChangeClinicRespBean;
import com.drasazo.veldafen.bean.ChangeLoginClinicRespBean;
import com.drasazo.veldafen.bean.GlobalLoginReqBean;
import com.drasazo.veldafen.bean.GlobalLoginRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.databinding.ActivityOneKeyLogInLayoutBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.order.ui.ChooseOrderClinicDialogFragment;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.ActivityStackManager;
import com.drasazo.veldafen.util.DeviceIdUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.ChangeClinicDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

//一键登录
@AndroidEntryPoint
public class OneKeyLoginActivity extends HiltOneKeyLoginBaseActivity<ActivityOneKeyLogInLayoutBinding, BaseViewModel> {
    /**
     * Used only in onChangeClinicResponse to request the user info after a clinic switch succeeds.
     */
    @Inject
    Repository repository;
    /**
     * These three hold the global-login tokens between onGlobalLoginSuccess, which copies them out
     * of TokenManager and clears it, and changeClinic, which writes them back before the switch
     * request; they stay empty until then.
     */
    private String accessToken = "";
    private String expiredTime = "";
    private String refreshToken = "";
    /**
     * Lets code running on the io thread inside a flatMap, such as checkInvitationExpired and
     * onGlobalLoginResponse, hand UI work to the main thread.
     */
    private Handler mainHandler;
    /**
     * 一键登录时选择的诊所corpId，再次登录时带上
     */
    private static String corpId;
    public static final int LOGIN_TOKEN_CODE = 6000;// 获取loginToken成功
    public static final int LOGIN_CANCEL_CODE = 6002;// 用户点击授权页的返回按钮，或点击其他方式唤起登录页
    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_log_in_layout;
    }

    @Override
    protected void initImmersionBar() {
        // Transparent status bar and white navigation bar; titleBar pads the root view by the
        // status bar height so content does not sit under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_transparent,0f)
                .navigationBarColor(R.color.global_white)
                .titleBar(R.id.one_key_log_in_activity_root)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Created before the login starts because every response path that posts UI work depends
        // on it.
        mainHandler = new Handler(Looper.getMainLooper());
        startLoginAuth();
    }


    /**
     * Applies the custom page config and opens the authorization page; onDismissAuthResult calls
     * this again after an expired-invitation dialog, so the config and listeners are rebuilt on
     * each run.
     */
    private void startLoginAuth() {
        JVerifyUIConfig uiconfig =buildUiConfig();
        JVerificationInterface.setCustomUIWithConfig(uiconfig);
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        // 5 * 1000 is five seconds in milliseconds.
        settings.setTimeout(5 * 1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Page events are only logged; the login outcome arrives through the
                // VerifyListener below.
                LogUtils.debugWithTag(tag, "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
        JVerificationInterface.loginAuth(BaseApplication.getAppContext(), settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject operatorReturn) {
                // 成功时 content 为 loginToken，不写入日志
                LogUtils.errorWithTag(tag, "loginAuth [" + code + "]message=" + (code == LOGIN_TOKEN_CODE ? "***" : content)
                        + ", operator=" + operator);
                // On success content is the loginToken. The activity stays open for the server round
                // trip.
                if (code == LOGIN_TOKEN_CODE) {
                    String loginToken = content;
                    globalLogin(loginToken);
                    return;
                }
                // The user left the page on purpose, so no fallback screen is opened; only the
                // page and this activity close.
                if (code == LOGIN_CANCEL_CODE) {
                    dismissAuthAndFinish();
                    return;
                }
                // Empty for codes getErrorMessage does not map, which skips the log line; for
                // example 6001 logs its message, while an unmapped code goes straight on to the
                // fallback.
                String errorMessageByCode = getErrorMessage(code);
                if (!TextUtils.isEmpty(errorMessageByCode)) {
                    LogUtils.errorWithTag(tag, "errorMessageByCode = " + errorMessageByCode);
                }
                // 其他错误回到 手机号+密码
                startActivity(new Intent(OneKeyLoginActivity.this, LoginWithPassWordActivity.class));
                // Called after startActivity so the password screen is already launched when the
                // auth page and this activity close.
                dismissAuthAndFinish();
                // The report includes content, which the log above masks only for the 6000 success
                // case, and that case never reaches this line.
                HttpClientHelper.getInstance().reportError("One key login failed, code[" + code + "], content[" + content + "], operator[" + operator + "]");
            }
        });
    }

    /**
     * Maps a verification failure code to a readable message used only for logging; any code
     * outside the seven cases returns an empty string.
     */
    private String getErrorMessage(int code) {
        String errorMessageByCode = "";
        switch (code) {
            case 7001:
                errorMessageByCode = "sdk 预取号失败";
                break;
            case 7002:
                errorMessageByCode = "正在预取号中，稍后再试";
                break;
            case 8005:
                errorMessageByCode = "初始化超时，稍后再试";
                break;
            case 6006:
                errorMessageByCode = "预取号结果超时，需要重新预取号";
                break;
            case 6001:
                errorMessageByCode = "获取loginToken失败";
                break;
            case 6004:
                errorMessageByCode = "正在登录中，稍后再试";
                break;
            case 5000:
                errorMessageByCode = "服务器未知错误";
                break;
            default:
                break;
        }
        return errorMessageByCode;
    }

    /**
     * 获取loginToken后，去登录
     *
     * @param loginToken 一键登录返回的 loginToken
     */
    private void globalLogin(String loginToken) {
        // A corpId is attached only after the user picked a clinic in the expired-invitation
        // chooser and the flow restarted.
        GlobalLoginReqBean loginReqBean = new GlobalLoginReqBean();
        loginReqBean.setGrantType("jiguang-type");
        loginReqBean.setLoginToken(loginToken);
        if (corpId != null) {
            loginReqBean.setCorpId(corpId);
        }
        // Device id and device name travel with every login request.
        loginReqBean.setDeviceNo(DeviceIdUtil.getDeviceID(this));
        loginReqBean.setDeviceName(DeviceIdUtil.getDeviceName());

        LoginApi loginApi = HttpClientHelper.getInstance().createApi(LoginApi.class);
        // The request bean is wrapped in BaseReqBean and serialized with Gson into a UTF-8 JSON
        // body.
        BaseReqBean<GlobalLoginReqBean> baseReqBean = new BaseReqBean<>(loginReqBean);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(baseReqBean),
                MediaType.parse("application/json; charset=utf-8"));
        // doLogin and the flatMap run on io. When onGlobalLoginResponse returns an empty
        // Observable, the chain completes without calling onGlobalLoginSuccess or
        // onGlobalLoginError.
        final Disposable disposable = loginApi.doLogin(requestBody)
                .flatMap(rspBean -> onGlobalLoginResponse(rspBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rspBean -> {
                            onGlobalLoginSuccess(rspBean);
                        },
                        throwable -> onGlobalLoginError(throwable));
        compositeDisposable.add(disposable);
    }

    /**
     * Restores the global-login tokens that onGlobalLoginSuccess cleared, then asks the server to
     * switch to the clinic given by data.
     */
    private void changeClinic(String data) {
        TokenManager.saveAllData(accessToken, expiredTime, refreshToken);
        MiscApi miscApi = HttpClientHelper.getInstance().createApi(MiscApi.class);
        // Builds the body by formatting; for example data "42" gives {"data":"42"}.
        RequestBody body = RequestBody.create(String.format(Locale.getDefault(), "{\"data\":\"%s\"}", data),
                MediaType.parse("application/json; charset=utf-8"));
        // onChangeClinicResponse runs on io and, on success, stores the switched tokens and chains
        // the user-info request.
        final Disposable disposable = miscApi.switchClinic(body)
                .flatMap(this::onChangeClinicResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rspBean -> {
                            onChangeClinicSuccess(rspBean);
                        },
                        throwable -> onChangeClinicError(throwable));
        compositeDisposable.add(disposable);
    }

    /**
     * Used when filtering does not leave exactly one clinic; picking one calls changeClinic, and
     * cancelling falls back to the password screen.
     */
    private void showChangeClinicDialog(List<ChangeLoginClinicRespBean> clinicRespBeanList) {
        // The list is copied into a new ArrayList before it is handed to the dialog.
        ChangeClinicDialogFragment dialogFragment = ChangeClinicDialogFragment.newInstance(null, null, new ArrayList<>(clinicRespBeanList));
        dialogFragment.setChangeLogInClinicListener(this::onChangeClinicSelected);
        dialogFragment.setOnCancelListener(this::onChangeClinicCancelled);
        dialogFragment.show(getSupportFragmentManager(), ChangeClinicDialogFragment.class.getSimpleName());
    }

    /**
     * Shown when an expired invitation still lists clinics; both outcomes dismiss the auth page,
     * and a successful dismiss restarts startLoginAuth.
     */
    private void showChooseLogInClinicDialog(GlobalLoginRespBean rspBean) {
        new ChooseLogInClinicNoThemeDialog(rspBean.getClinicList(),
                ActivityStackManager.getInstance().getCurrentActivity(), new ChooseLogInClinicNoThemeDialog.NoThemeClinicSelectionListener() {
            @Override
            public void onCancel() {
                dismissAuthPage();
            }
            @Override
            public void onClinicChosen(@NonNull String corpId) {
                // Written to the static field so the restarted login sends this clinic in
                // globalLogin.
                OneKeyLoginActivity.corpId = corpId;
                dismissAuthPage();
            }
        }).show();
    }

    /**
     * Adds an inline dialog view to the decor view of the activity on top of the stack instead of
     * opening a Dialog; returns without showing anything if that activity has no window.
     */
    private void showPrivacyDialog(String errorMessage) {
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        Window window = currentActivity.getWindow();
        if (null == window) {
            return;
        }
        ViewGroup rootViewGroup = (ViewGroup) window.getDecorView();

        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_one_key_login_layout, null, false);
        TextView dialogContentTv = dialogView.findViewById(R.id.dialog_content);
        // errorMessage is the msg of the expired-invitation response that had no clinics.
        dialogContentTv.setText(errorMessage);
        // Both buttons only dismiss the auth page, which restarts the login flow when the dismiss
        // reports code 0.
        dialogView.findViewById(R.id.reject).setOnClickListener(this::onRejectClicked);
        dialogView.findViewById(R.id.agree).setOnClickListener(this::onAgreeClicked);
        rootViewGroup.addView(dialogView);
    }

    @SuppressLint("ShowToast")
    private JVerifyUIConfig buildUiConfig() {
        ImageView logoView = createLogoView();
        TextView welcomeText = createWelcomeText();
        ImageView protectedIcon = createProtectedIcon();
        ArrayList<PrivacyBean> privacyList = buildPrivacyList();
        TextView forgetView = createPasswordLoginButton();
        TextView registerView = createSmsLoginButton();
        ImageView sloganView = createSloganView();

        // The login button width is the screen width less 35 dp on each side, converted back to
        // dp. For example, a 1080 px screen at density 3 gives 1080 - 2 * 105 = 870 px, or 290 dp,
        // which lines up with the 35 dp privacy offset.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setAuthBGImgPath("global_log_in_bg")  //设置全局背景图片
                //界面配置
                .setNavHidden(true) //隐藏导航栏
                .setStatusBarTransparent(true)//透明化状态栏
                .setStatusBarDarkMode(true)  // 状态栏深色模式
                .setLogoHidden(true)//隐藏logo，改用custom view 自己添加
                .setNumberSize(24) //手机号字体大小
                .setNumberColor(Color.parseColor("#FF000000"))//设置手机号码字体颜色
                .setNumFieldOffsetY(337) //设置号码栏Y轴偏移量
                // slogan显示
                .setSloganHidden(false)
                .setSloganOffsetY(390)
                .setLogBtnText("本机号码一键登录")//设置登录按钮文字
                .setLogBtnTextColor(Color.parseColor("#FFFFFFFF")) //设置登录按钮文字颜色
                .setLogBtnTextSize(18)  // 设置登录按钮文字大小
                .setLogBtnHeight(52)
                .setLogBtnImgPath("shape_primary_bg_8dp_radius")
                .setLogBtnWidth(UiUtil.pxToDp(this, UiUtil.getScreenWidth(this) - UiUtil.dpToPx(this, 35) * 2))//设置登录按钮宽度
                .setLogBtnOffsetY(423)
                .setAppPrivacyColor(Color.parseColor("#FF999999"), Color.parseColor("#000000")) //协议基本色和协议色
                .setPrivacyTopOffsetY(495)  //隐私协议栏Y轴偏移量
                .setPrivacyOffsetX(35)
                .setCheckedImgPath("check_primary")
                .setUncheckedImgPath("check_gray")
                .setPrivacyText("我已阅读并同意", "")
                .setPrivacyTextSize(14)
                .setPrivacyCheckboxSize(20)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyCheckboxInCenter(false) // checkbox 不居中
                .enableHintToast(true, Toast.makeText(getApplicationContext(), "请先阅读并同意相关协议", Toast.LENGTH_SHORT))
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setPrivacyStatusBarColorWithNav(true)
                //协议页面的导航栏和状态栏
                .setPrivacyNavColor(Color.parseColor("#FFFFFFFF"))
                .setPrivacyNavTitleTextColor(Color.parseColor("#FF000000"))
                .setPrivacyNavTitleTextSize(18)
                .setPrivacyNavReturnBtnPath("svg_global_back")
                .setAppPrivacyNavTitle1("用户协议")
                .setAppPrivacyNavTitle2("隐私政策")
                .setPrivacyStatusBarDarkMode(false)
                .setNeedStartAnim(false)
                .setNeedCloseAnim(false)
                .addCustomView(logoView, false, null)
                .addCustomView(welcomeText, false, null)
                .addCustomView(sloganView, false, null)
                .addCustomView(protectedIcon, false, null)
                //有两个button，一个是密码登录，一个是验证码登录，添加点击事件
                .addCustomView(forgetView, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // 跳转到账号密码界面
                        LoginWithPassWordActivity.start(OneKeyLoginActivity.this, 0);
                        // Mode 0 opens the password form, and the callback below passes 1 for the
                        // SMS code form; both then close the auth page and this activity.
                        dismissAuthAndFinish();
                    }
                })
                .addCustomView(registerView, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // 跳转到验证码界面
                        LoginWithPassWordActivity.start(OneKeyLoginActivity.this, 1);
                        dismissAuthAndFinish();
                    }
                });
        // Built once per startLoginAuth call, so each restart creates fresh custom views.
        return builder.build();


    }

    /**
     * A 62 dp square logo, 30 dp from the left and 94 dp from the top, drawn in place of the
     * built-in logo that the config hides.
     */
    private ImageView createLogoView() {
        ImageView logoImage = new ImageView(this);
        logoImage.setImageResource(R.drawable.logo);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = UiUtil.dpToPx(this, 62);
        lp.height = UiUtil.dpToPx(this, 62);
        lp.leftMargin = UiUtil.dpToPx(this, 30);
        lp.topMargin = UiUtil.dpToPx(this, 94);
        logoImage.setLayoutParams(lp);
        return logoImage;
    }

    /**
     * A 76 dp icon, centered horizontally 251 dp from the top, which puts it above the number
     * field at offset 337.
     */
    private ImageView createProtectedIcon() {
        ImageView protectedIcon = new ImageView(this);
        protectedIcon.setImageResource(R.drawable.one_key_login_protected);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = UiUtil.dpToPx(this, 76);
        lp.height = UiUtil.dpToPx(this, 76);
        lp.topMargin = UiUtil.dpToPx(this, 251);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        protectedIcon.setLayoutParams(lp);
        return protectedIcon;
    }

    /**
     * A fixed 174 x 22 dp slogan image, centered 51 dp above the bottom edge.
     */
    private ImageView createSloganView() {
        ImageView sloganImage = new ImageView(this);
        sloganImage.setImageResource(R.mipmap.log_in_slogan);
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(UiUtil.dpToPx(this, 174),
                        UiUtil.dpToPx(this, 22));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.bottomMargin = UiUtil.dpToPx(this, 51);
        sloganImage.setLayoutParams(lp);
        return sloganImage;
    }

    // 用户协议和隐私政策的名称、地址及分隔符
    private ArrayList<PrivacyBean> buildPrivacyList() {
        PrivacyBean bean1 = new PrivacyBean("用户协议", "https://portal.example/apph5/mobile-agreement", "，");
        PrivacyBean bean2 = new PrivacyBean("隐私政策", "https://portal.example/apph5/and-policy", "和");
        ArrayList<PrivacyBean> privacyBeanList = new ArrayList<PrivacyBean>();
        privacyBeanList.add(bean1);
        privacyBeanList.add(bean2);
        return privacyBeanList;
    }

    /**
     * A 30 sp heading 168 dp from the top, indented 35 dp to line up with the login button edge.
     */
    private TextView createWelcomeText() {
        TextView text = new TextView(this);
        text.setText("欢迎使用示例齿科");
        text.setTextColor(Color.parseColor("#FF231916"));//文字颜色
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = UiUtil.dpToPx(this, 168);
        lp.leftMargin = UiUtil.dpToPx(this, 35);
        text.setLayoutParams(lp);
        return text;
    }

    /**
     * Anchored 246 dp above the bottom and 84 dp in from the start edge; createSmsLoginButton
     * mirrors it from the end edge, so the two sit side by side.
     */
    private TextView createPasswordLoginButton() {
        TextView forgetView = new TextView(this);
        forgetView.setText("账号密码登录");//设置按钮文字
        forgetView.setTextColor(Color.parseColor("#666666"));//设置文字颜色
        forgetView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);  // 设置文字大小
        forgetView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.bottomMargin = UiUtil.dpToPx(this, 246);
        lp.leftMargin = UiUtil.dpToPx(this, 84);
        forgetView.setLayoutParams(lp);
        return forgetView;
    }

    /**
     * Mirror of createPasswordLoginButton, with the same 246 dp bottom margin and an 84 dp margin
     * from the end edge.
     */
    private TextView createSmsLoginButton() {
        TextView registerView = new TextView(this);
        registerView.setText("手机号验证码登录");//设置按钮文字
        registerView.setTextColor(Color.parseColor("#666666"));//设置文字颜色
        registerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);  // 设置文字大小
        registerView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.bottomMargin = UiUtil.dpToPx(this, 246);
        lp.rightMargin = UiUtil.dpToPx(this, 84);
        registerView.setLayoutParams(lp);
        return registerView;
    }

    /**
     * 解析 globalLogin 结果并 返回
     *
     * @param loginRespBean 返回对象
     * @return true 说明可以执行之后的逻辑
     */
    private boolean checkInvitationExpired(GlobalLoginRespBean loginRespBean) {
        // Returns true when the code is anything other than the expired-invitation code. For that
        // code it posts either the clinic chooser (clinics present) or the message dialog (no
        // clinics) to the main thread and returns false. It runs on the io thread, which is why it
        // posts.
        if (loginRespBean.getCode() == GlobalLoginRespBean.INVITATION_CODE_EXPIRED_CODE) {
            if (!ListUtils.isEmpty(loginRespBean.getClinicList())) {
                mainHandler.post(()->onInvitationExpiredWithClinics(loginRespBean));
            } else {
                mainHandler.post(()->onInvitationExpiredNoClinics(loginRespBean));
            }
            return false;
        }
        return true;
    }

    private void onInvitationExpiredNoClinics(GlobalLoginRespBean loginRespBean) {
        showPrivacyDialog(loginRespBean.getMsg());
    }

    private void onInvitationExpiredWithClinics(GlobalLoginRespBean loginRespBean) {
        showChooseLogInClinicDialog(loginRespBean);
    }

    /**
     * Callback of dismissAuthPage: when the page closed with code 0, the whole login starts over
     * and picks up any newly set corpId; other codes are only logged.
     */
    private void onDismissAuthResult(int code, String content) {
        LogUtils.errorWithTag(tag,
                "dismissAndReStart JVerificationInterface dismissLoginAuthActivity code = " + code + " content = " + content);
        if (code == 0) {
            startLoginAuth();
        }
    }

    /**
     * Callback of dismissAuthAndFinish, which has already called finish by the time this runs.
     */
    private void onDismissAuthLog(int code, String content) {
        LogUtils.errorWithTag(tag,
                "JVerificationInterface dismissLoginAuthActivity code = " + code + " content = " + content);
    }

    private io.reactivex.ObservableSource<RestHttpRsp<List<ChangeLoginClinicRespBean>>> onGlobalLoginResponse(RestHttpRsp<GlobalLoginRespBean> rspBean) throws Exception {
        GlobalLoginRespBean loginRespBean = rspBean.getData();
        // checkInvitationExpired runs last in the condition, only for a successful response with
        // data, and it may post its dialog as a side effect.
        if (rspBean.isSuccess() && null != loginRespBean && checkInvitationExpired(loginRespBean)) {
            //获取到accessToken、expiredTime、refreshToken
            TokenManager.saveAllData(loginRespBean.getAccessToken(),
                    loginRespBean.getExpiredTime(),
                    loginRespBean.getRefreshToken());
            // Tokens are saved before the clinic-list request is created; onGlobalLoginSuccess
            // later moves them into the fields.
            return HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postLoginClinicList();
        }
        // An expired invitation already posted its dialog, so the chain just completes.
        if (rspBean.isSuccess() && null != loginRespBean) {
            return Observable.empty();
        }
        // Reached for a failed request or empty data. The toast appears
        // only for a failed request.
        mainHandler.post(() -> {
            if (!rspBean.isSuccess()) {
                ToastUtils.showPureTextToast(rspBean.getMsg());
            }
            startActivity(new Intent(this, LoginWithPassWordActivity.class));
            dismissAuthAndFinish();
        });
        return Observable.empty();
    }

    /**
     * Only the numeric id is used; it becomes the data of the switch request.
     */
    private Unit onChangeClinicSelected(String clinicName, Integer corpId) {
        changeClinic(corpId.toString());
        return null;
    }

    /**
     * No token clearing is needed, since onGlobalLoginSuccess cleared TokenManager before it
     * showed this dialog.
     */
    private Unit onChangeClinicCancelled() {
        startActivity(new Intent(this, LoginWithPassWordActivity.class));
        dismissAuthAndFinish();
        return null;
    }

    /**
     * Receives the clinic list. If filterClinicList leaves exactly one clinic, the switch happens
     * automatically with its corpId; otherwise the picker gets the full unfiltered list.
     */
    private void onGlobalLoginSuccess(RestHttpRsp<List<ChangeLoginClinicRespBean>> rspBean) throws Exception {
        if (rspBean.isSuccess() && null != rspBean.getData()) {
            // Copied out before clearAllData so changeClinic can restore them.
            accessToken = TokenManager.getToken();
            expiredTime = String.valueOf(TokenManager.getTokenExpiredTime());
            refreshToken = TokenManager.getRefreshToken();
            //清除一次性数据
            TokenManager.clearAllData();
            List<ChangeLoginClinicRespBean> clinicRespBeanList = ChooseOrderClinicDialogFragment.Companion.filterClinicList(rspBean.getData());
            if (clinicRespBeanList.size() == 1) {
                changeClinic(String.valueOf(clinicRespBeanList.get(0).getCorpId()));
            } else {
                showChangeClinicDialog(rspBean.getData());
            }
        } else {
            // Clears the tokens onGlobalLoginResponse saved before the clinic-list request.
            TokenManager.clearAllData();
            ToastUtils.showPureTextToast(rspBean.getMsg());
            startActivity(new Intent(OneKeyLoginActivity.this, LoginWithPassWordActivity.class));
            dismissAuthAndFinish();
        }

    }

    private void onGlobalLoginError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "globalLogin error message = " + throwable.getMessage());
        // Tokens may already have been saved by onGlobalLoginResponse when a later step fails, so
        // they are cleared before the fallback.
        TokenManager.clearAllData();
        startActivity(new Intent(OneKeyLoginActivity.this, LoginWithPassWordActivity.class));
        dismissAuthAndFinish();
    }

    /**
     * Runs on io. A response counts only when it succeeds and carries a non-empty accessToken; the
     * switched tokens then replace the saved ones and the user-info request follows.
     */
    private io.reactivex.ObservableSource<RestHttpRsp<UserInfoBean>> onChangeClinicResponse(RestHttpRsp<ChangeClinicRespBean> rspBean) throws Exception {
        ChangeClinicRespBean tempBean = rspBean.getData();
        if (rspBean.isSuccess() && tempBean != null && !TextUtils.isEmpty(tempBean.getAccessToken())) {
            TokenManager.saveAllData(tempBean.getAccessToken(),
                    tempBean.getExpiredTime(),
                    tempBean.getRefreshToken());
            Repository repository = this.repository;
            return repository.getClinicOperate().getUserInfo(BaseApplication.getAppContext());
        } else {
            TokenManager.clearAllData();
            // The toast shows the first non-empty of the response msg and the data msg, else the
            // fixed fallback; for example, an empty response msg with data msg "no access" shows
            // "no access".
            String messageText = "";
            if (!TextUtils.isEmpty(rspBean.getMsg())) {
                messageText = rspBean.getMsg();
            } else if (tempBean != null && !TextUtils.isEmpty(tempBean.getMsg())) {
                messageText = tempBean.getMsg();
            }
            if (TextUtils.isEmpty(messageText)) {
                messageText = "登录失败";
            }
            ToastUtils.showPureTextToast(messageText);
        }
        return null;
    }

    /**
     * Last step: on success it records the corpId from the user info and opens MainActivity with
     * the switched tokens still saved; otherwise it clears them and falls back to the password
     * screen.
     */
    private void onChangeClinicSuccess(RestHttpRsp<UserInfoBean> rspBean) throws Exception {
        if (rspBean.isSuccess() && rspBean.getData() != null) {
            UserInfoManager.setCorpId(rspBean.getData().getCorpId());
            MainActivity.start(OneKeyLoginActivity.this);
            dismissAuthAndFinish();
        } else {
            TokenManager.clearAllData();
            ToastUtils.showPureTextToast(rspBean.getMsg());
            startActivity(new Intent(OneKeyLoginActivity.this, LoginWithPassWordActivity.class));
            dismissAuthAndFinish();
        }

    }

    /**
     * Errors from switchClinic, getUserInfo or the flatMap step all end here with the same
     * fallback.
     */
    private void onChangeClinicError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "changeClinic error message = " + throwable.getMessage());
        TokenManager.clearAllData();
        startActivity(new Intent(OneKeyLoginActivity.this, LoginWithPassWordActivity.class));
        dismissAuthAndFinish();
    }

    /**
     * Reject and agree behave the same: each only dismisses the auth page.
     */
    private void onRejectClicked(View v) {

        dismissAuthPage();
    }

    private void onAgreeClicked(View v) {
        dismissAuthPage();

    }

    /**
     * Closes the auth page but keeps this activity alive, so onDismissAuthResult can restart the
     * flow.
     */
    private void dismissAuthPage() {
        JVerificationInterface.dismissLoginAuthActivity(false, (code, msg)-> onDismissAuthResult(code, msg));
    }

    /**
     * Closes both the auth page and this activity; finish runs immediately, without waiting for
     * the dismiss callback.
     */
    private void dismissAuthAndFinish() {
        JVerificationInterface.dismissLoginAuthActivity(false, (code, msg)->onDismissAuthLog(code, msg));
        finish();
    }


}

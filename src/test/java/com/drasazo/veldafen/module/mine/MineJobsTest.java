/*
 * Exercises the mine tab and its settings, account and document pages under Robolectric against a
 * StandInServer started and logged in before each test. Some tests click through real activities
 * and fragments. Others call view models, or the API interfaces HttpClientHelper creates,
 * directly: they send bodies built by json() and block on the first response. Assertions are made
 * against the server's store (sessions, accounts, devices, SMS codes), TokenManager, EventBus
 * events, or the text of toasts and dialogs. Tests that change the version offer, a device or the
 * password restore it at the end.
 */
package com.drasazo.veldafen.module.mine;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.LogInDeviceManagerAdapter;
import com.drasazo.veldafen.bean.CheckOldRequestBean;
import com.drasazo.veldafen.bean.ResetPasswordReqBean;
import com.drasazo.veldafen.bean.UploadAvatarRespBean;
import com.drasazo.veldafen.bean.UpdateUserInfoReqBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.home.WebActivity;
import com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel;
import com.drasazo.veldafen.module.setting.viewmodel.UserInfoConsumer;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.widget.AppUpdateTipDialog;

import app.di.ModelEntryPoint;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ClinicStore;
import server.StandInServer;

/** Jobs 104-113 of the "mine" tab (105: the settings page) against the stand-in server, through the app's view models, beans and APIs. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Server from StandInSession.startAndLogIn; tests seed or inspect its store.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test so every API call below carries a valid session token.
        server = StandInSession.startAndLogIn();
    }

    private static Repository repository() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    private static RequestBody json(Object bean) {
        // Serializes any bean with a new Gson into a UTF-8 JSON request body; callers wrap the
        // payload in BaseReqBean first.
        return RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
    }

    @Test
    public void mineTabShowsTheClinicPlanAndTheUnreadCount() throws Exception {
        // gender 1 is 女 (ClinicDisplayUtils): the header's picture follows it
        server.store().accountByUserName("admin").gender = 1;
        // Refreshes the app's cached user info from the server so the gender just set is what the
        // view model reads.
        repository().getClinicOperate().fetchUserInfo().blockingFirst();
        SettingViewModel viewModel = new SettingViewModel(repository());
        // Starts at -1 so the await can tell a reported count of zero from a callback that has not
        // run yet.
        AtomicInteger count = new AtomicInteger(-1);
        viewModel.loadPageData();
        // The callback type needs a return value, so the lambda records the total and returns
        // null.
        viewModel.queryMessageCount(total -> {
            count.set(total);
            return null;
        });
        // Waits for both results because loadPageData and queryMessageCount report separately.
        await(() -> Boolean.TRUE.equals(viewModel.getIsVip().get()) && count.get() >= 0);
        assertEquals("试用版", viewModel.getVipLevel().get());
        assertEquals("演示医生", viewModel.getUserName().get());
        // With gender 1 the header holds the female doctor mipmap as a resource id, not a URL.
        assertEquals(Integer.valueOf(R.mipmap.doctor_female), viewModel.getLogoUrlHolder().get());
    }

    @Test
    public void mineTabSwitchesTheClinicWithItsFragmentsContext() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tab item queues a fragment transaction; idling the main looper runs it so
        // findFragmentByTag can see the fragment.
        main.findViewById(R.id.setting_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment mine = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("SettingFragment");
        // Waits for the first clinic's plan text before switching, so a later change of that text
        // comes from the switch.
        await(() -> "试用版".equals(mine.viewModel.getVipLevel().get()));
        // Switches with the fragment's own context; the server session for the current token must
        // then belong to the second clinic.
        mine.viewModel.switchClinic(mine.requireContext(), ClinicStore.SECOND_CORP_ID);
        // The null check covers the moment when the current token has no session on the server.
        await(() -> server.store().sessionOf(TokenManager.getToken()) != null
                && server.store().sessionOf(TokenManager.getToken()).corpId == ClinicStore.SECOND_CORP_ID);
        // the workbench and the header both hear the refresh: the new clinic's plan shows at once
        await(() -> "正式版".equals(mine.viewModel.getVipLevel().get()));
    }

    @Test
    public void mineTabVersionRowOffersTheNewerVersion() throws Exception {
        server.store().newerAppVersion = "1.5.0";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateTipDialog);
            // The update dialog shown at start is kept to prove the version row opens a new one,
            // and is closed first.
            Dialog first = ShadowDialog.getLatestDialog();
            first.findViewById(R.id.update_close_tv).performClick();
            main.findViewById(R.id.setting_item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SettingFragment mine = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("SettingFragment");
            // The version row's summary shows the installed version, not the newer one.
            assertEquals("当前版本V1.4.5.001", mine.binding.upgradeOption.getSummary());
            mine.binding.upgradeOption.performClick();
            // The check follows the click with no await, so the row must show its dialog at once.
            assertTrue(ShadowDialog.getLatestDialog() instanceof AppUpdateTipDialog && ShadowDialog.getLatestDialog() != first);
        } finally {
            server.store().newerAppVersion = null;
        }
    }

    @Test
    public void settingsOpenTheirPagesAndLogOutEndsTheServerSession() throws Exception {
        // Kept because logout empties TokenManager, and the server session is looked up by this
        // token afterwards.
        String token = TokenManager.getToken();
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        page.findViewById(R.id.device_manager_bar).performClick();
        assertEquals(LogInDeviceManagerActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.logout_tv).performClick();
        // Confirms the logout dialog; the server must drop the old token's session, and the app
        // must clear its own token.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        await(() -> server.store().sessionOf(token) == null);
        assertTrue(TextUtils.isEmpty(TokenManager.getToken()));
    }

    @Test
    public void passwordRuleOldPasswordCheckAndChange() {
        // The rule accepts letters mixed with digits and refuses digits only and empty input.
        assertTrue(ResetNewPasswordFragment.isValidPassword("abc12345"));
        assertFalse(ResetNewPasswordFragment.isValidPassword("12345678"));
        assertFalse(ResetNewPasswordFragment.isValidPassword(""));

        // Encrypts with only the server's public key; every password below is sent RSA-encrypted
        // and Base64-encoded.
        RSA rsa = new RSA(null, server.store().publicKey());
        LoginApi loginApi = HttpClientHelper.getInstance().createApi(LoginApi.class);
        // Phone from the user info cached by setUp's log-in.
        String phone = UserInfoManager.getInstance().getUserInfo().getCellPhone();
        // The old-password check answers false for a wrong password and true for the right one.
        assertFalse(loginApi.verifyOldPassword(json(new BaseReqBean<>(new CheckOldRequestBean(phone,
                rsa.encryptBase64("wrong123", KeyType.PublicKey), "robolectric")))).blockingFirst().getData());
        assertTrue(loginApi.verifyOldPassword(json(new BaseReqBean<>(new CheckOldRequestBean(phone,
                rsa.encryptBase64("abc12345", KeyType.PublicKey), "robolectric")))).blockingFirst().getData());

        // A change with a wrong old password fails. After a good change only the new password logs
        // in, and the last change restores the original so other tests can still log in.
        assertFalse(changePassword(rsa, phone, "wrong123", "new12345").isSuccess());
        assertTrue(changePassword(rsa, phone, "abc12345", "new12345").isSuccess());
        assertFalse(StandInSession.logIn("abc12345").isSuccess());
        assertTrue(StandInSession.logIn("new12345").isSuccess());
        assertTrue(changePassword(rsa, phone, "new12345", "abc12345").isSuccess());
    }

    private static RestHttpRsp<Object> changePassword(RSA rsa, String phone, String oldPassword, String password) {
        // Builds the reset bean with both passwords encrypted, the fixed key string and the phone,
        // posts it through MiscApi and blocks; callers check isSuccess.
        ResetPasswordReqBean bean = new ResetPasswordReqBean();
        bean.setOldPassword(rsa.encryptBase64(oldPassword, KeyType.PublicKey));
        bean.setPassword(rsa.encryptBase64(password, KeyType.PublicKey));
        bean.setKey("robolectric");
        bean.setPhone(phone);
        return HttpClientHelper.getInstance().createApi(MiscApi.class).updatePassword(json(new BaseReqBean<>(bean))).blockingFirst();
    }

    @Test
    public void devicesPageRemovesAnotherDevice() throws Exception {
        ClinicStore.Account account = server.store().accountByUserName("admin");
        LogInDeviceManagerActivity page = Robolectric.buildActivity(LogInDeviceManagerActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.device_manager_rv);
        // Waits until the list has as many rows as the account has devices on the server.
        await(() -> list.getAdapter().getItemCount() == account.devices.size());
        try {
            // Measures and lays the list out at 1080 by 1920 so view holders exist; without a
            // layout findViewHolderForAdapterPosition returns null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            int position = 0;
            // Scans the adapter data for device ipad-0001; if it is missing, the index runs past
            // the end and get throws.
            while (!"ipad-0001".equals(((LogInDeviceManagerAdapter) list.getAdapter()).getData().get(position).getDeviceNo())) {
                position++;
            }
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.action_tv).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
            await(() -> !account.devices.containsKey("ipad-0001"));
        } finally {
            // Puts the device back even when the test fails.
            account.devices.put("ipad-0001", "iPad Pro");
        }
    }

    @Test
    public void uploadedAvatarBecomesTheProfilePicture() throws Exception {
        MiscApi miscApi = HttpClientHelper.getInstance().createApi(MiscApi.class);
        // A three-byte temporary file is enough, since only the returned ids and URL are checked.
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", image.getName(),
                RequestBody.create(image, MediaType.parse("image/png")));
        UploadAvatarRespBean upload = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).uploadUserPhoto(part)
                .blockingFirst().getData();
        UpdateUserInfoReqBean profile = new UpdateUserInfoReqBean();
        profile.setId(UserInfoManager.getInstance().getPersonKeyId());
        // The profile refers to the upload by its ossId; the user info must then report the
        // upload's viewUrl as avatar.
        profile.setPhysicianPictureFileId(upload.getOssId());
        assertTrue(miscApi.updateProfile(json(new BaseReqBean<>(profile))).blockingFirst().isSuccess());
        assertEquals(upload.getViewUrl(), miscApi.getUserInfo().blockingFirst().getData().getAvatar());
    }

    @Test
    public void savedUserInfoAsksTheSettingsPageToRefreshNotClear() {
        // Registers on the default EventBus only around the direct UserInfoConsumer call, so only
        // events posted during that call are recorded.
        CodeListener listener = new CodeListener();
        EventBus.getDefault().register(listener);
        UserInfoConsumer.INSTANCE.accept(HttpClientHelper.getInstance().createApi(MiscApi.class).getUserInfo().blockingFirst());
        EventBus.getDefault().unregister(listener);
        // the settings page refreshes the user details on 1002 and clears them on 1003
        assertEquals(1002, listener.code);
    }

    /**
     * Keeps the code of the last EventMessage received, or 0 if none arrived; EventBus needs its
     * subscriber method to be public.
     */
    public static class CodeListener {
        int code;

        @Subscribe
        public void onEvent(EventMessage message) {
            code = message.code;
        }
    }

    @Test
    public void feedbackPageAsksForTextThenSubmits() throws Exception {
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting empty content fails at once with a toast; after text is entered the thank-you
        // toast needs the server's answer, hence the await.
        page.binding.submitTv.performClick();
        assertEquals("请填写反馈内容", latestToastText());

        page.binding.contentEt.setText("排班页面很好用");
        page.binding.submitTv.performClick();
        await(() -> "感谢您的意见反馈".equals(latestToastText()));
    }

    @Test
    public void closingTheAccountNeedsTheTextedCode() throws Exception {
        DeleteAccountActivity page = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        // The first tap has no code; the second has a code typed before any code was sent, and
        // each must give its own toast.
        page.binding.confirmTv.performClick();
        assertEquals("请填写验证码", latestToastText());
        page.binding.checkCodeEt.setText("000000");
        page.binding.confirmTv.performClick();
        assertEquals("请先获取验证码", latestToastText());

        page.binding.deleteAccountSendCodeTv.performClick();
        await(() -> "验证码已发送".equals(latestToastText()));
        String code = server.store().lastSmsCode(UserInfoManager.getInstance().getCellPhone());
        // Picks whichever of 000000 and 111111 differs from the real code, so the code entered is
        // always wrong.
        page.binding.checkCodeEt.setText("000000".equals(code) ? "111111" : "000000");
        page.binding.confirmTv.performClick();
        await(() -> "验证码错误".equals(latestToastText()));
        // The success layout stays hidden after a wrong code.
        assertEquals(View.GONE, page.binding.successRl.getVisibility());
    }

    @Test
    public void privacyDocumentOpensInTheWebPage() {
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        page.findViewById(R.id.privacy_policy_bar).performClick();
        // The intent the privacy page started is fed into a real WebActivity, whose WebView shadow
        // reports the last URL loaded.
        Intent intent = shadowOf(page).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://h5.example/apph5/and-policy", shadowOf(web.binding.webView).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.common_tool_bar_title)).getText().toString());
    }

    @Test
    public void couponsAreListedByTab() throws Exception {
        CouponDetailViewModel coupons = new CouponDetailViewModel(repository());
        // The type is set before the refresh; type 1 must list exactly one coupon, whose useStatus
        // is also 1.
        coupons.setCouponType(1);
        coupons.getListScene().refreshData(null);
        await(() -> coupons.getListScene().getObservableList().size() == 1);
        assertEquals(1, coupons.getListScene().getObservableList().get(0).getUseStatus());
    }

    @Test
    public void signaturesAreListedByTab() throws Exception {
        SignatureDetailViewModel signatures = new SignatureDetailViewModel(repository());
        // Type 3 must list exactly one signature, for the named patient.
        signatures.setType(3);
        signatures.getListScene().refreshData(null);
        await(() -> signatures.getListScene().getObservableList().size() == 1);
        assertEquals("王五", signatures.getListScene().getObservableList().get(0).getData().getPatientName());
    }

    private static String latestToastText() {
        // Returns null when no toast was shown; otherwise it reads the custom view's message or
        // Robolectric's recorded text.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}

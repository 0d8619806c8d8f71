/*
 * Drives the app's start and log-in screens under Robolectric against a StandInServer that setUp
 * starts and logs in before every test, so each test begins with a stored token. Tests build real
 * activities and view models and click their views. They then check one of three things: the next
 * activity started, what the server's store recorded, or what TokenManager and UserInfoManager now
 * hold. Several tests change server state such as newerAppVersion or a clinic's mallEnabled flag
 * and reset it at the end, in some cases inside finally. Results that arrive asynchronously are
 * checked through await conditions rather than single assertions.
 */
package com.drasazo.veldafen.module.login;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veldafen.authhttp.TokenManager;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.manager.PrivacyUpdateDelegate;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.home.SplashActivity;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.util.AppLifecycleCallback;
import com.drasazo.veldafen.util.MmkvUtil;
import com.drasazo.veldafen.widget.AppUpdateTipDialog;
import com.drasazo.veldafen.widget.CommonTipDialog;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ClinicStore;
import server.StandInServer;

/** Start and log-in jobs (rows 2, 4, 6, 7, 9 with its field checks, 10, 11, 12, 13; the first start (3, 5) is StartTest) against the stand-in server, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Server returned by StandInSession.startAndLogIn; tests reach its store to seed or inspect
     * clinics, accounts, sessions, SMS codes and reports.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with a logged-in session and a token in
        // TokenManager.
        server = StandInSession.startAndLogIn();
    }

    private static Repository repository() {
        // Takes the Repository from the app's Hilt graph through the ModelEntryPoint on the
        // Robolectric application instead of building one.
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    private static Intent nextStarted(Activity activity) {
        // Takes the next intent the activity started from Robolectric's record; it is null when
        // nothing was started, so callers that read getComponent then throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void storedLogInGoesStraightToMain() {
        // Both flags are set before the splash is built so it skips its agreement and guide steps;
        // with the log-in from setUp its next activity must be MainActivity.
        MmkvUtil.putBoolean("App", "showAgreementBefore", true);
        MmkvUtil.putBoolean("App", SplashActivity.GUIDE_SHOWN_KEY, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void mainShellShowsTheMallTabOnlyWhenTheClinicHasTheMall() throws Exception {
        // The mall is switched off for clinic 1001 before MainActivity is built, so the first
        // module data it loads has no mall.
        server.store().clinic(1001).mallEnabled = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("WorkBenchFragment"));
        assertEquals(View.GONE, main.binding.mallItem.getVisibility());

        server.store().clinic(1001).mallEnabled = true;
        // Reloading only the mall module through the repository, without rebuilding the activity,
        // checks that the shell reacts to fresh module data.
        repository().getClinicOperate().loadModuleData("mall");
        await(() -> main.binding.mallItem.getVisibility() == View.VISIBLE);
        server.store().clinic(1001).mallEnabled = false;
    }

    @Test
    public void mainAsksToReacceptAnUpdatedPrivacyPolicy() throws Exception {
        ClinicStore.Account account = server.store().accountByUserName("admin");
        // The account's agreement is withdrawn on the server and the local first-log-in flag
        // cleared before MainActivity is built.
        account.privacyAgreed = false;
        MmkvUtil.putBoolean("App", PrivacyUpdateDelegate.FIRST_TIME_LOG_IN_POST_ID, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog appears asynchronously, so it is looked up by tag only after the await has
        // seen it.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("AgreementUpdateDialog") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AgreementUpdateDialog");
        // Tapping agree must reach the server: the test ends only when the stored account's
        // privacyAgreed becomes true.
        dialog.requireView().findViewById(R.id.agree_agreement_tv).performClick();
        await(() -> account.privacyAgreed);
    }

    @Test
    public void mainOffersANewerAppVersion() throws Exception {
        // Makes the server report a newer version to the next check; the finally block clears it
        // even when an await fails.
        server.store().newerAppVersion = "1.5.0";
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateTipDialog);
            // The dialog shows the server's version with a lower-case v in front, so 1.5.0 becomes
            // v1.5.0.
            assertEquals("v1.5.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_version_tv)).getText().toString());
        } finally {
            server.store().newerAppVersion = null;
        }
    }

    @Test
    public void mainChecksTheVersionAgainWhenTheAppReturnsToTheForeground() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the first version check to finish, so the newer version set next can only be
        // found by a second check.
        await(() -> main.getAppVersionInfo() != null);
        // released while the app was in the background: the first check found nothing newer
        server.store().newerAppVersion = "1.5.0";
        try {
            // Sends AppLifecycleCallback's foreground action as a local broadcast to simulate the
            // app returning to the foreground.
            LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(AppLifecycleCallback.ACTION_APP_INTO_FOREGROUND));
            await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateTipDialog);
        } finally {
            server.store().newerAppVersion = null;
        }
    }

    @Test
    public void passwordLogInShowsTheRefusalThenLogsIn() throws Exception {
        // Token from setUp; comparing against it shows a refused log-in leaves it and a good one
        // replaces it.
        String before = TokenManager.getToken();
        LoginWithPassWordActivity page = logInOnScreen("1001", "wrong123");
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonTipDialog);
        // The refusal is read from the CommonTipDialog's content view, and the stored token must
        // be unchanged.
        assertEquals("账号或密码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.common_tip_dialog_content))
                .getText().toString());
        assertEquals(before, TokenManager.getToken());

        // Closes the refusal and retries on the same page; the account and agreement set by
        // logInOnScreen are still in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        ((EditText) page.findViewById(R.id.log_in_password_et)).setText("abc12345");
        page.findViewById(R.id.password_log_in_tv).performClick();
        // The page finishing marks the log-in as done; only then are the started intent, new token
        // and user info checked.
        await(() -> page.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertFalse(before.equals(TokenManager.getToken()));
        assertNotNull(UserInfoManager.getInstance().getUserInfo());
    }

    @Test
    public void passwordLogInAsksForTheAgreementThenEachField() {
        LoginWithPassWordActivity page = Robolectric.buildActivity(LoginWithPassWordActivity.class).setup().get();
        // A tap before the agreement is ticked must stop at the agreement toast.
        page.findViewById(R.id.password_log_in_tv).performClick();
        assertEquals("请先阅读并同意相关协议", latestToastText());
        page.findViewById(R.id.agree_protocol_iv).performClick();
        ((EditText) page.findViewById(R.id.log_in_corp_id_et)).setText("");
        page.findViewById(R.id.password_log_in_tv).performClick();
        assertEquals("请输入门诊号", latestToastText());
        ((EditText) page.findViewById(R.id.log_in_corp_id_et)).setText("1001");
        ((EditText) page.findViewById(R.id.log_in_account_et)).setText("admin");
        ((EditText) page.findViewById(R.id.log_in_password_et)).setText(" ");
        page.findViewById(R.id.password_log_in_tv).performClick();
        assertEquals("请输入密码", latestToastText());
    }

    private static String latestToastText() {
        // Prefers the message view of a toast with a custom view; otherwise falls back to the text
        // Robolectric recorded for the latest toast.
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static LoginWithPassWordActivity logInOnScreen(String corpId, String password) {
        // Fills clinic number, the fixed account name and password, ticks the agreement and taps
        // log-in; it returns without waiting, so callers await the outcome.
        LoginWithPassWordActivity page = Robolectric.buildActivity(LoginWithPassWordActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.log_in_corp_id_et)).setText(corpId);
        ((EditText) page.findViewById(R.id.log_in_account_et)).setText("admin");
        ((EditText) page.findViewById(R.id.log_in_password_et)).setText(password);
        page.findViewById(R.id.agree_protocol_iv).performClick();
        page.findViewById(R.id.password_log_in_tv).performClick();
        return page;
    }

    @Test
    public void anExpiredInvitationLetsTheUserChooseAnotherClinic() throws Exception {
        String before = TokenManager.getToken();
        // An expired clinic number should make the server answer with a choice of another clinic.
        logInOnScreen(String.valueOf(ClinicStore.EXPIRED_CORP_ID), "abc12345");
        await(() -> ShadowDialog.getLatestDialog() instanceof ChooseLogInClinicDialog);
        // Confirming the clinic dialog must log in anew, and the new session on the server must
        // belong to the seeded clinic.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        await(() -> !before.equals(TokenManager.getToken()));
        assertEquals(ClinicStore.SEED_CORP_ID, server.store().sessionOf(TokenManager.getToken()).corpId);
    }

    @Test
    public void smsLogInOpensTheCodePageWithThePhone() {
        // The view model is built directly; login must emit a start-activity event for
        // CheckCodeActivity with the phone in its bundle and store the phone in UserInfoManager.
        LogInWithSmsCodeViewModel viewModel = new LogInWithSmsCodeViewModel(repository());
        viewModel.login("13800000000");
        Map<String, Object> params = viewModel.getUiChange().getStartActivityEvent().getValue();
        assertEquals(CheckCodeActivity.class, params.get(BaseViewModel.ParameterField.CLASS));
        assertEquals("13800000000", ((Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)).getString("phone"));
        assertEquals("13800000000", UserInfoManager.getSmsCodePhone());
    }

    @Test
    public void codePageLogsInWithTheTextedCode() throws Exception {
        String before = TokenManager.getToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCodeActivity.class).putExtra("phone", "13800000000");
        CheckCodeActivity page = Robolectric.buildActivity(CheckCodeActivity.class, intent).setup().get();
        // The countdown starts once the app holds the SMS id, so the code can be entered from then on.
        await(() -> page.binding.tvResendSms.getText().toString().endsWith("s后重新发送"));
        // Types the code the server last generated for that phone; nothing is clicked afterwards,
        // so the page must log in and finish on its own.
        page.binding.checkCodeView.setText(server.store().lastSmsCode("13800000000"));
        await(() -> !before.equals(TokenManager.getToken()) && page.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void oneKeyLogInFallsBackToThePasswordLogInWhenTheCarrierRefuses() throws Exception {
        OneKeyLoginActivity page = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // The carrier attempt fails and the page finishes; it must then have started the password
        // log-in and sent a failure report to the server.
        await(page::isFinishing);
        assertEquals(LoginWithPassWordActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        await(() -> server.store().reports().stream().anyMatch(report -> report.contains("One key login failed")));
    }

    @Test
    public void logOutClearsTheSession() {
        assertFalse(TextUtils.isEmpty(TokenManager.getToken()));
        // performLogOut is called directly; afterwards the token must be empty and UserInfoManager
        // must hold no user info.
        LogOutReceiver.performLogOut(RuntimeEnvironment.getApplication());
        assertTrue(TextUtils.isEmpty(TokenManager.getToken()));
        assertNull(UserInfoManager.getInstance().getUserInfo());
    }
}

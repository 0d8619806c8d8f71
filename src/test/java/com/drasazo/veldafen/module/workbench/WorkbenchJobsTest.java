package com.drasazo.veldafen.module.workbench;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.authhttp.TokenManager;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MallUrlRespBean;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5Activity;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationListActivity;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.AggregationCodeViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowDataViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.mall.viewmodel.MallViewModel;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.module.patient.ChargeRecordActivity;
import com.drasazo.veldafen.module.workbench.viewmodel.CommonUseAppViewModel;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.TriageApi;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.WorkBenchEndpoints;

/** Workbench, reports and mall jobs (rows 14-19, 21-25, 114, 115) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobsTest {
    /**
     * Today as year-month-day text from LocalDate.toString; tests append " 00:00:00" and "
     * 23:59:59" to it to cover the whole day. It is computed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Replaced in every setUp; tests change per-clinic flags on its store and look up the session
     * of the current token there.
     */
    private StandInServer server;
    /**
     * Server-side record that the common-use tests read to check which app keys were saved for a
     * session.
     */
    private WorkBenchEndpoints.Ledger ledger;

    @Before
    public void setUp() throws Exception {
        // Each test gets a server with a logged-in session, so the token manager already holds a
        // token when the test body runs.
        server = StandInSession.startAndLogIn();
        ledger = WorkBenchEndpoints.ledger(server);
    }

    /**
     * The Repository comes from the running application's Hilt graph through the ModelEntryPoint
     * entry point, rather than being built by hand.
     */
    private static Repository repository() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The view showing text (a TextView), or, of type, the first such view; null when none. */
    private static View find(View view, Object textOrType) {
        // A Class argument matches any view by isInstance. Any other argument matches only a
        // TextView whose text, as a String, equals it, so a CharSequence that is not a String
        // never matches.
        if (textOrType instanceof Class ? ((Class<?>) textOrType).isInstance(view)
                : view instanceof TextView && textOrType.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth first in child order, and each view is tested before its children. A
        // match inside the first child's subtree therefore wins over one placed directly in the
        // second child.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), textOrType);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a leaf that does not match, or for a group in which no child subtree
        // matched.
        return null;
    }

    private static View workbench(MainActivity main) {
        // The fragment is looked up by tag on every call rather than cached, so each poll reads
        // the current fragment. requireView throws if the fragment has no view yet.
        return main.getSupportFragmentManager().findFragmentByTag("WorkBenchFragment").requireView();
    }

    private static String nextStarted() {
        // getNextStartedActivity removes the intent it returns from the queue. Each call therefore
        // yields the next launch in order, and null once none are left.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Registers the seeded patient's visit (a first visit with 演示医生) and receives it, as the triage screens do. */
    private static void registerAndReceiveVisit() {
        TriageApi triage = HttpClientHelper.getInstance().createApi(TriageApi.class);
        // The data field of the triage answer, whatever its type, is turned into text and used as
        // the register id in the receive call. blockingFirst makes both calls finish before the
        // method returns.
        String registerId = String.valueOf(triage.triageDoctor(json("{\"data\":{\"patientId\":\"p-1\",\"doctorId\":\"1\","
                + "\"medicalType\":\"3\"}}")).blockingFirst().getData());
        // Receiving uses the same doctor id the visit was registered with.
        triage.receptRegister(json("{\"data\":{\"registerId\":\"" + registerId + "\",\"doctorId\":\"1\"}}")).blockingFirst();
    }

    private static RequestBody json(String body) {
        // OkHttp's create(String, MediaType) encodes the text as UTF-8, which matches the charset
        // declared in the media type.
        return RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"));
    }

    @Test
    public void workbenchShowsTodaysBillPaidAndOwed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test passes once both amount strings appear anywhere in the workbench view tree;
        // which widget shows each one is not checked.
        await(() -> shows(workbench(main), "100.00") && shows(workbench(main), "350.00"));
    }

    @Test
    public void quickAddMenuOpensTheNewAppointment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        workbench(main).findViewById(R.id.work_bench_add_more_iv).performClick();
        // The add button opens a PopupWindow, which Robolectric records as the application's
        // latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.new_order_RL).performClick();
        // Choosing the entry must both close the popup and launch the new appointment screen.
        assertFalse(popup.isShowing());
        assertEquals(NewOrderActivity.class.getName(), nextStarted());
    }

    private static View openClinicChooser(MainActivity main) throws Exception {
        workbench(main).findViewById(R.id.my_clinic_name).performClick();
        // Idling the main looper runs the pending fragment transaction, so the dialog fragment and
        // its view exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a child fragment of the workbench fragment, so it is found in that
        // fragment's child manager and not in the activity's.
        View dialog = main.getSupportFragmentManager().findFragmentByTag("WorkBenchFragment").getChildFragmentManager()
                .findFragmentByTag("ChangeClinicDialogFragment").requireView();
        // The clinic list fills in asynchronously; returning only after the row labelled 1002
        // appears lets the caller click it.
        await(() -> shows(dialog, "维德芬口腔（东区）（1002）"));
        return dialog;
    }

    @Test
    public void switchingClinicShowsTheOtherClinic() throws Exception {
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dialog = openClinicChooser(next);
        // find returns the TextView holding the label, not the list item.
        View row = find(dialog, "维德芬口腔（东区）（1002）");
        // Walking up until the parent is the RecyclerView yields the item's root view, which is
        // the view that receives a click on the list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The selection takes effect only after the confirm button is pressed.
        dialog.findViewById(R.id.ensure_btn).performClick();
        await(() -> shows(workbench(next), "维德芬口腔（东区）"));
        // A new session is started and logged in after the switch; its return value is not kept.
        StandInSession.startAndLogIn();
    }

    @Test
    public void todoListShowsTheOpenTodos() throws Exception {
        // The visit is created first so the to-do list has an entry for the seeded patient.
        registerAndReceiveVisit();
        TodoListActivity todo = Robolectric.buildActivity(TodoListActivity.class).setup().get();
        await(() -> shows(todo.getWindow().getDecorView(), "演示患者 | 女 | 30岁"));
    }

    @Test
    public void scannedCodeOpensTheResultPage() {
        // The property is set before the activity is built and cleared in finally even when an
        // assertion fails, so later tests in the same JVM do not see it.
        System.setProperty("hms.scan.text", "http://127.0.0.1/scan?code=42");
        try {
            QRCodeActivity scan = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
            // Idling lets the activity's posted work run. After that it must have launched
            // ScanWebActivity with the scanned text as loadUrl, and be finishing.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ScanWebActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("http://127.0.0.1/scan?code=42", started.getStringExtra("loadUrl"));
            assertTrue(scan.isFinishing());
        } finally {
            System.clearProperty("hms.scan.text");
        }
    }

    @Test
    public void deniedUploadPermissionAnswersThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanWebActivity.class)
                .putExtra("loadUrl", "http://127.0.0.1/scan?code=42");
        ScanWebActivity page = Robolectric.buildActivity(ScanWebActivity.class, intent).setup().get();
        WebView web = (WebView) find(page.getWindow().getDecorView(), WebView.class);
        // The same flow runs once for the camera choice and once for the picture choice, each time
        // with a fresh callback holder.
        for (int choice : new int[] {R.id.view_upload_camera_tv, R.id.view_upload_picture_tv}) {
            AtomicReference<Uri[]> answer = new AtomicReference<>();
            // answer::set serves as the file chooser's value callback, so whatever the page
            // answers lands in answer; the chooser params are passed as null.
            shadowOf(web).getWebChromeClient().onShowFileChooser(web, answer::set, null);
            // The chooser shows a dialog offering camera or picture, and clicking a choice starts
            // the permission request.
            ShadowDialog.getLatestDialog().findViewById(choice).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent asked = shadowOf(page).getNextStartedActivityForResult().intent; // the system's permission screen
            String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            // The result is delivered as if it came from the permission screen: the names it asked
            // for, with a denied result for the one permission.
            shadowOf(page).receiveResult(asked, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names) // one permission, denied
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED}));
            shadowOf(Looper.getMainLooper()).idle();
            // The callback must be answered with an empty array. If it is never answered, answer
            // stays null and this line throws.
            assertEquals(0, answer.get().length);
        }
    }

    @Test
    public void mallTabLoadsTheMallPage() throws Exception {
        // Clinic 1001 gets the mall before the activity is built, and the test then waits for the
        // mall tab to become visible.
        server.store().clinic(1001).mallEnabled = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.binding.mallItem.getVisibility() == View.VISIBLE);
        main.binding.mallItem.performClick();
        await(() -> {
            Fragment mall = main.getSupportFragmentManager().findFragmentByTag("MallFragment");
            View web = mall == null || mall.getView() == null ? null : find(mall.getView(), WebView.class);
            // String.valueOf turns a not-yet-loaded null URL into the text "null". That fails the
            // contains check instead of throwing, so polling goes on.
            return web != null && String.valueOf(shadowOf((WebView) web).getLastLoadedUrl()).contains("/mall/index.html?type=");
        });
        // Reset so that tests running later see the mall turned off.
        server.store().clinic(1001).mallEnabled = false;
    }

    @Test
    public void commonUseAppsAreSavedForTheAccount() throws Exception {
        PermissionRegistry.loadPermissions(UserInfoManager.getInstance().getAuths());
        CommonUseAppViewModel viewModel = new CommonUseAppViewModel();
        viewModel.loadCommonUseApps();
        await(() -> !viewModel.getAllCommonUseList().isEmpty());
        // The chosen list is emptied and given only the first available app, so the save sends
        // exactly one key.
        viewModel.getCommonUseList().clear();
        viewModel.getCommonUseList().add(viewModel.getAllCommonUseList().get(0));
        // The save is started with an empty string argument; its completion is observed only on
        // the server side.
        viewModel.saveCommonUseApps("");
        String key = viewModel.getAllCommonUseList().get(0).getAppKey();
        // Polls the ledger entry for the session of the current token until the first app's key is
        // stored there.
        await(() -> ledger.commonUseApps(server.store().sessionOf(TokenManager.getToken())).contains(key));
    }

    @Test
    public void toothCollegeAsksForWeChat() throws Exception {
        PermissionRegistry.loadPermissions(UserInfoManager.getInstance().getAuths());
        CommonUseAppViewModel viewModel = new CommonUseAppViewModel();
        viewModel.loadCommonUseApps();
        await(() -> !viewModel.getAllCommonUseList().isEmpty());
        viewModel.getCommonUseList().clear();
        // Only apps whose key is toothCollege are kept. The saved list therefore holds that app
        // alone if it is offered, or nothing.
        viewModel.getAllCommonUseList().stream().filter(app -> "toothCollege".equals(app.getAppKey()))
                .forEach(viewModel.getCommonUseList()::add);
        viewModel.saveCommonUseApps("");
        await(() -> ledger.commonUseApps(server.store().sessionOf(TokenManager.getToken())).contains("toothCollege"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shows(workbench(main), "口腔学院"));
        View item = find(workbench(main), "口腔学院");
        // The label's text view is not clickable itself; climbing to the first clickable ancestor
        // reaches the item that handles the tap.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // No WeChat package is installed under Robolectric, so the tap must end in a toast whose
        // message view holds this text.
        assertEquals("您还没有安装微信", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString());
    }

    @Test
    public void operationsDashboardCountsTheDay() throws Exception {
        registerAndReceiveVisit();
        DigitalOperationViewModel viewModel = new DigitalOperationViewModel();
        // The window runs from the first to the last second of today.
        viewModel.setBeginTime(TODAY + " 00:00:00");
        viewModel.setEndTime(TODAY + " 23:59:59");
        viewModel.refresh();
        await(() -> viewModel.getDataBean().get() != null);
        // At least one, not exactly one, because the count covers the whole day and the registered
        // visit is only one of the visits it may include.
        assertTrue(viewModel.getDataBean().get().getFirstNum() >= 1);
    }

    @Test
    public void expenditureRankingSumsByType() throws Exception {
        String yesterday = LocalDate.now().minusDays(1).toString();
        NewExpenditureViewModel viewModel = new NewExpenditureViewModel();
        viewModel.setChooseTimeUnit(ChooseTimeUnit.DAY);
        viewModel.requestRankData(yesterday + " 00:00:00", yesterday + " 23:59:59");
        await(() -> !viewModel.getRankList().isEmpty());
        // An exact float comparison is used for 300; a total that arrives as 300.0 still equals
        // 300f.
        assertTrue(viewModel.getRankList().stream().anyMatch(r -> "房租".equals(r.getExpendsName()) && r.getTotalAmount() == 300f));
    }

    @Test
    public void cashFlowIsSplitByPayWay() throws Exception {
        CashFlowDataViewModel viewModel = new CashFlowDataViewModel();
        viewModel.load(CashFlowDataViewModel.TYPE_INCOME, TODAY + " 00:00:00", TODAY + " 23:59:59");
        // The sum stays null until the income request has answered.
        await(() -> viewModel.getSumLoaded().getValue() != null);
        assertEquals(100.0, viewModel.getSumLoaded().getValue(), 0.001);
        // The first pay way in the split is expected to be the one with this name.
        assertEquals("现金", viewModel.getChargeWays().get(0).getName());
    }

    @Test
    public void reportListShowsLastWeeksReport() throws Exception {
        DigitalOperationListActivity list = Robolectric.buildActivity(DigitalOperationListActivity.class).setup().get();
        // The activity loads its list by itself; the test waits for the summary text of a report
        // whose cash-flow income is 0.0.
        await(() -> shows(list.getWindow().getDecorView(), "现金流收入：0.0元"));
    }

    @Test
    public void aggregationCodeTotalsPaidLessRefunded() throws Exception {
        AggregationCodeViewModel viewModel = new AggregationCodeViewModel();
        viewModel.load(TODAY + " 00:00:00", TODAY + " 23:59:59");
        // Zero is skipped as well as null, so the wait ends only when a non-zero total arrives.
        await(() -> viewModel.getTotalAmount().get() != null && viewModel.getTotalAmount().get() != 0);
        // 110 is the expected total for today: paid amounts less refunds.
        assertEquals(110.0, viewModel.getTotalAmount().get(), 0.001);
    }

    @Test
    public void mallUrlOnlyWhenTheClinicHasTheMall() throws Exception {
        MallViewModel viewModel = new MallViewModel(repository());
        AtomicReference<Object> result = new AtomicReference<>();
        server.store().clinic(1001).mallEnabled = true;
        // The first argument 1 reappears as type=1 in the returned URL. The callback's return
        // value is not used, so it returns null.
        viewModel.loadMallUrl(1, null, null, rsp -> {
            result.set(rsp);
            return null;
        });
        await(() -> result.get() != null);
        MallUrlRespBean mall = (MallUrlRespBean) result.get();
        assertTrue(mall.getLoginStatus());
        assertTrue(mall.getUrl().contains("/mall/index.html?type=1"));
        // Reset so that tests running later see the mall turned off.
        server.store().clinic(1001).mallEnabled = false;
    }

    @Test
    public void reportPageOpensThePatientsChargesThroughTheBridge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalOperationH5Activity.class)
                .putExtra("h5Address", "/number-charts/finance");
        DigitalOperationH5Activity report = Robolectric.buildActivity(DigitalOperationH5Activity.class, intent).setup().get();
        WebView web = (WebView) find(report.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/number-charts/finance"));
        // The bridge is the object the page registered under the name _dsbridge; its call method
        // takes a method name and a JSON argument string.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets reflection invoke call even when the bridge class is not public.
        call.setAccessible(true);
        // This mimics the page asking to open the charge list of patient p-1.
        call.invoke(bridge, "clickToPatientChargeList", "{\"data\":\"p-1\"}");
        await(() -> {
            // Each poll takes the next started intent off the queue, so any other launch that
            // comes before the charge record screen is consumed and skipped.
            Intent next = shadowOf(report).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ChargeRecordActivity.class.getName());
        });
    }
}

/*
 * Drives the appointment board end to end on Robolectric against StandInServer. setUp logs a
 * session in and takes the endpoints' State, whose appointments and schedules lists the tests read
 * to see what the app sent. Data is seeded through the app's own Retrofit APIs via post and json;
 * screens are then driven by clicks and raw MotionEvents, and StandInSession.await polls for the
 * outcome. openBoard opens MainActivity's appointment tab, picks the clinic and waits for the
 * given text, keeping the activity in mainController so closeMain tears it down after the test.
 * The detail-sheet helpers look up OrderDetailDialogFragment in the board's child fragment
 * manager, so they are only meaningful after a block has been tapped.
 */
package com.drasazo.veldafen.module.order;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.databinding.DialogCancelOrderBinding;
import com.drasazo.veldafen.databinding.DialogOrderFilterLayoutBinding;
import com.drasazo.veldafen.module.order.ui.CancelOrderDialogFragment;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.order.ui.OrderFilterDialog;
import com.drasazo.veldafen.module.order.ui.OrderProjectDialog;
import com.drasazo.veldafen.module.order.viewmodel.NewScheduleViewModel;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.order.BaseSchedulingChildView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppointmentEndpoints;
import server.StandInServer;

/** Appointment board jobs (rows 41-47) against the stand-in server, through the app's view models. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
    /**
     * The server's appointment and schedule records. bookToday scans them while holding this
     * object's monitor, and the tests watch the fields of the returned records change.
     */
    private AppointmentEndpoints.State state;
    private StandInServer server;
    /** The main screen a board test opened; closed after the test so none of its calls outlive it. */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() throws Exception {
        // A new server and a logged-in session for every test; the state is looked up for that
        // server.
        server = StandInSession.startAndLogIn();
        state = AppointmentEndpoints.state(server);
    }

    @After
    public void closeMain() {
        // Null when the test never opened the board. Otherwise the activity is paused, stopped and
        // destroyed, and the looper is idled so callbacks posted during teardown run now rather
        // than during the next test.
        if (mainController != null) {
            mainController.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first exact match on a view's full text, returning the first such TextView in child
     * order, or null. It serves both as an await condition and as the way to get a click target.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void projectsArePickedKeepingThePreselected() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog opens with project "p-1" already chosen.
        OrderProjectDialog dialog = new OrderProjectDialog(activity, new String[]{"p-1"}, 1);
        List<String> picked = new ArrayList<>();
        dialog.setListener((ids, names) -> picked.add(ids + " " + names));
        dialog.show();
        // The project list arrives from the server, so the test waits until the wanted item is
        // shown before tapping it.
        await(() -> find(dialog.getWindow().getDecorView(), "补牙") != null);
        find(dialog.getWindow().getDecorView(), "补牙").performClick();
        dialog.findViewById(R.id.sure_tv).performClick();
        // Ids and names stay in step and in order: the preselected project first, then the one
        // tapped, showing that a new pick does not drop the preselection.
        assertEquals(Collections.singletonList("[p-1, p-2] [洁牙, 补牙]"), picked);
    }

    @Test
    public void filterPassesThePickedDoctorOn() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFilterDialog dialog = new OrderFilterDialog();
        List<String> picked = new ArrayList<>();
        dialog.setSelectionListener((ids, statuses, type) -> picked.add(type + ":" + ids));
        // Opened in doctor mode for clinic 1001 with empty preselected id and status lists.
        dialog.showWithSelection(activity.getSupportFragmentManager(), "filter", new ArrayList<>(), new ArrayList<>(),
                OrderFilterDialog.TYPE_DOCTOR, 1001);
        await(() -> dialog.getView() != null && find(dialog.requireView(), "李明") != null);
        View row = find(dialog.requireView(), "李明");
        // Climbs from the name's TextView to the RecyclerView's direct child, the row view that
        // carries the click handling.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        DialogOrderFilterLayoutBinding.bind(dialog.requireView()).chooseDoctorBtn.performClick();
        // The listener received the doctor type, printed as 1, and a one-element id list holding
        // the picked doctor's id.
        assertEquals(Collections.singletonList("1:[2]"), picked);
    }

    @Test
    public void doctorsAreListedAndAScheduleIsSaved() throws Exception {
        NewScheduleViewModel viewModel = new NewScheduleViewModel();
        viewModel.loadDoctorList(1001);
        // A schedule needs a doctor id, so the first doctor is taken once the list has loaded.
        await(() -> !viewModel.getDoctorList().isEmpty());
        int doctorId = viewModel.getDoctorList().get(0).getPersonId();
        String day = LocalDate.now().toString();
        int before = state.schedules.size();
        // The first call has an empty topic and is expected to be refused before any request is
        // sent; the second is the valid one.
        viewModel.addSchedule("", 1001, doctorId, day, day + " 12:00:00", day + " 13:00:00", "", false);
        viewModel.addSchedule("午休", 1001, doctorId, day, day + " 12:00:00", day + " 13:00:00", "", false);
        await(() -> state.schedules.size() > before);
        // Once the new schedule shows up, a short pause gives a second request time to land, so
        // the exact count below would catch the empty-topic call if it had been sent too.
        Thread.sleep(200);
        assertEquals(before + 1, state.schedules.size());
        // The new record is appended at index before, the list's old size.
        assertEquals("午休", state.schedules.get(before).topic);
        assertFalse(state.schedules.get(before).allDay);
    }

    /** Posts data through the app's own client (the app's calls put what the tests read into the stand-in). */
    private static String post(io.reactivex.Observable<com.veldafen.authhttp.RestHttpRsp<?>> call) {
        // Blocks on the first emission, fails with the server's message when the reply is not a
        // success, and returns the data as a string, which for the callers here is the new
        // record's id.
        com.veldafen.authhttp.RestHttpRsp<?> rsp = call.blockingFirst();
        assertTrue(rsp.getMsg(), rsp.isSuccess());
        return String.valueOf(rsp.getData());
    }

    private static okhttp3.RequestBody json(String data) {
        // Wraps the given JSON text as the value of a top-level "data" field. The text is pasted
        // in unescaped, so it must already be valid JSON.
        return okhttp3.RequestBody.create("{\"data\":" + data + "}", okhttp3.MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * A new patient (the name given, so its blocks are this test's alone) booked with the doctor today (洁牙,
     * 30 minutes, not yet confirmed) at the hour, both through the app's API.
     */
    @SuppressWarnings("unchecked")
    private AppointmentEndpoints.Appointment bookToday(String patientName, int doctorId, int hour) {
        // The raw cast lets the single post helper take each API's observable regardless of its
        // declared response type; only success, message and data are read.
        String patientId = post((io.reactivex.Observable) HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .savePatient(json("{\"patientName\":\"" + patientName + "\",\"sex\":1}")));
        // The time is built from today at the given hour: with hour 9, LocalDate.atTime gives the
        // ISO date, a "T" and "09:00"; the T becomes a space and ":00" is appended for seconds.
        String id = post((io.reactivex.Observable) HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .addAppointment(json("{\"patientId\":\"" + patientId + "\",\"doctorId\":" + doctorId
                        + ",\"corpId\":1001,\"medicalType\":\"3\",\"projectIds\":[\"p-1\"],\"duration\":30,"
                        + "\"appointmentTime\":\"" + LocalDate.now().atTime(hour, 0).toString().replace('T', ' ') + ":00\"}")));
        // Returns the server's own record object, not a copy, so later awaits can read its start
        // and status as the server changes them.
        synchronized (state) {
            for (AppointmentEndpoints.Appointment a : state.appointments) {
                if (a.id.equals(id)) {
                    return a;
                }
            }
        }
        // Reached when the id the server returned is not in its appointment list.
        throw new AssertionError("not booked: " + id);
    }

    /** The appointments tab, its clinic chosen, once the board shows text. */
    private Fragment openBoard(String text) throws Exception {
        // Cleared so the board always asks for a clinic; a selection left over from an earlier
        // test would skip the chooser this method expects.
        ClinicSelectionHolder.INSTANCE.clear();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // The tab click commits the board fragment, and idling runs that transaction before the
        // lookup by tag.
        main.binding.orderItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment board = main.getSupportFragmentManager().findFragmentByTag("OrderFragment");
        // Waits until the chooser dialog has been added and its list shows the clinic row the test
        // picks.
        await(() -> board.getChildFragmentManager().findFragmentByTag("ChooseOrderClinicDialogFragment") != null
                && find(((androidx.fragment.app.DialogFragment) board.getChildFragmentManager()
                .findFragmentByTag("ChooseOrderClinicDialogFragment")).requireView(), "维德芬口腔（演示诊所）") != null);
        View chooser = board.getChildFragmentManager().findFragmentByTag("ChooseOrderClinicDialogFragment").requireView();
        View row = find(chooser, "维德芬口腔（演示诊所）");
        // The name's TextView is not clickable itself, so the loop climbs to the first clickable
        // ancestor, the row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Confirming makes the board load; the wait ends when the given text, such as a block's
        // "patient|doctor" label, appears.
        chooser.findViewById(R.id.ensure_btn).performClick();
        await(() -> find(board.requireView(), text) != null);
        return board;
    }

    /** A finger tap on the view (the board's blocks read touches, not clicks). */
    private static void touch(View view) {
        // Climbs to the enclosing BaseSchedulingChildView, the view that reads the touch, so any
        // inner view can be passed in.
        while (!(view instanceof BaseSchedulingChildView)) {
            view = (View) view.getParent();
        }
        long down = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (1,1) in the view's own coordinates, sent straight to
        // the block without going through its parents.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A finger on the screen at the view's centre, through the window's root (as the board's parents see it). */
    private static void finger(View view, int action, float dy) {
        int[] at = new int[2];
        // Screen coordinates are needed because the event enters at the root and is routed down
        // through every parent, so they can take part in handling it.
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // dy moves the point below the view's centre, so a run of MOVE events with growing dy
        // drags the finger downwards.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f,
                at[1] + view.getHeight() / 2f + dy, 0));
    }

    /** The month folded into its week row, so the board shows its first hours. */
    private static void weekRow(Fragment board) {
        ((com.haibin.calendarview.CalendarLayout) board.requireView().findViewById(R.id.calendarLayout)).shrink();
        // Idles 100 ms of looper time so the fold has settled before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View detailSheet(Fragment board) {
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) board.getChildFragmentManager()
                .findFragmentByTag("OrderDetailDialogFragment");
        // Null until the sheet and its dialog exist; the sheet's views live in the dialog window,
        // not in the board's view tree.
        return sheet == null || sheet.getDialog() == null ? null : sheet.getDialog().getWindow().getDecorView();
    }

    /** The status the detail sheet's header shows (not the appointment list's). */
    private static boolean sheetStatus(Fragment board, String status) {
        View sheet = detailSheet(board);
        // Reads patient_status_tv from the sheet only, so the same status text shown elsewhere on
        // the board cannot satisfy the wait.
        return sheet != null && status.equals(((TextView) sheet.findViewById(R.id.patient_status_tv)).getText().toString());
    }

    /** Taps an item of the detail sheet's "more" menu. */
    private static void moreAction(Fragment board, String action) throws Exception {
        detailSheet(board).findViewById(R.id.more_action_tv).performClick();
        // The menu opens as a PopupWindow, and the latest one the application's shadow recorded is
        // the menu just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(popup.getContentView(), action).performClick();
    }

    @Test
    public void boardShowsTheDaysAppointmentsAndSchedules() throws Exception {
        // Booked through the API before the board opens, so the board's first load already
        // includes it.
        bookToday("看板患者", 1, 9);
        String day = LocalDate.now().toString();
        // A one-hour schedule from 10 to 11 today for doctor 1, sent as a non-all-day entry.
        post((io.reactivex.Observable) HttpClientHelper.getInstance().createApi(AppointmentApi.class).addAppointmentDaily(
                json("{\"medicalType\":\"科室例会\",\"corpId\":1001,\"doctorId\":1,\"dailyTime\":\"" + day
                        + "\",\"dailyStartTime\":\"" + day + " 10:00:00\",\"dailyEndTime\":\"" + day
                        + " 11:00:00\",\"allDay\":false}")));
        Fragment board = openBoard("看板患者|演示医生");
        await(() -> find(board.requireView(), "科室例会") != null);
        // a finger on the schedule's topic opens its detail
        weekRow(board);
        // Down and up with no movement at the topic text's centre; the block must be on screen for
        // getLocationOnScreen to place the finger on it.
        finger(find(board.requireView(), "科室例会"), MotionEvent.ACTION_DOWN, 0);
        finger(find(board.requireView(), "科室例会"), MotionEvent.ACTION_UP, 0);
        // Idling commits the detail dialog before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(board.getChildFragmentManager().findFragmentByTag("ScheduleDetailDialogFragment"));
    }

    @Test
    public void draggingAnAppointmentDownTheBoardMovesIt() throws Exception {
        AppointmentEndpoints.Appointment a = bookToday("拖动患者", 2, 9);
        // The start before the drag; the final await passes once the server's record holds a later
        // start.
        long nine = a.start;
        Fragment board = openBoard("拖动患者|李明");
        weekRow(board);
        View block = find(board.requireView(), "拖动患者|李明");
        finger(block, MotionEvent.ACTION_DOWN, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a long press lifts the block
        for (int dy = 10; dy <= 120; dy += 10) { // two hours down: the folded calendar must not take the move
            finger(block, MotionEvent.ACTION_MOVE, dy);
        }
        // The finger is lifted at the last offset, 120 below the centre, where the move left it.
        finger(block, MotionEvent.ACTION_UP, 120);
        shadowOf(Looper.getMainLooper()).idle();
        // Dropping the block asks for confirmation in a dialog, and its agree button sends the new
        // time.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick(); // 确认修改预约时间？
        await(() -> a.start > nine);
    }

    @Test
    public void detailSheetConfirmsTheAppointmentAndTakesItBack() throws Exception {
        AppointmentEndpoints.Appointment a = bookToday("确认患者", 1, 11);
        Fragment board = openBoard("确认患者|演示医生");
        View block = find(board.requireView(), "确认患者|演示医生");
        touch(block);
        // The sheet first shows the unconfirmed status every booking made by bookToday starts
        // with.
        await(() -> sheetStatus(board, "未确认"));
        moreAction(board, "确认预约");
        // Waits on both the server record and the sheet header, so it also shows the sheet
        // refreshed after the call.
        await(() -> a.status == AppointmentEndpoints.CONFIRMED && sheetStatus(board, "已确认"));
        // 取消预约确认 is the board's cancel-confirm call, not the cancel dialog
        moreAction(board, "取消预约确认");
        await(() -> a.status == AppointmentEndpoints.UNCONFIRMED && sheetStatus(board, "未确认"));
        // No cancel dialog was added at any point in this flow.
        assertNull(board.getChildFragmentManager().findFragmentByTag("CancelOrderDialogFragment"));
    }

    @Test
    public void cancellingAsksForTheReasonAndCancels() throws Exception {
        AppointmentEndpoints.Appointment a = bookToday("取消患者", 1, 13);
        Fragment board = openBoard("取消患者|演示医生");
        touch(find(board.requireView(), "取消患者|演示医生"));
        await(() -> detailSheet(board) != null && find(detailSheet(board), "未确认") != null);
        moreAction(board, "取消预约");
        // Idling commits the cancel dialog the menu item opened, so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        CancelOrderDialogFragment cancel = (CancelOrderDialogFragment) board.getChildFragmentManager()
                .findFragmentByTag("CancelOrderDialogFragment");
        DialogCancelOrderBinding binding = DialogCancelOrderBinding.bind(cancel.requireView());
        binding.cancelOrderCustomEdit.setContent("患者临时有事");
        binding.ensureCancelOrderButton.performClick();
        // Passes only once the server has the cancelled status, and the reason typed in the dialog
        // must have travelled with it.
        await(() -> a.status == AppointmentEndpoints.CANCELLED);
        assertEquals("患者临时有事", a.cancelReason);
    }

    @Test
    public void editingAnAppointmentSetsItsBarsOnTheMainThreadAndItsPickersShow() throws Exception {
        AppointmentEndpoints.Appointment a = bookToday("修改患者", 1, 15);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // startForModify only sends an intent. The shadow hands that intent back, and the activity
        // is built from it but only created, so the listener below is attached before any data
        // arrives.
        NewOrderActivity.startForModify(from, a.id, a.patientId);
        ActivityController<NewOrderActivity> order = Robolectric.buildActivity(NewOrderActivity.class,
                shadowOf(from).getNextStartedActivity()).create();
        // the detail, and the visit types after it, come in once the main looper runs: the type's bar is watched before
        List<Thread> setBy = new ArrayList<>();
        CommonChooseInfoBar type = order.get().findViewById(R.id.medical_type_bar);
        type.setChooseInfoChangedListener(() -> setBy.add(Thread.currentThread()));
        order.start().postCreate(null).resume().visible();
        await(() -> "初诊".equals(type.getChooseInfo()));
        // Exactly one change, and it ran on the main thread.
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), setBy);
        // a view changed off the main thread leaves the window's layout stuck: a picker opened then had no size
        await(() -> { // the durations come in from the server; until then the bar opens nothing
            // Clicked anew on every poll because the bar opens nothing until the durations arrive;
            // idling after each click lets an opened picker show, recognised by its
            // cancel-labelled text.
            order.get().findViewById(R.id.see_doctor_cost_time_bar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return find(order.get().getWindow().getDecorView(), "取消") != null;
        });
        // A positive height shows the picker was measured and laid out.
        assertTrue(find(order.get().getWindow().getDecorView(), "取消").getHeight() > 0);
    }

    @Test
    public void newAppointmentNeedsAPatient() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewOrderActivity.startForNewOrder(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        NewOrderActivity order = Robolectric.buildActivity(NewOrderActivity.class, intent).setup().get();
        // Submitting while no patient has been chosen.
        order.findViewById(R.id.new_order_tv).performClick();
        // This toast carries a custom view, so its text is searched for in that view tree.
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "请选择预约患者"));
    }
}

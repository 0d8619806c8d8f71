/*
 * Hosts the app under Robolectric and replays scripted user steps against it. start() runs each
 * step, then settle() and show(). settle() advances the main looper, hosts every activity the app
 * started, tears down finished ones and delivers their results, and show() prints and renders the
 * visible windows. The stack list and the paused and stopped sets hold each screen's lifecycle
 * state, so launch() and settle() never pause, stop or resume a screen twice. roots() and
 * fingerRoots() list live windows bottom first, which the find, pressText and fingerTap helpers
 * search top-down, dispatching touches through each window's root.
 */
package com.drasazo.veldafen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The start command's host (README): runs the app under Robolectric from the launcher of its manifest, with the
 * stand-in server started and the app pointed at it, then plays a file of steps (-Dstart.steps=FILE) and after each
 * step prints the visible screen as text and saves it as target/start/step-N.png. It drives activities only as a
 * device would (starts what the app asked to start, pausing and stopping the screen below; finishes what it finished,
 * resuming the one below): no app logic. The screen is a common phone's, 360x780 dp.
 *
 * Steps, one a line: {@code tap ID} (a finger taps the shown view), {@code press [ID/]TEXT} (a finger taps the shown
 * text or content description), {@code type ID TEXT}, {@code swipe ID [left|right|up|down]}, {@code back} (the back
 * key), {@code wait MILLIS}, {@code expect [ID/]TEXT} (stops the run unless the screen, the view ID or the last toast
 * shows it), and the steps commented at their cases below (typein, push, touch, tapat, drag, allow, tapin, pick, locate,
 * smscode, crash, key, notifications); # starts a comment. A finger reaches only what lies on the screen: a view scrolled away or outside the
 * display can't be tapped or typed into.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "zh-rCN-w360dp-h780dp", // a crash ends its thread, not the host
        shadows = {ShadowKilledProcess.class, ShadowBackKey.class})
public class StartApp {
    // Controllers of the hosted screens, bottom first; top() is the last one, launch() appends and
    // settle() removes those that finish.
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The last system screen the app started (a picker answers it with a "pick" step). */
    private Intent systemScreen;
    /** Request codes of the activities started for a result; their result goes back to the one below. */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    // Relative to the working directory; show() writes one PNG per snapshot here.
    private final File out = new File("target/start");
    /** The running stand-in back end (an smscode step reads the code it sent). */
    private StandInServer server;
    /** Screens paused, and stopped, by a screen started over them. */
    private final java.util.Set<Activity> paused = new java.util.HashSet<>(), stopped = new java.util.HashSet<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server is started and its properties set before the launcher screen is built, so no
        // app code runs ahead of them.
        server = StandInServer.start();
        server.setAppProperties();
        out.mkdirs();
        // The manifest's launcher intent names its activity, so launch() hosts it rather than
        // recording it as a system screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(500);
        show("start");
        // Without a step file the run ends after the first snapshot.
        String file = System.getProperty("start.steps", "");
        if (file.isEmpty()) {
            return;
        }
        int n = 0;
        for (String line : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8)) {
            // Everything from the first # is dropped, so a # inside a text argument also cuts the
            // line.
            line = line.replaceFirst("#.*", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            // At most three words: the step, its first argument and the remainder with its spaces
            // kept; for type name_edit Li Ming, w[2] is Li Ming and rest is name_edit Li Ming.
            String[] w = line.split("\\s+", 3);
            String rest = line.substring(w[0].length()).trim();
            switch (w[0]) {
                case "tap":
                    fingerTap(find(w[1]));
                    break;
                case "press":
                    pressText(rest);
                    break;
                case "expect": { // expect ID/TEXT: the view ID shows TEXT (itself or inside it)
                    int slash = rest.indexOf('/');
                    // The part before the slash counts as an id only when such an id resource
                    // exists, so expect 3/5 with no id named 3 looks for the whole text 3/5.
                    boolean inView = slash > 0 && idOf(rest.substring(0, slash)) != 0;
                    StringBuilder shown = new StringBuilder();
                    if (inView) {
                        // roots() is used rather than fingerRoots(), so a view lying under a
                        // dialog can still be checked.
                        describe(find(rest.substring(0, slash), roots()), 0, shown);
                    }
                    String wanted = inView ? rest.substring(slash + 1) : rest;
                    // screenText() also carries the last toast, which is how an expected toast
                    // message passes.
                    if (!(inView ? shown.toString() : screenText()).contains(wanted)) {
                        throw new AssertionError("the screen does not show \"" + rest + "\":\n" + screenText());
                    }
                    break;
                }
                case "type":
                    ((TextView) onScreen(find(w[1]))).setText(w.length > 2 ? w[2] : "");
                    break;
                case "typein": // typein ID TEXT: into the first text field inside view ID (a widget whose field has no id)
                    ((TextView) findField(find(w[1]))).setText(w.length > 2 ? w[2] : "");
                    break;
                case "swipe":
                    swipe(find(w[1]), w.length > 2 ? w[2] : "left");
                    break;
                case "back": { // the back key goes to the focused window: a dialog or pop-up on top closes itself
                    // roots() lists windows bottom first, so the last is the top-most one.
                    View focused = roots().get(roots().size() - 1);
                    ViewGroup.LayoutParams params = focused.getLayoutParams();
                    // A dialog or pop-up window that can take focus handles the key itself; the
                    // top screen's own window, or a window flagged not focusable, leaves it to the
                    // screen, whose onBackPressed ShadowBackKey turns into finish().
                    if (focused != top().getWindow().peekDecorView() && params instanceof android.view.WindowManager.LayoutParams
                            && (((android.view.WindowManager.LayoutParams) params).flags
                            & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                        // Press and release are both sent, as a key reaches a window on a device;
                        // a dialog acts on the release of a press it saw.
                        focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                        focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                    } else {
                        top().onBackPressed();
                    }
                    break;
                }
                case "wait":
                    // The step's wait comes on top of the usual 300 ms settle after every step.
                    settle(Long.parseLong(w[1]));
                    break;
                case "push": { // push JSON: {title, alert, extras, msgId, page}; "open": true then taps its notification
                    org.json.JSONObject push = new org.json.JSONObject(rest);
                    // This intent only goes into the broadcast when the push has a page, so the
                    // default class name never leaves this step.
                    Intent page = new Intent().setClassName(app, push.optString("page", "x"));
                    // The broadcast carries the notification action and extra keys of the push
                    // library's receiver, limited to the app's own package.
                    app.sendBroadcast(new Intent(cn.jpush.android.service.PushReceiver.ACTION_NOTIFICATION)
                            .setPackage(app.getPackageName()).putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE",
                                    push.optString("title")).putExtra("cn.jpush.android.ALERT", push.optString("alert"))
                            .putExtra("cn.jpush.android.EXTRA", push.optString("extras"))
                            .putExtra("cn.jpush.android.MSG_ID", push.optString("msgId"))
                            .putExtra("cn.jpush.android.INTENT_URI", push.has("page") ? page.toUri(Intent.URI_INTENT_SCHEME) : null));
                    if (push.optBoolean("open")) {
                        // Settling first lets the app's handling of the broadcast post its
                        // notification before the shown ones are searched.
                        settle(300);
                        for (android.app.Notification shown : shadowOf((android.app.NotificationManager) app
                                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                            // Every shown notification whose title equals the push title has its
                            // content intent sent, as a tap on it would.
                            if (push.optString("title").equals(String.valueOf(shown.extras.getCharSequence("android.title")))) {
                                shown.contentIntent.send();
                            }
                        }
                    }
                    break;
                }
                case "touch": // touch TEXT: the same finger tap as press
                    pressText(rest);
                    break;
                case "tapat": { // tapat ID FX FY: a finger taps the view at that fraction of its width and height
                    String[] f = rest.split("\\s+");
                    View v = find(f[0]);
                    // Coordinates are local to the view because the events go straight to it, not
                    // through its window; FX 0.5 on a 200 px wide view gives x = 100.
                    float x = v.getWidth() * Float.parseFloat(f[1]), y = v.getHeight() * Float.parseFloat(f[2]);
                    long down = SystemClock.uptimeMillis();
                    v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                    v.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
                    break;
                }
                case "drag": { // drag ID|TEXT FX1 FY1 FX2 FY2: a finger long-presses the view at that fraction, moves to the second and lifts
                    String[] f = rest.split("\\s+");
                    // The first argument is an id when such an id resource exists, otherwise a
                    // text shown on the screen.
                    View v = RuntimeEnvironment.getApplication().getResources().getIdentifier(f[0], "id",
                            RuntimeEnvironment.getApplication().getPackageName()) != 0 ? find(f[0]) : shownText(f[0]);
                    int[] at = new int[2];
                    v.getLocationOnScreen(at);
                    // Screen coordinates, since these events go through the window's root: a view
                    // at x 40 and 200 px wide with FX1 0.25 starts at x1 = 90.
                    float x1 = at[0] + v.getWidth() * Float.parseFloat(f[1]), y1 = at[1] + v.getHeight() * Float.parseFloat(f[2]);
                    float x2 = at[0] + v.getWidth() * Float.parseFloat(f[3]), y2 = at[1] + v.getHeight() * Float.parseFloat(f[4]);
                    long down = SystemClock.uptimeMillis();
                    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
                    // The finger stays down 800 ms of looper time so the view sees a long press
                    // before it moves.
                    shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
                    for (int i = 1; i <= 10; i++) {
                        // Ten moves, 16 ms apart, each a tenth of the way; from x1 100 to x2 300
                        // they land at 120, 140 and so on up to 300.
                        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
                        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
                    }
                    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
                    break;
                }
                case "allow": // the system's permission dialog: the user allows what the app asked for
                    allow();
                    break;
                case "tapin": { // tapin ID N: taps the N-th shown clickable view inside ID (an icon without id or text)
                    List<View> icons = new ArrayList<>();
                    clickables(find(w[1]), icons);
                    // N counts from 1 in the order clickables() collects them: each view before
                    // its children, children in order.
                    fingerTap(icons.get(Integer.parseInt(w[2]) - 1));
                    break;
                }
                case "pick": { // the system's file picker or camera: the user hands back the file FILE
                    // Reads the intent of the last system screen launch() recorded; a camera
                    // request names where to write its photo in EXTRA_OUTPUT.
                    android.net.Uri output = systemScreen.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                    if (output != null) { // a camera writes its photo where the app asked
                        try (java.io.OutputStream photo = app.getContentResolver().openOutputStream(output)) {
                            // The given file's bytes go to the app's output location through its
                            // content resolver.
                            java.nio.file.Files.copy(new File(rest).toPath(), photo);
                        }
                    }
                    // The result goes to the top screen: empty data for a camera, which already
                    // wrote the file, or the file's absolute file URI for a picker.
                    shadowOf(top()).receiveResult(systemScreen, Activity.RESULT_OK,
                            output != null ? new Intent() : new Intent().setData(android.net.Uri.fromFile(new File(rest).getAbsoluteFile())));
                    break;
                }
                case "smscode": // smscode ID PHONE: the user types into ID the last SMS code the stand-in sent to PHONE
                    ((TextView) find(w[1])).setText(server.store().lastSmsCode(w[2]));
                    break;
                case "crash": { // crash MESSAGE: a worker thread of the app dies of an uncaught exception
                    // The thread has no handler of its own, so its exception reaches the default
                    // uncaught-exception handler; if that kills the process, ShadowKilledProcess
                    // ends the thread there.
                    Thread worker = new Thread(() -> {
                        throw new IllegalStateException(rest);
                    });
                    worker.start();
                    // The wait is bounded at ten seconds so a handler that never returns does not
                    // hang the run.
                    worker.join(10_000);
                    break;
                }
                case "key": { // key ID: the keyboard's action key on field ID sends the action its imeOptions ask for
                    TextView field = (TextView) onScreen(find(w[1]));
                    // Only the action bits of imeOptions are kept; flags set alongside them are
                    // masked off.
                    int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                    if (action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED) { // as TextView tells the keyboard
                        // With no action set, a field that has a next focusable view forward gets
                        // NEXT, any other DONE.
                        action = field.focusSearch(View.FOCUS_FORWARD) != null ? android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
                                : android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
                    }
                    // onEditorAction runs the field's editor-action listener, or its default
                    // handling, as the keyboard's key would.
                    field.onEditorAction(action);
                    break;
                }
                case "notifications": // notifications off|on: the user turns the app's notifications off or on in the system settings
                    // Only the exact word on enables them; any other word turns notifications off.
                    shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                            .setNotificationsEnabled("on".equals(w[1]));
                    break;
                case "locate": // the device's GPS reports a position: locate LATITUDE LONGITUDE
                    locate(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            // Every step, blank and comment lines excepted, is followed by a 300 ms settle and a
            // snapshot numbered from 1.
            settle(300);
            show(++n + ": " + line);
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        // An intent with no component is kept in systemScreen for a later allow or pick step and
        // nothing is pushed, so top() stays the same; settle() uses that to skip recording a
        // request code.
        if (intent.getComponent() == null) { // a system screen (permission dialog, settings): not hosted
            System.out.println("(system screen: " + intent.getAction() + ")");
            systemScreen = intent;
            return;
        }
        // asSubclass throws if the named class is not an activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity below = stack.isEmpty() ? null : top();
        // The paused set keeps a screen from being paused twice when several are started over it
        // in one settle round.
        if (below != null && !paused.contains(below)) { // the screen below pauses before the new one starts
            stack.get(stack.size() - 1).pause();
            paused.add(below);
        }
        // setup() takes the new screen through create, start, resume and making it visible.
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup();
        stack.add(started);
        android.content.res.TypedArray window = started.get().getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // A translucent or floating window leaves the screen below visible, so it is paused but
        // not stopped.
        boolean seeThrough = window.getBoolean(0, false) || window.getBoolean(1, false);
        window.recycle();
        if (below != null && !seeThrough && !stopped.contains(below)) { // hidden behind the new screen: it stops
            // After the add, index size - 2 is the controller of the screen below.
            stack.get(stack.size() - 2).stop();
            stopped.add(below);
        }
    }

    private void allow() {
        // The last permission request the top screen made decides what is granted.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        if (systemScreen != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(systemScreen.getAction())) {
            // the permission screen's result ends the screen's pending request, as on a device
            shadowOf(top()).receiveResult(systemScreen, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
            // Cleared so a later allow does not answer the same system screen again.
            systemScreen = null;
        } else {
            // Without a recorded permission screen, the top screen's callback is called directly
            // with every permission granted.
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
    }

    private void locate(double latitude, double longitude) {
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy in metres, as Location defines it.
        location.setAccuracy(10);
        location.setAltitude(12); // a real fix: height and satellites (AMap takes a fix without them for a mock)
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("satellites", 9);
        location.setExtras(extras);
        // The wall-clock and boot-clock times are both set to now, so the position carries current
        // timestamps.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow location manager hands the position to the listeners the app registered.
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper and the app's background work run for a while, following activity starts and ends. */
    private void settle(long millis) throws Exception {
        // The deadline is wall-clock time and the loop runs at least once, so settle(0) still does
        // one full round.
        long end = System.currentTimeMillis() + millis;
        do {
            // Each round advances the main looper 50 ms of looper time before looking for starts
            // and finishes.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            List<Intent> started = new ArrayList<>();
            List<Integer> codes = new ArrayList<>();
            while (true) {
                int at = started.size();
                Intent next;
                while ((next = nextStarted()) != null) { // newest first: a device stacks them in the order they were started
                    // Inserting each at the same index reverses them into start order: starts A
                    // then B come back as B, A and end up as [A, B], so B is launched last and
                    // lies on top.
                    started.add(at, next);
                    // Each intent is paired with the request code the top screen's shadow reports
                    // for its next started-for-result entry, kept at the same index.
                    codes.add(at, shadowOf(top()).getNextStartedActivityForResult().requestCode);
                }
                if (started.isEmpty()) {
                    break;
                }
                Activity below = top();
                // A launched screen may start others at once; the next pass of this loop picks
                // those up, queued after the ones still waiting.
                launch(started.remove(0));
                int requestCode = codes.remove(0);
                if (top() != below) { // not a system screen
                    requestCodes.put(top(), requestCode);
                }
            }
            // Walking from the top down keeps the indexes of the screens not yet visited valid
            // when one is removed.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> gone = stack.remove(i);
                    // A finishing screen that was not already paused is paused first.
                    if (!paused.remove(gone.get())) {
                        gone.pause();
                    }
                    // i equals the new size only when the removed screen was the top, and i > 0
                    // means one remains below; with stack [A, B] and B finishing, A comes back.
                    if (i == stack.size() && i > 0) { // the screen below comes back: restarts, gets the result, resumes
                        // Only a screen that was stopped is restarted; one left visible under a
                        // see-through screen was only paused.
                        if (stopped.remove(top())) {
                            stack.get(i - 1).restart();
                        }
                        Integer code = requestCodes.remove(gone.get());
                        // A request code below zero marks a plain start with no result wanted, so
                        // nothing is delivered.
                        if (code != null && code >= 0) {
                            // The result code and data the finished screen set reach the screen
                            // below through its shadow, keyed by the finished screen's own intent.
                            shadowOf(top()).receiveResult(gone.get().getIntent(), shadowOf(gone.get()).getResultCode(),
                                    shadowOf(gone.get()).getResultIntent());
                        }
                        if (paused.remove(top())) {
                            stack.get(i - 1).resume();
                        }
                    }
                    if (!stopped.remove(gone.get())) { // the closing screen stops once the one below shows
                        gone.stop();
                    }
                    gone.destroy();
                }
            }
            // A real pause lets the app's background threads progress in wall-clock time between
            // rounds.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A final idle runs whatever is due at the current looper time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Starts made from the application context are taken first, then those of each screen from
        // the top down; the first found is returned and consumed from its shadow, and null means
        // none is left.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = stack.size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(stack.get(i).get()).getNextStartedActivity();
        }
        return next;
    }

    /** A finger moving across the view: to the left shows the next page of a pager. */
    private void swipe(View v, String direction) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        boolean vertical = direction.equals("up") || direction.equals("down");
        // Right and down move the finger from 20% to 80% of the view's size, left and up from 80%
        // to 20%; on a 300 px wide view a left swipe runs from 240 to 60 px past its left edge.
        boolean forward = direction.equals("right") || direction.equals("down");
        float size = vertical ? v.getHeight() : v.getWidth();
        float from = size * (forward ? 0.2f : 0.8f), to = size * (forward ? 0.8f : 0.2f);
        // The other axis stays at the view's centre; all coordinates are on the screen, as the
        // events go through the window's root.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN,
                vertical ? x : at[0] + from, vertical ? at[1] + from : y, 0));
        for (int i = 1; i <= 10; i++) {
            // The looper advances one 16 ms frame before each of the ten moves, so the view sees
            // time pass between them.
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            float p = from + (to - from) * i / 10;
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    vertical ? x : at[0] + p, vertical ? at[1] + p : y, 0));
        }
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                vertical ? x : at[0] + to, vertical ? at[1] + to : y, 0));
    }

    private View find(String idName) {
        int slash = idName.indexOf('/');
        if (slash > 0) { // OUTER/INNER: the INNER view inside the OUTER one (a compound view used twice on a screen)
            // The inner view is looked up with findViewById under the outer one, with no check
            // that it shows.
            View inner = find(idName.substring(0, slash)).findViewById(RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(idName.substring(slash + 1), "id", RuntimeEnvironment.getApplication().getPackageName()));
            if (inner == null) {
                throw new IllegalStateException("no view " + idName);
            }
            return inner;
        }
        // A plain id is searched only in windows a finger can reach.
        return find(idName, fingerRoots());
    }

    /** The shown view with that id in the given windows, on the screen if one is. */
    private View find(String idName, List<View> roots) {
        int id = idOf(idName);
        View shown = null;
        // Windows are searched from the top down; the first match with some part on the screen
        // wins.
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>();
            withId(roots.get(i), id, all);
            for (View v : all) {
                if (v.getGlobalVisibleRect(new android.graphics.Rect())) {
                    return v;
                }
                // Otherwise the first shown match, though off the screen, is kept to return at the
                // end.
                shown = shown == null ? v : shown;
            }
        }
        if (shown != null) {
            return shown; // a step that needs it on screen says so
        }
        throw new IllegalStateException("no visible view with id " + idName);
    }

    private int idOf(String idName) {
        // Returns 0 when the app has no id resource of that name; callers use that to tell ID/TEXT
        // from a plain text holding a slash.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private void withId(View v, int id, List<View> found) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            withId(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The view, if some of it lies on the screen (inside the display and its scrolling parents, not zero-size). */
    private View onScreen(View v) {
        if (!v.getGlobalVisibleRect(new android.graphics.Rect())) {
            // The message names the view by its id's entry name when it has one.
            String name = v.getId() != View.NO_ID ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
            throw new IllegalStateException("not on the screen (scrolled away, outside the display or zero-size): " + name);
        }
        return v;
    }

    /** A finger's tap (down, up) at the centre of the part of the view that shows, dispatched through its window. */
    private void fingerTap(View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // The tap lands at the centre of the visible rectangle: a view spanning y 700 to 900 on a
        // 780 px tall screen is tapped at y 740.
        onScreen(v).getGlobalVisibleRect(shown);
        // Dispatching through the window's root lets whatever lies over that point take the touch,
        // as on a device.
        View root = v.getRootView();
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long down = SystemClock.uptimeMillis();
        // Down and up share the down time and come 50 ms apart, a quick tap.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private View findField(View v) {
        // Depth-first: the view itself if it is an EditText, otherwise the first EditText among
        // its descendants in child order, or null.
        if (v instanceof EditText || !(v instanceof ViewGroup)) {
            return v instanceof EditText ? v : null;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View field = findField(((ViewGroup) v).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    /** The top-most text (or content description) on the screen equal to the given one. */
    private View shownText(String wanted) {
        // The same top-down search as pressText without the ID/TEXT form, returning the view
        // instead of tapping it.
        List<View> roots = fingerRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), wanted);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalStateException("no shown text " + wanted);
    }

    /** A finger taps the top-most text (or content description) on the screen equal to the given one. */
    private void pressText(String wanted) {
        List<View> roots = fingerRoots();
        int slash = wanted.indexOf('/');
        // Only a prefix naming an existing id narrows the search to that view; press 1/2 with no
        // id named 1 looks for the text 1/2 in every reachable window.
        if (slash > 0 && idOf(wanted.substring(0, slash)) != 0) { // ID/TEXT: the text inside that view
            roots = java.util.Collections.singletonList(find(wanted.substring(0, slash)));
            wanted = wanted.substring(slash + 1);
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), wanted);
            if (v != null) {
                fingerTap(v);
                return;
            }
        }
        throw new IllegalStateException("no text \"" + wanted + "\" on the screen");
    }

    private static boolean matches(CharSequence shown, String wanted) {
        // Null never matches; a wanted text ending in * matches any text starting with what
        // precedes it, so Send* matches Send (3), and a bare * matches every non-null text.
        return shown != null && (wanted.contentEquals(shown)
                || wanted.endsWith("*") && shown.toString().startsWith(wanted.substring(0, wanted.length() - 1)));
    }

    private void clickables(View v, List<View> found) {
        // Each shown clickable view is added before its children, giving the order tapin counts
        // by.
        if (v.isShown() && v.isClickable()) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickables(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** The shown view on the screen whose text or content description is the given one (TEXT* matches a prefix). */
    private View findText(View v, String wanted) {
        // A hidden view and everything under it are skipped.
        if (!v.isShown()) {
            return null;
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence desc = v.getContentDescription();
        // The view itself is checked before its children and must have some part on the screen.
        if ((matches(text, wanted) || matches(desc, wanted)) && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return v;
        }
        if (v instanceof ViewGroup) { // later children are drawn above the earlier ones
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) v).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String screenText() {
        // Every window's tree, including those under a dialog, followed by the last toast.
        StringBuilder text = new StringBuilder();
        for (View root : roots()) {
            describe(root, 0, text);
        }
        toast(text);
        return text.toString();
    }

    /** The last toast shown (a toast has no window here). */
    private void toast(StringBuilder text) {
        // ShadowToast keeps the latest toast, so it shows in every later text until a newer toast
        // replaces it.
        if (ShadowToast.getLatestToast() != null) {
            text.append("Toast\n");
            if (ShadowToast.getLatestToast().getView() != null) {
                // A custom toast view is described as a tree; a plain one prints only its text.
                describe(ShadowToast.getLatestToast().getView(), 1, text);
            } else {
                text.append("  \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
            }
        }
    }

    /**
     * Root views of the windows that show (activities, dialogs, pop-ups), bottom first: each screen of the stack that is
     * not stopped, then the dialogs and pop-ups it opened, then windows of no screen (toasts).
     */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        List<View> all;
        try {
            // The window manager's private list of every window root is read reflectively and
            // copied, so later changes to it leave this list as it is.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            all = new ArrayList<>((List<View>) views.get(instance));
            // A root is dropped only when it is neither shown nor has a visible window.
            all.removeIf(v -> !v.isShown() && v.getWindowVisibility() != View.VISIBLE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        List<View> ordered = new ArrayList<>();
        List<Activity> screens = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            screens.add(c.get());
            // A stopped screen's window and the dialogs and pop-ups it opened are left out, as the
            // screen over it hides them.
            if (!stopped.contains(c.get())) {
                View decor = c.get().getWindow().peekDecorView();
                // The screen's own window goes first, then its other windows in the order the
                // window manager holds them.
                if (all.contains(decor)) {
                    ordered.add(decor);
                }
                for (View v : all) {
                    if (v != decor && ownerOf(v) == c.get()) {
                        ordered.add(v);
                    }
                }
            }
        }
        for (View v : all) { // a screen's windows go with it when it is destroyed
            // Windows that no hosted screen owns go last, above every screen's windows.
            if (ownerOf(v) == null) {
                ordered.add(v);
            }
        }
        return ordered;
    }

    /** The windows a finger reaches: from the top down to the first that takes every touch (a screen, a dialog). */
    private List<View> fingerRoots() {
        List<View> roots = roots();
        // Scans from the top window down, never testing the bottom one; the first window that
        // neither refuses focus nor lets outside touches through cuts off everything below it.
        // With [screen, dialog, pop-up not focusable] the result is [dialog, pop-up].
        for (int i = roots.size() - 1; i > 0; i--) {
            ViewGroup.LayoutParams params = roots.get(i).getLayoutParams();
            if (params instanceof android.view.WindowManager.LayoutParams && (((android.view.WindowManager.LayoutParams)
                    params).flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                return new ArrayList<>(roots.subList(i, roots.size()));
            }
        }
        // When no window above the bottom qualifies, every window can be reached.
        return roots;
    }

    /** The screen whose window this is, or that opened it (a dialog's or pop-up's context). */
    private Activity ownerOf(View root) {
        for (ActivityController<? extends Activity> c : stack) {
            // A screen's own window is matched first by its decor view.
            if (c.get().getWindow().peekDecorView() == root) {
                return c.get();
            }
        }
        android.content.Context context = root.getContext();
        // Otherwise ContextWrappers are unwrapped until an Activity is found, as a dialog's themed
        // context wraps the screen that opened it; null when there is none.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Where the window shows on the display: a screen fills it, a dialog or pop-up sits by its gravity and offset,
     *  moved inside the display unless it asks for no limits (as the window manager does). */
    private int[] placeOf(View root, int width, int height) {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // A window with no window params, or a screen's base window, sits at the display's
        // top-left corner.
        if (!(params instanceof android.view.WindowManager.LayoutParams) || ((android.view.WindowManager.LayoutParams)
                params).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
            return new int[2];
        }
        android.view.WindowManager.LayoutParams window = (android.view.WindowManager.LayoutParams) params;
        android.graphics.Rect at = new android.graphics.Rect();
        // With no gravity the window is placed top and start; Gravity.apply then adds the x and y
        // offsets, so a 600 x 400 px window centred on a 1080 x 2340 display lands at left 240,
        // top 970.
        android.view.Gravity.apply(window.gravity == android.view.Gravity.NO_GRAVITY
                        ? android.view.Gravity.TOP | android.view.Gravity.START : window.gravity, root.getWidth(),
                root.getHeight(), new android.graphics.Rect(0, 0, width, height), window.x, window.y, at,
                root.getLayoutDirection());
        if ((window.flags & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
            // applyDisplay moves the rectangle back inside the display unless the window asked for
            // no limits.
            android.view.Gravity.applyDisplay(window.gravity, new android.graphics.Rect(0, 0, width, height), at);
        }
        return new int[] {at.left, at.top};
    }

    private void show(String title) throws Exception {
        StringBuilder text = new StringBuilder("=== ").append(title).append(" — ")
                .append(top().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        // Display size in pixels, from the qualifiers' 360 x 780 dp and the density.
        int w = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int h = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        for (View root : roots) { // the window manager gives a window no more room than the display has
            ViewGroup.LayoutParams params = root.getLayoutParams();
            // Only explicit sizes can exceed the display; MATCH_PARENT and WRAP_CONTENT are
            // negative and stay as they are.
            if (params instanceof android.view.WindowManager.LayoutParams && (params.width > w || params.height > h)
                    && (((android.view.WindowManager.LayoutParams) params).flags
                    & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
                params.width = Math.min(params.width, w);
                params.height = Math.min(params.height, h);
                ((android.view.WindowManager) root.getContext().getSystemService(android.content.Context.WINDOW_SERVICE))
                        .updateViewLayout(root, params);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The display starts black, and windows are painted over it bottom first.
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            describe(root, 0, text);
            int[] at = placeOf(root, w, h);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (params instanceof android.view.WindowManager.LayoutParams && (((android.view.WindowManager.LayoutParams)
                    params).flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) { // a dialog dims what lies below
                // A dim amount of 0.6 paints black at alpha 153 over every window already drawn.
                canvas.drawColor(Color.argb(Math.round(255 * ((android.view.WindowManager.LayoutParams) params).dimAmount), 0, 0, 0));
            }
            canvas.save();
            // Each window is drawn at the place placeOf gives it, and the canvas is restored for
            // the next one.
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        toast(text);
        System.out.print(text);
        // The name takes the title up to its first colon: 3: tap ok gives step-3.png, the first
        // snapshot step-start.png.
        File png = new File(out, "step-" + title.replaceFirst(":.*", "") + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("(" + png + ")");
    }

    private void describe(View v, int depth, StringBuilder text) {
        // Invisible and gone views are skipped with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (v.getId() != View.NO_ID) {
            try {
                // An id not backed by a resource makes the entry-name lookup throw, so the number
                // is printed instead.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
            line.append(" hint=\"").append(((EditText) v).getHint()).append('"');
        }
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            line.append(" desc=\"").append(v.getContentDescription()).append('"');
        }
        if (!v.isEnabled()) {
            line.append(" [disabled]");
        }
        if (v instanceof Checkable && ((Checkable) v).isChecked()) {
            line.append(" [checked]");
        }
        if (v.isSelected()) {
            line.append(" [selected]");
        }
        // The off-screen marks are added only to views already worth a line, telling zero-size
        // ones apart from those clipped away.
        if (line.length() > 0 && !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            line.append(v.getWidth() == 0 || v.getHeight() == 0 ? " [zero-size]" : " [off-screen]");
        }
        // A leaf always gets a line, a ViewGroup only when it has something to show, though its
        // children are still indented one level deeper.
        if (line.length() > 0 || !(v instanceof ViewGroup)) {
            text.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(line).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), depth + 1, text);
            }
        }
    }
}

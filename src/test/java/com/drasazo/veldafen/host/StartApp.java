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

import server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command's host (README): runs the app under Robolectric from the launcher of its manifest, with the
 * stand-in server started and the app pointed at it, then plays a file of steps (-Dstart.steps=FILE) and after each
 * step prints the visible screen as text and saves it as target/start/step-N.png. It drives activities only as a
 * device would (starts what the app asked to start, finishes what it finished): no app logic.
 *
 * Steps, one a line: {@code tap ID}, {@code type ID TEXT}, {@code swipe ID [left|right]}, {@code back},
 * {@code wait MILLIS}; # starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start().setAppProperties();
        out.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(500);
        show("start");
        String file = System.getProperty("start.steps", "");
        if (file.isEmpty()) {
            return;
        }
        int n = 0;
        for (String line : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8)) {
            line = line.replaceFirst("#.*", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "tap":
                    find(w[1]).performClick();
                    break;
                case "type":
                    ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : "");
                    break;
                case "swipe":
                    swipe(find(w[1]), w.length > 2 && w[2].equals("right"));
                    break;
                case "back":
                    top().onBackPressed();
                    break;
                case "wait":
                    settle(Long.parseLong(w[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            settle(300);
            show(++n + ": " + line);
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper and the app's background work run for a while, following activity starts and ends. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = nextStarted()) != null) {
                launch(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> gone = stack.remove(i);
                    gone.pause().stop().destroy();
                    if (i == stack.size() && i > 0) {
                        stack.get(i - 1).restart().resume();
                    }
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = stack.size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(stack.get(i).get()).getNextStartedActivity();
        }
        return next;
    }

    /** A finger moving across the view: to the left shows the next page of a pager. */
    private void swipe(View v, boolean right) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float from = v.getWidth() * (right ? 0.2f : 0.8f), to = v.getWidth() * (right ? 0.8f : 0.2f);
        float y = v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + from, at[1] + y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    at[0] + from + (to - from) * i / 10, at[1] + y, 0));
        }
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                at[0] + to, at[1] + y, 0));
    }

    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new IllegalStateException("no visible view with id " + idName);
    }

    /** Root views of all windows (activities, dialogs, pop-ups), bottom first. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(instance));
            all.removeIf(v -> !v.isShown() && v.getWindowVisibility() != View.VISIBLE);
            return all;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(String title) throws Exception {
        StringBuilder text = new StringBuilder("=== ").append(title).append(" — ")
                .append(top().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        int w = 1, h = 1;
        for (View root : roots) {
            w = Math.max(w, root.getWidth());
            h = Math.max(h, root.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            describe(root, 0, text);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        System.out.print(text);
        File png = new File(out, "step-" + title.replaceFirst(":.*", "") + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("(" + png + ")");
    }

    private void describe(View v, int depth, StringBuilder text) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (v.getId() != View.NO_ID) {
            try {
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
        if (!v.isEnabled()) {
            line.append(" [disabled]");
        }
        if (v instanceof Checkable && ((Checkable) v).isChecked()) {
            line.append(" [checked]");
        }
        if (v.isSelected()) {
            line.append(" [selected]");
        }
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

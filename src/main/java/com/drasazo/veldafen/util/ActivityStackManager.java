/*
 * Keeps a process-wide record of activities in a stack, a separately held current activity, and a
 * count of started activities. One instance is created lazily through a nested holder class and
 * reached via getInstance. Callers push activities or move them to the top as they appear, remove
 * them when they go, and pop-and-finish from the top or finish everything. Queries read the top,
 * search by class name, or test whether at most one entry remains. The started count changes only
 * through the increment and decrement calls and is read as a foreground flag, so each increment
 * needs a matching decrement.
 */
package com.drasazo.veldafen.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * 对 Activity 栈进行管理操作
 */
@SuppressWarnings({"UnusedReturnValue", "unused"})
public class ActivityStackManager {
    public static final String LOG_TAG = "ActivityStackManager";

    @SuppressWarnings("Convert2MethodRef")
    private static class InstanceHolder {
        /**
         * The JVM initializes this nested class, and so creates INSTANCE, only on the first
         * getInstance call, with class-init locking guarding the creation.
         */
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();

        static ActivityStackManager getInstance() {
            return INSTANCE;
        }
    }

    public static ActivityStackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Activity 栈，保证存储 Activity 不重复
     */
    private final Stack<Activity> activityStack;

    // Held weakly so an activity set here can still be garbage collected, after which
    // getCurrentActivity returns null.
    private WeakReference<Activity> currentActivityRef;

    // 已启动的 Activity 数量
    private int startedCount = 0;

    private ActivityStackManager() {
        this.activityStack = new Stack<>();
    }

    /**
     * 将一个 Activity 压入任务栈。<br>
     * 当 Activity 已经压入栈中，那么不会重复压入。
     */
    public void pushActivity(Activity activity) {
        // Stack.search returns the 1-based distance from the top, or -1 when absent, using equals,
        // so an activity already anywhere in the stack is not added again.
        if (activityStack.search(activity) == -1) {
            activityStack.push(activity);
        }
    }

    public void decrementStartedCount() {
        startedCount--;
    }

    /**
     * 结束栈中的所有 AppActivity
     */
    public void finishAllActivities() {
        // An empty stack skips all work; otherwise the loop pops every entry and finishes the
        // non-null ones, starting from the most recently pushed.
        if (activityStack != null && activityStack.size() > 0) {
            while (!activityStack.empty()) {
                Activity activity = activityStack.pop();
                if (activity != null) {
                    LogUtils.debugWithTag(LOG_TAG, "finish class name = " + activity.getClass().getSimpleName());
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 从栈中移除并结束栈顶 AppActivity
     */
    public void finishTopActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            // pop removes the entry before finish runs, so a later removeActivity call for the
            // same activity finds nothing to remove.
            Activity activity = activityStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 获取 AppActivity 任务栈
     */
    public Stack<Activity> getActivityStack() {
        // Returns the live stack itself, so changes the caller makes alter this manager's state.
        return activityStack;
    }

    public int getStartedCount() {
        return startedCount;
    }

    /**
     * 获取当前激活的 AppActivity
     */
    @Nullable
    public Activity getCurrentActivity() {
        Activity activity = null;
        if (currentActivityRef != null) {
            activity = currentActivityRef.get();
        }
        LogUtils.debugWithTag(LOG_TAG, "getCurrentActivity = " + activity);
        return activity;
    }

    /**
     * 获取栈顶 AppActivity
     */
    public Activity getTopActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            // peek reads the top without removing it; the size check avoids the
            // EmptyStackException that peek throws on an empty stack.
            return activityStack.peek();
        }
        return null;
    }

    /**
     * 启动 Activity 时，计数 + 1
     */
    public void incrementStartedCount() {
        startedCount++;
    }

    /**
     * 判断栈中是否存在指定的 AppActivity
     */
    public boolean hasActivityOfClass(Class<?> cls) {
        return hasActivityNamed(cls.getName());
    }

    /**
     * 判断栈中是否存在指定的 AppActivity
     */
    public boolean hasActivityNamed(String activityName) {
        for (Activity activity : activityStack) {
            // Compares full class names, package included, from Class.getName; a null activityName
            // never matches because a class name is never null.
            if (TextUtils.equals(activityName, activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断栈中是否最多只有一个 AppActivity，且不是指定类型
     */
    public boolean isOnlyActivityOfClass(Class<?> cls) {
        // Two or more entries give false at once; with none the loop does not run and the result
        // is true; with one, the result is true only when that entry's exact class differs from
        // cls, and a subclass counts as different.
        if (activityStack.size() > 1) {
            return false;
        }
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 返回应用是否有活动的 AppActivity
     */
    public boolean isAppInForeground() {
        return startedCount > 0;
    }

    /**
     * 判断 Activity 是否在栈顶
     */
    public boolean isTopActivity(Activity activity) {
        // Requires a non-empty stack, because peek throws EmptyStackException when there is
        // nothing to read.
        if (activity.equals(activityStack.peek())) {
            return true;
        }
        return false;
    }

    /**
     * 从栈中移除特定的 AppActivity
     */
    public void removeActivity(Activity activity) {
        if (activityStack != null && activityStack.size() > 0) {
            // Stack.remove(Object) drops only the first equal entry; pushActivity and
            // moveActivityToTop never add a duplicate, so one call removes the activity.
            activityStack.remove(activity);
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        currentActivityRef = new WeakReference<>(currentActivity);
    }

    /**
     * 将存在于 Activity 栈中的某个 Activity 移动到栈顶。<br>
     * 当 Activity 不在栈中，那么压入栈顶。<br>
     * 当 Activity 已经在栈顶，那么直接忽略。
     */
    public void moveActivityToTop(Activity activity) {
        // Example: for [A, B, C] with C on top, search(C) is 1 and nothing changes; search(A) is
        // 3, so A is removed and pushed, giving [B, C, A]; an absent D is pushed. On an empty
        // stack the outer check skips everything, so the activity is not pushed.
        if (activityStack != null && activityStack.size() > 0) {
            if (activityStack.search(activity) == -1) {
                activityStack.push(activity);
            } else if (activityStack.search(activity) == 1) {
                return;
            } else {
                activityStack.remove(activity);
                activityStack.push(activity);
            }
        }
    }

}

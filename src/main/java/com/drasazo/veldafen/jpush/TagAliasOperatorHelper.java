/*
 * Handles the results of JPush alias, tag, check-tag and mobile-number operations, which reach it
 * through CustomJpushService. One lazily created instance is shared. Each result method logs the
 * operation's sequence number, stores the caller's application context, and then logs success when
 * the error code is 0, or the error code when it is not. Only the alias result goes beyond
 * logging: it posts the message to the event bus under code 1028 whatever the outcome.
 */
package com.drasazo.veldafen.jpush;

import android.content.Context;

import com.drasazo.veldafen.event.EventMessage;

import cn.jpush.android.api.JPushMessage;

import com.veldafen.log.LogSingleTon;

public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private Context context;
    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * The first check, outside the lock, skips locking once the instance exists; the second check,
     * inside the lock, stops two racing threads from each creating an instance.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Keeps the application context rather than the one passed in, so no activity or service
     * context is held; a null argument leaves the earlier value in place.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        LogSingleTon.d(TAG, "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());
        init(context);
        if (jPushMessage.getErrorCode() == 0) {
            LogSingleTon.d(TAG, "action - modify alias Success,sequence:" + sequence);
        } else {
            LogSingleTon.e(TAG, "Failed to modify alias, errorCode:" + jPushMessage.getErrorCode());
        }
        // Posted after logging on both success and failure, so subscribers must check the error
        // code themselves.
        EventMessage.post(1028, jPushMessage);

    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        LogSingleTon.d(TAG, "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.getTags());
        LogSingleTon.d(TAG, "tags size:" + jPushMessage.getTags().size());
        init(context);
        if (!(jPushMessage.getErrorCode() == 0)) {
            String logs;
            // Error code 6018 gets its own message; every other non-zero code shares the generic
            // one.
            if (jPushMessage.getErrorCode() == 6018) {
                logs = "Failed to modify tags, tags is exceed limit need to clean";
            } else {
                logs = "Failed to modify tags";
            }
            LogSingleTon.e(TAG, logs + ", errorCode:" + jPushMessage.getErrorCode());
        } else {
            LogSingleTon.d(TAG, "action - modify tag Success,sequence:" + sequence);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        LogSingleTon.d(TAG, "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:" + jPushMessage.getMobileNumber());
        init(context);
        if (jPushMessage.getErrorCode() == 0) {
            LogSingleTon.d(TAG, "action - set mobile number Success,sequence:" + sequence);
        } else {
            LogSingleTon.e(TAG, "Failed to set mobile number, errorCode:" + jPushMessage.getErrorCode());
        }
    }
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogSingleTon.d(TAG, "action - onCheckTagOperatorResult, sequence:" + jPushMessage.getSequence() + ",checktag:" + jPushMessage.getCheckTag());
        init(context);
        if (jPushMessage.getErrorCode() == 0) {
            LogSingleTon.d(TAG, "modify tag " + jPushMessage.getCheckTag() + " bind state success,state:" + jPushMessage.getTagCheckStateResult());
        } else {
            LogSingleTon.e(TAG, "Failed to modify tags, errorCode:" + jPushMessage.getErrorCode());
        }
    }
}

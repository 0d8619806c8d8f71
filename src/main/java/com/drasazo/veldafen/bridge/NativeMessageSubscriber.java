/*
 * EventBus subscriber, run on the main thread, that passes native messages to the event
 * dispatcher: code 1001 from source "native" becomes an "updatePatient" event with a null value.
 */
package com.drasazo.veldafen.bridge;

import com.veldafen.eventsync.EventDispatcher;

import com.drasazo.veldafen.event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeMessageSubscriber {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Messages from any other source, including those FlutterMessageForwarder tags "flutter",
        // stop here, which keeps events from bouncing between the two sides.
        if (!message.source.equals("native")) return;
        switch (message.code) {
            case 1001:
                EventDispatcher.Companion.getInstance().postEvent("updatePatient", null);
                break;
            default:
                break;
        }
    }
}

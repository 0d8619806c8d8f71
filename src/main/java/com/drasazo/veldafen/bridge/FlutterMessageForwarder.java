/*
 * Turns events raised on the Flutter side into EventBus messages. Only the name "updatePatient"
 * maps, to code 1001, and any other name is dropped before anything is posted.
 */
package com.drasazo.veldafen.bridge;

import com.drasazo.veldafen.event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class FlutterMessageForwarder {
    void postFlutterEvent(String name, Object value) {
        EventMessage message;
        switch (name) {
            case "updatePatient":
                message = new EventMessage(1001);
                break;
            default:
                message = null;
                break;
        }
        if (message == null) return;
        // Because the message is tagged "flutter", NativeMessageSubscriber ignores it and the
        // event is not sent back to Flutter.
        message.source = "flutter";
        EventBus.getDefault().post(message);
    }
}

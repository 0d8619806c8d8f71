/*
 * Both post helpers build a new message and hand it to the default EventBus, where subscribers
 * decide by code.
 */
package com.drasazo.veldafen.event;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide event on the default EventBus. Subscribers switch on code (1001 patient changed, 1018
 * unread count, 1020 push notification, ...); data carries the payload, and value its int form
 * when the payload is an Integer. source is "native" unless the Flutter bridge sets "flutter".
 */
public class EventMessage {

    public int code;

    public Object data;

    public int value;

    public String source = "native";

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
        // A null payload fails instanceof, so nothing is unboxed. value then stays 0, as it does
        // for any non-Integer payload and for the code-only constructor.
        if (data instanceof Integer) {
            this.value = (Integer) data;
        }
    }

    public static void post(int code) {
        EventBus.getDefault().post(new EventMessage(code));
    }

    public static void post(int code, Object data) {
        EventBus.getDefault().post(new EventMessage(code, data));
    }

}

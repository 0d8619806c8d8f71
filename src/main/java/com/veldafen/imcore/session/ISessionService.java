/*
 * Contract for a socket-backed session that connects to a URL, disconnects, and reports connection
 * changes to registered listeners. It sends messages whose acknowledgement comes back through an
 * InvocationFuture and pushes operation frames. SessionServiceImpl needs init before send or
 * release.
 */
package com.veldafen.imcore.session;

import android.content.Context;

import com.veldafen.imcore.InvocationFuture;
import com.veldafen.imcore.message.IMessage;
import com.veldafen.imcore.message.IMessageAck;
import com.veldafen.imcore.message.IOperate;

public interface ISessionService {
    interface SocketStatusListener {
        void onConnect();

        void disconnect();
    }

    void addListener(SocketStatusListener listener);

    void connect(String url);

    void disconnect();

    void init(Context context);

    boolean isConnect();

    <T> void operate(IOperate<T> operate);

    void release();

    void removeListener(SocketStatusListener listener);


    void send(IMessage message, InvocationFuture<IMessageAck, Void> future);

}

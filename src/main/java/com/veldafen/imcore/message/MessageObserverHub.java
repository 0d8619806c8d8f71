package com.veldafen.imcore.message;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.veldafen.imcore.locator.ServiceLocator;
import com.veldafen.imcore.message.operate.ClearUnReadOperate;
import com.veldafen.imcore.message.operate.ReadReceiptOperate;
import com.veldafen.imcore.message.operate.TopSessionOperate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the chat observers and tells them, on the main thread, about messages, operates and unread counts. Incoming
 * frames are first recorded by MessageServiceImpl (session list, unread counts), then passed on.
 */
public class MessageObserverHub implements IMessageObserve {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Observer<IMessage>> allMessageObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMessage>> receiveObservers = new CopyOnWriteArrayList<>();
    private final Map<String, List<Observer<IMessage>>> sessionReceiveObservers = new ConcurrentHashMap<>();
    private final Map<String, List<Observer<ReadReceiptOperate>>> readReceiptObservers = new ConcurrentHashMap<>();
    private final List<Observer<TopSessionOperate>> topSessionObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMessage>> transferObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IGlobalSystemMessage>> totalUnreadObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ISystemMessage>> unreadObservers = new CopyOnWriteArrayList<>();

    private static <T> void update(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static <T> List<Observer<T>> listFor(Map<String, List<Observer<T>>> map, String key) {
        List<Observer<T>> list = map.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    @Override
    public void observeAllMessage(Observer<IMessage> observer, boolean register) {
        update(allMessageObservers, observer, register);
    }

    @Override
    public void observeReadReceiptOperate(String sessionId, Observer<ReadReceiptOperate> observer, boolean register) {
        if (sessionId != null) {
            update(listFor(readReceiptObservers, sessionId), observer, register);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<IMessage> observer, boolean register) {
        update(receiveObservers, observer, register);
    }

    @Override
    public void observeReceiveMessage(String sessionId, Observer<IMessage> observer, boolean register) {
        if (sessionId != null) {
            update(listFor(sessionReceiveObservers, sessionId), observer, register);
        }
    }

    @Override
    public void observeTopSessionOperate(Observer<TopSessionOperate> observer, boolean register) {
        update(topSessionObservers, observer, register);
    }

    @Override
    public void observeTransferStatus(Observer<IMessage> observer, boolean register) {
        update(transferObservers, observer, register);
    }

    @Override
    public void observeTotalUnreadCountChange(Observer<IGlobalSystemMessage> observer, boolean register) {
        update(totalUnreadObservers, observer, register);
    }

    @Override
    public void observeUnreadCountChange(Observer<ISystemMessage> observer, boolean register) {
        update(unreadObservers, observer, register);
    }

    public void clearObservers() {
        allMessageObservers.clear();
        receiveObservers.clear();
        sessionReceiveObservers.clear();
        readReceiptObservers.clear();
        topSessionObservers.clear();
        transferObservers.clear();
        totalUnreadObservers.clear();
        unreadObservers.clear();
    }

    /** A message received from the socket. */
    public void dispatchMessage(Message message) {
        runOnMain(() -> {
            messageService().onMessageReceived(message);
            notifyAll(receiveObservers, message);
            List<Observer<IMessage>> session = sessionReceiveObservers.get(message.getSessionId());
            if (session != null) {
                notifyAll(session, message);
            }
            notifyAll(allMessageObservers, message);
        });
    }

    /** An event received from the socket: a read receipt (1) or a clear of the unread count elsewhere (2). */
    @SuppressWarnings("unchecked")
    public void dispatchOperate(Operate<?> operate) {
        if (operate == null) {
            return;
        }
        runOnMain(() -> {
            Object data = operate.getData();
            if (data instanceof ReadReceiptOperate) {
                List<Observer<ReadReceiptOperate>> list = readReceiptObservers.get(operate.getCId());
                if (list != null) {
                    notifyAll(list, (ReadReceiptOperate) data);
                }
            } else if (data instanceof ClearUnReadOperate) {
                messageService().onUnreadClearedElsewhere(operate.getCId());
            }
        });
    }

    void notifyMessageChanged(IMessage message) {
        runOnMain(() -> notifyAll(allMessageObservers, message));
    }

    void notifyTransferStatus(IMessage message) {
        runOnMain(() -> notifyAll(transferObservers, message));
    }

    void notifyTopSession(TopSessionOperate operate) {
        runOnMain(() -> notifyAll(topSessionObservers, operate));
    }

    void notifyTotalUnread(IGlobalSystemMessage message) {
        runOnMain(() -> notifyAll(totalUnreadObservers, message));
    }

    void notifyUnread(ISystemMessage message) {
        runOnMain(() -> notifyAll(unreadObservers, message));
    }

    private static <T> void notifyAll(List<Observer<T>> observers, T value) {
        for (Observer<T> observer : observers) {
            observer.onChanged(value);
        }
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    private MessageServiceImpl messageService() {
        return ServiceLocator.getInstance().getService(MessageServiceImpl.class);
    }
}

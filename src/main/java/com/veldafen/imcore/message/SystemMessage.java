/*
 * An immutable value that ISystemMessage readers consume: the constructor fixes the session id,
 * the increment and the clear flag, and the getters only return them. Nothing here checks whether
 * the increment is zero or how it relates to clear.
 */
package com.veldafen.imcore.message;

/**
 * A change of one session's unread count: an increment (a new message), or a clear.
 */
public class SystemMessage implements ISystemMessage {

    private final String sessionId;
    private final int unreadCountIncrement;
    private final boolean clear;

    public SystemMessage(String sessionId, int unreadCountIncrement, boolean clear) {
        this.sessionId = sessionId;
        this.unreadCountIncrement = unreadCountIncrement;
        this.clear = clear;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int getUnreadCountIncrement() {
        return unreadCountIncrement;
    }

    @Override
    public boolean isClear() {
        return clear;
    }
}

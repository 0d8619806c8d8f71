package com.veldafen.imcore.message;

import java.util.UUID;

/**
 * Local ids of messages and operates, unique per process and install.
 */
public final class MessageMapper {

    private MessageMapper() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

package com.veldafen.imcore.message.body;

/**
 * The body of a chat message; MessageDeserializer picks the subclass from the message's subType.
 */
public abstract class MsgContent {
}

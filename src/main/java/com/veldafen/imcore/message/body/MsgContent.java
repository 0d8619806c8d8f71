package com.veldafen.imcore.message.body;

/**
 * The body of a chat message; MessageDeserializer replaces it with the subclass its subType names.
 */
public class MsgContent {
}

package com.veldafen.imcore.message.body;

/**
 * A location message. The app reads no location fields.
 */
public class LocationBody extends MsgContent {
}

package com.veldafen.imcore.message.attachment;

/**
 * Local data that goes with a message (a picked file, a recording); it is not sent in the message JSON.
 */
public class MsgAttachment {
}

package com.veldafen.imcore.message.body;

/**
 * A voice message. The app shows no audio body fields; the duration lives on AudioAttachment.
 */
public class AudioBody extends MsgContent {
}

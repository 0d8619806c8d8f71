package com.veldafen.imcore.message.attachment;

import androidx.databinding.BaseObservable;

/**
 * Local data that goes with a message (a picked file, a recording); it is not sent in the message JSON. Observable,
 * as the chat item bindings watch it like the message itself.
 */
public class MsgAttachment extends BaseObservable {
}

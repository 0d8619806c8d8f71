package com.veldafen.imcore.message.attachment;

/**
 * A local image to upload with an image message.
 */
public class ImageAttachment extends FileAttachment {
}

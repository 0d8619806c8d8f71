package com.veldafen.imcore.message;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.veldafen.imcore.message.attachment.FileAttachment;
import com.veldafen.imcore.message.attachment.ImageAttachment;
import com.veldafen.imcore.message.body.CommunicationVideoBody;
import com.veldafen.imcore.message.body.TextBody;
import com.veldafen.imcore.message.operate.ClearUnReadOperate;
import com.veldafen.imcore.message.operate.ReadReceiptOperate;

/**
 * 消息工厂
 */
public class MessageFactory {
    /**
     * 工厂创建操作，清理未读数
     *
     * @param clinicId
     * @param wxServerId
     * @param toId
     * @return
     */
    public static Operate<ClearUnReadOperate> createClearUnReadOperate(Integer clinicId, String wxServerId, String toId) {
        ClearUnReadOperate clearUnReadOperate = new ClearUnReadOperate();
        // Event code 2 marks clear-unread; read receipts use 1. With no source message, msgId and
        // sender stay null.
        return new Operate<>(clinicId, wxServerId, toId, 2, clearUnReadOperate);
    }

    /**
     * 创建音视频会话消息
     *
     * @param sessionId
     * @param roomId
     * @param roomToken
     * @param videoUrl
     * @param caption
     * @param coverUrl
     * @return
     */
    public static IMessage createCommunicationVideoMessage(String sessionId,
                                                           @NonNull String roomId,
                                                           String roomToken,
                                                           String videoUrl,
                                                           String caption,
                                                           String coverUrl) {
        IMessage message = createMessage(sessionId);
        // Type codes in this factory: 1 text, 2 image, 3 communication video.
        message.setMsgType(3);
        message.setMsgContent(new CommunicationVideoBody(roomId, roomToken, videoUrl, caption, coverUrl));
        return message;
    }

    /**
     * 工厂创建消息
     *
     * @param sessionId
     *          会话id
     * @return
     */
    public static IMessage createMessage(String sessionId) {
        return new Message(sessionId);
    }

    /**
     * 创建图片消息
     *
     * @param sessionId
     * @param imageSrc
     * @param caption
     * @return
     */
    public static IMessage createImageMessage(String sessionId,
                                              @NonNull Uri imageSrc,
                                              @NonNull String caption) {
        // An image travels as an attachment; its message content stays null.
        FileAttachment imageAttachment = new ImageAttachment();
        imageAttachment.setSourceUri(imageSrc);
        imageAttachment.setCaption(caption);

        IMessage message = createMessage(sessionId);
        message.setMsgType(2);
        // setMsgAttachment also calls notifyChange on the new message.
        message.setMsgAttachment(imageAttachment);
        return message;
    }

    /**
     * 创建文本消息
     *
     * @param sessionId
     * @param text
     * @return
     */
    public static IMessage createTextMessage(String sessionId, String text) {
        IMessage message = createMessage(sessionId);
        message.setMsgType(1);
        TextBody body = new TextBody(text);

        message.setMsgContent(body);
        return message;
    }

    /**
     * 工厂创建已读回执操作，消息为空或无消息id时返回null
     *
     * @param message
     * @return
     */
    public static Operate<ReadReceiptOperate> createReadReceiptOperate(IMessage message) {
        // Returns null for a missing message or an empty message id, so callers must check before
        // sending.
        if (message == null || TextUtils.isEmpty(message.getMessageId())) {
            return null;
        }

        ReadReceiptOperate readReceiptMessageOperate = new ReadReceiptOperate();
        // Event code 1 marks a read receipt; corpId, wxAppId and cId are filled only when message
        // is a Message.
        return new Operate<>(message, 1, readReceiptMessageOperate);
    }
}

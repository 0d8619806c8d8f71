/*
 * Integer and string constants for the messaging layer: message kinds, send states, failure
 * reasons, directions, operation codes, status codes, attachment states, MIME prefixes, paging
 * directions, frame types, organization kinds, client kinds, transfer kinds, file kinds and search
 * kinds. The @IntDef and @StringDef annotations have SOURCE retention, so Android lint can check
 * that an annotated int or String holds a listed value, but they leave nothing in compiled
 * classes. MessageDeserializer uses the MSG_TYPE codes to pick a body class. SessionServiceImpl
 * matches the "type" of incoming frames against TYPE_MSG and TYPE_EVENT and reports failures with
 * the ERROR codes.
 */
package com.veldafen.imcore.message.constant;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only static constants and nested annotation types, so nothing in it needs an instance.
 */
public class ChatConstant {
    //----------------消息类型----------------
    public static final int MSG_TYPE_TEXT = 1;
    public static final int MSG_TYPE_IMAGE = 2;
    public static final int MSG_TYPE_COMMUNICATION_VIDEO = 3;
    public static final int MSG_TYPE_LOCATION = 4;
    public static final int MSG_TYPE_AUDIO = 5;
    public static final int MSG_TYPE_VIDEO = 6;
    /**
     * MessageDeserializer has no body class for 7 or for MSG_TYPE_EIGHT, so such messages keep the
     * content that plain Gson produced.
     */
    public static final int MSG_TYPE_FILE = 7;
    public static final int MSG_TYPE_EIGHT = 8;
    public static final int MSG_TYPE_NEW_PATIENT = 9;
    public static final int MSG_TYPE_CUSTOM = 256;

    @IntDef({MSG_TYPE_TEXT,
            MSG_TYPE_IMAGE,
            MSG_TYPE_COMMUNICATION_VIDEO,
            MSG_TYPE_LOCATION,
            MSG_TYPE_AUDIO,
            MSG_TYPE_VIDEO,
            MSG_TYPE_FILE,
            MSG_TYPE_EIGHT,
            MSG_TYPE_NEW_PATIENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgType{}

    //----------------消息状态----------------
    public static final int MSG_STATE_SENDING = 1;

    public static final int MSG_STATE_SENT = 2;

    /**
     * Only SENDING (1) and SENT (2) are listed.
     */
    @IntDef({MSG_STATE_SENDING, MSG_STATE_SENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgState{}

    /**
     * Names the MSG_DIRECTION constants declared further down; an annotation may use a
     * compile-time constant before its declaration.
     */
    @IntDef({MSG_DIRECTION_RECEIVED, MSG_DIRECTION_SENT, MSG_DIRECTION_SYSTEM, MSG_DIRECTION_DRAFT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgDirection { }

    //----------------消息失败原因----------------
    public static final int MSG_FAIL_NONE = 0;
    /**
     *消息发送失败-网络异常
     */
    public static final int MSG_FAIL_NETWORK = 1;
    /**
     * 消息发送失败-超时
     */
    public static final int MSG_FAIL_TIMEOUT = 4;
    /**
     * 消息发送失败-被服务端拒绝
     */
    public static final int MSG_FAIL_REJECTED = 5;
    //----------------消息失败原因完毕----------------


    //----------------消息方向----------------
    public static final int MSG_DIRECTION_RECEIVED = 0;
    /**
     * Directions run 0 to 3 with no gap, and MsgDirection lists all four values.
     */
    public static final int MSG_DIRECTION_SENT = 1;
    public static final int MSG_DIRECTION_SYSTEM = 2;
    public static final int MSG_DIRECTION_DRAFT = 3;
    //----------------消息方向完毕----------------

    //----------------消息处理方式----------------
    public static final int OPERATE_NONE = 0;
    /**
     * 消息处理方式-消除未读
     */
    public static final int OPERATE_CLEAR_UNREAD = 2;
    /**
     * 消息处理方式-撤回消息
     */
    public static final int OPERATE_REVOKE = 3;

    /**
     * 置顶会话
     */
    public static final int OPERATE_TOP_SESSION = 20;
    /**
     * 正在输入
     */
    public static final int OPERATE_INPUTTING = 21;
    /**
     * 编辑消息
     */
    public static final int OPERATE_MSG_EDIT = 22;
    /**
     * 删除消息
     */
    public static final int OPERATE_MSG_DELETE = 23;
    /**
     * 转发消息
     */
    public static final int OPERATE_MSG_FORWARD = 24;
    /**
     * PIN消息
     */
    public static final int OPERATE_MSG_PIN = 25;
    /**
     * MARK消息
     */
    public static final int OPERATE_MSG_MARK = 26;


    @IntDef({OPERATE_NONE, OPERATE_CLEAR_UNREAD, OPERATE_REVOKE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperateType { }


    //----------------STATUS CODE----------------
    public static final int STATUS_SUCCESS = 0;
    /**
     * Status codes use 0 for success and negative values for every error. SessionServiceImpl
     * reports CONNECTION_CLOSED (-2) when the socket closes or fails. It reports SEND_FAILED (-3)
     * for ack status 1 and SERVER (-8) for any other non-zero ack status.
     */
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_CONNECTION_CLOSED = -2;
    public static final int ERROR_SEND_FAILED = -3;
    public static final int ERROR_TIMEOUT = -4;
    public static final int ERROR_FORBIDDEN = -5;
    public static final int ERROR_NOT_FOUND = -6;
    public static final int ERROR_INVALID_PARAM = -7;
    public static final int ERROR_SERVER = -8;
    public static final int ERROR_RETRY = -9;

    /**
     * SessionServiceImpl reports -16 when a sent message gets no ack within 30 seconds.
     */
    public static final int ERROR_SERVICE_FAULT = -16;

    //----------------ATTACHMENT STATUS----------------
    public static final int ATTACHMENT_STATE_NONE = 0;
    public static final int ATTACHMENT_STATE_UPLOADING = 1;
    public static final int ATTACHMENT_STATE_DONE = 2;
    public static final int ATTACHMENT_STATE_FAILED = 3;

    /**
     * Attachment states run from 0 (none) through 3 (failed), and all four are listed.
     */
    @IntDef({ATTACHMENT_STATE_NONE, ATTACHMENT_STATE_UPLOADING, ATTACHMENT_STATE_DONE, ATTACHMENT_STATE_FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AttachmentState { }
    public static final String PATH_SEPARATOR = "/";

    //----------------attachment mime PREFIX----------------
    public static final String MIME_PREFIX_IMAGE = "image/";
    /**
     * Each prefix ends in a slash, so a startsWith check on a type such as "image/png" matches
     * MIME_PREFIX_IMAGE.
     */
    public static final String MIME_PREFIX_AUDIO = "audio/";
    public static final String MIME_PREFIX_VIDEO = "video/";
    public static final String MIME_PREFIX_FILE = "file/";

    //----------------DIRECTION----------------
    /**
     * 相邻的前区间
     */
    public static final String DIRECTION_BEFORE = "before";

    /**
     * 相邻的后区间
     */
    public static final String DIRECTION_AFTER = "after";

    //----------------MSG TYPE----------------
    /**
     * 消息
     */
    public static final String TYPE_MSG = "msg";

    //----------------MSG EVENT TYPE----------------
    /**
     * 事件
     */
    public static final String TYPE_EVENT = "event";

    //----------------ORG TYPE----------------
    /**
     * 诊所
     */
    public static final int ORG_TYPE_CLINIC = 14;
    /**
     * 公卫医院
     */
    public static final int ORG_TYPE_HOSPITAL = 15;
    /**
     * 药店
     */
    public static final int ORG_TYPE_PHARMACY = 16;

    public static final String CLIENT_CLINIC = "clinic";
    public static final String CLIENT_WX = "wx";
    public static final String CLIENT_ANDROID_APP = "androidApp";
    public static final String CLIENT_ANDROID_PAD = "androidPad";
    public static final String CLIENT_IOS_APP = "iosApp";
    public static final String CLIENT_IOS_PAD = "iosPad";
    public static final String CLIENT_WEB = "web";

    @StringDef({CLIENT_CLINIC, CLIENT_WX, CLIENT_ANDROID_APP, CLIENT_ANDROID_PAD, CLIENT_IOS_APP, CLIENT_IOS_PAD, CLIENT_WEB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClientType { }

    @IntDef({ORG_TYPE_CLINIC, ORG_TYPE_HOSPITAL, ORG_TYPE_PHARMACY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Org { }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type { }

    /**
     * Refers to the FILE_TYPE values declared near the end; lint accepts only 1 and 2 here.
     */
    @IntDef({FILE_TYPE_IMAGE, FILE_TYPE_AUDIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType { }

    /**
     * Search kinds 10 to 13, whose constants are declared near the end.
     */
    @IntDef({SEARCH_TYPE_ALL, SEARCH_TYPE_MESSAGE, SEARCH_TYPE_CONTACT, SEARCH_TYPE_FILE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType { }

    /**
     * Failure reasons 0, 1, 4 and 5; no constant here has the value 2 or 3.
     */
    @IntDef({MSG_FAIL_NONE, MSG_FAIL_NETWORK, MSG_FAIL_TIMEOUT, MSG_FAIL_REJECTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageFail { }

    //----------------TRANSFER TYPE----------------
    public static final int TRANSFER_TYPE_UPLOAD = 1;
    /**
     * Transfer kinds 1 to 7, all listed in TRANSFER_TYPE.
     */
    public static final int TRANSFER_TYPE_DOWNLOAD = 2;
    public static final int TRANSFER_TYPE_RESUME = 3;
    public static final int TRANSFER_TYPE_CANCEL = 4;
    public static final int TRANSFER_TYPE_PAUSE = 5;
    public static final int TRANSFER_TYPE_RETRY = 6;
    public static final int TRANSFER_TYPE_CHUNK = 7;

    @IntDef({TRANSFER_TYPE_UPLOAD, TRANSFER_TYPE_DOWNLOAD, TRANSFER_TYPE_RESUME, TRANSFER_TYPE_CANCEL, TRANSFER_TYPE_PAUSE, TRANSFER_TYPE_RETRY, TRANSFER_TYPE_CHUNK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TRANSFER_TYPE { }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TRANSFER_STATUS { }

    //----------------FIle Type----------------
    /**
     * 图片
     */
    public static final int FILE_TYPE_IMAGE = 1;

    /**
     * 语音文件
     */
    public static final int FILE_TYPE_AUDIO = 2;

    //----------------Search Type----------------
    /**
     * 全部
     */
    public static final int SEARCH_TYPE_ALL = 10;

    /**
     * 消息
     */
    public static final int SEARCH_TYPE_MESSAGE = 11;

    /**
     * 联系人
     */
    public static final int SEARCH_TYPE_CONTACT = 12;

    /**
     * 分享文件
     */
    public static final int SEARCH_TYPE_FILE = 13;

}

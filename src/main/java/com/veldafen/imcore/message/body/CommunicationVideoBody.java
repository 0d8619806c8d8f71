package com.veldafen.imcore.message.body;

/**
 * A shared patient-communication video: the room it belongs to, the video and its cover and caption.
 */
public class CommunicationVideoBody extends MsgContent {
    private String roomId;
    private String roomToken;
    private String videoUrl;
    private String vDesc;
    private String picUrl;

    public CommunicationVideoBody(String roomId, String roomToken, String videoUrl, String caption, String coverUrl) {
        this.roomId = roomId;
        this.roomToken = roomToken;
        this.videoUrl = videoUrl;
        this.vDesc = caption;
        this.picUrl = coverUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getvDesc() {
        return vDesc;
    }
}

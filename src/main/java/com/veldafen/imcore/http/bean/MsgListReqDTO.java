/*
 * Builds the paging request for IMApiService.getMsgList: the conversation id, a message id anchor,
 * a search type and a page size.
 */
package com.veldafen.imcore.http.bean;

public class MsgListReqDTO {
    public MsgListReqDTO() {
    }

    /**
     * The int size is boxed into Integer; after the no-argument constructor, all four fields stay
     * null.
     */
    public MsgListReqDTO(String cId, String msgId, String searchType, int size) {
        this.cId = cId;
        this.msgId = msgId;
        this.searchType = searchType;
        this.size = size;
    }

    private String cId;
    private String msgId;
    private String searchType;
    private Integer size;

    public String getMsgId() {
        return msgId;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getcId() {
        return cId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }
}

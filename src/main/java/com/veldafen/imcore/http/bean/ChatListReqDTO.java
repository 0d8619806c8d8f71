/*
 * Builds the paging request for IMApiService.getChatList: a chat time anchor, a search type and a
 * page size.
 */
package com.veldafen.imcore.http.bean;

public class ChatListReqDTO {
    public ChatListReqDTO() {
    }

    /**
     * The int size is boxed into Integer; after the no-argument constructor, chatTime, searchType
     * and size all stay null.
     */
    public ChatListReqDTO(Long chatTime, String searchType, int size) {
        this.chatTime = chatTime;
        this.searchType = searchType;
        this.size = size;
    }
    private Long chatTime;
    private String searchType;
    private Integer size;

    public Long getChatTime() {
        return chatTime;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setChatTime(Long chatTime) {
        this.chatTime = chatTime;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}

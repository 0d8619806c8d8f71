/*
 * Message page held as raw JSON objects; the list is null when absent.
 */
package com.veldafen.imcore.http.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * A page of chat messages, left as JSON so that IMClient's Gson (which picks each body class) reads them.
 */
public class MsgListRespDTO {
    private List<JsonObject> list;

    public List<JsonObject> getList() {
        return list;
    }
}

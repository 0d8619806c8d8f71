/*
 * Converts a Message to JSON with a fresh Gson. It then strips senderName, avatar, readStatus,
 * errMsg and attachment from the top-level object before returning it, so only nested objects
 * could still carry those names. Other adapters registered on the caller's Gson do not apply here.
 */
package com.veldafen.imcore.session;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.veldafen.imcore.message.Message;

import java.lang.reflect.Type;

public class MessageSerializer implements JsonSerializer<Message> {

    @Override
    public JsonElement serialize(Message src, Type typeOfSrc, JsonSerializationContext context) {
        Gson gson = new Gson();
        JsonElement jsonelement = gson.toJsonTree(src, Message.class);

        //序列化时移除以下字段 start
        if (jsonelement instanceof JsonObject){
            JsonObject jsonObject = (JsonObject) jsonelement;
            jsonObject.remove("senderName");
            jsonObject.remove("avatar");
            jsonObject.remove("readStatus");
            jsonObject.remove("errMsg");
            jsonObject.remove("attachment");
        }
        //序列化时移除以下字段 e n d

        return jsonelement;
    }
}

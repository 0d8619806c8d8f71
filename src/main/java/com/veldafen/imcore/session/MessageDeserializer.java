/*
 * Turns a JSON message into a Message, then replaces its content with a concrete body class chosen
 * by the top-level subType. A fresh Gson with no registered adapters parses the whole message
 * first, so the content field holds whatever plain Gson gives for its declared type. The switch
 * then parses only the "body" object again as TextBody, ImageBody and the other body classes.
 * Input that is not a JSON object is returned as that first result.
 */
package com.veldafen.imcore.session;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldafen.imcore.message.Message;
import com.veldafen.imcore.message.body.AudioBody;
import com.veldafen.imcore.message.body.CommunicationVideoBody;
import com.veldafen.imcore.message.body.ImageBody;
import com.veldafen.imcore.message.body.LocationBody;
import com.veldafen.imcore.message.body.MsgContent;
import com.veldafen.imcore.message.body.NewPatientBody;
import com.veldafen.imcore.message.body.TextBody;
import com.veldafen.imcore.message.body.VideoBody;
import com.veldafen.imcore.message.constant.ChatConstant;

import java.lang.reflect.Type;

public class MessageDeserializer implements JsonDeserializer<Message> {

    @Override
    public Message deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Parsing with a fresh Gson rather than the context keeps this call from coming back into
        // a deserializer registered for Message. It also means no adapters registered on the outer
        // Gson apply inside this method.
        Gson gson = new Gson();
        Message message = gson.fromJson(json, Message.class);

        //转换Body的逻辑 start
        if (json instanceof JsonObject){
            JsonObject jsonObject = (JsonObject) json;
            MsgContent msgContent = null;

            // 获取原始的 body JSON 元素
            JsonElement bodyElement = jsonObject.get("body");
            // The body must be a JSON object; a null, string or array body skips the switch.
            if (bodyElement != null && bodyElement.isJsonObject()) {
                JsonObject bodyJsonObject = bodyElement.getAsJsonObject();

                // 获取原始的 subType 值
                JsonElement subTypeElement = jsonObject.get("subType");
                // subType is read from the message root, not from inside the body.
                if (subTypeElement != null && subTypeElement.isJsonPrimitive()) {
                    // getAsInt also accepts a numeric string such as "4". A non-numeric string
                    // throws NumberFormatException out of deserialize.
                    int subType = subTypeElement.getAsJsonPrimitive().getAsInt();

                    // 根据 subType 动态选择 body 类型
                    switch (subType) {
                        // Example: subType 4 parses the body as LocationBody, while subType 7
                        // (FILE) or 256 (CUSTOM) falls to default.
                        case ChatConstant.MSG_TYPE_TEXT:
                            msgContent = gson.fromJson(bodyJsonObject.toString(), TextBody.class);
                            break;
                        case ChatConstant.MSG_TYPE_COMMUNICATION_VIDEO:
                            msgContent = gson.fromJson(bodyJsonObject.toString(), CommunicationVideoBody.class);
                            break;
                        case ChatConstant.MSG_TYPE_LOCATION:
                            msgContent = gson.fromJson(bodyJsonObject.toString(), LocationBody.class);
                            break;
                        case ChatConstant.MSG_TYPE_AUDIO:
                            msgContent = gson.fromJson(bodyJsonObject.toString(), AudioBody.class);
                            break;
                        case ChatConstant.MSG_TYPE_VIDEO:
                            msgContent = gson.fromJson(bodyJsonObject.toString(), VideoBody.class);
                            break;
                        case ChatConstant.MSG_TYPE_IMAGE:
                            msgContent = gson.fromJson(bodyJsonObject.toString(), ImageBody.class);
                            break;
                        case ChatConstant.MSG_TYPE_NEW_PATIENT:
                            msgContent = gson.fromJson(bodyJsonObject.toString(), NewPatientBody.class);
                            break;
                        default:
                            break;
                    }
                    // This runs only for a mapped subType, so an unmapped type keeps the content
                    // plain Gson produced. When body or subType is missing, the content is left as
                    // plain Gson produced it.
                    if (msgContent != null) {
                        message.setMsgContent(msgContent);
                    }
                }
            }
        }
        //转换Body的逻辑 e n d

        return message;
    }
}

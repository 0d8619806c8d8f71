// Part of the stand-in for the clinic back end (see StandInServer): the messages tab (MessageApi): message types with
// their latest message, the messages of one type page by page, unread counts and marking messages read.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * Messages belong to a type (the app's "primaryId"); each account has its own set of read message ids, so the unread
 * counts follow what the account opened or marked read.
 */
public final class MessageEndpoints {
    /** A message type: the ids the app's message tab routes by (MessageFragment). */
    static final String SYSTEM_TYPE = "95fbe7d80f7b42acbbcb159105faecab";
    static final String ATTENDANCE_TYPE = "554a33ca3bed4bb3a4dba597646fe857";
    static final String ACTIVITY_TYPE = "1590c2d064664635a26b5cbf2c426bf4";
    /** The version notices: a type the tab does not route to a list, so its item checks for a newer app version. */
    static final String VERSION_TYPE = "version";

    static final class Message {
        final String id;
        final String primaryId;
        final int messageType;
        final String title;
        final String digest;
        final String content;
        final String metadata;
        final String createTime;

        Message(String id, String primaryId, int messageType, String title, String digest, String content,
                String metadata, String createTime) {
            this.id = id;
            this.primaryId = primaryId;
            this.messageType = messageType;
            this.title = title;
            this.digest = digest;
            this.content = content;
            this.metadata = metadata;
            this.createTime = createTime;
        }
    }

    private final Map<String, String> typeNames = new LinkedHashMap<>();
    /** Newest first. */
    private final List<Message> messages = new ArrayList<>();
    /** Account id -> ids of the messages it has read. */
    private final Map<String, Set<String>> readIds = new HashMap<>();

    private MessageEndpoints() {
        long now = System.currentTimeMillis();
        typeNames.put(SYSTEM_TYPE, "系统通知");
        typeNames.put(ATTENDANCE_TYPE, "考勤通知");
        typeNames.put(ACTIVITY_TYPE, "活动通知");
        String newer = System.getProperty("veldafen.standin.appVersion");
        if (newer != null) { // a newer app version is announced among the messages
            typeNames.put(VERSION_TYPE, "版本更新");
            add(new Message("msg-5", VERSION_TYPE, 3, "新版本V" + newer, "新版本V" + newer + "已发布，请更新",
                    "新版本V" + newer + "已发布，请更新", null, time(now - 10 * 60 * 1000L)));
        }
        add(new Message("msg-4", ACTIVITY_TYPE, 5, "新人专享优惠券", "领取诊所耗材满减券", "领取诊所耗材满减券",
                "{\"routeType\":\"coupon\",\"ext\":{\"type\":\"grabCoupons\",\"activityId\":\"" + MineEndpoints.SEED_ACTIVITY_ID + "\"}}",
                time(now - 30 * 60 * 1000L)));
        add(new Message("msg-3", ATTENDANCE_TYPE, 4, "上班打卡提醒", "距上班还有10分钟，请及时打卡", "距上班还有10分钟，请及时打卡",
                "{\"routeType\":\"attendance\",\"ext\":{\"type\":\"sign\"}}", time(now - 2 * 60 * 60 * 1000L)));
        add(new Message("msg-2", SYSTEM_TYPE, 1, "系统维护通知", "本周六 22:00-23:00 系统维护",
                "本周六 22:00-23:00 系统维护，期间暂停预约与收费功能，请提前安排。", null, time(now - 26 * 60 * 60 * 1000L)));
        add(new Message("msg-1", SYSTEM_TYPE, 1, "欢迎使用", "欢迎使用维德芬口腔。工作台汇集今日就诊、预约、待办与经营数据；患者、随访、回访、考勤与排班都从工作台进入；消息页接收系统、考勤与活动通知。祝您工作顺利。",
                "欢迎使用维德芬口腔，祝您工作顺利。", null,
                time(now - 3 * 24 * 60 * 60 * 1000L)));
    }

    public static void register(StandInServer server) {
        MessageEndpoints endpoints = new MessageEndpoints();
        server.route("m/msg/type-list/get/cli", request -> endpoints.typeList(request.session));
        server.route("m/msg/no-read/get/cli", request -> endpoints.unread(request.session));
        server.route("m/msg/page-list/get/cli", endpoints::pageList);
        server.route("m/msg/info/set/cli", endpoints::setRead);
        server.route("m/msg/msg/get/cli", endpoints::detail);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private synchronized void add(Message message) {
        messages.add(message);
    }

    private synchronized Set<String> readOf(ClinicStore.Session session) {
        Set<String> read = readIds.get(session.account.id);
        if (read == null) {
            read = new HashSet<>();
            readIds.put(session.account.id, read);
        }
        return read;
    }

    private synchronized List<Map<String, Object>> typeList(ClinicStore.Session session) {
        Set<String> read = readOf(session);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> type : typeNames.entrySet()) {
            Message latest = null;
            int unread = 0;
            for (Message message : messages) {
                if (message.primaryId.equals(type.getKey())) {
                    latest = latest == null ? message : latest;
                    unread += read.contains(message.id) ? 0 : 1;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", type.getKey());
            item.put("primaryName", type.getValue());
            item.put("noRead", unread > 0);
            Map<String, Object> notice = null;
            if (latest != null) {
                notice = new LinkedHashMap<>();
                notice.put("id", latest.id);
                notice.put("messageType", latest.messageType);
                notice.put("messageTitle", latest.title);
                notice.put("messageDigest", latest.digest);
                notice.put("messageContent", latest.content);
                notice.put("messageMetadata", latest.metadata);
                notice.put("isRead", read.contains(latest.id));
                notice.put("createTime", latest.createTime);
                notice.put("poster", null);
            }
            item.put("noticeMsg", notice);
            list.add(item);
        }
        return list;
    }

    private synchronized Map<String, Object> unread(ClinicStore.Session session) {
        Set<String> read = readOf(session);
        List<Map<String, Object>> noReadList = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, String> type : typeNames.entrySet()) {
            int count = 0;
            for (Message message : messages) {
                if (message.primaryId.equals(type.getKey()) && !read.contains(message.id)) {
                    count++;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("primaryId", type.getKey());
            item.put("primaryName", type.getValue());
            item.put("count", count);
            noReadList.add(item);
            total += count;
        }
        Map<String, Object> unread = new LinkedHashMap<>();
        unread.put("total", total);
        unread.put("count", total);
        unread.put("noReadList", noReadList);
        return unread;
    }

    private synchronized Reply pageList(Request request) throws ApiError {
        String primaryId = request.dataString("primaryId");
        if (primaryId == null || !typeNames.containsKey(primaryId)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "消息类型不存在");
        }
        Set<String> read = readOf(request.session);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Message message : messages) {
            if (message.primaryId.equals(primaryId)) {
                found.add(item(message, read.contains(message.id)));
            }
        }
        int curPage = request.page().has("curPage") ? request.page().get("curPage").getAsInt() : 1;
        int pageSize = request.page().has("pageSize") ? request.page().get("pageSize").getAsInt() : 10;
        int from = Math.min(Math.max(curPage - 1, 0) * pageSize, found.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", found.size());
        return new Reply(new ArrayList<>(found.subList(from, Math.min(from + pageSize, found.size()))), page);
    }

    private static Map<String, Object> item(Message message, boolean read) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", message.id);
        item.put("primaryId", message.primaryId);
        item.put("messageType", message.messageType);
        item.put("messageTitle", message.title);
        item.put("messageDigest", message.digest);
        item.put("messageContent", message.content);
        item.put("messageMetadataMobile", message.metadata);
        item.put("createTime", message.createTime);
        item.put("poster", null);
        item.put("thumbnail", null);
        // Folded when the digest is shorter than the content: the app then opens the full text.
        item.put("isContentFold", !message.content.equals(message.digest));
        item.put("isRead", read);
        return item;
    }

    /** Body {"primaryId": type} marks a whole type read, {"ids": "id1,id2"} single messages (bare or inside "data"). */
    private synchronized Object setRead(Request request) throws ApiError {
        JsonObject body = request.data().isJsonObject() ? request.data().getAsJsonObject()
                : request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
        String primaryId = string(body.get("primaryId"));
        String ids = string(body.get("ids"));
        Set<String> read = readOf(request.session);
        if (primaryId != null && !primaryId.isEmpty()) {
            if (!typeNames.containsKey(primaryId)) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "消息类型不存在");
            }
            for (Message message : messages) {
                if (message.primaryId.equals(primaryId)) {
                    read.add(message.id);
                }
            }
        } else if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) {
                if (find(id.trim()) == null) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "消息不存在");
                }
                read.add(id.trim());
            }
        } else {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "参数错误");
        }
        return null;
    }

    private synchronized Map<String, Object> detail(Request request) throws ApiError {
        JsonObject body = request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
        Message message = find(string(body.get("id")));
        if (message == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "消息不存在");
        }
        Map<String, Object> detail = item(message, readOf(request.session).contains(message.id));
        detail.put("primaryName", typeNames.get(message.primaryId));
        detail.put("messageMetadataPc", message.metadata);
        return detail;
    }

    private Message find(String id) {
        for (Message message : messages) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        return null;
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}

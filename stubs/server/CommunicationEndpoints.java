// Part of the stand-in for the clinic back end (see StandInServer): doctor-patient communication. Education videos
// (categories, lists by name or category, favourites per account, a play-auth carrying the URL of the video's file,
// which this server serves), classic cases by project, and the clinic's
// WeChat official account: fans' chats and messages, unread counts, and the patients bound to each fan.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * Videos and categories are seeded; favourites are kept per account. Cases are seeded and filtered by project code and
 * patient name. Each fan (an open id, also the chat id "cId") has a message history; history read through the app
 * clears the fan's unread count. A fan's bound patients are patient ids looked up in PatientEndpoints' records.
 */
public final class CommunicationEndpoints {
    static final String WX_APP_ID = "wx-stand-in-app";
    static final String VIDEO_PATH = "/vod/";

    private static final class Video {
        final String id;
        final String name;
        final String categoryId;

        Video(String id, String name, String categoryId) {
            this.id = id;
            this.name = name;
            this.categoryId = categoryId;
        }
    }

    private static final class Fan {
        final String openId;
        final String name;
        final List<JsonObject> messages = new ArrayList<>();
        int unread;

        Fan(String openId, String name) {
            this.openId = openId;
            this.name = name;
        }
    }

    private final Map<String, String> categories = new LinkedHashMap<>();
    private final List<Video> videos = new ArrayList<>();
    /** Account id -> favourite video ids. */
    private final Map<String, Set<String>> favourites = new LinkedHashMap<>();
    private final List<Map<String, Object>> cases = new ArrayList<>();
    private final Map<String, Fan> fans = new LinkedHashMap<>();
    /** Open id -> bound patient ids. */
    private final Map<String, List<String>> bindings = new LinkedHashMap<>();
    private final Function<String, JsonObject> patients;
    private int nextMessage = 1;
    private int nextCase = 3;

    private CommunicationEndpoints(Function<String, JsonObject> patients) {
        this.patients = patients;
        categories.put("vc-1", "种植修复");
        categories.put("vc-2", "正畸矫正");
        categories.put("vc-3", "口腔保健");
        videos.add(new Video("v-1", "种植牙的手术过程", "vc-1"));
        videos.add(new Video("v-2", "种植牙术后护理", "vc-1"));
        videos.add(new Video("v-3", "隐形矫正是怎么回事", "vc-2"));
        videos.add(new Video("v-4", "正畸期间如何刷牙", "vc-2"));
        videos.add(new Video("v-5", "正确的刷牙方法", "vc-3"));
        videos.add(new Video("v-6", "儿童涂氟的好处", "vc-3"));
        cases.add(caseOf("bm-1", "c-2", "牙齿矫正", "周晓", 1, 16));
        cases.add(caseOf("bm-2", "c-1", "牙痛", "陈立", 2, 42));
        long now = System.currentTimeMillis();
        Fan first = new Fan("o-wx-1001", "小明妈妈");
        fans.put(first.openId, first);
        receive(first, "医生您好，孩子的矫正器有点松了", now - 3 * 60 * 60 * 1000L);
        receive(first, "明天下午可以过来看看吗？", now - 2 * 60 * 60 * 1000L);
        Fan second = new Fan("o-wx-1002", "李先生");
        fans.put(second.openId, second);
        receive(second, "请问种植牙需要几次复诊？", now - 26 * 60 * 60 * 1000L);
    }

    public static void register(StandInServer server) {
        CommunicationEndpoints c = new CommunicationEndpoints(id -> AppointmentEndpoints.state(server).patients.apply(id));
        server.route("his-info/get-clinic-persons/cer", request -> {
            List<Map<String, Object>> persons = new ArrayList<>();
            for (AppointmentEndpoints.Staff staff : AppointmentEndpoints.state(server).staff) {
                Map<String, Object> person = new LinkedHashMap<>();
                person.put("personId", staff.personId);
                person.put("name", staff.name);
                persons.add(person);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", persons);
            return data;
        });
        server.route("m/video/list-category/cli", request -> c.categoryList());
        server.route("m/video/plat-video/list/cli", request -> c.platformCategories());
        server.route("m/video/list/cli", request -> c.videoList(request, false));
        server.route("m/video/list-favor/cli", request -> c.videoList(request, true));
        server.route("m/video/corp-page-videos/cli", request -> c.videoPage(request, false));
        server.route("m/video/page-favor/cli", request -> c.videoPage(request, true));
        server.route("m/video/favor/cli", c::favor);
        for (Video video : c.videos) {
            server.route("/apiv1/oss/auth/video/" + video.id, request -> c.playAuth(server, video));
        }
        server.rawRoute(VIDEO_PATH, c::sendVideo);
        server.route("m/chat/get-medical-cases/cer", c::caseList);
        server.route("m/bmedical/case/add/cli", c::addCase);
        server.route("m/bmedical/case/update/cli", c::updateCase);
        server.route("m/bmedical/case/del/cli", c::deleteCase);
        server.route("chatting/get-wx-account/cli", request -> c.wxAccount());
        server.route("chatting/get-chat-persons/cer", c::chatList);
        server.route("chatting/get-person-by-cId/cer", request -> c.chatItem(c.fan(request.dataString("cId"))));
        server.route("chatting/get-person-msg/cer", c::messages);
        server.route("chatting/get-unread-msg-num/cer", request -> c.unreadTotal());
        server.route("chatting/get-patient-wx-info/cer", request -> c.patientWxInfo(request.dataString("patientId")));
        server.route("chatting/get-bind-patients/cer", request -> c.boundPatients(server, request));
        server.route("chatting/is-bind-patient/cer", c::isBound);
        server.route("chatting/bind-patient/cer", c::bind);
        server.route("chatting/unbind-patient/cer", c::unbind);
        server.serveChat(c::chatAnswer);
    }

    // ----------------- videos -----------------

    private synchronized List<Object> categoryList() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> category : categories.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", category.getKey());
            item.put("name", category.getValue());
            list.add(item);
        }
        return list;
    }

    private synchronized List<Object> platformCategories() {
        List<Object> list = new ArrayList<>();
        for (String name : categories.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryName", name);
            list.add(item);
        }
        return list;
    }

    private synchronized Set<String> favouritesOf(ClinicStore.Session session) {
        return favourites.computeIfAbsent(session.account.id, id -> new HashSet<>());
    }

    /** The videos whose name holds "name" (when given) in category "categoryId" (when given). */
    private synchronized List<Video> matching(Request request, boolean favouritesOnly) {
        String name = request.dataString("name");
        String categoryId = request.dataString("categoryId");
        Set<String> favoured = favouritesOf(request.session);
        List<Video> result = new ArrayList<>();
        for (Video video : videos) {
            if ((name == null || name.isEmpty() || video.name.contains(name))
                    && (categoryId == null || categoryId.isEmpty() || video.categoryId.equals(categoryId))
                    && (!favouritesOnly || favoured.contains(video.id))) {
                result.add(video);
            }
        }
        return result;
    }

    private Map<String, Object> videoBean(Video video, Set<String> favoured) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("videoId", video.id);
        bean.put("thumbnailUrl", "");
        bean.put("videoName", video.name);
        bean.put("favorStatus", favoured.contains(video.id) ? "1" : "0");
        bean.put("ossId", video.id);
        return bean;
    }

    /** {list, usual}: usual holds the account's favourites among the matches. */
    private synchronized Map<String, Object> videoList(Request request, boolean favouritesOnly) {
        Set<String> favoured = favouritesOf(request.session);
        List<Object> list = new ArrayList<>();
        List<Object> usual = new ArrayList<>();
        for (Video video : matching(request, favouritesOnly)) {
            list.add(videoBean(video, favoured));
            if (favoured.contains(video.id)) {
                usual.add(videoBean(video, favoured));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        result.put("usual", usual);
        return result;
    }

    private synchronized Reply videoPage(Request request, boolean favouritesOnly) {
        Set<String> favoured = favouritesOf(request.session);
        List<Video> all = matching(request, favouritesOnly);
        JsonObject page = request.page();
        int curPage = page.has("curPage") ? page.get("curPage").getAsInt() : 1;
        int pageSize = page.has("pageSize") ? page.get("pageSize").getAsInt() : 20;
        List<Object> list = new ArrayList<>();
        for (int i = (curPage - 1) * pageSize; i < Math.min(all.size(), curPage * pageSize); i++) {
            list.add(videoBean(all.get(i), favoured));
        }
        Map<String, Integer> paging = new LinkedHashMap<>();
        paging.put("curPage", curPage);
        paging.put("pageSize", pageSize);
        paging.put("totalCount", all.size());
        return new Reply(list, paging);
    }

    private synchronized Object favor(Request request) throws ApiError {
        String videoId = request.dataString("videoId");
        Video video = null;
        for (Video v : videos) {
            video = v.id.equals(videoId) ? v : video;
        }
        if (video == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "视频不存在");
        }
        if ("favor".equals(request.dataString("operator"))) {
            favouritesOf(request.session).add(video.id);
        } else {
            favouritesOf(request.session).remove(video.id);
        }
        return null;
    }

    /**
     * The play-auth laid out as the VOD service's (Base64 of JSON naming the video); as the service would answer the
     * player, it carries the video's play URL, which this server serves (sendVideo).
     */
    private Map<String, Object> playAuth(StandInServer server, Video video) {
        JsonObject meta = new JsonObject();
        meta.addProperty("VideoId", video.id);
        meta.addProperty("Title", video.name);
        JsonObject token = new JsonObject();
        token.add("VideoMeta", meta);
        token.addProperty("PlayURL", "http://127.0.0.1:" + server.port() + VIDEO_PATH + video.id + ".mp4");
        token.addProperty("AuthTimeout", 3600);
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("videoId", video.id);
        auth.put("playAuth", Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8)));
        return auth;
    }

    /** GET {VIDEO_PATH}{videoId}.mp4: the video's file (the stand-in has no footage: an MP4 file-type box alone), 404 when unknown. */
    private void sendVideo(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(VIDEO_PATH.length());
        boolean known = false;
        synchronized (this) {
            for (Video video : videos) {
                known |= name.equals(video.id + ".mp4");
            }
        }
        byte[] file = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        StandInServer.send(exchange, 200, "video/mp4", known ? file : null);
    }

    // ----------------- cases -----------------

    private static Map<String, Object> caseOf(String id, String code, String codeName, String patientName, int sex, int age) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("betterMedicalId", id);
        item.put("categoryCode", code);
        item.put("categoryName", codeName);
        item.put("patientId", "");
        item.put("patientName", patientName);
        item.put("sex", sex);
        item.put("age", age);
        item.put("ossId", "");
        item.put("pictureUrl", "");
        return item;
    }

    /** Cases of the given project codes whose patient name holds "patientName" (when given). */
    private synchronized List<Object> caseList(Request request) {
        JsonElement data = request.data();
        Set<String> codes = new HashSet<>();
        if (data.isJsonObject() && data.getAsJsonObject().has("categoryCodes") && data.getAsJsonObject().get("categoryCodes").isJsonArray()) {
            for (JsonElement code : data.getAsJsonObject().getAsJsonArray("categoryCodes")) {
                codes.add(code.getAsString());
            }
        }
        String name = request.dataString("patientName");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : cases) {
            if ((codes.isEmpty() || codes.contains((String) item.get("categoryCode")))
                    && (name == null || name.isEmpty() || ((String) item.get("patientName")).contains(name))) {
                list.add(item);
            }
        }
        return list;
    }

    private synchronized Map<String, Object> caseById(String id) throws ApiError {
        for (Map<String, Object> item : cases) {
            if (item.get("betterMedicalId").equals(id)) {
                return item;
            }
        }
        throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "案例不存在");
    }

    /** A new case of the patient ("patientId") under the project ("categoryCode", "categoryName"). */
    private synchronized Object addCase(Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        JsonObject patient = patientId == null ? null : patients.apply(patientId);
        if (patient == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        if (request.dataString("categoryCode") == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择就诊项目");
        }
        Object sex = field(patient, "sex", "patientSex");
        Object age = field(patient, "age", "patientAge");
        Map<String, Object> item = caseOf("bm-" + nextCase++, request.dataString("categoryCode"), request.dataString("categoryName"),
                String.valueOf(field(patient, "patientName")), sex instanceof Integer ? (Integer) sex : 0, age instanceof Integer ? (Integer) age : 0);
        item.put("patientId", patientId);
        Object ossId = field(patient, "ossId");
        item.put("ossId", ossId == null ? "" : ossId);
        cases.add(item);
        return null;
    }

    /** Moves the case "id" to another project. */
    private synchronized Object updateCase(Request request) throws ApiError {
        Map<String, Object> item = caseById(request.dataString("id"));
        if (request.dataString("categoryCode") != null) {
            item.put("categoryCode", request.dataString("categoryCode"));
            item.put("categoryName", request.dataString("categoryName"));
        }
        return null;
    }

    private synchronized Object deleteCase(Request request) throws ApiError {
        cases.remove(caseById(request.dataString("id")));
        return null;
    }

    // ----------------- WeChat chat -----------------

    private Map<String, Object> wxAccount() {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("wxAppId", WX_APP_ID);
        account.put("name", "维德芬口腔服务号");
        return account;
    }

    private synchronized Fan fan(String openId) throws ApiError {
        Fan fan = openId == null ? null : fans.get(openId);
        if (fan == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "微信用户不存在");
        }
        return fan;
    }

    private void receive(Fan fan, String text, long time) {
        JsonObject message = new JsonObject();
        String id = "wxm-" + nextMessage++;
        message.addProperty("type", "msg");
        message.addProperty("msgId", id);
        message.addProperty("localId", id);
        message.addProperty("wxAppId", WX_APP_ID);
        message.addProperty("sender", fan.openId);
        message.addProperty("senderName", fan.name);
        message.addProperty("avatar", "");
        message.addProperty("org", "wx");
        message.addProperty("cId", fan.openId);
        message.addProperty("subType", 1);
        message.addProperty("time", time);
        message.addProperty("readStatus", 0);
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        message.add("body", body);
        fan.messages.add(message);
        fan.unread++;
    }

    /**
     * A message the app sent over the chat socket joins its fan's history with a server id; the answer is the send
     * receipt (event subType 3) for the app's local id: status 0 with that id, or 1 when the chat has no fan.
     */
    private synchronized JsonObject chatAnswer(JsonObject message) {
        if (!"msg".equals(message.has("type") ? message.get("type").getAsString() : null)) {
            return null;
        }
        Fan fan = message.has("cId") ? fans.get(message.get("cId").getAsString()) : null;
        JsonObject body = new JsonObject();
        if (fan == null) {
            body.addProperty("status", 1);
            body.addProperty("errMsg", "微信用户不存在");
        } else {
            String id = "wxm-" + nextMessage++;
            JsonObject stored = message.deepCopy();
            stored.addProperty("msgId", id);
            stored.addProperty("time", System.currentTimeMillis());
            stored.addProperty("readStatus", 1);
            fan.messages.add(stored);
            body.addProperty("id", id);
            body.addProperty("status", 0);
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("type", "event");
        ack.addProperty("subType", 3);
        ack.add("localId", message.get("localId"));
        ack.add("body", body);
        return ack;
    }

    private long lastTime(Fan fan) {
        return fan.messages.isEmpty() ? 0 : fan.messages.get(fan.messages.size() - 1).get("time").getAsLong();
    }

    private Map<String, Object> chatItem(Fan fan) {
        Map<String, Object> item = new LinkedHashMap<>();
        JsonObject last = fan.messages.isEmpty() ? null : fan.messages.get(fan.messages.size() - 1);
        JsonObject body = last == null ? null : last.getAsJsonObject("body");
        item.put("cId", fan.openId);
        item.put("showName", fan.name);
        item.put("headImg", "");
        item.put("wxAppId", WX_APP_ID);
        item.put("chatMsg", summary(last, body));
        item.put("chatTime", lastTime(fan));
        item.put("num", fan.unread);
        return item;
    }

    /** The last message as the chat list shows it: a text as it is, a picture or a video by its kind (a video with its caption). */
    private static String summary(JsonObject message, JsonObject body) {
        if (body == null) {
            return "";
        }
        if (body.has("text")) {
            return body.get("text").getAsString();
        }
        int subType = message.has("subType") ? message.get("subType").getAsInt() : 0;
        return subType == 2 ? "[图片]" : subType == 3 ? "[视频]" + (body.has("vDesc") ? body.get("vDesc").getAsString() : "") : "[消息]";
    }

    /** Chats newest first; with chatTime, only those whose last message is older ("before"). */
    private synchronized Map<String, Object> chatList(Request request) {
        String chatTime = request.dataString("chatTime");
        String size = request.dataString("size");
        List<Fan> sorted = new ArrayList<>(fans.values());
        sorted.sort((a, b) -> Long.compare(lastTime(b), lastTime(a)));
        List<Object> list = new ArrayList<>();
        for (Fan fan : sorted) {
            if ((chatTime == null || lastTime(fan) < Long.parseLong(chatTime))
                    && (size == null || list.size() < Integer.parseInt(size))) {
                list.add(chatItem(fan));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    /** Up to "size" messages before "msgId" (the newest when absent), oldest first; reading clears the unread count. */
    private synchronized Map<String, Object> messages(Request request) throws ApiError {
        Fan fan = fan(request.dataString("cId"));
        String msgId = request.dataString("msgId");
        String size = request.dataString("size");
        int end = fan.messages.size();
        for (int i = 0; msgId != null && i < fan.messages.size(); i++) {
            if (msgId.equals(fan.messages.get(i).get("msgId").getAsString())) {
                end = i;
            }
        }
        int start = size == null ? 0 : Math.max(0, end - Integer.parseInt(size));
        fan.unread = 0;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", new ArrayList<>(fan.messages.subList(start, end)));
        return result;
    }

    private synchronized Map<String, Object> unreadTotal() {
        int total = 0;
        for (Fan fan : fans.values()) {
            total += fan.unread;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("num", total);
        return result;
    }

    private synchronized String boundOpenId(String patientId) {
        for (Map.Entry<String, List<String>> binding : bindings.entrySet()) {
            if (binding.getValue().contains(patientId)) {
                return binding.getKey();
            }
        }
        return null;
    }

    /** wxChatStatus 0 with the chat of the fan the patient is bound to, else 2 (no fan bound). */
    private synchronized Map<String, Object> patientWxInfo(String patientId) throws ApiError {
        String openId = boundOpenId(patientId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("wxChatStatus", openId == null ? 2 : 0);
        if (openId != null) {
            Fan fan = fan(openId);
            info.put("cId", fan.openId);
            info.put("showName", fan.name);
            info.put("headImg", "");
        }
        return info;
    }

    private static Object field(JsonObject patient, String... names) {
        for (String name : names) {
            JsonElement value = patient.get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsInt() : value.getAsString();
            }
        }
        return null;
    }

    /** The fan's bound patients that still exist. */
    private synchronized Map<String, Object> boundPatients(StandInServer server, Request request) throws ApiError {
        String openId = request.dataString("openId");
        fan(openId);
        List<Object> list = new ArrayList<>();
        for (String patientId : bindings.getOrDefault(openId, new ArrayList<>())) {
            JsonObject patient = patients.apply(patientId);
            if (patient == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("patientId", patientId);
            item.put("patientName", field(patient, "patientName"));
            item.put("phone", field(patient, "phone", "patientPhone"));
            item.put("sex", field(patient, "sex", "patientSex"));
            item.put("age", field(patient, "age", "patientAge"));
            item.put("ossId", field(patient, "ossId"));
            item.put("patientTagList", FollowUpEndpoints.patientTags(server, request, patientId));
            list.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    /** bindStatus 0: not bound; 1: already bound to this fan; 2: bound to another fan (binding moves it). */
    private synchronized Map<String, Object> isBound(Request request) throws ApiError {
        String openId = request.dataString("openId");
        String patientId = request.dataString("patientId");
        fan(openId);
        if (patients.apply(patientId) == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        String bound = boundOpenId(patientId);
        Map<String, Object> result = new LinkedHashMap<>();
        if (bound == null) {
            result.put("bindStatus", 0);
        } else if (bound.equals(openId)) {
            result.put("bindStatus", 1);
            result.put("tips", request.dataString("patientName") + "已绑定该微信用户");
        } else {
            result.put("bindStatus", 2);
            result.put("tips", request.dataString("patientName") + "已绑定微信用户" + fans.get(bound).name + "，确定改为绑定当前微信用户么？");
        }
        return result;
    }

    private synchronized Map<String, Object> bind(Request request) throws ApiError {
        String openId = request.dataString("openId");
        String patientId = request.dataString("patientId");
        fan(openId);
        if (patients.apply(patientId) == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        for (List<String> bound : bindings.values()) {
            bound.remove(patientId);
        }
        bindings.computeIfAbsent(openId, id -> new ArrayList<>()).add(patientId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ret", true);
        result.put("tips", "绑定成功");
        return result;
    }

    private synchronized Object unbind(Request request) throws ApiError {
        String openId = request.dataString("openId");
        fan(openId);
        List<String> bound = bindings.get(openId);
        if (bound == null || !bound.remove(request.dataString("patientId"))) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该患者未绑定此微信用户");
        }
        return null;
    }
}

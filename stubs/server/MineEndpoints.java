// Part of the stand-in for the clinic back end (see StandInServer): the "mine" tab's calls: invitation code, old
// password check and password change, closing the account, logged-in devices, avatar upload and profile, feedback,
// coupons (grab and list) and e-signature contracts.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

public final class MineEndpoints {
    /** The coupon activity the seeded "活动通知" message offers (MessageEndpoints). */
    static final String SEED_ACTIVITY_ID = "act-1001";
    static final String UPLOAD_PATH = "/apiv1/oss/file/uploadFile";
    /** Where the uploaded files are served (their viewUrl): the OSS view path, where the app also loads a file by its ossId. */
    static final String FILE_PATH = ImageEndpoints.VIEW_PATH;
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static final class Coupon {
        final String id;
        final String activityId;
        final int personId;
        final String personName;
        final String title;
        final double price;
        final double metPrice;
        final long startTime;
        final long endTime;
        final long createTime;
        boolean used;

        Coupon(String id, String activityId, ClinicStore.Account account, String title, double price, double metPrice,
               long startTime, long endTime, long createTime) {
            this.id = id;
            this.activityId = activityId;
            this.personId = account.personId;
            this.personName = account.nickName;
            this.title = title;
            this.price = price;
            this.metPrice = metPrice;
            this.startTime = startTime;
            this.endTime = endTime;
            this.createTime = createTime;
        }
    }

    static final class Contract {
        final String contractId;
        final String signId;
        final String bizId;
        final int bizType;
        final String patientName;
        final String createTime;
        /** Started by this account (else by the clinic, waiting for this account's signature). */
        final boolean mine;
        /** 0 waiting for signatures, 2 signed by all. */
        int contractStatus;

        Contract(String contractId, String signId, String bizId, int bizType, String patientName, String createTime,
                 boolean mine, int contractStatus) {
            this.contractId = contractId;
            this.signId = signId;
            this.bizId = bizId;
            this.bizType = bizType;
            this.patientName = patientName;
            this.createTime = createTime;
            this.mine = mine;
            this.contractStatus = contractStatus;
        }
    }

    private final ClinicStore store;
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Contract> contracts = new ArrayList<>();
    /** ossId -> viewUrl of the uploaded files. */
    private final Map<String, String> uploads = new HashMap<>();
    /** ossId -> content of the uploaded files. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> suggestions = new ArrayList<>();
    private int nextId = 1;

    private MineEndpoints(ClinicStore store) {
        this.store = store;
        long now = System.currentTimeMillis();
        ClinicStore.Account admin = store.accountByUserName(ClinicStore.SEED_USER_NAME);
        Coupon used = new Coupon("c-" + nextId++, "act-900", admin, "口腔耗材满减券", 30, 300, now - 20 * DAY, now + 10 * DAY, now - 20 * DAY);
        used.used = true;
        coupons.add(used);
        coupons.add(new Coupon("c-" + nextId++, "act-901", admin, "器械采购折扣券", 100, 1000, now - 60 * DAY, now - 30 * DAY, now - 60 * DAY));
        store.recordDevice(admin, "ipad-0001", "iPad Pro");
        admin.deviceLogins.put("ipad-0001", now - 3 * DAY);
        contracts.add(new Contract("2001", "3001", "b-2001", 1, "张三", time(now - DAY), false, 0));
        contracts.add(new Contract("2002", "3002", "b-2002", 1, "李四", time(now - 2 * DAY), true, 0));
        contracts.add(new Contract("2003", "3003", "b-2003", 2, "王五", time(now - 5 * DAY), true, 2));
    }

    public static void register(StandInServer server) {
        MineEndpoints endpoints = new MineEndpoints(server.store());
        ClinicStore store = server.store();
        server.route("invitation/detail/pub", endpoints::invitation);
        server.route("oauth/app/login/verify-old-password/cli", request -> {
            ClinicStore.Account account = request.session.account;
            return account.phone.equals(request.dataString("mobile"))
                    && account.password.equals(store.decryptPassword(request.dataString("password")));
        });
        server.route("login/update-password/cli", endpoints::updatePassword);
        server.route("login/close-account/cli", endpoints::closeAccount);
        server.route("device/find-by-list/cer", endpoints::devices);
        server.route("device/delete/cer", request -> {
            String deviceNo = request.dataString(null);
            synchronized (store) {
                if (deviceNo == null || request.session.account.devices.remove(deviceNo) == null) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "设备不存在");
                }
            }
            return null;
        });
        server.rawRoute(UPLOAD_PATH, exchange -> endpoints.upload(server, exchange));
        server.rawRoute(FILE_PATH, endpoints::sendFile);
        server.route("person/update-profile/cer", endpoints::updateProfile);
        server.route("suggestions/add/cli", endpoints::addSuggestion);
        server.route("mall/coupon/grab/cli", endpoints::grabCoupon);
        server.route("mall/coupon/list-record/cli", endpoints::listCoupons);
        // The clinic has its e-signature set up: the config is there (its fields are not read).
        server.route("e-sign/is-auth/cli", request -> new LinkedHashMap<String, Object>());
        server.route("m/esign/contract-detail/list/cer", endpoints::listContracts);
        server.route("m/esign/contract-detail/person/sign/cer", endpoints::signUrl);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** Public: the clinic's invitation code. The first clinic runs on a trial code (type 2), the others on a formal one. */
    private Map<String, Object> invitation(Request request) throws ApiError {
        String corpId = request.dataString("corpId");
        ClinicStore.Clinic clinic = null;
        try {
            clinic = corpId == null ? null : store.clinic(Integer.parseInt(corpId.trim()));
        } catch (NumberFormatException ignored) {
            // not a clinic id: answered as "no code" below
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("success", clinic != null);
        if (clinic != null) {
            boolean trial = clinic.corpId == ClinicStore.SEED_CORP_ID;
            detail.put("codeType", trial ? 2 : 1);
            detail.put("codeStatus", 1);
            detail.put("expire", 0);
            // a trial code runs for 30 days, a formal one for a year
            detail.put("failureTimeShow", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .format(new Date(System.currentTimeMillis() + (trial ? 30 : 365) * DAY)));
            detail.put("phone", "400-800-0000");
        }
        return detail;
    }

    private Object updatePassword(Request request) throws ApiError {
        ClinicStore.Account account = request.session.account;
        String oldPassword = store.decryptPassword(request.dataString("oldPassword"));
        String password = store.decryptPassword(request.dataString("password"));
        synchronized (store) {
            if (!account.password.equals(oldPassword)) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "原密码错误");
            }
            if (password == null || !password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$")) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "密码须为8-12位字母和数字组合");
            }
            if (password.equals(oldPassword)) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "新密码不能与原密码相同");
            }
            account.password = password;
        }
        return null;
    }

    private Object closeAccount(Request request) throws ApiError {
        ClinicStore.Account account = request.session.account;
        String phone = request.dataString("phone");
        if (!account.phone.equals(phone)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "手机号与当前账号不符");
        }
        if (!store.checkSmsCode(request.dataString("smsId"), phone, request.dataString("smsCode"))) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "验证码错误");
        }
        store.removeAccount(account);
        return null;
    }

    private List<Map<String, Object>> devices(Request request) throws ApiError {
        ClinicStore.Account account = request.session.account;
        if (!account.id.equals(request.dataString(null))) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "用户不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            int index = 0;
            for (Map.Entry<String, String> device : account.devices.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", "d-" + index++);
                item.put("userId", account.id);
                item.put("corpId", request.session.corpId);
                item.put("deviceNo", device.getKey());
                item.put("deviceName", device.getValue());
                item.put("loginTime", time(account.deviceLogins.get(device.getKey())));
                item.put("delStatus", false);
                list.add(item);
            }
        }
        return list;
    }

    /** A multipart upload: its file part is kept and served at the viewUrl answered (in the app's envelope). */
    private void upload(StandInServer server, HttpExchange exchange) throws IOException {
        byte[] body = ImageEndpoints.readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        Map<String, Object> file = new LinkedHashMap<>();
        synchronized (this) {
            String ossId = "oss-" + nextId++;
            String viewUrl = "http://127.0.0.1:" + server.port() + FILE_PATH + ossId;
            uploads.put(ossId, viewUrl);
            files.put(ossId, start >= 4 && end > start ? Arrays.copyOfRange(body, start, end) : new byte[0]);
            file.put("ossId", ossId);
            file.put("viewUrl", viewUrl);
            file.put("name", ossId + ".png");
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", StandInServer.SUCCESS);
        envelope.addProperty("msg", "success");
        envelope.add("data", new Gson().toJsonTree(file));
        StandInServer.send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            body = files.get(exchange.getRequestURI().getPath().substring(FILE_PATH.length()));
        }
        StandInServer.send(exchange, 200, "image/png", body);
    }

    /** Sets the avatar of the account whose person key id is sent to a file uploaded before. */
    private synchronized Object updateProfile(Request request) throws ApiError {
        ClinicStore.Account account = request.session.account;
        if (!("p-" + account.personId).equals(request.dataString("id"))) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "用户不存在");
        }
        String viewUrl = uploads.get(request.dataString("physicianPictureFileId"));
        if (viewUrl == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "文件不存在");
        }
        account.avatar = viewUrl;
        return null;
    }

    private synchronized Object addSuggestion(Request request) throws ApiError {
        String content = request.dataString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请输入反馈内容");
        }
        JsonElement images = request.data().isJsonObject() ? request.data().getAsJsonObject().get("image") : null;
        if (images instanceof JsonArray) {
            for (JsonElement image : (JsonArray) images) {
                if (!uploads.containsKey(image.getAsString())) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "图片不存在");
                }
            }
        }
        suggestions.add(request.session.account.id + ": " + content);
        return null;
    }

    /** The body's data is the activity id; each account may grab an activity's coupon once. */
    private synchronized Object grabCoupon(Request request) throws ApiError {
        String activityId = request.dataString(null);
        if (!SEED_ACTIVITY_ID.equals(activityId)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "活动不存在或已结束");
        }
        ClinicStore.Account account = request.session.account;
        for (Coupon coupon : coupons) {
            if (coupon.activityId.equals(activityId) && coupon.personId == account.personId) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "您已领取过该优惠券");
            }
        }
        long now = System.currentTimeMillis();
        coupons.add(new Coupon("c-" + nextId++, activityId, account, "新人专享满减券", 50, 500, now, now + 30 * DAY, now));
        return null;
    }

    /** Body data {"couponStatus": 0 unused, 1 used, 2 expired}; an unused coupon past its end time counts as expired. */
    private synchronized Reply listCoupons(Request request) throws ApiError {
        String status = request.dataString("couponStatus");
        if (status == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "参数错误");
        }
        long now = System.currentTimeMillis();
        ClinicStore.Account account = request.session.account;
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = coupons.size() - 1; i >= 0; i--) {
            Coupon coupon = coupons.get(i);
            int couponStatus = coupon.used ? 1 : coupon.endTime < now ? 2 : 0;
            if (coupon.personId != account.personId || !String.valueOf(couponStatus).equals(status)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", coupon.id);
            item.put("mallCouponId", coupon.activityId);
            item.put("mallCouponRecordNo", "NO" + coupon.id.substring(2) + coupon.createTime % 100000);
            item.put("couponTitle", coupon.title);
            item.put("cusCouponTitle", coupon.title);
            item.put("category", "满减券");
            item.put("desc", "满" + coupon.metPrice + "元可用");
            item.put("price", coupon.price);
            item.put("metPrice", coupon.metPrice);
            item.put("personId", coupon.personId);
            item.put("personName", coupon.personName);
            item.put("couponStatus", couponStatus);
            item.put("startTime", time(coupon.startTime));
            item.put("endTime", time(coupon.endTime));
            item.put("createTime", time(coupon.createTime));
            found.add(item);
        }
        return page(request, found);
    }

    /** Body data {"type": 0 all, 1 waiting for my signature, 2 started by me, 3 completed}. */
    private synchronized Reply listContracts(Request request) throws ApiError {
        String type = request.dataString("type");
        if (type == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "参数错误");
        }
        String corpName = store.clinic(request.session.corpId).name;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Contract contract : contracts) {
            boolean completed = contract.contractStatus == 2;
            if (("1".equals(type) && (completed || contract.mine)) || ("2".equals(type) && !contract.mine)
                    || ("3".equals(type) && !completed)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("contractId", contract.contractId);
            item.put("signId", contract.signId);
            item.put("bizId", contract.bizId);
            item.put("bizType", contract.bizType);
            item.put("signType", 1);
            item.put("patientName", contract.patientName);
            item.put("corpName", corpName);
            item.put("createTime", contract.createTime);
            item.put("contractStatus", contract.contractStatus);
            found.add(item);
        }
        return page(request, found);
    }

    /** The signing page of one contract for this account; a completed contract has none. */
    private synchronized String signUrl(Request request) throws ApiError {
        String contractId = request.dataString("contractId");
        for (Contract contract : contracts) {
            if (contract.contractId.equals(contractId) && contract.signId.equals(request.dataString("signId"))) {
                if (contract.contractStatus == 2) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "合同已签署完成");
                }
                return "https://esign.example/sign?contractId=" + contract.contractId + "&signId=" + contract.signId
                        + "&person=" + request.session.account.personId;
            }
        }
        throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "合同不存在");
    }

    private static Reply page(Request request, List<Map<String, Object>> found) {
        JsonObject pageIn = request.page();
        int curPage = pageIn.has("curPage") ? pageIn.get("curPage").getAsInt() : 1;
        int pageSize = pageIn.has("pageSize") ? pageIn.get("pageSize").getAsInt() : 10;
        int from = Math.min(Math.max(curPage - 1, 0) * pageSize, found.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", found.size());
        return new Reply(new ArrayList<>(found.subList(from, Math.min(from + pageSize, found.size()))), page);
    }
}

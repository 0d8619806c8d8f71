// Part of the stand-in for the clinic back end (see StandInServer): the patient image centre (AppointmentApi2): image
// types, upload credentials and file transform, type recognition, saving uploaded images to a visit, listing them by
// type, editing, remarks, deleting, the visits images can be filed under, share links for images and records, and a
// patient's informed-consent documents.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import server.StandInServer.ApiError;
import server.StandInServer.Request;

/**
 * Images are kept per patient and filed under a visit (registerId): one of the patient's appointments, or, for a saved
 * image without a known visit, a new visit opened at the time of saving. One without a type takes the type recognition
 * gave its file, else the first type.
 */
public final class ImageEndpoints {
    /** Bucket the upload credentials name; files go to /{bucket}/{path} on this server. */
    static final String BUCKET = "patient-images";
    static final String VIEW_PATH = "/apiv1/oss/file/view/";
    static final String OSS_PREFIX = "img-oss-";
    private static final long SHARE_DAYS = 7;

    static final class Visit {
        final String registerId;
        final String patientId;
        final String time;

        Visit(String registerId, String patientId, String time) {
            this.registerId = registerId;
            this.patientId = patientId;
            this.time = time;
        }
    }

    /** code, name, parent code (null for the first level). */
    private final String[][] types = {
            {"1", "口内照", null}, {"11", "正面咬合", "1"}, {"12", "上颌牙弓", "1"}, {"13", "下颌牙弓", "1"},
            {"2", "CBCT", null},
            {"3", "面像", null}, {"31", "正面像", "3"}, {"32", "侧面像", "3"},
            {"4", "全景片", null},
            {"43", "视频", null}};
    private final Map<String, JsonObject> images = new LinkedHashMap<>();
    private final List<Visit> visits = new ArrayList<>();
    private final Map<String, JsonObject> consents = new LinkedHashMap<>();
    /** ossId -> type code recognition found for the file. */
    private final Map<String, String> recognized = new LinkedHashMap<>();
    /** ossId -> the uploaded bytes. */
    private final Map<String, byte[]> stored = new LinkedHashMap<>();
    /** ossId -> file name the upload credentials were asked for. */
    private final Map<String, String> files = new LinkedHashMap<>();
    private final StandInServer server;
    private int nextId = 1;

    private ImageEndpoints(StandInServer server) {
        this.server = server;
    }

    public static void register(StandInServer server) {
        ImageEndpoints e = new ImageEndpoints(server);
        server.route("patient-images-library/find-image-types/cer", e::imageTypes);
        server.route("/apiv1/oss/auth/upload-sts", e::uploadSts);
        server.route("/apiv1/oss/file/transform", e::transform);
        server.route("patient-images-library/recognize/cer", e::recognize);
        server.route("patient-images-library/save-images/cer", e::save);
        server.route("patient-images-library/find-images/cer", e::find);
        server.route("patient-images-library/get-image/cer", request -> e.image(request.dataString(null)).deepCopy());
        server.route("patient-images-library/update-image/cer", e::update);
        server.route("patient-images-library/update-remark/cer", e::remark);
        server.route("patient-images-library/delete-image/cer", e::delete);
        server.route("image-center/get-appointment-by-patient-id/cli", request -> e.visitsOf(request.dataString(null)));
        server.route("image-center/save-share-image/cli", e::shareImages);
        server.route("m/share/v1/share-token/cli", e::shareToken);
        server.route("informed/consent/search/cli", e::consents);
        server.route("informed/consent/add/cli", request -> e.saveConsent(request, false));
        server.route("informed/consent/edit/cli", request -> e.saveConsent(request, true));
        server.route("informed/consent/delete/cli", e::deleteConsent);
        server.rawRoute("/" + BUCKET + "/", e::receiveFile);
        server.rawRoute(VIEW_PATH + OSS_PREFIX, e::sendFile);
    }

    /**
     * An S3 PutObject of a file the upload credentials named (path-style: /{bucket}/{ossId}/{name}). The body may come
     * in aws-chunked frames; the ETag and Content-MD5 answered are the MD5 of the file, which the client checks.
     */
    private void receiveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BUCKET.length() + 2);
        String ossId = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        byte[] body = readAll(exchange.getRequestBody());
        String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        // Frames are only cut apart and their chunk-signature values are never read, unlike S3,
        // which checks each chunk's signature against the request's signing key and rejects the
        // upload on a mismatch.
        if ((sha != null && sha.startsWith("STREAMING")) || (encoding != null && encoding.contains("aws-chunked"))) {
            body = decodeChunks(body);
        }
        boolean known;
        synchronized (this) {
            // Neither the Authorization header nor the security token is read, so any PUT to an
            // ossId that uploadSts handed out is stored, whatever it is signed with. S3 checks the
            // SigV4 signature and answers 403 on a bad one. Here 403 instead means an ossId this
            // server never issued, or a method other than PUT.
            known = "PUT".equals(exchange.getRequestMethod()) && files.containsKey(ossId);
            if (known) {
                stored.put(ossId, body);
            }
        }
        if (!known) {
            // The 403 goes out with an empty body, while S3 error answers carry an XML Error
            // document naming the error code.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(body);
            StringBuilder md5 = new StringBuilder();
            for (byte b : digest) {
                md5.append(String.format("%02x", b));
            }
            exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            // The app counts an upload done only when the answer's metadata carries the Content-MD5.
            exchange.getResponseHeaders().set("Content-MD5", java.util.Base64.getEncoder().encodeToString(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        // Only ETag and Content-MD5 are set. S3 also always returns its x-amz-request-id and
        // x-amz-id-2 headers, which this stub leaves out.
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** The stored bytes of an uploaded file (the app's view URL, ImageUtil.buildOssViewUrl). */
    private void sendFile(HttpExchange exchange) throws IOException {
        String ossId = exchange.getRequestURI().getPath().substring(VIEW_PATH.length());
        byte[] body;
        synchronized (this) {
            body = stored.get(ossId);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Frames are "{hex size};chunk-signature=...\r\n{data}\r\n", ending with a frame of size 0. */
    private static byte[] decodeChunks(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.contains(";") ? header.substring(0, header.indexOf(';')) : header.trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /**
     * With parentId: that type's second-level types. Otherwise the first-level types, only those the patient has
     * images of when a patientId is given.
     */
    private synchronized List<Map<String, Object>> imageTypes(Request request) {
        String parentId = request.dataString("parentId");
        String patientId = request.dataString("patientId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] type : types) {
            boolean wanted = parentId != null ? parentId.equals(type[2]) : type[2] == null;
            if (wanted && parentId == null && patientId != null) {
                wanted = false;
                for (JsonObject image : images.values()) {
                    wanted |= patientId.equals(string(image, "patientId")) && type[0].equals(string(image, "ctImageTypeParentId"));
                }
            }
            if (wanted) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("codeId", type[0]);
                item.put("codeName", type[1]);
                list.add(item);
            }
        }
        return list;
    }

    /** Credentials for uploading the named files: each gets an ossId and a path under BUCKET on this server. */
    private synchronized Map<String, Object> uploadSts(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        JsonElement names = data.get("fileNames");
        if (names == null || !names.isJsonArray() || names.getAsJsonArray().size() == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择要上传的文件");
        }
        List<Map<String, Object>> infos = new ArrayList<>();
        for (JsonElement name : names.getAsJsonArray()) {
            String ossId = OSS_PREFIX + nextId++;
            files.put(ossId, name.getAsString());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("fileName", name.getAsString());
            info.put("fileId", ossId);
            info.put("path", ossId + "/" + name.getAsString());
            infos.add(info);
        }
        Map<String, Object> sts = new LinkedHashMap<>();
        sts.put("accessKey", "stand-in");
        sts.put("accessKeySecret", "stand-in");
        sts.put("securityToken", UUID.randomUUID().toString());
        sts.put("bucketName", BUCKET);
        sts.put("uploadUrl", "http://127.0.0.1:" + server.port());
        sts.put("fileInfos", infos);
        return sts;
    }

    /** The stored file's details (TransformFileRespBean); the thumbnail and compressed copy are the file itself. */
    private synchronized Map<String, Object> transform(Request request) throws ApiError {
        String ossId = request.dataString(null);
        if (ossId == null || !files.containsKey(ossId)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "文件不存在");
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("ossId", ossId);
        file.put("name", files.get(ossId));
        file.put("compressedOssId", ossId);
        file.put("thumbnailOssId", ossId);
        return file;
    }

    /** Recognition by file name: a name with "ct" or "dcm" is CBCT, "face" a face photo, anything else a front bite. */
    private synchronized Map<String, Object> recognize(Request request) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (String ossId : strings(dataObject(request), "imageOssIds")) {
            String name = files.containsKey(ossId) ? files.get(ossId).toLowerCase(Locale.ROOT) : "";
            String type = name.contains("ct") || name.endsWith("dcm") ? "2" : name.contains("face") ? "31" : "11";
            recognized.put(ossId, type);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("imageOssId", ossId);
            result.put("imageType", Integer.parseInt(type));
            result.put("dcmStatus", name.endsWith("dcm"));
            results.add(result);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imagesResVos", results);
        return data;
    }

    /** Files the uploaded images (PatientImageInfoReqBean) under the patient's visit with the chosen type. */
    private synchronized Object save(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String patientId = string(data, "patientId");
        patient(patientId);
        JsonElement details = data.get("imageDetails");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择要保存的影像");
        }
        Visit visit = visit(patientId, string(data, "registerId"));
        String typeId = string(data, "imageTypeId");
        for (JsonElement element : details.getAsJsonArray()) {
            JsonObject detail = element.getAsJsonObject();
            String ossId = string(detail, "ossId");
            String imageType = typeId != null && !"-1".equals(typeId) ? typeId
                    : recognized.containsKey(ossId) ? recognized.get(ossId) : "11";
            JsonObject image = new JsonObject();
            String id = "img-" + nextId++;
            image.addProperty("id", id);
            image.addProperty("imagesLibraryId", id);
            image.addProperty("patientId", patientId);
            image.addProperty("registerId", visit.registerId);
            image.addProperty("appointmentTime", visit.time);
            image.addProperty("createTime", now());
            image.addProperty("compressedOssId", string(detail, "compressedOssId") != null ? string(detail, "compressedOssId") : ossId);
            image.addProperty("thumbnailOssId", string(detail, "thumbnailOssId") != null ? string(detail, "thumbnailOssId") : ossId);
            image.addProperty("ext", string(detail, "ext"));
            image.addProperty("clinicShortName", clinicName(request));
            image.addProperty("otherCorpsRecord", false);
            setType(image, imageType);
            images.put(id, image);
        }
        return null;
    }

    /**
     * The patient's images of one first-level type ("-1": all), grouped by visit, newest visit first
     * (PatientImageCenterRespBean).
     */
    private synchronized List<Map<String, Object>> find(Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        patient(patientId);
        String parentType = request.dataString("ctImageTypeParentId");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Visit visit : newestFirst()) {
            if (!visit.patientId.equals(patientId)) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonObject image : images.values()) {
                if (visit.registerId.equals(string(image, "registerId"))
                        && (parentType == null || "-1".equals(parentType) || parentType.equals(string(image, "ctImageTypeParentId")))) {
                    list.add(image.deepCopy());
                }
            }
            if (list.size() == 0) {
                continue;
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("patientId", patientId);
            group.put("registerId", visit.registerId);
            group.put("registerTime", visit.time);
            group.put("appointmentTime", visit.time);
            group.put("title", visit.time.substring(0, 10) + " 就诊（" + list.size() + "张）");
            group.put("clinicShortName", clinicName(request));
            group.put("treatmentStageImageRes", list);
            groups.add(group);
        }
        return groups;
    }

    /** Moves an image to another visit and type (PatientImageTypeReqBean: id, registerId, imageTypeId). */
    private synchronized Object update(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        JsonObject image = image(string(data, "id"));
        String typeId = string(data, "imageTypeId");
        if (typeId == null || typeId(typeId) == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择影像类型");
        }
        Visit visit = visit(string(image, "patientId"), string(data, "registerId"));
        image.addProperty("registerId", visit.registerId);
        image.addProperty("appointmentTime", visit.time);
        setType(image, typeId);
        return null;
    }

    /** Saves an image's remark and teeth (SaveToothAndRemarkReqBean). */
    private synchronized Object remark(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        JsonObject image = image(string(data, "id"));
        String remark = string(data, "remark");
        if (remark != null && remark.length() > 200) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "备注不能超过200字");
        }
        image.addProperty("remark", remark);
        image.add("toothList", data.has("toothList") ? data.get("toothList") : new JsonArray());
        return null;
    }

    private synchronized Object delete(Request request) throws ApiError {
        String id = request.dataString(null);
        image(id);
        images.remove(id);
        return null;
    }

    /** The patient's visits images can be filed under, newest first (PatientAppointmentRespBean). */
    private synchronized List<Map<String, Object>> visitsOf(String patientId) throws ApiError {
        patient(patientId);
        for (AppointmentEndpoints.Appointment appointment : appointments(patientId)) {
            visit(patientId, appointment.id);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Visit visit : newestFirst()) {
            if (visit.patientId.equals(patientId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("registerId", visit.registerId);
                item.put("appointmentTime", visit.time);
                item.put("endTime", visit.time);
                list.add(item);
            }
        }
        return list;
    }

    /** A share link for the chosen images (SharePatientImageReqBean); the list must hold at least one image. */
    private synchronized Map<String, Object> shareImages(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        JsonElement stages = data.get("streatmentList");
        int count = 0;
        if (stages != null && stages.isJsonArray()) {
            for (JsonElement stage : stages.getAsJsonArray()) {
                JsonElement list = stage.getAsJsonObject().get("treatmentStageImageList");
                count += list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0;
            }
        }
        if (count == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择要分享的影像");
        }
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("shareId", "share-" + nextId++);
        share.put("expireTime", expiry());
        return share;
    }

    /** A share token for medical records, histories or a diagnosis (ShareTokenReqBean); some id is required. */
    private synchronized Map<String, Object> shareToken(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        int count = 0;
        for (Map.Entry<String, JsonElement> field : data.entrySet()) {
            if (field.getValue().isJsonArray()) {
                count += field.getValue().getAsJsonArray().size();
            }
        }
        if (count == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择要分享的资料");
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", UUID.randomUUID().toString().replace("-", ""));
        token.put("expiredInSecond", SHARE_DAYS * 24 * 3600);
        token.put("expiredTime", expiry());
        token.put("shareCorpId", request.session.corpId);
        token.put("shareTime", now());
        token.put("shareUserId", request.session.account.id);
        return token;
    }

    // ---------------------------------------------------------------- informed consent

    /** The patient's consent records, oldest first (AgreementRecordRespBean). */
    private synchronized List<JsonObject> consents(Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        patient(patientId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject consent : consents.values()) {
            if (patientId.equals(string(consent, "patientId"))) {
                list.add(consent.deepCopy());
            }
        }
        return list;
    }

    /** Adds or edits a consent record: a visit time and at least one file are required. */
    private synchronized Object saveConsent(Request request, boolean edit) throws ApiError {
        JsonObject data = dataObject(request);
        JsonObject consent;
        if (edit) {
            consent = consents.get(string(data, "id"));
            if (consent == null) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "知情同意书不存在或已删除");
            }
        } else {
            patient(string(data, "patientId"));
            consent = new JsonObject();
            consent.addProperty("id", "consent-" + nextId++);
            consent.addProperty("patientId", string(data, "patientId"));
            consent.addProperty("clinicShortName", clinicName(request));
            consent.addProperty("otherCorpsRecord", false);
        }
        String registerDate = string(data, "registerDate");
        if (registerDate == null || registerDate.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择就诊时间");
        }
        JsonElement attachments = data.get("attachmentList");
        if (attachments == null || !attachments.isJsonArray() || attachments.getAsJsonArray().size() == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请上传知情同意书文件");
        }
        consent.addProperty("registerDate", registerDate);
        consent.addProperty("doctorName", string(data, "doctorName"));
        consent.addProperty("fileDesc", string(data, "fileDesc"));
        consent.add("attachmentList", attachments.deepCopy());
        consents.put(string(consent, "id"), consent);
        return null;
    }

    private synchronized Object deleteConsent(Request request) throws ApiError {
        String id = request.dataString(null);
        if (id == null || consents.remove(id) == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "知情同意书不存在或已删除");
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private Visit visit(String patientId, String registerId) {
        for (Visit visit : visits) {
            if (visit.patientId.equals(patientId) && visit.registerId.equals(registerId)) {
                return visit;
            }
        }
        // One of the patient's appointments, at its time; else a new visit now.
        for (AppointmentEndpoints.Appointment appointment : appointments(patientId)) {
            if (appointment.id.equals(registerId)) {
                Visit visit = new Visit(appointment.id, patientId,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(appointment.start)));
                visits.add(visit);
                return visit;
            }
        }
        Visit visit = new Visit("img-reg-" + nextId++, patientId, now());
        visits.add(visit);
        return visit;
    }

    private List<Visit> newestFirst() {
        List<Visit> sorted = new ArrayList<>(visits);
        sorted.sort((a, b) -> b.time.compareTo(a.time));
        return sorted;
    }

    /** The patient's appointments that were not cancelled. */
    private List<AppointmentEndpoints.Appointment> appointments(String patientId) {
        AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
        List<AppointmentEndpoints.Appointment> found = new ArrayList<>();
        synchronized (state) {
            for (AppointmentEndpoints.Appointment appointment : state.appointments) {
                if (patientId.equals(appointment.patientId) && appointment.status != AppointmentEndpoints.CANCELLED) {
                    found.add(appointment);
                }
            }
        }
        return found;
    }

    private void setType(JsonObject image, String typeId) {
        String[] type = typeId(typeId);
        if (type == null) {
            type = typeId("11");
        }
        String[] parent = type[2] == null ? type : typeId(type[2]);
        image.addProperty("ctImageTypeId", type[0]);
        image.addProperty("ctImageTypeName", type[1]);
        image.addProperty("ctImageTypeParentId", parent[0]);
        image.addProperty("ctImageTypeParentName", parent[1]);
    }

    private String[] typeId(String code) {
        for (String[] type : types) {
            if (type[0].equals(code)) {
                return type;
            }
        }
        return null;
    }

    private JsonObject image(String id) throws ApiError {
        JsonObject image = id == null ? null : images.get(id);
        if (image == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "影像不存在或已删除");
        }
        return image;
    }

    private JsonObject patient(String patientId) throws ApiError {
        AppointmentEndpoints.State appointments = AppointmentEndpoints.state(server);
        JsonObject patient = patientId == null || appointments == null ? null : appointments.patients.apply(patientId);
        if (patient == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        return patient;
    }

    private String clinicName(Request request) {
        ClinicStore.Clinic clinic = server.store().clinic(request.session.corpId);
        return clinic == null ? "" : clinic.name;
    }

    private static String expiry() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + SHARE_DAYS * 24 * 3600 * 1000L));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static JsonObject dataObject(Request request) {
        JsonElement data = request.data();
        return data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private static List<String> strings(JsonObject object, String field) {
        List<String> list = new ArrayList<>();
        JsonElement value = object.get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

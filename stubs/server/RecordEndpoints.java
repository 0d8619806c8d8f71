// Part of the stand-in for the clinic back end (see StandInServer): a patient's records. Consultations and medical
// records the app saves are then listed, shown, edited and deleted; disposals (added with addDisposal) are listed with
// their amounts, and each one's bill is what the charge records list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * Records are kept as the JSON objects the app sent (Consult, MedicalRecordPageVoReqBean), with the ids, times and
 * names the back end fills in. A disposal is a DisposalVo; its bill (ChargeRecordRespBean) is computed from the
 * disposal's items: subtotal = price x num, the discount ratio (in tenths, 8.5 = 85%) gives the receivable amount.
 */
public final class RecordEndpoints {
    private static final Map<StandInServer, RecordEndpoints> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String[][] INTENT_MENUS = {{"i-1", "有意向"}, {"i-2", "考虑中"}, {"i-3", "无意向"}};
    private static final String[][] TRANSACTION_MENUS = {{"t-1", "已成交"}, {"t-2", "未成交"}};
    /** Diagnoses by ICD version (diagType 1 = ICD-10, 2 = ICD-11): code, name. */
    private static final String[][][] DIAGNOSIS_TYPES = {
            {{"K02", "龋病"}, {"K04", "牙髓及根尖周组织疾病"}, {"K05", "牙龈炎及牙周疾病"}, {"K07", "牙面畸形"}},
            {{"DA08", "龋病"}, {"DA09", "牙髓疾病"}, {"DA0C", "牙周疾病"}, {"DA0E", "牙颌面异常"}}};
    private static final String[] TEMPLATES = {"牙齿冷热刺激痛", "牙龈出血", "牙齿松动", "要求洗牙"};
    static final String INSPECT_UPLOAD_PATH = "/apiv1/oss/file/uploadInspectFile";
    /** A record picture's ossId starts so; its bytes are served at the OSS view path. */
    static final String INSPECT_PREFIX = "ins-";

    private final StandInServer server;
    private final Map<String, JsonObject> consultations = new LinkedHashMap<>();
    private final Map<String, JsonObject> medicalRecords = new LinkedHashMap<>();
    private final Map<String, JsonObject> disposals = new LinkedHashMap<>();
    private final Map<String, JsonObject> bills = new LinkedHashMap<>();
    /** ossId -> the bytes of an uploaded record picture. */
    private final Map<String, byte[]> inspectFiles = new LinkedHashMap<>();
    private int nextId = 1;

    private RecordEndpoints(StandInServer server) {
        this.server = server;
    }

    /** The records of this server, for tests that add disposals. */
    public static RecordEndpoints of(StandInServer server) {
        return INSTANCES.get(server);
    }

    public static void register(StandInServer server) {
        RecordEndpoints r = new RecordEndpoints(server);
        INSTANCES.put(server, r);
        server.route("consultation/list/cer", r::consultationPage);
        server.route("consultation/add/cer", request -> r.saveConsultation(request, false));
        server.route("consultation/update/cer", request -> r.saveConsultation(request, true));
        server.route("consultation/delete/cer", r::deleteConsultation);
        server.route("consultation/info/cer", request -> r.consultation(request.dataString("id")));
        server.route("register/find-consultation-info-by-register-id/cli", r::consultationOfRegister);
        server.route("consultation/setting/list-by-type/cer", request ->
                menus("1".equals(request.dataString("type")) ? TRANSACTION_MENUS : INTENT_MENUS));
        server.route("medical-record/search-history/cer", request -> r.medicalRecordPage(request, request.dataString(null)));
        server.route("medical-record/search/cer", request -> r.medicalRecordPage(request, request.dataString("patientId")));
        server.route("medical-record/add/cer", request -> r.saveMedicalRecord(request, false));
        server.route("medical-record/update/cer", request -> r.saveMedicalRecord(request, true));
        server.route("medical-record/detail/cer", request -> r.medicalRecord(request.dataString(null)));
        server.route("medical-record/query-by-record-id/cli", request -> r.medicalRecord(request.dataString(null)));
        server.route("m/share/v1/medical-info/search/cli", request -> r.shareableRecords(request.dataString("patientId")));
        server.route("medical-record/find-template/cli", request -> new ArrayList<>(java.util.Arrays.asList(TEMPLATES)));
        server.route("medicare-diag/find-diagnosis-type-list/cli", RecordEndpoints::diagnosisTypes);
        server.route("patient-disposal/get-history-page/cer", request -> r.disposalPage(request));
        server.route("patient-disposal/edit/cer", r::editDisposal);
        server.route("patientDisposal/detail/cli", request -> r.disposalItems(request.dataString("id"), request.dataString("registerId")));
        server.route("m/bill/search/cer", r::billPage);
        server.route("his-tooth-exam/tooth/images/cli", request -> teeth(request.dataString("toothType")));
        server.route("medical-record/time-list/cli", request -> r.recordTimes(request.dataString("patientId")));
        server.route("consultation/find-register-times/cer", request -> r.registerTimes(request.dataString("patientId")));
        server.route("medical-record/query-pre-msg/cli", request -> r.preMsg(request.dataString("patientId"),
                request.dataString("registerId")));
        server.route("medical-record/find-entry/cli", request -> entries(request.dataString("codeId")));
        server.route("medical-template/indistinct-list/cer", request -> templates());
        server.route("symptom-status/info/cli", request -> r.symptoms(request.dataString("registerId")));
        server.route("symptom-status/disposal/cli", request -> r.plans(request.dataString("registerId")));
        server.rawRoute(INSPECT_UPLOAD_PATH, r::uploadInspectFile);
        server.rawRoute(ImageEndpoints.VIEW_PATH + INSPECT_PREFIX, r::sendInspectFile);
        server.route("patient-images-library/save-batch-hisPatient-images-library/cer", r::saveRecordImages);
        // The seeded patient (PatientEndpoints) has one disposal from the desk system, and so one charge record.
        r.addDisposal("p-1", null, 1, 9f, 100f, new Item("洁牙", 200f, 1), new Item("补牙", 150f, 2));
        // ... and one medical record written at the desk.
        JsonObject record = new JsonObject();
        record.addProperty("id", "mr-" + r.nextId++);
        record.addProperty("patientId", "p-1");
        record.addProperty("mainSuit", "右下后牙冷热痛");
        record.addProperty("doctorPersonName", "演示医生");
        record.addProperty("receptionTime", now());
        record.addProperty("createTime", now());
        record.addProperty("clinicShortName", server.store().clinic(ClinicStore.SEED_CORP_ID).name);
        r.medicalRecords.put(string(record, "id"), record);
    }

    // ---- consultations ----

    private synchronized Reply consultationPage(Request request) {
        JsonObject query = dataObject(request);
        String patientId = string(query, "patientId");
        List<Integer> types = new ArrayList<>();
        if (query.has("type") && query.get("type").isJsonArray()) {
            for (JsonElement type : query.getAsJsonArray("type")) {
                types.add(type.getAsInt());
            }
        }
        List<Object> found = new ArrayList<>();
        for (JsonObject consult : consultations.values()) {
            if (patientId != null && patientId.equals(string(consult, "patientId"))
                    && (types.isEmpty() || types.contains(integer(consult, "type")))) {
                found.add(0, consult);
            }
        }
        return page(request, found);
    }

    private synchronized Object saveConsultation(Request request, boolean update) throws ApiError {
        JsonObject data = dataObject(request);
        String patientId = string(data, "patientId");
        if (patientId == null || patientId.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "患者不能为空");
        }
        checkPatient(patientId);
        JsonObject consult;
        if (update) {
            consult = consultation(string(data, "id"));
            for (Map.Entry<String, JsonElement> field : data.entrySet()) {
                consult.add(field.getKey(), field.getValue());
            }
        } else {
            consult = data;
            consult.addProperty("id", "cs-" + nextId++);
            consult.addProperty("createTime", now());
            consult.addProperty("otherCorpsRecord", false);
            consultations.put(string(consult, "id"), consult);
        }
        fillStaffName(consult, "consultantId", "consultantName");
        // A consultation for one of the patient's visits, sent without its time, takes the visit's.
        for (AppointmentEndpoints.Appointment visit : visits(patientId)) {
            if (visit.id.equals(string(consult, "registerId")) && isBlank(consult, "receptionTime")) {
                consult.addProperty("receptionTime", time(visit.start));
            }
        }
        consult.add("projectList", chosen(request, "consultation/find-all/cli", "id", string(consult, "consultProjectIds")));
        consult.add("betterMedicalList", chosen(request, "m/bmedical/cate/list-for-new/cli", "code",
                string(consult, "medicalProjectIds")));
        consult.addProperty("clinicShortName", clinicName(request));
        return null;
    }

    /** The rows of a list the clinic serves (at path) whose idField is among ids (comma-separated). */
    private JsonArray chosen(Request request, String path, String idField, String ids) throws ApiError {
        JsonArray rows = new JsonArray();
        if (ids == null || ids.isEmpty()) {
            return rows;
        }
        List<String> wanted = java.util.Arrays.asList(ids.split(","));
        for (JsonElement row : new com.google.gson.Gson().toJsonTree(server.handler(path).handle(request)).getAsJsonArray()) {
            if (wanted.contains(string(row.getAsJsonObject(), idField))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private String clinicName(Request request) {
        ClinicStore.Clinic clinic = request.session == null ? null : server.store().clinic(request.session.corpId);
        return clinic == null ? null : clinic.name;
    }

    private synchronized Object deleteConsultation(Request request) throws ApiError {
        consultation(request.dataString("id"));
        consultations.remove(request.dataString("id"));
        return null;
    }

    private synchronized JsonObject consultation(String id) throws ApiError {
        JsonObject consult = id == null ? null : consultations.get(id);
        if (consult == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "咨询记录不存在");
        }
        return consult;
    }

    /** FindConsultationInfo of a visit: its consultant and projects, from the visit's latest consultation. */
    private synchronized Object consultationOfRegister(Request request) {
        String registerId = request.dataString("registerId");
        JsonObject info = new JsonObject();
        for (JsonObject consult : consultations.values()) {
            if (registerId != null && registerId.equals(string(consult, "registerId"))) {
                info.add("consultantId", consult.get("consultantId"));
                info.add("consultantName", consult.get("consultantName"));
            }
        }
        return info;
    }

    // ---- medical records ----

    private synchronized Reply medicalRecordPage(Request request, String patientId) {
        List<Object> found = new ArrayList<>();
        for (JsonObject record : medicalRecords.values()) {
            if (patientId != null && patientId.equals(string(record, "patientId"))) {
                found.add(0, record);
            }
        }
        return page(request, found);
    }

    /** A patient's visits with a medical record, to share (MedicalInfoRespBean): status 2 = the record is written. */
    private synchronized List<Object> shareableRecords(String patientId) {
        List<Object> found = new ArrayList<>();
        for (JsonObject record : medicalRecords.values()) {
            if (patientId != null && patientId.equals(string(record, "patientId"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("medicalRecordId", string(record, "id"));
                item.put("medicalRecordStatus", 2);
                item.put("imageCount", record.has("image") ? record.getAsJsonArray("image").size() : 0);
                item.put("patientId", patientId);
                item.put("registerId", string(record, "registerId"));
                item.put("arriveTime", string(record, "receptionTime"));
                found.add(0, item);
            }
        }
        return found;
    }

    private synchronized Object saveMedicalRecord(Request request, boolean update) throws ApiError {
        JsonObject data = dataObject(request);
        String patientId = string(data, "patientId");
        if (patientId == null || patientId.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "患者不能为空");
        }
        if (isBlank(data, "mainSuit")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "主诉不能为空");
        }
        JsonObject patient = checkPatient(patientId);
        JsonObject record;
        if (update) {
            record = medicalRecord(string(data, "id"));
        } else {
            record = new JsonObject();
            record.addProperty("id", "mr-" + nextId++);
            record.addProperty("createTime", now());
            record.addProperty("medicalCreateTime", now());
            record.addProperty("draft", false);
            record.addProperty("otherCorpsRecord", false);
            record.addProperty("deleteAndEditStatus", true);
            medicalRecords.put(string(record, "id"), record);
        }
        for (Map.Entry<String, JsonElement> field : data.entrySet()) {
            if (!"image".equals(field.getKey())) {
                record.add(field.getKey(), field.getValue());
            }
        }
        // The app sends the uploaded files' ids; the record shows them as images.
        if (data.has("image") && data.get("image").isJsonArray()) {
            JsonArray images = new JsonArray();
            int index = 0;
            for (JsonElement fileId : data.getAsJsonArray("image")) {
                JsonObject image = new JsonObject();
                image.add("fileId", fileId);
                image.addProperty("fileUrl", fileId.getAsString().startsWith(INSPECT_PREFIX)
                        ? "http://127.0.0.1:" + server.port() + ImageEndpoints.VIEW_PATH + fileId.getAsString() : fileId.getAsString());
                image.addProperty("indexNum", index++);
                images.add(image);
            }
            record.add("image", images);
        }
        if (patient != null) {
            record.add("patientName", patient.get("patientName"));
            record.add("medicalRecordNo", patient.get("medicalRecordNo"));
        }
        AppointmentEndpoints.Staff doctor = staff(string(record, "doctorPersonId"));
        record.addProperty("doctorPersonName", doctor != null ? doctor.name : null);
        // The visit it is written for gives its reception time (a new time picked in the app comes as registerTime)
        // and, when the app chose none, its type.
        String registerId = string(record, "registerId");
        for (AppointmentEndpoints.Appointment visit : visits(patientId)) {
            if (visit.id.equals(registerId)) {
                record.addProperty("receptionTime", time(visit.start));
                if (isBlank(record, "medicalType")) {
                    record.addProperty("medicalType", visit.medicalType);
                }
            }
        }
        if (!isBlank(record, "registerTime")) {
            record.addProperty("receptionTime", string(record, "registerTime"));
        }
        String type = string(record, "medicalType");
        String typeName = type == null ? null : AppointmentEndpoints.state(server).medicalTypes.get(type);
        record.addProperty("recordType", type);
        record.addProperty("recordTypeShow", typeName);
        record.addProperty("medicalSettingName", typeName);
        record.addProperty("clinicName", clinicName(request));
        record.addProperty("clinicShortName", clinicName(request));
        return null;
    }

    private synchronized JsonObject medicalRecord(String id) throws ApiError {
        JsonObject record = id == null ? null : medicalRecords.get(id);
        if (record == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "病历不存在");
        }
        return record;
    }

    /** FindDiagnosisTypeRespBean: the diagnoses of the ICD version whose code or name contains the key. */
    private static Object diagnosisTypes(Request request) {
        String key = request.dataString("key");
        int diagType = "2".equals(request.dataString("diagType")) ? 2 : 1;
        List<Object> found = new ArrayList<>();
        for (String[] type : DIAGNOSIS_TYPES[diagType - 1]) {
            if (key == null || key.isEmpty() || type[1].contains(key) || type[0].contains(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", diagType + "-" + type[0]);
                row.addProperty("diagnosisCode", type[0]);
                row.addProperty("diagnosisName", type[1]);
                row.addProperty("diagnosisType", diagType);
                row.addProperty("existCode", true);
                found.add(row);
            }
        }
        return found;
    }

    /**
     * A medical record's picture (a multipart upload): its file part is kept under a new ossId and served at the OSS
     * view path; answered as UploadFaceImageRespBean in the app's envelope.
     */
    private void uploadInspectFile(HttpExchange exchange) throws IOException {
        byte[] body = ImageEndpoints.readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        JsonObject file = new JsonObject();
        synchronized (this) {
            String ossId = INSPECT_PREFIX + nextId++;
            inspectFiles.put(ossId, start >= 4 && end > start ? java.util.Arrays.copyOfRange(body, start, end) : new byte[0]);
            file.addProperty("ossId", ossId);
            file.addProperty("thumbnailOssId", ossId);
            file.addProperty("studyDate", now().substring(0, 10));
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", StandInServer.SUCCESS);
        envelope.addProperty("msg", "success");
        envelope.add("data", file);
        StandInServer.send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void sendInspectFile(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            body = inspectFiles.get(exchange.getRequestURI().getPath().substring(ImageEndpoints.VIEW_PATH.length()));
        }
        StandInServer.send(exchange, 200, "image/png", body);
    }

    /** The uploaded pictures filed for the patient (SaveBatchImageHistoryRespBean each); a record then names them. */
    private synchronized Object saveRecordImages(Request request) throws ApiError {
        List<Object> saved = new ArrayList<>();
        JsonElement data = request.data();
        if (!data.isJsonArray()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "没有要保存的影像");
        }
        for (JsonElement image : data.getAsJsonArray()) {
            checkPatient(string(image.getAsJsonObject(), "patientId"));
            JsonObject row = new JsonObject();
            row.add("thumbnailOssId", image.getAsJsonObject().get("thumbnailOssId"));
            saved.add(row);
        }
        return saved;
    }

    /** The latest medical record written for a visit (a copy), or null. */
    synchronized JsonObject recordOfVisit(String registerId) {
        List<JsonObject> found = recordsOfVisit(registerId);
        return found.isEmpty() ? null : found.get(found.size() - 1).deepCopy();
    }

    /** The medical records written for one visit. */
    private List<JsonObject> recordsOfVisit(String registerId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : medicalRecords.values()) {
            if (registerId != null && registerId.equals(string(record, "registerId"))) {
                found.add(record);
            }
        }
        return found;
    }

    /** SymptomStatusInfo: the visit's diagnoses, one per tooth they name (or one without a tooth). */
    private synchronized Object symptoms(String registerId) {
        List<Object> found = new ArrayList<>();
        for (JsonObject record : recordsOfVisit(registerId)) {
            if (!record.has("diagnosis") || !record.get("diagnosis").isJsonArray()) {
                continue;
            }
            for (JsonElement diagnosis : record.getAsJsonArray("diagnosis")) {
                String content = string(diagnosis.getAsJsonObject(), "content");
                JsonElement teeth = diagnosis.getAsJsonObject().get("tooths");
                if (teeth == null || !teeth.isJsonArray() || teeth.getAsJsonArray().size() == 0) {
                    found.add(symptom(string(record, "id"), content, null));
                    continue;
                }
                for (JsonElement tooth : teeth.getAsJsonArray()) {
                    JsonElement position = tooth.getAsJsonObject().get("toothPosition");
                    found.add(symptom(string(record, "id"), content,
                            position == null || position.isJsonNull() ? null : position.getAsInt()));
                }
            }
        }
        return found;
    }

    private static JsonObject symptom(String id, String content, Integer toothPosition) {
        JsonObject symptom = new JsonObject();
        symptom.addProperty("symptomId", id);
        symptom.addProperty("symptomShow", content);
        symptom.addProperty("toothPosition", toothPosition);
        return symptom;
    }

    /** SymptomStatusDisposal: the visit's treatment plans, each with the teeth it names. */
    private synchronized Object plans(String registerId) {
        List<Object> found = new ArrayList<>();
        for (JsonObject record : recordsOfVisit(registerId)) {
            if (!record.has("treatmentPlan") || !record.get("treatmentPlan").isJsonArray()) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonElement plan : record.getAsJsonArray("treatmentPlan")) {
                JsonObject item = new JsonObject();
                item.addProperty("symptomShow", string(plan.getAsJsonObject(), "content"));
                JsonArray teeth = new JsonArray();
                JsonElement tooths = plan.getAsJsonObject().get("tooths");
                if (tooths != null && tooths.isJsonArray()) {
                    for (JsonElement tooth : tooths.getAsJsonArray()) {
                        teeth.add(string(tooth.getAsJsonObject(), "toothPosition"));
                    }
                }
                item.add("item", teeth);
                items.add(item);
            }
            JsonObject disposal = new JsonObject();
            disposal.add("toothTreatmentId", record.get("id"));
            disposal.add("item", items);
            found.add(disposal);
        }
        return found;
    }

    // ---- disposals and their bills ----

    /** One item of a disposal: name, unit price, quantity. */
    public static final class Item {
        final String name;
        final float price;
        final int num;

        public Item(String name, float price, int num) {
            this.name = name;
            this.price = price;
            this.num = num;
        }
    }

    /**
     * Adds a disposal to the patient's history, as the clinic's desk system would, and its bill. discountRatio is in
     * tenths (10 = no discount); paid is what the patient paid, the rest is owed; registerId is the visit, or null.
     * Returns the disposal's id.
     */
    public synchronized String addDisposal(String patientId, String registerId, int doctorId, float discountRatio, float paid,
                                           Item... items) {
        String id = "dp-" + nextId++;
        AppointmentEndpoints.Staff doctor = staff(String.valueOf(doctorId));
        String doctorName = doctor != null ? doctor.name : null;
        float total = 0;
        float receivable = 0;
        JsonArray projects = new JsonArray();
        JsonArray details = new JsonArray();
        // What was paid goes to the lines in their order; each line owes the rest of its amount.
        float paidLeft = paid;
        for (Item item : items) {
            float subtotal = item.price * item.num;
            float finalPrice = Math.round(subtotal * discountRatio * 10f) / 100f;
            total += subtotal;
            receivable += finalPrice;
            JsonObject project = new JsonObject();
            project.addProperty("id", "dpi-" + nextId++);
            project.addProperty("patientId", patientId);
            project.addProperty("disposalId", id);
            project.addProperty("disposalName", item.name);
            project.addProperty("price", item.price);
            project.addProperty("num", item.num);
            project.addProperty("unit", "次");
            project.addProperty("totalPrice", subtotal);
            project.addProperty("ctDiscountRatio", discountRatio);
            project.addProperty("receivablePrice", finalPrice);
            project.addProperty("finalPrice", finalPrice);
            project.addProperty("doctorId", doctorId);
            project.addProperty("doctorName", doctorName);
            project.add("hisPatientDisposalToothDtos", new JsonArray());
            projects.add(project);
            JsonObject detail = new JsonObject();
            detail.addProperty("disposalName", item.name);
            detail.addProperty("disposalProjectId", project.get("id").getAsString());
            detail.addProperty("price", item.price);
            detail.addProperty("num", item.num);
            detail.addProperty("unit", "次");
            detail.addProperty("totalPrice", subtotal);
            detail.addProperty("discount", discountRatio + "折");
            detail.addProperty("deratePrice", subtotal - finalPrice);
            detail.addProperty("relief", 0);
            detail.addProperty("finalPrice", finalPrice);
            float received = Math.min(paidLeft, finalPrice);
            paidLeft -= received;
            detail.addProperty("receivedPrice", received);
            detail.addProperty("arrearagePrice", finalPrice - received);
            detail.addProperty("refundedAmount", 0);
            detail.addProperty("doctorName", doctorName);
            details.add(detail);
        }
        float actual = Math.min(paid, receivable);
        String time = now();
        JsonObject disposal = new JsonObject();
        disposal.addProperty("id", id);
        disposal.addProperty("patientId", patientId);
        disposal.addProperty("registerId", registerId);
        disposal.addProperty("doctorId", doctorId);
        disposal.addProperty("doctorName", doctorName);
        // The desk system's disposals are the seed clinic's.
        String clinicName = server.store().clinic(ClinicStore.SEED_CORP_ID).name;
        disposal.addProperty("clinicName", clinicName);
        disposal.addProperty("createTime", time);
        disposal.addProperty("receptionTime", time);
        disposal.addProperty("disposalStatus", actual >= receivable ? 2 : 1);
        disposal.addProperty("ctDiscountRatio", discountRatio);
        disposal.addProperty("totalAmount", total);
        disposal.addProperty("receivableAmount", receivable);
        disposal.addProperty("actualChargesAmout", actual);
        disposal.addProperty("afterDiscountAmout", receivable);
        // Open to editing until it is paid in full.
        disposal.addProperty("edit", actual < receivable);
        disposal.add("hisPatientDisposalDtoList", projects);
        disposals.put(id, disposal);
        // The disposal's bill, as the charge records list shows it: arrears are what remains unpaid; the desk took the
        // payment in cash (the workbench's cash flow by pay way reads payWay).
        float owed = receivable - actual;
        JsonObject bill = new JsonObject();
        bill.addProperty("id", "b-" + nextId++);
        bill.addProperty("billNo", String.format(Locale.ROOT, "SF%06d", bills.size() + 1));
        bill.addProperty("patientId", patientId);
        bill.addProperty("disposalId", id);
        // As the app reads billStatus: 0 unpaid, 5 partly paid (in arrears), 1 settled.
        bill.addProperty("billStatus", owed <= 0 ? 1 : actual > 0 ? 5 : 0);
        bill.addProperty("bizTime", time);
        // The visit the bill is for: the disposal's reception.
        bill.addProperty("appointmentTime", time);
        bill.addProperty("chargeTime", time);
        bill.addProperty("doctorName", doctorName);
        bill.addProperty("chargePerson", "前台");
        bill.addProperty("operator", "前台");
        bill.addProperty("originAmount", total);
        bill.addProperty("totalAmount", receivable);
        bill.addProperty("receipts", actual);
        bill.addProperty("arrears", owed);
        bill.addProperty("refundedMoney", 0);
        bill.addProperty("clinicShortName", clinicName);
        bill.addProperty("payWay", "现金");
        bill.add("disposalDetail", details);
        bills.put(string(bill, "id"), bill);
        return id;
    }

    private synchronized Reply disposalPage(Request request) {
        String patientId = string(dataObject(request), "patientId");
        List<Object> found = new ArrayList<>();
        for (JsonObject disposal : disposals.values()) {
            if (patientId != null && patientId.equals(string(disposal, "patientId"))) {
                found.add(0, disposal);
            }
        }
        return page(request, found);
    }

    /**
     * Edits a disposal still open to editing (DisposalReqBean): each item sent (by its id) takes the teeth sent with
     * it.
     */
    private synchronized Object editDisposal(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        JsonObject disposal = disposals.get(string(data, "disposalId"));
        if (disposal == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "处置不存在");
        }
        if (!disposal.get("edit").getAsBoolean()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该处置已缴费，不能修改");
        }
        JsonElement sent = data.get("items");
        for (JsonElement change : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            JsonObject item = null;
            for (JsonElement candidate : disposal.getAsJsonArray("hisPatientDisposalDtoList")) {
                if (string(candidate.getAsJsonObject(), "id") != null
                        && string(candidate.getAsJsonObject(), "id").equals(string(change.getAsJsonObject(), "id"))) {
                    item = candidate.getAsJsonObject();
                }
            }
            if (item == null) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "处置项目不存在");
            }
            JsonElement teeth = change.getAsJsonObject().get("hisPatientDisposalToothDtos");
            item.add("hisPatientDisposalToothDtos", teeth != null && teeth.isJsonArray() ? teeth : new JsonArray());
        }
        return null;
    }

    /** The items of one disposal (by id), or of all the disposals of a visit (by registerId). */
    private synchronized Object disposalItems(String id, String registerId) throws ApiError {
        if (id == null) {
            JsonArray items = new JsonArray();
            for (JsonObject disposal : disposals.values()) {
                if (registerId != null && registerId.equals(string(disposal, "registerId"))) {
                    items.addAll(disposal.getAsJsonArray("hisPatientDisposalDtoList"));
                }
            }
            return items;
        }
        JsonObject disposal = disposals.get(id);
        if (disposal == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "处置不存在");
        }
        return disposal.get("hisPatientDisposalDtoList");
    }

    /** Copies of every bill (the workbench's figures are computed from them). */
    synchronized List<JsonObject> bills() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject bill : bills.values()) {
            copies.add(bill.deepCopy());
        }
        return copies;
    }

    /** The patient's bills; billStatus -1 (or none) is all of them. */
    private synchronized Reply billPage(Request request) {
        JsonObject query = dataObject(request);
        String patientId = string(query, "patientId");
        int status = query.has("billStatus") && !query.get("billStatus").isJsonNull() ? query.get("billStatus").getAsInt() : -1;
        List<Object> found = new ArrayList<>();
        for (JsonObject bill : bills.values()) {
            if (patientId != null && patientId.equals(string(bill, "patientId"))
                    && (status == -1 || status == integer(bill, "billStatus"))) {
                found.add(0, bill);
            }
        }
        return page(request, found);
    }

    // ---- the patient's visits (their appointments that were not cancelled) ----

    private List<AppointmentEndpoints.Appointment> visits(String patientId) {
        AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
        List<AppointmentEndpoints.Appointment> visits = new ArrayList<>();
        synchronized (state) {
            for (AppointmentEndpoints.Appointment appointment : state.appointments) {
                if (patientId != null && patientId.equals(appointment.patientId)
                        && appointment.status != AppointmentEndpoints.CANCELLED) {
                    visits.add(0, appointment);
                }
            }
        }
        return visits;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** MedicalRecordRespBean: the visits a medical record can be written for, latest first. */
    private Object recordTimes(String patientId) {
        List<Object> times = new ArrayList<>();
        for (AppointmentEndpoints.Appointment visit : visits(patientId)) {
            JsonObject time = new JsonObject();
            time.addProperty("registerId", visit.id);
            time.addProperty("appointmentTime", time(visit.start));
            time.addProperty("endTime", time(visit.start + visit.duration * 60_000L));
            time.addProperty("canChoose", true);
            time.addProperty("canEditDoctor", true);
            times.add(time);
        }
        return times;
    }

    /** FindRegisterTimeRespBean: the visits a consultation can be written for. */
    private Object registerTimes(String patientId) {
        JsonObject patient = AppointmentEndpoints.state(server).patients.apply(patientId);
        List<Object> times = new ArrayList<>();
        for (AppointmentEndpoints.Appointment visit : visits(patientId)) {
            JsonObject time = new JsonObject();
            time.addProperty("registerId", visit.id);
            time.addProperty("eventTime", time(visit.start));
            time.addProperty("haveAppointmentTime", hasConsultation(visit.id));
            time.addProperty("registerStatus", visit.status);
            time.addProperty("patientName", patient != null ? string(patient, "patientName") : null);
            AppointmentEndpoints.Staff doctor = staff(String.valueOf(visit.doctorId));
            if (doctor != null) {
                time.addProperty("doctorId", doctor.personId);
                time.addProperty("doctorName", doctor.name);
            }
            AppointmentEndpoints.Staff consultant = staff(String.valueOf(visit.consultantId));
            if (consultant != null) {
                time.addProperty("consultantId", String.valueOf(consultant.personId));
                time.addProperty("consultantName", consultant.name);
            }
            times.add(time);
        }
        return times;
    }

    /** Whether a consultation was written for the visit already. */
    private synchronized boolean hasConsultation(String registerId) {
        for (JsonObject consult : consultations.values()) {
            if (registerId.equals(string(consult, "registerId"))) {
                return true;
            }
        }
        return false;
    }

    /** QueryPreMsgRespBean: what a new medical record starts from, taken from the visit and the patient. */
    private Object preMsg(String patientId, String registerId) throws ApiError {
        JsonObject patient = checkPatient(patientId);
        JsonObject msg = new JsonObject();
        msg.add("patientName", patient.get("patientName"));
        msg.add("medicalRecordNo", patient.get("medicalRecordNo"));
        msg.addProperty("hasOrthodontics", false);
        for (AppointmentEndpoints.Appointment visit : visits(patientId)) {
            if (visit.id.equals(registerId)) {
                AppointmentEndpoints.Staff doctor = staff(String.valueOf(visit.doctorId));
                if (doctor != null) {
                    msg.addProperty("doctorId", doctor.personId);
                    msg.addProperty("doctorName", doctor.name);
                }
                msg.addProperty("medicalType", visit.medicalType);
            }
        }
        return msg;
    }

    /** The clinic's phrase lists (词条) for one field of the record, by code. */
    private static Object entries(String codeId) {
        String[][] lists = {{"8", "诊断", "慢性牙髓炎", "慢性根尖周炎", "牙列缺损"}, {"9", "治疗方案", "根管治疗", "种植修复", "冠修复"},
                {"10", "处置", "开髓引流", "根管预备", "充填"}};
        List<Object> found = new ArrayList<>();
        for (String[] list : lists) {
            if (codeId == null || codeId.equals(list[0])) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", "e-" + list[0]);
                entry.addProperty("codeId", list[0]);
                entry.addProperty("codeName", list[1]);
                JsonArray contents = new JsonArray();
                for (int i = 2; i < list.length; i++) {
                    contents.add(list[i]);
                }
                entry.add("contents", contents);
                found.add(entry);
            }
        }
        return found;
    }

    /** The clinic's record templates: category, group, template (RecordTemplateRespBean tree). */
    private static Object templates() {
        JsonObject template = new JsonObject();
        template.addProperty("id", "tpl-1");
        template.addProperty("mainSuit", "牙痛三天");
        template.addProperty("currentPresentIllness", "冷热刺激痛，无自发痛");
        template.addProperty("diagnosis", "深龋");
        template.addProperty("treatment", "去腐充填");
        template.addProperty("treatmentPlan", "充填治疗");
        template.addProperty("doctorAdvice", "两小时内勿进食");
        JsonObject leaf = node("t-3", "深龋充填", "t-2");
        leaf.add("hisMedicalRecordTemplateVo", template);
        JsonObject group = node("t-2", "牙体牙髓", "t-1");
        group.getAsJsonArray("children").add(leaf);
        JsonObject category = node("t-1", "通用模板", null);
        category.getAsJsonArray("children").add(group);
        List<Object> tree = new ArrayList<>();
        tree.add(category);
        return tree;
    }

    private static JsonObject node(String id, String name, String parentId) {
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        node.addProperty("codeId", id);
        node.addProperty("codeName", name);
        node.addProperty("parentId", parentId);
        node.add("children", new JsonArray());
        return node;
    }

    // ---- tooth positions ----

    /**
     * The tooth chart in FDI numbering: toothType 1 is the permanent teeth (quadrants 1-4, positions 1-8 and the
     * supernumerary 9), 0 the baby teeth (quadrants 5-8, A-E), any other type the mixed dentition (both).
     */
    private static Object teeth(String toothType) {
        List<Object> teeth = new ArrayList<>();
        if (!"0".equals(toothType)) {
            for (int quadrant = 1; quadrant <= 4; quadrant++) {
                for (int position = 1; position <= 9; position++) {
                    teeth.add(tooth(toothType, quadrant * 10 + position, String.valueOf(position)));
                }
            }
        }
        if (!"1".equals(toothType)) {
            for (int quadrant = 5; quadrant <= 8; quadrant++) {
                for (int position = 1; position <= 5; position++) {
                    teeth.add(tooth(toothType, quadrant * 10 + position, String.valueOf((char) ('A' + position - 1))));
                }
            }
        }
        return teeth;
    }

    private static JsonObject tooth(String toothType, int position, String label) {
        JsonObject tooth = new JsonObject();
        tooth.addProperty("toothType", toothType == null ? 1 : Integer.parseInt(toothType));
        tooth.addProperty("toothPosition", position);
        tooth.addProperty("toothBitName", label);
        tooth.addProperty("isSelected", false);
        return tooth;
    }

    // ---- helpers ----

    private JsonObject checkPatient(String patientId) throws ApiError {
        JsonObject patient = AppointmentEndpoints.state(server).patients.apply(patientId);
        if (patient == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        return patient;
    }

    private AppointmentEndpoints.Staff staff(String personId) {
        for (AppointmentEndpoints.Staff staff : AppointmentEndpoints.state(server).staff) {
            if (String.valueOf(staff.personId).equals(personId)) {
                return staff;
            }
        }
        return null;
    }

    private void fillStaffName(JsonObject object, String idField, String nameField) {
        AppointmentEndpoints.Staff staff = staff(string(object, idField));
        if (staff != null) {
            object.addProperty(nameField, staff.name);
        }
    }

    private static List<Object> menus(String[][] rows) {
        List<Object> list = new ArrayList<>();
        for (String[] row : rows) {
            JsonObject menu = new JsonObject();
            menu.addProperty("id", row[0]);
            menu.addProperty("name", row[1]);
            list.add(menu);
        }
        return list;
    }

    private static Reply page(Request request, List<Object> found) {
        int curPage = request.page().has("curPage") ? request.page().get("curPage").getAsInt() : 1;
        int pageSize = request.page().has("pageSize") ? request.page().get("pageSize").getAsInt() : 10;
        if (pageSize <= 0) {
            pageSize = Math.max(found.size(), 1);
        }
        int from = Math.min(Math.max(curPage - 1, 0) * pageSize, found.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", found.size());
        return new Reply(new ArrayList<>(found.subList(from, Math.min(from + pageSize, found.size()))), page);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static JsonObject dataObject(Request request) {
        JsonElement data = request.data();
        return data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static int integer(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static boolean isBlank(JsonObject object, String field) {
        String value = string(object, field);
        return value == null || value.trim().isEmpty();
    }
}

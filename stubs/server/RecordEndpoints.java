// Part of the stand-in for the clinic back end (see StandInServer): a patient's records. Consultations and medical
// records the app saves are then listed, shown, edited and deleted; disposals (added with addDisposal) are listed with
// their amounts, and each one's bill is what the charge records list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    private static final String[][] DIAGNOSIS_TYPES = {{"K02", "龋病"}, {"K04", "牙髓及根尖周组织疾病"}, {"K05", "牙龈炎及牙周疾病"},
            {"K07", "牙面畸形"}};
    private static final String[] TEMPLATES = {"牙齿冷热刺激痛", "牙龈出血", "牙齿松动", "要求洗牙"};

    private final StandInServer server;
    private final Map<String, JsonObject> consultations = new LinkedHashMap<>();
    private final Map<String, JsonObject> medicalRecords = new LinkedHashMap<>();
    private final Map<String, JsonObject> disposals = new LinkedHashMap<>();
    private final Map<String, JsonObject> bills = new LinkedHashMap<>();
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
        server.route("medical-record/find-template/cli", request -> new ArrayList<>(java.util.Arrays.asList(TEMPLATES)));
        server.route("medicare-diag/find-diagnosis-type-list/cli", RecordEndpoints::diagnosisTypes);
        server.route("patient-disposal/get-history-page/cer", request -> r.disposalPage(request));
        server.route("patientDisposal/detail/cli", request -> r.disposalItems(request.dataString("id")));
        server.route("m/bill/search/cer", r::billPage);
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
        if (isBlank(data, "consultationTime")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "咨询时间不能为空");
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
        return null;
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
                image.add("fileUrl", fileId);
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
        record.addProperty("clinicName", "演示诊所");
        record.addProperty("clinicShortName", "演示诊所");
        return null;
    }

    private synchronized JsonObject medicalRecord(String id) throws ApiError {
        JsonObject record = id == null ? null : medicalRecords.get(id);
        if (record == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "病历不存在");
        }
        return record;
    }

    private static Object diagnosisTypes(Request request) {
        String key = request.dataString("name");
        List<Object> found = new ArrayList<>();
        for (String[] type : DIAGNOSIS_TYPES) {
            if (key == null || key.isEmpty() || type[1].contains(key) || type[0].contains(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("code", type[0]);
                row.addProperty("name", type[1]);
                found.add(row);
            }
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
     * tenths (10 = no discount); paid is what the patient paid, the rest is owed. Returns the disposal's id.
     */
    public synchronized String addDisposal(String patientId, int doctorId, float discountRatio, float paid, Item... items) {
        String id = "dp-" + nextId++;
        AppointmentEndpoints.Staff doctor = staff(String.valueOf(doctorId));
        String doctorName = doctor != null ? doctor.name : null;
        float total = 0;
        float receivable = 0;
        JsonArray projects = new JsonArray();
        JsonArray details = new JsonArray();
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
            detail.addProperty("doctorName", doctorName);
            details.add(detail);
        }
        float actual = Math.min(paid, receivable);
        String time = now();
        JsonObject disposal = new JsonObject();
        disposal.addProperty("id", id);
        disposal.addProperty("patientId", patientId);
        disposal.addProperty("doctorId", doctorId);
        disposal.addProperty("doctorName", doctorName);
        disposal.addProperty("clinicName", "演示诊所");
        disposal.addProperty("createTime", time);
        disposal.addProperty("receptionTime", time);
        disposal.addProperty("disposalStatus", actual >= receivable ? 2 : 1);
        disposal.addProperty("ctDiscountRatio", discountRatio);
        disposal.addProperty("totalAmount", total);
        disposal.addProperty("receivableAmount", receivable);
        disposal.addProperty("actualChargesAmout", actual);
        disposal.addProperty("afterDiscountAmout", receivable);
        disposal.addProperty("edit", false);
        disposal.add("hisPatientDisposalDtoList", projects);
        disposals.put(id, disposal);
        // The disposal's bill, as the charge records list shows it: arrears are what remains unpaid.
        float owed = receivable - actual;
        JsonObject bill = new JsonObject();
        bill.addProperty("id", "b-" + nextId++);
        bill.addProperty("billNo", String.format(Locale.ROOT, "SF%06d", bills.size() + 1));
        bill.addProperty("patientId", patientId);
        bill.addProperty("disposalId", id);
        bill.addProperty("billStatus", owed > 0 ? 1 : 2);
        bill.addProperty("bizTime", time);
        bill.addProperty("chargeTime", time);
        bill.addProperty("doctorName", doctorName);
        bill.addProperty("chargePerson", "前台");
        bill.addProperty("operator", "前台");
        bill.addProperty("originAmount", total);
        bill.addProperty("totalAmount", receivable);
        bill.addProperty("receipts", actual);
        bill.addProperty("arrears", owed);
        bill.addProperty("refundedMoney", 0);
        bill.addProperty("clinicShortName", "演示诊所");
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

    private synchronized Object disposalItems(String id) throws ApiError {
        JsonObject disposal = id == null ? null : disposals.get(id);
        if (disposal == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "处置不存在");
        }
        return disposal.get("hisPatientDisposalDtoList");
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

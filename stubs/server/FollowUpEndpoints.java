// Part of the stand-in for the clinic back end (see StandInServer): follow-ups (FollowUpApi). A plan saved is listed
// as not yet followed up in the follow-up centre and on the patient's list; recording it (or recording a new
// follow-up) moves it to the followed-up lists; the script types and content/result templates the pickers show.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * Follow-ups are kept as FollowUpRespBean-shaped JSON objects. followUpStatus: 0 planned (not followed up yet),
 * 1 followed up. createType: 1 from a plan, 2 recorded directly.
 */
public final class FollowUpEndpoints {
    static final int PLANNED = 0;
    static final int DONE = 1;
    /** Follow-up ways (FollowUpDetailActivity's labels for codes 1 to 4). */
    private static final String[][] TYPES = {{"1", "短信"}, {"2", "电话"}, {"3", "微信/QQ"}, {"4", "当面沟通"}};
    private static final String[][] SCRIPT_TYPES = {{"s-1", "术后回访"}, {"s-2", "满意度回访"}};
    /** Templates: id, script type id, name, content; content templates first, then result templates. */
    private static final String[][] CONTENT_TEMPLATES = {
            {"ct-1", "s-1", "拔牙术后", "您好，请问拔牙后伤口是否还有出血或疼痛？"},
            {"ct-2", "s-2", "满意度", "您好，请问您对本次治疗满意吗？"}};
    private static final String[][] RESULT_TEMPLATES = {
            {"rt-1", "s-1", "恢复良好", "患者反馈恢复良好，无不适。"},
            {"rt-2", "s-2", "满意", "患者对治疗表示满意。"}};

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer server;
    private final List<JsonObject> followUps = new ArrayList<>();
    private int nextId = 1;

    private FollowUpEndpoints(StandInServer server) {
        this.server = server;
    }

    public static void register(StandInServer server) {
        FollowUpEndpoints f = new FollowUpEndpoints(server);
        f.seedVisit();
        server.route("follow-up/find-follow-up-by-page/cer", f::centrePage);
        server.route("follow-up/find-patient-follow-up-by-page/cer", f::patientPage);
        server.route("follow-up/detail/cer", request -> f.find(request.dataString("id")).deepCopy());
        server.route("follow-up/delete/cer", f::delete);
        server.route("follow-up/batch-add-plan/cer", f::addPlans);
        server.route("m/followup/record-today/cer", f::recordPlanned);
        server.route("m/followUp/record/cer", f::recordNew);
        server.route("m/followup/type/cer", request -> list("code", "itemName", TYPES));
        server.route("script-type/get-script-types/cer", request -> list("id", "name", SCRIPT_TYPES));
        server.route("follow-up/content/template/find-list-by-page/cer", request -> templates(request, CONTENT_TEMPLATES));
        server.route("follow-up/results/template/find-list-by-page/cer", request -> templates(request, RESULT_TEMPLATES));
        server.route("m/register/search-reception-time/cer", f::receptionTimes);
        // QueryPatientTagReqBean {strategyNum 3, patientId}: the patient's tags (a seeded classic case's patient has no
        // record: empty id, no tags).
        server.route("patient-tag/query-tag/cer", request -> {
            String patientId = request.dataString("patientId");
            if (patientId == null || patientId.isEmpty()) {
                return new ArrayList<>();
            }
            f.patient(patientId);
            return patientTags(server, request, patientId);
        });
    }

    /**
     * The patient's tags as the IM library's PatientTag: the custom tags the patient was given (PatientEndpoints),
     * each shown by its first character in white on the tag's colour.
     */
    static List<Map<String, Object>> patientTags(StandInServer server, Request request, String patientId) throws ApiError {
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        Object custom = server.handler("patient-tag/query-patient-custom-tag/cli")
                .handle(new Request(request.path, body, request.session, request.accessToken, request.headers));
        List<Map<String, Object>> tags = new ArrayList<>();
        for (JsonElement element : new Gson().toJsonTree(custom).getAsJsonArray()) {
            String name = string(element.getAsJsonObject(), "tagName");
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("shortName", name.substring(0, 1));
            tag.put("fullName", name);
            tag.put("fontColor", "#FFFFFF");
            tag.put("backgroundColor", string(element.getAsJsonObject(), "fontColor"));
            tag.put("systemTag", false);
            tags.add(tag);
        }
        return tags;
    }

    /** The seeded patient's (p-1) first visit ten days ago, arrived: the visit its follow-ups are planned for. */
    private void seedVisit() {
        AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
        AppointmentEndpoints.Appointment visit = new AppointmentEndpoints.Appointment();
        visit.corpId = ClinicStore.SEED_CORP_ID;
        visit.patientId = "p-1";
        visit.departmentId = "d-1";
        visit.roomId = "r-1";
        visit.doctorId = 1;
        visit.medicalType = "3";
        visit.start = LocalDateTime.now().minusDays(10).withHour(10).withMinute(0).withSecond(0).withNano(0)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        visit.duration = 30;
        visit.status = AppointmentEndpoints.ARRIVED;
        visit.createTime = visit.start;
        synchronized (state) {
            visit.id = state.newId("ap-");
            state.appointments.add(visit);
        }
    }

    /** The clinic's follow-ups whose status is in followUpStatusArr, plan time first, one page. */
    private synchronized Reply centrePage(Request request) {
        List<Integer> statuses = ints(request.data(), "followUpStatusArr");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : followUps) {
            if (f.get("corpId").getAsInt() == request.session.corpId && (statuses.isEmpty()
                    || statuses.contains(f.get("followUpStatus").getAsInt()))) {
                found.add(f.deepCopy());
            }
        }
        found.sort((a, b) -> string(a, "followUpTime").compareTo(string(b, "followUpTime")));
        return page(request.page(), found);
    }

    /** Body {"data":{"patientId","followUpStatusArr","createType"},"page":{...}}: the patient's follow-ups, newest first. */
    private synchronized Reply patientPage(Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        patient(patientId);
        List<Integer> statuses = ints(request.data(), "followUpStatusArr");
        String createType = request.dataString("createType");
        List<JsonObject> found = new ArrayList<>();
        for (int i = followUps.size() - 1; i >= 0; i--) {
            JsonObject f = followUps.get(i);
            if (patientId.equals(string(f, "patientId")) && (statuses.isEmpty() || statuses.contains(f.get("followUpStatus").getAsInt()))
                    && (createType == null || createType.equals(string(f, "createType")))) {
                found.add(f.deepCopy());
            }
        }
        return page(request.page(), found);
    }

    private synchronized Object delete(Request request) throws ApiError {
        followUps.remove(find(request.dataString("id")));
        return null;
    }

    /** Body {"data":[NewFollowUpPlanReqBean...]}: one planned follow-up per entry; all are checked before any is saved. */
    private synchronized Object addPlans(Request request) throws ApiError {
        JsonElement data = request.data();
        if (!data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "随访计划不能为空");
        }
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray()) {
            JsonObject plan = element.getAsJsonObject();
            JsonObject patient = patient(string(plan, "patientId"));
            String time = isBlank(plan, "followUpTime") ? "" : string(plan, "followUpTime").trim();
            if (time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                time += ":00";
            }
            if (!time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择随访时间");
            }
            if (isBlank(plan, "content")) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "随访内容不能为空");
            }
            JsonObject f = newFollowUp(request, patient, string(plan, "registerId"), PLANNED, "1");
            f.addProperty("followUpTime", time);
            f.addProperty("content", string(plan, "content"));
            int doctorId = plan.has("followUpDoctorId") ? plan.get("followUpDoctorId").getAsInt() : 0;
            int personId = plan.has("followUpPersonId") ? plan.get("followUpPersonId").getAsInt() : 0;
            f.addProperty("followUpDoctorId", doctorId == 0 ? null : String.valueOf(doctorId));
            f.addProperty("followUpDoctor", AppointmentEndpoints.state(server).personName(doctorId));
            f.addProperty("followUpPerson", AppointmentEndpoints.state(server).personName(personId));
            plans.add(f);
        }
        // Each plan is also one of the workbench's open follow-up to-dos until it is recorded.
        for (JsonObject f : plans) {
            f.addProperty("todoId", WorkBenchEndpoints.ledger(server).addTodo(request.session.corpId,
                    WorkBenchEndpoints.TodoKind.FOLLOW_UP, string(f, "patientName"), f.has("sex") ? f.get("sex").getAsInt() : 0,
                    f.has("age") ? f.get("age").getAsInt() : 0, LocalDateTime.parse(string(f, "followUpTime"), DATE_TIME),
                    string(f, "followUpPerson")));
        }
        followUps.addAll(plans);
        return null;
    }

    /** FollowUpDoNowReqBean whose ids are planned follow-ups: each becomes followed up with the content and result. */
    private synchronized Object recordPlanned(Request request) throws ApiError {
        JsonObject data = checkRecord(request);
        List<JsonObject> targets = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray("ids")) {
            targets.add(find(id.getAsString()));
        }
        for (JsonObject f : targets) {
            markDone(request, f, data);
        }
        return null;
    }

    /** FollowUpDoNowReqBean whose ids are patients: a new, already done follow-up for each. */
    private synchronized Object recordNew(Request request) throws ApiError {
        JsonObject data = checkRecord(request);
        List<JsonObject> patients = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray("ids")) {
            patients.add(patient(id.getAsString()));
        }
        for (JsonObject patient : patients) {
            JsonObject f = newFollowUp(request, patient, string(data, "registerId"), DONE, "2");
            f.addProperty("followUpTime", now());
            f.addProperty("followUpPerson", request.session.account.nickName);
            markDone(request, f, data);
            followUps.add(f);
        }
        return null;
    }

    private JsonObject checkRecord(Request request) throws ApiError {
        JsonObject data = request.data().isJsonObject() ? request.data().getAsJsonObject() : new JsonObject();
        if (!data.has("ids") || !data.get("ids").isJsonArray() || data.getAsJsonArray("ids").size() == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择随访记录");
        }
        if (isBlank(data, "content")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "随访内容不能为空");
        }
        if (isBlank(data, "followUpType")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择随访方式");
        }
        return data;
    }

    private void markDone(Request request, JsonObject f, JsonObject data) {
        if (f.has("todoId")) {
            WorkBenchEndpoints.ledger(server).completeTodo(string(f, "todoId"));
        }
        f.addProperty("followUpStatus", DONE);
        f.addProperty("content", string(data, "content"));
        f.addProperty("followUpType", data.get("followUpType").getAsInt());
        f.addProperty("actualFollowUpTime", now());
        f.addProperty("actualFollowUpPerson", request.session.account.nickName);
        if (data.has("results") && data.get("results").isJsonObject()) {
            f.add("results", data.getAsJsonObject("results").deepCopy());
        }
    }

    private JsonObject newFollowUp(Request request, JsonObject patient, String registerId, int status, String createType) {
        JsonObject f = new JsonObject();
        f.addProperty("id", "f-" + nextId++);
        f.addProperty("corpId", request.session.corpId);
        f.addProperty("followUpStatus", status);
        f.addProperty("createType", createType);
        f.addProperty("followUpPlaner", request.session.account.nickName);
        f.addProperty("patientId", string(patient, "patientId"));
        f.addProperty("patientName", string(patient, "patientName"));
        f.addProperty("patientPhone", string(patient, "phone"));
        f.addProperty("patientMedicalRecordNo", string(patient, "medicalRecordNo"));
        if (patient.has("sex") && !patient.get("sex").isJsonNull()) {
            f.addProperty("sex", patient.get("sex").getAsInt());
            f.addProperty("patientSex", patient.get("sex").getAsInt());
        }
        if (patient.has("age") && !patient.get("age").isJsonNull()) {
            f.addProperty("age", patient.get("age").getAsInt());
            f.addProperty("patientAge", patient.get("age").getAsInt());
        }
        f.addProperty("otherCorpsRecord", false);
        ClinicStore.Clinic clinic = server.store().clinic(request.session.corpId);
        f.addProperty("clinicShortName", clinic == null ? null : clinic.name);
        AppointmentEndpoints.Appointment visit = visit(registerId);
        if (visit != null) {
            f.addProperty("registerId", visit.id);
            f.addProperty("registerArriveTime", format(visit.start));
            f.addProperty("visitingDoctor", AppointmentEndpoints.state(server).personName(visit.doctorId));
        }
        return f;
    }

    /** FindListByConditionReqBean {patientId}: the patient's visits (appointments marked arrived), newest first. */
    private List<Map<String, Object>> receptionTimes(Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        patient(patientId);
        AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (state) {
            List<AppointmentEndpoints.Appointment> appointments = new ArrayList<>(state.appointments);
            appointments.sort((a, b) -> Long.compare(b.start, a.start));
            for (AppointmentEndpoints.Appointment a : appointments) {
                if (patientId.equals(a.patientId) && a.status == AppointmentEndpoints.ARRIVED) {
                    Map<String, Object> time = new LinkedHashMap<>();
                    time.put("registerId", a.id);
                    time.put("receptionTime", format(a.start));
                    time.put("doctorId", a.doctorId);
                    time.put("medicalType", a.medicalType);
                    found.add(time);
                }
            }
        }
        return found;
    }

    private AppointmentEndpoints.Appointment visit(String registerId) {
        AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
        synchronized (state) {
            for (AppointmentEndpoints.Appointment a : state.appointments) {
                if (a.id.equals(registerId)) {
                    return a;
                }
            }
        }
        return null;
    }

    private JsonObject find(String id) throws ApiError {
        for (JsonObject f : followUps) {
            if (f.get("id").getAsString().equals(id)) {
                return f;
            }
        }
        throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "随访记录不存在");
    }

    private JsonObject patient(String patientId) throws ApiError {
        JsonObject patient = patientId == null ? null : AppointmentEndpoints.state(server).patients.apply(patientId);
        if (patient == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        return patient;
    }

    /** Templates of the asked script type (all when absent). */
    private static List<Map<String, Object>> templates(Request request, String[][] rows) {
        String typeId = request.dataString("scriptTypeId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] row : rows) {
            if (typeId == null || typeId.isEmpty() || typeId.equals(row[1])) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", row[0]);
                t.put("scriptTypeId", row[1]);
                t.put("scriptName", row[2]);
                t.put("scriptContent", row[3]);
                t.put("enable", 1);
                for (String[] type : SCRIPT_TYPES) {
                    if (type[0].equals(row[1])) {
                        t.put("scriptTypeName", type[1]);
                    }
                }
                found.add(t);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> list(String key, String name, String[][] rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(key, row[0]);
            item.put(name, row[1]);
            list.add(item);
        }
        return list;
    }

    private static List<Integer> ints(JsonElement data, String field) {
        List<Integer> values = new ArrayList<>();
        if (data.isJsonObject() && data.getAsJsonObject().has(field) && data.getAsJsonObject().get(field).isJsonArray()) {
            JsonArray array = data.getAsJsonObject().getAsJsonArray(field);
            for (JsonElement e : array) {
                values.add(e.getAsInt());
            }
        }
        return values;
    }

    private static Reply page(JsonObject pageIn, List<JsonObject> found) {
        int curPage = pageIn.has("curPage") ? pageIn.get("curPage").getAsInt() : 1;
        int pageSize = pageIn.has("pageSize") ? pageIn.get("pageSize").getAsInt() : 10;
        int from = Math.min(Math.max(curPage - 1, 0) * pageSize, found.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", found.size());
        return new Reply(new ArrayList<>(found.subList(from, Math.min(from + pageSize, found.size()))), page);
    }

    private static boolean isBlank(JsonObject object, String field) {
        String value = string(object, field);
        return value == null || value.trim().isEmpty();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }
}

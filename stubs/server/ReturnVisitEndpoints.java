// Part of the stand-in for the clinic back end (see StandInServer): the clinic's return visits (the return-visit centre,
// plans, recording a visit, detail, deletion), return-visit types and patients' tooth examinations with their findings
// (the symptom picker). Return visits live in
// VisitRecordEndpoints.returnVisits(server), so a patient's own list (VisitRecordEndpoints) shows the same ones.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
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
 * Return visits are ReturnVisitRespBean-shaped JSON objects. revertStatus (the app's ReturnVisitBindings): 0 waiting,
 * 1 done, 2 not reached, 3 stopped.
 */
public final class ReturnVisitEndpoints {
    static final int WAITING = 0;
    static final int DONE = 1;
    static final int STOPPED = 3;
    private static final String[][] TYPES = {{"1", "术后回访"}, {"2", "治疗回访"}, {"3", "满意度回访"}};

    private final StandInServer server;
    private int nextId = 1;
    /** Tooth examinations (CheckTimeRespBean plus patientId), newest first, and their findings by examination id. */
    private final List<JsonObject> examinations = new ArrayList<>();
    private final Map<String, List<JsonObject>> findings = new LinkedHashMap<>();

    private ReturnVisitEndpoints(StandInServer server) {
        this.server = server;
    }

    public static void register(StandInServer server) {
        ReturnVisitEndpoints r = new ReturnVisitEndpoints(server);
        server.route("revisit/find-page/cer", r::page);
        server.route("revisit/count/cer", r::count);
        server.route("revisit/detail/cer", request -> r.find(request.dataString(null)).deepCopy());
        server.route("revisit/save/cer", r::save);
        server.route("revisit/add-plan/cer", r::addPlans);
        server.route("revisit/delete/cer", r::delete);
        server.route("revisit/type/list/cli", request -> types());
        server.route("tooth-exam/check-time/list/cer", r::checkTimes);
        server.route("tooth-exam/symptom/page/cer", r::findings);
        // The seeded patient (PatientEndpoints) had two tooth examinations at the desk; an unknown examination has no findings.
        r.addExamination("p-1", 10, new Object[][]{{16, "龋齿"}, {36, "牙龈炎"}});
        r.addExamination("p-1", 40, new Object[][]{{46, "牙髓炎"}});
    }

    /** A tooth examination (CheckTimeRespBean) of the patient some days ago, with its findings (ToothCheckRespBean): {tooth, symptom}. */
    private synchronized void addExamination(String patientId, int daysAgo, Object[][] findings) {
        String time = LocalDate.now().minusDays(daysAgo) + " 10:00:00";
        JsonObject exam = new JsonObject();
        exam.addProperty("id", "te-" + nextId++);
        exam.addProperty("patientId", patientId);
        exam.addProperty("activeTime", time);
        exam.addProperty("createTime", time);
        exam.addProperty("examDoctorName", "演示医生");
        List<JsonObject> found = new ArrayList<>();
        for (Object[] finding : findings) {
            JsonObject symptom = new JsonObject();
            symptom.addProperty("symptomId", "sy-" + nextId++);
            symptom.addProperty("toothPosition", (Integer) finding[0]);
            symptom.addProperty("symptomName", (String) finding[1]);
            symptom.addProperty("toothExamId", string(exam, "id"));
            symptom.addProperty("checkTime", time);
            symptom.addProperty("seekMedicName", "演示医生");
            symptom.addProperty("treatmentStatus", 0);
            symptom.addProperty("treatmentStatusShow", "未治疗");
            symptom.addProperty("followStatus", 0);
            symptom.addProperty("followStatusShow", "未回访");
            symptom.addProperty("associateStatus", 0);
            symptom.addProperty("associateStatusShow", "未关联");
            found.add(symptom);
        }
        examinations.add(exam);
        examinations.sort((a, b) -> string(b, "activeTime").compareTo(string(a, "activeTime")));
        this.findings.put(string(exam, "id"), found);
    }

    /** The patient's tooth examinations, newest first. */
    private synchronized List<JsonObject> checkTimes(Request request) throws ApiError {
        String patientId = string(patient(request.dataString(null)), "patientId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject exam : examinations) {
            if (patientId.equals(string(exam, "patientId"))) {
                found.add(exam.deepCopy());
            }
        }
        return found;
    }

    /** The findings of one examination, one page. */
    private synchronized Reply findings(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject symptom : findings.getOrDefault(String.valueOf(request.dataString(null)), new ArrayList<>())) {
            found.add(symptom.deepCopy());
        }
        return VisitRecordEndpoints.page(request, found);
    }

    /** The findings a recorded visit followed up (ReturnVisit.Symptom {symptomId}) are shown as followed up. */
    private synchronized void markFollowed(String toothExamId, JsonElement followList) {
        for (JsonObject symptom : findings.getOrDefault(String.valueOf(toothExamId), new ArrayList<>())) {
            for (JsonElement followed : followList.getAsJsonArray()) {
                if (followed.isJsonObject() && String.valueOf(string(symptom, "symptomId")).equals(string(followed.getAsJsonObject(), "symptomId"))) {
                    symptom.addProperty("followStatus", 1);
                    symptom.addProperty("followStatusShow", "已回访");
                }
            }
        }
    }

    private List<JsonObject> visits() {
        return VisitRecordEndpoints.returnVisits(server);
    }

    /** ReturnVisitQueryReqBean {revertStatus (all when absent), patientId}: the clinic's return visits, plan date first. */
    private Reply page(Request request) {
        String status = request.dataString("revertStatus");
        String patientId = request.dataString("patientId");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = visits();
        synchronized (all) {
            for (JsonObject visit : all) {
                if (ownClinic(request, visit) && (status == null || status.equals(string(visit, "revertStatus")))
                        && (patientId == null || patientId.equals(string(visit, "patientId")))) {
                    found.add(visit.deepCopy());
                }
            }
        }
        found.sort((a, b) -> String.valueOf(string(a, "planDate")).compareTo(String.valueOf(string(b, "planDate"))));
        return VisitRecordEndpoints.page(request, found);
    }

    /** The clinic's return visits: waiting (0), done (1), stopped (3) and in all. */
    private Map<String, Integer> count(Request request) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("planned", 0);
        counts.put("done", 0);
        counts.put("ended", 0);
        counts.put("total", 0);
        List<JsonObject> all = visits();
        synchronized (all) {
            for (JsonObject visit : all) {
                if (!ownClinic(request, visit)) {
                    continue;
                }
                counts.merge("total", 1, Integer::sum);
                int status = visit.get("revertStatus").getAsInt();
                String key = status == WAITING ? "planned" : status == DONE ? "done" : status == STOPPED ? "ended" : null;
                if (key != null) {
                    counts.merge(key, 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    /**
     * ReturnVisit: with an id, records (or, with revertStatus 0, re-plans) that visit; without one, a new visit of the
     * patient. Done visits need a type and content; stopped ones a reason.
     */
    private Object save(Request request) throws ApiError {
        JsonObject data = data(request);
        int status = data.has("revertStatus") && !data.get("revertStatus").isJsonNull() ? data.get("revertStatus").getAsInt() : DONE;
        if (isBlank(data, "revertTypeId")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择回访类型");
        }
        if (status == STOPPED && isBlank(data, "endReason")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请填写终止回访原因");
        }
        if (status != STOPPED && isBlank(data, "revertContent")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "回访内容不能为空");
        }
        JsonObject visit;
        List<JsonObject> all = visits();
        synchronized (all) {
            if (isBlank(data, "id")) {
                visit = newVisit(request, patient(string(data, "patientId")));
                all.add(visit);
            } else {
                visit = find(string(data, "id"));
            }
            visit.addProperty("revertStatus", status);
            visit.addProperty("revertTypeId", string(data, "revertTypeId"));
            visit.addProperty("revertType", typeName(string(data, "revertTypeId")));
            visit.addProperty("revertContent", string(data, "revertContent"));
            visit.addProperty("rvRemark", string(data, "rvRemark"));
            visit.addProperty("toothExamId", string(data, "toothExamId"));
            if (data.has("followList") && data.get("followList").isJsonArray()) {
                visit.add("symptomList", data.get("followList").deepCopy());
            }
            if (!isBlank(data, "planDate")) {
                visit.addProperty("planDate", string(data, "planDate"));
            }
            if (status == WAITING) {
                return null;
            }
            if (data.has("followList") && data.get("followList").isJsonArray()) {
                markFollowed(string(data, "toothExamId"), data.get("followList"));
            }
            visit.addProperty("executorTime", isBlank(data, "executorTime") ? now() : string(data, "executorTime"));
            visit.addProperty("endReason", status == STOPPED ? string(data, "endReason") : null);
            visit.addProperty("actualExecutor", request.session.account.personId);
            visit.addProperty("actualExecutorName", request.session.account.nickName);
            if (visit.has("todoId")) {
                WorkBenchEndpoints.ledger(server).completeTodo(string(visit, "todoId"));
            }
        }
        return null;
    }

    /** ReturnVisitPlan {planDates, patientId, planExecutor, revertTypeId, revertContent, ...}: one waiting visit per date. */
    private Object addPlans(Request request) throws ApiError {
        JsonObject data = data(request);
        JsonObject patient = patient(string(data, "patientId"));
        if (!data.has("planDates") || !data.get("planDates").isJsonArray() || data.getAsJsonArray("planDates").size() == 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择回访日期");
        }
        if (isBlank(data, "revertTypeId")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择回访类型");
        }
        if (isBlank(data, "revertContent")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "回访内容不能为空");
        }
        List<LocalDate> dates = new ArrayList<>();
        for (JsonElement date : data.getAsJsonArray("planDates")) {
            try {
                dates.add(LocalDate.parse(date.getAsString().trim().substring(0, 10)));
            } catch (RuntimeException e) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "回访日期格式不正确");
            }
        }
        int executor = data.has("planExecutor") && !data.get("planExecutor").isJsonNull() ? data.get("planExecutor").getAsInt() : 0;
        String executorName = executor == request.session.account.personId ? request.session.account.nickName
                : AppointmentEndpoints.state(server).personName(executor);
        List<JsonObject> all = visits();
        synchronized (all) {
            for (LocalDate date : dates) {
                JsonObject visit = newVisit(request, patient);
                visit.addProperty("revertStatus", WAITING);
                visit.addProperty("planDate", date + " 00:00:00");
                visit.addProperty("planExecutor", executor == 0 ? null : executor);
                visit.addProperty("planExecutorName", executorName);
                visit.addProperty("revertTypeId", string(data, "revertTypeId"));
                visit.addProperty("revertType", typeName(string(data, "revertTypeId")));
                visit.addProperty("revertContent", string(data, "revertContent"));
                visit.addProperty("rvRemark", string(data, "rvRemark"));
                visit.addProperty("toothExamId", string(data, "toothExamId"));
                if (data.has("followList") && data.get("followList").isJsonArray()) {
                    visit.add("symptomList", data.get("followList").deepCopy());
                }
                // Each waiting visit is one of the workbench's return-visit to-dos until it is recorded.
                visit.addProperty("todoId", WorkBenchEndpoints.ledger(server).addTodo(request.session.corpId,
                        WorkBenchEndpoints.TodoKind.WAIT_REVERT, string(patient, "patientName"), integer(patient, "sex"),
                        integer(patient, "age"), LocalDateTime.of(date, LocalTime.of(9, 0)), executorName));
                all.add(visit);
            }
        }
        return null;
    }

    private Object delete(Request request) throws ApiError {
        List<JsonObject> all = visits();
        synchronized (all) {
            JsonObject visit = find(request.dataString(null));
            all.remove(visit);
            if (visit.has("todoId")) {
                WorkBenchEndpoints.ledger(server).completeTodo(string(visit, "todoId"));
            }
        }
        return null;
    }

    private JsonObject newVisit(Request request, JsonObject patient) {
        JsonObject visit = new JsonObject();
        visit.addProperty("id", "rv-" + nextId++);
        visit.addProperty("corpId", request.session.corpId);
        ClinicStore.Clinic clinic = server.store().clinic(request.session.corpId);
        visit.addProperty("clinicShortName", clinic == null ? null : clinic.name);
        visit.addProperty("otherCorpsRecord", false);
        visit.addProperty("patientId", string(patient, "patientId"));
        visit.addProperty("patientName", string(patient, "patientName"));
        visit.addProperty("phone", string(patient, "phone"));
        visit.addProperty("medicalRecordNo", string(patient, "medicalRecordNo"));
        visit.addProperty("sex", integer(patient, "sex"));
        visit.addProperty("age", integer(patient, "age"));
        visit.addProperty("createPersonId", request.session.account.personId);
        visit.addProperty("createPerson", request.session.account.nickName);
        visit.addProperty("createTime", now());
        return visit;
    }

    private JsonObject find(String id) throws ApiError {
        List<JsonObject> all = visits();
        synchronized (all) {
            for (JsonObject visit : all) {
                if (String.valueOf(id).equals(string(visit, "id"))) {
                    return visit;
                }
            }
        }
        throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "回访记录不存在");
    }

    private JsonObject patient(String patientId) throws ApiError {
        JsonObject patient = patientId == null ? null : AppointmentEndpoints.state(server).patients.apply(patientId);
        if (patient == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        return patient;
    }

    private static boolean ownClinic(Request request, JsonObject visit) {
        return !visit.has("corpId") || visit.get("corpId").getAsInt() == request.session.corpId;
    }

    private static List<Map<String, Object>> types() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("id", TYPES[i][0]);
            type.put("name", TYPES[i][1]);
            type.put("codeVal", i + 1);
            type.put("enable", true);
            type.put("orderWeight", i);
            list.add(type);
        }
        return list;
    }

    private static String typeName(String id) {
        for (String[] type : TYPES) {
            if (type[0].equals(id)) {
                return type[1];
            }
        }
        return null;
    }

    private static JsonObject data(Request request) {
        return request.data().isJsonObject() ? request.data().getAsJsonObject() : new JsonObject();
    }

    private static boolean isBlank(JsonObject object, String field) {
        String value = string(object, field);
        return value == null || value.trim().isEmpty();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int integer(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}

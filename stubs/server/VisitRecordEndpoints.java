// Part of the stand-in for the clinic back end (see StandInServer): a patient's visit records (HistoricalConsultation),
// computed from the appointments AppointmentEndpoints keeps (the appointment, its state and the clinic it is at) and
// the medical record RecordEndpoints holds for each, and a
// patient's return visits with their counts by state.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Registers three routes on a server: a patient's visit records built from the appointment board,
 * a page of that patient's return visits, and counts of those return visits by state. Return
 * visits sit in one list per server, held in a weak map keyed by the server. Other code adds to
 * that list through returnVisits, and readers lock the list while scanning it. Each handler first
 * looks the patient up in the appointment state and throws the deleted-patient error when the ID
 * is null or the lookup fails. The shared page helper cuts the found rows to one page, with
 * curPage counted from 1 and a page size of 10 by default.
 */
public final class VisitRecordEndpoints {
    /** Return visits (PatientReturnVisitRespBean) per server; the return-visit screens' endpoints add to it. */
    private static final Map<StandInServer, List<JsonObject>> RETURN_VISITS = new WeakHashMap<>();

    private VisitRecordEndpoints() {
    }

    public static synchronized List<JsonObject> returnVisits(StandInServer server) {
        return RETURN_VISITS.computeIfAbsent(server, s -> new ArrayList<>());
    }

    public static void register(StandInServer server) {
        server.route("m/register/find-historical-consultations/cer", request -> records(server, request));
        server.route("revisit/find-patient-page/cer", request -> patientReturnVisits(server, request));
        server.route("revisit/patient-count/cer", request -> returnVisitCounts(server, request.dataString(null)));
    }

    /** The patient's return visits of one revertStatus (all when absent), newest plan first, one page. */
    private static Reply patientReturnVisits(StandInServer server, Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        patient(server, patientId);
        String status = request.dataString("revertStatus");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = returnVisits(server);
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject visit = all.get(i);
                if (patientId.equals(string(visit, "patientId")) && (status == null || status.equals(string(visit, "revertStatus")))) {
                    found.add(visit.deepCopy());
                }
            }
        }
        return page(request, found);
    }

    /** How many of the patient's return visits there are: in all, planned (0), done (1), ended (2). */
    private static Map<String, Integer> returnVisitCounts(StandInServer server, String patientId) throws ApiError {
        patient(server, patientId);
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("total", 0);
        counts.put("planned", 0);
        counts.put("done", 0);
        counts.put("ended", 0);
        String[] keys = {"planned", "done", "ended"};
        List<JsonObject> all = returnVisits(server);
        synchronized (all) {
            for (JsonObject visit : all) {
                if (patientId.equals(string(visit, "patientId"))) {
                    counts.merge("total", 1, Integer::sum);
                    String status = string(visit, "revertStatus");
                    int index = status == null ? -1 : Integer.parseInt(status);
                    if (index >= 0 && index < keys.length) {
                        counts.merge(keys[index], 1, Integer::sum);
                    }
                }
            }
        }
        return counts;
    }

    private static void patient(StandInServer server, String patientId) throws ApiError {
        if (patientId == null || AppointmentEndpoints.state(server).patients.apply(patientId) == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** One page of the list, as the request's page asks (curPage from 1, pageSize 10 unless given). */
    static <T> Reply page(Request request, List<T> found) {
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

    /** The patient's appointments, newest first, one page; registerStatus is the appointment's state. */
    private static Reply records(StandInServer server, Request request) throws ApiError {
        AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
        String patientId = request.dataString("patientId");
        patient(server, patientId);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.ROOT);
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (state) {
            List<AppointmentEndpoints.Appointment> appointments = new ArrayList<>(state.appointments);
            appointments.sort((a, b) -> Long.compare(b.start, a.start));
            for (AppointmentEndpoints.Appointment a : appointments) {
                if (!patientId.equals(a.patientId)) {
                    continue;
                }
                List<String> projects = new ArrayList<>();
                for (String projectId : a.projectIds) {
                    projects.add(state.projects.getOrDefault(projectId, projectId));
                }
                ClinicStore.Clinic clinic = server.store().clinic(a.corpId);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("appointmentId", a.id);
                record.put("appointmentCategory", "0");
                record.put("appointmentDate", day.format(new Date(a.start)));
                record.put("appointmentTimeStart", time.format(new Date(a.start)));
                record.put("appointmentTimeEnd", time.format(new Date(a.start + a.duration * 60_000L)));
                record.put("appointmentProject", String.join("、", projects));
                record.put("appointmentRemark", a.remark);
                record.put("doctorName", state.personName(a.doctorId));
                record.put("consultantId", a.consultantId == 0 ? null : a.consultantId);
                record.put("consultantName", state.personName(a.consultantId));
                record.put("medicalType", a.medicalType == null ? null : state.medicalTypes.get(a.medicalType));
                JsonObject medicalRecord = RecordEndpoints.of(server).recordOfVisit(a.id);
                record.put("hisMedicalRecordPageVo", medicalRecord);
                record.put("medicalRecordIds", medicalRecord == null ? new ArrayList<>()
                        : java.util.Collections.singletonList(string(medicalRecord, "id")));
                record.put("registerStatus", a.status);
                record.put("corpId", a.corpId);
                record.put("clinicShortName", clinic == null ? null : clinic.name);
                record.put("createdTime", full.format(new Date(a.createTime)));
                found.add(record);
            }
        }
        return page(request, found);
    }
}

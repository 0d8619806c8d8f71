// Part of the stand-in for the clinic back end (see StandInServer): the appointment board (AppointmentApi and the
// appointment SMS of SmsApi). Appointments, doctors' daily schedules and the clinic's staff, rooms, departments and
// projects are kept in memory per server; every answer is computed from them and from what the app sent.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

import server.StandInServer.ApiError;
import server.StandInServer.Request;

public final class AppointmentEndpoints {
    /** Appointment states, as ClinicDisplayUtils.getOrderStateText names them. */
    public static final int CONFIRMED = 0;
    public static final int ARRIVED = 1;
    public static final int UNCONFIRMED = 4;
    public static final int CANCELLED = 7;
    public static final int MISSED = 8;
    /** PositionMatcher codes: doctor, consultant, assistant. */
    static final int DOCTOR = 1;
    static final int CONSULTANT = 2;
    static final int ASSISTANT = 6;

    static final Map<Integer, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        STATUS_NAMES.put(UNCONFIRMED, "未确认");
        STATUS_NAMES.put(CONFIRMED, "已确认");
        STATUS_NAMES.put(ARRIVED, "待接诊");
        STATUS_NAMES.put(MISSED, "已失约");
        STATUS_NAMES.put(CANCELLED, "已取消");
    }

    private static final Map<StandInServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private AppointmentEndpoints() {
    }

    public static class Staff {
        public final int personId;
        public final String name;
        public final int position;
        public final String departmentId;
        public final String roomId;

        Staff(int personId, String name, int position, String departmentId, String roomId) {
            this.personId = personId;
            this.name = name;
            this.position = position;
            this.departmentId = departmentId;
            this.roomId = roomId;
        }
    }

    public static class Appointment {
        public String id;
        public int corpId;
        public String patientId;
        public String departmentId;
        public String roomId;
        public int doctorId;
        public int consultantId;
        public int assistantId;
        public String medicalType;
        public List<String> projectIds = new ArrayList<>();
        public String remark;
        public long start;
        public int duration;
        public int status = UNCONFIRMED;
        public int sendMsgStatus;
        public String cancelReason;
        public long createTime;
    }

    public static class Schedule {
        public String id;
        public int corpId;
        public int doctorId;
        public String topic;
        public long start;
        public long end;
        public boolean allDay;
        public String remark;
    }

    /** What the board's calls read and change. Seeded with one clinic roster (the staff PatientEndpoints knows too). */
    public static class State {
        public final List<Staff> staff = new ArrayList<>();
        public final Map<String, String> rooms = new LinkedHashMap<>();
        public final Map<String, String> departments = new LinkedHashMap<>();
        public final Map<String, String> projects = new LinkedHashMap<>();
        public final Map<String, String> medicalTypes = new LinkedHashMap<>();
        /** The patients' records (PatientEndpoints keeps them): patientId -> its fields, or null. */
        public Function<String, JsonObject> patients = id -> null;
        /**
         * The patient's badges as the detail's subStatus names them (PatientEndpoints computes them): member, relation,
         * bindWechat, hasCt, tempPatient, debt; 1 = shown.
         */
        public BiFunction<Request, String, Map<String, Integer>> badges = (request, id) -> new LinkedHashMap<>();
        /** The patient's custom tags as the patient lists give them (PatientEndpoints keeps them). */
        public Function<String, JsonArray> tags = id -> new JsonArray();
        public final List<Appointment> appointments = new ArrayList<>();
        public final List<Schedule> schedules = new ArrayList<>();
        /** Sent appointment SMS: the "data" of each send. */
        public final List<String> sentSms = new ArrayList<>();
        public String businessStartTime = "08:00";
        public String businessEndTime = "20:00";
        public int minorUnit = 15;
        public boolean smsEnabled = true;
        /** SMS agreement version the clinic must sign before SMS go out under its own signature; null = signed. */
        public Integer smsAgreementVersion;
        private int nextId = 1;

        State() {
            staff.add(new Staff(1, "演示医生", DOCTOR, "d-1", "r-1"));
            staff.add(new Staff(2, "李明", DOCTOR, "d-2", "r-2"));
            staff.add(new Staff(3, "王芳", CONSULTANT, "d-1", "r-1"));
            staff.add(new Staff(4, "王助理", ASSISTANT, "d-1", "r-1"));
            rooms.put("r-1", "1号诊室");
            rooms.put("r-2", "2号诊室");
            departments.put("d-1", "口腔全科");
            departments.put("d-2", "正畸科");
            projects.put("p-1", "洁牙");
            projects.put("p-2", "补牙");
            projects.put("p-3", "根管治疗");
            projects.put("p-4", "正畸复诊");
            medicalTypes.put("1", "复诊");
            medicalTypes.put("3", "初诊");
            medicalTypes.put("4", "复查");
        }

        synchronized String newId(String prefix) {
            return prefix + (nextId++);
        }

        Staff person(int personId) {
            for (Staff s : staff) {
                if (s.personId == personId) {
                    return s;
                }
            }
            return null;
        }

        String personName(int personId) {
            Staff s = person(personId);
            return s == null ? null : s.name;
        }

        Appointment appointment(String id) throws ApiError {
            for (Appointment a : appointments) {
                if (a.id.equals(id)) {
                    return a;
                }
            }
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "预约不存在");
        }

        Schedule schedule(String id) throws ApiError {
            for (Schedule s : schedules) {
                if (s.id.equals(id)) {
                    return s;
                }
            }
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "日程不存在");
        }
    }

    public static State state(StandInServer server) {
        return STATES.get(server);
    }

    public static void register(StandInServer server) {
        State state = new State();
        STATES.put(server, state);
        server.route("appointment/find-config/cli", request -> config(state));
        server.route("chain/get-clinic-tree/cli", request -> clinicTree(server.store(), request));
        server.route("person/find-by-condition/cer", request -> staffList(state, request));
        server.route("consulting-room/query/cli", request -> rooms(state, request));
        server.route("department/get-department-chain/cli", request -> departments(state));
        server.route("appointment/appointment-status/cer", request -> statuses());
        server.route("appointment/find-time-list/cli", request -> timeList(state));
        server.route("project/find-project/cer", request -> projects(state));
        server.route("appointment/find-doctor/cer", request -> latestDoctor(state, request));
        server.route("sms-scene/find-sm-status/cli", request -> state.smsEnabled);
        server.route("scheduling/list-page/cli", request -> dutyTimes(state, request));
        server.route("appointment/add/cer", request -> addAppointment(state, request));
        server.route("appointment/update/cer", request -> updateAppointment(state, request));
        server.route("appointment/detail/cer", request -> detail(server.store(), state, request));
        server.route("appointment/find-day-appointment-for-app/cer", request -> dayAppointments(state, request));
        server.route("m/appointment/confirm/cer", request -> setStatus(state, request, UNCONFIRMED, CONFIRMED, "该预约无需确认"));
        server.route("m/appointment/cancel-confirm/cer", request -> setStatus(state, request, CONFIRMED, UNCONFIRMED, "该预约未确认"));
        server.route("appointment/cancel/cer", request -> cancel(state, request));
        server.route("m/appointment/appoint-history/cer", request -> history(state, request));
        server.route("appointment-daily/search/cer", request -> searchSchedules(state, request));
        server.route("appointment-daily/add/cer", request -> saveSchedule(state, request, false));
        server.route("appointment-daily/edit/cer", request -> saveSchedule(state, request, true));
        server.route("appointment-daily/delete/cer", request -> deleteSchedule(state, request));
        server.route("m/sms/send-appointment/cli", request -> sendSms(state, request));
    }

    // ---------------------------------------------------------------- clinic settings and rosters

    private static Map<String, Object> config(State state) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("businessStartTime", state.businessStartTime);
        config.put("businessEndTime", state.businessEndTime);
        config.put("minorUnitShow", state.minorUnit);
        config.put("timeType", 1);
        return config;
    }

    /** The account's clinics: one node when it has one, else a chain node (corpId 0) holding them. */
    private static Map<String, Object> clinicTree(ClinicStore store, Request request) {
        List<Map<String, Object>> clinics = new ArrayList<>();
        for (int corpId : request.session.account.corpIds) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("corpId", corpId);
            node.put("clinicName", store.clinic(corpId).name);
            node.put("children", new ArrayList<>());
            clinics.add(node);
        }
        if (clinics.size() == 1) {
            return clinics.get(0);
        }
        Map<String, Object> chain = new LinkedHashMap<>();
        chain.put("corpId", 0);
        chain.put("clinicName", "连锁总部");
        chain.put("children", clinics);
        return chain;
    }

    private static List<Map<String, Object>> staffList(State state, Request request) {
        String position = request.dataString("positionId");
        String department = request.dataString("departmentId");
        String room = request.dataString("consultingRoomId");
        String corpId = request.dataString("corpId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Staff s : state.staff) {
            if (isSet(position) && !position.equals(String.valueOf(s.position))
                    || isSet(department) && !department.equals(s.departmentId)
                    || isSet(room) && !room.equals(s.roomId)) {
                continue;
            }
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("personId", s.personId);
            person.put("id", String.valueOf(s.personId));
            person.put("personName", s.name);
            person.put("enableStatus", 1);
            person.put("corpId", corpId);
            person.put("departmentId", s.departmentId);
            person.put("departmentName", state.departments.get(s.departmentId));
            list.add(person);
        }
        return list;
    }

    /** The clinic's rooms, or with a personId the room that person works in. */
    private static List<Map<String, Object>> rooms(State state, Request request) {
        String personId = request.dataString("personId");
        Staff person = isSet(personId) ? state.person(Integer.parseInt(personId)) : null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> room : state.rooms.entrySet()) {
            if (isSet(personId) && (person == null || !room.getKey().equals(person.roomId))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", room.getKey());
            item.put("roomCode", room.getKey());
            item.put("roomName", room.getValue());
            list.add(item);
        }
        return list;
    }

    private static List<Map<String, Object>> departments(State state) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> department : state.departments.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", department.getKey());
            item.put("departmentCode", department.getKey());
            item.put("departmentName", department.getValue());
            item.put("status", 1);
            item.put("children", new ArrayList<>());
            list.add(item);
        }
        return list;
    }

    private static List<Map<String, Object>> statuses() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> status : STATUS_NAMES.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("statusName", status.getValue());
            item.put("statusValue", status.getKey());
            item.put("statusTag", status.getKey());
            list.add(item);
        }
        return list;
    }

    /** Durations a booking may take: multiples of the board's unit up to four hours. */
    private static List<Map<String, Object>> timeList(State state) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int minutes = state.minorUnit; minutes <= 240; minutes += state.minorUnit) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("timeId", minutes);
            item.put("timeShow", minutes + "分钟");
            list.add(item);
        }
        return list;
    }

    private static List<Map<String, Object>> projects(State state) {
        List<Map<String, Object>> childs = new ArrayList<>();
        for (Map.Entry<String, String> project : state.projects.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", project.getKey());
            item.put("name", project.getValue());
            childs.add(item);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "常用项目");
        group.put("childs", childs);
        return Collections.singletonList(group);
    }

    /** The doctor of the patient's latest appointment, as a personId string; null when there is none. */
    private static String latestDoctor(State state, Request request) {
        String patientId = request.dataString("patientId");
        Appointment latest = null;
        synchronized (state) {
            for (Appointment a : state.appointments) {
                if (a.patientId.equals(patientId) && a.doctorId > 0 && (latest == null || a.start > latest.start)) {
                    latest = a;
                }
            }
        }
        return latest == null ? null : String.valueOf(latest.doctorId);
    }

    /** The doctor's schedules between startDate and endDate, as duty shifts. */
    private static List<Map<String, Object>> dutyTimes(State state, Request request) {
        String doctorId = request.dataString("doctorId");
        String startDate = request.dataString("startDate");
        String endDate = request.dataString("endDate");
        List<Map<String, Object>> shifts = new ArrayList<>();
        synchronized (state) {
            for (Schedule s : state.schedules) {
                String day = day(s.start);
                if (String.valueOf(s.doctorId).equals(doctorId) && day.compareTo(startDate) >= 0 && day.compareTo(endDate) <= 0) {
                    Map<String, Object> shift = new LinkedHashMap<>();
                    shift.put("shiftShortName", s.topic);
                    shift.put("startTime", time(s.start));
                    shift.put("endTime", time(s.end));
                    shifts.add(shift);
                }
            }
        }
        Map<String, Object> duty = new LinkedHashMap<>();
        duty.put("schedulingList", shifts);
        return Collections.singletonList(duty);
    }

    // ---------------------------------------------------------------- appointments

    private static String addAppointment(State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        Appointment a = new Appointment();
        a.corpId = intOf(data, "corpId", request.session.corpId);
        a.createTime = System.currentTimeMillis();
        fill(a, data);
        check(state, a);
        synchronized (state) {
            a.id = state.newId("ap-");
            state.appointments.add(a);
        }
        // The new appointment's id is the visit's register id (NewConsultViewModel reads it as a string).
        return a.id;
    }

    private static Object updateAppointment(State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        synchronized (state) {
            Appointment a = state.appointment(string(data, "id"));
            if (a.status == CANCELLED) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "预约已取消，不能修改");
            }
            Appointment changed = copy(a);
            fill(changed, data);
            check(state, changed);
            fill(a, data);
        }
        return null;
    }

    private static void fill(Appointment a, JsonObject data) {
        if (data.has("patientId")) a.patientId = string(data, "patientId");
        if (data.has("appointmentTime")) a.start = parse(string(data, "appointmentTime"));
        if (data.has("duration")) a.duration = intOf(data, "duration", 0);
        if (data.has("departmentId")) a.departmentId = idOrNull(string(data, "departmentId"));
        if (data.has("consultingRoomId")) a.roomId = idOrNull(string(data, "consultingRoomId"));
        if (data.has("doctorId")) a.doctorId = intOf(data, "doctorId", 0);
        if (data.has("consultantId")) a.consultantId = intOf(data, "consultantId", 0);
        if (data.has("physicianAssistantId")) a.assistantId = intOf(data, "physicianAssistantId", 0);
        if (data.has("medicalType")) a.medicalType = string(data, "medicalType");
        if (data.has("remark")) a.remark = string(data, "remark");
        if (data.has("sendMsgStatus")) a.sendMsgStatus = intOf(data, "sendMsgStatus", 0);
        if (data.has("projectIds") && data.get("projectIds").isJsonArray()) {
            a.projectIds = new ArrayList<>();
            for (JsonElement id : data.getAsJsonArray("projectIds")) {
                a.projectIds.add(id.getAsString());
            }
        }
    }

    /** The rules a booking must keep: a patient, a time, a length, and no overlap with the doctor's other bookings. */
    private static void check(State state, Appointment a) throws ApiError {
        if (a.patientId == null || a.patientId.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择预约患者");
        }
        if (a.start <= 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择预约时间");
        }
        if (a.duration <= 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择预约时长");
        }
        if (a.doctorId > 0 && state.person(a.doctorId) == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "医生不存在");
        }
        synchronized (state) {
            for (Appointment other : state.appointments) {
                if (!other.id.equals(a.id) && other.status != CANCELLED && a.doctorId > 0 && other.doctorId == a.doctorId
                        && other.start < end(a) && a.start < end(other)) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该医生在此时间段已有预约");
                }
            }
        }
    }

    private static Map<String, Object> setStatus(State state, Request request, int from, int to, String refusal) throws ApiError {
        synchronized (state) {
            Appointment a = state.appointment(request.dataString("id"));
            if (a.status != from) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, refusal);
            }
            a.status = to;
            return null;
        }
    }

    private static Object cancel(State state, Request request) throws ApiError {
        synchronized (state) {
            Appointment a = state.appointment(request.dataString("id"));
            if (a.status != UNCONFIRMED && a.status != CONFIRMED && a.status != MISSED) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该预约不能取消");
            }
            a.status = CANCELLED;
            a.cancelReason = request.dataString("reason");
            return null;
        }
    }

    private static Map<String, Object> detail(ClinicStore store, State state, Request request) throws ApiError {
        String id = request.dataString("appointmentId");
        synchronized (state) {
            Appointment a = state.appointment(id != null ? id : request.dataString("id"));
            Map<String, Object> detail = child(state, a);
            ClinicStore.Clinic clinic = store.clinic(a.corpId);
            detail.put("clinicShortName", clinic == null ? null : clinic.name);
            Map<String, Object> badges = new LinkedHashMap<>(state.badges.apply(request, a.patientId));
            badges.put("first", "3".equals(a.medicalType) ? 1 : 0);
            badges.put("second", "1".equals(a.medicalType) ? 1 : 0);
            int later = 0;
            for (Appointment other : state.appointments) {
                if (other.patientId.equals(a.patientId) && other.start > a.start && other.status != CANCELLED) {
                    later = 1;
                }
            }
            badges.put("afterAppoint", later);
            detail.put("subStatus", badges);
            return detail;
        }
    }

    /** The patient's appointments, newest first. */
    private static List<Map<String, Object>> history(State state, Request request) {
        String patientId = request.dataString("patientId");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (Appointment a : state.appointments) {
                if (a.patientId.equals(patientId)) {
                    Map<String, Object> record = child(state, a);
                    record.put("patientStatus", String.valueOf(a.status));
                    List<String> names = new ArrayList<>();
                    for (String projectId : a.projectIds) {
                        names.add(state.projects.get(projectId));
                    }
                    record.put("projectName", String.join("、", names));
                    // the row shows appointmentTime and endTime run together: the day and start, then "-" and the end
                    record.put("appointmentTime", dateTime(a.start).substring(0, 16));
                    record.put("endTime", "-" + dateTime(end(a)).substring(11, 16));
                    list.add(0, record);
                }
            }
        }
        return list;
    }

    /**
     * The board of one day: the clinic's appointments between startTime and endTime that pass the filter, one
     * column per doctor (boardPosition 1), consultant (2), room (3) or department (4). Without a status filter,
     * cancelled appointments stay off the board.
     */
    private static List<Map<String, Object>> dayAppointments(State state, Request request) {
        JsonObject data = dataObject(request);
        long from = parse(string(data, "startTime"));
        long to = parse(string(data, "endTime"));
        int corpId = intOf(data, "corpId", request.session.corpId);
        int board = intOf(data, "boardPosition", 1);
        List<String> statuses = strings(data, "appointmentStatus");
        List<String> columns = strings(data, board == 3 ? "consultingRoomIds" : board == 4 ? "departmentIds" : "doctorIds");
        Map<String, Map<String, Object>> byColumn = new LinkedHashMap<>();
        synchronized (state) {
            List<Appointment> sorted = new ArrayList<>(state.appointments);
            sorted.sort((x, y) -> Long.compare(x.start, y.start));
            for (Appointment a : sorted) {
                String column = board == 2 ? String.valueOf(a.consultantId) : board == 3 ? a.roomId
                        : board == 4 ? a.departmentId : String.valueOf(a.doctorId);
                if (a.corpId != corpId || a.start < from || a.start > to
                        || (statuses.isEmpty() ? a.status == CANCELLED : !statuses.contains(String.valueOf(a.status)))
                        || !columns.isEmpty() && !columns.contains(column)) {
                    continue;
                }
                Map<String, Object> order = byColumn.get(column);
                if (order == null) {
                    order = new LinkedHashMap<>();
                    order.put("day", day(a.start));
                    order.put("doctorId", board <= 2 && column != null ? Integer.parseInt(column) : 0);
                    order.put("doctorName", board == 3 ? state.rooms.get(column) : board == 4 ? state.departments.get(column)
                            : column == null ? null : state.personName(Integer.parseInt(column)));
                    order.put("doctorDepartmentId", a.departmentId);
                    order.put("doctorDepartmentName", a.departmentId == null ? null : state.departments.get(a.departmentId));
                    order.put("hisAppointmentVoList", new ArrayList<Map<String, Object>>());
                    byColumn.put(column, order);
                }
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) order.get("hisAppointmentVoList");
                children.add(child(state, a));
                order.put("appointmentNum", children.size());
            }
        }
        return new ArrayList<>(byColumn.values());
    }

    /** One appointment with the fields of PatientOrderChildBean and OrderDetailRespBean. */
    private static Map<String, Object> child(State state, Appointment a) {
        JsonObject patient = state.patients.apply(a.patientId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", a.id);
        item.put("corpId", a.corpId);
        item.put("clinicId", String.valueOf(a.corpId));
        item.put("patientId", a.patientId);
        if (patient != null) {
            for (String field : Arrays.asList("patientName", "phone", "medicalRecordNo", "birthdate", "ossId", "pictureUrl")) {
                item.put(field, string(patient, field));
            }
            item.put("sex", intOf(patient, "sex", 0));
            item.put("age", patient.has("age") && !patient.get("age").isJsonNull() ? intOf(patient, "age", 0) : null);
        }
        item.put("appointmentTime", dateTime(a.start));
        item.put("endTime", dateTime(end(a)));
        item.put("duration", a.duration);
        item.put("doctorId", a.doctorId);
        item.put("doctorName", state.personName(a.doctorId));
        item.put("onlyDoctorId", a.doctorId);
        item.put("onlyDoctorName", state.personName(a.doctorId));
        item.put("consultantId", a.consultantId);
        item.put("consultantName", state.personName(a.consultantId));
        item.put("physicianAssistantId", a.assistantId);
        item.put("physicianAssistantName", state.personName(a.assistantId));
        item.put("consultingRoomId", a.roomId);
        item.put("consultingRoomName", a.roomId == null ? null : state.rooms.get(a.roomId));
        item.put("departmentId", a.departmentId);
        item.put("departmentName", a.departmentId == null ? null : state.departments.get(a.departmentId));
        item.put("medicalType", a.medicalType);
        item.put("medicalSettingName", a.medicalType == null ? null : state.medicalTypes.get(a.medicalType));
        item.put("status", a.status);
        item.put("sendMsgStatus", a.sendMsgStatus);
        item.put("remark", a.remark);
        item.put("createTime", dateTime(a.createTime));
        List<Map<String, Object>> projects = new ArrayList<>();
        for (String projectId : a.projectIds) {
            Map<String, Object> project = new LinkedHashMap<>();
            project.put("id", projectId);
            project.put("name", state.projects.get(projectId));
            projects.add(project);
        }
        item.put("projects", projects);
        item.put("linkedNums", new ArrayList<>());
        item.put("patientTagList", state.tags.apply(a.patientId));
        return item;
    }

    // ---------------------------------------------------------------- daily schedules

    private static List<Map<String, Object>> searchSchedules(State state, Request request) {
        String day = request.dataString("dailyTime");
        String corpId = request.dataString("corpId");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (Schedule s : state.schedules) {
                if (day(s.start).equals(day) && String.valueOf(s.corpId).equals(corpId)) {
                    list.add(schedule(state, s));
                }
            }
        }
        return list;
    }

    /** Add (edit = false) or change a schedule; an edit keeps what the body leaves out (the board's drag sends no doctor). */
    private static Object saveSchedule(State state, Request request, boolean edit) throws ApiError {
        JsonObject data = dataObject(request);
        synchronized (state) {
            Schedule s = edit ? state.schedule(string(data, "id")) : new Schedule();
            Schedule changed = new Schedule();
            changed.doctorId = data.has("doctorId") ? intOf(data, "doctorId", 0) : s.doctorId;
            changed.topic = data.has("medicalType") ? string(data, "medicalType") : s.topic;
            changed.start = data.has("dailyStartTime") ? parse(string(data, "dailyStartTime")) : s.start;
            changed.end = data.has("dailyEndTime") ? parse(string(data, "dailyEndTime")) : s.end;
            changed.allDay = data.has("allDay") ? data.get("allDay").getAsBoolean() : s.allDay;
            if (changed.topic == null || changed.topic.trim().isEmpty()) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请输入日程主题");
            }
            if (state.person(changed.doctorId) == null) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择医生");
            }
            if (changed.start <= 0 || changed.end <= changed.start) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "结束时间需晚于开始时间");
            }
            s.corpId = intOf(data, "corpId", edit ? s.corpId : request.session.corpId);
            s.doctorId = changed.doctorId;
            s.topic = changed.topic;
            s.start = changed.start;
            s.end = changed.end;
            s.allDay = changed.allDay;
            if (data.has("remark")) s.remark = string(data, "remark");
            if (!edit) {
                s.id = state.newId("sc-");
                state.schedules.add(s);
            }
        }
        return null;
    }

    private static Object deleteSchedule(State state, Request request) throws ApiError {
        synchronized (state) {
            state.schedules.remove(state.schedule(request.dataString("id")));
        }
        return null;
    }

    private static Map<String, Object> schedule(State state, Schedule s) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", s.id);
        item.put("corpId", s.corpId);
        item.put("doctorId", s.doctorId);
        item.put("doctorName", state.personName(s.doctorId));
        item.put("medicalType", s.topic);
        item.put("dailyTime", day(s.start));
        item.put("dailyStartTime", dateTime(s.start));
        item.put("dailyEndTime", dateTime(s.end));
        item.put("allDay", s.allDay);
        item.put("remark", s.remark);
        return item;
    }

    // ---------------------------------------------------------------- SMS

    /**
     * Sends the appointment SMS. While the clinic has an unsigned agreement version, an SMS that does not ask for
     * the platform signature (confirmMYSign) is not sent and the version is returned instead.
     */
    private static Map<String, Object> sendSms(State state, Request request) {
        JsonObject data = dataObject(request);
        boolean platformSign = data.has("confirmMYSign") && !data.get("confirmMYSign").isJsonNull()
                && data.get("confirmMYSign").getAsBoolean();
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (state) {
            if (state.smsAgreementVersion != null && !platformSign) {
                result.put("nowVer", state.smsAgreementVersion);
                return result;
            }
            state.sentSms.add(data.toString());
        }
        result.put("nowVer", null);
        return result;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject dataObject(Request request) {
        JsonElement data = request.data();
        return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject data, String field) {
        JsonElement value = data.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intOf(JsonObject data, String field, int fallback) {
        String value = string(data, field);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<String> strings(JsonObject data, String field) {
        List<String> list = new ArrayList<>();
        if (data.has(field) && data.get(field).isJsonArray()) {
            JsonArray array = data.getAsJsonArray(field);
            for (JsonElement item : array) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    private static boolean isSet(String id) {
        return id != null && !id.isEmpty() && !"-1".equals(id);
    }

    private static String idOrNull(String id) {
        return isSet(id) ? id : null;
    }

    private static Appointment copy(Appointment a) {
        Appointment c = new Appointment();
        c.id = a.id;
        c.patientId = a.patientId;
        c.start = a.start;
        c.duration = a.duration;
        c.doctorId = a.doctorId;
        return c;
    }

    private static long end(Appointment a) {
        return a.start + a.duration * 60_000L;
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm"; 0 when absent or not a time. */
    static long parse(String text) {
        if (text == null) {
            return 0;
        }
        for (String pattern : Arrays.asList("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim()).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return 0;
    }

    private static String dateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    private static String time(long time) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }
}

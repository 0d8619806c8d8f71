// Part of the stand-in for the clinic back end (see StandInServer): attendance (ClockInApi) and the clinic's shift
// calendar (AppointmentApi.searchShifts, StaffClassificationApi). The clinic's clock-in address, its one shift and
// the staff's daily schedule are kept in memory per server with the clock-ins and the missed-clock-in and leave
// requests; day records, statistics and request lists are computed from them against the shift's times.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.LongSupplier;
import java.util.function.Predicate;

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

public final class AttendanceEndpoints {
    /** attendanceType of a request. */
    public static final int RE_CLOCK_IN = 0;
    public static final int LEAVE = 1;
    /** Request states: under approval, rejected, withdrawn, passed. */
    public static final int PENDING = 0;
    public static final int REJECTED = 1;
    public static final int WITHDRAWN = 2;
    public static final int PASSED = 3;
    /** exceptionType: no clock-in, no clock-out, late, early leave. */
    public static final int NO_GO_WORK = 0;
    public static final int NO_OFF_WORK = 1;
    public static final int LATE = 2;
    public static final int LEAVE_EARLY = 3;

    private static final Map<StandInServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private AttendanceEndpoints() {
    }

    /** One missed-clock-in (补卡) or leave request. */
    public static class Application {
        public String id;
        public int personId;
        /** The clinic the request was made in (the session's). */
        public int corpId;
        public int attendanceType;
        public int exceptionType = -1;
        public String supplementCardDate;
        public String leaveStartTime;
        public String leaveEndTime;
        public String leaveReason;
        public int approverId;
        public int status = PENDING;
        public String createTime;
        public String approveTime;
    }

    public static class State {
        /** The clinic's clock-in address (GCJ-02, as AMap reports it; named after the clinic) and its radius in metres. */
        public double latitude = 30.274150;
        public double longitude = 120.155150;
        public int scope = 500;
        public String shiftId = "s-1";
        public String shiftName = "白班";
        public String shiftShortName = "白";
        public String shiftColor = "#3E7BFA";
        public String startTime = "09:00";
        public String endTime = "18:00";
        /** Every staff member works the shift each day from this day on ("yyyy-MM-dd"): the first of last month. */
        public String scheduledFrom;
        /**
         * The server's "now"; a run may set it to clock in at a chosen time. The system property
         * veldafen.standin.time ("HH:mm") fixes the time of day (the date stays the machine's).
         */
        public LongSupplier clock = System::currentTimeMillis;
        /** Clock-ins and clock-outs by "personId/day": {clock-in time, clock-out time, clinic of the latest clock}. */
        public final Map<String, String[]> clocks = new LinkedHashMap<>();
        public final List<Application> applications = new ArrayList<>();
        /** The push binding each account sent (jpush-person/bind/cli): personId -> {clientId, registerId, type}. */
        public final Map<Integer, String[]> pushBindings = new LinkedHashMap<>();
        private int nextId = 1;

        State() {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, -1);
            scheduledFrom = day(c.getTimeInMillis());
            String time = System.getProperty("veldafen.standin.time");
            if (time != null && !time.isEmpty()) {
                clock = () -> {
                    try {
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                                .parse(day(System.currentTimeMillis()) + " " + time).getTime();
                    } catch (ParseException e) {
                        throw new IllegalArgumentException("veldafen.standin.time is not HH:mm: " + time, e);
                    }
                };
            }
        }

        synchronized String newId() {
            return "att-" + (nextId++);
        }

        Application application(String id) throws ApiError {
            for (Application a : applications) {
                if (a.id.equals(id)) {
                    return a;
                }
            }
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "申请不存在");
        }
    }

    public static State state(StandInServer server) {
        return STATES.get(server);
    }

    public static void register(StandInServer server) {
        State state = new State();
        STATES.put(server, state);
        server.route("app-clock-log/get-clock-info/cer", request -> clockInfo(server, state, request));
        server.route("app-clock-log/get-person-clock-info/cer", request -> personClockInfo(server, state, request));
        server.route("app-clock-log/clock/cer", request -> clock(server, state, request));
        server.route("clock-statistics/get-detail/cer", request -> detail(server, state, request));
        server.route("clock-statistics/get-clock-exp-by-date/cer", request -> expByDate(server, state, request));
        server.route("clock-statistics/get-month-clock-exp-by-date/cer", request -> expByDate(server, state, request));
        server.route("clock-statistics/get-day-sta-by-clinic/cer", request -> dayStatistics(server, state, request));
        server.route("clock-statistics/get-day-attendance-list/cer", request -> dayAttendanceList(server, state, request));
        server.route("clock-statistics/get-month-sta-by-person/cer", request -> personMonth(state, request));
        server.route("clock-statistics/get-month-exp-list/cer", request -> monthExceptions(state, request));
        server.route("clock-statistics/get-month-sta-by-clinic/cer", request -> clinicMonth(server, state, request));
        server.route("clock-statistics/get-month-attendance-list/cer", request -> monthAttendanceList(server, state, request));
        server.route("clock-person/get-approvers/cer", request -> approvers(server, request));
        server.route("app-attendance/get-pre-card-by-id/cer", request -> preCard(state, request));
        server.route("app-attendance/save-app-attendance/cer", request -> save(state, request));
        server.route("app-attendance/find-list-app-attendance-by-self/cer", request -> findBySelf(server, state, request));
        server.route("app-attendance/find-list-app-attendance-by-approver/cer", request -> findByApprover(server, state, request));
        server.route("app-attendance/get-app-attendance-by-id/cer", request -> byId(server, state, request));
        server.route("app-attendance/approve-attendance/cer", request -> approve(state, request));
        server.route("app-attendance/cancel-attendance/cer", request -> cancel(state, request));
        server.route("jpush-person/bind/cli", request -> bindPush(state, request));
        server.route("shift/search/cer", request -> shifts(state));
        server.route("position/search/cer", request -> positions());
        server.route("scheduling/find-list-by-page/cer", request -> schedulingList(server, state, request));
    }

    // ---------------------------------------------------------------- clocking in and out

    private static Map<String, Object> clockInfo(StandInServer server, State state, Request request) {
        int personId = request.session.account.personId;
        Map<String, Object> info = new LinkedHashMap<>();
        String today = day(state.clock.getAsLong());
        synchronized (state) {
            String[] record = state.clocks.get(personId + "/" + today);
            info.put("clockType", record == null || record[0] == null ? 0 : 1);
        }
        if (scheduled(state, today)) {
            info.put("shiftName", state.shiftName);
            info.put("startTime", state.startTime);
            info.put("endTime", state.endTime);
        }
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("longitude", String.valueOf(state.longitude));
        address.put("latitude", String.valueOf(state.latitude));
        address.put("clockAddrName", clinicName(server, request.session.corpId));
        address.put("clockAddrScope", state.scope);
        address.put("clockAddrId", "addr-1");
        info.put("hisClockAddrValidVoList", Collections.singletonList(address));
        return info;
    }

    /** clockStatus: 0 nothing yet, 1 clocked in, 2 clocked out on time, 3 clocked out early. */
    private static Map<String, Object> personClockInfo(StandInServer server, State state, Request request) {
        int personId = request.session.account.personId;
        Map<String, Object> info = new LinkedHashMap<>();
        synchronized (state) {
            String[] record = state.clocks.get(personId + "/" + day(state.clock.getAsLong()));
            int status = 0;
            String clockDate = null;
            if (record != null && record[1] != null) {
                status = isBefore(record[1], state.endTime) ? 3 : 2;
                clockDate = record[1];
            } else if (record != null && record[0] != null) {
                status = 1;
                clockDate = record[0];
            }
            info.put("clockStatus", status);
            info.put("clockDate", clockDate);
            info.put("clockAddrName", record == null ? null : record[2]);
        }
        return info;
    }

    /** clockCode: "0" on time, "1" outside the address's range, "2" late, "3" early leave. */
    private static Map<String, Object> clock(StandInServer server, State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(string(data, "latitude"));
            longitude = Double.parseDouble(string(data, "longitude"));
        } catch (RuntimeException e) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "未获取到定位");
        }
        long now = state.clock.getAsLong();
        String today = day(now);
        if (!scheduled(state, today)) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "今日无排班");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        String clockDate = dateTime(now);
        result.put("clockDate", clockDate);
        result.put("clockAddrName", clinicName(server, request.session.corpId));
        if (distance(latitude, longitude, state.latitude, state.longitude) >= state.scope) {
            result.put("clockCode", "1");
            result.put("clockMsg", "不在打卡范围内");
            return result;
        }
        String key = request.session.account.personId + "/" + today;
        String code;
        synchronized (state) {
            String[] record = state.clocks.get(key);
            if (record == null || record[0] == null) {
                record = new String[]{clockDate, null, null};
                state.clocks.put(key, record);
                code = isBefore(state.startTime, clockDate) ? "2" : "0";
            } else {
                record[1] = clockDate;
                code = isBefore(clockDate, state.endTime) ? "3" : "0";
            }
            // the clinic of the latest clock, shown with it whichever clinic the user works in later
            record[2] = clinicName(server, request.session.corpId);
        }
        result.put("clockCode", code);
        result.put("clockMsg", "0".equals(code) ? "打卡成功" : "2".equals(code) ? "迟到" : "早退");
        return result;
    }

    /** Keeps the push client the account's device bound (its alias, registration id and type) for the reminders. */
    private static Object bindPush(State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String clientId = required(string(data, "clientId"), "clientId不能为空");
        synchronized (state) {
            state.pushBindings.put(request.session.account.personId,
                    new String[]{clientId, string(data, "registerId"), string(data, "type")});
        }
        return null;
    }

    // ---------------------------------------------------------------- one person's days

    /** The record of one person's scheduled day: go-to-work and off-work results, leave. */
    private static final class DayRecord {
        final Map<String, Object> goWork = new LinkedHashMap<>();
        final Map<String, Object> offWork = new LinkedHashMap<>();
        /** exceptionType of each clock still open (not mended by a passed request). */
        final List<Integer> open = new ArrayList<>();
        /** Clocks mended by a passed missed-clock-in request. */
        int mended;
        boolean late;
        boolean early;
        boolean leave;
    }

    /** Null when the day has no shift. */
    private static DayRecord dayRecord(State state, int personId, String day) {
        if (!scheduled(state, day)) {
            return null;
        }
        long now = state.clock.getAsLong();
        String today = day(now);
        DayRecord r = new DayRecord();
        String[] record = state.clocks.get(personId + "/" + day);
        r.leave = onLeave(state, personId, day);
        String goClock = record == null ? null : record[0];
        String offClock = record == null ? null : record[1];
        int goException = -1;
        if (goClock == null) {
            if (day.compareTo(today) < 0 || (day.equals(today) && isBefore(day + " " + state.endTime, dateTime(now)))) {
                goException = NO_GO_WORK;
            }
        } else if (isBefore(day + " " + state.startTime, goClock)) {
            goException = LATE;
        }
        int offException = -1;
        if (offClock == null) {
            if (day.compareTo(today) < 0) {
                offException = NO_OFF_WORK;
            }
        } else if (isBefore(offClock, day + " " + state.endTime)) {
            offException = LEAVE_EARLY;
        }
        fill(state, r, r.goWork, personId, day, goClock, goException, state.startTime);
        fill(state, r, r.offWork, personId, day, offClock, offException, state.endTime);
        r.late = goException == LATE && !r.leave;
        r.early = offException == LEAVE_EARLY && !r.leave;
        return r;
    }

    /** isOk: 0 exception, 1 normal, 2 a request for it is under approval; isCard 1 = mended by a passed request. */
    private static void fill(State state, DayRecord r, Map<String, Object> dto, int personId, String day, String clockDate,
                             int exception, String shiftTime) {
        dto.put("clockDate", clockDate);
        dto.put("shiftTime", shiftTime);
        dto.put("exceptionType", exception);
        int isOk = 1;
        int isCard = 0;
        if (exception >= 0 && !r.leave) {
            Application request = reClockIn(state, personId, day, exception);
            if (request != null && request.status == PASSED) {
                isCard = 1;
                r.mended++;
                // the passed request mends the missing clock at the shift's time
                dto.put("clockDate", clockDate == null ? day + " " + shiftTime + ":00" : clockDate);
            } else if (request != null && request.status == PENDING) {
                isOk = 2;
                r.open.add(exception);
            } else {
                isOk = 0;
                r.open.add(exception);
            }
        }
        dto.put("isOk", isOk);
        dto.put("isCard", isCard);
    }

    private static Application reClockIn(State state, int personId, String day, int exception) {
        Application found = null;
        for (Application a : state.applications) {
            if (a.personId == personId && a.attendanceType == RE_CLOCK_IN && day.equals(a.supplementCardDate)
                    && a.exceptionType == exception && (a.status == PASSED || a.status == PENDING)) {
                if (found == null || a.status == PASSED) {
                    found = a;
                }
            }
        }
        return found;
    }

    private static boolean onLeave(State state, int personId, String day) {
        String shiftStart = day + " " + state.startTime;
        String shiftEnd = day + " " + state.endTime;
        for (Application a : state.applications) {
            if (a.personId == personId && a.attendanceType == LEAVE && a.status == PASSED
                    && a.leaveStartTime != null && a.leaveEndTime != null
                    && a.leaveStartTime.compareTo(shiftEnd) < 0 && a.leaveEndTime.compareTo(shiftStart) > 0) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> detail(StandInServer server, State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String day = string(data, "currentTime");
        if (day == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择日期");
        }
        int personId = intOf(data, "personId", request.session.account.personId);
        Map<String, Object> result = new LinkedHashMap<>();
        List<Map<String, Object>> attendance = new ArrayList<>();
        synchronized (state) {
            DayRecord r = dayRecord(state, personId, day);
            if (r != null) {
                result.put("shiftName", state.shiftName + " " + state.startTime + "-" + state.endTime);
                result.put("goWorkDto", r.goWork);
                result.put("offWorkDto", r.offWork);
                result.put("isLeave", r.leave ? 1 : 0);
            }
            for (Application a : state.applications) {
                if (a.personId == personId && touches(state, a, day)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("attendanceType", a.attendanceType);
                    item.put("createTime", a.createTime);
                    item.put("id", a.id);
                    item.put("status", a.status);
                    attendance.add(item);
                }
            }
        }
        result.put("attendanceList", attendance);
        return result;
    }

    private static boolean touches(State state, Application a, String day) {
        if (a.attendanceType == RE_CLOCK_IN) {
            return day.equals(a.supplementCardDate);
        }
        return a.leaveStartTime != null && a.leaveEndTime != null
                && a.leaveStartTime.compareTo(day + " 23:59:59") <= 0 && a.leaveEndTime.compareTo(day + " 00:00:00") >= 0;
    }

    /** Days between startTime and endTime (up to today) with an open exception: of the person, or of anyone. */
    private static List<Map<String, Object>> expByDate(StandInServer server, State state, Request request) {
        JsonObject data = dataObject(request);
        int personId = intOf(data, "personId", -1);
        List<Map<String, Object>> days = new ArrayList<>();
        String today = day(state.clock.getAsLong());
        synchronized (state) {
            for (String day : days(string(data, "startTime"), string(data, "endTime"))) {
                if (day.compareTo(today) > 0) {
                    break;
                }
                boolean exception = false;
                for (int id : personIds(server, personId)) {
                    DayRecord r = dayRecord(state, id, day);
                    exception |= r != null && !r.leave && (!r.open.isEmpty() || r.late || r.early);
                }
                if (exception) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("day", day);
                    item.put("isExp", 1);
                    days.add(item);
                }
            }
        }
        return days;
    }

    // ---------------------------------------------------------------- the clinic's day and month

    /** The clinic's counts over the days: all normal, not all normal, late, early, missing clocks, mended, leave. */
    private static Map<String, Object> counts(StandInServer server, State state, List<String> days, Integer position) {
        int[] n = new int[8];
        String today = day(state.clock.getAsLong());
        for (AppointmentEndpoints.Staff staff : staff(server)) {
            if (position != null && staff.position != position) {
                continue;
            }
            for (String day : days) {
                DayRecord r = day.compareTo(today) > 0 ? null : dayRecord(state, staff.personId, day);
                if (r == null) {
                    continue;
                }
                count(r, n);
            }
        }
        return countMap(n);
    }

    private static void count(DayRecord r, int[] n) {
        if (r.leave) {
            n[6]++;
            return;
        }
        boolean ok = r.open.isEmpty() && !r.late && !r.early;
        n[ok ? 0 : 1]++;
        n[2] += r.late ? 1 : 0;
        n[3] += r.early ? 1 : 0;
        n[4] += r.open.contains(NO_GO_WORK) ? 1 : 0;
        n[5] += r.open.contains(NO_OFF_WORK) ? 1 : 0;
        n[7] += r.mended;
    }

    private static Map<String, Object> countMap(int[] n) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("allOkNum", n[0]);
        result.put("noAllOkNum", n[1]);
        result.put("goWorkLateNum", n[2]);
        result.put("offWorkLateNum", n[3]);
        result.put("goWorkNoNum", n[4]);
        result.put("offWorkNoNum", n[5]);
        result.put("leaveNum", n[6]);
        result.put("cardNum", n[7]);
        return result;
    }

    private static Map<String, Object> dayStatistics(StandInServer server, State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String day = required(string(data, "currentTime"), "请选择日期");
        int position = intOf(data, "positionId", -1);
        synchronized (state) {
            return counts(server, state, Collections.singletonList(day), position < 0 ? null : position);
        }
    }

    private static Map<String, Object> clinicMonth(StandInServer server, State state, Request request) throws ApiError {
        String month = required(string(dataObject(request), "monthTime"), "请选择月份");
        synchronized (state) {
            return counts(server, state, monthDays(month), null);
        }
    }

    /**
     * The staff scheduled that day with their result; exceptionType filters: -1 all normal, 0..3 (missing clock-in,
     * missing clock-out, late, early); absent = everyone. attendanceStatus 0 normal, 1 exception, 2 on leave.
     */
    private static List<Map<String, Object>> dayAttendanceList(StandInServer server, State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String day = required(string(data, "currentTime"), "请选择日期");
        Integer filter = data.has("exceptionType") && !data.get("exceptionType").isJsonNull() ? intOf(data, "exceptionType", -1) : null;
        int position = intOf(data, "positionId", -1);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (AppointmentEndpoints.Staff staff : staff(server)) {
                if (position >= 0 && staff.position != position) {
                    continue;
                }
                DayRecord r = day.compareTo(day(state.clock.getAsLong())) > 0 ? null : dayRecord(state, staff.personId, day);
                if (r == null) {
                    continue;
                }
                int status = status(r);
                if (filter != null && !matches(r, status, filter)) {
                    continue;
                }
                Map<String, Object> item = person(server, request, staff);
                item.put("attendanceStatus", status);
                item.put("exceptionType", filter != null ? filter : firstException(r));
                item.put("expNum", r.open.size() + (r.late ? 1 : 0) + (r.early ? 1 : 0));
                list.add(item);
            }
        }
        return list;
    }

    /** 0 normal, 1 exception, 2 on leave. */
    private static int status(DayRecord r) {
        return r.leave ? 2 : r.open.isEmpty() && !r.late && !r.early ? 0 : 1;
    }

    private static boolean matches(DayRecord r, int status, int filter) {
        switch (filter) {
            case LATE:
                return r.late;
            case LEAVE_EARLY:
                return r.early;
            case -1:
                return status == 0;
            default:
                return !r.leave && r.open.contains(filter);
        }
    }

    private static Integer firstException(DayRecord r) {
        if (!r.open.isEmpty()) {
            return r.open.get(0);
        }
        return r.late ? LATE : r.early ? LEAVE_EARLY : -1;
    }

    /** Staff with their number of exception days in the month. */
    private static List<Map<String, Object>> monthAttendanceList(StandInServer server, State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String month = required(string(data, "monthTime"), "请选择月份");
        String today = day(state.clock.getAsLong());
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (AppointmentEndpoints.Staff staff : staff(server)) {
                int exceptions = 0;
                for (String day : monthDays(month)) {
                    DayRecord r = day.compareTo(today) > 0 ? null : dayRecord(state, staff.personId, day);
                    exceptions += r != null && status(r) == 1 ? 1 : 0;
                }
                Map<String, Object> item = person(server, request, staff);
                item.put("attendanceStatus", exceptions > 0 ? 1 : 0);
                item.put("expNum", exceptions);
                list.add(item);
            }
        }
        return list;
    }

    /** A staff member in the clinic the caller works in; the caller's own row has the avatar and gender of the account. */
    private static Map<String, Object> person(StandInServer server, Request request, AppointmentEndpoints.Staff staff) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("personId", staff.personId);
        item.put("personName", staff.name);
        ClinicStore.Account account = staff.personId == request.session.account.personId ? request.session.account : null;
        item.put("avatar", account == null ? "" : account.avatar);
        item.put("gender", account == null ? null : account.gender);
        item.put("clinicName", clinicName(server, request.session.corpId));
        AppointmentEndpoints.State appointments = AppointmentEndpoints.state(server);
        String department = appointments == null ? null : appointments.departments.get(staff.departmentId);
        item.put("departmentNameList", department == null ? Collections.emptyList() : Collections.singletonList(department));
        return item;
    }

    // ---------------------------------------------------------------- one person's month

    private static Map<String, Object> personMonth(State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String month = required(string(data, "monthTime"), "请选择月份");
        int personId = intOf(data, "personId", request.session.account.personId);
        String today = day(state.clock.getAsLong());
        int[] n = new int[8];
        int expDay = 0;
        int noExpDay = 0;
        synchronized (state) {
            for (String day : monthDays(month)) {
                DayRecord r = day.compareTo(today) > 0 ? null : dayRecord(state, personId, day);
                if (r == null) {
                    continue;
                }
                count(r, n);
                if (status(r) == 1) {
                    expDay++;
                } else {
                    noExpDay++;
                }
            }
        }
        Map<String, Object> result = countMap(n);
        result.remove("allOkNum");
        result.remove("noAllOkNum");
        result.put("expDay", expDay);
        result.put("noExpDay", noExpDay);
        return result;
    }

    /** expStatus: 0 open, 1 a request is under approval, 2 mended. */
    private static List<Map<String, Object>> monthExceptions(State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String month = required(string(data, "monthTime"), "请选择月份");
        int personId = intOf(data, "personId", request.session.account.personId);
        String today = day(state.clock.getAsLong());
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state) {
            for (String day : monthDays(month)) {
                DayRecord r = day.compareTo(today) > 0 ? null : dayRecord(state, personId, day);
                if (r == null || r.leave) {
                    continue;
                }
                for (Map<String, Object> dto : Arrays.asList(r.goWork, r.offWork)) {
                    int exception = (Integer) dto.get("exceptionType");
                    if (exception < 0) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", personId + "/" + day + "/" + exception);
                    item.put("clockDate", day);
                    item.put("expDateTime", dto.get("clockDate") == null ? day + " " + dto.get("shiftTime") + ":00" : dto.get("clockDate"));
                    item.put("exceptionType", exception);
                    item.put("expPersonId", personId);
                    item.put("shiftValidId", state.shiftId);
                    int isOk = (Integer) dto.get("isOk");
                    item.put("expStatus", (Integer) dto.get("isCard") == 1 ? 2 : isOk == 2 ? 1 : 0);
                    list.add(item);
                }
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- requests and approvals

    private static List<Map<String, Object>> approvers(StandInServer server, Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (AppointmentEndpoints.Staff staff : staff(server)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("personId", staff.personId);
            item.put("personName", staff.name);
            list.add(item);
        }
        return list;
    }

    /** The day's missed clocks that a request may mend: the first open one and how many requests the person made. */
    private static Map<String, Object> preCard(State state, Request request) throws ApiError {
        String day = required(string(dataObject(request), "supplementCardDate"), "请选择补卡日期");
        int personId = request.session.account.personId;
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (state) {
            DayRecord r = dayRecord(state, personId, day);
            int exception = -1;
            if (r != null) {
                for (Map<String, Object> dto : Arrays.asList(r.goWork, r.offWork)) {
                    if (exception < 0 && (Integer) dto.get("isOk") == 0) {
                        exception = (Integer) dto.get("exceptionType");
                    }
                }
            }
            int already = 0;
            String month = day.substring(0, Math.min(7, day.length()));
            for (Application a : state.applications) {
                if (a.personId == personId && a.attendanceType == RE_CLOCK_IN && a.status != WITHDRAWN
                        && a.supplementCardDate != null && a.supplementCardDate.startsWith(month)) {
                    already++;
                }
            }
            result.put("alreadyCardNum", already);
            result.put("exceptionType", exception);
            result.put("shiftName", r == null ? null : state.shiftName + " " + state.startTime + "-" + state.endTime);
        }
        return result;
    }

    private static Object save(State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        Application a = new Application();
        a.personId = request.session.account.personId;
        a.corpId = request.session.corpId;
        a.attendanceType = intOf(data, "attendanceType", RE_CLOCK_IN);
        a.exceptionType = intOf(data, "exceptionType", -1);
        a.approverId = intOf(data, "approverId", 0);
        a.leaveReason = string(data, "leaveReason");
        if (a.approverId <= 0) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择审批人");
        }
        if (a.leaveReason == null || a.leaveReason.trim().isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, a.attendanceType == LEAVE ? "请输入请假事由" : "请输入补卡事由");
        }
        synchronized (state) {
            if (a.attendanceType == LEAVE) {
                a.leaveStartTime = string(data, "leaveStartTime");
                a.leaveEndTime = string(data, "leaveEndTime");
                if (a.leaveStartTime == null || a.leaveEndTime == null) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择请假时间");
                }
                if (a.leaveStartTime.compareTo(a.leaveEndTime) >= 0) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "结束时间需晚于开始时间");
                }
            } else {
                a.supplementCardDate = string(data, "supplementCardDate");
                DayRecord r = a.supplementCardDate == null ? null : dayRecord(state, a.personId, a.supplementCardDate);
                boolean open = false;
                if (r != null) {
                    for (Map<String, Object> dto : Arrays.asList(r.goWork, r.offWork)) {
                        open |= (Integer) dto.get("isOk") == 0 && (Integer) dto.get("exceptionType") == a.exceptionType;
                    }
                }
                if (!open) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该日无需补卡");
                }
            }
            a.id = state.newId();
            a.createTime = dateTime(state.clock.getAsLong());
            state.applications.add(a);
        }
        return a.id;
    }

    private static Map<String, Object> record(StandInServer server, State state, Application a) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", a.id);
        item.put("attendanceType", a.attendanceType);
        item.put("status", a.status);
        item.put("createTime", a.createTime);
        item.put("supplementCardDate", a.supplementCardDate);
        item.put("shiftName", a.attendanceType == RE_CLOCK_IN ? state.shiftName + " " + state.startTime + "-" + state.endTime : null);
        item.put("exceptionType", a.exceptionType);
        item.put("leaveReason", a.leaveReason);
        item.put("leaveStartTime", a.leaveStartTime);
        item.put("leaveEndTime", a.leaveEndTime);
        item.put("approveTime", a.approveTime);
        item.put("approvalCode", a.id.replace("att-", "SP" + a.createTime.substring(0, 10).replace("-", "")));
        item.put("clinicName", clinicName(server, a.corpId));
        item.put("approverId", a.approverId);
        item.put("approverName", name(server, a.approverId));
        item.put("personId", a.personId);
        item.put("personName", name(server, a.personId));
        return item;
    }

    private static Reply findBySelf(StandInServer server, State state, Request request) {
        int personId = request.session.account.personId;
        return find(server, state, request, a -> a.personId == personId);
    }

    private static Reply findByApprover(StandInServer server, State state, Request request) {
        int personId = request.session.account.personId;
        JsonObject data = dataObject(request);
        int applicant = intOf(data, "personId", 0);
        String start = string(data, "startTime");
        String end = string(data, "endTime");
        return find(server, state, request, a -> a.approverId == personId
                && (applicant <= 0 || a.personId == applicant)
                && (start == null || a.createTime.compareTo(start) >= 0)
                && (end == null || a.createTime.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0));
    }

    /** Newest first, filtered by attendanceType (if sent) and statusList (if sent), one page. */
    private static Reply find(StandInServer server, State state, Request request, Predicate<Application> who) {
        JsonObject data = dataObject(request);
        int type = data.has("attendanceType") && !data.get("attendanceType").isJsonNull() ? intOf(data, "attendanceType", -1) : -1;
        List<Integer> statuses = new ArrayList<>();
        if (data.has("statusList") && data.get("statusList").isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray("statusList")) {
                statuses.add(e.getAsInt());
            }
        }
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (state) {
            for (int i = state.applications.size() - 1; i >= 0; i--) {
                Application a = state.applications.get(i);
                if (who.test(a) && (type < 0 || a.attendanceType == type) && (statuses.isEmpty() || statuses.contains(a.status))) {
                    found.add(record(server, state, a));
                }
            }
        }
        int curPage = request.page().has("curPage") ? request.page().get("curPage").getAsInt() : 1;
        int pageSize = request.page().has("pageSize") ? request.page().get("pageSize").getAsInt() : found.size();
        int from = Math.min(Math.max(curPage - 1, 0) * Math.max(pageSize, 0), found.size());
        int to = Math.min(from + Math.max(pageSize, 0), found.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", found.size());
        return new Reply(new ArrayList<>(found.subList(from, to)), page);
    }

    private static Map<String, Object> byId(StandInServer server, State state, Request request) throws ApiError {
        synchronized (state) {
            return record(server, state, state.application(string(dataObject(request), "id")));
        }
    }

    /** The approver passes (3) or rejects (1) the pending requests named by ids. */
    private static Object approve(State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        int status = intOf(data, "status", -1);
        if (status != PASSED && status != REJECTED) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "审批状态有误");
        }
        List<String> ids = new ArrayList<>();
        if (data.has("ids") && data.get("ids").isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray("ids")) {
                ids.add(e.getAsString());
            }
        }
        if (ids.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择审批单");
        }
        int personId = request.session.account.personId;
        synchronized (state) {
            List<Application> chosen = new ArrayList<>();
            for (String id : ids) {
                Application a = state.application(id);
                if (a.approverId != personId) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "无权审批该申请");
                }
                if (a.status != PENDING) {
                    throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该申请已处理");
                }
                chosen.add(a);
            }
            for (Application a : chosen) {
                a.status = status;
                a.approveTime = dateTime(state.clock.getAsLong());
            }
        }
        return null;
    }

    /** The applicant withdraws a request still under approval. */
    private static Object cancel(State state, Request request) throws ApiError {
        synchronized (state) {
            Application a = state.application(string(dataObject(request), "id"));
            if (a.personId != request.session.account.personId) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "只能撤回自己的申请");
            }
            if (a.status != PENDING) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该申请已处理，无法撤回");
            }
            a.status = WITHDRAWN;
            a.approveTime = dateTime(state.clock.getAsLong());
        }
        return null;
    }

    // ---------------------------------------------------------------- shift calendar

    private static List<Map<String, Object>> shifts(State state) {
        Map<String, Object> shift = new LinkedHashMap<>();
        shift.put("name", state.shiftName);
        shift.put("startTime", state.startTime);
        shift.put("endTime", state.endTime);
        return Collections.singletonList(shift);
    }

    /** Staff classifications: the position codes of AppointmentEndpoints (doctor, consultant, assistant). */
    private static List<Map<String, Object>> positions() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] rows = {{String.valueOf(AppointmentEndpoints.DOCTOR), "医生"},
                {String.valueOf(AppointmentEndpoints.CONSULTANT), "咨询师"}, {String.valueOf(AppointmentEndpoints.ASSISTANT), "助理"}};
        for (int i = 0; i < rows.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", rows[i][0]);
            item.put("positionName", rows[i][1]);
            item.put("positionCode", rows[i][0]);
            item.put("orderWeight", String.valueOf(i + 1));
            item.put("enableStatus", 1);
            list.add(item);
        }
        return list;
    }

    /** Each staff member of the classification (positionId; absent or "-1" = all) with the shifts between the two days. */
    private static Reply schedulingList(StandInServer server, State state, Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String from = required(string(data, "currentDayStart"), "请选择日期");
        String to = required(string(data, "currentDayEnd"), "请选择日期");
        String position = string(data, "positionId");
        int personId = intOf(data, "personId", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (AppointmentEndpoints.Staff staff : staff(server)) {
            if ((position != null && !position.isEmpty() && !"-1".equals(position) && !position.equals(String.valueOf(staff.position)))
                    || (personId > 0 && staff.personId != personId)) {
                continue;
            }
            List<Map<String, Object>> shifts = new ArrayList<>();
            for (String day : days(from, to)) {
                if (!scheduled(state, day)) {
                    continue;
                }
                Map<String, Object> shift = new LinkedHashMap<>();
                shift.put("personId", staff.personId);
                shift.put("currentDay", day);
                shift.put("day", day.substring(8));
                shift.put("shiftId", state.shiftId);
                shift.put("shiftName", state.shiftName);
                shift.put("shiftShortName", state.shiftShortName);
                shift.put("startTime", state.startTime);
                shift.put("endTime", state.endTime);
                shift.put("colors", state.shiftColor);
                shifts.add(shift);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("personId", staff.personId);
            item.put("personName", staff.name);
            item.put("phone", "");
            item.put("positionIds", Collections.singletonList(String.valueOf(staff.position)));
            item.put("positionNames", Collections.singletonList(positionName(staff.position)));
            item.put("schedulingPureDtoList", shifts);
            list.add(item);
        }
        int curPage = request.page().has("curPage") ? request.page().get("curPage").getAsInt() : 1;
        int pageSize = request.page().has("pageSize") ? request.page().get("pageSize").getAsInt() : list.size();
        int start = Math.min(Math.max(curPage - 1, 0) * Math.max(pageSize, 0), list.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", list.size());
        return new Reply(new ArrayList<>(list.subList(start, Math.min(start + Math.max(pageSize, 0), list.size()))), page);
    }

    private static String positionName(int position) {
        return position == AppointmentEndpoints.DOCTOR ? "医生" : position == AppointmentEndpoints.CONSULTANT ? "咨询师" : "助理";
    }

    // ---------------------------------------------------------------- helpers

    private static List<AppointmentEndpoints.Staff> staff(StandInServer server) {
        AppointmentEndpoints.State appointments = AppointmentEndpoints.state(server);
        return appointments == null ? Collections.emptyList() : appointments.staff;
    }

    private static List<Integer> personIds(StandInServer server, int personId) {
        List<Integer> ids = new ArrayList<>();
        if (personId > 0) {
            ids.add(personId);
        } else {
            for (AppointmentEndpoints.Staff staff : staff(server)) {
                ids.add(staff.personId);
            }
        }
        return ids;
    }

    private static String name(StandInServer server, int personId) {
        for (AppointmentEndpoints.Staff staff : staff(server)) {
            if (staff.personId == personId) {
                return staff.name;
            }
        }
        return null;
    }

    private static String clinicName(StandInServer server, int corpId) {
        ClinicStore.Clinic clinic = server.store().clinic(corpId);
        return clinic == null ? null : clinic.name;
    }

    private static boolean scheduled(State state, String day) {
        return day != null && day.compareTo(state.scheduledFrom) >= 0;
    }

    /** Whether the first time comes before the second: two "yyyy-MM-dd HH:mm[:ss]" times, or the times of day when one is "HH:mm". */
    private static boolean isBefore(String first, String second) {
        if (first.length() > 10 && second.length() > 10) {
            return (first.substring(0, 11) + timeOfDay(first)).compareTo(second.substring(0, 11) + timeOfDay(second)) < 0;
        }
        return timeOfDay(first).compareTo(timeOfDay(second)) < 0;
    }

    private static String timeOfDay(String text) {
        String time = text.length() > 10 ? text.substring(11) : text;
        return time.length() == 5 ? time + ":00" : time;
    }

    private static String required(String value, String message) throws ApiError {
        if (value == null || value.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, message);
        }
        return value;
    }

    /** The days from start to end, both "yyyy-MM-dd" (a longer text is cut to its day); at most 62 days. */
    private static List<String> days(String start, String end) {
        List<String> days = new ArrayList<>();
        if (start == null || end == null) {
            return days;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(start.substring(0, Math.min(10, start.length()))));
            String last = end.substring(0, Math.min(10, end.length()));
            for (int i = 0; i < 62; i++) {
                String day = format.format(c.getTime());
                if (day.compareTo(last) > 0) {
                    break;
                }
                days.add(day);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            return days;
        }
        return days;
    }

    /** The days of "yyyy-MM" (or of the month of a "yyyy-MM-dd" day). */
    private static List<String> monthDays(String month) {
        String m = month.substring(0, Math.min(7, month.length()));
        List<String> days = new ArrayList<>();
        for (String day : days(m + "-01", m + "-31")) {
            if (day.startsWith(m)) {
                days.add(day);
            }
        }
        return days;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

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

    private static String dateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}

// Part of the stand-in for the clinic back end (see StandInServer): patients and today's registrations. A patient saved
// is then found, listed, searched and edited; triage, receive and referral move a registration through today's list.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * Patients are kept as the JSON objects the app sent (NewPatientReqBean, then PatientBean on edits), keyed by
 * patientId. Registrations carry the app's register status codes: 1 waiting for reception, 2 in treatment, 3 done.
 */
public final class PatientEndpoints {
    /** The app's check-patient code for a patient that no longer exists (AllPatientViewModel, TodayPatientViewModel). */
    static final int PATIENT_DELETED = 10001;
    static final String DOCTOR = "1";
    static final String CONSULTANT = "2";

    static class Staff {
        final int id;
        final String name;
        final String position;

        Staff(int id, String name, String position) {
            this.id = id;
            this.name = name;
            this.position = position;
        }
    }

    static class Register {
        final String id;
        final String patientId;
        final String createTime;
        /** The clinic the visit was registered in. */
        int corpId;
        int status = 1;
        Staff doctor;
        Staff consultant;
        String medicalType;
        String receptionTime;
        String remark;

        Register(String id, String patientId, String createTime) {
            this.id = id;
            this.patientId = patientId;
            this.createTime = createTime;
        }
    }

    private static final Gson GSON = new Gson();
    private static final Map<StandInServer, PatientEndpoints> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());
    private final Map<String, JsonObject> patients = new LinkedHashMap<>();
    private final List<Register> registers = new ArrayList<>();
    private final List<Staff> staff = Arrays.asList(new Staff(1, "演示医生", DOCTOR), new Staff(2, "李明", DOCTOR),
            new Staff(3, "王芳", CONSULTANT));
    private final String[][] groups = {{"g-1", "VIP患者"}, {"g-2", "正畸患者"}, {"g-3", "种植患者"}};
    private final String[][] tags = {{"t-1", "老客户", "#F96300", "#FFEBD9"}, {"t-2", "敏感", "#DF291F", "#FFDCDA"}};
    private final String[][] chiefProjects = {{"c-1", "牙痛"}, {"c-2", "牙齿矫正"}, {"c-3", "洗牙"}};
    private final String[][] consultProjects = {{"cp-1", "种植牙"}, {"cp-2", "隐形矫正"}};
    private final String[][] medicalTypes = {{"1", "复诊"}, {"3", "初诊"}, {"4", "复查"}};
    /** The phone owners (dictionary ct_phone_owner): code, name. */
    private static final String[][] PHONE_OWNERS = {{"1", "本人"}, {"2", "父亲"}, {"3", "母亲"}, {"4", "配偶"}, {"5", "子女"},
            {"6", "其他"}};
    /** The fields of a patient's customer relations (客户关系): who looks after the patient. */
    private static final String[] RELATIONS = {"netMarketerId", "consultantId", "developerId", "respDoctor"};
    /** The name field PatientBean reads for each relation. */
    private static final String[] RELATION_NAMES = {"netMarketerName", "consultantName", "developerName", "respDoctorName"};
    /** Regions (dictionary ct_region): code, name, parent code ("" for provinces). */
    private static final String[][] REGIONS = {{"11", "北京市", ""}, {"44", "广东省", ""}, {"1101", "北京市", "11"},
            {"4401", "广州市", "44"}, {"110101", "东城区", "1101"}, {"440106", "天河区", "4401"}};
    /** Nations (dictionary ct_nation): code, name. */
    private static final String[][] NATIONS = {{"1", "汉族"}, {"2", "回族"}, {"3", "满族"}};
    /**
     * The clinic's own patient columns (NewPatientCustomInfoDetailRespBean): id, name, freeFormType (0 text, 1 one
     * option, 2 several), then the options' keys and names.
     */
    private static final String[][] CUSTOM_COLUMNS = {{"custom-hobby", "兴趣爱好", "0"},
            {"custom-channel", "了解渠道", "1", "o-1", "朋友推荐", "o-2", "网络广告", "o-3", "路过门店"},
            {"custom-concern", "关注问题", "2", "o-4", "牙齿美白", "o-5", "口气清新", "o-6", "牙齿矫正"}};
    private final StandInServer server;
    private int nextPatient = 1;
    private int nextRegister = 1;

    private PatientEndpoints(StandInServer server) {
        this.server = server;
    }

    public static void register(StandInServer server) {
        PatientEndpoints p = new PatientEndpoints(server);
        INSTANCES.put(server, p);
        // One patient the clinic already has, to open from the patients screen; a member of the clinic.
        JsonObject seed = new JsonObject();
        seed.addProperty("patientId", "p-" + p.nextPatient);
        seed.addProperty("id", "p-" + p.nextPatient);
        seed.addProperty("patientName", "演示患者");
        seed.addProperty("phone", "13900000009");
        seed.addProperty("sex", 1);
        seed.addProperty("age", 30);
        seed.addProperty("medicalRecordNo", p.nextRecordNo());
        seed.addProperty("patientType", 0);
        seed.addProperty("patientStatus", 0);
        seed.addProperty("firstRegisterDate", "");
        seed.addProperty("member", 1);
        seed.addProperty("corpId", ClinicStore.SEED_CORP_ID);
        seed.addProperty("patientCorpId", ClinicStore.SEED_CORP_ID);
        p.patients.put("p-" + p.nextPatient++, seed);
        AppointmentEndpoints.state(server).patients = id -> { synchronized (p) { return p.patients.get(id); } };
        AppointmentEndpoints.state(server).badges = p::badges;
        AppointmentEndpoints.state(server).tags = id -> { synchronized (p) { return p.patients.containsKey(id) ? p.tagsOf(p.patients.get(id)) : new JsonArray(); } };
        server.route("m/patient/save/cer", request -> p.save(request, 0));
        server.route("m/patient/save/tmp/cer", request -> p.save(request, 1));
        server.route("m/patient/update-patient-consult/cer", p::update);
        server.route("m/patient/update-patient-consult/tmp/cer", p::update);
        server.route("m/patient/get-patient-and-consult/cer", request -> p.patientBean(p.patient(request.dataString("patientId"))));
        server.route("m/patient/get-patient-info/cer", request -> p.patientInfo(p.patient(request.dataString(null))));
        server.route("patient/check-patient-del-status/cli", request -> {
            p.patient(request.dataString(null));
            return null;
        });
        server.route("m/patient/page/cer", p::page);
        server.route("m/patient/find-list-top/cer", p::fuzzy);
        server.route("patient-no/find-next/cer", request -> p.nextRecordNo());
        server.route("grouping/find-all/cer", request -> p.groupList());
        server.route("grouping/find-patient-group/cli", p::patientGroup);
        server.route("grouping/batch/cer", p::moveToGroups);
        server.route("patient-tag/query-custom-tag/cer", request -> p.tagList());
        server.route("patient-tag/query-patient-custom-tag/cli", request -> p.tagsOf(p.patient(request.dataString("patientId"))));
        server.route("patient-tag/bind-tag/cer", p::bindTags);
        server.route("medical-setting/find-source-tree/cli", request -> sourceTree());
        server.route("medical-setting/find-source-details/cli", p::sourceDetails);
        server.route("user/column-setting-query/cli", request -> columns());
        server.route("patient-custom-column-setting/list/multi/cli", request -> customColumns());
        server.route("route-mobile/dict/all", PatientEndpoints::dictionary);
        server.route("m/manager/get-patient-chat-info/cli", p::chatInfo);
        server.route("treatment-stage/find-list/cer", p::treatmentStages);
        server.route("m/register/patients-of-today/cer", p::today);
        server.route("register/has-triage-today/cli", request -> p.registerOfToday(request.dataString("patientId")) != null);
        server.route("register/get-medical-status/cer", request -> p.medicalStatus(request.dataString("patientId")));
        server.route("medical-setting/find-list/cli", request -> p.medicalTypeList());
        server.route("m/find-reception-dict/cli", request -> 1);
        server.route("m/bmedical/cate/list-for-new/cli", request -> codeNames("code", "name", p.chiefProjects));
        server.route("consultation/find-all/cli", request -> codeNames("id", "consultProjectName", p.consultProjects));
        server.route("m/find-play-voice/cli", request -> playVoice());
        server.route("m/find-person-with-keys/cli", p::persons);
        server.route("person/find-list-with-triage/cer", p::doctors);
        server.route("patient/triage-doctor-new/cer", p::triage);
        server.route("m/call-num/cli", request -> p.register(request.dataString("registerId"), true).id);
        server.route("m/register/recept/cer", p::receive);
        server.route("m/register/referral-doctor/cer", p::referral);
    }

    private synchronized String save(Request request, int patientType) throws ApiError {
        JsonObject data = dataObject(request);
        if (isBlank(data, "patientName")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "患者姓名不能为空");
        }
        String no = string(data, "medicalRecordNo");
        for (JsonObject other : patients.values()) {
            if (no != null && no.equals(string(other, "medicalRecordNo"))) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "病历号已存在");
            }
        }
        String id = "p-" + nextPatient;
        if (no == null || no.isEmpty()) {
            data.addProperty("medicalRecordNo", nextRecordNo());
        }
        nextPatient++;
        data.addProperty("patientId", id);
        data.addProperty("id", id);
        data.addProperty("patientType", patientType);
        data.addProperty("patientStatus", 0);
        if (isBlank(data, "firstRegisterDate")) {
            data.addProperty("firstRegisterDate", "");
        }
        data.addProperty("corpId", request.session.corpId);
        data.addProperty("patientCorpId", request.session.corpId);
        patients.put(id, data);
        return id;
    }

    private synchronized Object update(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        String id = string(data, "patientId") != null ? string(data, "patientId") : string(data, "id");
        JsonObject patient = patient(id);
        if (data.has("patientName") && isBlank(data, "patientName")) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "患者姓名不能为空");
        }
        for (Map.Entry<String, JsonElement> field : data.entrySet()) {
            patient.add(field.getKey(), field.getValue());
        }
        patient.addProperty("patientId", id);
        patient.addProperty("id", id);
        return null;
    }

    private synchronized JsonObject patient(String id) throws ApiError {
        JsonObject patient = id == null ? null : patients.get(id);
        if (patient == null) {
            throw new ApiError(PATIENT_DELETED, "该患者已被删除");
        }
        return patient;
    }

    /** The patient as PatientBean: what was saved, plus its groups' names and its phone as multiPhone. */
    private synchronized JsonObject patientBean(JsonObject patient) {
        JsonObject bean = patient.deepCopy();
        JsonArray names = new JsonArray();
        for (String groupId : ids(patient, "groupIds")) {
            for (String[] group : groups) {
                if (group[0].equals(groupId)) {
                    names.add(group[1]);
                }
            }
        }
        bean.add("groupNames", names);
        bean.add("patientTagList", tagsOf(patient));
        if (!bean.has("multiPhone") && string(patient, "phone") != null) {
            JsonArray phones = new JsonArray();
            JsonObject phone = new JsonObject();
            phone.addProperty("phone", string(patient, "phone"));
            phone.addProperty("phoneOwnerCodeId", "1");
            phone.addProperty("phoneOwnerCodeName", "本人");
            phones.add(phone);
            bean.add("multiPhone", phones);
        }
        addNames(bean);
        Register last = lastRegister(string(patient, "patientId"));
        if (last != null && last.doctor != null) {
            bean.addProperty("doctorId", String.valueOf(last.doctor.id));
            bean.addProperty("doctorName", last.doctor.name);
            bean.addProperty("registerId", last.id);
        }
        return bean;
    }

    /**
     * The names PatientBean shows for the codes the app saved: the relations' staff, nation, source, region, the
     * medical categories and chief projects, and each custom column's name and value (the text, or the options' names).
     */
    private void addNames(JsonObject bean) {
        AppointmentEndpoints.State board = AppointmentEndpoints.state(server);
        for (int i = 0; i < RELATIONS.length; i++) {
            String id = string(bean, RELATIONS[i]);
            bean.addProperty(RELATION_NAMES[i], id == null || !id.matches("\\d+") ? null : board.personName(Integer.parseInt(id)));
        }
        bean.addProperty("nationName", nameOf(NATIONS, string(bean, "nation")));
        bean.addProperty("sourceTypeName", sourceName(string(bean, "sourceType")));
        String[] levels = {"province", "city", "district"};
        for (String level : levels) {
            bean.addProperty(level + "Name", nameOf(REGIONS, string(bean, level)));
        }
        bean.add("medicalCategoryList", categories(string(bean, "medicalCategoryIds")));
        bean.add("chiefProjects", categories(string(bean, "chiefProjectIds")));
        JsonArray columns = new JsonArray();
        for (JsonElement element : bean.has("customColumnData") && bean.get("customColumnData").isJsonArray()
                ? bean.getAsJsonArray("customColumnData") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            String key = string(item, "key");
            for (String[] column : CUSTOM_COLUMNS) {
                if (column[0].equals(string(item, "columnId"))) {
                    item.addProperty("columnName", column[1]);
                    List<String> names = new ArrayList<>();
                    for (int i = 3; i < column.length; i += 2) {
                        if (key != null && Arrays.asList(key.split(",")).contains(column[i])) {
                            names.add(column[i + 1]);
                        }
                    }
                    item.addProperty("value", "0".equals(column[2]) ? key : String.join(",", names));
                }
            }
            columns.add(item);
        }
        bean.add("customColumnData", columns);
    }

    /** The medical categories (the chief projects' list) of comma-separated codes: {medicalCategoryId, medicalCategoryName}. */
    private JsonArray categories(String codes) {
        JsonArray list = new JsonArray();
        for (String code : codes == null ? new String[0] : codes.split(",")) {
            String name = nameOf(chiefProjects, code);
            if (name != null) {
                JsonObject item = new JsonObject();
                item.addProperty("medicalCategoryId", code);
                item.addProperty("medicalCategoryName", name);
                list.add(item);
            }
        }
        return list;
    }

    /** The name of a source: a node of the source tree, or an introducing patient or staff member. */
    private String sourceName(String id) {
        for (Object node : sourceTree()) {
            List<Object> nodes = new ArrayList<>();
            nodes.add(node);
            nodes.addAll((List<?>) ((Map<?, ?>) node).get("children"));
            for (Object each : nodes) {
                if (((Map<?, ?>) each).get("id").equals(id)) {
                    return (String) ((Map<?, ?>) each).get("medicalSettingName");
                }
            }
        }
        if (id != null && patients.containsKey(id)) {
            return string(patients.get(id), "patientName");
        }
        Staff person = staff(id);
        return person == null ? null : person.name;
    }

    private static String nameOf(String[][] rows, String code) {
        for (String[] row : rows) {
            if (row[0].equals(code)) {
                return row[1];
            }
        }
        return null;
    }

    /** The patient as PatientInfoRespBean: the saved fields, plus the last visit's time (epoch millis) and doctor. */
    private synchronized JsonObject patientInfo(JsonObject patient) {
        JsonObject info = patient.deepCopy();
        info.add("patientTagVoList", tagsOf(patient));
        Register last = lastRegister(string(patient, "patientId"));
        if (last != null) {
            info.addProperty("registerId", last.id);
            try {
                info.addProperty("registerTime", String.valueOf(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(last.createTime).getTime()));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            if (last.doctor != null) {
                info.addProperty("doctorId", last.doctor.id);
                info.addProperty("doctorName", last.doctor.name);
            }
        }
        return info;
    }

    /**
     * All patients matching the key (name, phone or record number) and the filter, newest first, one page of them
     * (HisPatientListVosDTO). The filter's dates bound the first and the latest visit; its flags (1 = set) ask for members, patients in arrears,
     * bound to a WeChat fan, with a customer relation, or with images.
     */
    private Reply page(Request request) {
        JsonObject query = dataObject(request);
        String key = string(query, "key");
        List<String> groupFilter = ids(query, "groupIdList");
        List<JsonObject> candidates = new ArrayList<>();
        synchronized (this) {
            for (JsonObject patient : patients.values()) {
                if (matches(patient, key)
                        && (groupFilter.isEmpty() || !java.util.Collections.disjoint(groupFilter, ids(patient, "groupIds")))
                        && (string(query, "patientType") == null
                        || query.get("patientType").getAsInt() == integer(patient, "patientType"))) {
                    candidates.add(0, patient);
                }
            }
        }
        List<Object> found = new ArrayList<>();
        for (JsonObject patient : candidates) {
            String id = string(patient, "patientId");
            List<String[]> visits = visits(id);
            if (!within(visits.isEmpty() ? null : visits.get(0)[0], query, "firstRegisterDate")
                    || !within(visits.isEmpty() ? null : visits.get(visits.size() - 1)[0], query, "treatmentDate")
                    || flag(query, "isMember") && integer(patient, "member") != 1
                    || flag(query, "isArrearage") && arrears(request, id) <= 0
                    || flag(query, "isBindWeChat") && weChat(request, id) == null
                    || flag(query, "isRelation") && !hasRelation(patient)
                    || flag(query, "hasImage") && imageGroups(request, id).size() == 0) {
                continue;
            }
            found.add(listItem(request, patient, visits));
        }
        int curPage = request.page().has("curPage") ? request.page().get("curPage").getAsInt() : 1;
        int pageSize = request.page().has("pageSize") ? request.page().get("pageSize").getAsInt() : 10;
        int from = Math.min(Math.max(curPage - 1, 0) * pageSize, found.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", found.size());
        return new Reply(new ArrayList<>(found.subList(from, Math.min(from + pageSize, found.size()))), page);
    }

    private JsonObject listItem(Request request, JsonObject patient, List<String[]> visits) {
        JsonObject item = summary(request, patient);
        item.addProperty("patientStatus", integer(patient, "patientStatus"));
        item.addProperty("patientType", integer(patient, "patientType"));
        JsonArray appointments = new JsonArray();
        Register register;
        synchronized (this) {
            register = registerOfToday(string(patient, "patientId"));
        }
        if (register != null && register.status == 1) {
            JsonObject appointment = new JsonObject();
            appointment.addProperty("id", register.id);
            appointment.addProperty("registerId", register.id);
            appointment.addProperty("patientId", register.patientId);
            appointment.addProperty("doctorId", register.doctor == null ? null : String.valueOf(register.doctor.id));
            appointment.addProperty("doctorName", register.doctor == null ? null : register.doctor.name);
            appointment.addProperty("appointmentTime", register.createTime);
            appointment.addProperty("startTime", register.createTime);
            appointment.addProperty("status", register.status);
            appointments.add(appointment);
        }
        item.add("appointmentList", appointments);
        if (!visits.isEmpty()) {
            String[] first = visits.get(0);
            String[] last = visits.get(visits.size() - 1);
            item.addProperty("firstRegisterDate", first[0]);
            item.addProperty("firstRegisterDoctorName", first[1]);
            item.addProperty("lastRegisterDate", last[0]);
            item.addProperty("lastRegisterDoctorName", last[1]);
            item.addProperty("lastRegisterDoctorId", last[2] == null ? null : Integer.valueOf(last[2]));
        }
        return item;
    }

    /**
     * The fields the patient lists share: name, phone, sex, age, record number, avatar, clinic, and its tags: the custom
     * ones, then the icons of a member (imageId 1), a WeChat fan (2) and a customer relation (3).
     */
    private JsonObject summary(Request request, JsonObject patient) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"patientId", "patientName", "phone", "sex", "age", "birthdate", "medicalRecordNo",
                "ossId", "pictureUrl", "patientSource", "corpId", "patientCorpId"}) {
            if (patient.has(field)) {
                item.add(field, patient.get(field));
            }
        }
        item.addProperty("otherCorpsPatient", false);
        JsonArray tags = tagsOf(patient);
        String id = string(patient, "patientId");
        boolean[] icons = {integer(patient, "member") == 1, weChat(request, id) != null, hasRelation(patient)};
        String[] names = {"会员", "微信", "关系人"};
        for (int i = 0; i < icons.length; i++) {
            if (icons[i]) {
                JsonObject icon = new JsonObject();
                icon.addProperty("shortName", names[i]);
                icon.addProperty("fullName", names[i]);
                icon.addProperty("imageId", i + 1);
                tags.add(icon);
            }
        }
        item.add("patientTagList", tags);
        return item;
    }

    /** The badges of the appointment detail (OrderDetailRespBean.SubStatus) the patient has earned. */
    private Map<String, Integer> badges(Request request, String patientId) {
        JsonObject patient;
        synchronized (this) {
            patient = patients.get(patientId);
        }
        Map<String, Integer> badges = new LinkedHashMap<>();
        if (patient != null) {
            badges.put("member", integer(patient, "member") == 1 ? 1 : 0);
            badges.put("relation", hasRelation(patient) ? 1 : 0);
            badges.put("bindWechat", weChat(request, patientId) != null ? 1 : 0);
            badges.put("hasCt", imageGroups(request, patientId).size() > 0 ? 1 : 0);
            badges.put("tempPatient", integer(patient, "patientType") == 1 ? 1 : 0);
            badges.put("debt", arrears(request, patientId) > 0 ? 1 : 0);
        }
        return badges;
    }

    /** The patient's visits, oldest first: its registrations and its arrived appointments ({time, doctor, doctor's id}). */
    private List<String[]> visits(String patientId) {
        List<String[]> visits = new ArrayList<>();
        synchronized (this) {
            for (Register register : registers) {
                if (register.patientId.equals(patientId)) {
                    visits.add(new String[]{register.createTime, register.doctor == null ? null : register.doctor.name,
                            register.doctor == null ? null : String.valueOf(register.doctor.id)});
                }
            }
        }
        AppointmentEndpoints.State board = AppointmentEndpoints.state(server);
        synchronized (board) {
            for (AppointmentEndpoints.Appointment a : board.appointments) {
                if (a.status == AppointmentEndpoints.ARRIVED && patientId.equals(a.patientId)) {
                    visits.add(new String[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(a.start)),
                            board.personName(a.doctorId), a.doctorId > 0 ? String.valueOf(a.doctorId) : null});
                }
            }
        }
        visits.sort((x, y) -> x[0].compareTo(y[0]));
        return visits;
    }

    /** Whether the time lies in the query's range {field}Start..{field}End ("yyyy-MM-dd HH:mm:ss"); no range lets all in. */
    private static boolean within(String time, JsonObject query, String field) {
        String start = string(query, field + "Start");
        String end = string(query, field + "End");
        if ((start == null || start.isEmpty()) && (end == null || end.isEmpty())) {
            return true;
        }
        return time != null && (start == null || start.isEmpty() || time.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || time.compareTo(end) <= 0);
    }

    private static boolean flag(JsonObject query, String field) {
        return "1".equals(string(query, field));
    }

    private static boolean hasRelation(JsonObject patient) {
        for (String field : RELATIONS) {
            if (!isBlank(patient, field)) {
                return true;
            }
        }
        return false;
    }

    /** What the patient owes: the arrears of its bills (the charge records, RecordEndpoints). */
    private double arrears(Request request, String patientId) {
        double owed = 0;
        JsonElement bills = ask(request, "m/bill/search/cer", patientIdData(patientId));
        for (JsonElement bill : bills.isJsonArray() ? bills.getAsJsonArray() : new JsonArray()) {
            owed += bill.getAsJsonObject().get("arrears").getAsDouble();
        }
        return owed;
    }

    /** The name of the WeChat fan the patient is bound to (CommunicationEndpoints), or null. */
    private String weChat(Request request, String patientId) {
        JsonElement info = ask(request, "chatting/get-patient-wx-info/cer", patientIdData(patientId));
        return info.isJsonObject() && integer(info.getAsJsonObject(), "wxChatStatus") == 0 && info.getAsJsonObject().has("cId")
                ? string(info.getAsJsonObject(), "showName") : null;
    }

    /** The patient's images grouped by visit (ImageEndpoints), all types. */
    private JsonArray imageGroups(Request request, String patientId) {
        JsonObject data = patientIdData(patientId);
        data.addProperty("ctImageTypeParentId", "-1");
        JsonElement groups = ask(request, "patient-images-library/find-images/cer", data);
        return groups.isJsonArray() ? groups.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject patientIdData(String patientId) {
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientId);
        return data;
    }

    /** What another endpoint of this server answers the same caller for data (a page's data, all of it); JsonNull if refused. */
    private JsonElement ask(Request request, String path, JsonObject data) {
        StandInServer.Handler handler = server.handler(path);
        if (handler == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        JsonObject page = new JsonObject();
        page.addProperty("curPage", 1);
        page.addProperty("pageSize", 1000);
        body.add("page", page);
        try {
            Object answer = handler.handle(new Request(path, body, request.session, request.accessToken, request.headers));
            return GSON.toJsonTree(answer instanceof Reply ? ((Reply) answer).data : answer);
        } catch (ApiError e) {
            return com.google.gson.JsonNull.INSTANCE;
        }
    }

    /**
     * The patient's treatment stages (TreatmentStageRespBean), newest first: each treatment it had (a disposal, with its
     * items' names) and each other visit with images filed under it; existImage 1 when the stage's visit has images.
     */
    private List<Object> treatmentStages(Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        patient(patientId);
        JsonArray groups = imageGroups(request, patientId);
        List<String> imaged = new ArrayList<>();
        for (JsonElement group : groups) {
            imaged.add(string(group.getAsJsonObject(), "registerId"));
        }
        List<JsonObject> stages = new ArrayList<>();
        JsonElement disposals = ask(request, "patient-disposal/get-history-page/cer", patientIdData(patientId));
        for (JsonElement element : disposals.isJsonArray() ? disposals.getAsJsonArray() : new JsonArray()) {
            JsonObject disposal = element.getAsJsonObject();
            List<String> names = new ArrayList<>();
            for (JsonElement item : disposal.getAsJsonArray("hisPatientDisposalDtoList")) {
                names.add(string(item.getAsJsonObject(), "disposalName"));
            }
            String registerId = string(disposal, "registerId");
            stages.add(stage(string(disposal, "id"), patientId, registerId, string(disposal, "receptionTime"),
                    String.join("、", names), registerId != null && imaged.remove(registerId)));
        }
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject();
            if (imaged.contains(string(group, "registerId"))) {
                stages.add(stage(string(group, "registerId"), patientId, string(group, "registerId"),
                        string(group, "registerTime"), string(group, "title"), true));
            }
        }
        stages.sort((x, y) -> String.valueOf(string(y, "registerTime")).compareTo(String.valueOf(string(x, "registerTime"))));
        return new ArrayList<>(stages);
    }

    private static JsonObject stage(String id, String patientId, String registerId, String time, String name, boolean images) {
        JsonObject stage = new JsonObject();
        stage.addProperty("id", id);
        stage.addProperty("patientId", patientId);
        stage.addProperty("registerId", registerId);
        stage.addProperty("registerTime", time);
        stage.addProperty("treatmentName", name);
        stage.addProperty("existImage", images ? 1 : 0);
        return stage;
    }

    /** The global search: data is the key; up to 20 patients (FuzzySearchRespBean). */
    private synchronized List<Object> fuzzy(Request request) {
        String key = request.dataString(null);
        List<Object> found = new ArrayList<>();
        if (key == null || key.trim().isEmpty()) {
            return found;
        }
        for (JsonObject patient : patients.values()) {
            if (found.size() < 20 && matches(patient, key.trim())) {
                JsonObject item = summary(request, patient);
                item.addProperty("patientStatus", integer(patient, "patientStatus"));
                item.addProperty("viewPermission", true);
                item.add("patientTagVoList", item.remove("patientTagList"));
                found.add(item);
            }
        }
        return found;
    }

    private static boolean matches(JsonObject patient, String key) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        for (String field : new String[]{"patientName", "phone", "medicalRecordNo"}) {
            String value = string(patient, field);
            if (value != null && value.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private synchronized String nextRecordNo() {
        return String.format(Locale.ROOT, "%06d", nextPatient);
    }

    private static List<Object> codeNames(String codeField, String nameField, String[][] rows) {
        List<Object> list = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(codeField, row[0]);
            item.put(nameField, row[1]);
            list.add(item);
        }
        return list;
    }

    private List<Object> groupList() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", groups[i][0]);
            group.put("groupName", groups[i][1]);
            group.put("orderNum", i + 1);
            list.add(group);
        }
        return list;
    }

    private synchronized Object patientGroup(Request request) throws ApiError {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("patientGroups", ids(patient(request.dataString("patientId")), "groupIds"));
        result.put("groupList", groupList());
        return result;
    }

    private synchronized Object moveToGroups(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        List<String> patientIds = ids(data, "patientIds");
        if (patientIds.isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择患者");
        }
        for (String id : patientIds) {
            patient(id).add("groupIds", data.has("groupIds") ? data.get("groupIds") : new JsonArray());
        }
        return null;
    }

    private List<Object> tagList() {
        List<Object> list = new ArrayList<>();
        for (String[] tag : tags) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", tag[0]);
            item.put("tagName", tag[1]);
            item.put("fontColor", tag[2]);
            list.add(item);
        }
        return list;
    }

    /** A patient's custom tags: data {patientId, tagIds}; replaces the patient's tagIds. */
    private synchronized Object bindTags(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        JsonObject patient = patient(string(data, "patientId"));
        JsonArray tagIds = new JsonArray();
        for (String id : ids(data, "tagIds")) {
            tagIds.add(id);
        }
        patient.add("tagIds", tagIds);
        return true;
    }

    /** The patient-source tree (PatientSourceTreeRespBean): sources with children; a leaf may list details. */
    private static List<Object> sourceTree() {
        List<Object> tree = new ArrayList<>();
        tree.add(sourceNode("s-1", "walk-in", "自然到店", new ArrayList<>()));
        List<Object> referral = new ArrayList<>();
        referral.add(sourceNode("s-2-1", "patient", "老患者介绍", new ArrayList<>()));
        referral.add(sourceNode("s-2-2", "staff", "员工介绍", new ArrayList<>()));
        tree.add(sourceNode("s-2", "referral", "转介绍", referral));
        tree.add(sourceNode("s-3", "online", "网络推广", new ArrayList<>()));
        return tree;
    }

    private static Map<String, Object> sourceNode(String id, String codeId, String name, List<Object> children) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("id", id);
        node.put("codeId", codeId);
        node.put("medicalSettingName", name);
        node.put("children", children);
        return node;
    }

    /**
     * Details of a leaf source (PatientSourceDetailRespBean): data {id, codeId, patientId, keyword}. An introducing
     * patient is any other saved patient, an introducing staff member the clinic's staff; names filtered by keyword.
     */
    private synchronized Reply sourceDetails(Request request) {
        JsonObject data = dataObject(request);
        String codeId = string(data, "codeId");
        String keyword = string(data, "keyword");
        List<Object> found = new ArrayList<>();
        if ("patient".equals(codeId)) {
            for (Map.Entry<String, JsonObject> entry : patients.entrySet()) {
                String name = string(entry.getValue(), "patientName");
                if (!entry.getKey().equals(string(data, "patientId")) && name != null
                        && (keyword == null || name.contains(keyword))) {
                    found.add(detail(entry.getKey(), name));
                }
            }
        } else if ("staff".equals(codeId)) {
            for (Staff person : staff) {
                if (keyword == null || person.name.contains(keyword)) {
                    found.add(detail(String.valueOf(person.id), person.name));
                }
            }
        }
        int curPage = request.page().has("curPage") ? request.page().get("curPage").getAsInt() : 1;
        int pageSize = request.page().has("pageSize") ? request.page().get("pageSize").getAsInt() : 20;
        int from = Math.min(Math.max(curPage - 1, 0) * pageSize, found.size());
        Map<String, Integer> page = new LinkedHashMap<>();
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("totalCount", found.size());
        return new Reply(new ArrayList<>(found.subList(from, Math.min(from + pageSize, found.size()))), page);
    }

    private static Map<String, Object> detail(String id, String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        return item;
    }

    private JsonArray tagsOf(JsonObject patient) {
        JsonArray list = new JsonArray();
        for (String id : ids(patient, "tagIds")) {
            for (String[] tag : tags) {
                if (tag[0].equals(id)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", tag[0]);
                    item.addProperty("tagName", tag[1]);
                    item.addProperty("fontColor", tag[2]);
                    // As the patient lists show a custom tag: its first character, on its light colour.
                    item.addProperty("shortName", tag[1].substring(0, 1));
                    item.addProperty("fullName", tag[1]);
                    item.addProperty("backgroundColor", tag[3]);
                    item.addProperty("systemTag", false);
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * The new-patient form: which columns show and which are required (NewPatientCustomInfoRespBean): every column the
     * form knows and the clinic's own columns; the name and one mobile number are required.
     */
    private static List<Object> columns() {
        List<String> visible = new ArrayList<>(Arrays.asList("patientName", "sex", "age", "birthdate", "ossId", "multiPhone",
                "tel", "medicalRecordNo", "sourceType", "medicalCategoryIds", "groupIds", "tagIds", "identityCard", "address",
                "addressDetail", "nation", "maritalStatus", "email", "profession", "workCompany", "patientAllergicHistory",
                "patientHistoryPresentIllness", "remark", "symptom", "chiefProjectIds", "firstDiagnose",
                "firstRegisterDoctorId", "firstRegisterDate", "netMarketerId", "consultantId", "developerId", "respDoctor"));
        for (String[] column : CUSTOM_COLUMNS) {
            visible.add(column[0]);
        }
        List<Object> list = new ArrayList<>();
        for (String column : visible) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("columnProp", column);
            item.put("visible", 1);
            item.put("required", "patientName".equals(column) || "multiPhone".equals(column) ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    /** The clinic's own columns with their options (NewPatientCustomInfoDetailRespBean). */
    private static List<Object> customColumns() {
        List<Object> list = new ArrayList<>();
        for (String[] column : CUSTOM_COLUMNS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", column[0]);
            item.put("name", column[1]);
            item.put("freeFormType", Integer.parseInt(column[2]));
            List<Object> options = new ArrayList<>();
            for (int i = 3; i < column.length; i += 2) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("key", column[i]);
                option.put("name", column[i + 1]);
                option.put("delStatus", 0);
                options.add(option);
            }
            item.put("options", options);
            list.add(item);
        }
        return list;
    }

    /**
     * The dictionary tables the patient form reads: ct_nation, ct_phone_owner (who a number belongs to), and ct_region
     * by parent_id ("" for provinces).
     */
    private static List<Object> dictionary(Request request) {
        JsonElement params = request.body.isJsonObject() ? request.body.getAsJsonObject().get("params") : null;
        String table = params != null && params.isJsonObject() ? string(params.getAsJsonObject(), "table") : null;
        String[][] rows = {};
        if ("ct_nation".equals(table)) {
            List<String[]> nations = new ArrayList<>();
            for (String[] nation : NATIONS) {
                nations.add(new String[]{nation[0], nation[1], ""});
            }
            rows = nations.toArray(new String[0][]);
        } else if ("ct_phone_owner".equals(table)) {
            List<String[]> owners = new ArrayList<>();
            for (String[] owner : PHONE_OWNERS) {
                owners.add(new String[]{owner[0], owner[1], ""});
            }
            rows = owners.toArray(new String[0][]);
        } else if ("ct_region".equals(table)) {
            String parent = "";
            JsonElement search = request.data().isJsonObject() ? request.data().getAsJsonObject().get("search") : null;
            if (search != null && search.isJsonArray() && search.getAsJsonArray().size() > 0) {
                parent = string(search.getAsJsonArray().get(0).getAsJsonObject(), "val");
            }
            List<String[]> children = new ArrayList<>();
            for (String[] region : REGIONS) {
                if (region[2].equals(parent == null ? "" : parent)) {
                    children.add(region);
                }
            }
            rows = children.toArray(new String[0][]);
        }
        List<Object> list = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row[0]);
            item.put("code_id", row[0]);
            item.put("code_name", row[1]);
            item.put("codeName", row[1]);
            item.put("parent_id", row[2]);
            item.put("is_disabled", false);
            list.add(item);
        }
        return list;
    }

    /**
     * The hub's chat and case state of the patient (PatientChatInfoRespBean): the WeChat fan it is bound to, and its classic
     * case ("better", with the case's id and project) or "not".
     */
    private Object chatInfo(Request request) throws ApiError {
        String patientId = request.dataString("patientId");
        patient(patientId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("patientId", patientId);
        info.put("weChat", weChat(request, patientId));
        info.put("betterMedical", "not");
        JsonElement cases = ask(request, "m/chat/get-medical-cases/cer", new JsonObject());
        for (JsonElement element : cases.isJsonArray() ? cases.getAsJsonArray() : new JsonArray()) {
            JsonObject medicalCase = element.getAsJsonObject();
            if (patientId.equals(string(medicalCase, "patientId"))) {
                info.put("betterMedical", "better");
                info.put("betterMedicalId", string(medicalCase, "betterMedicalId"));
                info.put("categoryCode", string(medicalCase, "categoryCode"));
                info.put("categoryName", string(medicalCase, "categoryName"));
            }
        }
        return info;
    }

    /** Today's registrations grouped by status (TodayPatientBean); groups with no one are left out. */
    private synchronized List<Object> today(Request request) {
        String[] titles = {"待接诊", "治疗中", "已完成"};
        List<Object> result = new ArrayList<>();
        for (int status = 1; status <= titles.length; status++) {
            List<Object> vos = new ArrayList<>();
            for (Register register : registers) {
                if (register.status == status && isToday(register)) {
                    vos.add(registerVo(request, register));
                }
            }
            if (!vos.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("status", titles[status - 1]);
                group.put("registerPatientVos", vos);
                result.add(group);
            }
        }
        return result;
    }

    /** The patients and registrations of this server (the workbench counts its visits). */
    static PatientEndpoints of(StandInServer server) {
        return INSTANCES.get(server);
    }

    /** Every registration as today's list gives it, with the clinic and the time it was registered. */
    synchronized List<JsonObject> registrations(Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (Register register : registers) {
            JsonObject vo = registerVo(request, register);
            vo.addProperty("corpId", register.corpId);
            vo.addProperty("createTime", register.createTime);
            list.add(vo);
        }
        return list;
    }

    private JsonObject registerVo(Request request, Register register) {
        JsonObject vo = summary(request, patients.get(register.patientId));
        vo.addProperty("registerId", register.id);
        vo.addProperty("registerStatus", register.status);
        vo.addProperty("appointmentStartTime", register.createTime);
        vo.addProperty("receptionTime", register.receptionTime == null ? register.createTime : register.receptionTime);
        vo.addProperty("medicalType", register.medicalType);
        vo.addProperty("medicalSettingName", medicalTypeName(register.medicalType));
        if (register.doctor != null) {
            vo.addProperty("doctorId", String.valueOf(register.doctor.id));
            vo.addProperty("doctorName", register.doctor.name);
            vo.addProperty("appointmentDoctorId", String.valueOf(register.doctor.id));
            vo.addProperty("appointmentDoctorName", register.doctor.name);
        }
        return vo;
    }

    private Register registerOfToday(String patientId) {
        Register found = null;
        for (Register register : registers) {
            if (register.patientId.equals(patientId) && isToday(register) && register.status < 3) {
                found = register;
            }
        }
        return found;
    }

    private Register lastRegister(String patientId) {
        Register found = null;
        for (Register register : registers) {
            if (register.patientId.equals(patientId)) {
                found = register;
            }
        }
        return found;
    }

    /** 3 (first visit) for a patient with no visit before today, else 1 (return visit). */
    private int medicalStatus(String patientId) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        for (String[] visit : visits(patientId)) {
            if (visit[0].compareTo(today) < 0) {
                return 1;
            }
        }
        return 3;
    }

    private List<Object> medicalTypeList() {
        List<Object> list = new ArrayList<>();
        for (String[] type : medicalTypes) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", type[0]);
            item.put("codeId", type[0]);
            item.put("medicalSettingName", type[1]);
            list.add(item);
        }
        return list;
    }

    private String medicalTypeName(String code) {
        for (String[] type : medicalTypes) {
            if (type[0].equals(code)) {
                return type[1];
            }
        }
        return null;
    }

    /** The clinic's calling settings (FindPlayVoiceRespBean): voice calling on, with its departments and rooms. */
    private static Object playVoice() {
        Map<String, Object> voice = new LinkedHashMap<>();
        voice.put("enableUse", true);
        voice.put("useDepartment", true);
        voice.put("userConsultingRoom", true);
        voice.put("deptNames", Arrays.asList("口腔科", "正畸科"));
        voice.put("rooms", Arrays.asList("1号诊室", "2号诊室"));
        return voice;
    }

    /** Doctors whose name contains doctorName (FindPersonWithKeysRespBean). */
    private List<Object> persons(Request request) {
        String name = request.dataString("doctorName");
        List<Object> list = new ArrayList<>();
        for (Staff person : staff) {
            if (DOCTOR.equals(person.position) && (name == null || person.name.contains(name))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("personId", person.id);
                item.put("personName", person.name);
                list.add(item);
            }
        }
        return list;
    }

    /** Staff of positionId whose name contains doctorName, with today's counts (DoctorListRespBean). */
    private synchronized List<Object> doctors(Request request) {
        String name = request.dataString("doctorName");
        String position = request.dataString("positionId");
        List<Object> list = new ArrayList<>();
        for (Staff person : staff) {
            if ((position == null || position.equals(person.position)) && (name == null || person.name.contains(name))) {
                int receiving = 0;
                int waiting = 0;
                for (Register register : registers) {
                    if (register.doctor == person && isToday(register)) {
                        receiving += register.status == 2 ? 1 : 0;
                        waiting += register.status == 1 ? 1 : 0;
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("doctorId", person.id);
                item.put("doctorName", person.name);
                item.put("departmentId", "-1");
                item.put("receivingNum", receiving);
                item.put("unReceivedNum", waiting);
                item.put("workingStatus", 1);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Triage: data {patientId, registerId?, doctorId?, consultantId?, medicalType, remark}. Opens today's registration
     * (or reassigns the given one), waiting for reception; returns its id.
     */
    private synchronized String triage(Request request) throws ApiError {
        JsonObject data = dataObject(request);
        patient(string(data, "patientId"));
        Staff doctor = staff(string(data, "doctorId"));
        Staff consultant = staff(string(data, "consultantId"));
        if (doctor == null && consultant == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择咨询师或者医生");
        }
        Register register = register(string(data, "registerId"), false);
        if (register == null) {
            register = new Register("r-" + nextRegister++, string(data, "patientId"), now());
            register.corpId = request.session.corpId;
            registers.add(register);
        }
        register.status = 1;
        register.doctor = doctor;
        register.consultant = consultant;
        register.medicalType = string(data, "medicalType");
        register.remark = string(data, "remark");
        return register.id;
    }

    /** Reception: data {registerId, doctorId}. The registration goes into treatment with that doctor. */
    private synchronized Object receive(Request request) throws ApiError {
        Register register = register(request.dataString("registerId"), true);
        Staff doctor = staff(request.dataString("doctorId"));
        if (doctor == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择接诊医生");
        }
        if (register.status != 1) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "该患者不是待接诊状态");
        }
        register.status = 2;
        register.doctor = doctor;
        register.receptionTime = now();
        JsonObject patient = patients.get(register.patientId);
        patient.addProperty("patientStatus", 2);
        if (isBlank(patient, "firstRegisterDate")) {
            patient.addProperty("firstRegisterDate", register.receptionTime);
        }
        return null;
    }

    /** Referral (ReferralReqBean): the registration id, the new doctor. It waits for that doctor's reception. */
    private synchronized Object referral(Request request) throws ApiError {
        Register register = register(request.dataString("id"), true);
        Staff doctor = staff(request.dataString("doctorId"));
        if (doctor == null) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "请选择转诊医生");
        }
        register.doctor = doctor;
        register.status = 1;
        if (request.dataString("medicalType") != null) {
            register.medicalType = request.dataString("medicalType");
        }
        register.remark = request.dataString("remark");
        return null;
    }

    private synchronized Register register(String id, boolean required) throws ApiError {
        for (Register register : registers) {
            if (register.id.equals(id)) {
                return register;
            }
        }
        if (required) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "挂号记录不存在");
        }
        return null;
    }

    private Staff staff(String id) {
        for (Staff person : staff) {
            if (String.valueOf(person.id).equals(id)) {
                return person;
            }
        }
        return null;
    }

    private static boolean isToday(Register register) {
        return register.createTime.startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static JsonObject dataObject(Request request) {
        JsonElement data = request.data();
        return data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int integer(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static boolean isBlank(JsonObject object, String field) {
        String value = string(object, field);
        return value == null || value.trim().isEmpty();
    }

    private static List<String> ids(JsonObject object, String field) {
        List<String> ids = new ArrayList<>();
        JsonElement value = object.get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }
}

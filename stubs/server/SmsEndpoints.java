// Part of the stand-in for the clinic back end (see StandInServer): SMS to a patient (SmsApi): the clinic's
// signature and edit setting, template categories and templates, the values a template's placeholders take for a
// patient, sending (held back while the clinic's SMS agreement is unsigned, as for appointment SMS), signing the
// agreement, and the history.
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

import server.StandInServer.ApiError;
import server.StandInServer.Reply;
import server.StandInServer.Request;

public final class SmsEndpoints {
    /** Sent SMS, oldest first: each is the SmsRecordRespBean the history lists, plus its patientId. */
    private final List<Map<String, Object>> sent = new ArrayList<>();
    /** id, name, content, categoryId, categoryName. */
    private final List<String[]> templates = new ArrayList<>();
    private final Map<String, String> categories = new LinkedHashMap<>();
    private final StandInServer server;

    private SmsEndpoints(StandInServer server) {
        this.server = server;
        categories.put("sc-1", "就诊提醒");
        categories.put("sc-2", "节日关怀");
        templates.add(new String[]{"st-1", "复诊提醒", "【患者姓名】您好，请按时到【诊所简称】复诊，诊所电话【诊所电话】。", "sc-1", "就诊提醒"});
        templates.add(new String[]{"st-2", "术后关怀", "【患者姓名】您好，术后请注意口腔卫生，如有不适请致电【诊所电话】。", "sc-1", "就诊提醒"});
        templates.add(new String[]{"st-3", "生日祝福", "【患者姓名】，【诊所简称】祝您生日快乐！", "sc-2", "节日关怀"});
    }

    public static void register(StandInServer server) {
        SmsEndpoints sms = new SmsEndpoints(server);
        server.route("m/sms/editable-config/cli", request -> editable());
        server.route("m/sms/sign/cli", request -> sms.sign(request));
        server.route("m/sms/template/category-list/cli", request -> sms.categoryList());
        server.route("m/sms/template/list/cli", sms::templateList);
        server.route("m/sms/template/supply-info/cli", sms::supplyInfo);
        server.route("m/sms/send/cli", sms::send);
        server.route("m/sms/list/cli", sms::history);
        server.route("m/sms/agreement/sign/cli", sms::signAgreement);
        // veldafen.standin.smsAgreementVersion: an updated SMS agreement the clinic has not signed yet; until it is
        // signed, an SMS with the clinic's signature is held back (here and for appointment SMS).
        Integer version = Integer.getInteger("veldafen.standin.smsAgreementVersion");
        if (version != null) {
            AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
            synchronized (state) {
                state.smsAgreementVersion = version;
            }
        }
    }

    /** Signs the clinic's pending SMS agreement (the version sent must be the one pending). */
    private Object signAgreement(Request request) throws ApiError {
        AppointmentEndpoints.State state = AppointmentEndpoints.state(server);
        synchronized (state) {
            if (state.smsAgreementVersion == null || !String.valueOf(state.smsAgreementVersion).equals(request.dataString(null))) {
                throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "协议版本已变更，请重新打开");
            }
            state.smsAgreementVersion = null;
        }
        return null;
    }

    private static Map<String, Object> editable() {
        Map<String, Object> config = new LinkedHashMap<>();
        // The single-edit setting is always true here, whatever the clinic or the request.
        config.put("singleEdit", true);
        return config;
    }

    private Map<String, Object> sign(Request request) {
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("signName", "【" + clinicName(request) + "】");
        return sign;
    }

    private synchronized List<Map<String, Object>> categoryList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> category : categories.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryId", category.getKey());
            item.put("categoryName", category.getValue());
            list.add(item);
        }
        return list;
    }

    private synchronized List<Map<String, Object>> templateList(Request request) {
        String categoryId = request.dataString("categoryId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] template : templates) {
            if (categoryId == null || categoryId.equals(template[3])) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", template[0]);
                item.put("name", template[1]);
                item.put("content", template[2]);
                item.put("categoryId", template[3]);
                item.put("categoryName", template[4]);
                list.add(item);
            }
        }
        return list;
    }

    /** The placeholder values for the patient (SmsTemplateSupplyInfoRespBean.ParamMap). */
    private Map<String, Object> supplyInfo(Request request) throws ApiError {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("paramMap", paramMap(request, patient(request.dataString("patientId"))));
        return result;
    }

    private Map<String, Object> paramMap(Request request, JsonObject patient) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("patientName", string(patient, "patientName"));
        params.put("birthday", string(patient, "birthdate"));
        params.put("clinicName", clinicName(request));
        // The address and the phone are the same fixed values for every clinic; only the clinic
        // name is looked up from the store.
        params.put("clinicAddress", "演示路1号");
        params.put("clinicPhone", "010-12345678");
        return params;
    }

    /**
     * Sends the SMS (SendSmsReqBean): the template content, placeholders filled, after the clinic's signature. While
     * the clinic's SMS agreement is unsigned an SMS that does not ask for the platform signature is held back and the
     * agreement version is returned (SendSmsRespBean.nowVer).
     */
    private Map<String, Object> send(Request request) throws ApiError {
        JsonObject data = request.data().isJsonObject() ? request.data().getAsJsonObject() : new JsonObject();
        JsonObject patient = patient(string(data, "patientId"));
        String content = string(data, "templateContent");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(StandInServer.BUSINESS_EXCEPTION, "短信内容不能为空");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        AppointmentEndpoints.State appointments = AppointmentEndpoints.state(server);
        boolean platformSign = data.has("confirmMYSign") && !data.get("confirmMYSign").isJsonNull()
                && data.get("confirmMYSign").getAsBoolean();
        if (appointments != null && appointments.smsAgreementVersion != null && !platformSign) {
            result.put("nowVer", appointments.smsAgreementVersion);
            return result;
        }
        for (Map.Entry<String, Object> param : paramMap(request, patient).entrySet()) {
            content = content.replace(placeholder(param.getKey()), param.getValue() == null ? "" : param.getValue().toString());
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("patientId", string(data, "patientId"));
        record.put("senderName", request.session.account.nickName);
        record.put("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        record.put("phone", string(patient, "phone"));
        record.put("content", "【" + clinicName(request) + "】" + content);
        record.put("reply", null);
        // Delivered (3) to a mobile number, else not delivered (2).
        String phone = string(patient, "phone");
        // No message leaves the process here: sending only appends to the in-memory list, and the
        // status comes from the number's form alone, so "13800000000" (1 and ten digits) is stored
        // as 3, while a landline, a shorter number or no phone is stored as 2.
        record.put("smStatus", phone != null && phone.matches("1\\d{10}") ? 3 : 2);
        synchronized (this) {
            sent.add(record);
        }
        result.put("nowVer", null);
        return result;
    }

    /** The patient's SMS, newest first, one page. */
    private synchronized Reply history(Request request) {
        String patientId = request.dataString("patientId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (patientId == null || patientId.equals(sent.get(i).get("patientId"))) {
                found.add(sent.get(i));
            }
        }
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

    private static String placeholder(String field) {
        switch (field) {
            case "patientName":
                return "【患者姓名】";
            case "birthday":
                return "【生日】";
            case "clinicName":
                return "【诊所简称】";
            case "clinicAddress":
                return "【诊所地址】";
            default:
                return "【诊所电话】";
        }
    }

    private String clinicName(Request request) {
        ClinicStore.Clinic clinic = server.store().clinic(request.session.corpId);
        return clinic == null ? "" : clinic.name;
    }

    private JsonObject patient(String patientId) throws ApiError {
        AppointmentEndpoints.State appointments = AppointmentEndpoints.state(server);
        JsonObject patient = patientId == null || appointments == null ? null : appointments.patients.apply(patientId);
        if (patient == null) {
            throw new ApiError(PatientEndpoints.PATIENT_DELETED, "该患者已被删除");
        }
        return patient;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

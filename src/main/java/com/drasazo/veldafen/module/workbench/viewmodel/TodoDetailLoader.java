/*
 * Builds the shared request body for the medical-record and follow-up to-do detail calls.
 */
package com.drasazo.veldafen.module.workbench.viewmodel;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 待办明细的请求体：待办类型、待办或已办，以及可选的时间段
 */
final class TodoDetailLoader {
    /** 病历待办 */
    static final int TYPE_MEDICAL_RECORD = 1;
    /** 随访待办 */
    static final int TYPE_FOLLOW_UP = 2;

    private TodoDetailLoader() {
    }

    static RequestBody body(int todoType, boolean done, String startTime, String endTime) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("todoType", todoType);
        params.put("done", done);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        return RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(params)), MediaType.parse("application/json; charset=utf-8"));
    }
}

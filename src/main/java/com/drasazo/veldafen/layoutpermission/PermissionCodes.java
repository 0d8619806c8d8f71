/*
 * Declares every permission code the app knows as a public static String. PermissionRegistry
 * reflects over these fields and seeds each value as a false entry before the user's grants are
 * applied. A code added here is therefore known to the registry and reads as denied until it is
 * granted. Codes are compared as whole strings in a HashMap, case included, so the camel-case
 * betterMedical codes must match exactly. A dash-separated prefix only groups names, and granting
 * a parent code grants none of its children.
 */
package com.drasazo.veldafen.layoutpermission;

/**
 * Only public static fields of type String are registered; a constant of another type or
 * visibility is skipped, and two constants with the same value would share one map entry. The
 * adapters read the appointment codes, the today-attendance codes, the record appointment update
 * and cancel codes, and the medical history edit code by name.
 */
public class PermissionCodes {

    /* 模块code */

    /**
     * 待办Tab
     */
    public static final String TODO = "m-todo";

    /**
     * 今日就诊
     */
    public static final String PATIENT = "m-patient";
    /**
     * 今日就诊-锁定已挂号患者、候诊区、就诊中、已完成（数据）
     */
    public static final String PATIENT_VIEW = "m-patient-view";
    /**
     * 今日就诊-签到
     */
    public static final String PATIENT_TODAY_ATTENDANCE = "m-patient-today-attendance";
    /**
     * 今日就诊-签到-数据显示
     */
    public static final String PATIENT_TODAY_ATTENDANCE_VIEW = "m-patient-today-attendance-view";
    /**
     * 今日就诊-已预约签到挂号
     */
    public static final String PATIENT_TODAY_ATTENDANCE_REGISTRATION = "m-patient-today-attendance-registration";
    /**
     * 今日就诊-候诊区签到接诊
     */
    public static final String PATIENT_TODAY_ATTENDANCE_RECEPTION = "m-patient-today-attendance-reception";
    /**
     * 今日就诊-就诊中签到转诊
     */
    public static final String PATIENT_TODAY_ATTENDANCE_REFERRAL = "m-patient-today-attendance-referral";
    /**
     * 今日就诊-就诊中签到再次预约
     */
    public static final String PATIENT_TODAY_ATTENDANCE_APPOINTMENT_AGAIN = "m-patient-today-attendance-appointment-again";

    /**
     * 全部患者
     */
    public static final String PATIENT_ALL = "m-patient-all";
    /**
     * 全部患者-数据显示
     */
    public static final String PATIENT_ALL_VIEW = "m-patient-all-view";
    /**
     * 全部患者-分组
     */
    public static final String PATIENT_ALL_GROP = "m-patient-all-grop";
    /**
     * 全部患者-预约
     */
    public static final String PATIENT_ALL_APPOINTMENT = "m-patient-all-appointment";
    /**
     * 全部患者-分诊
     */
    public static final String PATIENT_ALL_TRIAGE = "m-patient-all-triage";

    /**
     * 新增患者
     */
    public static final String PATIENT_ADD = "m-patient-add";

    /**
     * 复诊跟踪
     */
    public static final String REVERT_VISIT_MANAGE = "m-revert-visit-manage";

    /**
     * 二次跟踪
     */
    public static final String REVERT_VISIT_SECOND_MANAGE = "m-revert-visit-second-manage";

    /**
     * 工作台
     */
    public static final String WORKBENCH = "m-workbench";

    /**
     * 工具
     */
    public static final String TOOL = "m-tool";

    /**
     * 工具
     * <p>
     * 随访
     */
    public static final String TOOL_FOLLOW_UP = "m-tool-follow-up";

    /**
     * 工具-随访-数据显示
     */
    public static final String TOOL_FOLLOW_UP_VIEW = "m-tool-follow-up-view";
    /**
     * 工具-随访-编辑
     */
    public static final String TOOL_FOLLOW_UP_EDIT = "m-tool-follow-up-edit";
    /**
     * 工具-随访-默认计划删除
     */
    public static final String TOOL_FOLLOW_UP_DEL = "m-tool-follow-up-del";
    /**
     * 工具-随访-默认计划新增
     */
    public static final String TOOL_FOLLOW_UP_ADD = "m-tool-follow-up-add";
    /**
     * 工具-随访-计划新增
     */
    public static final String TOOL_FOLLOW_UP_ADD_PLAN = "m-tool-follow-up-add-plan";


    /**
     * 工具
     * <p>
     * 商店
     */
    public static final String TOOL_STORE = "m-tool-store";
    /**
     * 工具
     * <p>
     * 排班
     */
    public static final String TOOL_SCHEDULING = "m-tool-scheduling";
    /**
     * 工具
     * <p>
     * 统计
     */
    public static final String TOOL_STATISTICS = "m-tool-statistics";
    /**
     * 工具
     * <p>
     * 签到
     */
    public static final String TOOL_CHECKING_IN = "m-tool-checking-in";
    /**
     * 工具-签到列表-默认数据显示
     */
    public static final String TOOL_CHECKING_IN_VIEW = "m-tool-checking-in-view";
    /**
     * 工具
     * <p>
     * 考勤打卡
     */
    public static final String TOOL_CHECKING_IN_CLOCK = "m-tool-checking-in-clock";
    /**
     * 工具
     * <p>
     * 个人考勤统计
     */
    public static final String TOOL_CHECKING_IN_PER_STATISTICS = "m-tool-checking-in-per-statistics";
    /**
     * 工具
     * <p>
     * 全院考勤统计
     */
    public static final String TOOL_CHECKING_IN_TEAM_STATISTICS = "m-tool-checking-in-team-statistics";
    /**
     * 工具
     * <p>
     * 审批
     */
    public static final String TOOL_APPROVE = "m-tool-approve";
    /**
     * 工具
     * <p>
     * 齿轮学院
     */
    public static final String TOOL_TOOTHCOLLEGE = "m-tool-toothcollege";

    /**
     * 工具
     *
     * 交流社区
     */
    public static final String TOOL_COMMUNICATION = "m-tool-communication";

    /**
     * 工具 - 视频
     */
    public static final String TOOL_COMMUNICATION_VIDEO = "m-tool-communication-video";

    /**
     * 工具 - 更牙医
     */
    public static final String TOOL_COMMUNICATION_BETTER_MEDICAL = "m-tool-communication-betterMedical";

    /**
     * 工具 - 更牙医 - 数据显示
     */
    public static final String TOOL_COMMUNICATION_BETTER_MEDICAL_VIEW = "m-tool-communication-betterMedical-view";

    /**
     * 工具 - 更牙医 - 编辑
     */
    public static final String TOOL_COMMUNICATION_BETTER_MEDICAL_EDIT = "m-tool-communication-betterMedical-edit";

    /**
     * 工具 - 更牙医 - 添加
     */
    public static final String TOOL_COMMUNICATION_BETTER_MEDICAL_ADD = "m-tool-communication-betterMedical-add";

    /**
     * 工具 - 更牙医 - 删除
     */
    public static final String TOOL_COMMUNICATION_BETTER_MEDICAL_DEL = "m-tool-communication-betterMedical-del";

    /**
     * 添加患者
     */
    public static final String ADD_PATIENT = "m-add-patient";
    /**
     * 添加诊疗预约表
     */
    public static final String ADD_PATIENT_APPOINTMENT = "m-add-patient-appointment";

    /**
     * 添加复检预约表
     */
    public static final String ADD_REVERT_VISIT = "m-add-revert-visit";

    /**
     * 添加复检计划表
     */
    public static final String ADD_REVERT_VISIT_PLAN = "m-add-revert-visit-plan";

    /**
     * 编辑复检计划表
     */
    public static final String EDIT_REVERT_VISIT = "m-edit-revert-visit";

    /**
     * 删除复检计划表
     */
    public static final String DELETE_REVERT_VISIT = "m-delete-revert-visit";

    /**
     * 执行复检计划表
     */
    public static final String EXECUTE_REVERT_VISIT = "m-execute-revert-visit";

    /* 页面及其子元素code */

    /**
     * 患者详情
     */
    public static final String PATIENT_DETAIL = "m-patient-detail";
    /**
     * 患者详情-基本信息
     */
    public static final String PATIENT_DETAIL_INFO = "m-patient-detail-info";
    /**
     * 患者详情-基本信息-数据显示
     */
    public static final String PATIENT_DETAIL_INFO_VIEW = "m-patient-detail-info-view";
    /**
     * 患者详情-基本信息-编辑基本信息
     */
    public static final String PATIENT_DETAIL_INFO_EDIT = "m-patient-detail-info-edit";

    /**
     * 患者详情-病历
     */
    public static final String PATIENT_DETAIL_RECORD = "m-patient-detail-record";
    /**
     * 患者详情-病历-数据显示
     */
    public static final String PATIENT_DETAIL_RECORD_VIEW = "m-patient-detail-record-view";
    /**
     * 患者详情-病历-修改预约表
     */
    public static final String PATIENT_DETAIL_RECORD_APPOINTMENT_UPDATE = "m-patient-detail-record-appointment-update";
    /**
     * 患者详情-病历-取消预约表
     */
    public static final String PATIENT_DETAIL_RECORD_APPOINTMENT_CANCEL = "m-patient-detail-record-appointment-cancel";

    /**
     * 患者详情-复诊跟踪
     */
    public static final String PATIENT_DETAIL_REVERT_VISIT = "m-patient-detail-revert-visit";

    /**
     * 患者详情-复诊跟踪数据显示
     */
    public static final String PATIENT_DETAIL_REVERT_VISIT_VIEW = "m-patient-detail-revert-visit-view";

    /**
     * 患者详情-病历-添加预约表
     */
    public static final String PATIENT_APPOINTMENT_ADD = "m-patient-appointment-add";
    /**
     * 患者详情-随访
     */
    public static final String PATIENT_DETAIL_FOLLOW_UP = "m-patient-detail-follow-up";
    /**
     * 患者详情-随访-数据显示
     */
    public static final String PATIENT_DETAIL_FOLLOW_UP_VIEW = "m-patient-detail-follow-up-view";
    /**
     * 患者详情-随访-编辑
     */
    public static final String PATIENT_DETAIL_FOLLOW_UP_EDIT = "m-patient-detail-follow-up-edit";
    /**
     * 患者详情-随访-默认计划删除
     */
    public static final String PATIENT_DETAIL_FOLLOW_UP_DEL = "m-patient-detail-follow-up-del";
    /**
     * 患者详情-随访-默认计划新增
     */
    public static final String PATIENT_DETAIL_FOLLOW_UP_ADD = "m-patient-detail-follow-up-add";
    /**
     * 患者详情-随访-计划新增
     */
    public static final String PATIENT_DETAIL_FOLLOW_UP_ADD_PLAN = "m-patient-detail-follow-up-add-plan";

    /**
     * 患者详情-知情同意
     */
    public static final String PATIENT_DETAIL_INFORMED = "m-patient-detail-informed";
    /**
     * 患者详情-知情同意-数据显示
     */
    public static final String PATIENT_DETAIL_INFORMED_VIEW = "m-patient-detail-informed-view";
    /**
     * 患者详情-知情同意-编辑
     */
    public static final String PATIENT_DETAIL_INFORMED_EDIT = "m-patient-detail-informed-edit";
    /**
     * 患者详情-知情同意-上传
     */
    public static final String PATIENT_DETAIL_INFORMED_UPLOAD = "m-patient-detail-informed-upload";
    /**
     * 患者详情-知情同意-下载
     */
    public static final String PATIENT_DETAIL_INFORMED_DOWNLOAD = "m-patient-detail-informed-download";
    /**
     * 患者详情-知情同意-删除
     */
    public static final String PATIENT_DETAIL_INFORMED_DELETE = "m-patient-detail-informed-delete";

    /**
     * 患者详情-图片
     */
    public static final String PATIENT_DETAIL_IMAGE = "m-patient-detail-image";
    /**
     * 患者详情-图片-数据显示
     */
    public static final String PATIENT_DETAIL_IMAGE_VIEW = "m-patient-detail-image-view";
    /**
     * 患者详情-图片-分享
     */
    public static final String PATIENT_DETAIL_IMAGE_SHARE = "m-patient-detail-image-share";
    /**
     * 患者详情-精华
     */
    public static final String PATIENT_DETAIL_DISPOSE = "m-patient-detail-dispose";

    /**
     * 患者详情-精华-数据显示
     */
    public static final String PATIENT_DETAIL_DISPOSE_VIEW = "m-patient-detail-dispose-view";

    /**
     * 患者详情-精华-新增
     */
    public static final String PATIENT_DETAIL_DISPOSE_ADD = "m-patient-detail-dispose-add";
    /**
     * 患者详情-精华-编辑
     */
    public static final String PATIENT_DETAIL_DISPOSE_EDIT = "m-patient-detail-dispose-edit";

    /**
     * 患者详情-精华-删除
     */
    public static final String PATIENT_DETAIL_DISPOSE_DEL = "m-patient-detail-dispose-del";

    /**
     * 患者详情-精华-议价
     */
    public static final String PATIENT_DETAIL_DISPOSE_PRICED = "m-patient-detail-dispose-priced";


    /**
     * Parent of the medical history codes below; hasPermission on it says nothing about
     * PATIENT_DETAIL_MEDICAL_HISTORY_EDIT, which setMedicalHistoryEditVisibility checks on its
     * own.
     */
    public static final String PATIENT_DETAIL_MEDICAL_HISTORY = "m-patient-detail-medical-history";
    /**
     * 患者详情-病历-数据显示
     */
    public static final String PATIENT_DETAIL_MEDICAL_HISTORY_VIEW = "m-patient-detail-medical-history-view";
    /**
     * 患者详情-病历-分享
     */
    public static final String PATIENT_DETAIL_MEDICAL_HISTORY_SHARE = "m-patient-detail-medical-history-share";
    /**
     * 患者详情-病历-新增
     */
    public static final String PATIENT_DETAIL_MEDICAL_HISTORY_ADD = "m-patient-detail-medical-history-add";
    /**
     * 患者详情-病历-编辑
     */
    public static final String PATIENT_DETAIL_MEDICAL_HISTORY_EDIT = "m-patient-detail-medical-history-edit";
    /**
     * 患者详情-病历-删除
     */
    public static final String PATIENT_DETAIL_MEDICAL_HISTORY_DEL = "m-patient-detail-medical-history-del";
    /**
     * 患者详情-收费
     */
    public static final String PATIENT_DETAIL_CHARGE = "m-patient-detail-charge";
    /**
     * 患者详情-收费-数据显示
     */
    public static final String PATIENT_DETAIL_CHARGE_VIEW = "m-patient-detail-charge-view";
    /**
     * 患者详情-收费-项目收费新增
     */
    public static final String PATIENT_DETAIL_CHARGE_FEE = "m-patient-detail-charge-fee";
    /**
     * 患者详情-收费-退费
     */
    public static final String PATIENT_DETAIL_CHARGE_RETURE = "m-patient-detail-charge-reture";

    /**
     * 统计
     */
    public static final String STATISTICS = "m-statistics";
    /**
     * 统计-营业额
     */
    public static final String STATISTICS_REVENUE = "m-statistics-revenue";
    /**
     * 统计-营业额-现金数据表格
     */
    public static final String STATISTICS_CASH = "m-statistics-cash";
    /**
     * 统计-营业额-挂账数据表格
     */
    public static final String STATISTICS_RECEIVABLES = "m-statistics-receivables";
    /**
     * 统计-营业额-收据数据表格
     */
    public static final String STATISTICS_RECEIPTS = "m-statistics-receipts";

    /**
     * 统计-欠款
     */
    public static final String STATISTICS_ARREAR = "m-statistics-arrear";
    /**
     * 统计-今日出勤
     */
    public static final String STATISTICS_TODAY_ATTENDANCE = "m-statistics-today-attendance";
    /**
     * 统计-支出
     */
    public static final String STATISTICS_EXPENDS = "m-statistics-expends";

    /**
     * 患者详情-会诊
     */
    public static final String PATIENT_DETAIL_CONSULT = "m-patient-detail-consult";
    /**
     * 患者详情-会诊-数据显示
     */
    public static final String PATIENT_DETAIL_CONSULT_VIEW = "m-patient-detail-consult-view";
    /**
     * 患者详情-会诊-添加诊断结果
     */
    public static final String PATIENT_DETAIL_CONSULT_ADD = "m-patient-detail-consult-add";
    /**
     * 患者详情-会诊-诊断结果编辑
     */
    public static final String PATIENT_DETAIL_CONSULT_EDIT = "m-patient-detail-consult-edit";
    /**
     * 患者详情-会诊-诊断结果删除
     */
    public static final String PATIENT_DETAIL_CONSULT_DEL = "m-patient-detail-consult-del";

    /**
     * 患者详情-分享
     */
    public static final String PATIENT_DETAIL_SHARE = "m-patient-detail-share";

    /**
     * 患者详情-电话
     */
    public static final String PATIENT_DETAIL_PHONE = "m-patient-detail-phone";



    /**
     * 翼看见
     */
    public static final String PATIENT_DETAIL_AI = "m-patient-detail-ai";

    /**
     * 翼看见-详情
     */
    public static final String PATIENT_DETAIL_AI_DETAIL = "m-patient-detail-ai-detail";

    /**
     * 翼看见-分享
     */
    public static final String PATIENT_DETAIL_AI_SHARE = "m-patient-detail-ai-share";

    /**
     * 诊疗预约表-编辑预约
     */
    public static final String APPOINTMENT = "m-appointment";
    /**
     * 诊疗预约表-编辑预约-数据显示
     */
    public static final String APPOINTMENT_VIEW = "m-appointment-view";
    /**
     * 诊疗预约表-编辑预约-新增
     */
    public static final String APPOINTMENT_ADD = "m-appointment-add";
    /**
     * 诊疗预约表-编辑预约-编辑
     */
    public static final String APPOINTMENT_EDIT = "m-appointment-edit";
    /**
     * 诊疗预约表-编辑预约-取消预约
     */
    public static final String APPOINTMENT_CANCEL = "m-appointment-cancel";
    /**
     * 诊疗预约表-编辑预约-再次预约
     */
    public static final String APPOINTMENT_AGAIN = "m-appointment-again";
    /**
     * 诊疗预约表-编辑预约-确认
     */
    public static final String APPOINTMENT_CONFIRM = "m-appointment-confirm";
    /**
     * 诊疗预约表-编辑预约-取消预约确认
     */
    public static final String APPOINTMENT_CANCEL_CONFIRM = "m-appointment-cancel-confirm";

    /**
     * Registered as false like the rest; its grant state comes only from the entries
     * AuthPermissionMapper writes for this exact string.
     */
    public static final String CLINIC_MARKETING_WX_CHATTING = "m-clinic-marketing-wx-chatting";

    /**
     * A separate key from its parent: hasPermission on this code does not depend on whether
     * CLINIC_MARKETING_WX_CHATTING is granted.
     */
    public static final String CLINIC_MARKETING_WX_CHATTING_OPEN = "m-clinic-marketing-wx-chatting-open";

    public static final String CLINIC_MARKETING_WX_CHATTING_BIND = "m-clinic-marketing-wx-chatting-bind";

    public static final String CLINIC_MARKETING_WX_CHATTING_UNBIND = "m-clinic-marketing-wx-chatting-unbind";

    public static final String CLINIC_MARKETING_WX_CHATTING_APPOINTMENTS = "m-clinic-marketing-wx-chatting-appointments";

    /**
     * 通知列表-数据显示
     */
    public static final String PATIENT_COMMUNICATION_SMS = "m-patient-communication-sms";
    /**
     * 通知列表-编辑（编辑／发送通知）
     */
    public static final String PATIENT_COMMUNICATION_SMS_SEND = "m-patient-communication-sms-send";
    /**
     * 通知列表-历史记录（查看历史通知记录）
     */
    public static final String PATIENT_COMMUNICATION_SMS_HISTORY = "m-patient-communication-sms-history";

    /**
     * 更牙医
     */
    public static final String PATIENT_COMMUNICATION_BETTER_MEDICAL = "m-patient-communication-betterMedical";
    /**
     * 更牙医 - 数据显示
     */
    public static final String PATIENT_COMMUNICATION_BETTER_MEDICAL_VIEW = "m-patient-communication-betterMedical-view";

    /**
     * 更牙医 - 编辑病历计划
     */
    public static final String PATIENT_COMMUNICATION_BETTER_MEDICAL_EDIT = "m-patient-communication-betterMedical-edit";

    /**
     * 更牙医 - 添加病历计划
     */
    public static final String PATIENT_COMMUNICATION_BETTER_MEDICAL_ADD = "m-patient-communication-betterMedical-add";

    /**
     * 更牙医 - 删除病历计划
     */
    public static final String PATIENT_COMMUNICATION_BETTER_MEDICAL_DEL = "m-patient-communication-betterMedical-del";

    /**
     * Private so the class is never instantiated; PermissionRegistry reads the static values
     * without an instance.
     */
    private PermissionCodes() {
    }

}

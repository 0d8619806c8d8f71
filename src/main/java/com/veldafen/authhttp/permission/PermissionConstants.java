/*
 * Holds the permission-code strings as compile-time constants, for use as permission map keys or
 * as ApiPermission codes. Each value starts with "m-" and adds hyphen-separated segments, and many
 * codes extend another code's value by one more segment. Nothing here links parent and child:
 * PermissionProxyHandler does an exact, case-sensitive map lookup, so each code must be granted on
 * its own. Because the fields are static final String literals, the compiler copies them into
 * callers, so changing a value needs those callers recompiled.
 */
package com.veldafen.authhttp.permission;

/**
 * 权限常量定义
 **/
public class PermissionConstants {
	/**
	 * Private constructor so no instance can be created outside the class.
	 */
	private PermissionConstants() {
	}

	/**
	 * Granting a code does not grant any code that extends it, because the lookup matches whole
	 * strings.
	 */
	public static final String M_WORKBENCH="m-workbench"; //	工作台
	public static final String M_TODO="m-todo"; //待默认
	/**
	 * The appointment action codes below extend this value, but a map holding only this key still
	 * fails a check for m-appointment-add.
	 */
	public static final String M_APPOINTMENT="m-appointment"; //预约
	public static final String M_APPOINTMENT_ADD="m-appointment-add"; //预约添加
	public static final String M_APPOINTMENT_EDIT="m-appointment-edit"; //预约编辑
	public static final String M_APPOINTMENT_CANCEL="m-appointment-cancel"; //预约取消
	public static final String M_APPOINTMENT_CANCEL_CONFIRM="m-appointment-cancel-confirm"; //预约确认取消
	public static final String M_APPOINTMENT_VIEW="m-appointment-view"; //预约查看
	public static final String M_APPOINTMENT_CONFIRM="m-appointment-confirm"; //预约确认
	public static final String M_APPOINTMENT_AGAIN="m-appointment-again"; //再次预约
	/**
	 * Each action code for this group adds one segment to this value.
	 */
	public static final String M_PATIENT_TODAY_ATTENDANCE="m-patient-today-attendance"; //今日就诊	
	public static final String M_PATIENT_TODAY_ATTENDANCE_RECEPTION="m-patient-today-attendance-reception"; //今日就诊接待
	public static final String M_PATIENT_TODAY_ATTENDANCE_REGISTRATION="m-patient-today-attendance-registration"; //今日就诊挂号
	public static final String M_PATIENT_TODAY_ATTENDANCE_REFERRAL="m-patient-today-attendance-referral"; //今日就诊转诊
	public static final String M_PATIENT_TODAY_ATTENDANCE_VIEW="m-patient-today-attendance-view"; //今日就诊查看
	public static final String M_PATIENT_TODAY_ATTENDANCE_APPOINTMENT_AGAIN="m-patient-today-attendance-appointment-again"; //今日就诊再次预约
	/**
	 * Sub-areas such as info, ai, consult, charge and record each extend this value, and their
	 * actions extend the sub-area in turn.
	 */
	public static final String M_PATIENT_DETAIL="m-patient-detail"; //患者详情
	public static final String M_PATIENT_DETAIL_INFO="m-patient-detail-info"; //患者详情信息
	public static final String M_PATIENT_DETAIL_INFO_EDIT="m-patient-detail-info-edit"; //患者信息编辑
	public static final String M_PATIENT_DETAIL_INFO_VIEW="m-patient-detail-info-view"; //患者信息查看
	public static final String M_PATIENT_DETAIL_AI="m-patient-detail-ai"; //AI
	/**
	 * The name ends in VIEW but the value ends in -detail, so a map or permission list must use
	 * the value string, since that is what the lookup compares.
	 */
	public static final String M_PATIENT_DETAIL_AI_VIEW="m-patient-detail-ai-detail"; //患者AI查看
	public static final String M_PATIENT_DETAIL_AI_SHARE="m-patient-detail-ai-share"; //患者AI分享
	public static final String M_PATIENT_DETAIL_CONSULT="m-patient-detail-consult"; //会诊
	public static final String M_PATIENT_DETAIL_CONSULT_ADD="m-patient-detail-consult-add"; //会诊添加
	public static final String M_PATIENT_DETAIL_CONSULT_VIEW="m-patient-detail-consult-view"; //会诊查看
	public static final String M_PATIENT_DETAIL_CONSULT_EDIT="m-patient-detail-consult-edit"; //会诊编辑
	public static final String M_PATIENT_DETAIL_CONSULT_DEL="m-patient-detail-consult-del"; //会诊删除
	/**
	 * The literal spellings of the charge codes, including the one under
	 * M_PATIENT_DETAIL_CHARGE_RETURE, are what must match the map keys.
	 */
	public static final String M_PATIENT_DETAIL_CHARGE="m-patient-detail-charge"; //收费
	public static final String M_PATIENT_DETAIL_CHARGE_VIEW="m-patient-detail-charge-view"; //收费查看	
	public static final String M_PATIENT_DETAIL_CHARGE_FEE="m-patient-detail-charge-fee"; //收费收费
	public static final String M_PATIENT_DETAIL_CHARGE_RETURE="m-patient-detail-charge-reture"; //收费退费
	/**
	 * The two appointment actions below add two more segments to m-patient-detail-record.
	 */
	public static final String M_PATIENT_DETAIL_RECORD="m-patient-detail-record"; //收费记录
	public static final String M_PATIENT_DETAIL_RECORD_VIEW="m-patient-detail-record-view"; //收费记录查看
	public static final String M_PATIENT_DETAIL_RECORD_APPOINTMENT_CANCEL="m-patient-detail-record-appointment-cancel"; //收费记录预约取消
	public static final String M_PATIENT_DETAIL_RECORD_APPOINTMENT_UPDATE="m-patient-detail-record-appointment-update"; //收费记录预约改约	
	/**
	 * Dispose codes use the same view, add, edit and del suffixes as consult, plus a priced
	 * action.
	 */
	public static final String M_PATIENT_DETAIL_DISPOSE="m-patient-detail-dispose"; //处置
	public static final String M_PATIENT_DETAIL_DISPOSE_VIEW="m-patient-detail-dispose-view"; //处置查看
	public static final String M_PATIENT_DETAIL_DISPOSE_PRICED="m-patient-detail-dispose-priced"; //处置划价
	public static final String M_PATIENT_DETAIL_DISPOSE_ADD="m-patient-detail-dispose-add"; //处置添加
	public static final String M_PATIENT_DETAIL_DISPOSE_EDIT="m-patient-detail-dispose-edit"; //处置编辑
	public static final String M_PATIENT_DETAIL_DISPOSE_DEL="m-patient-detail-dispose-del"; //处置删除	
	/**
	 * Phone and share are leaf codes directly under m-patient-detail, with no further actions.
	 */
	public static final String M_PATIENT_DETAIL_PHONE="m-patient-detail-phone"; //患者详情电话
	public static final String M_PATIENT_DETAIL_SHARE="m-patient-detail-share"; //患者详情共享
	/**
	 * Medical-history codes add a share action to the add, view, edit and del set.
	 */
	public static final String M_PATIENT_DETAIL_MEDICAL_HISTORY="m-patient-detail-medical-history"; //病历管理
	public static final String M_PATIENT_DETAIL_MEDICAL_HISTORY_ADD="m-patient-detail-medical-history-add"; //病历添加
	public static final String M_PATIENT_DETAIL_MEDICAL_HISTORY_VIEW="m-patient-detail-medical-history-view"; //病历查看
	public static final String M_PATIENT_DETAIL_MEDICAL_HISTORY_EDIT="m-patient-detail-medical-history-edit"; //病历编辑
	public static final String M_PATIENT_DETAIL_MEDICAL_HISTORY_DEL="m-patient-detail-medical-history-del"; //病历删除
	public static final String M_PATIENT_DETAIL_MEDICAL_HISTORY_SHARE="m-patient-detail-medical-history-share"; //病历共享
	public static final String M_PATIENT_DETAIL_IMAGE="m-patient-detail-image"; //影像
	
	public static final String M_PATIENT_DETAIL_IMAGE_VIEW="m-patient-detail-image-view"; //影像查看
	public static final String M_PATIENT_DETAIL_IMAGE_SHARE="m-patient-detail-image-share"; //影像共享
	
	/**
	 * The patient list codes start a branch beside m-patient-detail. m-patient-view and
	 * m-patient-all-view are separate keys, and neither implies the other.
	 */
	public static final String M_PATIENT="m-patient"; //患者
	public static final String M_PATIENT_VIEW="m-patient-view"; //患者查看
	public static final String M_PATIENT_ALL_VIEW="m-patient-all-view"; //全部患者查看
	public static final String M_PATIENT_ALL="m-patient-all"; //全部患者
	public static final String M_PATIENT_ALL_APPOINTMENT="m-patient-all-appointment"; //全部患者预约
	public static final String M_PATIENT_ALL_GROP="m-patient-all-grop"; //全部患者群发
	public static final String M_PATIENT_ALL_TRIAGE="m-patient-all-triage"; //全部患者分诊
	public static final String M_PATIENT_ADD="m-patient-add"; //添加患者
	/**
	 * M_ADD_PATIENT and M_PATIENT_ADD hold different strings, so each is granted separately even
	 * though they read alike.
	 */
	public static final String M_ADD_PATIENT="m-add-patient"; //新增患者
	public static final String M_ADD_PATIENT_APPOINTMENT="m-add-patient-appointment"; //新增患者预约
	/**
	 * These values put camelCase inside the hyphenated key. The map lookup is case-sensitive, so
	 * the capital M must be kept.
	 */
	public static final String M_PATIENT_COMMUNICATION_BETTER_MEDICAL="m-patient-communication-betterMedical"; //从业通
	public static final String M_PATIENT_COMMUNICATION_BETTER_MEDICAL_VIEW="m-patient-communication-betterMedical-view";//从业通查看
	public static final String M_PATIENT_COMMUNICATION_BETTER_MEDICAL_ADD="m-patient-communication-betterMedical-add";//从业通添加
	public static final String M_PATIENT_COMMUNICATION_BETTER_MEDICAL_EDIT="m-patient-communication-betterMedical-edit";//从业通编辑
	public static final String M_PATIENT_COMMUNICATION_BETTER_MEDICAL_DEL="m-patient-communication-betterMedical-del";//从业通删除
	/**
	 * SMS codes extend m-patient-communication-sms, a sibling of the betterMedical branch under
	 * the same communication segment.
	 */
	public static final String M_PATIENT_COMMUNICATION_SMS="m-patient-communication-sms";//短信
	public static final String M_PATIENT_COMMUNICATION_SMS_SEND="m-patient-communication-sms-send";//短信发送
	public static final String M_PATIENT_COMMUNICATION_SMS_HISTORY="m-patient-communication-sms-history";//短信记录
	public static final String M_PATIENT_APPOINTMENT_ADD="m-patient-appointment-add"; //患者预约添加
	/**
	 * Follow-up codes for one patient. The same action suffixes appear again under
	 * m-tool-follow-up.
	 */
	public static final String M_PATIENT_DETAIL_FOLLOW_UP="m-patient-detail-follow-up"; //患者随访
	public static final String M_PATIENT_DETAIL_FOLLOW_UP_VIEW="m-patient-detail-follow-up-view"; //患者随访查看
	public static final String M_PATIENT_DETAIL_FOLLOW_UP_EDIT="m-patient-detail-follow-up-edit";//患者随访编辑
	public static final String M_PATIENT_DETAIL_FOLLOW_UP_ADD="m-patient-detail-follow-up-add"; //患者随访方案列表查看添加
	public static final String M_PATIENT_DETAIL_FOLLOW_UP_DEL="m-patient-detail-follow-up-del";; //患者随访删除
	public static final String M_PATIENT_DETAIL_FOLLOW_UP_ADD_PLAN="m-patient-detail-follow-up-add-plan"; //患者随访方案查看添加
	/**
	 * The chatting action codes are declared before their parent M_CLINIC_MARKETING_WX_CHATTING,
	 * and declaration order has no effect on the values.
	 */
	public static final String M_CLINIC_MARKETING_WX_CHATTING_OPEN="m-clinic-marketing-wx-chatting-open"; //微信问诊开通
	public static final String M_CLINIC_MARKETING_WX_CHATTING_UNBIND="m-clinic-marketing-wx-chatting-unbind"; //微信问诊解绑
	public static final String M_CLINIC_MARKETING_WX_CHATTING_APPOINTMENTS="m-clinic-marketing-wx-chatting-appointments"; //微信问诊预约屏蔽
	public static final String M_CLINIC_MARKETING_WX_CHATTING_BIND="m-clinic-marketing-wx-chatting-bind"; //微信问诊绑定
	public static final String M_CLINIC_MARKETING_WX_CHATTING="m-clinic-marketing-wx-chatting"; //微信问诊
	/**
	 * Statistics detail codes each extend m-statistics, which is declared after them.
	 */
	public static final String M_STATISTICS_RECEIVABLES="m-statistics-receivables"; //诊所营销管理-应收详情
	public static final String M_STATISTICS_CASH="m-statistics-cash"; //诊所营销管理-现金详情
	public static final String M_STATISTICS_REVENUE="m-statistics-revenue"; //诊所营销管理-收入详情
	public static final String M_STATISTICS_RECEIPTS="m-statistics-receipts"; //诊所营销管理-开票详情
	public static final String M_STATISTICS_TODAY_ATTENDANCE="m-statistics-today-attendance"; //诊所营销管理-今日就诊详情
	public static final String M_STATISTICS="m-statistics"; //诊所营销统计
	/**
	 * The tool branch groups communication, checking-in and follow-up codes with several
	 * single-segment leaf codes.
	 */
	public static final String M_TOOL="m-tool"; //工具
	public static final String M_TOOL_COMMUNICATION="m-tool-communication"; //工具交流	
	public static final String M_TOOL_COMMUNICATION_VIDEO="m-tool-communication-video"; //工具视频功能
	/**
	 * These mirror the patient betterMedical codes under a different prefix, so granting one set
	 * does not grant the other.
	 */
	public static final String M_TOOL_COMMUNICATION_BETTER_MEDICAL="m-tool-communication-betterMedical"; //从业通
	public static final String M_TOOL_COMMUNICATION_BETTER_MEDICAL_VIEW="m-tool-communication-betterMedical-view"; //从业通查看
	public static final String M_TOOL_COMMUNICATION_BETTER_MEDICAL_ADD="m-tool-communication-betterMedical-add"; //从业通新建群组
	public static final String M_TOOL_COMMUNICATION_BETTER_MEDICAL_DEL="m-tool-communication-betterMedical-del"; //从业通删除群组
	public static final String M_TOOL_COMMUNICATION_BETTER_MEDICAL_EDIT="m-tool-communication-betterMedical-edit";//从业通编辑
	
	/**
	 * The checking-in codes are view and clock actions plus two statistics codes, each one segment
	 * below m-tool-checking-in.
	 */
	public static final String M_TOOL_CHECKING_IN="m-tool-checking-in"; //工具考勤
	public static final String M_TOOL_CHECKING_IN_VIEW="m-tool-checking-in-view"; //工具考勤查看	
	public static final String M_TOOL_CHECKING_IN_CLOCK="m-tool-checking-in-clock"; //工具考勤打卡
	public static final String M_TOOL_CHECKING_IN_PER_STATISTICS="m-tool-checking-in-per-statistics"; //工具考勤人员统计
	public static final String M_TOOL_CHECKING_IN_TEAM_STATISTICS="m-tool-checking-in-team-statistics"; //工具考勤团队统计
	/**
	 * These use the same action suffixes as the patient follow-up set, but every value starts with
	 * m-tool-follow-up.
	 */
	public static final String M_TOOL_FOLLOW_UP="m-tool-follow-up"; //工具随访
	public static final String M_TOOL_FOLLOW_UP_VIEW="m-tool-follow-up-view";; //工具随访查看
	public static final String M_TOOL_FOLLOW_UP_ADD="m-tool-follow-up-add"; //工具随访添加
	public static final String M_TOOL_FOLLOW_UP_EDIT="m-tool-follow-up-edit";//工具随访编辑
	public static final String M_TOOL_FOLLOW_UP_DEL="m-tool-follow-up-del";; //工具随访删除
	public static final String M_TOOL_FOLLOW_UP_ADD_PLAN="m-tool-follow-up-add-plan";; //工具随访方案新增
	public static final String M_TOOL_STORE="m-tool-store"; //工具仓库
	/**
	 * The value joins toothcollege into one segment while the name splits TOOTH_COLLEGE. Lookups
	 * use the value.
	 */
	public static final String M_TOOL_TOOTH_COLLEGE="m-tool-toothcollege"; //工具齿界云
	public static final String M_TOOL_SCHEDULING="m-tool-scheduling"; //工具排班
	public static final String M_TOOL_APPROVE="m-tool-approve"; //审批流管理
	/**
	 * M_TOOL_STATISTICS and M_STATISTICS are different keys, and neither grants the other.
	 */
	public static final String M_TOOL_STATISTICS="m-tool-statistics"; //工具统计

}

/*
 * Each constant carries the label shown, a mipmap icon and the string key of one workbench tool.
 */
package com.drasazo.veldafen.module.workbench;

import com.drasazo.veldafen.R;

/**
 * 工作台工具（常用应用）：名称、图标和标识。标识与 WorkbenchKeys.kt 中的常量一致，默认顺序即声明顺序。
 */
public enum WorkBenchToolKitType {
    PATIENT("患者", R.mipmap.tool_kit_patient, "patient"),
    FOLLOW_UP("随访", R.mipmap.tool_kit_follow_up, "followUp"),
    REVERT_VISIT("回访", R.mipmap.tool_kit_revert_visit, "revert"),
    WECHAT("微信沟通", R.mipmap.tool_kit_wechat, "weChat"),
    TOOTH_COLLEGE("口腔学院", R.mipmap.tool_kit_tooth_college, "toothCollege"),
    DIGITIZATION("经营报表", R.mipmap.tool_kit_digitization, "digitization"),
    COMMUNICATION("医患沟通", R.mipmap.tool_kit_communication, "communication"),
    ATTENDANCE("考勤打卡", R.mipmap.tool_kit_attendance, "attendance"),
    APPROVE("审批", R.mipmap.tool_kit_approve, "approve"),
    SCHEDULER("排班", R.mipmap.tool_kit_scheduler, "scheduler"),
    MORE("更多", R.mipmap.tool_kit_more, "more");

    /**
     * Holds the display label; Enum.name() still gives the constant name, such as PATIENT, while
     * getName() returns this field.
     */
    private final String name;
    private final int icon;
    private final String key;

    WorkBenchToolKitType(String name, int icon, String key) {
        this.name = name;
        this.icon = icon;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the same value as getKey.
     */
    public String appKey() {
        return key;
    }
}

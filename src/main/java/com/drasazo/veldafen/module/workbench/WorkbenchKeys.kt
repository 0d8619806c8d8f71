/*
 * Declares eleven distinct compile-time string constants for workbench functions; being const,
 * they are inlined at each use site.
 */
package com.drasazo.veldafen.module.workbench

/**
 * 工作台功能标识
 */
const val PATIENT_KEY: String = "patient"
const val FOLLOW_UP_KEY: String = "followUp"
const val TOOTH_COLLEGE_KEY: String = "toothCollege"
const val REVERT_KEY: String = "revert"
const val DIGITIZATION_KEY: String = "digitization"
const val COMMUNICATION_KEY: String = "communication"
/**
 * The value keeps mixed case, "weChat", so exact string matches must use that spelling.
 */
const val WECHAT_KEY: String = "weChat"
const val ATTENDANCE_KEY: String = "attendance"
const val APPROVE_KEY: String = "approve"
const val SCHEDULER_KEY: String = "scheduler"
const val MORE_KEY: String = "more"

/*
 * Holds the role identifier strings as public static fields, each with a short note naming the
 * staff role it stands for, so code can compare a user's role against a named field instead of
 * repeating the literal text.
 */
package com.drasazo.veldafen.util;

/**
 * 用户角色常量类
 * Demo: 前台:corp_front
 */
public class CorpRoles {
    public static String CORP_ADMIN = "corp_admin";       //管理员
    public static String CORP_DOCTOR = "corp_doctor";      //医生
    public static String CORP_NURSE = "corp_nurse";       //护士
    public static String CORP_WAREHOUSE_KEEPER = "corp_warehouse_keeper";       //仓库
    public static String CORP_CASHIER = "corp_cashier";  //收银员
    public static String CORP_FRONT = "corp_front";    //前台
    public static String CORP_CONSULT = "corp_consult";       //咨询
    public static String CORP_CAPTURER = "corp_capturer";     //摄影师
    public static String CORP_OPERATION = "corp_operation";    // 运营
    public static String CORP_NET_CONSULTANT = "corp_net_consultant";    // 网络咨询师
    public static String CORP_NET_MARKETER_MANAGER = "corp_net_marketer_manager";    // 网络营销主管
    public static String CORP_FINANCE = "corp_finance";   // 财务
    public static String CORP_CUSTOM = "corp_custom";   // 自定义角色
}

/*
 * Holds two app-key lists that stay null until filled, so readers must check them before
 * iterating. CommonUseBean pairs one app key with a canAdd flag that defaults to false.
 */
package com.drasazo.veldafen.bean

/**
 * The user's common-use apps (appList, in order) and all apps the user may add (allList), both as
 * app keys.
 */
class CommonUseRespBean {
    var appList: List<String>? = null
    var allList: List<String>? = null

    /**
     * One app of the common-use lists; canAdd marks an app of the full list not yet in use.
     */
    class CommonUseBean(var appKey: String = "", var canAdd: Boolean = false)
}

/*
 * Loads the user's common-use workbench apps and the full app catalogue from the server, keeps
 * only the entries the local permission registry allows, and posts the edited common list back.
 * loadCommonUseApps fetches on the IO scheduler and handles the result on the main thread. It
 * builds a list capped at seven and an uncapped list, and both builders send each matching toolkit
 * type through addAppIfPermitted. It then flags catalogue entries missing from the common list as
 * addable. saveCommonUseApps sends commonUseList exactly as it stands when called, including any
 * edits made to it since loading.
 */
package com.drasazo.veldafen.module.workbench.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.veldafen.mvvm.base.BaseViewModel
import com.veldafen.mvvm.bus.event.SingleLiveEvent
import com.drasazo.veldafen.bean.CommonUseRespBean
import com.drasazo.veldafen.bean.SetCommonUseAppReqBean
import com.drasazo.veldafen.layoutpermission.PermissionRegistry
import com.drasazo.veldafen.module.workbench.WorkBenchToolKitType as ToolKitType
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.WorkBenchApi
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * describe 常用应用ViewModel
 */
class CommonUseAppViewModel : BaseViewModel() {

    //常用应用集合
    val commonUseList: ObservableArrayList<CommonUseRespBean.CommonUseBean> = ObservableArrayList()

    //常用应用发生变化
    val commonListChange = SingleLiveEvent<Any>()

    //所有的应用
    val allCommonUseList: ObservableArrayList<CommonUseRespBean.CommonUseBean> = ObservableArrayList()

    /**
     * 请求常用Tool列表
     */
    fun loadCommonUseApps() {
        // Registering through addSubscribe ties the request to this ViewModel's subscription
        // bookkeeping. Network errors are only logged, so both lists keep their previous contents.
        addSubscribe(HttpClientHelper.getInstance().createApi(WorkBenchApi::class.java)
                .getCommonUseConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp: RestHttpRsp<CommonUseRespBean> ->
                    if (rsp.isSuccess()) {
                        val data = rsp.data
                        // A successful response with null data also leaves both lists untouched.
                        if (data != null) {
                            val appList = buildAppsLimited(data.appList)
                            commonUseList.clear()
                            commonUseList.addAll(appList)
                            // Observers are notified as soon as the common list is replaced,
                            // before allCommonUseList has been rebuilt.
                            commonListChange.sendNull()

                            val allList = buildAllList(data.allList)
                            // Example: common [A, B], catalogue [A, B, C] marks only C with
                            // canAdd. Entries already in the common list are not written, so they
                            // keep whatever canAdd value they were built with.
                            allList.forEach { value: CommonUseRespBean.CommonUseBean ->
                                val containsApp = appList.any { toolApp -> TextUtils.equals(value.appKey, toolApp.appKey) }
                                if (!containsApp) {
                                    value.canAdd = true
                                }
                            }
                            // Clearing then adding replaces the contents of the same observable
                            // instance, so existing bindings stay attached.
                            allCommonUseList.clear()
                            allCommonUseList.addAll(allList)
                        }
                    }
                }, { e: Throwable -> LogUtils.errorWithTag(TAG, "getCommonUseApp error message = ${e.message}") }))
    }

    /**
     * 根据现有的权限列表生成常用应用列表,最多包含7个应用
     * @param aplList 服务器下发的常用应用
     */
    private fun buildAppsLimited(aplList: List<String>?): MutableList<CommonUseRespBean.CommonUseBean> {
        // An empty result is possible when the user holds none of the mapped permissions.
        val appList = mutableListOf<CommonUseRespBean.CommonUseBean>()
        // With no server list, the default falls back to the toolkit declaration order.
        if (!aplList.isNullOrEmpty()) {
            for (appKey in aplList) {
                // The size is checked before each server key, not after each add. A key whose
                // permission is missing adds nothing, so a later key can take its slot. Example:
                // nine permitted keys yield the first seven, and the loop stops at the eighth.
                if (appList.size >= 7) {
                    break
                }
                // Matching is by appKey string. A key repeated in the server list is looked up
                // again for each occurrence.
                for (value in ToolKitType.values()) {
                    if (TextUtils.equals(appKey, value.appKey())) {
                        addAppIfPermitted(value, appList)
                    }
                }
            }
        } else {
            for (value in ToolKitType.values()) {
                // Here the cap stops at the first seven permitted types in enum order.
                if (appList.size >= 7) {
                    break
                }
                addAppIfPermitted(value, appList)
            }
        }
        return appList
    }

    /**
     * 根据权限生成所有应用列表
     */
    private fun buildAllList(aplList: List<String>?): MutableList<CommonUseRespBean.CommonUseBean> {
        val appList = mutableListOf<CommonUseRespBean.CommonUseBean>()
        // Same selection as buildAppsLimited but without the seven-entry cap, so the catalogue can
        // exceed the common list.
        if (!aplList.isNullOrEmpty()) {
            for (appKey in aplList) {
                for (value in ToolKitType.values()) {
                    if (TextUtils.equals(appKey, value.appKey())) {
                        addAppIfPermitted(value, appList)
                    }
                }
            }
        } else {
            for (value in ToolKitType.values()) {
                addAppIfPermitted(value, appList)
            }
        }
        return appList
    }

    /**
     * 判断引用是否有权限如果有权限则加入到用户常用应用列表
     */
    private fun addAppIfPermitted(value: ToolKitType, appList: MutableList<CommonUseRespBean.CommonUseBean>) {
        // Each case pairs one toolkit type with one permission key and appends a fresh bean
        // carrying only the appKey. canAdd stays at the bean's default value.
        when (value) {
            ToolKitType.APPROVE -> {
                if (PermissionRegistry.hasPermission("m-tool-approve")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.SCHEDULER -> {
                if (PermissionRegistry.hasPermission("m-tool-scheduling")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.ATTENDANCE -> {
                if (PermissionRegistry.hasPermission("m-tool-checking-in")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.WECHAT -> {
                if (PermissionRegistry.hasPermission("m-clinic-marketing-wx-chatting-open")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.COMMUNICATION -> {
                if (PermissionRegistry.hasPermission("m-tool-communication")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.DIGITIZATION -> {
                if (PermissionRegistry.hasPermission("m-tool-statistics")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.REVERT_VISIT -> {
                if (PermissionRegistry.hasPermission("m-revert-visit-manage")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.TOOTH_COLLEGE -> {
                if (PermissionRegistry.hasPermission("m-tool-toothcollege")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.FOLLOW_UP -> {
                if (PermissionRegistry.hasPermission("m-tool-follow-up")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            ToolKitType.PATIENT -> {
                if (PermissionRegistry.hasPermission("m-patient")) {
                    appList.add(CommonUseRespBean.CommonUseBean(appKey = value.appKey()))
                }
            }
            else -> {
            }
        }
    }

    /**
     * 保存常用应用
     * @param hint 成功提示文案
     */
    fun saveCommonUseApps(hint: String) {
        // Order follows commonUseList, so the server receives the order the user sees.
        val appList = ArrayList<String>()
        commonUseList.forEach{ item ->
            appList.add(item.appKey)
        }
        // The key list is wrapped in the shared request envelope, then serialized with Gson into a
        // JSON body that postAppConfig sends.
        val baseReqBean = BaseReqBean(SetCommonUseAppReqBean(appList))
        val jsonData = Gson().toJson(baseReqBean)
        val requestBody = jsonData.toRequestBody("application/json; charset=utf-8".toMediaType())
        addSubscribe(HttpClientHelper.getInstance().createApi(WorkBenchApi::class.java).postAppConfig(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp: RestHttpRsp<Any> ->
                    if (rsp.isSuccess() && !TextUtils.isEmpty(hint)) {
                        // The toast appears only on success with a non-empty hint. On failure the
                        // lists are not reloaded, so the local edits stay in place.
                        ToastUtils.showPureTextToast(hint)
                    }
                }, { e: Throwable -> LogUtils.errorWithTag(TAG, "setCommonUseApp error message = ${e.message}") }))
    }


}

/*
 * Stateless RxJava Consumer for user-info responses that saves a successful response's data
 * through UserInfoManager before posting the event.
 */
package com.drasazo.veldafen.module.setting.viewmodel

import com.drasazo.veldafen.bean.UserInfoBean
import com.drasazo.veldafen.event.EventMessage
import com.drasazo.veldafen.manager.UserInfoManager
import com.veldafen.authhttp.RestHttpRsp
import io.reactivex.functions.Consumer

object UserInfoConsumer : Consumer<RestHttpRsp<UserInfoBean>> {
    override fun accept(rsp: RestHttpRsp<UserInfoBean>) {
        // Failed responses are dropped silently, so nothing is saved and no event is posted.
        if (rsp.isSuccess) {
            UserInfoManager.getInstance().saveUserInfo(rsp.data)
            EventMessage.post(1002, "SettingFragment") //通知 SettingFragment
        }
    }

}

/*
 * Checks whether the user has accepted the current privacy agreement, and either records
 * acceptance silently or asks with a dialog. checkPrivacy reads a persisted flag. While it is
 * true, it fetches the privacy record and posts agreement for its id at once. After a successful
 * post, later checks only fetch the record and show AgreementUpdateDialog if it is not agreed.
 * Requests run on the io scheduler and deliver on the main thread, and all are held in one
 * CompositeDisposable that dispose() cancels.
 */
package com.drasazo.veldafen.manager

import android.content.Context
import android.os.Process
import androidx.fragment.app.FragmentActivity
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.base.BaseApplication
import com.drasazo.veldafen.bean.UpdatePrivacyReqBean
import com.drasazo.veldafen.bean.UserPrivacyRespBean
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.MiscApi
import com.drasazo.veldafen.util.ActivityStackManager
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.MmkvUtil
import com.drasazo.veldafen.widget.AgreementUpdateDialog
import com.drasazo.veldafen.widget.CommonTipDialog
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PrivacyUpdateDelegate(context: Context) {

    private val tag = PrivacyUpdateDelegate::class.java.name

    /**
     * Keeps only the application context, so the delegate does not hold on to the Activity passed
     * in.
     */
    private val context = context.applicationContext

    private val compositeDisposable = CompositeDisposable()

    companion object {

        const val FIRST_TIME_LOG_IN_POST_ID = "needPostAgreementId"

        // Removing the key makes the next checkPrivacy read the default true again and repeat the
        // automatic post.
        fun clearNeedPostAgreementId() {
            MmkvUtil.remove("App", FIRST_TIME_LOG_IN_POST_ID)
        }

    }

    fun checkPrivacy(callback: (() -> Unit)?) {
        // A missing key defaults to true, so a fresh install or a cleared flag takes the posting
        // path.
        val needPost = MmkvUtil.getBoolean("App", FIRST_TIME_LOG_IN_POST_ID, true)
        LogUtils.debugWithTag("PrivacyUpdateDelegate", "check and $FIRST_TIME_LOG_IN_POST_ID = $needPost")
        if (needPost) {
            getAndPostPrivacy(callback)
        } else {
            getUserPrivacyContent(callback)
        }
    }

    /**
     * 诊所变更的情况下，无须提交
     */
    fun checkForChangeClinic() {
        LogUtils.debugWithTag("PrivacyUpdateDelegate", "checkForChangeClinic >>>")
        // Setting the flag to false first means this check and later ones only fetch and prompt,
        // never auto-post agreement.
        MmkvUtil.putBoolean("App", FIRST_TIME_LOG_IN_POST_ID, false)
        getUserPrivacyContent(null)
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    private fun getUserPrivacyContent(f: (() -> Unit)?) {
        val d = HttpClientHelper.getInstance().createApi(MiscApi::class.java)
            .getUserPrivacy(BaseReqBean("app"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                if (rsp.isSuccess() && rsp.data != null && !rsp.data.isAgree) {
                    // The dialog is shown only for a successful response with data whose isAgree
                    // is false.
                    showAgreementDialogFromCallback(rsp.data.privacyId)
                }
                // The callback runs right after the dialog is shown, and on error too, so the
                // caller goes on without waiting for the user's choice.
                f?.invoke()
            }, { e ->
                LogUtils.errorWithTag(tag, "getUserPrivacyContent error message = ${e.message}")
                f?.invoke()
            })
        compositeDisposable.add(d)
    }

    private fun getAndPostPrivacy(f: (() -> Unit)?) {
        // Chains the fetch into an update for the fetched privacyId. If any step fails, the flag
        // stays true, so the next checkPrivacy tries the post again.
        val d = HttpClientHelper.getInstance().createApi(MiscApi::class.java)
            .getUserPrivacy(BaseReqBean("app"))
            .flatMap { buildPostPrivacyRequest(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                if (rsp.isSuccess()) {
                    // Only a successful update response clears the flag; an unsuccessful one still
                    // invokes the callback but leaves it set.
                    MmkvUtil.putBoolean("App", FIRST_TIME_LOG_IN_POST_ID, false)
                }
                f?.invoke()
            }, { e ->
                LogUtils.errorWithTag(
                    tag,
                    "getUserPrivacyContent and postPrivacy error message = ${e.message}"
                )
                f?.invoke()
            })
        compositeDisposable.add(d)
    }

    private fun postReadPrivacy(privacyId: String) {
        // Sends the same "app" and true values as the automatic post in buildPostPrivacyRequest.
        val reqBody = UpdatePrivacyReqBean(privacyId, "app", true)
        val d = HttpClientHelper.getInstance().createApi(MiscApi::class.java)
            .updatePrivacy(BaseReqBean(reqBody))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // do nothing
            }, { e ->
                LogUtils.errorWithTag(
                    tag,
                    "postReadPrivacy error message = ${e.message}"
                )
            }
            )
        // The result is ignored; a failure is only logged and is not retried.
        compositeDisposable.add(d)
    }

    /**
     * Builds the update request only when the fetch succeeded with data; otherwise returns null.
     */
    private fun buildPostPrivacyRequest(rsp: RestHttpRsp<UserPrivacyRespBean>): Observable<RestHttpRsp<Any>>? {
        return if (rsp.isSuccess() && rsp.data != null) {
            val bean =
                UpdatePrivacyReqBean(rsp.data.privacyId, "app", true)
            HttpClientHelper.getInstance().createApi(MiscApi::class.java)
                .updatePrivacy(BaseReqBean(bean))
        } else {
            null
        }
    }

    private fun showAgreementDialogFromCallback(privacyId: String) {
        // The dialog attaches to whatever activity is on top of the stack; if it is not a
        // FragmentActivity, nothing is shown.
        val activity = ActivityStackManager.getInstance().currentActivity
        if (activity == null) {
            LogUtils.errorWithTag(tag, "current activity is null, app is abnormal")
            return
        }
        if (activity is FragmentActivity) {
            val dialog = AgreementUpdateDialog.newInstance()
            dialog.onSure = {
                postReadPrivacyFromDialog(privacyId)
            }
            // Cancelling opens a tip that cannot be dismissed. Rejecting ends the app; agreeing
            // shows the same dialog instance again, so its onSure and onCancel stay attached.
            dialog.onCancel = {
                CommonTipDialog.TipBuilder().setContent("您需要同意本服务协议和隐私政策才能继续使用。")
                    .setRejectText("仍不同意").setAgreeText("查看协议").setCancelable(false)
                    .setListener(object : CommonTipDialog.TipBuilder.ActionListener {
                        override fun onReject() {
                            ActivityStackManager.getInstance().finishAllActivities()
                            // Lets the analytics agent save its data after all activities finish
                            // and before the process is killed.
                            MobclickAgent.onKillProcess(BaseApplication.getAppContext())
                            Process.killProcess(Process.myPid())
                        }

                        override fun onAgree() {
                            dialog.show(
                                activity.supportFragmentManager,
                                AgreementUpdateDialog::class.java.simpleName
                            )
                        }
                    }).create(activity).show()
            }
            dialog.show(
                activity.supportFragmentManager,
                AgreementUpdateDialog::class.java.simpleName
            )
        }
    }

    private fun postReadPrivacyFromDialog(privacyId: String) {
        postReadPrivacy(privacyId)
    }

}

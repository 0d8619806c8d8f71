/*
 * Hosts the patient triage screen. initView reads the patient and register id from the intent and
 * adds one of two triage fragments to content_fl, chosen by the user's position.
 * showTriageFinished overlays a completion view, posts an event and schedules finishRunnable on a
 * main-looper Handler. After three seconds that runnable sets RESULT_OK and closes the screen, and
 * onDestroy cancels it if it is still pending. The companion starters put the same two extras that
 * initView reads.
 */
package com.drasazo.veldafen.module.patient

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.databinding.ActivityPatientTriageBinding
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageViewModel
import com.drasazo.veldafen.util.PositionMatcher
import com.drasazo.veldafen.event.EventMessage

/**
 *  患者分诊页面
 *  会诊医生与其他人员使用不同的分诊界面
 *
 */
class PatientTriageActivity : BaseCommonActivity<ActivityPatientTriageBinding, PatientTriageViewModel>() {

    /**
     * This is read from the registerId extra and passed unchanged to whichever fragment is added.
     * It is null when the extra is absent.
     */
    private var registerId: String? = null

    private lateinit var mHandler: Handler
    /**
     * The runnable skips setResult and finish once the activity is already finishing. For example,
     * if showTriageFinished ran twice, the second posted runnable does nothing after the first has
     * closed the screen.
     */
    private var finishRunnable: Runnable = Runnable {
        if (!isFinishing) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_triage
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return 118
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.global_white, 0.0f)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.global_white)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setCommonToolBarClickListener { finish() }
        // The handler is bound to the main looper, so finishRunnable runs on the UI thread.
        mHandler = Handler(Looper.getMainLooper())
        val intent = intent
        if (null != intent) {
            registerId = intent.getStringExtra("registerId")
            val patientInfo = intent.getParcelableExtra<PatientInfo>("patientInfo")
            // A fragment is added only on a fresh start. After recreation, savedInstanceState is
            // non-null and the fragment manager restores the fragment already added, so adding
            // again would stack a second one. Without a patientInfo extra no fragment is added at
            // all.
            patientInfo?.takeIf { savedInstanceState == null }?.let {
                val userInfo = UserInfoManager.getInstance().userInfo
                // When isSolePosition reports true for CODE_2, the consultant fragment is added;
                // otherwise the other-staff fragment is added. Each fragment is tagged with its
                // class's simple name.
                if (PositionMatcher.isSolePosition(PositionMatcher.CODE_2, userInfo)) {
                    // 会诊医生
                    supportFragmentManager.beginTransaction().add(R.id.content_fl, PatientTriageForConsultantFragment.newInstance(it, registerId), PatientTriageForConsultantFragment::class.java.simpleName).commit()
                } else {
                    // 其他人员
                    supportFragmentManager.beginTransaction().add(R.id.content_fl, PatientTriageForOtherStaffFragment.newInstance(it, registerId), PatientTriageForOtherStaffFragment::class.java.simpleName).commit()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showTriageFinished(patientName: String, doctorName: String) {
        EventMessage.post(1001)
        val inflater = LayoutInflater.from(this)
        // The view is inflated with a null parent, so it has no layout params until they are set
        // to MATCH_PARENT below, before it is added to contentContainer.
        val customAlertView = inflater.inflate(R.layout.referral_triage_finish_layout, null, false)
        customAlertView.findViewById<TextView>(R.id.finish_tv).text = "分诊完成"
        customAlertView.findViewById<TextView>(R.id.finish_info_tv).text = "${patientName}已分配给${doctorName}"
        customAlertView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.contentContainer.addView(customAlertView)
        binding.titleBar.setTitle("分诊完成")
        // The completion view stays on screen for 3000 ms before finishRunnable closes the
        // activity with RESULT_OK.
        mHandler.postDelayed(finishRunnable, 3000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes a still-pending finishRunnable so it cannot set a result or call finish
        // after the activity is destroyed.
        mHandler.removeCallbacks(finishRunnable)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, patientInfo: PatientInfo, registerId: String?) {
            val intent = Intent(context, PatientTriageActivity::class.java)
                .putExtra("patientInfo", patientInfo)
                .putExtra("registerId", registerId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(activity: FragmentActivity, requestCode: Int, patientInfo: PatientInfo, registerId: String?) {
            val intent = Intent(activity, PatientTriageActivity::class.java)
                .putExtra("patientInfo", patientInfo)
                .putExtra("registerId", registerId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

/*
 * Shows one appointment in a dialog pinned to the bottom of the screen. The header holds the
 * patient's avatar, badges, name, details and a status label, and a two-page view pager below it
 * is filled by OrderDetailDialogAdapter. The appointment and patient ids travel from newInstance
 * through the arguments into initView, and fetchAppointmentDetail sends them to the server. Its
 * response is stored in respBean, and the patient-row click and the "more actions" popup do
 * nothing until respBean is set. The popup offers actions chosen by status and menu flags, and
 * passes the tapped one to the listener set through setListener.
 */
package com.drasazo.veldafen.module.order

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import com.gyf.immersionbar.ImmersionBar
import com.veldafen.mvvm.base.BaseDialogFragment
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.OrderDetailDialogAdapter
import com.drasazo.veldafen.bean.OrderDetailRespBean
import com.drasazo.veldafen.bean.PatientInfo
import com.drasazo.veldafen.databinding.DialogOrderDetailBinding
import com.drasazo.veldafen.module.patient.PatientDetailActivity
import com.drasazo.veldafen.network.AppointmentApi
import com.drasazo.veldafen.network.RetrofitClient
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.util.ImageUtil
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.PatientInfoConverter
import com.drasazo.veldafen.widget.ShortCutsPopupWindow
import com.drasazo.veldafen.event.EventMessage
import app.constants.ClinicDisplayUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.drasazo.veldafen.layoutpermission.PermissionBindingAdapters
import com.drasazo.veldafen.permission.PageRegistry
import java.util.Locale

class OrderDetailDialogFragment : BaseDialogFragment<DialogOrderDetailBinding>() {

    companion object {
        const val TAG = "OrderDetailDialogFragment"
        /**
         * The argument keys written here must match the keys initView reads back with getString.
         */
        fun newInstance(appointmentId: String, patientId: String): OrderDetailDialogFragment {
            val args = Bundle().apply {
                putString("appointmentId", appointmentId)
                putString("patientId", patientId)
            }
            return OrderDetailDialogFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Implemented by the host to carry out the popup actions; rebooking receives a full
     * PatientInfo copied from the loaded detail rather than the two ids.
     */
    interface AppointmentActionListener {
        fun modifyAppointment(appointmentId: String, patientId: String)
        fun cancelAppointment(appointmentId: String, patientId: String)
        fun rebookAppointment(patient: PatientInfo)
        fun confirmAppointment(appointmentId: String, patientId: String)
        fun cancelConfirm(appointmentId: String, patientId: String)
    }

    /**
     * Page titles handed to the pager adapter, so their count sets how many pages it gets.
     */
    private val titles = arrayOf(
        "预约详情",
        "预约记录")

    private lateinit var appointmentId: String

    private lateinit var patientId: String

    /**
     * Latest detail the server returned successfully; it stays null until the first successful
     * fetch and keeps its old value when a later response has no data.
     */
    private var respBean: OrderDetailRespBean? = null

    private lateinit var listener: AppointmentActionListener
    private val viewBinding: DialogOrderDetailBinding get() = binding
    /**
     * Built on the first "more actions" click and reused after that. It is cleared when patient
     * data changes so the next click builds it again.
     */
    private var popupWindow: ShortCutsPopupWindow? = null
    /**
     * Holds the detail request in flight so a new fetch or onDestroyView can dispose it.
     */
    private var detailDisposable: Disposable? = null
    fun setListener(listener: AppointmentActionListener) {
        this.listener = listener
    }

    override fun createBinding(): DialogOrderDetailBinding {
        return DialogOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.global_white)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Missing keys fall back to empty strings, which are then sent as-is in the request body.
        arguments?.let {
            appointmentId = it.getString("appointmentId", "")
            patientId = it.getString("patientId", "")
        }
        val adapter = OrderDetailDialogAdapter(
            titles, appointmentId,
            patientId,
            childFragmentManager)
        val viewPager = viewBinding.orderDetailVp
        viewPager.adapter = adapter

        viewBinding.orderDetailLayout.setViewPager(viewPager)
        viewPager.currentItem = 0

        viewBinding.moreActionTv.setOnClickListener { onMoreActionClick(it) }
        viewBinding.patientRl.setOnClickListener {
            onPatientInfoClick(it)
        }
    }
    /**
     * “病患信息”点击
     */
    private fun onPatientInfoClick(view: View) {
        // Ignored until the detail has loaded, because the patient info is copied from respBean.
        respBean?.let {
            val info = PatientInfo()
            PatientInfoConverter.copyFromOrderDetail(it, info)
            PatientDetailActivity.start(context, info)
        }
    }
    /**
     * 收到病患信息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePatientUpdate(event: EventMessage) {
        // Only code 1001 is handled, and only while the view exists, since the refetch binds into
        // the view.
        if (event.code == 1001 && view != null) {
            // Dropping the cached popup makes the next click rebuild it from the refreshed
            // respBean.
            popupWindow = null
            fetchAppointmentDetail()
        }
    }
    /**
     * “更多操作”
     */
    private fun onMoreActionClick(view: View) {
        respBean?.let {
            // A fresh menu layout is inflated and filled on every click, but the popup only uses
            // the one passed in when it was first built.
            val moreActionView = LayoutInflater
                .from(context)
                .inflate(R.layout.popup_order_detail_more_action,
                    null,
                    false) as LinearLayout
            val layoutActions = moreActionView.findViewById<LinearLayout>(
                R.id.order_detail_container_ll)
            addActionItems(layoutActions)
            if (popupWindow == null) {
                popupWindow = ShortCutsPopupWindow.Builder()
                    .withAnchorView(moreActionView)
                    .withDirection(ShortCutsPopupWindow.Builder.Direction.BOTTOM)
                    .withColor(ContextCompat.getColor(context!!, R.color.global_mask))
                    .withMargin(UiUtil.dpToPx(context, 90f))
                    .withArrowSize(UiUtil.dpToPx(context, 16f),
                        UiUtil.dpToPx(context, 8f))
                    .build(context!!)
            }
            popupWindow?.let { popup ->
                showPopupAbove(popup, viewBinding.moreActionTv)
            }
        }
    }

    private fun addActionItems(layoutActions: LinearLayout) {
        val menuActionsDetail = PageRegistry.getAppointmentMenu()

        // Safe to force-unwrap because the only caller runs inside respBean?.let. Status 0 adds
        // modify, cancel, rebook and cancel-confirm, status 4 adds modify, cancel, rebook and
        // confirm, status 8 adds modify, cancel and rebook, and statuses 1, 2, 3 and 5 add only
        // rebook. Any other status adds nothing.
        when (respBean!!.status) {
            // Each entry is added only when its PageRegistry menu flag does not hide it.
            0 -> {
                if (!menuActionsDetail.hideModifyAppointment()) {
                    // 修改预约
                    addActionItem(layoutActions, "修改预约")
                }
                if (!menuActionsDetail.hideCancelAppointment()) {
                    // 取消预约
                    addActionItem(layoutActions, "取消预约")
                }
                if (!menuActionsDetail.hideAgainAppointment()) {
                    // 再次预约
                    addActionItem(layoutActions, "再次预约")
                }
                if (!menuActionsDetail.hideCancelConfirm()) {
                    // 取消预约确认
                    addActionItem(layoutActions, "取消预约确认")
                }
            }
            1,
            2,
            5,
            3 -> {
                if (!menuActionsDetail.hideAgainAppointment()) {
                    // 再次预约
                    addActionItem(layoutActions, "再次预约")
                }
            }
            4 -> {
                if (!menuActionsDetail.hideModifyAppointment()) {
                    // 修改预约
                    addActionItem(layoutActions, "修改预约")
                }
                if (!menuActionsDetail.hideCancelAppointment()) {
                    // 取消预约
                    addActionItem(layoutActions, "取消预约")
                }
                if (!menuActionsDetail.hideAgainAppointment()) {
                    // 再次预约
                    addActionItem(layoutActions, "再次预约")
                }
                if (!menuActionsDetail.hideConfirmAppointment()) {
                    // 确认预约
                    addActionItem(layoutActions, "确认预约")
                }
            }
            8 -> {
                if (!menuActionsDetail.hideModifyAppointment()) {
                    // 修改预约
                    addActionItem(layoutActions, "修改预约")
                }
                if (!menuActionsDetail.hideCancelAppointment()) {
                    // 取消预约
                    addActionItem(layoutActions, "取消预约")
                }
                if (!menuActionsDetail.hideAgainAppointment()) {
                    // 再次预约
                    addActionItem(layoutActions, "再次预约")
                }
            }
        }
    }

    /**
     * Measures the content first so its size is known before the popup is shown.
     */
    private fun showPopupAbove(popupWindow: ShortCutsPopupWindow, anchor: View) {
        popupWindow.contentView.measure(
            popupWindow.measureSize(popupWindow.width),
            popupWindow.measureSize(popupWindow.height)
        )
        val whiteWidth = popupWindow.contentView.measuredWidth
        val whiteHeight = popupWindow.contentView.measuredHeight
        // showAsDropDown places the popup below the anchor's bottom-left corner. Moving it up by
        // content height plus anchor height puts the popup's bottom at the anchor's top, and the x
        // offset lines up the right edges. Example: content 200×300 and anchor 80×40 give an x of
        // -120 and a y of -340.
        val offsetY = -(whiteHeight + anchor.height)
        val anchorWidth = anchor.width
        PopupWindowCompat.showAsDropDown(
            popupWindow, anchor,
            -whiteWidth + anchorWidth,
            offsetY,
            Gravity.START)
    }
    /**
     * 添加更多操作
     */
    private fun addActionItem(layoutActions: LinearLayout, action: String) {
        // Each item is a 16sp white label with 16dp of padding above and below, filling the menu's
        // width.
        val itemView = TextView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        itemView.setPadding(0,
            UiUtil.dpToPx(context, 16f),
            0,
            UiUtil.dpToPx(context, 16f))
        // The label text is also how onActionClick decides which action to run, so the strings
        // passed in must match its branches exactly.
        itemView.text = action
        itemView.gravity = Gravity.CENTER
        itemView.setTextColor(ContextCompat.getColor(context!!, R.color.global_white))
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        itemView.layoutParams = params
        itemView.setOnClickListener { onActionClick(it) }
        layoutActions.addView(itemView)
    }
    /**
     * 更多操作 点击事件
     */
    private fun onActionClick(view: View) {
        if (view is TextView) {
            val action = view.text
            // With no listener set, it returns before the popup is dismissed, so the popup stays
            // open.
            if (!::listener.isInitialized) return
            when (action) {
                "修改预约" -> listener.modifyAppointment(appointmentId, patientId)
                "取消预约" -> listener.cancelAppointment(appointmentId, patientId)
                "再次预约" -> {
                        val info = PatientInfo()
                        // Items exist only after respBean has loaded, so the force-unwrap here
                        // relies on that.
                        PatientInfoConverter.copyFromOrderDetail(respBean!!, info)
                        listener.rebookAppointment(info)
                    }
                "确认预约" -> listener.confirmAppointment(appointmentId, patientId)
                "取消预约确认" -> listener.cancelConfirm(appointmentId, patientId)
            }
            // 按钮点击后关闭更多操作 Popup
            popupWindow?.dismiss()
        }
    }

    override fun loadData() {
        fetchAppointmentDetail()
    }

    /**
     * Builds the JSON body by formatting the two ids into a fixed template; the ids are inserted
     * without escaping.
     */
    private fun fetchAppointmentDetail() {
        // <AppointmentID , PatientID>
        val dataStr = String.format(Locale.CHINA,
            "{\"data\" : {\"appointmentId\":\"%s\",\"patientId\":\"%s\"}}", appointmentId, patientId)
        val contentType = "application/json; charset=utf-8".toMediaType()
        val body = dataStr.toRequestBody(contentType)
        // Disposing any earlier request means only the newest response can reach bindDetail.
        detailDisposable?.dispose()
        detailDisposable = RetrofitClient
            .getInstance()
            .create(AppointmentApi::class.java)
            .getAppointmentDetail(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { appointmentResultBean ->
                    if (appointmentResultBean.isSuccess) {
                        val bean = appointmentResultBean.data
                        if (bean != null) {
                            respBean = bean
                            bindDetail(bean)
                        }
                    }
                },
                { e ->
                    LogUtils.debugWithTag(TAG, "getAppointmentDetail error message = " + e.message)
                }
            )
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(appointmentBean: OrderDetailRespBean) {
        // Only status.first and status.second are read here; the other sub-status flags are
        // handled by addSubStatusIcons.
        val status = appointmentBean.subStatus
        val defaultAvatar = ClinicDisplayUtils.getPatientAvatar(appointmentBean.sex, appointmentBean.age)
        ImageUtil.loadImage(context,
            viewBinding.patientAvatarTv,
            appointmentBean.ossId,
            appointmentBean.pictureUrl,
            defaultAvatar)

        // The first-visit badge wins when both flags are 1. When neither is 1, the badge is hidden
        // so a stale one does not linger after a refetch.
        if (1 == status.first) {
            viewBinding.patientTreatmentStyleIv.setImageResource(R.mipmap.sign_first_visit)
            viewBinding.patientTreatmentStyleIv.visibility = View.VISIBLE
        } else if (1 == status.second) {
            viewBinding.patientTreatmentStyleIv.setImageResource(R.mipmap.sign_subsequent_visit)
            viewBinding.patientTreatmentStyleIv.visibility = View.VISIBLE
        } else {
            viewBinding.patientTreatmentStyleIv.visibility = View.GONE
        }

        viewBinding.patientNameTv.text = appointmentBean.patientName
        addSubStatusIcons(viewBinding.patientLabelFl, appointmentBean)
        applyStatusStyle(viewBinding.patientStatusTv, appointmentBean.status)
        // Empty parts drop out along with their separator. Example: age 30 and phone "123" give
        // gender + " | 30岁 | 123", while a null age and empty phone give the gender text alone.
        val ageStr = if (appointmentBean.age == null) "" else " | " + appointmentBean.age + "岁"
        val phoneStr = if (TextUtils.isEmpty(appointmentBean.phone)) "" else " | " + appointmentBean.phone
        val temp = ClinicDisplayUtils.getGenderText(appointmentBean.sex) +
                ageStr +
                phoneStr
        viewBinding.patientInfoTv.text = temp
        // 病历号
        if (!TextUtils.isEmpty(appointmentBean.medicalRecordNo)) {
            viewBinding.medicalRecordNumTv.text = "病历号：" + appointmentBean.medicalRecordNo
        }
        // “更多操作” 按钮 可见性
        PermissionBindingAdapters.setAppointmentMoreActionVisibility(viewBinding.moreActionTv, appointmentBean.status)
    }

    private fun addSubStatusIcons(layout: ViewGroup,
                                  appointmentBean: OrderDetailRespBean) {
        // Cleared first so a refetch does not add the icons a second time.
        layout.removeAllViews()
        // Icons are added in a fixed order, one for each flag equal to 1.
        val subStatus = appointmentBean.subStatus
        // vip用户
        if (1 == subStatus.member) {
            addStatusIcon(layout, R.mipmap.sign_vip)
        }
        if (1 == subStatus.relation) {
            addStatusIcon(layout, R.mipmap.sign_relation)
        }
        // 微信关注
        if (1 == subStatus.bindWechat) {
            addStatusIcon(layout, R.mipmap.sign_wechat)
        }
        // 影像
        if (1 == subStatus.hasCt) {
            addStatusIcon(layout, R.mipmap.sign_image)
        }
        // 临时病患
        if (1 == subStatus.tempPatient) {
            addStatusIcon(layout, R.mipmap.sign_temp)
        }
        // 欠款
        if (1 == subStatus.debt) {
            addStatusIcon(layout, R.mipmap.sign_owing)
        }
        if (1 == subStatus.afterAppoint) {
            addStatusIcon(layout, R.mipmap.sign_appointment)
        }
    }

    private fun addStatusIcon(layout: ViewGroup,
                              resId: Int) {
        // Each icon is an 18dp square with a 4dp right margin.
        val ivVip = ImageView(context)
        val params = LinearLayout.LayoutParams(
            UiUtil.dpToPx(context, 18f),
            UiUtil.dpToPx(context, 18f)
        )
        params.rightMargin = UiUtil.dpToPx(context, 4f)
        ivVip.layoutParams = params
        ivVip.setImageResource(resId)

        layout.addView(ivVip)
    }

    /**
     * The text color and the background fill come from two separate ClinicDisplayUtils lookups on
     * the same status, drawn on a rounded rectangle with 4dp corners and 8dp side padding.
     */
    private fun applyStatusStyle(tv: TextView,
                                 status: Int) {
        tv.text = ClinicDisplayUtils.getOrderStateText(status)
        val statusColorRes = ClinicDisplayUtils.getOrderStateStressColorRes(status)
        val statusColor = ContextCompat.getColor(context!!, statusColorRes)
        tv.setTextColor(statusColor)
        tv.setPadding(UiUtil.dpToPx(context, 8f),
            0,
            UiUtil.dpToPx(context, 8f),
            0)
        val drawable = GradientDrawable()
        drawable.cornerRadius = UiUtil.dpToPx(context, 4f).toFloat()
        drawable.setColor(ContextCompat.getColor(context!!, ClinicDisplayUtils.getOrderStateColorRes(status)))
        tv.background = drawable
    }

    override fun onDestroyView() {
        // Stops a pending response from calling bindDetail after the binding's views are gone.
        detailDisposable?.dispose()
        detailDisposable = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Applied on every start, so the dialog always shows at the bottom, full width and 559dp
        // tall, with the bottom animation style.
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.BottomAnimation)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UiUtil.dpToPx(context, 559f)
        )
    }
}

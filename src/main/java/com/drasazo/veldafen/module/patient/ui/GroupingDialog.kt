/*
 * Shows a bottom-anchored, full-width dialog of selectable group chips in a flex layout and hands
 * the chosen groups to a GroupChooseListener. Each constructor wires up the views first and then
 * starts one network load. With a patient id, the patient lookup supplies both the full group list
 * and the patient's current groups. Without one, the full list is fetched and pre-selection comes
 * from the list passed in. Both loads deliver on the main thread, where they refill allGroupBeans,
 * add one chip per group and move the Gloading holder between states. Tapping a chip flips it and
 * sets modify, and confirming collects the selected chips through their tags.
 */
package com.drasazo.veldafen.module.patient.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.billy.android.loading.Gloading
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.flexbox.FlexboxLayout
import com.veldafen.authhttp.BaseReqBean
import com.veldafen.authhttp.RestHttpRsp
import com.drasazo.veldafen.adapter.MultiStateAdapter
import com.drasazo.veldafen.widget.BaseSizeDialog
import com.drasazo.veldafen.bean.FindPatientGroupRespBean
import com.drasazo.veldafen.bean.GroupBean
import com.drasazo.veldafen.bean.PatientIdReqBean
import com.drasazo.veldafen.network.HttpClientHelper
import com.drasazo.veldafen.network.VeldafenApiService
import com.drasazo.veldafen.util.ListUtils
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UiUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GroupingDialog : BaseSizeDialog {

    private var flexLayout: FlexboxLayout? = null
    /**
     * Groups to pre-select on the all-groups path, matched to loaded groups by id. The patient
     * lookup path never reads it.
     */
    private var chooseGroupBeans: List<GroupBean>? = null
    /**
     * Holds the group list from the last successful load and is cleared before each refill.
     */
    private val allGroupBeans: MutableList<GroupBean> = mutableListOf()
    private var patientId: String? = null
    /**
     * Stays null if the layout has no dialog_sv, since initViews only creates it inside that let
     * block.
     */
    private var holder: Gloading.Holder? = null

    private var listener: GroupChooseListener? = null
    /**
     * Becomes true on any chip tap, even one that taps a chip back to its starting state, and is
     * passed to the listener unchanged.
     */
    private var modify = false

    // Loading status codes: 1 loading, 2 content, 3 failed, 4 empty, 5 no network
    constructor(context: Context) : super(context) {
        // initViews must run before the status binding and the load, because it creates holder and
        // finds flexLayout, which both of them use.
        initViews()
        MultiStateAdapter.bindLoadingStatus(holder, 1)
        loadAllGroups()
    }

    constructor(context: Context, patientId: String?) : super(context) {
        this.patientId = patientId
        initViews()
        MultiStateAdapter.bindLoadingStatus(holder, 1)
        // A non-null id picks the lookup that returns the patient's own selections. Otherwise all
        // groups load with nothing pre-selected, because chooseGroupBeans is null in this
        // constructor.
        if (patientId != null) findPatientGroups(patientId) else loadAllGroups()
    }

    constructor(context: Context, patientId: String?, groupBeans: List<GroupBean>?) : super(context) {
        this.patientId = patientId
        chooseGroupBeans = groupBeans
        initViews()
        MultiStateAdapter.bindLoadingStatus(holder, 1)
        // groupBeans only matter when patientId is null. With an id, the selection comes from the
        // response's patientGroups instead.
        if (patientId != null) findPatientGroups(patientId) else loadAllGroups()
    }

    /**
     * Flips selection and restyles the chip to match. The colors and drawables duplicate those in
     * createGroupTextView, so change both together.
     */
    private fun toggleSelected(view: TextView) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            view.setTextColor(Color.WHITE)
            view.background = ContextCompat.getDrawable(context, com.drasazo.veldafen.R.drawable.shape_primary_bg_20dp_radius)
        } else {
            view.setTextColor(Color.parseColor("#CC000000"))
            view.background = ContextCompat.getDrawable(context, com.drasazo.veldafen.R.drawable.shape_gray_bg_20dp_radius)
        }
    }

    /**
     * Stores the GroupBean as the view tag so onSureClick can recover it. isSelect drives both
     * isSelected and the styling. The chip is wrap-content wide by 32dp tall, with 24dp side
     * padding, a 14dp right margin and a 7dp bottom margin.
     */
    private fun createGroupTextView(isSelect: Boolean, groupBean: GroupBean, onClickListener: View.OnClickListener?): TextView {
        val groupTextView = TextView(context)
        groupTextView.tag = groupBean
        groupTextView.gravity = Gravity.CENTER
        groupTextView.text = groupBean.groupName
        groupTextView.textSize = 14f
        groupTextView.isSelected = isSelect
        if (isSelect) {
            groupTextView.setTextColor(Color.WHITE)
            groupTextView.background = ContextCompat.getDrawable(context, com.drasazo.veldafen.R.drawable.shape_primary_bg_20dp_radius)
        } else {
            groupTextView.setTextColor(Color.parseColor("#CC000000"))
            groupTextView.background = ContextCompat.getDrawable(context, com.drasazo.veldafen.R.drawable.shape_gray_bg_20dp_radius)
        }
        groupTextView.setOnClickListener(onClickListener)
        val margin = UiUtil.dpToPx(context, 14f)
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                UiUtil.dpToPx(context, 32f))
        val horizontalPadding = UiUtil.dpToPx(context, 24f)
        params.setMargins(0, 0, margin, UiUtil.dpToPx(context, 7f))
        groupTextView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        groupTextView.layoutParams = params
        return groupTextView
    }

    private fun loadAllGroups() {
        val api: VeldafenApiService = HttpClientHelper.getInstance().createApi(VeldafenApiService::class.java)
        api.findAllGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ groupBeanResult ->
                    if (groupBeanResult.isSuccess) {
                        val groupBeans: List<GroupBean>? = groupBeanResult.data
                        allGroupBeans.clear()
                        // A successful response whose data is null or empty shows the empty state,
                        // not the failure state.
                        if (!groupBeans.isNullOrEmpty()) {
                            MultiStateAdapter.bindLoadingStatus(holder, 2)
                            allGroupBeans.addAll(groupBeans)
                            for (groupBean in allGroupBeans) {
                                // Matching is by id, not by object identity, so a passed-in group
                                // with id 7 selects the loaded group whose id is 7.
                                val groupChosen = chooseGroupBeans != null && chooseGroupBeans?.any { it.id == groupBean.id } ?: false
                                flexLayout?.addView(createGroupTextView(groupChosen, groupBean, View.OnClickListener {
                                    modify = true
                                    toggleSelected(it as TextView)
                                }))
                            }
                        } else {
                            MultiStateAdapter.bindLoadingStatus(holder, 4)
                        }
                    } else {
                        MultiStateAdapter.bindLoadingStatus(holder, 3)
                        ToastUtils.showPureTextToast(groupBeanResult.msg)
                    }
                }, { throwable: Throwable ->
                    if (NetworkUtils.isConnected()) {
                        MultiStateAdapter.bindLoadingStatus(holder, 3)
                    } else {
                        MultiStateAdapter.bindLoadingStatus(holder, 5)
                    }
                    LogUtils.errorWithTag(tag, "getAllGroup error message = ${throwable.message}")
                })
    }

    private fun findPatientGroups(patientId: String) {
        val api: VeldafenApiService = HttpClientHelper.getInstance().createApi(VeldafenApiService::class.java)
        api.findPatientGroup(BaseReqBean(PatientIdReqBean(patientId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listRestHttpRsp: RestHttpRsp<FindPatientGroupRespBean> ->
                    if (listRestHttpRsp.isSuccess && listRestHttpRsp.data != null) {
                        allGroupBeans.clear()
                        if (!listRestHttpRsp.data.groupList.isNullOrEmpty()) {
                            MultiStateAdapter.bindLoadingStatus(holder, 2)
                            allGroupBeans.addAll(listRestHttpRsp.data.groupList)
                            for (groupBean in allGroupBeans) {
                                // patientGroups holds ids compared directly with groupBean.id.
                                // When ListUtils.isEmpty reports it empty, every chip starts
                                // unselected.
                                val groupChosen = if (!ListUtils.isEmpty(listRestHttpRsp.data.patientGroups)) {
                                    listRestHttpRsp.data.patientGroups.any { it -> it == groupBean.id }
                                } else {
                                    false
                                }
                                flexLayout?.addView(createGroupTextView(groupChosen, groupBean, View.OnClickListener {
                                    modify = true
                                    toggleSelected(it as TextView)
                                }))
                            }
                        } else {
                            MultiStateAdapter.bindLoadingStatus(holder, 4)
                        }
                    } else {
                        MultiStateAdapter.bindLoadingStatus(holder, 3)
                        ToastUtils.showPureTextToast(listRestHttpRsp.msg)
                    }
                }, { throwable: Throwable ->
                    if (NetworkUtils.isConnected()) {
                        MultiStateAdapter.bindLoadingStatus(holder, 3)
                    } else {
                        MultiStateAdapter.bindLoadingStatus(holder, 5)
                    }
                    LogUtils.errorWithTag(tag, "findPatientGroup error message = ${throwable.message}")
                })
    }

    private fun initViews() {
        // Safe calls tolerate missing views. Without dialog_fl no chips are added, and confirming
        // passes an empty list.
        findViewById<View>(com.drasazo.veldafen.R.id.dialog_cancel_tv)?.setOnClickListener { onCancelClick(it) }
        findViewById<View>(com.drasazo.veldafen.R.id.dialog_sure_tv)?.setOnClickListener { onSureClick(it) }
        flexLayout = findViewById(com.drasazo.veldafen.R.id.dialog_fl)
        findViewById<View>(com.drasazo.veldafen.R.id.dialog_sv)?.let {
            holder = Gloading
                    .getDefault()
                    .wrap(it)
                    .withRetry { reloadGroups() }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Walks the children in layout order and keeps only selected views whose tag is a GroupBean.
     */
    private fun onSureClick(view: View) {
        val groups = mutableListOf<GroupBean>()
        flexLayout?.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.tag is GroupBean && child.isSelected) {
                    groups.add((child.tag as GroupBean))
                }
            }
        }
        // More than 20 selected groups shows a toast and keeps the dialog open. Exactly 20 is
        // accepted.
        if (groups.size > 20) {
            ToastUtils.showPureTextToast("\u5206\u7ec4\u6700\u591a\u53ef\u900920\u4e2a")
            return
        }
        // The dialog is dismissed before the callback runs, and with no listener set, confirming
        // simply closes it.
        dismiss()
        listener?.onGroupsChosen(modify, patientId, groups)
    }

    private fun reloadGroups() {
        // Same rule as the two-argument constructors: a patient id means the patient lookup,
        // otherwise the all-groups load.
        patientId?.let { findPatientGroups(it) } ?: loadAllGroups()
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setListener(listener: GroupChooseListener?): GroupingDialog {
        this.listener = listener
        return this
    }

    interface GroupChooseListener {
        /**
         * modify reports whether any chip was tapped, and groups lists the selected chips' beans
         * in layout order.
         */
        fun onGroupsChosen(modify: Boolean, patientId: String?, groups: List<GroupBean>?)
    }

    /**
     * Anchors the dialog to the bottom, while getHeight and getWidth size it to its content height
     * and the full width.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * This layout must provide the dialog_cancel_tv, dialog_sure_tv, dialog_fl and dialog_sv ids
     * that initViews looks up.
     */
    override fun getLayoutRes(): Int {
        return com.drasazo.veldafen.R.layout.dialog_grouping
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}

/*
 * Lets the user pick a receiving person, a department and a room from rows of tag views built from
 * view-model data. The search box sends a trimmed keyword to the view model, and the person list
 * it publishes is drawn as tags in the doctor row, while play-voice data fills the department and
 * operate rows. Each tag's tag field marks which row it belongs to. Tapping a tag passes the
 * choice to the view model and restyles that row so only the tapped tag is highlighted. The first
 * department, the first room and a matching default person are clicked in code, so the view model
 * starts with a selection.
 */
package com.drasazo.veldafen.module.patient

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer

import com.google.android.flexbox.FlexboxLayout
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.bean.FindPersonWithKeysRespBean
import com.drasazo.veldafen.bean.FindPlayVoiceRespBean
import com.drasazo.veldafen.databinding.ActivityPatientReceiveBinding
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.util.KeyboardUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatientReceiveActivity : Hilt_PatientReceiveActivity<ActivityPatientReceiveBinding, PatientReceiveViewModel>() {
    /**
     * Tag values that mark department and room tags; person tags carry their bean instead, and the
     * click handler tells them apart by type.
     */
    private val departmentFlag = "department"
    private val roomFlag = "room"


    override fun getLayoutId(): Int {
        return R.layout.activity_patient_receive
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return 162
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.handleIntent(intent)
        binding.toolBar.setCommonToolBarClickListener { finish() }
        // Returning true consumes every editor action, but only the search action starts a query.
        binding.searchDoctorInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = v?.editableText.toString().trim()
                KeyboardUtils.hideSoftInput(v)
                viewModel.searchPerson(content)
            }
            true
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getPersonListData().observe(this, Observer {
            // The row is cleared on every emission so stale tags never remain; a null list leaves
            // it empty.
            binding.doctorFlex.removeAllViews()
            val data = (it as List<FindPersonWithKeysRespBean>?) ?: return@Observer
            var defaultView: View? = null
            data.forEach { bean ->
                val textView = buildTagView(bean.personName)
                textView.tag = bean
                // the preselected person is placed first and selected
                if (viewModel.getDefaultPersonId()?.isNotEmpty()==true&&viewModel.getDefaultPersonId() == bean.personId.toString()) {
                    defaultView = textView
                    return@forEach
                }
                binding.doctorFlex.addView(textView)
            }
            defaultView?.let {
                binding.doctorFlex.addView(it, 0)
                // performClick runs the tag's click handler, which records the person in the view
                // model and highlights the tag.
                it.performClick()
            }
        })
        viewModel.getPlayVoiceData().observe(this, Observer {
            binding.departmentFlex.removeAllViews()
            binding.operateFlex.removeAllViews()
            val data = (it as FindPlayVoiceRespBean?) ?: return@Observer
            data.deptNames?.forEach {
                val textView = buildTagView(it)
                textView.tag = departmentFlag
                binding.departmentFlex.addView(textView)
            }
            // getChildAt returns null for an empty row, so with no departments nothing is
            // selected.
            binding.departmentFlex.getChildAt(0)?.performClick()
            data.rooms?.forEach {
                val textView = buildTagView(it)
                textView.tag = roomFlag
                binding.operateFlex.addView(textView)
            }
            binding.operateFlex.getChildAt(0)?.performClick()
        })
    }

    private fun buildTagView(content: String): TextView {
        val textView = TextView(this)
        textView.gravity = Gravity.CENTER
        textView.text = content
        textView.setTextColor(Color.parseColor("#CC000000"))
        textView.background = getDrawable(R.drawable.shape_gray_bg_20dp_radius)
        textView.textSize = 14f

        textView.setOnClickListener { v ->
            if (v.isSelected) return@setOnClickListener
            var parentFLex: ViewGroup? = null
            when {
                v.tag == departmentFlag -> {
                    parentFLex = binding.departmentFlex
                    viewModel.setDepartmentName((v as TextView).text.toString())
                }
                v.tag == roomFlag -> {
                    parentFLex = binding.operateFlex
                    viewModel.setRoomName((v as TextView).text.toString())
                }
                v.tag is FindPersonWithKeysRespBean -> {
                    parentFLex = binding.doctorFlex
                    // The same person id is stored as both the person id and the receive person
                    // id.
                    viewModel.setPersonId((v.tag as FindPersonWithKeysRespBean).personId.toString())
                    viewModel.setReceivePersonId((v.tag as FindPersonWithKeysRespBean).personId.toString())
                    viewModel.setReceivePersonName((v.tag as FindPersonWithKeysRespBean).personName.toString())
                }
            }
            // A tag matching none of the three kinds is neither reported nor restyled.
            if (parentFLex == null) return@setOnClickListener
            val childCount = parentFLex.childCount
            // Every sibling in the clicked row is reset, so at most one tag per row is selected,
            // and the three rows select independently.
            for (i in 0 until childCount) {
                val child = parentFLex.getChildAt(i)
                if (v == child) {
                    child.isSelected = true
                    (child as TextView).setTextColor(Color.WHITE)
                    child.background = getDrawable(R.drawable.shape_primary_bg_20dp_radius)
                } else {
                    child.isSelected = false
                    (child as TextView).setTextColor(Color.parseColor("#CC000000"))
                    child.background = getDrawable(R.drawable.shape_gray_bg_20dp_radius)
                }
            }
        }
        // Sizes are given in dp and converted to pixels: each tag is 32dp tall with 24dp side
        // padding, 14dp of space to its right and 7dp below.
        val rightMargin = UiUtil.dpToPx(this, 14f)
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            UiUtil.dpToPx(this, 32f)
        )
        val padding = UiUtil.dpToPx(this, 24f)
        layoutParams.setMargins(0, 0, rightMargin, UiUtil.dpToPx(this, 7f))
        textView.setPadding(padding, 0, padding, 0)
        textView.layoutParams = layoutParams
        return textView
    }
}

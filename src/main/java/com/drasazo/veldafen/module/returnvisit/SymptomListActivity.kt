/*
 * Lists tooth-check symptom entries in a paged list, and returns the entries the user ticks to the
 * caller. initView parses the intent, adds a Save label to the toolbar, binds the refresh layout,
 * starts the first page load and requests the check times. The info bar opens a single-column
 * picker over viewModel.checkTimeList. Picking a time stores its id in the view model and reloads
 * the list. Save collects the selected items together with the view model's index and id, and
 * finishes with RESULT_OK.
 */
package com.drasazo.veldafen.module.returnvisit

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.OptionsPickerView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.bean.CheckTimeRespBean
import com.drasazo.veldafen.bean.ToothCheckRespBean
import com.drasazo.veldafen.databinding.ActivitySymptomListBinding
import com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel
import com.drasazo.veldafen.util.UiUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 症状选择列表（患病牙位）
 */
@AndroidEntryPoint
class SymptomListActivity : Hilt_SymptomListActivity<ActivitySymptomListBinding, SymptomListViewModel>() {
    /**
     * Stores the picker that UiUtil.showSinglePicker returns and passes it back on the next call,
     * so later taps can reuse the same picker.
     */
    private var mDateOptionsPickerView: OptionsPickerView<CheckTimeRespBean>? = null
    override fun getLayoutId() = R.layout.activity_symptom_list

    override fun getVariableId() = 162

    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            viewModel.parseIntent(intent)
        }
        binding.toolBar.setCommonToolBarClickListener { finish() }
        val tvChooseTime = TextView(this).apply {
            text = "保存"
            textSize = 16f
            setTextColor(ContextCompat.getColor(this@SymptomListActivity, R.color.common_res_colorPrimary))
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                rightMargin = UiUtil.dpToPx(this@SymptomListActivity, 16f)
            }
        }
        // Save walks observableList in order and keeps only entries whose
        // toothCheckResp.isSelected is true. If nothing is ticked, an empty list is still returned
        // with RESULT_OK.
        binding.toolBar.addRightView(tvChooseTime) {
            val intent = Intent()
            val selectedData = arrayListOf<ToothCheckRespBean>()
            viewModel.pagingAdapter.observableList.forEach {
                if (it.toothCheckResp.isSelected) {
                    selectedData.add(it.toothCheckResp)
                }
            }
            // "Index" and "id" return the view model's values unchanged, next to the selection
            // under "extra".
            intent.putExtra("Index",viewModel.index)
            intent.putExtra("id",viewModel.id)
            intent.putParcelableArrayListExtra("extra",selectedData)
            setResult(RESULT_OK, intent)
            finish()
        }
        // The refresh layout is bound to the adapter first, and only then does also trigger the
        // first refreshData(null).
        binding.refreshLayout.apply {
            viewModel.pagingAdapter.bindRefreshLayout(this@SymptomListActivity, this, true)
        }.also {
            viewModel.pagingAdapter.refreshData(null)
        }
        setupListeners()
        // The same load is also passed to the picker as its second callback.
        viewModel.loadCheckTimes()
    }

    private fun setupListeners() {
        binding.infoBar.setOnClickListener {
            showTimePicker()
        }

        // For pageType 1 and for NewReturnVisitActivity.lockedTimeType the time chooser is
        // disabled, even though the click listener above is still attached.
        if (viewModel.pageType == 1 || viewModel.pageType == NewReturnVisitActivity.lockedTimeType) {
            binding.infoBar.setChooseEnable(false)
        }
    }

    /**
     * 显示时间选择弹窗
     */
    private fun showTimePicker() {
        mDateOptionsPickerView = UiUtil.showSinglePicker(
            this,
            "就诊时间",
            mDateOptionsPickerView,
            viewModel.checkTimeList,
            { options1, _, _, _ ->
                val timeRespBean: CheckTimeRespBean = viewModel.checkTimeList[options1] as CheckTimeRespBean
                viewModel.infoBarText.set(timeRespBean.activeTime)
                viewModel.updateCheckTimeId(timeRespBean.id)
                // The reload comes after updateCheckTimeId, so the new page is requested with the
                // newly chosen check time.
                viewModel.pagingAdapter.refreshData(null)
            }, {
                viewModel.loadCheckTimes()
            })
    }
}

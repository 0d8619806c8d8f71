/*
 * Shows a dialog at the bottom of the screen where the user can toggle any number of options, laid
 * out in wrapping rows, and then returns the chosen positions. Callers set the options, the
 * preselected positions and the title before the view is built, because initView reads the title
 * once and the adapter is built on the options list. Selection is kept as indices into options and
 * is shared by convert, which marks each row, and by the click handler, which toggles an index and
 * redraws that row. Confirm dismisses the dialog and passes selectedOptions to
 * chooseOptionListener, while cancel only dismisses.
 */
package com.drasazo.veldafen.module.patient.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.veldafen.mvvm.base.BaseDialogFragment
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter
import com.drasazo.veldafen.databinding.DialogPatientTagBinding
import com.drasazo.veldafen.databinding.ItemMultiOptionPickerDialogBinding
import com.drasazo.veldafen.util.UiUtil

class MultiOptionPickerDialogFragment :
    BaseDialogFragment<DialogPatientTagBinding>() {

    /**
     * The picker needs only a display name from each item, and convert shows showName as the row
     * text.
     */
    interface OptionItem {
        val showName: String
    }

    private val tag = "MultiOptionPicker"

    override fun inflateBinding(): DialogPatientTagBinding {
        return DialogPatientTagBinding.inflate(layoutInflater)
    }

    /**
     * Cleared and refilled by setOptions, and handed to the adapter in initRecyclerView.
     */
    private val options = arrayListOf<OptionItem>()

    fun setOptions(optionList: List<OptionItem>) {
        options.clear()
        options.addAll(optionList)
    }

    /**
     * Holds positions in options, not the items themselves; for example, [0, 2] marks the first
     * and third options.
     */
    private val selectedOptions = arrayListOf<Int>()

    fun setSelectedOptions(selectedOptionList: List<Int>) {
        selectedOptions.clear()
        selectedOptions.addAll(selectedOptionList)
    }

    private lateinit var adapter: BaseQuickMvvmAdapter<OptionItem, ItemMultiOptionPickerDialogBinding>
    private var dialogTitle = ""
    fun setDialogTitle(title: String) {
        dialogTitle = title
    }

    /**
     * Receives the fragment's own selectedOptions list when the user confirms.
     */
    var chooseOptionListener: ((selectedOptions: List<Int>) -> Unit)? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.global_white)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The title is read only here, so setDialogTitle has to be called before initView runs.
        binding.titleText.text = dialogTitle

        binding.cancelText.setOnClickListener {
            onCancelClicked(it)
        }
        binding.sureText.setOnClickListener {
            onConfirmClicked(it)
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        // ROW with WRAP places items left to right and moves to a new line when a row is full.
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.tagRecyclerView.layoutManager = layoutManager
        adapter =
            object : BaseQuickMvvmAdapter<OptionItem, ItemMultiOptionPickerDialogBinding>(R.layout.item_multi_option_picker_dialog, options) {
                override fun getBindingVariableId() = 142

                override fun convert(holder: BaseDataBindingHolder<ItemMultiOptionPickerDialogBinding>, item: OptionItem) {
                    super.convert(holder, item)
                    val textView = holder.getView<TextView>(R.id.multi_option_tv)
                    textView.text = item.showName
                    // Because selection is stored by position, the item's position is looked up
                    // with indexOf, which finds the first equal entry.
                    val index = options.indexOf(item)
                    textView.isSelected = selectedOptions.contains(index)
                }
            }
        adapter.setOnItemClickListener { quickAdapter, view, i ->
            onOptionItemClicked(quickAdapter, view, i)
        }
        binding.tagRecyclerView.adapter = adapter
    }

    private fun onOptionItemClicked(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Ignores positions outside options; for example, with three options, index 3 returns at
        // once.
        if (i < 0 || i >= options.size) return

        // If the index is selected, remove takes it out by value (remove with an Int element, not
        // removeAt); otherwise it is appended, so the list follows click order.
        val isSelected = selectedOptions.contains(i)

        if (isSelected) {
            selectedOptions.remove(i)
        } else {
            selectedOptions.add(i)
        }
        // The clicked view flips at once, and notifyItemChanged then rebinds the row through
        // convert, which works out isSelected again from selectedOptions.
        view.isSelected = !isSelected

        adapter.notifyItemChanged(i)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists: the window sits at the bottom at full
        // width, with a height of 341 converted by spToPx.
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.BottomAnimation)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.spToPx(context, 341f))
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Dismisses first and then reports the positions. The listener gets the live list, not a copy.
     */
    private fun onConfirmClicked(view: View) {
        dismiss()
        chooseOptionListener?.invoke(selectedOptions)
    }
}

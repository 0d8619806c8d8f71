/*
 * Shows one secondary phone row: the field, a hint for an invalid number, an owner selector and a
 * delete icon, with clicks passed to optional callbacks. setPhoneInfo must run first, because it
 * sets the not-null flags and attaches every listener that later calls updatePhoneDisplay. When
 * startType is 1 and the phone is in secret state, an icon switches the field between a locked
 * original number and an editable empty field. Otherwise the field stays editable and is checked
 * with RegexUtils.isMobileSimple each time it loses focus.
 */
package com.drasazo.veldafen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.RegexUtils
import com.drasazo.veldafen.R
import com.drasazo.veldafen.databinding.SubPhonePatientInfoLayoutBinding
import com.drasazo.veldafen.util.KeyboardUtils
import kotlin.jvm.JvmOverloads
import kotlin.properties.Delegates

class SubPhonePatientInfoWidget @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attr, defStyleAttr) {

    /**
     * The notNull delegates throw IllegalStateException if they are read before setPhoneInfo
     * assigns them.
     */
    private var startType by Delegates.notNull<Int>()
    private var isSecretPhoneState by Delegates.notNull<Boolean>()
    private val binding: SubPhonePatientInfoLayoutBinding
    /**
     * This holds the number given to setPhoneInfo, which is put back when edit mode is left or the
     * field is emptied in secret state.
     */
    private var mOriginPatientPhone = ""

    // 删除按钮
    var onDeleteWidget: (() -> Unit)? = null

    // 所属关系选择框
    var onChooseOwnerListener: (() -> Unit)? = null

    init {
        binding = SubPhonePatientInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.deleteSubPhoneIv.setOnClickListener {
            onDeleteClicked()
        }

        binding.subPhoneOwnerLl.setOnClickListener {
            onChooseOwnerClicked()
        }
    }

    private fun onDeleteClicked() {
        onDeleteWidget?.invoke()
    }

    private fun onChooseOwnerClicked() {
        onChooseOwnerListener?.invoke()
    }

    private fun updatePhoneDisplay() {
        val phoneContent = binding.editSubPhoneField.text.toString().trim()

        if (phoneContent.isNotEmpty()) {
            // In secret state a non-empty value is never validated, so the hint keeps whatever
            // visibility it had.
            if (isSecretPhoneState) {
                return
            }

            // The hint shows only when RegexUtils.isMobileSimple rejects the entered number.
            if (RegexUtils.isMobileSimple(phoneContent)) {
                binding.editSubPhoneHintTv.visibility = View.GONE
            } else {
                binding.editSubPhoneHintTv.visibility = View.VISIBLE
            }
        } else {
            binding.editSubPhoneHintTv.visibility = View.GONE

            // 清空后恢复原始号码
            if (startType == 1 && mOriginPatientPhone.isNotEmpty() && isSecretPhoneState) {
                binding.editSubPhoneField.setText(mOriginPatientPhone)
            }
        }
    }

    /**
     * The value is trimmed, so a field holding only spaces reads as empty.
     */
    val subPhoneContent: String
        get() = binding.editSubPhoneField.text.toString().trim()

    val subPhoneOwnerName: String
        get() = binding.subPhoneOwnerTv.text.toString()

    private fun toggleEditMode() {
        // An enabled field means edit mode is active, so this branch leaves it.
        if (binding.editSubPhoneField.isEnabled) {
            binding.editPhoneStateIv.setImageResource(R.drawable.svg_edit_phone)
            binding.editSubPhoneField.text.clear()
            // The listener is removed before clearFocus, so losing focus here does not also run
            // onEditFocusLost.
            binding.editSubPhoneField.onFocusChangeListener = null
            binding.editSubPhoneField.clearFocus()
            binding.editSubPhoneField.setText(mOriginPatientPhone)
            binding.editSubPhoneField.isEnabled = false

            binding.editSubPhoneHintTv.visibility = View.GONE

            // The field now holds the original number, so this either returns early in secret
            // state or hides the hint when that number is empty.
            updatePhoneDisplay()
        } else {
            binding.editPhoneStateIv.setImageResource(R.mipmap.icon_exit_edit_phone)
            // The field is enabled before requestFocus because a disabled view cannot take focus.
            binding.editSubPhoneField.isEnabled = true

            binding.editSubPhoneField.text.clear()

            binding.editSubPhoneField.requestFocus()
            binding.editSubPhoneField.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                onEditFocusLost(hasFocus)
            }

            KeyboardUtils.showSoftInput(binding.editSubPhoneField, false)
        }
    }

    /**
     * Unlike toggleEditMode, losing focus keeps the typed number but locks the field again. This
     * listener is only attached in secret state, so updatePhoneDisplay restores the original
     * number if the field was left empty.
     */
    private fun onEditFocusLost(hasFocus: Boolean) {
        if (!hasFocus) {
            binding.editPhoneStateIv.setImageResource(R.drawable.svg_edit_phone)
            binding.editSubPhoneField.isEnabled = false
            binding.editSubPhoneField.onFocusChangeListener = null

            updatePhoneDisplay()
        }
    }

    /**
     * This listener is only attached outside secret state, so each blur checks the number and
     * updates the hint.
     */
    private fun onPhoneInputFocusLost(hasFocus: Boolean) {
        if (!hasFocus) {
            updatePhoneDisplay()
        }
    }

    /**
     * The flags are set before any listener or updatePhoneDisplay reads them. Example: startType
     * 1, secret true and "" show the icon, leave the field empty, hide the hint and restore
     * nothing.
     */
    fun setPhoneInfo(startType: Int, isSecretPhoneState: Boolean, initPhoneNumber: String) {
        this.startType = startType
        this.isSecretPhoneState = isSecretPhoneState

        if (startType == 1 && isSecretPhoneState) {
            binding.editPhoneStateIv.visibility = View.VISIBLE

            binding.editPhoneStateIv.setOnClickListener {
                toggleEditMode()
            }
        } else {
            binding.editPhoneStateIv.visibility = View.GONE
            binding.editSubPhoneField.isEnabled = true
            binding.editSubPhoneField.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                onPhoneInputFocusLost(hasFocus)
            }
        }

        // This is assigned before setText because updatePhoneDisplay reads it when the field is
        // empty.
        mOriginPatientPhone = initPhoneNumber

        binding.editSubPhoneField.setText(initPhoneNumber)
        updatePhoneDisplay()
    }

    fun setChoosePhoneOwnerName(codeName: String) {
        // subPhoneOwnerName reads this label back.
        binding.subPhoneOwnerTv.setText(codeName)
    }

}

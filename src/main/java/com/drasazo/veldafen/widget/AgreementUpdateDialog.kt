/*
 * Shows a centered, fixed-width dialog that cannot be cancelled and asks the user to accept
 * updated agreement terms. Its text holds two inline links that open the agreement pages in
 * WebActivity. initView builds the linked text and wires the agree and disagree views, and onStart
 * then sizes the window. Each button dismisses the dialog and then runs its optional callback,
 * onSure or onCancel, which the caller sets on the instance.
 */
package com.drasazo.veldafen.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.veldafen.mvvm.base.BaseDialogFragment
import com.drasazo.veldafen.R
import com.drasazo.veldafen.databinding.DialogAgreementUpdateLayoutBinding
import com.drasazo.veldafen.module.home.WebActivity
import com.drasazo.veldafen.util.UiUtil
import kotlin.jvm.JvmStatic

class AgreementUpdateDialog : BaseDialogFragment<DialogAgreementUpdateLayoutBinding>() {

    /**
     * Left null, a tap only dismisses the dialog; set it before the user can tap agree.
     */
    var onSure: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    companion object {
        const val TAG = "AgreementUpdateDialog"

        @JvmStatic
        fun newInstance(): AgreementUpdateDialog {
            val dialog = AgreementUpdateDialog()
            // The arguments Bundle is empty; nothing is read from it here.
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun createBinding(): DialogAgreementUpdateLayoutBinding {
        return DialogAgreementUpdateLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Setup agreement text with clickable links
        setupAgreementText()

        // Setup click listeners
        binding.disagreeAgreementText.setOnClickListener {
            handleCancelClick(it)
        }

        binding.agreeAgreementText.setOnClickListener {
            handleSureClick(it)
        }
    }

    override fun onStart() {
        super.onStart()
        window.setGravity(Gravity.CENTER)
        // With cancelling and outside touches turned off, the agree and disagree views are the
        // only ways this code offers to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Fixes the width at 334dp converted to pixels, while the height follows the content.
        window.setLayout(UiUtil.dpToPx(context, 334.0f), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun handleSureClick(view: View) {
        // Dismisses first, so the callback runs after the dialog has started closing.
        dismiss()
        onSure?.invoke()
    }

    private fun handleCancelClick(view: View) {
        dismiss()
        onCancel?.invoke()
    }

    /**
     * Each title is found by indexOf, so both bracketed titles must appear in fullText exactly as
     * written, or the range would start at -1. For example, the first title starts after five
     * characters, giving the range 5 to 11, and the second spans 12 to 18.
     */
    private fun setupAgreementText() {
        val fullText = "查看完整版《用户协议》及《隐私政策》"
        val spannableString = SpannableString(fullText)

        val userAgreementStart = fullText.indexOf("《用户协议》")
        val userAgreementEnd = userAgreementStart + "《用户协议》".length
        val privacyPolicyStart = fullText.indexOf("《隐私政策》")
        val privacyPolicyEnd = privacyPolicyStart + "《隐私政策》".length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebActivity.startWithUrl(
                    context,
                    "用户服务协议",
                    "https://app.example/apph5/mobile-agreement"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Removes the default link underline and sets the link color to black.
                ds.color = ContextCompat.getColor(requireContext(), R.color.global_black)
                ds.isUnderlineText = false
            }
        }, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startWithUrl(
                    context,
                    "隐私政策",
                    "https://app.example/apph5/and-policy"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.global_black)
                ds.isUnderlineText = false
            }
        }, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // These two spans cover the same ranges as the clickable spans and apply the primary
        // color.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_res_colorPrimary)),
            userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_res_colorPrimary)),
            privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.agreementText.text = spannableString
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background tint that would otherwise mark a pressed
        // link.
        binding.agreementText.highlightColor = ContextCompat.getColor(requireContext(), R.color.global_transparent)
    }
}

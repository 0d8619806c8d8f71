/*
 * Shows a dialog centred on screen that asks for the name of a new image type and passes the
 * trimmed text to onNewPatientImageTypeName. The reject button only dismisses. The agree button
 * checks the input: if it is blank, a toast appears and the dialog stays open; otherwise the
 * dialog dismisses and the callback runs. onStart sets the window to 340 by 245 dp with a
 * transparent background.
 */
package com.drasazo.veldafen.module.patient.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.veldafen.mvvm.base.BaseDialogFragment
import com.drasazo.veldafen.R
import com.drasazo.veldafen.databinding.DialogNewPatientImageTypeBinding
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UiUtil

class NewPatientImageTypeDialogFragment :
    BaseDialogFragment<DialogNewPatientImageTypeBinding>() {

    companion object {
        /**
         * Takes no arguments; callers set the callback on the returned instance.
         */
        fun newInstance(): NewPatientImageTypeDialogFragment {
            return NewPatientImageTypeDialogFragment()
        }
    }

    override fun inflateBinding(): DialogNewPatientImageTypeBinding {
        return DialogNewPatientImageTypeBinding.inflate(
            layoutInflater
        )
    }

    // 回调函数
    var onNewPatientImageTypeName: ((newPatientImageTypeName: String) -> Unit)? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.global_white)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.rejectTv.setOnClickListener {
            onCancelClicked(it)
        }
        binding.agreeTv.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // Trimming comes first, so input made only of spaces counts as empty; for example, "  CT
        // " is passed on as "CT".
        val newPatientImageTypeName = binding.imageTypeNameEt.editableText.toString().trim()
        if (newPatientImageTypeName.isEmpty()) {
            // Returns right after the toast, so the dialog stays open for the user to try again.
            return ToastUtils.showPureTextToast("请输入影像类型")
        }
        // Dismiss is called before the callback, so the callback runs after dismissal has already
        // been requested.
        dismiss()

        onNewPatientImageTypeName?.invoke(newPatientImageTypeName)
    }

    override fun onStart() {
        super.onStart()
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.AnimCenter)
        // Both sizes are given in dp and converted to pixels for the current screen by
        // UiUtil.dpToPx.
        dialogWindow.setLayout(UiUtil.dpToPx(requireContext(), 340f), UiUtil.dpToPx(requireContext(), 245f))
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

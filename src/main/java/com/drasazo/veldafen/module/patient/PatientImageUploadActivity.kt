/*
 * Screen where the user picks a visit time and an image category for a patient, then chooses
 * photos from the camera or the gallery and passes them to UploadManager. initView reads the
 * launch intent into the view model and wires two click targets: one opens the visit-time dialog
 * and its date picker, the other opens the image-type chooser. When the view model emits
 * uploadRequestEvent, a source dialog opens; the result comes back through onActivityResult, which
 * checks the network, runs the view model's pre-upload check, starts the upload and closes the
 * screen. The imageType field links these steps: the chooser sets it, and it decides the camera
 * option, the gallery filter and the result extras.
 */
package com.drasazo.veldafen.module.patient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonActivity
import com.drasazo.veldafen.bean.PatientAppointmentRespBean
import com.drasazo.veldafen.bean.PatientImageCenterRespBean
import com.drasazo.veldafen.databinding.ActivityPatientImageUploadBinding
import com.drasazo.veldafen.manager.UploadManager
import com.drasazo.veldafen.module.patient.ui.ChooseImageTypeDialogFragment
import com.drasazo.veldafen.module.patient.ui.SelectDateDialog
import com.drasazo.veldafen.module.patient.ui.UploadAvatarDialog
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel
import com.drasazo.veldafen.permission.CameraPermissionHelper
import com.drasazo.veldafen.permission.PermissionHelper2
import com.drasazo.veldafen.util.FileUtil
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UploadPhotoUtil
import com.drasazo.veldafen.widget.CommonSelectItemDialog
import com.drasazo.veldafen.widget.CommonTipDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.utils.PathUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.EnumSet

/**
 * 患者影像上传、编辑页面
 */
@AndroidEntryPoint
class PatientImageUploadActivity : Hilt_PatientImageUploadActivity<ActivityPatientImageUploadBinding, PatientImageUploadViewModel>() {

    /**
     * Built again on each showTimePicker call, and read by the picker's own buttons to confirm or
     * dismiss it.
     */
    private var timePicker: TimePickerView? = null
    private var selectDateDialog: SelectDateDialog<PatientAppointmentRespBean>? = null
    /**
     * Set by the image-type chooser. A value of 3 hides the camera option and widens the gallery
     * filter. The value is also sent back as the "type" extra.
     */
    private var imageType = 1
    /**
     * Hour label from the hour wheel. It stays null until the wheel moves, and the date callback
     * then falls back to the first entry of hourList.
     */
    private var selectedTime: String? = null

    override fun getVariableId(): Int {
        return 162
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_image_upload
    }

    /**
     * loadIntent runs first because pageMode and the other view-model fields read below are filled
     * from the intent. Only pageMode 1 changes the title; any other mode shows contentLayout
     * instead.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.loadIntent(intent)
        if (viewModel.pageMode == 1) {
            binding.toolBar.setTitle("编辑影像")
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }
        binding.toolBar.setCommonToolBarClickListener { finish() }
        initSelectDateClick()
        initImageTypeClick()
        viewModel.initData()
        viewModel.refreshData()
    }

    private fun initSelectDateClick() {
        binding.rootLayout.setOnClickListener {
            // A fresh dialog on each tap, filled from the current appointmentList, so a time added
            // through the picker appears the next time it opens. Its trailing lambda closes it and
            // opens the custom date picker.
            selectDateDialog = SelectDateDialog<PatientAppointmentRespBean>(
                this, "选择就诊时间"
            ) {
                selectDateDialog?.dismiss()
                showTimePicker()
            }
            selectDateDialog?.setListener(object : CommonSelectItemDialog.ItemSelectListener<PatientAppointmentRespBean> {
                override fun onItemSelected(index: Int, bean: PatientAppointmentRespBean) {
                    // Keeps the selected bean and its registerId together, since the result intent
                    // reads the bean and the upload info reads the id.
                    viewModel.selectedAppointment.set(bean)
                    viewModel.uploadInfo.registerId = bean.registerId
                }
            })
            selectDateDialog?.setBeans(viewModel.appointmentList)
            selectDateDialog?.show()
        }
    }

    private fun initImageTypeClick() {
        binding.chooseInfoBar.setOnClickListener {
            var dialogFragment: ChooseImageTypeDialogFragment? = null
            // Mode 0 opens the chooser in its first style with only the current name. Mode 1 also
            // passes the current first- and second-level codes. Any other mode leaves
            // dialogFragment null, so the tap does nothing.
            if (viewModel.pageMode == 0) {
                dialogFragment = ChooseImageTypeDialogFragment.newInstance(
                    1, viewModel.imageTypeName ?: ""
                )
            } else if (viewModel.pageMode == 1) {
                // In edit mode, items whose first-level code is "2" or "43" keep their type; the
                // click ends with a toast before any dialog is created.
                if (viewModel.firstTypeCodeId == "2") {
                    ToastUtils.showPureTextToast("CBCT不支持修改影像类型")
                    return@setOnClickListener
                }
                if (viewModel.firstTypeCodeId == "43") {
                    ToastUtils.showPureTextToast("视频不支持修改影像类型")
                    return@setOnClickListener
                }
                dialogFragment = ChooseImageTypeDialogFragment.newInstance(
                    2, viewModel.imageTypeName ?: "",
                    viewModel.firstTypeCodeName, viewModel.firstTypeCodeId, viewModel.secondTypeCodeId
                )
            }
            if (dialogFragment != null) {
                // Shown text is "first/second", or only "first" when the second name is empty; for
                // example "A" and "B" give "A/B". The stored id prefers the second-level id
                // whenever it is non-null.
                dialogFragment.setOnImageTypeSelectedListener { type, firstTypeCodeId, firstTypeCodeName,
                                                                secondTypeCodeId, secondTypeCodeName ->
                    viewModel.imageTypeText.set(
                        firstTypeCodeName + (if (TextUtils.isEmpty(secondTypeCodeName)) "" else "/$secondTypeCodeName")
                    )
                    if (secondTypeCodeId != null) {
                        viewModel.uploadInfo.imageTypeId = secondTypeCodeId
                    } else {
                        viewModel.uploadInfo.imageTypeId = firstTypeCodeId
                    }
                    imageType = type
                }
                dialogFragment.show(supportFragmentManager, ChooseImageTypeDialogFragment::class.java.simpleName)
            }
        }
    }

    private fun showTimePicker() {
        val weekDayList = ArrayList<String>()
        weekDayList.add("周一")
        weekDayList.add("周二")
        weekDayList.add("周三")
        weekDayList.add("周四")
        weekDayList.add("周五")
        weekDayList.add("周六")
        weekDayList.add("周日")
        // A one-slot holder, so the date-change listener set later on the builder can reach the
        // weekday wheel, which only exists once the layout callback has run.
        val arrayOfWheels = arrayOfNulls<WheelView>(1)
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        // Sets 1970-01-01 00:00:00 as the earliest date. endCalendar stays at the current time, so
        // no future date can be picked.
        startCalendar[1970, 0, 1, 0, 0] = 0
        timePicker = com.bigkoo.pickerview.builder.TimePickerBuilder(
            this
        ) { date, _ ->
            if (TextUtils.isEmpty(selectedTime)) {
                // If the hour wheel was never moved, the first hour in hourList is used; for an
                // empty list this stays null.
                selectedTime = viewModel.hourList.getOrNull(0)
            }
            // Builds a string such as "<formatted date> <hour label>" and turns it into a new
            // appointment bean.
            val appointmentTime = viewModel.dateFormat.format(date) + " " + selectedTime
            val bean = viewModel.createAppointment(appointmentTime)
            viewModel.selectedAppointment.set(bean)
            // A newly made appointment always sits at index 0. It replaces that slot when
            // hasAppointments is true and is inserted in front otherwise.
            if (viewModel.hasAppointments) {
                viewModel.appointmentList[0] = bean
            } else {
                viewModel.appointmentList.add(0, bean)
            }
            viewModel.notifyAppointmentChanged(true)
        }.setLayoutRes(
            R.layout.dialog_choose_order_time_picker_view_layout
        ) { view ->
            view.findViewById<View>(R.id.choose_cancel_btn)?.setOnClickListener {
                timePicker?.dismiss()
            }
            view.findViewById<View>(R.id.choose_ensure_btn)?.setOnClickListener {
                // returnData fires the date callback above, which creates the appointment, before
                // the picker is closed.
                timePicker?.returnData()
                timePicker?.dismiss()
            }

            //小时
            val hourWheelView = view.findViewById<WheelView>(R.id.options1)!!
            hourWheelView.adapter = ArrayWheelAdapter(viewModel.hourList)
            hourWheelView.setOnItemSelectedListener { index ->
                selectedTime = viewModel.hourList.getOrNull(index)
            }
            hourWheelView.currentItem = 0
            hourWheelView.setIsOptions(true)
            hourWheelView.setCyclic(false)
            hourWheelView.setLineSpacingMultiplier(2f)
            hourWheelView.setAlphaGradient(true)
            hourWheelView.setTextSize(18f)

            //星期
            arrayOfWheels[0] = view.findViewById(R.id.week_day)
            arrayOfWheels[0]?.adapter = ArrayWheelAdapter(weekDayList)
            // The weekday wheel starts on today's weekday and then follows the date wheels through
            // the change listener below.
            arrayOfWheels[0]?.currentItem = getWeekDayIndex(Date(), weekDayList)
            arrayOfWheels[0]?.setIsOptions(true)
            arrayOfWheels[0]?.setCyclic(false)
            arrayOfWheels[0]?.setLineSpacingMultiplier(2f)
            arrayOfWheels[0]?.setAlphaGradient(true)
            arrayOfWheels[0]?.setTextSize(18f)
            arrayOfWheels[0]?.isCenterLabel(false)
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(startCalendar, endCalendar)
                .isAlphaGradient(true)
                .setContentTextSize(18)
                .setTimeSelectChangeListener { date ->
                    arrayOfWheels[0]?.currentItem = getWeekDayIndex(date, weekDayList)
                }
                .build()
        timePicker?.setDate(endCalendar)
        // Guards against showing the same picker twice.
        if (timePicker?.isShowing() == false) {
            timePicker?.show()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each upload request from the view model opens the source chooser.
        viewModel.uploadRequestEvent.observe(this, Observer {
            showUploadAvatarDialog()
        })
    }

    private fun showUploadAvatarDialog() {
        val uploadAvatarDialog = UploadAvatarDialog(this)
        // With type 3 only the gallery is offered.
        if (imageType == 3) {
            uploadAvatarDialog.hideCameraOption()
        }
        uploadAvatarDialog.setOnChooseAvatarListener(object : UploadAvatarDialog.AvatarChooseListener {
            override fun onCameraChosen() {
                CameraPermissionHelper.requestPermission(
                        RxPermissions(this@PatientImageUploadActivity),
                        this@PatientImageUploadActivity,
                        object : CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                            override fun onGranted() {
                                // The photo is written to getUploadImagePath(), and
                                // onActivityResult reads the same path again under request code 3.
                                UploadPhotoUtil.takePhoto(
                                        this@PatientImageUploadActivity,
                                        UploadPhotoUtil.getUploadImagePath(),
                                        PHOTO_PICKED_FROM_CAMERA
                                )
                            }
                        }
                )
            }

            override fun onPictureChosen() {
                PermissionHelper2.requestPermission(
                        RxPermissions(this@PatientImageUploadActivity),
                        this@PatientImageUploadActivity,
                        object : PermissionHelper2.PermissionRequester.PermissionCallback() {
                            override fun onGranted() {
                                (if (imageType == 3) {
                                    Matisse.from(this@PatientImageUploadActivity).choose(MimeType.ofImage())
                                            .maxSelectable(5)
                                } else {
                                    Matisse.from(this@PatientImageUploadActivity)
                                            .choose(EnumSet.of(MimeType.PNG, MimeType.JPEG, MimeType.BMP))
                                            .maxSelectable(9)
                                })
                                        .theme(R.style.Matisse_Dracula)
                                        .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .maxOriginalSize(100)
                                        .originalEnable(true)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(GlideEngine())
                                        .showSingleMediaType(true)
                                        .forResult(PHOTO_PICKED_FROM_FILE)
                            }
                        }
                )
            }
        })
        uploadAvatarDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera results skip the mobile-data check and go straight to the view model's pre-upload
        // check. The upload and finish only happen if that check runs the lambda.
        if (requestCode == PHOTO_PICKED_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
            viewModel.checkBeforeUpload {
                val path = UploadPhotoUtil.getUploadImagePath()
                UploadManager.getInstance().startUpload(
                        UploadPhotoUtil.getUriForPath(this, path),
                        FileUtil.getFileExtension(path),
                        buildResultIntent(),
                        null
                )
                finish()
            }
        } else if (requestCode == PHOTO_PICKED_FROM_FILE && resultCode == Activity.RESULT_OK && data != null) {
            // Sums file sizes across all picked items. A URI whose path cannot be resolved adds 0,
            // so the total can be lower than the real size.
            val uris = Matisse.obtainResult(data)
            var totalFileSize = 0L
            for (uri in uris) {
                val filePath = PathUtils.getPath(this, uri)
                totalFileSize += if (filePath != null) File(filePath).length() else 0L
                LogUtils.debugWithTag(tag, "size $totalFileSize")
            }
            // Order of gates: network and data-size check first, then the view model's check, then
            // the batch upload and finish.
            checkDataUsageAndUpload(totalFileSize) {
                viewModel.checkBeforeUpload {
                    UploadManager.getInstance().startBatchUpload(uris, buildResultIntent(), null)
                    finish()
                }
            }
        }
    }

    private fun checkDataUsageAndUpload(totalFileSize: Long, action: () -> Unit) {
        // With no connection the action never runs and the screen stays open.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showPureTextToast("网络已断开")
            return
        }
        // 100 * 1024 * 1024 = 104,857,600 bytes and fits in an Int. When isMobileData() is true and the total
        // is larger than this, the user must confirm before action runs.
        if (NetworkUtils.isMobileData() && totalFileSize > 100 * 1024 * 1024) {
            CommonTipDialog.TipBuilder()
                    .setTitle("流量提醒")
                    .setContent("上传文件较大，您确定要使用流量上传吗？")
                    .setListener(object : CommonTipDialog.TipBuilder.ActionListener {
                        // Rejecting only closes the dialog; nothing is uploaded and the screen
                        // stays open.
                        override fun onReject() {
                        }

                        override fun onAgree() {
                            action()
                        }
                    })
                    .create(this)
                    .show()

        } else {
            action()
        }
    }

    /**
     * Result extras handed to UploadManager with each upload. registerId is null when no
     * appointment is selected, and id carries whichever type id the chooser stored last.
     */
    private fun buildResultIntent() = Intent().let {
        it.putExtra("type", imageType)
        it.putExtra("patientId", viewModel.patientId)
        val selectedAppointment = viewModel.selectedAppointment.get()
        it.putExtra("registerId", selectedAppointment?.registerId)
        it.putExtra("id", viewModel.uploadInfo.imageTypeId)
        it
    }

    /**
     * Returns the index of the weekday name inside list, or 0 when getChineseWeek's text is not
     * found there.
     */
    private fun getWeekDayIndex(date: Date, list: ArrayList<String>): Int {
        val weekday = TimeUtils.getChineseWeek(date)
        val index = list.indexOf(weekday)
        return if (index == -1) 0 else index
    }

    companion object {

        /**
         * Request codes that tell the two onActivityResult branches apart.
         */
        const val PHOTO_PICKED_FROM_CAMERA = 3
        const val PHOTO_PICKED_FROM_FILE = 4

        @JvmStatic
        fun launch(activity: Activity, requestCode: Int, patientId: String?) {
            val intent = Intent(activity, PatientImageUploadActivity::class.java)
            intent.putExtra("patientId", patientId)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun launchForResult(fragment: Fragment, requestCode: Int, patientId: String?,
                            imageInfo: PatientImageCenterRespBean.TreatmentStageImageResDTO) {
            val intent = Intent(fragment.context, PatientImageUploadActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("patientId", patientId)
            val bundle = Bundle()
            bundle.putParcelable("imageInfo", imageInfo)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}

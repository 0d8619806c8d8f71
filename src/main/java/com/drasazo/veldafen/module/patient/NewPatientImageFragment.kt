/*
 * Shows a patient's images as groups in a three-column grid, where each group is one entry of
 * viewModel.pages with a header followed by rows of up to three images. initView wires the
 * adapter, pull-to-refresh, the retry holder and the LiveData observers before the first load, so
 * every result of loadPatientImages reaches the screen. Clicks open a video player, a toast or an
 * image detail screen; uploads and deletes go through the view model. Records owned by another
 * clinic are blocked with a tip dialog. Only the first load passes a callback, which marks the
 * images just uploaded and scrolls to the first of them.
 */
package com.drasazo.veldafen.module.patient

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.billy.android.loading.Gloading
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.NewPatientImageAdapter
import com.drasazo.veldafen.base.BaseCommonFragment
import com.drasazo.veldafen.bean.PatientImageCenterRespBean
import com.drasazo.veldafen.databinding.FragmentNewPatientImageLayoutBinding
import com.drasazo.veldafen.module.aliplayer.AliPlayerVideoActivity
import com.drasazo.veldafen.module.patient.ui.EditPatientImageDialogFragment
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageFragmentViewModel
import com.drasazo.veldafen.util.ImageUtil
import com.drasazo.veldafen.util.ListUtils
import com.drasazo.veldafen.util.LogUtils
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.util.UiUtil
import com.drasazo.veldafen.widget.CommonTipDialog

import com.drasazo.veldafen.event.EventMessage

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class NewPatientImageFragment : BaseCommonFragment<FragmentNewPatientImageLayoutBinding, NewPatientImageFragmentViewModel>() {

    private var ctImageTypeParentId: String? = null
    private var mPatientId: String? = null
    private var mUploadedRegisterId: String?=null
    private var mUploadedOssIds: List<String>?=null

    private lateinit var mHolder: Gloading.Holder
    /**
     * Heights in dp of a group header and of one grid row. computeScrollDistance relies on them,
     * so they must match the item layouts or the scroll lands off target.
     */
    private val firstItemHeight = 46
    private val secondItemHeight = 158

    /**
     * Created once per fragment instance, so it outlives any single view; onDestroyView detaches
     * it.
     */
    private val mAdapter: NewPatientImageAdapter = NewPatientImageAdapter()

    companion object {
        // registerId and ossIds may be null; they identify the group and the files that
        // scrollToUploadedImage highlights after the first load.
        fun newInstance(
            ctImageTypeParentId: String,
            patientId: String,
            registerId:String?,
            ossIds:ArrayList<String>?
        ): NewPatientImageFragment {
            return NewPatientImageFragment().apply {
                arguments = Bundle().apply {
                    putString("ctImageTypeParentId", ctImageTypeParentId)
                    putString("patientId", patientId)
                    putString("registerId", registerId)
                    putStringArrayList("ossIds",ossIds)
                }
            }
        }

        fun isVideoRecord(dto :PatientImageCenterRespBean.TreatmentStageImageResDTO):Boolean{
            // The extension match ignores case, like the lowercase "dcm" check used for
            // images.
            return dto.ctImageTypeId=="43"&&listOf("mp4", "avi", "mov", "wmv").contains(dto.ext.lowercase())
        }
    }

    /**
     * Sums the heights above the target, measured from the top of the list: one header per earlier
     * group plus ceil(count/3) rows, then the target group's header and the full rows before the
     * item. Example: groupIndex=1, itemIndex=4, and page 0 holds 5 images. Page 0 gives
     * 46+1*158+158=362, the extra row coming from 5%3!=0. Adding 46 gives 408, and 4/3*158 adds
     * 158, for 566 dp, which is then converted to px.
     */
    private fun computeScrollDistance(groupIndex:Int,itemIndex:Int):Int{
        var distance=0
        var i=0
        while (i<groupIndex){
            val item=viewModel.pages[i]
            val count=item.treatmentStageImageRes.size
            distance+=firstItemHeight*1
            distance+=count/3* secondItemHeight
            if(count%3!=0) {
                distance += secondItemHeight
            }
            i++
        }
        distance+= firstItemHeight
        distance+= itemIndex /3*secondItemHeight
        return UiUtil.dpToPx(context, distance.toFloat())
    }

    private fun initRetryHolder() {
        mHolder = Gloading.getDefault()
            .wrap(binding.refreshLayout)
            .withRetry {
                // The lambda reads the fields when retry fires, so it uses the ids set later in
                // initView.
                viewModel.loadPatientImages(ctImageTypeParentId,mPatientId,null)
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.pagesChanged.observe(viewLifecycleOwner) {
            mAdapter.setData(viewModel.pages)
            mAdapter.notifyDataSetChanged()
        }
        viewModel.uiEvents.refreshEvent.observe(viewLifecycleOwner) {
            // Called on every refresh signal, so it only stops the header animation when one is
            // running.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // The view model signals state as ints: 1 loading, 2 success, 3 failed, 4 empty; 5 is
        // forwarded unchanged to showLoadingStatus. Any other value is ignored.
        viewModel.uiEvents.loadingStateEvent.observe(viewLifecycleOwner) { step ->
            when (step) {
                1 -> {
                    mHolder.showLoading()
                }

                2 -> {
                    mHolder.showLoadSuccess()
                }

                3 -> {
                    mHolder.showLoadFailed()
                }

                4->{
                    mHolder.showEmpty()
                }

                5 -> {
                    mHolder.showLoadingStatus(5)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        // An upload starts only after checkBeforeUpload calls back; the screen uses request code
        // 100, which onActivityResult watches.
        mAdapter.setOnUploadClick {
            if(it.isOtherCorpsRecord){
                showOtherClinicTip(it.clinicShortName)
            }else{
                mPatientId?.let { patientId ->
                    viewModel.checkBeforeUpload(patientId){
                        PatientImageUploadActivity.launchForResult(this@NewPatientImageFragment, 100, mPatientId, it)
                    }
                }
            }
        }

        // The dialog takes the same other-clinic guard as the direct upload click before it
        // uploads or deletes.
        mAdapter.setOnEditClick { item ->
            val dialog = EditPatientImageDialogFragment.newInstance()

            dialog.setOnUploadClick {
                if(item.isOtherCorpsRecord){
                    showOtherClinicTip(item.clinicShortName)
                }else{
                    mPatientId?.let { patientId ->
                        viewModel.checkBeforeUpload(patientId){
                            PatientImageUploadActivity.launchForResult(this@NewPatientImageFragment, 100, mPatientId, item)
                        }
                    }
                }
            }

            dialog.setOnDeleteClick {
                if(item.isOtherCorpsRecord){
                    showOtherClinicTip(item.clinicShortName)
                }else{
                    viewModel.deleteImage(
                        item.id,
                        ctImageTypeParentId,
                        mPatientId
                    )
                }
            }

            dialog.show(childFragmentManager, EditPatientImageDialogFragment::class.java.simpleName)
        }

        mAdapter.setOnItemClick {
            // A video with no compressedOssId ignores the click.
            if(isVideoRecord(it)){
                //视频播放
                if(!it.compressedOssId.isNullOrEmpty()){
                    AliPlayerVideoActivity.startUrlPlayer(
                        requireContext(),
                        ImageUtil.buildOssViewUrl(it.compressedOssId),
                        it.compressedOssId,
                        it.ext
                    )
                }
            }else if(isThreeDimensionalImage(it)){
                //三维
                ToastUtils.showPureTextToast("暂不支持三维影像阅片，敬请期待...")
            }else{
                //图片
                if(TextUtils.equals(it.ext.lowercase(),"dcm")){
                    // DICOM files open from thumbnailOssId and other images from compressedOssId;
                    // the chosen id must be non-null or !! throws.
                    NewPatientImageDetailActivity.start(
                        requireContext(),
                        it.thumbnailOssId!!,
                        it.imagesLibraryId,
                        it.ext
                    )
                }else{
                    NewPatientImageDetailActivity.start(
                        requireContext(),
                        it.compressedOssId!!,
                        it.imagesLibraryId,
                        it.ext
                    )
                }

            }

        }

        // The span of 3 is the same column count that computeScrollDistance divides by.
        binding.imageList.layoutManager = GridLayoutManager(context, 3)
        binding.imageList.adapter = mAdapter
    }

    private fun setupRefresh() {
        binding.refreshLayout.setEnableLoadMore(false)
        // Refresh passes no callback, so only the first load scrolls to uploaded images.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadPatientImages(ctImageTypeParentId,mPatientId,null) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_patient_image_layout

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupRefresh()
        initRetryHolder()
        observeViewModel()

        // Arguments are read after the observers are registered. Without arguments no load is
        // started.
        arguments?.let {
            ctImageTypeParentId = it.getString("ctImageTypeParentId")
            mPatientId = it.getString("patientId")
            mUploadedRegisterId=it.getString("registerId")
            mUploadedOssIds=it.getStringArrayList("ossIds")
            viewModel.loadPatientImages(ctImageTypeParentId,mPatientId){
                if(!ListUtils.isEmpty(mUploadedOssIds)){
                    scrollToUploadedImage()
                }
            }
        }
    }

    override fun getVariableId():Int{
        return 103
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 100 is the request code passed to PatientImageUploadActivity.launchForResult. The list reloads
            // only when the upload screen reports success.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadPatientImages(ctImageTypeParentId,mPatientId,null)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so this drops the RecyclerView's link to it when the view
        // is destroyed.
        binding.imageList.adapter=null
    }

    /**
     * Event code 1040 only redraws the current items without reloading; ThreadMode.MAIN keeps the
     * notify call on the main thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBusEvent(event: EventMessage) {
        when (event.code) {
            1040 -> {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Type "2" or parent "31" is treated as 3D, which the item click answers with a toast instead
     * of opening a viewer.
     */
    private fun isThreeDimensionalImage(dto :PatientImageCenterRespBean.TreatmentStageImageResDTO):Boolean{
        return dto.ctImageTypeId=="2"||dto.ctImageTypeParentId=="31"
    }

    /**
     * Called from the first load callback, so viewModel.pages already holds the fresh data. It
     * does nothing when no group has mUploadedRegisterId.
     */
    private fun scrollToUploadedImage(){
        var groupIndex1=-1
        for(i in 0 until viewModel.pages.size){
            val item=viewModel.pages[i]
            if(item.registerId==mUploadedRegisterId){
                groupIndex1=i
                break
            }
        }
        if(groupIndex1>=0){
            val item=viewModel.pages[groupIndex1]
            val count=item.treatmentStageImageRes.size
            var itemIndex=-1
            // Every image whose compressedOssId is among the uploaded ids gets the isUploaded
            // flag, while only the first match becomes the scroll target.
            for(i in 0 until count){
                val ossId=item.treatmentStageImageRes[i].compressedOssId
                if((mUploadedOssIds?.indexOf(ossId)?:0)>=0){
                    LogUtils.debugWithTag(tag, ".... index $i")
                    item.treatmentStageImageRes[i].isUploaded=true
                    if(itemIndex==-1){
                        itemIndex=i
                    }
                }
            }
            if(itemIndex>=0){
                val scrollDistance= this@NewPatientImageFragment.computeScrollDistance(groupIndex1,itemIndex)
                LogUtils.verboseWithTag(tag,"scroll distance $scrollDistance")
                // smoothScrollBy moves relative to the current offset, and the distance is
                // measured from the top of the list.
                binding.imageList.smoothScrollBy(0,scrollDistance)
            }

        }
    }

    /**
     * Used for uploads, edit-dialog uploads and deletes on records of another clinic. The dialog
     * names that clinic, and its listener takes no action.
     */
    private fun showOtherClinicTip(clinicShortName: String){
        //提示
        CommonTipDialog.TipBuilder()
            .setTitle("提示")
            .setContent("该数据产生于${clinicShortName}诊所，非本门店数据不可操作")
            .setListener(object :CommonTipDialog.EmptyActionListener(){
            })
            .create(context)
            .show()
    }
}

/*
 * Shows one level of a patient-source picker as a single list, with the mode chosen by the
 * "sourceType" argument that one of the three factory methods sets. Parent and child modes copy a
 * parcelable tree list from the arguments into an observable list and turn off refresh and
 * load-more. A tap marks exactly one row as selected and reports it to the SourceSelectListener.
 * Detail mode instead passes the arguments to the view model, ties its page loader to the refresh
 * layout and the search box, and shows the loader's list. Every valid tap ends with
 * onItemSelected; the earlier callback depends on the mode.
 */
package com.drasazo.veldafen.module.patient

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasazo.veldafen.BR
import com.drasazo.veldafen.R
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter
import com.drasazo.veldafen.base.BaseCommonFragment
import com.drasazo.veldafen.bean.PatientSourceDetailRespBean
import com.drasazo.veldafen.bean.PatientSourceTreeRespBean
import com.drasazo.veldafen.databinding.FragmentPatientSourceBinding
import com.drasazo.veldafen.databinding.ItemPatientSourceChildLayoutBinding
import com.drasazo.veldafen.databinding.ItemPatientSourceDetailLayoutBinding
import com.drasazo.veldafen.databinding.ItemPatientSourceLayoutBinding
import com.drasazo.veldafen.module.patient.viewmodel.PatientSourceViewModel
import com.drasazo.veldafen.util.ObservableListUtil
import com.drasazo.veldafen.util.KeyboardUtils
import kotlin.properties.Delegates

/**
 * 功能：患者来源页面
 * */
class PatientSourceFragment :
    BaseCommonFragment<FragmentPatientSourceBinding, PatientSourceViewModel>() {

    override fun getVariableId(): Int {
        return 115
    }

    override fun getLayoutId() = R.layout.fragment_patient_source

    /**
     * Created only in initRvForFirstFragment, so in the other modes this lateinit stays unassigned
     * and reading it throws.
     */
    private lateinit var mAdapter: BaseQuickMvvmAdapter<PatientSourceTreeRespBean, ItemPatientSourceLayoutBinding>

    /**
     * Created only in initRvForSecondFragment, that is, in childType mode.
     */
    private lateinit var mChildAdapter: BaseQuickMvvmAdapter<PatientSourceTreeRespBean, ItemPatientSourceChildLayoutBinding>

    /**
     * Must be assigned before observeDetailList runs, because that method hands this adapter to
     * the list-change callback.
     */
    private lateinit var mDetailChildAdapter: BaseQuickMvvmAdapter<PatientSourceDetailRespBean, ItemPatientSourceDetailLayoutBinding>

    /**
     * Stays null until setClickListener is called. Every call goes through ?., so taps made before
     * that still update the selection flags but report nothing.
     */
    private var clickListener: SourceSelectListener? = null

    /**
     * These mode values are stored under "sourceType". initView treats a missing key or missing
     * arguments as parentType.
     */
    companion object {
        const val parentType = 1
        const val childType = 2
        const val detailType = 3

        /**
         * initView copies the list back out of "parentList" into parentDataList.
         */
        fun newInstanceWithParentList(parentList: ArrayList<PatientSourceTreeRespBean>) =
            PatientSourceFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt("sourceType", parentType)
                    this.putParcelableArrayList("parentList", parentList)
                }
            }

        /**
         * initView copies the list from "childList" into the childDataList property.
         */
        fun newInstanceWithChildList(childList: ArrayList<PatientSourceTreeRespBean>) =
            PatientSourceFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt("sourceType", childType)
                    this.putParcelableArrayList("childList", childList)
                }
            }

        /**
         * The whole bundle, including these three strings, is handed to viewModel.initParams in
         * detail mode.
         */
        fun newInstanceForPatient(id: String, codeId: String, patientId: String) =
            PatientSourceFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt("sourceType", detailType)
                    this.putString("id", id)
                    this.putString("patientId", patientId)
                    this.putString("codeId", codeId)
                }
            }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface SourceSelectListener {

        fun onChildrenLoaded(
            id: String,
            children: List<PatientSourceTreeRespBean>,
            medicalSettingName: String
        ) {
        }

        fun onLeafSelected(id: String, codeId: String, medicalSettingName: String) {

        }

        /**
         * Receives the live childDataList as well as the tapped node, with selection flags already
         * updated for this tap.
         */
        fun onNodeSelected(
            id: String,
            codeId: String,
            medicalSettingName: String,
            childDataList: ObservableArrayList<PatientSourceTreeRespBean>
        ) {

        }

        fun onItemSelected(id: String, name: String) {

        }
    }

    /**
     * Backs mAdapter and is filled once per initView from the "parentList" argument.
     */
    val parentDataList = ObservableArrayList<PatientSourceTreeRespBean>()

    /**
     * Backs mChildAdapter and is filled from the "childList" argument.
     */
    val childDataList = ObservableArrayList<PatientSourceTreeRespBean>()

    /**
     * Forwards changes in the loader's list to mDetailChildAdapter through ObservableListUtil, so
     * paged results reach the screen.
     */
    private fun observeDetailList() {
        viewModel.getPageLoader().getDataList().addOnListChangedCallback(ObservableListUtil<ObservableArrayList<PatientSourceDetailRespBean>>(mDetailChildAdapter))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailRv() {
        // The adapter shares the loader's own list instance, so loader changes and selection flags
        // act on the same data.
        val dataList = viewModel.getPageLoader().getDataList()
        mDetailChildAdapter = object :
            BaseQuickMvvmAdapter<PatientSourceDetailRespBean, ItemPatientSourceDetailLayoutBinding>(
                R.layout.item_patient_source_detail_layout, dataList
            ) {
            override fun getBindingVariableId() = BR.patientSourceDetailRespBean
        }
        // The bounds check drops stale or negative positions before any indexing. After that,
        // exactly the tapped row gets selected = true; with 4 rows and index 2, rows 0, 1 and 3
        // become false.
        mDetailChildAdapter.setOnItemClickListener { _, _, selectIndex ->
            if (selectIndex < 0 || selectIndex >= viewModel.getPageLoader()
                    .getDataList().size
            ) {
                return@setOnItemClickListener
            }
            viewModel.getPageLoader()
                .getDataList().forEachIndexed { index, sourceRespBean ->
                    sourceRespBean.selected = index == selectIndex
                }
            // A full redraw is used because the selection flag may have changed on several rows at
            // once.
            mDetailChildAdapter.notifyDataSetChanged()
            val selectedItem = viewModel.getPageLoader()
                .getDataList()[selectIndex]
            clickListener?.onItemSelected(
                id = selectedItem.id,
                name = selectedItem.name
            )
        }
        binding.patientSourceRv.layoutManager = LinearLayoutManager(context)
        binding.patientSourceRv.adapter = mDetailChildAdapter
    }

    private fun initSearchView() {
        // The search runs only on the IME search action, and a blank key starts no reload. The
        // listener returns true for every action, so it consumes all editor actions.
        binding.patientSourceEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                // Trimming makes "  abc " search for "abc" and makes input of only spaces count as
                // empty.
                val key = v.editableText.toString().trim()
                if (key.isNotEmpty()) {
                    viewModel.setSearchKey(key)
                    viewModel.getPageLoader().refresh()
                }
            }

            return@setOnEditorActionListener true
        }
        binding.patientSourceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the box, or leaving only spaces, resets the key to "" and reloads, which
            // brings back the unfiltered list without pressing search.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    viewModel.setSearchKey("")
                    viewModel.getPageLoader().refresh()
                }
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRvForFirstFragment() {
        mAdapter = object :
            BaseQuickMvvmAdapter<PatientSourceTreeRespBean, ItemPatientSourceLayoutBinding>(
                R.layout.item_patient_source_layout, parentDataList
            ) {
            override fun getBindingVariableId() = BR.patientSourceTreeRespBean
        }
        // The tap handling follows the same bounds check and single-selection rule as in detail
        // mode.
        mAdapter.setOnItemClickListener { _, _, selectIndex ->
            if (selectIndex < 0 || selectIndex >= parentDataList.size) {
                return@setOnItemClickListener
            }
            parentDataList.forEachIndexed { index, sourceRespBean ->
                sourceRespBean.selected = index == selectIndex
            }
            val selectItem = parentDataList[selectIndex]
            // A node with no children is reported as a leaf with its codeId. Otherwise its
            // children list is handed over through onChildrenLoaded.
            if (selectItem.children.isEmpty()) {
                clickListener?.onLeafSelected(
                    id = selectItem.id,
                    codeId = selectItem.codeId,
                    medicalSettingName = selectItem.medicalSettingName
                )
            } else {
                clickListener?.onChildrenLoaded(
                    id = selectItem.id,
                    children = selectItem.children,
                    medicalSettingName = selectItem.medicalSettingName
                )
            }
            // The redraw happens after the leaf or branch callback, and onItemSelected always
            // comes last, using medicalSettingName as the name.
            mAdapter.notifyDataSetChanged()
            clickListener?.onItemSelected(
                id = selectItem.id,
                name = selectItem.medicalSettingName
            )
        }
        binding.patientSourceRv.layoutManager = LinearLayoutManager(context)
        binding.patientSourceRv.adapter = mAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRvForSecondFragment() {
        mChildAdapter = object :
            BaseQuickMvvmAdapter<PatientSourceTreeRespBean,
                    ItemPatientSourceChildLayoutBinding>(R.layout.item_patient_source_child_layout, childDataList) {
            // the id ItemPatientSourceChildLayoutBindingImpl takes for its sourceTree variable
            override fun getBindingVariableId() = BR.children
        }
        // Each valid tap calls onNodeSelected and then onItemSelected, in that order.
        mChildAdapter.setOnItemClickListener { _, _, selectIndex ->
            if (selectIndex < 0 || selectIndex >= childDataList.size) {
                return@setOnItemClickListener
            }
            childDataList.forEachIndexed { index, sourceRespBean ->
                sourceRespBean.selected = index == selectIndex
            }
            val childClickItem = childDataList[selectIndex]
            clickListener?.onNodeSelected(
                id = childClickItem.id,
                codeId = childClickItem.codeId,
                medicalSettingName = childClickItem.medicalSettingName, childDataList = childDataList
            )
            mChildAdapter.notifyDataSetChanged()
            clickListener?.onItemSelected(
                id = childClickItem.id,
                name = childClickItem.medicalSettingName
            )
        }
        binding.patientSourceRv.layoutManager = LinearLayoutManager(context)
        binding.patientSourceRv.adapter = mChildAdapter
    }

    /**
     * The notNull delegate throws if this is read before initView assigns it.
     */
    private var sourceType by Delegates.notNull<Int>()

    override fun initView(savedInstanceState: Bundle?) {
        // The getInt default covers a missing key, and the elvis covers null arguments; both cases
        // give parentType.
        sourceType = arguments?.getInt("sourceType", parentType) ?: parentType
        val searchGroup = binding.patientSourceRl
        // The search bar appears only in detail mode, the only mode whose data comes from a
        // searchable loader.
        if (sourceType == detailType) {
            searchGroup.visibility = View.VISIBLE
        } else {
            searchGroup.visibility = View.GONE
        }
        when (sourceType) {
            parentType -> {
                val parentList =
                    arguments?.getParcelableArrayList<PatientSourceTreeRespBean>("parentList")
                        ?: ArrayList()
                // Clearing before addAll keeps rows from being duplicated if initView runs again
                // on the same fragment instance.
                parentDataList.clear()
                parentDataList.addAll(parentList)
                // Tree lists come entirely from the arguments, so pull-to-refresh and load-more
                // are switched off.
                binding.refresh.setEnableRefresh(false)
                binding.refresh.setEnableLoadMore(false)
                initRvForFirstFragment()
            }
            childType -> {
                // This local shadows the property, so the next two lines use this. to reach the
                // field.
                val childDataList =
                    arguments?.getParcelableArrayList<PatientSourceTreeRespBean>("childList")
                        ?: ArrayList()
                this.childDataList.clear()
                this.childDataList.addAll(childDataList)
                binding.refresh.setEnableRefresh(false)
                binding.refresh.setEnableLoadMore(false)
                initRvForSecondFragment()
            }
            detailType -> {
                // The order matters here. Parameters are set first, the adapter exists before
                // observeDetailList registers it, and firstLoad comes last so its results arrive
                // after the callback is in place.
                viewModel.initParams(arguments)
                viewModel.bindRefreshLayout(viewLifecycleOwner, binding.refresh)
                initSearchView()
                initDetailRv()
                observeDetailList()
                viewModel.getPageLoader().firstLoad()
            }
        }
    }

    /**
     * Call this before the user can tap; taps made earlier are not reported afterwards.
     */
    fun setClickListener(listener: SourceSelectListener) {
        this.clickListener = listener
    }
}

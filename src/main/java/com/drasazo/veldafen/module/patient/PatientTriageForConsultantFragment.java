/*
 * Lets a consultant choose the doctor who will receive a patient and then submit the triage.
 * Arguments reach the view model through initArguments, and loadDoctors fills the doctor list the
 * adapter shows. A tap records the selection, and the submit event sends the triage with the
 * schedule note. The finished event passes the patient and doctor names to the hosting
 * PatientTriageActivity.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.DoctorListAdapter;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.FragmentPatientTriageForConsultantBinding;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForConsultantViewModel;
import com.drasazo.veldafen.util.ToastUtils;

/**
 * 会诊医生分诊：选择接诊医生并提交，完成后由 PatientTriageActivity 显示分诊完成
 */
public class PatientTriageForConsultantFragment extends BaseCommonFragment<FragmentPatientTriageForConsultantBinding, PatientTriageForConsultantViewModel> {
    private DoctorListAdapter adapter;

    /**
     * registerId may be null and is stored as given.
     */
    public static PatientTriageForConsultantFragment newInstance(PatientInfo patientInfo, String registerId) {
        // Both values travel in the arguments bundle, and initView reads them back through
        // viewModel.initArguments.
        PatientTriageForConsultantFragment fragment = new PatientTriageForConsultantFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("patientInfo", patientInfo);
        arguments.putString("registerId", registerId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient_triage_for_consultant;
    }

    @Override
    public int getVariableId() {
        return 116;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        viewModel.initArguments(getArguments());
        // The adapter gets the patient's current doctor id, or -1 when there is no patient info or
        // no doctor id. For example, a patient whose doctor id is 12 passes 12, and a missing id
        // passes -1.
        Integer doctorId = viewModel.patientInfo != null ? viewModel.patientInfo.getDoctorId() : null;
        adapter = new DoctorListAdapter(R.layout.item_doctor_list_layout, viewModel.doctorList, doctorId == null ? -1 : doctorId);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The view model records the choice, and then the whole list is redrawn so every row
            // reflects the new selection.
            viewModel.selectDoctor(position);
            adapter.notifyDataSetChanged();
        });
        binding.doctorsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.doctorsRecycler.setAdapter(adapter);
        viewModel.doctorsEvent.observe(getViewLifecycleOwner(), loaded -> adapter.notifyDataSetChanged());
        viewModel.submitEvent.observe(getViewLifecycleOwner(), clicked -> {
            // Submitting without a chosen doctor only shows a toast, and no triage request is
            // made.
            if (viewModel.selectedDoctor == null) {
                ToastUtils.showPureTextToast("请选择医生");
                return;
            }
            viewModel.triage(binding.scheduleEditLayout.getContent());
        });
        viewModel.triageFinishedEvent.observe(getViewLifecycleOwner(), doctorName -> {
            if (getActivity() instanceof PatientTriageActivity && viewModel.patientInfo != null) {
                ((PatientTriageActivity) getActivity()).showTriageFinished(viewModel.patientInfo.getPatientName(), doctorName);
            }
        });
        // Loading starts only after every observer has been attached.
        viewModel.loadDoctors();
    }
}

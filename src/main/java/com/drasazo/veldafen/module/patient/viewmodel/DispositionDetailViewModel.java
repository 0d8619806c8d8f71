/*
 * Builds the disposal detail screen from the intent and handles tooth editing. loadFromIntent
 * reads the patient and the disposal, then creates two rows for each disposal item, an editable
 * one and a read-only one over the same object, and visibilityFlag picks which list is shown.
 * Tooth editing is a round trip: chooseTeeth remembers the row and posts its teeth through
 * teethLiveData, and the screen returns the choice to updateSelectedTeeth, which updates the row
 * and saves it to the server at once. The changed flag is never cleared, so hasChanges reports any
 * edit made since the screen opened.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalReqBean;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.PatientInfo;

import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ToastUtils;
import com.veldafen.authhttp.BaseReqBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 处置详情：一次处置的诊断、人员、收费与项目列表。可编辑的处置（edit 为 true）逐项显示编辑行，
 * 其余只读；编辑牙位经 teethLiveData 交给页面打开牙位选择，选定的牙位随即保存
 */
public class DispositionDetailViewModel extends BaseViewModel {
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();
    /**
     * Blank default that stays in place when the intent carries no patient.
     */
    private PatientInfo patientInfo = new PatientInfo();
    /**
     * Null until loadFromIntent runs, and still null when the intent has no disposal;
     * updateSelectedTeeth reads its id.
     */
    private DisposalVo disposalInfo;
    /**
     * True shows the editable rows (diagnosisItems), false the read-only ones (disposalItems).
     */
    private final ObservableBoolean visibilityFlag = new ObservableBoolean(false);
    /**
     * Both row bindings use the same variable id; only the layout differs between the editable and
     * read-only rows.
     */
    private final ItemBinding<DiagnosisItemViewModel> diagnosisItemBinding = ItemBinding.of(75, R.layout.medical_disposition_detail_item_edit);
    private final ObservableList<DiagnosisItemViewModel> diagnosisItems = new ObservableArrayList<>();
    private final ItemBinding<PatientDisposalItemViewModel> disposalItemBinding = ItemBinding.of(75, R.layout.medical_disposition_detail_item);
    private final ObservableList<PatientDisposalItemViewModel> disposalItems = new ObservableArrayList<>();
    /**
     * Carries the teeth of the row being edited to the screen; chooseTeeth never posts null.
     */
    private final MutableLiveData<List<HistoricalConsultation.Tooth>> teethLiveData = new MutableLiveData<>();
    /**
     * The row whose teeth the picker is editing.
     */
    private DisposalVo.PatientDisposal editingDisposal;
    /**
     * Set by any edit or tooth save and never reset, so an edit that is later undone still counts.
     */
    private boolean changed;

    public void loadFromIntent(@NonNull Intent intent) {
        // The patient is replaced only when the intent carries one.
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
        // The extra must be a DisposalVo; a serializable of another type makes this cast throw
        // ClassCastException.
        disposalInfo = (DisposalVo) intent.getSerializableExtra("extra");
        // Clearing first stops a second load from duplicating rows; with no disposal or item list
        // both lists stay empty and visibilityFlag keeps its old value.
        diagnosisItems.clear();
        disposalItems.clear();
        if (disposalInfo == null || disposalInfo.getHisPatientDisposalDtoList() == null) {
            return;
        }
        // A null edit value counts as read-only.
        visibilityFlag.set(Boolean.TRUE.equals(disposalInfo.getEdit()));
        // Rows are made in list order, one editable and one read-only per item, so index i in both
        // lists is the same disposal.
        for (DisposalVo.PatientDisposal disposal : disposalInfo.getHisPatientDisposalDtoList()) {
            diagnosisItems.add(new DiagnosisItemViewModel(this, disposal));
            disposalItems.add(new PatientDisposalItemViewModel(this, disposal));
        }
    }

    /**
     * Hands the row's teeth to the screen, which opens the tooth picker and returns the choice
     * through updateSelectedTeeth.
     */
    public void chooseTeeth(DisposalVo.PatientDisposal disposal) {
        // Stored before posting, because the picked teeth come back later through
        // updateSelectedTeeth.
        editingDisposal = disposal;
        List<HistoricalConsultation.Tooth> teeth = disposal.getHisPatientDisposalToothDtos();
        // A row with no teeth yet posts an empty list, so the picker opens blank.
        teethLiveData.setValue(teeth != null ? teeth : new ArrayList<>());
    }

    /** Shows the picked teeth on the row and saves them with the back end. */
    public void updateSelectedTeeth(List<HistoricalConsultation.Tooth> teeth) {
        // Without an earlier chooseTeeth the teeth are dropped and nothing is saved, but changed
        // is still set below.
        if (editingDisposal != null) {
            editingDisposal.setHisPatientDisposalToothDtos(teeth);
            // Notifies the disposal's bindings, so both of its rows show the new teeth.
            editingDisposal.notifyChange();
            // Builds a request for this one item only, with its own id, the parent disposal id,
            // its project id and the full new tooth list.
            DisposalReqBean.Item item = new DisposalReqBean.Item();
            item.setId(editingDisposal.getId());
            item.setDisposalId(disposalInfo.getId());
            item.setDisposalProjectId(editingDisposal.getDisposalProjectId());
            item.setHisPatientDisposalToothDtos(teeth);
            // Saves at once; the reply only shows a toast, and the row keeps the new teeth even if
            // the save fails.
            addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                    .disposalEdit(new BaseReqBean<>(new DisposalReqBean(disposalInfo.getId(), Collections.singletonList(item))))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rsp -> ToastUtils.showPureTextToast(rsp.isSuccess() ? "牙位已保存" : rsp.getMsg()),
                            throwable -> ToastUtils.showPureTextToast("牙位保存失败")));
        }
        markChanged();
    }

    public void markChanged() {
        changed = true;
    }

    public boolean hasChanges() {
        return changed;
    }

    public MutableLiveData<List<HistoricalConsultation.Tooth>> getTeethLiveData() {
        return teethLiveData;
    }

    public ObservableBoolean getVisibilityFlag() {
        return visibilityFlag;
    }

    public ItemBinding<DiagnosisItemViewModel> getDiagnosisItemBinding() {
        return diagnosisItemBinding;
    }

    public ObservableList<DiagnosisItemViewModel> getDiagnosisItems() {
        return diagnosisItems;
    }

    public ItemBinding<PatientDisposalItemViewModel> getDisposalItemBinding() {
        return disposalItemBinding;
    }

    public ObservableList<PatientDisposalItemViewModel> getDisposalItems() {
        return disposalItems;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public DisposalVo getDisposalInfo() {
        return disposalInfo;
    }
}

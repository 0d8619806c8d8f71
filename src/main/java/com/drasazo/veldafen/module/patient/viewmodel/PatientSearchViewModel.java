/*
 * Holds the search screen's state: the selected tab index, which starts at 2, and two child list
 * view models. Both children are built directly with new around the same injected Repository
 * rather than being obtained through injection.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.model.Repository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class PatientSearchViewModel extends BaseViewModel {

    // 当前选中的Tab
    public int currentTab = 2;

    // 两个子ViewModel
    public final TodayPatientViewModel todayViewModel;
    public final AllPatientViewModel allViewModel;

    @Inject
    public PatientSearchViewModel(Repository model) {
        super();
        // 创建子ViewModel实例
        this.todayViewModel = new TodayPatientViewModel(model);
        this.allViewModel = new AllPatientViewModel(model);
    }
}

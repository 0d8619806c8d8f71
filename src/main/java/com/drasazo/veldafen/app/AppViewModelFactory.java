/*
 * Builds ViewModels for the screens by matching the requested class against a fixed chain of
 * checks and calling the matching constructor with the Application and a shared AppDependencies
 * object. One factory is kept for the whole process: getInstance creates it lazily under a class
 * lock, and clearInstance drops it so the next getInstance builds a new one with freshly provided
 * dependencies. A class outside the chain is handed to NewInstanceFactory, which needs a public
 * no-argument constructor.
 */
package com.drasazo.veldafen.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ChatMoreFunctionViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel;
import com.drasazo.veldafen.module.communication.viewModel.EmojiViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel;

import injection.AppRepositoryProvider;
import repository.AppDependencies;

/**
 * 这是一个工厂类，可以为应用程序中的所有 ViewModel 创建实例。
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile so that a thread seeing a non-null reference in the unlocked first check also sees
     * the fully built fields; the double-checked locking in getInstance depends on this.
     */
    private static volatile AppViewModelFactory instance;

    /**
     * Passed unchanged to every ViewModel built here; it is the Application from whichever
     * getInstance call first created the factory.
     */
    private final Application application;
    /**
     * One dependency container shared by every ViewModel this instance creates, obtained once from
     * AppRepositoryProvider at construction.
     */
    private final AppDependencies dataManager;

    private AppViewModelFactory(Application application, AppDependencies dataManager) {
        this.application = application;
        this.dataManager = dataManager;
    }

    /**
     * Returns the shared factory, building it on first use. The application argument only matters
     * on that first call; later calls, even with a different Application, get the existing
     * instance until clearInstance is called.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited; without it two factories with separate
                // dependency objects could be made.
                if (instance == null) {
                    instance = new AppViewModelFactory(application, AppRepositoryProvider.provideDependencies());
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the listed class equals modelClass or extends it, and the
        // first match wins. Requesting a listed class therefore yields exactly that class, while
        // requesting a shared supertype such as ViewModel itself yields a ConsultDetailViewModel,
        // the first entry. A new ViewModel needs its own branch here, or it falls through to the
        // fallback below.
        if (modelClass.isAssignableFrom(ConsultDetailViewModel.class)) {
            return (T) new ConsultDetailViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(NewConsultViewModel.class)) {
            return (T) new NewConsultViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(AllPatientViewModel.class)) {
            return (T) new AllPatientViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(TodayPatientViewModel.class)) {
            return (T) new TodayPatientViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(PatientDetailViewModel.class)) {
            return (T) new PatientDetailViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(DiagnosisListViewModel.class)) {
            return (T) new DiagnosisListViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(DiagnosisDetailViewModel.class)) {
            return (T) new DiagnosisDetailViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(MedicalRecordViewModel.class)) {
            return (T) new MedicalRecordViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(DispositionListViewModel.class)) {
            return (T) new DispositionListViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(DispositionDetailViewModel.class)) {
            return (T) new DispositionDetailViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(ClassicCaseViewModel.class)) {
            return (T) new ClassicCaseViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(ClassicCaseSearchViewModel.class)) {
            return (T) new ClassicCaseSearchViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(PatientRecordShareListViewModel.class)) {
            return (T) new PatientRecordShareListViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(PatientRecordShareDetailViewModel.class)) {
            return (T) new PatientRecordShareDetailViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(PatientImageViewModel.class)) {
            return (T) new PatientImageViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(PatientReceiveViewModel.class)) {
            return (T) new PatientReceiveViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(ChatListViewModel.class)) {
            return (T) new ChatListViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(ChatDetailViewModel.class)) {
            return (T) new ChatDetailViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(EmojiViewModel.class)) {
            return (T) new EmojiViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(ChatMoreFunctionViewModel.class)) {
            return (T) new ChatMoreFunctionViewModel(application, dataManager);
        } else if (modelClass.isAssignableFrom(BoundPatientListViewModel.class)) {
            return (T) new BoundPatientListViewModel(application, dataManager);
        }

        // Unlisted classes are created by NewInstanceFactory through their no-argument
        // constructor, so they receive neither the Application nor dataManager.
        return super.create(modelClass);
    }

    /**
     * ViewModels already built are not touched; only a factory obtained by a later getInstance
     * call asks AppRepositoryProvider for dependencies again.
     */
    public static void clearInstance() {
        instance = null;
    }

}

package com.drasazo.veldafen.base;

import dagger.hilt.internal.aggregatedroot.codegen._com_drasazo_veldafen_base_BaseApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;
import app.di2.AllPatientFragmentInjector;
import app.di2.AllPatientViewModelBindsModule;
import app.di2.AllPatientViewModelKeyModule;
import app.di2.AppModuleRegistration;
import app.di2.BaseApplicationInjector;
import app.di2.BoundPatientListActivityInjector;
import app.di2.BoundPatientListViewModelBindsModule;
import app.di2.BoundPatientListViewModelKeyModule;
import app.di2.ChatDetailActivityInjector;
import app.di2.ChatDetailViewModelBindsModule;
import app.di2.ChatDetailViewModelKeyModule;
import app.di2.ClassicCaseActivityInjector;
import app.di2.ClassicCaseSearchActivityInjector;
import app.di2.CommonUseAppActivityInjector;
import app.di2.ConsultListActivityInjector;
import app.di2.ConsultListViewModelBindsModule;
import app.di2.ConsultListViewModelKeyModule;
import app.di2.CouponDetailFragmentInjector;
import app.di2.CouponListActivityInjector;
import app.di2.DataModuleRegistration;
import app.di2.DiagnosisListActivityInjector;
import app.di2.DiagnosisListViewModelBindsModule;
import app.di2.DiagnosisListViewModelKeyModule;
import app.di2.DiagnosisTypeSelectDialogInjector;
import app.di2.DiagnosisTypeViewModelBindsModule;
import app.di2.DiagnosisTypeViewModelKeyModule;
import app.di2.DispositionListActivityInjector;
import app.di2.DispositionListViewModelBindsModule;
import app.di2.DispositionListViewModelKeyModule;
import app.di2.FragmentGetContextFixModule;
import app.di2.FuzzySearchActivityInjector;
import app.di2.FuzzySearchViewModelBindsModule;
import app.di2.FuzzySearchViewModelKeyModule;
import app.di2.HiltViewModelFactoryModule;
import app.di2.LayoutComponentRegistration;
import app.di2.LogInWithCorpIdViewModelBindsModule;
import app.di2.LogInWithCorpIdViewModelKeyModule;
import app.di2.LogInWithSmsCodeFragmentInjector;
import app.di2.LogInWithSmsCodeViewModelBindsModule;
import app.di2.LogInWithSmsCodeViewModelKeyModule;
import app.di2.LoginWithPassWordActivityInjector;
import app.di2.MallActivityInjector;
import app.di2.MallFragmentInjector;
import app.di2.MallViewModelBindsModule;
import app.di2.MallViewModelKeyModule;
import app.di2.MedicalRecordActivityInjector;
import app.di2.MedicalRecordViewModelBindsModule;
import app.di2.MedicalRecordViewModelKeyModule;
import app.di2.MessageFragmentInjector;
import app.di2.ModelModuleRegistration;
import app.di2.MultiLevelSelectDialogInjector;
import app.di2.MultiLevelSelectViewModelBindsModule;
import app.di2.MultiLevelSelectViewModelKeyModule;
import app.di2.NetworkModuleRegistration;
import app.di2.NewConsultActivityInjector;
import app.di2.NewMedicalHistoryActivityInjector;
import app.di2.NewPatientImageActivityInjector;
import app.di2.NewReturnVisitActivityInjector;
import app.di2.NewReturnVisitPlanActivityInjector;
import app.di2.OneKeyLoginActivityInjector;
import app.di2.OrderFragmentInjector;
import app.di2.PatientImageViewModelKeyModule;
import app.di2.PatientReceiveViewModelBindsModule;
import app.di2.PatientReceiveViewModelKeyModule;
import app.di2.PatientRecordShareDetailViewModelBindsModule;
import app.di2.PatientRecordShareDetailViewModelKeyModule;
import app.di2.PatientRecordShareListViewModelBindsModule;
import app.di2.PatientRecordShareListViewModelKeyModule;
import app.di2.PatientReturnVisitViewModelBindsModule;
import app.di2.PatientReturnVisitViewModelKeyModule;
import app.di2.PatientSearchViewModelBindsModule;
import app.di2.PatientSearchViewModelKeyModule;
import app.di2.RepositoryEntryPointRegistration;
import app.di2.SettingViewModelKeyModule;
import app.di2.SignatureDetailViewModelBindsModule;
import app.di2.SignatureDetailViewModelKeyModule;
import app.di2.SignatureListViewModelBindsModule;
import app.di2.SignatureListViewModelKeyModule;
import app.di2.SpecificTypeMessageListActivityInjector;
import app.di2.SymptomListViewModelBindsModule;
import app.di2.SymptomListViewModelKeyModule;
import app.di2.TodayPatientViewModelBindsModule;
import app.di2.TodayPatientViewModelKeyModule;
import app.di2.WorkBenchFragmentInjector;

/** Hilt component tree dependencies collected for the application root. */
@ComponentTreeDeps(aggregatedDeps = {AllPatientFragmentInjector.class, AllPatientViewModelBindsModule.class,
        AllPatientViewModelKeyModule.class, AppModuleRegistration.class, BaseApplicationInjector.class,
        BoundPatientListActivityInjector.class, BoundPatientListViewModelBindsModule.class,
        BoundPatientListViewModelKeyModule.class, ChatDetailActivityInjector.class,
        ChatDetailViewModelBindsModule.class, ChatDetailViewModelKeyModule.class,
        ClassicCaseActivityInjector.class, ClassicCaseSearchActivityInjector.class,
        CommonUseAppActivityInjector.class, ConsultListActivityInjector.class,
        ConsultListViewModelBindsModule.class, ConsultListViewModelKeyModule.class,
        CouponDetailFragmentInjector.class, CouponListActivityInjector.class, DataModuleRegistration.class,
        DiagnosisListActivityInjector.class, DiagnosisListViewModelBindsModule.class,
        DiagnosisListViewModelKeyModule.class, DiagnosisTypeSelectDialogInjector.class,
        DiagnosisTypeViewModelBindsModule.class, DiagnosisTypeViewModelKeyModule.class,
        DispositionListActivityInjector.class, DispositionListViewModelBindsModule.class,
        DispositionListViewModelKeyModule.class, FragmentGetContextFixModule.class,
        FuzzySearchActivityInjector.class, FuzzySearchViewModelBindsModule.class,
        FuzzySearchViewModelKeyModule.class, HiltViewModelFactoryModule.class,
        LayoutComponentRegistration.class, LogInWithCorpIdViewModelBindsModule.class,
        LogInWithCorpIdViewModelKeyModule.class, LogInWithSmsCodeFragmentInjector.class,
        LogInWithSmsCodeViewModelBindsModule.class, LogInWithSmsCodeViewModelKeyModule.class,
        LoginWithPassWordActivityInjector.class, MallActivityInjector.class, MallFragmentInjector.class,
        MallViewModelBindsModule.class, MallViewModelKeyModule.class, MedicalRecordActivityInjector.class,
        MedicalRecordViewModelBindsModule.class, MedicalRecordViewModelKeyModule.class,
        MessageFragmentInjector.class, ModelModuleRegistration.class, MultiLevelSelectDialogInjector.class,
        MultiLevelSelectViewModelBindsModule.class, MultiLevelSelectViewModelKeyModule.class,
        NetworkModuleRegistration.class, NewConsultActivityInjector.class,
        NewMedicalHistoryActivityInjector.class, NewPatientImageActivityInjector.class,
        NewReturnVisitActivityInjector.class, NewReturnVisitPlanActivityInjector.class,
        OneKeyLoginActivityInjector.class, OrderFragmentInjector.class, PatientImageViewModelKeyModule.class,
        PatientReceiveViewModelBindsModule.class, PatientReceiveViewModelKeyModule.class,
        PatientRecordShareDetailViewModelBindsModule.class, PatientRecordShareDetailViewModelKeyModule.class,
        PatientRecordShareListViewModelBindsModule.class, PatientRecordShareListViewModelKeyModule.class,
        PatientReturnVisitViewModelBindsModule.class, PatientReturnVisitViewModelKeyModule.class,
        PatientSearchViewModelBindsModule.class, PatientSearchViewModelKeyModule.class,
        RepositoryEntryPointRegistration.class, SettingViewModelKeyModule.class,
        SignatureDetailViewModelBindsModule.class, SignatureDetailViewModelKeyModule.class,
        SignatureListViewModelBindsModule.class, SignatureListViewModelKeyModule.class,
        SpecificTypeMessageListActivityInjector.class, SymptomListViewModelBindsModule.class,
        SymptomListViewModelKeyModule.class, TodayPatientViewModelBindsModule.class,
        TodayPatientViewModelKeyModule.class, WorkBenchFragmentInjector.class,
        hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class},
        defineComponentDeps = {_dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_components_SingletonComponent.class},
        rootDeps = _com_drasazo_veldafen_base_BaseApplication.class)
public final class AggregatedComponentDeps {}

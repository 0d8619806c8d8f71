/*
 * Declares the whole Dagger component tree for BaseApplication, with SingletonC at the root and
 * each nested builder module adding one child: SingletonC to ActivityRetainedC to ActivityC to
 * FragmentC to ViewWithFragmentC, plus ViewC under ActivityC, ViewModelC under ActivityRetainedC
 * and ServiceC under SingletonC. Every component implements its Hilt component interface,
 * GeneratedComponent and the injector and entry-point interfaces it lists, so Dagger generates
 * those methods against that component's bindings. A child can only be built from a live parent
 * instance, and it sees all of its ancestors' bindings but none of its siblings'.
 */
package com.drasazo.veldafen.base;

import com.drasazo.veldafen.module.communication.BoundPatientListInjector;
import com.drasazo.veldafen.module.communication.ChatDetailInjector;
import com.drasazo.veldafen.module.communication.ClassicCaseActivityInjector;
import com.drasazo.veldafen.module.communication.ClassicCaseSearchActivityInjector;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModelModule;
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModelModule;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModelModule;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModelModule;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5ActivityInjector;
import com.drasazo.veldafen.module.followup.FollowUpDetailInjector;
import com.drasazo.veldafen.module.followup.FollowUpStartActivityInjector;
import com.drasazo.veldafen.module.followup.SelectPatientActivityInjector;
import com.drasazo.veldafen.module.home.MainActivityInjector;
import com.drasazo.veldafen.module.home.SplashActivityInjector;
import com.drasazo.veldafen.module.login.CheckCodeActivityInjector;
import com.drasazo.veldafen.module.login.LogInWithCorpIdFragmentInjector;
import com.drasazo.veldafen.module.login.LogInWithSmsCodeFragmentInjector;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivityInjector;
import com.drasazo.veldafen.module.login.OneKeyLoginActivityInjector;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModelModule;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModelModule;
import com.drasazo.veldafen.module.mall.MallActivityInjector;
import com.drasazo.veldafen.module.mall.MallFragmentInjector;
import com.drasazo.veldafen.module.mall.viewmodel.MallViewModelModule;
import com.drasazo.veldafen.module.message.MessageFragmentInjector;
import com.drasazo.veldafen.module.message.SpecificTypeMessageListActivityInjector;
import com.drasazo.veldafen.module.mine.CouponDetailFragmentInjector;
import com.drasazo.veldafen.module.mine.CouponListActivityInjector;
import com.drasazo.veldafen.module.mine.FeedBackActivityInjector;
import com.drasazo.veldafen.module.mine.SettingFragmentInjector;
import com.drasazo.veldafen.module.mine.SignatureDetailFragmentInjector;
import com.drasazo.veldafen.module.mine.SignatureListActivityInjector;
import com.drasazo.veldafen.module.mine.UserInfoActivityInjector;
import com.drasazo.veldafen.module.mine.UserInfoAvatarDetailActivityInjector;
import com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.SettingViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModelModule;
import com.drasazo.veldafen.module.order.OrderFragmentComponent;
import com.drasazo.veldafen.module.patient.AllPatientFragmentInjector;
import com.drasazo.veldafen.module.patient.ConsultListActivityComponent;
import com.drasazo.veldafen.module.patient.DiagnosisListActivityComponent;
import com.drasazo.veldafen.module.patient.DispositionListActivityComponent;
import com.drasazo.veldafen.module.patient.FuzzySearchActivityInjector;
import com.drasazo.veldafen.module.patient.MedicalRecordActivityComponent;
import com.drasazo.veldafen.module.patient.NewConsultActivityInjector;
import com.drasazo.veldafen.module.patient.NewMedicalHistoryActivityComponent;
import com.drasazo.veldafen.module.patient.NewPatientImageActivityComponent;
import com.drasazo.veldafen.module.patient.PatientActivityComponent;
import com.drasazo.veldafen.module.patient.PatientDetailActivityComponent;
import com.drasazo.veldafen.module.patient.PatientFragmentInjector;
import com.drasazo.veldafen.module.patient.PatientImageActivityComponent;
import com.drasazo.veldafen.module.patient.PatientImageUploadActivityInjector;
import com.drasazo.veldafen.module.patient.PatientReceiveActivityComponent;
import com.drasazo.veldafen.module.patient.PatientRecordShareActivityComponent;
import com.drasazo.veldafen.module.patient.PatientRecordShareDetailActivityInjector;
import com.drasazo.veldafen.module.patient.PatientReturnVisitActivityComponent;
import com.drasazo.veldafen.module.patient.PatientSearchActivityComponent;
import com.drasazo.veldafen.module.patient.TodayPatientFragmentComponent;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeSelectDialogInjector;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModelHiltModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModelModule;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivityComponent;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivityComponent;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitCenterActivityComponent;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitDetailActivityComponent;
import com.drasazo.veldafen.module.returnvisit.SymptomListActivityComponent;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModelModule;
import com.drasazo.veldafen.module.workbench.CommonUseAppActivityComponent;
import com.drasazo.veldafen.module.workbench.WorkBenchFragmentComponent;
import com.drasazo.veldafen.widget.MultiLevelSelectDialogComponent;
import com.drasazo.veldafen.widget.MultiLevelSelectViewModelModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;

/** Hilt component hierarchy for {@link BaseApplication}. */
public final class BaseApplicationHiltComponents {
    /**
     * The private constructor keeps this class a namespace for the nested component types; Dagger
     * builds those, and nothing instantiates this class.
     */
    private BaseApplicationHiltComponents() {}

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Dagger implements this builder, and FragmentC exposes it as
         * ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule, so Hilt can
         * build this component without knowing its concrete class.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {}
    }

    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class, app.di.LayoutPermissionModule.class})
    @FragmentScoped
    public abstract static class FragmentC implements AllPatientFragmentInjector,
            CouponDetailFragmentInjector, DiagnosisTypeSelectDialogInjector, LogInWithCorpIdFragmentInjector, LogInWithSmsCodeFragmentInjector, MallFragmentInjector,
            MessageFragmentInjector, MultiLevelSelectDialogComponent, OrderFragmentComponent,
            PatientFragmentInjector, SettingFragmentInjector, SignatureDetailFragmentInjector,
            TodayPatientFragmentComponent, WorkBenchFragmentComponent,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // ActivityC binds this builder to FragmentComponentBuilder, and Hilt reaches it through
        // ActivityC's FragmentComponentBuilderEntryPoint, so a FragmentC exists only inside an
        // ActivityC that has already been built.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {}
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Exposed in ActivityC as ViewComponentBuilder through ViewCBuilderModule and handed out
         * by ActivityC's ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {}
    }

    /**
     * ViewModel component, a child of ActivityRetainedC, so its bindings are invisible to
     * ActivityC and FragmentC, which are its siblings. Each of the 37 outer feature module classes
     * named here also places a second nested module in ActivityRetainedC; for example
     * MallViewModelModule.MallViewModelBindingModule sits here and
     * MallViewModelModule.MallViewModelFlagModule sits there. Hilt's own ViewModel wrapper module
     * is listed last.
     */
    @Subcomponent(modules = {AllPatientViewModelModule.AllPatientViewModelBinds.class,
            BoundPatientListViewModelModule.BindsModule.class, ChatDetailViewModelModule.BindsModule.class,
            ClassicCaseSearchViewModelModule.BindsModule.class, ClassicCaseViewModelModule.BindsModule.class,
            ConsultListViewModelModule.ConsultListBindingModule.class,
            CouponDetailViewModelModule.CouponDetailViewModelBindsModule.class,
            CouponListViewModelModule.CouponListViewModelBindsModule.class,
            DiagnosisListViewModelModule.DiagnosisListViewModelBinds.class,
            DiagnosisTypeViewModelModule.DiagnosisTypeViewModelBindingModule.class,
            DispositionListViewModelModule.DispositionListBindingModule.class,
            FuzzySearchViewModelModule.FuzzySearchViewModelBinds.class,
            LogInWithCorpIdViewModelModule.ViewModelBindingModule.class,
            LogInWithSmsCodeViewModelModule.SmsCodeViewModelBindingModule.class,
            MallViewModelModule.MallViewModelBindingModule.class,
            MedicalRecordViewModelModule.MedicalRecordBindingModule.class,
            MultiLevelSelectViewModelModule.BindsModule.class,
            NewConsultViewModelModule.NewConsultViewModelBinds.class,
            NewMedicalHistoryViewModelModule.NewMedicalHistoryBindingModule.class,
            NewPatientImageViewModelModule.NewPatientImageBindingModule.class,
            NewReturnVisitPlanViewModelModule.BindingModule.class,
            NewReturnVisitViewModelModule.BindingModule.class,
            PatientDetailViewModelHiltModule.PatientDetailViewModelBindsModule.class,
            PatientImageUploadViewModelModule.PatientImageUploadViewModelBinds.class,
            PatientImageViewModelModule.PatientImageBindingModule.class,
            PatientReceiveViewModelModule.PatientReceiveViewModelBinds.class,
            PatientRecordShareDetailViewModelModule.PatientRecordShareDetailBindingModule.class,
            PatientRecordShareListViewModelModule.PatientRecordShareListBindingModule.class,
            PatientReturnVisitViewModelModule.PatientReturnVisitBindingModule.class,
            PatientSearchViewModelModule.PatientSearchViewModelBinds.class,
            ReturnVisitCenterViewModelModule.BindingModule.class,
            ReturnVisitDetailViewModelModule.BindingModule.class,
            SettingViewModelModule.SettingViewModelBindsModule.class,
            SignatureDetailViewModelModule.SignatureDetailViewModelBindsModule.class,
            SignatureListViewModelModule.SignatureListViewModelBindsModule.class,
            SymptomListViewModelModule.BindingModule.class,
            TodayPatientViewModelModule.TodayPatientViewModelBinds.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class})
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // ActivityRetainedC binds this builder to ViewModelComponentBuilder. Hilt's ViewModel
        // factory builds a ViewModelC for each ViewModel it creates and reads bindings through
        // ViewModelFactoriesEntryPoint, so @ViewModelScoped objects are shared only within that
        // one instance.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {}
    }

    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
            dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            app.di.LayoutPermissionModule.class})
    @ActivityScoped
    public abstract static class ActivityC implements
            BoundPatientListInjector, ChatDetailInjector, CheckCodeActivityInjector,
            ClassicCaseActivityInjector, ClassicCaseSearchActivityInjector, CommonUseAppActivityComponent,
            ConsultListActivityComponent, CouponListActivityInjector, DiagnosisListActivityComponent,
            DigitalOperationH5ActivityInjector, DispositionListActivityComponent, FeedBackActivityInjector,
            FollowUpDetailInjector, FollowUpStartActivityInjector, FuzzySearchActivityInjector,
            LoginWithPassWordActivityInjector, MainActivityInjector, MallActivityInjector,
            MedicalRecordActivityComponent, NewConsultActivityInjector, NewMedicalHistoryActivityComponent,
            NewPatientImageActivityComponent, NewReturnVisitActivityComponent,
            NewReturnVisitPlanActivityComponent, OneKeyLoginActivityInjector, PatientActivityComponent,
            PatientDetailActivityComponent, PatientImageActivityComponent, PatientImageUploadActivityInjector,
            PatientReceiveActivityComponent, PatientRecordShareActivityComponent,
            PatientRecordShareDetailActivityInjector, PatientReturnVisitActivityComponent,
            PatientSearchActivityComponent, ReturnVisitCenterActivityComponent,
            ReturnVisitDetailActivityComponent, SelectPatientActivityInjector,
            SignatureListActivityInjector, SpecificTypeMessageListActivityInjector, SplashActivityInjector,
            SymptomListActivityComponent,
            UserInfoActivityInjector, UserInfoAvatarDetailActivityInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // ActivityRetainedC binds this builder to ActivityComponentBuilder, and Hilt reaches it
        // through ActivityComponentBuilderEntryPoint, so an ActivityC is always created under a
        // retained component.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {}
    }

    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
            AllPatientViewModelModule.AllPatientViewModelKeyProvider.class,
            BoundPatientListViewModelModule.BoundPatientListViewModelKeyModule.class,
            ChatDetailViewModelModule.ChatDetailViewModelKeyModule.class,
            ClassicCaseSearchViewModelModule.ClassicCaseSearchKeyModule.class,
            ClassicCaseViewModelModule.ClassicCaseViewModelKeyModule.class,
            ConsultListViewModelModule.ConsultListKeyModule.class,
            CouponDetailViewModelModule.CouponDetailViewModelKeyModule.class,
            CouponListViewModelModule.CouponListViewModelKeyModule.class,
            DiagnosisListViewModelModule.DiagnosisListViewModelKeyProvider.class,
            DiagnosisTypeViewModelModule.DiagnosisTypeViewModelKeyModule.class,
            DispositionListViewModelModule.DispositionListKeyModule.class,
            FuzzySearchViewModelModule.FuzzySearchViewModelKeyProvider.class,
            LogInWithCorpIdViewModelModule.LogInWithCorpIdViewModelKeySetModule.class,
            LogInWithSmsCodeViewModelModule.LogInWithSmsCodeViewModelKeySetModule.class,
            MallViewModelModule.MallViewModelFlagModule.class,
            MedicalRecordViewModelModule.MedicalRecordKeyModule.class,
            MultiLevelSelectViewModelModule.ViewModelEnabledProvider.class,
            NewConsultViewModelModule.NewConsultViewModelKeyProvider.class,
            NewMedicalHistoryViewModelModule.NewMedicalHistoryKeyModule.class,
            NewPatientImageViewModelModule.NewPatientImageKeyModule.class,
            NewReturnVisitPlanViewModelModule.KeyModule.class, NewReturnVisitViewModelModule.KeyModule.class,
            PatientDetailViewModelHiltModule.PatientDetailViewModelProvidesModule.class,
            PatientImageUploadViewModelModule.PatientImageUploadViewModelKeyProvider.class,
            PatientImageViewModelModule.PatientImageKeyModule.class,
            PatientReceiveViewModelModule.PatientReceiveViewModelKeyProvider.class,
            PatientRecordShareDetailViewModelModule.PatientRecordShareDetailKeyModule.class,
            PatientRecordShareListViewModelModule.PatientRecordShareListKeyModule.class,
            PatientReturnVisitViewModelModule.PatientReturnVisitKeyModule.class,
            PatientSearchViewModelModule.PatientSearchViewModelKeyProvider.class,
            ReturnVisitCenterViewModelModule.KeyModule.class,
            ReturnVisitDetailViewModelModule.KeyModule.class,
            SettingViewModelModule.SettingViewModelKeyModule.class,
            SignatureDetailViewModelModule.SignatureDetailViewModelKeyModule.class,
            SignatureListViewModelModule.SignatureListViewModelKeyModule.class,
            SymptomListViewModelModule.KeyModule.class,
            TodayPatientViewModelModule.TodayPatientViewModelKeyProvider.class,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // SingletonC binds this builder to ActivityRetainedComponentBuilder and exposes it through
        // its ActivityRetainedComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {}
    }

    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Resolves through ServiceCBuilderModule, and Hilt obtains it from SingletonC's
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {}
    }

    @Singleton
    @Component(modules = {app.di.ApplicationModule.class, ApplicationContextModule.class,
            ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, app.di.RepositoryModule.class,
            dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            app.di.MvvmModule.class, app.di.NetworkModule.class})
    public abstract static class SingletonC implements BaseApplicationGeneratedInjector,
            app.di.ModelEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent, GeneratedComponent {}

    @Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
        /**
         * A request for ViewWithFragmentComponentBuilder inside FragmentC yields a
         * ViewWithFragmentC builder; without this binding that request would have no binding.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, making FragmentC its child; without it, FragmentComponentBuilder
     * would have no binding in ActivityC.
     */
    @Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
        /**
         * Binds Hilt's FragmentComponentBuilder type to FragmentC.Builder, so a request for it in
         * ActivityC yields a FragmentC builder.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC next to FragmentCBuilderModule, which makes ViewC a sibling of
     * FragmentC rather than its descendant.
     */
    @Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    interface ViewCBuilderModule {
        /**
         * Resolves ViewComponentBuilder to ViewC.Builder inside ActivityC.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, not ActivityC, so ViewModelC cannot reach ActivityC or
     * FragmentC bindings.
     */
    @Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
        /**
         * Resolves ViewModelComponentBuilder to ViewModelC.Builder for Hilt's ViewModel factory.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, making each ActivityC the child of a retained component.
     */
    @Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
        /**
         * Resolves ActivityComponentBuilder to ActivityC.Builder, the builder returned through
         * ActivityRetainedC's entry point.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
        /**
         * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder inside
         * SingletonC.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in SingletonC, so ServiceC sits directly under the root.
     */
    @Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
        /**
         * Resolves ServiceComponentBuilder to ServiceC.Builder inside SingletonC.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}

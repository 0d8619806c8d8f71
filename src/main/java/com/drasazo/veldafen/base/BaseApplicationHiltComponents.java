package com.drasazo.veldafen.base;

import com.drasazo.veldafen.module.communication.CommunicationActivityInjectorFour;
import com.drasazo.veldafen.module.communication.CommunicationActivityInjectorThree;
import com.drasazo.veldafen.module.communication.viewModel.CommunicationViewModelModulesThree;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationActivityInjector;
import com.drasazo.veldafen.module.login.LoginFragmentInjectorTwo;
import com.drasazo.veldafen.module.mine.MineActivityInjectorFive;
import com.drasazo.veldafen.module.mine.MineActivityInjectorFour;
import com.drasazo.veldafen.module.mine.MineActivityInjectorThree;
import com.drasazo.veldafen.module.mine.MineFragmentInjectorThree;
import com.drasazo.veldafen.module.mine.MineFragmentInjectorTwo;
import app.di2.OrderFragmentInjector;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorEight;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorEleven;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorFifteen;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorFive;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorFourteen;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorNine;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorSeven;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorSeventeen;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorSix;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorSixteen;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorTen;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorThirteen;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorTwelve;
import com.drasazo.veldafen.module.patient.PatientActivityInjectorTwo;
import com.drasazo.veldafen.module.patient.PatientFragmentInjectorThree;
import com.drasazo.veldafen.module.patient.PatientFragmentInjectorTwo;
import com.drasazo.veldafen.module.patient.ui.PatientUiFragmentInjector;
import com.drasazo.veldafen.module.patient.ui.PatientUiViewModelModules;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesEight;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesEighteen;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesEleven;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesFifteen;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesFive;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesFour;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesFourteen;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesNine;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesSeven;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesSeventeen;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesSix;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesSixteen;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesTen;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesThirteen;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesTwelve;
import com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesTwo;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitViewModelModulesFive;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitViewModelModulesFour;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitViewModelModulesThree;
import com.drasazo.veldafen.module.workbench.WorkbenchFragmentInjector;
import com.drasazo.veldafen.widget.WidgetFragmentInjector;
import com.drasazo.veldafen.widget.WidgetViewModelModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import com.drasazo.veldafen.base.ActivityComponent;
import com.drasazo.veldafen.base.ActivityRetainedComponent;
import com.drasazo.veldafen.base.FragmentComponent;
import com.drasazo.veldafen.base.ServiceComponent;
import com.drasazo.veldafen.base.ViewComponent;
import com.drasazo.veldafen.base.ViewModelComponent;
import com.drasazo.veldafen.base.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.drasazo.veldafen.base.ActivityComponentBuilder;
import com.drasazo.veldafen.base.ActivityRetainedComponentBuilder;
import com.drasazo.veldafen.base.FragmentComponentBuilder;
import com.drasazo.veldafen.base.ServiceComponentBuilder;
import com.drasazo.veldafen.base.ViewComponentBuilder;
import com.drasazo.veldafen.base.ViewModelComponentBuilder;
import com.drasazo.veldafen.base.ViewWithFragmentComponentBuilder;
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
     * Only a namespace for the nested components and modules; it is never instantiated.
     */
    private BaseApplicationHiltComponents() {}

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {}
    }

    /**
     * Child of ActivityC via FragmentCBuilderModule, so fragment bindings can also see activity,
     * retained and singleton bindings. This component offers only what the interfaces it
     * implements declare, so every fragment injector must be listed here.
     * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its only child.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class, f5.e_2.class})
    @FragmentScoped
    public abstract static class FragmentC implements com.drasazo.veldafen.module.login.LoginFragmentInjectorOne,
            LoginFragmentInjectorTwo, com.drasazo.veldafen.module.mall.MallFragmentInjector,
            com.drasazo.veldafen.module.message.MessageFragmentInjector,
            com.drasazo.veldafen.module.mine.MineFragmentInjectorOne, MineFragmentInjectorTwo, MineFragmentInjectorThree,
            OrderFragmentInjector, com.drasazo.veldafen.module.patient.PatientFragmentInjectorOne,
            PatientFragmentInjectorTwo, PatientFragmentInjectorThree, PatientUiFragmentInjector,
            WorkbenchFragmentInjector, WidgetFragmentInjector, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Same builder pattern as above; it is bound in FragmentCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {}
    }

    /**
     * Child of ActivityC via ViewCBuilderModule, for views not tied to a fragment. It has no
     * modules of its own, so it sees only what ActivityC and its ancestors bind.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {}
    }

    /**
     * Child of ActivityRetainedC, not ActivityC, so ViewModel bindings cannot depend on activity-
     * or fragment-scoped objects. Each BindsModule listed here has a KeyModule of the same owner
     * in ActivityRetainedC. Add or remove them as a pair, keeping both lists aligned.
     */
    @Subcomponent(modules = {com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesOne.BindsModule.class,
            com.drasazo.veldafen.module.communication.viewModel.CommunicationViewModelModulesOne.BindsModule.class,
            com.drasazo.veldafen.module.communication.viewModel.CommunicationViewModelModulesTwo.BindsModule.class,
            CommunicationViewModelModulesThree.BindsModule.class,
            com.drasazo.veldafen.module.communication.viewModel.CommunicationViewModelModulesFour.BindsModule.class,
            PatientViewModelModulesTwo.BindsModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesOne.BindsModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesTwo.BindsModule.class,
            com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesThree.BindsModule.class,
            PatientUiViewModelModules.BindsModule.class, PatientViewModelModulesFour.BindsModule.class,
            PatientViewModelModulesFive.BindsModule.class,
            dagger.hilt.android.internal.lifecycle.h_2.class,
            com.drasazo.veldafen.module.login.viewmodel.LoginViewModelModulesOne.BindsModule.class,
            com.drasazo.veldafen.module.login.viewmodel.LoginViewModelModulesTwo.BindsModule.class,
            com.drasazo.veldafen.module.mall.viewmodel.MallViewModelModules.BindsModule.class,
            PatientViewModelModulesSix.BindsModule.class, WidgetViewModelModules.BindsModule.class,
            PatientViewModelModulesSeven.BindsModule.class, PatientViewModelModulesEight.BindsModule.class,
            PatientViewModelModulesNine.BindsModule.class,
            com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitViewModelModulesOne.BindsModule.class,
            com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitViewModelModulesTwo.BindsModule.class,
            PatientViewModelModulesTen.BindsModule.class, PatientViewModelModulesEleven.BindsModule.class,
            PatientViewModelModulesTwelve.BindsModule.class, PatientViewModelModulesThirteen.BindsModule.class,
            PatientViewModelModulesFourteen.BindsModule.class, PatientViewModelModulesFifteen.BindsModule.class,
            PatientViewModelModulesSixteen.BindsModule.class, PatientViewModelModulesSeventeen.BindsModule.class,
            ReturnVisitViewModelModulesThree.BindsModule.class, ReturnVisitViewModelModulesFour.BindsModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesThree.BindsModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesFour.BindsModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesFive.BindsModule.class,
            ReturnVisitViewModelModulesFive.BindsModule.class, PatientViewModelModulesEighteen.BindsModule.class})
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Bound in ViewModelCBuilderModule, which ActivityRetainedC installs.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {}
    }

    /**
     * Child of ActivityRetainedC via ActivityCBuilderModule. It installs the builder modules for
     * FragmentC and ViewC, making it the parent of both. Every activity injector must appear among
     * the implemented types, since the component offers only what those interfaces declare.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
            dagger.hilt.android.internal.modules.e_2.class,
            dagger.hilt.android.internal.lifecycle.f_2.class, f5.e_2.class})
    @ActivityScoped
    public abstract static class ActivityC implements
            com.drasazo.veldafen.module.communication.CommunicationActivityInjectorOne,
            com.drasazo.veldafen.module.communication.CommunicationActivityInjectorTwo,
            CommunicationActivityInjectorThree, CommunicationActivityInjectorFour, DigitalOperationActivityInjector,
            com.drasazo.veldafen.module.followup.FollowUpActivityInjectorOne,
            com.drasazo.veldafen.module.followup.FollowUpActivityInjectorTwo,
            com.drasazo.veldafen.module.home.HomeActivityInjectorOne, com.drasazo.veldafen.module.home.HomeActivityInjectorTwo,
            com.drasazo.veldafen.module.login.LoginActivityInjectorOne,
            com.drasazo.veldafen.module.login.LoginActivityInjectorTwo,
            com.drasazo.veldafen.module.login.LoginActivityInjectorThree,
            com.drasazo.veldafen.module.mall.MallActivityInjector, com.drasazo.veldafen.module.message.MessageActivityInjector,
            com.drasazo.veldafen.module.mine.MineActivityInjectorOne, com.drasazo.veldafen.module.mine.MineActivityInjectorTwo,
            MineActivityInjectorThree, MineActivityInjectorFour, MineActivityInjectorFive,
            com.drasazo.veldafen.module.patient.PatientActivityInjectorOne, PatientActivityInjectorTwo,
            com.drasazo.veldafen.module.patient.PatientActivityInjectorThree,
            com.drasazo.veldafen.module.patient.PatientActivityInjectorFour, PatientActivityInjectorFive,
            PatientActivityInjectorSix, PatientActivityInjectorSeven, PatientActivityInjectorEight,
            PatientActivityInjectorNine, PatientActivityInjectorTen, PatientActivityInjectorEleven,
            PatientActivityInjectorTwelve, PatientActivityInjectorThirteen, PatientActivityInjectorFourteen,
            PatientActivityInjectorFifteen, PatientActivityInjectorSixteen, PatientActivityInjectorSeventeen,
            com.drasazo.veldafen.module.returnvisit.ReturnVisitActivityInjectorOne,
            com.drasazo.veldafen.module.returnvisit.ReturnVisitActivityInjectorTwo,
            com.drasazo.veldafen.module.returnvisit.ReturnVisitActivityInjectorThree,
            com.drasazo.veldafen.module.returnvisit.ReturnVisitActivityInjectorFour,
            com.drasazo.veldafen.module.returnvisit.ReturnVisitActivityInjectorFive,
            com.drasazo.veldafen.module.workbench.WorkbenchActivityInjector, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.g_2,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {}
    }

    /**
     * Child of SingletonC via ActivityRetainedCBuilderModule; one instance outlives activity
     * recreation on a configuration change. It is the parent of both ActivityC and ViewModelC. It
     * holds the KeyModule side of each ViewModel module pair, while the BindsModule side lives in
     * ViewModelC.
     */
    @Subcomponent(modules = {com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesOne.KeyModule.class,
            ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
            com.drasazo.veldafen.module.communication.viewModel.CommunicationViewModelModulesOne.KeyModule.class,
            com.drasazo.veldafen.module.communication.viewModel.CommunicationViewModelModulesTwo.KeyModule.class,
            CommunicationViewModelModulesThree.KeyModule.class,
            com.drasazo.veldafen.module.communication.viewModel.CommunicationViewModelModulesFour.KeyModule.class,
            PatientViewModelModulesTwo.KeyModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesOne.KeyModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesTwo.KeyModule.class,
            com.drasazo.veldafen.module.patient.viewmodel.PatientViewModelModulesThree.KeyModule.class,
            PatientUiViewModelModules.KeyModule.class, PatientViewModelModulesFour.KeyModule.class,
            PatientViewModelModulesFive.KeyModule.class,
            dagger.hilt.android.internal.managers.j_2.class, dagger.hilt.android.internal.managers.k_2.class,
            com.drasazo.veldafen.module.login.viewmodel.LoginViewModelModulesOne.KeyModule.class,
            com.drasazo.veldafen.module.login.viewmodel.LoginViewModelModulesTwo.KeyModule.class,
            com.drasazo.veldafen.module.mall.viewmodel.MallViewModelModules.KeyModule.class,
            PatientViewModelModulesSix.KeyModule.class, WidgetViewModelModules.KeyModule.class,
            PatientViewModelModulesSeven.KeyModule.class, PatientViewModelModulesEight.KeyModule.class,
            PatientViewModelModulesNine.KeyModule.class,
            com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitViewModelModulesOne.KeyModule.class,
            com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitViewModelModulesTwo.KeyModule.class,
            PatientViewModelModulesTen.KeyModule.class, PatientViewModelModulesEleven.KeyModule.class,
            PatientViewModelModulesTwelve.KeyModule.class, PatientViewModelModulesThirteen.KeyModule.class,
            PatientViewModelModulesFourteen.KeyModule.class, PatientViewModelModulesFifteen.KeyModule.class,
            PatientViewModelModulesSixteen.KeyModule.class, PatientViewModelModulesSeventeen.KeyModule.class,
            ReturnVisitViewModelModulesThree.KeyModule.class, ReturnVisitViewModelModulesFour.KeyModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesThree.KeyModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesFour.KeyModule.class,
            com.drasazo.veldafen.module.mine.viewmodel.MineViewModelModulesFive.KeyModule.class,
            ReturnVisitViewModelModulesFive.KeyModule.class, PatientViewModelModulesEighteen.KeyModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.i_2, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {}
    }

    /**
     * Child of SingletonC via ServiceCBuilderModule; it has no modules of its own, so services see
     * only singleton bindings.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {}
    }

    @Singleton
    @Component(modules = {f5.a.class, ApplicationContextModule.class, ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class, f5.d_2.class, dagger.hilt.android.flags.b_2.class, f5.i_2.class,
            f5.k_2.class})
    public abstract static class SingletonC implements com.drasazo.veldafen.base.BaseApplicationGeneratedInjector,
            f5.m_2, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.h_2, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent, GeneratedComponent {}

    @Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
        /**
         * Exposes the concrete Builder under the shared builder interface, so callers asking for
         * the interface receive this component's builder.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, making FragmentC its child.
     */
    @Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, making ViewC its child.
     */
    @Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so ViewModelC is created below the retained component rather
     * than below an activity.
     */
    @Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, making ActivityC its child.
     */
    @Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in SingletonC, making ActivityRetainedC its child.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in SingletonC, making ServiceC its child.
     */
    @Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}

/*
 * Builds the app's Hilt object graph. SingletonComponentImpl is the root, and nested builder
 * classes create the retained, activity, fragment, view, view-with-fragment, service and view
 * model components beneath it. Each child builder receives its ancestors' implementations and one
 * required Android object, and its build() throws if that object was never supplied. The HTTP data
 * source, local source and clinic manager are built lazily, once per singleton component.
 * getModel() then places them into a Repository, which reaches some activities, some fragments and
 * all 37 view models. View models are found by class-name strings in two maps that must list the
 * same classes: the key map in ActivityCImpl and the provider map in ViewModelCImpl.
 */
package com.drasazo.veldafen.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.manager.ClinicManager;
import com.drasazo.veldafen.manager.impl.ClinicManagerImpl;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.model.RepositoryMembersInjector;
import com.drasazo.veldafen.model.RepositoryProvider;
import com.drasazo.veldafen.model.source.local.LocalDataSource;
import com.drasazo.veldafen.module.communication.BoundPatientListActivity;
import com.drasazo.veldafen.module.communication.ChatDetailActivity;
import com.drasazo.veldafen.module.communication.ClassicCaseActivity;
import com.drasazo.veldafen.module.communication.ClassicCaseSearchActivity;
import com.drasazo.veldafen.module.communication.ClassicCaseActivity_MembersInjector;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModelModule;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModelModule;
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModelModule;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModelModule;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5Activity;
import com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5ActivityMembersInjector;
import com.drasazo.veldafen.module.followup.FollowUpDetailActivity;
import com.drasazo.veldafen.module.followup.FollowUpDetailActivityMembersInjector;
import com.drasazo.veldafen.module.followup.FollowUpStartActivity;
import com.drasazo.veldafen.module.followup.FollowUpStartActivity_MembersInjector;
import com.drasazo.veldafen.module.followup.SelectPatientActivity;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.home.MainActivityMembersInjector;
import com.drasazo.veldafen.module.home.SplashActivity;
import com.drasazo.veldafen.module.home.SplashActivityMembersInjector;
import com.drasazo.veldafen.module.login.CheckCodeActivity;
import com.drasazo.veldafen.module.login.CheckCodeActivity_MembersInjector;
import com.drasazo.veldafen.module.login.LogInWithCorpIdFragment;
import com.drasazo.veldafen.module.login.LogInWithSmsCodeFragment;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity;
import com.drasazo.veldafen.module.login.OneKeyLoginActivity;
import com.drasazo.veldafen.module.login.OneKeyLoginActivityMembersInjector;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity_MembersInjector;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModelModule;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel;
import com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModelModule;
import com.drasazo.veldafen.module.mall.MallActivity;
import com.drasazo.veldafen.module.mall.MallFragment;
import com.drasazo.veldafen.module.mall.viewmodel.MallViewModel;
import com.drasazo.veldafen.module.mall.viewmodel.MallViewModelModule;
import com.drasazo.veldafen.module.message.MessageFragment;
import com.drasazo.veldafen.module.message.MessageFragmentMembersInjector;
import com.drasazo.veldafen.module.message.SpecificTypeMessageListActivity;
import com.drasazo.veldafen.module.message.SpecificTypeMessageListActivityMembersInjector;
import com.drasazo.veldafen.module.mine.CouponDetailFragment;
import com.drasazo.veldafen.module.mine.CouponListActivity;
import com.drasazo.veldafen.module.mine.FeedBackActivity;
import com.drasazo.veldafen.module.mine.FeedBackActivityMembersInjector;
import com.drasazo.veldafen.module.mine.SettingFragment;
import com.drasazo.veldafen.module.mine.SignatureDetailFragment;
import com.drasazo.veldafen.module.mine.SignatureListActivity;
import com.drasazo.veldafen.module.mine.UserInfoActivity;
import com.drasazo.veldafen.module.mine.UserInfoAvatarDetailActivity;
import com.drasazo.veldafen.module.mine.UserInfoActivityMembersInjector;
import com.drasazo.veldafen.module.mine.UserInfoAvatarDetailActivityMembersInjector;
import com.drasazo.veldafen.module.mine.SettingFragmentMembersInjector;
import com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.SettingViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModelModule;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModelModule;
import com.drasazo.veldafen.module.order.OrderFragment;
import com.drasazo.veldafen.module.order.OrderFragmentMembersInjector;
import com.drasazo.veldafen.module.patient.AllPatientFragment;
import com.drasazo.veldafen.module.patient.ConsultListActivity;
import com.drasazo.veldafen.module.patient.DiagnosisListActivity;
import com.drasazo.veldafen.module.patient.DispositionListActivity;
import com.drasazo.veldafen.module.patient.FuzzySearchActivity;
import com.drasazo.veldafen.module.patient.MedicalRecordActivity;
import com.drasazo.veldafen.module.patient.NewConsultActivity;
import com.drasazo.veldafen.module.patient.NewMedicalHistoryActivity;
import com.drasazo.veldafen.module.patient.NewPatientImageActivity;
import com.drasazo.veldafen.module.patient.PatientActivity;
import com.drasazo.veldafen.module.patient.PatientDetailActivity;
import com.drasazo.veldafen.module.patient.PatientFragment;
import com.drasazo.veldafen.module.patient.PatientImageActivity;
import com.drasazo.veldafen.module.patient.PatientImageUploadActivity;
import com.drasazo.veldafen.module.patient.PatientReceiveActivity;
import com.drasazo.veldafen.module.patient.PatientRecordShareActivity;
import com.drasazo.veldafen.module.patient.PatientRecordShareDetailActivity;
import com.drasazo.veldafen.module.patient.PatientReturnVisitActivity;
import com.drasazo.veldafen.module.patient.PatientSearchActivity;
import com.drasazo.veldafen.module.patient.TodayPatientFragment;
import com.drasazo.veldafen.module.patient.DispositionListActivityMembersInjector;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeSelectDialog;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModelHiltModule;
import com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModelModule;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModelModule;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitCenterActivity;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitDetailActivity;
import com.drasazo.veldafen.module.returnvisit.SymptomListActivity;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModelModule;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModelModule;
import com.drasazo.veldafen.module.workbench.CommonUseAppActivity;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;
import com.drasazo.veldafen.module.workbench.WorkBenchFragmentMembersInjector;
import com.drasazo.veldafen.module.workbench.CommonUseAppActivityMembersInjector;
import com.drasazo.veldafen.widget.MultiLevelSelectDialog;
import com.drasazo.veldafen.widget.MultiLevelSelectViewModel;
import com.drasazo.veldafen.widget.MultiLevelSelectViewModelModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.drasazo.veldafen.model.source.HttpDataSource;
import com.drasazo.veldafen.model.source.LocalSource;

import app.di.ActivityPermissionFactory;
import app.di.ApplicationModule;
import app.di.FragmentPermissionFactory;
import app.di.LayoutPermissionModule;
import app.di.MvvmModule;
import app.di.NetworkModule;
import app.di.NetworkFactory;

import com.drasazo.veldafen.model.source.http.HttpDataSourceImpl;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static entry points. Every component class is a private nested class, so outside code
 * reaches them only through builder() or create() and the supertypes they extend or implement.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * The private constructor means the outer class is never instantiated. It only hosts the two
   * static factory methods and the nested component classes.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh builder on each call. Nothing is shared between builders, and singletons exist
   * only after build() creates a SingletonComponentImpl.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Behaves like builder().build(). With no module set, build() supplies a default NetworkModule.
   * Two create() calls give two separate components, each with its own cached HTTP data source,
   * local source and clinic manager.
   */
  public static BaseApplicationHiltComponents.SingletonC create() {
    return new AppComponentBuilder().build();
  }

  /**
   * Only networkModule is kept. The other three module setters check their argument for null and
   * then drop it.
   */
  public static final class AppComponentBuilder {
    /**
     * Null until networkModule() is called. build() puts a default instance here in that case, so
     * the value survives for later build() calls on the same builder.
     */
    private NetworkModule networkModule;

    private AppComponentBuilder() {
    }

    @Deprecated
    public AppComponentBuilder appModule(ApplicationModule appModule) {
      // The argument is only null-checked and not stored. A null throws NullPointerException, but
      // a non-null module has no effect on what build() returns.
      Preconditions.checkNotNull(appModule);
      // Returning this keeps the setter chainable with networkModule() and build().
      return this;
    }

    @Deprecated
    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // As with appModule(), a null throws NullPointerException, and a non-null module leaves the
      // builder unchanged.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseApplicationHiltComponents.SingletonC build() {
      // Defaulting lazily lets a builder that never saw networkModule() still produce a working
      // component. A second build() on the same builder reuses this NetworkModule, while the new
      // component gets its own fresh providers.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The constructor only creates providers and builds nothing. The network setup is first read
      // when something asks for the HTTP data source.
      return new SingletonComponentImpl(networkModule);
    }

    @Deprecated
    public AppComponentBuilder modelModule(MvvmModule modelModule) {
      // Like the other deprecated setters, this checks for null and discards the module.
      // MvvmModule therefore plays no part in the component.
      Preconditions.checkNotNull(modelModule);
      return this;
    }

    public AppComponentBuilder networkModule(NetworkModule networkModule) {
      // Stores the module that SingletonComponentImpl's SwitchingProvider case 0 later hands to
      // NetworkFactory.provideNetwork. A null fails here at once rather than at the first network
      // request.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Made by SingletonComponentImpl.retainedComponentBuilder(), which fixes the singleton parent.
   * The caller must supply a SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements
      BaseApplicationHiltComponents.ActivityRetainedC.Builder {
    /**
     * The singleton parent passed into every ActivityRetainedCImpl this builder creates.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder() is called. build() refuses to proceed while it is still
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null throws here. Leaving the holder unset is caught later in build(), and a second call
      // simply replaces the earlier value.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BaseApplicationHiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never called,
      // so a retained component cannot exist without one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() makes a new retained component with its own lifecycle provider. Two builds
      // from one builder therefore do not share an ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Sits between the singleton and the per-activity components. Every activity component made
   * through activityComponentBuilder() links back to this instance, and so do the view model
   * builders those activities create.
   */
  private static final class ActivityRetainedCImpl extends BaseApplicationHiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Assigned before the constructor body runs, so initialize() and activityComponentBuilder()
     * can hand this component to the objects they create.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Null until initialize() runs in the constructor. getActivityRetainedLifecycle() relies on
     * the constructor having completed.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set, because the SwitchingProvider made inside initialize()
      // captures both stored references at creation.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps exactly one ActivityRetainedLifecycle per retained component, so every
      // call to getActivityRetainedLifecycle() returns the same object.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Gives a new ActivityCBuilder on every call. Each activity component it builds points back
      // to this retained component and to the same singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Delegates to the cached provider. The first call builds the lifecycle through
     * SwitchingProvider id 0, and later calls return that same object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Maps a numeric id to one construction recipe. This component creates it only with id 0, and
     * any other id reaches the default branch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction. It selects the branch in get() each time, so one instance always
       * builds the same kind of object.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          // The library factory method takes no inputs, so neither stored component reference is
          // read on this path.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only if a provider is created with an id other than 0. The AssertionError
          // carries that id to show which registration has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by SingletonComponentImpl.serviceComponentBuilder(). It needs a non-null Service
   * before build(), and the service is the only value the caller supplies.
   */
  private static final class ServiceCBuilder implements BaseApplicationHiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Null until service() is called. build() checks it before creating the component.
     */
    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null throws NullPointerException here instead of surfacing later inside build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplicationHiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps the singleton link and a self reference. It defines no injection methods or providers of
   * its own.
   */
  private static final class ServiceCImpl extends BaseApplicationHiltComponents.ServiceC {
    private final SingletonComponentImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Stores only the singleton parent. The service given to the builder is passed in here as
     * serviceParam.
     */
    private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }

  /**
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder() with all four ancestors already
   * fixed. Only the View comes from the caller.
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplicationHiltComponents.ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called. build() throws if it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplicationHiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View when view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes all four ancestors down, so the new component sees the same fragment, activity,
      // retained and singleton components as the fragment that made the builder.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds every ancestor component plus a self reference. It declares no injection or provider
   * members of its own.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplicationHiltComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Made by ActivityCImpl for each factory or builder request, and attached to the retained
   * component rather than the activity. Both a SavedStateHandle and a ViewModelLifecycle must be
   * set, in either order, before build().
   */
  private static final class ViewModelCBuilder implements BaseApplicationHiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called. build() checks it first.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called. build() checks it second.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here rather than in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle also throws here, which keeps the error close to the faulty call.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplicationHiltComponents.ViewModelC build() {
      // The checks run in this order, so when both values are missing the IllegalStateException
      // names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a new ViewModelCImpl with 37 new SwitchingProvider objects and nothing
      // shared with earlier builds.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One instance exists per built view model component. Its 37 providers are not wrapped in
   * DoubleCheck, so each get() constructs a new view model, and getHiltViewModelMap() exposes them
   * keyed by class name.
   */
  private static final class ViewModelCImpl extends BaseApplicationHiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each Provider field holds a SwitchingProvider whose id picks a constructor branch. Which
     * field gets which id is decided only in initialize() and initialize2().
     */
    private Provider<PatientImageUploadViewModel> patientImageUploadViewModelProvider;

    private Provider<PatientImageViewModel> patientImageViewModelProvider;

    private Provider<PatientReceiveViewModel> patientReceiveViewModelProvider;

    private Provider<PatientRecordShareDetailViewModel> patientRecordShareDetailViewModelProvider;

    private Provider<PatientRecordShareListViewModel> patientRecordShareListViewModelProvider;

    private Provider<PatientReturnVisitViewModel> patientReturnVisitViewModelProvider;

    private Provider<PatientSearchViewModel> patientSearchViewModelProvider;

    private Provider<ReturnVisitCenterViewModel> returnVisitCenterViewModelProvider;

    private Provider<ReturnVisitDetailViewModel> returnVisitDetailViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SignatureDetailViewModel> signatureDetailViewModelProvider;

    private Provider<SignatureListViewModel> signatureListViewModelProvider;

    private Provider<SymptomListViewModel> symptomListViewModelProvider;

    private Provider<TodayPatientViewModel> todayPatientViewModelProvider;

    private Provider<AllPatientViewModel> allPatientViewModelProvider;

    private Provider<BoundPatientListViewModel> boundPatientListViewModelProvider;

    private Provider<ChatDetailViewModel> chatDetailViewModelProvider;

    private Provider<ClassicCaseSearchViewModel> classicCaseSearchViewModelProvider;

    private Provider<ClassicCaseViewModel> classicCaseViewModelProvider;

    private Provider<ConsultListViewModel> consultListViewModelProvider;

    private Provider<CouponDetailViewModel> couponDetailViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<DiagnosisListViewModel> diagnosisListViewModelProvider;

    private Provider<DiagnosisTypeViewModel> diagnosisTypeViewModelProvider;

    private Provider<DispositionListViewModel> dispositionListViewModelProvider;

    private Provider<FuzzySearchViewModel> fuzzySearchViewModelProvider;

    private Provider<LogInWithCorpIdViewModel> logInWithCorpIdViewModelProvider;

    private Provider<LogInWithSmsCodeViewModel> logInWithSmsCodeViewModelProvider;

    private Provider<MallViewModel> mallViewModelProvider;

    private Provider<MedicalRecordViewModel> medicalRecordViewModelProvider;

    private Provider<MultiLevelSelectViewModel> multiLevelSelectViewModelProvider;

    private Provider<NewConsultViewModel> newConsultViewModelProvider;

    private Provider<NewMedicalHistoryViewModel> newMedicalHistoryViewModelProvider;

    private Provider<NewPatientImageViewModel> newPatientImageViewModelProvider;

    private Provider<NewReturnVisitPlanViewModel> newReturnVisitPlanViewModelProvider;

    private Provider<NewReturnVisitViewModel> newReturnVisitViewModelProvider;

    private Provider<PatientDetailViewModel> patientDetailViewModelProvider;

    /**
     * Stores the two parents first, because the SwitchingProviders created by the two initialize
     * methods capture singletonCImpl and activityRetainedCImpl.
     */
    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam, viewModelLifecycleParam);
      // The two methods split the 37 provider fields between them: ids 0–24 here and 25–36 in
      // initialize2. Neither calls get(), so their relative order does not matter. Both must still
      // run before getHiltViewModelMap() is used, since any field left unassigned would be null when the map is
      // built.
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The savedStateHandleParam and viewModelLifecycleParam values are not read by any provider
     * here. Every view model constructor in get() takes only a Repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The pairing of field and id must agree with the case labels in SwitchingProvider.get(). Id
      // 0 here builds AllPatientViewModel in case 0, so swapping two ids would return the wrong
      // view model class for a key.
      this.allPatientViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.boundPatientListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.classicCaseSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.classicCaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.consultListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.couponDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.couponListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.diagnosisListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.diagnosisTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dispositionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.fuzzySearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.logInWithCorpIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.logInWithSmsCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.medicalRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.multiLevelSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.newConsultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.newMedicalHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.newPatientImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.newReturnVisitPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.newReturnVisitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      // Id 22 builds PatientDetailViewModel. It is registered under PATIENT_DETAIL in the provider
      // map, and PatientDetailViewModelHiltModule supplies its value in the activity's key map.
      this.patientDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.patientImageUploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // Id 24 ends this method. Numbering resumes at 25 in initialize2(), and each id from 0 to 36
      // is used exactly once across the two methods.
      this.patientImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // This method starts at id 25. A new view model would take the next free id, 37, and needs a
      // matching case in get().
      this.patientReceiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.patientRecordShareDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.patientRecordShareListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.patientReturnVisitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.patientSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.returnVisitCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.returnVisitDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.signatureDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.signatureListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.symptomListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      // Id 36 is the highest case that SwitchingProvider.get() handles. Any larger id would only
      // fail when get() is called.
      this.todayPatientViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Builds a new map on every call. The providers inside are the same field objects each time,
     * but each of their get() calls constructs a new view model. The raw Provider casts fit the
     * typed providers into the Provider<ViewModel> value type, so nothing checks that a provider
     * matches its key.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are class-name strings that LazyClassKeyMap matches against Class lookups. Each
      // string must equal the fully qualified name of the view model its provider builds, or a
      // lookup by that class finds nothing. The 37 passed to newMapBuilder matches the number of
      // entries. This map and the key map in ActivityCImpl.getViewModelKeys() list the same 37 classes and must
      // be changed together.
      return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(37)
          .put(ViewModelClassNames.ALL_PATIENT, ((Provider) allPatientViewModelProvider))
          .put(ViewModelClassNames.BOUND_PATIENT_LIST, ((Provider) boundPatientListViewModelProvider))
          .put(ViewModelClassNames.CHAT_DETAIL, ((Provider) chatDetailViewModelProvider))
          .put(ViewModelClassNames.CLASSIC_CASE_SEARCH, ((Provider) classicCaseSearchViewModelProvider))
          .put(ViewModelClassNames.CLASSIC_CASE, ((Provider) classicCaseViewModelProvider))
          .put(ViewModelClassNames.CONSULT_LIST, ((Provider) consultListViewModelProvider))
          .put(ViewModelClassNames.COUPON_DETAIL, ((Provider) couponDetailViewModelProvider))
          .put(ViewModelClassNames.COUPON_LIST, ((Provider) couponListViewModelProvider))
          .put(ViewModelClassNames.DIAGNOSIS_LIST, ((Provider) diagnosisListViewModelProvider))
          .put(ViewModelClassNames.DIAGNOSIS_TYPE, ((Provider) diagnosisTypeViewModelProvider))
          .put(ViewModelClassNames.DISPOSITION_LIST, ((Provider) dispositionListViewModelProvider))
          .put(ViewModelClassNames.FUZZY_SEARCH, ((Provider) fuzzySearchViewModelProvider))
          .put(ViewModelClassNames.LOG_IN_WITH_CORP_ID, ((Provider) logInWithCorpIdViewModelProvider))
          .put(ViewModelClassNames.LOG_IN_WITH_SMS_CODE, ((Provider) logInWithSmsCodeViewModelProvider))
          .put(ViewModelClassNames.MALL, ((Provider) mallViewModelProvider))
          .put(ViewModelClassNames.MEDICAL_RECORD, ((Provider) medicalRecordViewModelProvider))
          .put(ViewModelClassNames.MULTI_LEVEL_SELECT, ((Provider) multiLevelSelectViewModelProvider))
          .put(ViewModelClassNames.NEW_CONSULT, ((Provider) newConsultViewModelProvider))
          .put(ViewModelClassNames.NEW_MEDICAL_HISTORY, ((Provider) newMedicalHistoryViewModelProvider))
          .put(ViewModelClassNames.NEW_PATIENT_IMAGE, ((Provider) newPatientImageViewModelProvider))
          .put(ViewModelClassNames.NEW_RETURN_VISIT_PLAN, ((Provider) newReturnVisitPlanViewModelProvider))
          .put(ViewModelClassNames.NEW_RETURN_VISIT, ((Provider) newReturnVisitViewModelProvider))
          .put(ViewModelClassNames.PATIENT_DETAIL, ((Provider) patientDetailViewModelProvider))
          .put(ViewModelClassNames.PATIENT_IMAGE_UPLOAD, ((Provider) patientImageUploadViewModelProvider))
          .put(ViewModelClassNames.PATIENT_IMAGE, ((Provider) patientImageViewModelProvider))
          .put(ViewModelClassNames.PATIENT_RECEIVE, ((Provider) patientReceiveViewModelProvider))
          .put(ViewModelClassNames.PATIENT_RECORD_SHARE_DETAIL, ((Provider) patientRecordShareDetailViewModelProvider))
          .put(ViewModelClassNames.PATIENT_RECORD_SHARE_LIST, ((Provider) patientRecordShareListViewModelProvider))
          .put(ViewModelClassNames.PATIENT_RETURN_VISIT, ((Provider) patientReturnVisitViewModelProvider))
          .put(ViewModelClassNames.PATIENT_SEARCH, ((Provider) patientSearchViewModelProvider))
          .put(ViewModelClassNames.RETURN_VISIT_CENTER, ((Provider) returnVisitCenterViewModelProvider))
          .put(ViewModelClassNames.RETURN_VISIT_DETAIL, ((Provider) returnVisitDetailViewModelProvider))
          .put(ViewModelClassNames.SETTING, ((Provider) settingViewModelProvider))
          .put(ViewModelClassNames.SIGNATURE_DETAIL, ((Provider) signatureDetailViewModelProvider))
          .put(ViewModelClassNames.SIGNATURE_LIST, ((Provider) signatureListViewModelProvider))
          .put(ViewModelClassNames.SYMPTOM_LIST, ((Provider) symptomListViewModelProvider))
          .put(ViewModelClassNames.TODAY_PATIENT, ((Provider) todayPatientViewModelProvider))
          .build());
    }

    /**
     * Returns the immutable empty map from Collections, so no caller can add entries to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // This map is always empty. No view model is registered under this second map; all 37 go
      // through getHiltViewModelMap().
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * get() switches on id and builds a new view model on each call. Nothing is cached here, and
     * any reuse of a view model has to happen in whatever holds the instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction to a value from 0 to 36. It selects one branch of the switch in
       * get().
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every branch passes the result of its own getModel() call. That Repository is filled
        // with the singleton HTTP data source, local source and clinic manager.
        switch (id) {
          case 0: // com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel 
          // Trace for the AllPatientViewModel key: getHiltViewModelMap() maps ALL_PATIENT to
          // allPatientViewModelProvider, which was created with id 0, so its get() lands in this
          // branch.
          return (T) new AllPatientViewModel(singletonCImpl.getModel());

          case 1: // com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel 
          return (T) new BoundPatientListViewModel(singletonCImpl.getModel());

          case 2: // com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel 
          return (T) new ChatDetailViewModel(singletonCImpl.getModel());

          case 3: // com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel 
          return (T) new ClassicCaseSearchViewModel(singletonCImpl.getModel());

          case 4: // com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel 
          return (T) new ClassicCaseViewModel(singletonCImpl.getModel());

          case 5: // com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel 
          return (T) new ConsultListViewModel(singletonCImpl.getModel());

          case 6: // com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel 
          return (T) new CouponDetailViewModel(singletonCImpl.getModel());

          case 7: // com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModel 
          return (T) new CouponListViewModel(singletonCImpl.getModel());

          case 8: // com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel 
          return (T) new DiagnosisListViewModel(singletonCImpl.getModel());

          // This view model lives in the patient.ui package, not patient.viewmodel. Its key
          // strings in both class-name holders use the same ui path.
          case 9: // com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel 
          return (T) new DiagnosisTypeViewModel(singletonCImpl.getModel());

          case 10: // com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel 
          return (T) new DispositionListViewModel(singletonCImpl.getModel());

          case 11: // com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel 
          return (T) new FuzzySearchViewModel(singletonCImpl.getModel());

          case 12: // com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel 
          return (T) new LogInWithCorpIdViewModel(singletonCImpl.getModel());

          case 13: // com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel 
          return (T) new LogInWithSmsCodeViewModel(singletonCImpl.getModel());

          case 14: // com.drasazo.veldafen.module.mall.viewmodel.MallViewModel 
          return (T) new MallViewModel(singletonCImpl.getModel());

          case 15: // com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel 
          return (T) new MedicalRecordViewModel(singletonCImpl.getModel());

          case 16: // com.drasazo.veldafen.widget.MultiLevelSelectViewModel 
          // MultiLevelSelectViewModel sits in the widget package, and both of its key strings
          // spell that package rather than a module path.
          return (T) new MultiLevelSelectViewModel(singletonCImpl.getModel());

          case 17: // com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel 
          return (T) new NewConsultViewModel(singletonCImpl.getModel());

          case 18: // com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModel 
          return (T) new NewMedicalHistoryViewModel(singletonCImpl.getModel());

          case 19: // com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel 
          return (T) new NewPatientImageViewModel(singletonCImpl.getModel());

          case 20: // com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel 
          return (T) new NewReturnVisitPlanViewModel(singletonCImpl.getModel());

          case 21: // com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel 
          return (T) new NewReturnVisitViewModel(singletonCImpl.getModel());

          case 22: // com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel 
          // Case 22 pairs with the PATIENT_DETAIL entry. Its activity-side key comes from
          // PatientDetailViewModelHiltModule rather than a module named after the view model
          // alone.
          return (T) new PatientDetailViewModel(singletonCImpl.getModel());

          case 23: // com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel 
          return (T) new PatientImageUploadViewModel(singletonCImpl.getModel());

          case 24: // com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel 
          return (T) new PatientImageViewModel(singletonCImpl.getModel());

          case 25: // com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel 
          return (T) new PatientReceiveViewModel(singletonCImpl.getModel());

          case 26: // com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel 
          return (T) new PatientRecordShareDetailViewModel(singletonCImpl.getModel());

          case 27: // com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel 
          return (T) new PatientRecordShareListViewModel(singletonCImpl.getModel());

          case 28: // com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel 
          return (T) new PatientReturnVisitViewModel(singletonCImpl.getModel());

          case 29: // com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel 
          return (T) new PatientSearchViewModel(singletonCImpl.getModel());

          case 30: // com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel 
          return (T) new ReturnVisitCenterViewModel(singletonCImpl.getModel());

          case 31: // com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModel 
          return (T) new ReturnVisitDetailViewModel(singletonCImpl.getModel());

          case 32: // com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel 
          return (T) new SettingViewModel(singletonCImpl.getModel());

          case 33: // com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel 
          return (T) new SignatureDetailViewModel(singletonCImpl.getModel());

          case 34: // com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel 
          return (T) new SignatureListViewModel(singletonCImpl.getModel());

          case 35: // com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel 
          return (T) new SymptomListViewModel(singletonCImpl.getModel());

          case 36: // com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel 
          return (T) new TodayPatientViewModel(singletonCImpl.getModel());

          // An id outside 0 to 36 fails only here, when get() runs, not when the provider is
          // created. Adding a view model needs a field, an id, a case, a class-name string and
          // entries in both maps.
          default: throw new AssertionError(id);
        }
      }
    }

    // Class names used as keys of the lazy view model map; the typed fields keep the classes from being stripped.
    @IdentifierNameString
    private static final class ViewModelClassNames {
      /**
       * Each string here must match, character for character, the class of the field of the same
       * view model declared below. A mismatch compiles fine, but the lookup for that view model in
       * getHiltViewModelMap() then comes back empty.
       */
      static String COUPON_LIST = "com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModel";

      /**
       * The communication package spells its segment viewModel with a capital M, unlike the other
       * modules. A lowercase copy of this string would compile but would never match the class.
       */
      static String CLASSIC_CASE_SEARCH = "com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel";

      static String SETTING = "com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel";

      static String PATIENT_RECEIVE = "com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel";

      /**
       * Unlike the others, this name has no module segment. It must stay in step with the
       * MultiLevelSelectViewModel import.
       */
      static String MULTI_LEVEL_SELECT = "com.drasazo.veldafen.widget.MultiLevelSelectViewModel";

      static String CLASSIC_CASE = "com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel";

      static String BOUND_PATIENT_LIST = "com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel";

      static String NEW_RETURN_VISIT_PLAN = "com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel";

      static String PATIENT_RECORD_SHARE_DETAIL = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel";

      static String COUPON_DETAIL = "com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel";

      static String SYMPTOM_LIST = "com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel";

      static String PATIENT_RECORD_SHARE_LIST = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel";

      static String CONSULT_LIST = "com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel";

      static String TODAY_PATIENT = "com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel";

      static String NEW_PATIENT_IMAGE = "com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel";

      static String DIAGNOSIS_LIST = "com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel";

      static String DISPOSITION_LIST = "com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel";

      static String ALL_PATIENT = "com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel";

      static String CHAT_DETAIL = "com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel";

      /**
       * The ui package path here matches case 9, which builds DiagnosisTypeViewModel from the
       * patient.ui import.
       */
      static String DIAGNOSIS_TYPE = "com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel";

      static String LOG_IN_WITH_SMS_CODE = "com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel";

      static String RETURN_VISIT_DETAIL = "com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModel";

      static String PATIENT_SEARCH = "com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel";

      static String RETURN_VISIT_CENTER = "com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel";

      static String MALL = "com.drasazo.veldafen.module.mall.viewmodel.MallViewModel";

      static String SIGNATURE_LIST = "com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel";

      static String PATIENT_IMAGE = "com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel";

      static String SIGNATURE_DETAIL = "com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel";

      static String NEW_RETURN_VISIT = "com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel";

      static String FUZZY_SEARCH = "com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel";

      static String LOG_IN_WITH_CORP_ID = "com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel";

      static String MEDICAL_RECORD = "com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel";

      static String PATIENT_DETAIL = "com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel";

      static String PATIENT_IMAGE_UPLOAD = "com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel";

      static String PATIENT_RETURN_VISIT = "com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel";

      static String NEW_CONSULT = "com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel";

      static String NEW_MEDICAL_HISTORY = "com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModel";

      /**
       * Each typed field names the same class its string spells. A class that is renamed or moved
       * must have its string here, its string in ActivityClassNames and this field type updated
       * together.
       */
      @KeepFieldType
      CouponListViewModel couponListViewModel;

      @KeepFieldType
      ClassicCaseSearchViewModel classicCaseSearchViewModel;

      @KeepFieldType
      SettingViewModel settingViewModel;

      @KeepFieldType
      PatientReceiveViewModel patientReceiveViewModel;

      @KeepFieldType
      MultiLevelSelectViewModel multiLevelSelectViewModel;

      @KeepFieldType
      ClassicCaseViewModel classicCaseViewModel;

      @KeepFieldType
      BoundPatientListViewModel boundPatientListViewModel;

      @KeepFieldType
      NewReturnVisitPlanViewModel newReturnVisitPlanViewModel;

      @KeepFieldType
      PatientRecordShareDetailViewModel patientRecordShareDetailViewModel;

      @KeepFieldType
      CouponDetailViewModel couponDetailViewModel;

      @KeepFieldType
      SymptomListViewModel symptomListViewModel;

      @KeepFieldType
      PatientRecordShareListViewModel patientRecordShareListViewModel;

      @KeepFieldType
      ConsultListViewModel consultListViewModel;

      @KeepFieldType
      TodayPatientViewModel todayPatientViewModel;

      @KeepFieldType
      NewPatientImageViewModel newPatientImageViewModel;

      @KeepFieldType
      DiagnosisListViewModel diagnosisListViewModel;

      @KeepFieldType
      DispositionListViewModel dispositionListViewModel;

      @KeepFieldType
      AllPatientViewModel allPatientViewModel;

      @KeepFieldType
      ChatDetailViewModel chatDetailViewModel;

      @KeepFieldType
      DiagnosisTypeViewModel diagnosisTypeViewModel;

      @KeepFieldType
      LogInWithSmsCodeViewModel logInWithSmsCodeViewModel;

      @KeepFieldType
      ReturnVisitDetailViewModel returnVisitDetailViewModel;

      @KeepFieldType
      PatientSearchViewModel patientSearchViewModel;

      @KeepFieldType
      ReturnVisitCenterViewModel returnVisitCenterViewModel;

      @KeepFieldType
      MallViewModel mallViewModel;

      @KeepFieldType
      SignatureListViewModel signatureListViewModel;

      @KeepFieldType
      PatientImageViewModel patientImageViewModel;

      @KeepFieldType
      SignatureDetailViewModel signatureDetailViewModel;

      @KeepFieldType
      NewReturnVisitViewModel newReturnVisitViewModel;

      @KeepFieldType
      FuzzySearchViewModel fuzzySearchViewModel;

      @KeepFieldType
      LogInWithCorpIdViewModel logInWithCorpIdViewModel;

      @KeepFieldType
      MedicalRecordViewModel medicalRecordViewModel;

      @KeepFieldType
      PatientDetailViewModel patientDetailViewModel;

      @KeepFieldType
      PatientImageUploadViewModel patientImageUploadViewModel;

      @KeepFieldType
      PatientReturnVisitViewModel patientReturnVisitViewModel;

      @KeepFieldType
      NewConsultViewModel newConsultViewModel;

      @KeepFieldType
      NewMedicalHistoryViewModel newMedicalHistoryViewModel;
    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder(). Unlike ViewWithFragmentCBuilder it has no
   * fragment parent, and build() still throws without a View.
   */
  private static final class ViewCBuilder implements BaseApplicationHiltComponents.ViewC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() is called, and checked in build().
     */
    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplicationHiltComponents.ViewC build() {
      // Throws IllegalStateException naming View if view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Links a view component to its activity, retained and singleton components. It declares no
   * members of its own.
   */
  private static final class ViewCImpl extends BaseApplicationHiltComponents.ViewC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * A new one is made by each call of ActivityCImpl.fragmentComponentBuilder(). It requires the
   * Fragment, which FragmentCImpl keeps for building permission holders.
   */
  private static final class FragmentCBuilder implements BaseApplicationHiltComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called. build() throws if it is still null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException here.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplicationHiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each fragment component shares its parent activity component, and through it the
      // activity's LayoutPermissionModule.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fills fields for four fragment types (message, order, setting and workbench) and passes view
   * model factory requests up to its activity. The other inject methods leave their fragment
   * untouched.
   */
  private static final class FragmentCImpl extends BaseApplicationHiltComponents.FragmentC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This is set before the constructor body runs, so viewWithFragmentComponentBuilder() can hand
     * this component to the view builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Passed together with the activity's LayoutPermissionModule to FragmentPermissionFactory each
     * time a permission holder is needed.
     */
    private final Fragment fragment;

    private FragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;


    }

    /**
     * Sets the Repository first, then the permission holder. Both are obtained anew on each call,
     * so repeating the injection produces a new getModel() result and a new factory call.
     */
    private MessageFragment injectMessageFragmentFields(MessageFragment instance) {
      MessageFragmentMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      MessageFragmentMembersInjector.injectLayoutPermissionManager(instance, getLayoutPermissionHelperForFragment());
      return instance;
    }

    /**
     * Same two steps as for MessageFragment, through OrderFragment's own injector, whose
     * permission setter is named injectLayoutPermission.
     */
    private OrderFragment injectOrderFragmentFields(OrderFragment instance) {
      OrderFragmentMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      OrderFragmentMembersInjector.injectLayoutPermission(instance, getLayoutPermissionHelperForFragment());
      return instance;
    }

    /**
     * SettingFragment receives only a permission holder. No Repository is injected on this path.
     */
    private SettingFragment injectSettingFragmentFields(SettingFragment instance) {
      SettingFragmentMembersInjector.injectLayoutPermissionHelper(instance, getLayoutPermissionHelperForFragment());
      return instance;
    }

    /**
     * Sets the Repository, then the permission holder, in the same order as for OrderFragment.
     */
    private WorkBenchFragment injectWorkBenchFragmentFields(WorkBenchFragment instance) {
      WorkBenchFragmentMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      WorkBenchFragmentMembersInjector.injectLayoutPermission(instance, getLayoutPermissionHelperForFragment());
      return instance;
    }

    /**
     * Not cached: every call asks FragmentPermissionFactory again, pairing the activity
     * component's LayoutPermissionModule with this fragment. The module is read from the parent
     * because FragmentCImpl holds none of its own.
     */
    private PermissionHolder getLayoutPermissionHelperForFragment() {
      return FragmentPermissionFactory.providePermission(activityCImpl.layoutPermissionModule, fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means every fragment of an activity uses that activity's key map and a
      // ViewModelCBuilder tied to the same retained component. Nothing specific to the fragment
      // reaches its view models.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body: a CouponDetailFragment gets no fields from this component, so calling this has
     * no effect on it.
     */
    @Override
    public void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment) {
    }

    @Override
    public void injectSignatureDetailFragment(SignatureDetailFragment signatureDetailFragment) {
    }

    @Override
    public void injectTodayPatientFragment(TodayPatientFragment todayPatientFragment) {
    }

    @Override
    public void injectDiagnosisTypeSelectDialog(DiagnosisTypeSelectDialog diagnosisTypeSelectDialog) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the view's fragment parent, along with the same
      // activity, retained and singleton links.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectMultiLevelSelectDialog(MultiLevelSelectDialog multiLevelSelectDialog) {
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
      // The helper's return value is dropped. The fields are set on the same object that was
      // passed in.
      injectOrderFragmentFields(orderFragment);
    }

    @Override
    public void injectPatientFragment(PatientFragment patientFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragmentFields(settingFragment);
    }

    @Override
    public void injectLogInWithCorpIdFragment(LogInWithCorpIdFragment logInWithCorpIdFragment) {
    }

    @Override
    public void injectAllPatientFragment(AllPatientFragment allPatientFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
      injectMessageFragmentFields(messageFragment);
    }

    @Override
    public void injectWorkBenchFragment(WorkBenchFragment workBenchFragment) {
      injectWorkBenchFragmentFields(workBenchFragment);
    }

    @Override
    public void injectLogInWithSmsCodeFragment(LogInWithSmsCodeFragment logInWithSmsCodeFragment) {
    }

    @Override
    public void injectMallFragment(MallFragment mallFragment) {
    }
  }

  /**
   * A new one is made by each call of ActivityRetainedCImpl.activityComponentBuilder(). It needs a
   * non-null Activity before build().
   */
  private static final class ActivityCBuilder implements BaseApplicationHiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called, and checked in build().
     */
    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here rather than in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplicationHiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Creates a fresh LayoutPermissionModule for each activity component, so two activity
      // components never share one. The activity's fragment components reuse this module through
      // activityCImpl.layoutPermissionModule.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new LayoutPermissionModule(), activity);
    }
  }

  /**
   * The per-activity component. It fills fields for fifteen activity types, creates fragment, view
   * and view model builders, and supplies the view model key map.
   */
  private static final class ActivityCImpl extends BaseApplicationHiltComponents.ActivityC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is set before the constructor body runs, so fragmentComponentBuilder() and
     * viewComponentBuilder() can pass this component to their builders.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Private, but FragmentCImpl can read it directly because both classes are nested in the same
     * outer class. The activity and its fragments therefore use one module per activity component.
     */
    private final LayoutPermissionModule layoutPermissionModule;

    /**
     * Paired with layoutPermissionModule in every layoutPermissionHelper() call.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, LayoutPermissionModule layoutPermissionModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.layoutPermissionModule = layoutPermissionModuleParam;
      this.activity = activityParam;


    }

    /**
     * CheckCodeActivity receives only a Repository.
     */
    private CheckCodeActivity injectCheckCodeActivityFields(CheckCodeActivity instance) {
      CheckCodeActivity_MembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private ClassicCaseActivity injectClassicCaseActivityFields(ClassicCaseActivity instance) {
      // ClassicCaseActivity receives only a permission holder, with no Repository.
      ClassicCaseActivity_MembersInjector.injectLayoutPermission(instance, layoutPermissionHelper());
      return instance;
    }

    private CommonUseAppActivity injectCommonUseAppActivityFields(CommonUseAppActivity instance) {
      // CommonUseAppActivity receives only a Repository, through a fresh getModel() call.
      CommonUseAppActivityMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private DigitalOperationH5Activity injectDigitalOperationH5ActivityFields(
        DigitalOperationH5Activity instance) {
      // These activities receive the singleton HTTP data source directly rather than through a
      // Repository. httpDataSourceProvider is a DoubleCheck, so this is the same object every
      // Repository and the ClinicManagerImpl hold, and the first such call anywhere builds it.
      DigitalOperationH5ActivityMembersInjector.injectHttpDataSource(instance, singletonCImpl.httpDataSourceProvider.get());
      return instance;
    }

    private DispositionListActivity injectDispositionListActivityFields(
        DispositionListActivity instance) {
      // DispositionListActivity receives only a permission holder, built from this activity and
      // its module.
      DispositionListActivityMembersInjector.injectLayoutPermission(instance, layoutPermissionHelper());
      return instance;
    }

    private FeedBackActivity injectFeedBackActivityFields(FeedBackActivity instance) {
      // FeedBackActivity gets the same cached HTTP data source as DigitalOperationH5Activity.
      FeedBackActivityMembersInjector.injectHttpDataSource(instance, singletonCImpl.httpDataSourceProvider.get());
      return instance;
    }

    private FollowUpDetailActivity injectFollowUpDetailActivityFields(FollowUpDetailActivity instance) {
      // FollowUpDetailActivity also reads the cached provider directly, with no Repository.
      FollowUpDetailActivityMembersInjector.injectHttpDataSource(instance, singletonCImpl.httpDataSourceProvider.get());
      return instance;
    }

    private FollowUpStartActivity injectFollowUpStartActivityFields(FollowUpStartActivity instance) {
      // FollowUpStartActivity uses an injector named with an underscore, but its setter likewise
      // takes the shared HTTP data source.
      FollowUpStartActivity_MembersInjector.injectHttpDataSource(instance, singletonCImpl.httpDataSourceProvider.get());
      return instance;
    }

    private LoginWithPassWordActivity injectLoginWithPassWordActivityFields(
        LoginWithPassWordActivity instance) {
      LoginWithPassWordActivity_MembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private MainActivity injectMainActivityFields(MainActivity instance) {
      // MainActivity receives both a Repository and a permission holder, in that order. It is one
      // of three activities here that get a permission holder.
      MainActivityMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      MainActivityMembersInjector.injectLayoutPermission(instance, layoutPermissionHelper());
      return instance;
    }

    private OneKeyLoginActivity injectOneKeyLoginActivityFields(OneKeyLoginActivity instance) {
      OneKeyLoginActivityMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private SpecificTypeMessageListActivity injectSpecificTypeMessageListActivityFields(
        SpecificTypeMessageListActivity instance) {
      SpecificTypeMessageListActivityMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private SplashActivity injectSplashActivityFields(SplashActivity instance) {
      SplashActivityMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private UserInfoActivity injectUserInfoActivityFields(UserInfoActivity instance) {
      UserInfoActivityMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private UserInfoAvatarDetailActivity injectUserInfoAvatarDetailActivityFields(
        UserInfoAvatarDetailActivity instance) {
      UserInfoAvatarDetailActivityMembersInjector.injectRepository(instance, singletonCImpl.getModel());
      return instance;
    }

    private PermissionHolder layoutPermissionHelper() {
      // Not cached: each injection asks ActivityPermissionFactory again with the same module and
      // activity. MainActivity, ClassicCaseActivity and DispositionListActivity each trigger a
      // separate call.
      return ActivityPermissionFactory.providePermission(layoutPermissionModule, activity);
    }

    @Override
    public void injectCommonUseAppActivity(CommonUseAppActivity commonUseAppActivity) {
      // Fills CommonUseAppActivity's Repository and then returns. The helper's returned instance
      // is not used.
      injectCommonUseAppActivityFields(commonUseAppActivity);
    }

    @Override
    public void injectPatientActivity(PatientActivity patientActivity) {
    }

    @Override
    public void injectSelectPatientActivity(SelectPatientActivity selectPatientActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivityFields(mainActivity);
    }

    @Override
    public void injectCheckCodeActivity(CheckCodeActivity checkCodeActivity) {
      injectCheckCodeActivityFields(checkCodeActivity);
    }

    @Override
    public void injectDispositionListActivity(DispositionListActivity dispositionListActivity) {
      injectDispositionListActivityFields(dispositionListActivity);
    }

    @Override
    public void injectPatientImageActivity(PatientImageActivity patientImageActivity) {
    }

    @Override
    public void injectChatDetailActivity(ChatDetailActivity chatDetailActivity) {
    }

    @Override
    public void injectNewReturnVisitActivity(NewReturnVisitActivity newReturnVisitActivity) {
    }

    @Override
    public void injectBoundPatientListActivity(BoundPatientListActivity boundPatientListActivity) {
    }

    @Override
    public void injectUserInfoAvatarDetailActivity(
        UserInfoAvatarDetailActivity userInfoAvatarDetailActivity) {
      injectUserInfoAvatarDetailActivityFields(userInfoAvatarDetailActivity);
    }

    @Override
    public void injectNewPatientImageActivity(NewPatientImageActivity newPatientImageActivity) {
    }

    @Override
    public void injectSignatureListActivity(SignatureListActivity signatureListActivity) {
    }

    @Override
    public void injectCouponListActivity(CouponListActivity couponListActivity) {
    }

    @Override
    public void injectFollowUpStartActivity(FollowUpStartActivity followUpStartActivity) {
      injectFollowUpStartActivityFields(followUpStartActivity);
    }

    @Override
    public void injectPatientSearchActivity(PatientSearchActivity patientSearchActivity) {
    }

    @Override
    public void injectDigitalOperationH5Activity(
        DigitalOperationH5Activity digitalOperationH5Activity) {
      injectDigitalOperationH5ActivityFields(digitalOperationH5Activity);
    }

    @Override
    public void injectNewConsultActivity(NewConsultActivity newConsultActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new view model builder. Like the one made in getHiltInternalFactoryFactory(), it attaches to the
      // retained component, not to this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component, so the fragment shares its LayoutPermissionModule and
      // reaches getHiltInternalFactoryFactory() through it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMallActivity(MallActivity mallActivity) {
    }

    @Override
    public void injectFuzzySearchActivity(FuzzySearchActivity fuzzySearchActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is made on every call, and the key map from getViewModelKeys() is rebuilt each
      // time. View model components built from it hang off this activity's retained component, not
      // off the activity component itself. So they cannot reach the LayoutPermissionModule or the
      // Activity held here.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectPatientImageUploadActivity(
        PatientImageUploadActivity patientImageUploadActivity) {
    }

    @Override
    public void injectClassicCaseSearchActivity(ClassicCaseSearchActivity classicCaseSearchActivity) {
    }

    @Override
    public void injectPatientRecordShareDetailActivity(
        PatientRecordShareDetailActivity patientRecordShareDetailActivity) {
    }

    @Override
    public void injectMedicalRecordActivity(MedicalRecordActivity medicalRecordActivity) {
    }

    @Override
    public void injectReturnVisitCenterActivity(ReturnVisitCenterActivity returnVisitCenterActivity) {
    }

    @Override
    public void injectFeedBackActivity(FeedBackActivity feedBackActivity) {
      injectFeedBackActivityFields(feedBackActivity);
    }

    @Override
    public void injectFollowUpDetailActivity(FollowUpDetailActivity followUpDetailActivity) {
      injectFollowUpDetailActivityFields(followUpDetailActivity);
    }

    /**
     * Each value comes from calling a module's static method while the map is built. Because
     * getHiltInternalFactoryFactory() calls this method each time, those methods run again on
     * every request.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // This lists the same 37 class names as the provider map in ViewModelCImpl.getHiltViewModelMap(), each mapped
      // to the Boolean returned by its KeyModule.provide(). Adding a view model to one map but not
      // the other makes the two disagree about which classes this component covers. The 37 passed
      // to newMapBuilder matches the entry count.
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(37)
          .put(ActivityClassNames.ALL_PATIENT_VIEW_MODEL, AllPatientViewModelModule.AllPatientViewModelKeyProvider.provideKey())
          .put(ActivityClassNames.BOUND_PATIENT_LIST_VIEW_MODEL, BoundPatientListViewModelModule.BoundPatientListViewModelKeyModule.provideEnabled())
          .put(ActivityClassNames.CHAT_DETAIL_VIEW_MODEL, ChatDetailViewModelModule.ChatDetailViewModelKeyModule.provideEnabled())
          .put(ActivityClassNames.CLASSIC_CASE_SEARCH_VIEW_MODEL, ClassicCaseSearchViewModelModule.ClassicCaseSearchKeyModule.provideEnabled())
          .put(ActivityClassNames.CLASSIC_CASE_VIEW_MODEL, ClassicCaseViewModelModule.ClassicCaseViewModelKeyModule.provideEnabled())
          .put(ActivityClassNames.CONSULT_LIST_VIEW_MODEL, ConsultListViewModelModule.ConsultListKeyModule.provideEnabled())
          .put(ActivityClassNames.COUPON_DETAIL_VIEW_MODEL, CouponDetailViewModelModule.CouponDetailViewModelKeyModule.provideKey())
          .put(ActivityClassNames.COUPON_LIST_VIEW_MODEL, CouponListViewModelModule.CouponListViewModelKeyModule.provideKey())
          .put(ActivityClassNames.DIAGNOSIS_LIST_VIEW_MODEL, DiagnosisListViewModelModule.DiagnosisListViewModelKeyProvider.provideKey())
          .put(ActivityClassNames.DIAGNOSIS_TYPE_VIEW_MODEL, DiagnosisTypeViewModelModule.DiagnosisTypeViewModelKeyModule.isEnabled())
          .put(ActivityClassNames.DISPOSITION_LIST_VIEW_MODEL, DispositionListViewModelModule.DispositionListKeyModule.provideEnabled())
          .put(ActivityClassNames.FUZZY_SEARCH_VIEW_MODEL, FuzzySearchViewModelModule.FuzzySearchViewModelKeyProvider.provideKey())
          .put(ActivityClassNames.LOG_IN_WITH_CORP_ID_VIEW_MODEL, LogInWithCorpIdViewModelModule.LogInWithCorpIdViewModelKeySetModule.provideKeySetEnabled())
          .put(ActivityClassNames.LOG_IN_WITH_SMS_CODE_VIEW_MODEL, LogInWithSmsCodeViewModelModule.LogInWithSmsCodeViewModelKeySetModule.provideKeySetEnabled())
          .put(ActivityClassNames.MALL_VIEW_MODEL, MallViewModelModule.MallViewModelFlagModule.isEnabled())
          .put(ActivityClassNames.MEDICAL_RECORD_VIEW_MODEL, MedicalRecordViewModelModule.MedicalRecordKeyModule.provideEnabled())
          .put(ActivityClassNames.MULTI_LEVEL_SELECT_VIEW_MODEL, MultiLevelSelectViewModelModule.ViewModelEnabledProvider.provide())
          .put(ActivityClassNames.NEW_CONSULT_VIEW_MODEL, NewConsultViewModelModule.NewConsultViewModelKeyProvider.provideKey())
          .put(ActivityClassNames.NEW_MEDICAL_HISTORY_VIEW_MODEL, NewMedicalHistoryViewModelModule.NewMedicalHistoryKeyModule.provideEnabled())
          .put(ActivityClassNames.NEW_PATIENT_IMAGE_VIEW_MODEL, NewPatientImageViewModelModule.NewPatientImageKeyModule.provideEnabled())
          .put(ActivityClassNames.NEW_RETURN_VISIT_PLAN_VIEW_MODEL, NewReturnVisitPlanViewModelModule.KeyModule.provide())
          .put(ActivityClassNames.NEW_RETURN_VISIT_VIEW_MODEL, NewReturnVisitViewModelModule.KeyModule.provide())
          .put(ActivityClassNames.PATIENT_DETAIL_VIEW_MODEL, PatientDetailViewModelHiltModule.PatientDetailViewModelProvidesModule.provideViewModelKey())
          .put(ActivityClassNames.PATIENT_IMAGE_UPLOAD_VIEW_MODEL, PatientImageUploadViewModelModule.PatientImageUploadViewModelKeyProvider.provideKey())
          .put(ActivityClassNames.PATIENT_IMAGE_VIEW_MODEL, PatientImageViewModelModule.PatientImageKeyModule.provideEnabled())
          .put(ActivityClassNames.PATIENT_RECEIVE_VIEW_MODEL, PatientReceiveViewModelModule.PatientReceiveViewModelKeyProvider.provideKey())
          .put(ActivityClassNames.PATIENT_RECORD_SHARE_DETAIL_VIEW_MODEL, PatientRecordShareDetailViewModelModule.PatientRecordShareDetailKeyModule.provideEnabled())
          .put(ActivityClassNames.PATIENT_RECORD_SHARE_LIST_VIEW_MODEL, PatientRecordShareListViewModelModule.PatientRecordShareListKeyModule.provideEnabled())
          .put(ActivityClassNames.PATIENT_RETURN_VISIT_VIEW_MODEL, PatientReturnVisitViewModelModule.PatientReturnVisitKeyModule.provideEnabled())
          .put(ActivityClassNames.PATIENT_SEARCH_VIEW_MODEL, PatientSearchViewModelModule.PatientSearchViewModelKeyProvider.provideKey())
          .put(ActivityClassNames.RETURN_VISIT_CENTER_VIEW_MODEL, ReturnVisitCenterViewModelModule.KeyModule.provide())
          .put(ActivityClassNames.RETURN_VISIT_DETAIL_VIEW_MODEL, ReturnVisitDetailViewModelModule.KeyModule.provide())
          .put(ActivityClassNames.SETTING_VIEW_MODEL, SettingViewModelModule.SettingViewModelKeyModule.provideKey())
          .put(ActivityClassNames.SIGNATURE_DETAIL_VIEW_MODEL, SignatureDetailViewModelModule.SignatureDetailViewModelKeyModule.provideKey())
          .put(ActivityClassNames.SIGNATURE_LIST_VIEW_MODEL, SignatureListViewModelModule.SignatureListViewModelKeyModule.provideKey())
          .put(ActivityClassNames.SYMPTOM_LIST_VIEW_MODEL, SymptomListViewModelModule.KeyModule.provide())
          .put(ActivityClassNames.TODAY_PATIENT_VIEW_MODEL, TodayPatientViewModelModule.TodayPatientViewModelKeyProvider.provideKey())
          .build());
    }

    @Override
    public void injectOneKeyLoginActivity(OneKeyLoginActivity oneKeyLoginActivity) {
      injectOneKeyLoginActivityFields(oneKeyLoginActivity);
    }

    @Override
    public void injectNewReturnVisitPlanActivity(
        NewReturnVisitPlanActivity newReturnVisitPlanActivity) {
    }

    @Override
    public void injectClassicCaseActivity(ClassicCaseActivity classicCaseActivity) {
      injectClassicCaseActivityFields(classicCaseActivity);
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
      injectUserInfoActivityFields(userInfoActivity);
    }

    @Override
    public void injectSymptomListActivity(SymptomListActivity symptomListActivity) {
    }

    @Override
    public void injectSpecificTypeMessageListActivity(
        SpecificTypeMessageListActivity specificTypeMessageListActivity) {
      injectSpecificTypeMessageListActivityFields(specificTypeMessageListActivity);
    }

    @Override
    public void injectPatientReceiveActivity(PatientReceiveActivity patientReceiveActivity) {
    }

    @Override
    public void injectPatientDetailActivity(PatientDetailActivity patientDetailActivity) {
    }

    @Override
    public void injectConsultListActivity(ConsultListActivity consultListActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Passes this activity component, so views built from it see the same activity, retained and
      // singleton parents as its fragments.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLoginWithPassWordActivity(
        LoginWithPassWordActivity loginWithPassWordActivity) {
      injectLoginWithPassWordActivityFields(loginWithPassWordActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivityFields(splashActivity);
    }

    @Override
    public void injectReturnVisitDetailActivity(ReturnVisitDetailActivity returnVisitDetailActivity) {
    }

    @Override
    public void injectDiagnosisListActivity(DiagnosisListActivity diagnosisListActivity) {
    }

    @Override
    public void injectNewMedicalHistoryActivity(NewMedicalHistoryActivity newMedicalHistoryActivity) {
    }

    @Override
    public void injectPatientReturnVisitActivity(
        PatientReturnVisitActivity patientReturnVisitActivity) {
    }

    @Override
    public void injectPatientRecordShareActivity(
        PatientRecordShareActivity patientRecordShareActivity) {
    }

    // Class names used as keys of the lazy view model key map; the typed fields keep the classes from being stripped.
    @IdentifierNameString
    private static final class ActivityClassNames {
      /**
       * Each string must match the same view model's string in ViewModelCImpl.ViewModelClassNames.
       * This one and PATIENT_RECORD_SHARE_DETAIL there both name
       * PatientRecordShareDetailViewModel, and if they diverge the two maps disagree about that
       * class.
       */
      static String PATIENT_RECORD_SHARE_DETAIL_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel";

      static String PATIENT_SEARCH_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel";

      static String PATIENT_RECORD_SHARE_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel";

      static String RETURN_VISIT_CENTER_VIEW_MODEL = "com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel";

      static String DISPOSITION_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel";

      static String LOG_IN_WITH_CORP_ID_VIEW_MODEL = "com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel";

      static String SIGNATURE_DETAIL_VIEW_MODEL = "com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel";

      static String MULTI_LEVEL_SELECT_VIEW_MODEL = "com.drasazo.veldafen.widget.MultiLevelSelectViewModel";

      static String COUPON_DETAIL_VIEW_MODEL = "com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel";

      static String NEW_MEDICAL_HISTORY_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModel";

      static String PATIENT_RECEIVE_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel";

      static String SYMPTOM_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.returnvisit.viewmodel.SymptomListViewModel";

      static String COUPON_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModel";

      static String PATIENT_RETURN_VISIT_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientReturnVisitViewModel";

      static String MEDICAL_RECORD_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel";

      static String SIGNATURE_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.mine.viewmodel.SignatureListViewModel";

      static String TODAY_PATIENT_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel";

      static String CONSULT_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel";

      static String NEW_RETURN_VISIT_VIEW_MODEL = "com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel";

      static String PATIENT_IMAGE_UPLOAD_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientImageUploadViewModel";

      static String SETTING_VIEW_MODEL = "com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel";

      /**
       * This string uses the capital-M viewModel package segment, matching the provider map's
       * string for the same class.
       */
      static String BOUND_PATIENT_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel";

      static String CLASSIC_CASE_SEARCH_VIEW_MODEL = "com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel";

      static String NEW_RETURN_VISIT_PLAN_VIEW_MODEL = "com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel";

      static String PATIENT_IMAGE_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel";

      static String NEW_CONSULT_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel";

      static String DIAGNOSIS_LIST_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel";

      static String LOG_IN_WITH_SMS_CODE_VIEW_MODEL = "com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel";

      static String NEW_PATIENT_IMAGE_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel";

      static String ALL_PATIENT_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel";

      static String CLASSIC_CASE_VIEW_MODEL = "com.drasazo.veldafen.module.communication.viewModel.ClassicCaseViewModel";

      /**
       * The ui package path matches DiagnosisTypeViewModel's import and the DIAGNOSIS_TYPE string
       * in the provider map.
       */
      static String DIAGNOSIS_TYPE_VIEW_MODEL = "com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel";

      static String FUZZY_SEARCH_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel";

      static String PATIENT_DETAIL_VIEW_MODEL = "com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel";

      static String CHAT_DETAIL_VIEW_MODEL = "com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel";

      static String MALL_VIEW_MODEL = "com.drasazo.veldafen.module.mall.viewmodel.MallViewModel";

      static String RETURN_VISIT_DETAIL_VIEW_MODEL = "com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitDetailViewModel";

      @KeepFieldType
      PatientRecordShareDetailViewModel patientRecordShareDetailViewModel;

      @KeepFieldType
      PatientSearchViewModel patientSearchViewModel;

      @KeepFieldType
      PatientRecordShareListViewModel patientRecordShareListViewModel;

      @KeepFieldType
      ReturnVisitCenterViewModel returnVisitCenterViewModel;

      @KeepFieldType
      DispositionListViewModel dispositionListViewModel;

      @KeepFieldType
      LogInWithCorpIdViewModel logInWithCorpIdViewModel;

      @KeepFieldType
      SignatureDetailViewModel signatureDetailViewModel;

      @KeepFieldType
      MultiLevelSelectViewModel multiLevelSelectViewModel;

      @KeepFieldType
      CouponDetailViewModel couponDetailViewModel;

      @KeepFieldType
      NewMedicalHistoryViewModel newMedicalHistoryViewModel;

      @KeepFieldType
      PatientReceiveViewModel patientReceiveViewModel;

      @KeepFieldType
      SymptomListViewModel symptomListViewModel;

      @KeepFieldType
      CouponListViewModel couponListViewModel;

      @KeepFieldType
      PatientReturnVisitViewModel patientReturnVisitViewModel;

      @KeepFieldType
      MedicalRecordViewModel medicalRecordViewModel;

      @KeepFieldType
      SignatureListViewModel signatureListViewModel;

      @KeepFieldType
      TodayPatientViewModel todayPatientViewModel;

      @KeepFieldType
      ConsultListViewModel consultListViewModel;

      @KeepFieldType
      NewReturnVisitViewModel newReturnVisitViewModel;

      @KeepFieldType
      PatientImageUploadViewModel patientImageUploadViewModel;

      @KeepFieldType
      SettingViewModel settingViewModel;

      @KeepFieldType
      BoundPatientListViewModel boundPatientListViewModel;

      @KeepFieldType
      ClassicCaseSearchViewModel classicCaseSearchViewModel;

      @KeepFieldType
      NewReturnVisitPlanViewModel newReturnVisitPlanViewModel;

      @KeepFieldType
      PatientImageViewModel patientImageViewModel;

      @KeepFieldType
      NewConsultViewModel newConsultViewModel;

      @KeepFieldType
      DiagnosisListViewModel diagnosisListViewModel;

      @KeepFieldType
      LogInWithSmsCodeViewModel logInWithSmsCodeViewModel;

      @KeepFieldType
      NewPatientImageViewModel newPatientImageViewModel;

      @KeepFieldType
      AllPatientViewModel allPatientViewModel;

      @KeepFieldType
      ClassicCaseViewModel classicCaseViewModel;

      @KeepFieldType
      DiagnosisTypeViewModel diagnosisTypeViewModel;

      @KeepFieldType
      FuzzySearchViewModel fuzzySearchViewModel;

      @KeepFieldType
      PatientDetailViewModel patientDetailViewModel;

      @KeepFieldType
      ChatDetailViewModel chatDetailViewModel;

      @KeepFieldType
      MallViewModel mallViewModel;

      @KeepFieldType
      ReturnVisitDetailViewModel returnVisitDetailViewModel;
    }
  }

  /**
   * The root component. It owns the three lazily built singletons and hands out builders for
   * service and retained components, and every lower component reaches the shared objects through
   * it.
   */
  private static final class SingletonComponentImpl extends BaseApplicationHiltComponents.SingletonC {
    /**
     * Read by SwitchingProvider case 0 on the first HTTP data source request, not during
     * construction.
     */
    private final NetworkModule networkModule;

    /**
     * Assigned before the constructor body runs, so initialize() can hand it to each
     * SwitchingProvider.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Not scoped: its get() builds a new HttpDataSourceImpl on every call. This class reads it
     * only through httpDataSourceProvider, which caches the first result.
     */
    private Provider<HttpDataSourceImpl> networkClientProvider;

    /**
     * The cached view of networkClientProvider. Every consumer in this component reads this field,
     * so all of them receive one HttpDataSourceImpl.
     */
    private Provider<HttpDataSource> httpDataSourceProvider;

    /**
     * Uses id 1 and is not scoped. localDataSourceProvider wraps it so only one LocalDataSource is
     * ever built here.
     */
    private Provider<LocalDataSource> localDataSourceImplProvider;

    private Provider<LocalSource> localDataSourceProvider;

    /**
     * Uses id 2 and is not scoped. clinicOperateProvider wraps it so only one ClinicManagerImpl is
     * built.
     */
    private Provider<ClinicManagerImpl> clinicManagerProvider;

    private Provider<ClinicManager> clinicOperateProvider;

    private SingletonComponentImpl(NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;
      // networkModule is assigned first, although initialize() does not read it. Only case 0 reads
      // it, on the first get().
      initialize(networkModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam) {
      // Each raw provider is created before the DoubleCheck that wraps it, because
      // DoubleCheck.provider receives the field's current value. Wrapping first would pass null.
      this.networkClientProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // The raw cast lets a provider of HttpDataSourceImpl be stored as one of HttpDataSource.
      // DoubleCheck builds the object at most once and returns the same one afterwards.
      this.httpDataSourceProvider = DoubleCheck.provider((Provider) networkClientProvider);
      this.localDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.localDataSourceProvider = DoubleCheck.provider((Provider) localDataSourceImplProvider);
      this.clinicManagerProvider = new SwitchingProvider<>(singletonCImpl, 2);
      // Set last, but case 2 reads httpDataSourceProvider only when get() runs. The order among
      // the three pairs does not matter as long as all are set before the first get().
      this.clinicOperateProvider = DoubleCheck.provider((Provider) clinicManagerProvider);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each call gives a fresh builder tied to this singleton. Its build() needs a Service.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always the immutable empty set, so no entries are contributed to this set.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public Repository getModel() {
      // Not cached: each call runs RepositoryProvider.newInstance() and injectAppModel() again.
      // The three objects injected come from the cached providers, so every result shares them.
      return injectAppModel(RepositoryProvider.newInstance());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A fresh retained-component builder per call. Its build() needs a SavedStateHandleHolder.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Trace of the first call: httpDataSourceProvider.get() builds HttpDataSourceImpl A via case
     * 0, then localDataSourceProvider.get() builds a LocalDataSource. clinicOperateProvider.get()
     * runs case 2, which asks httpDataSourceProvider again and receives the cached A. Later calls
     * reuse all three.
     */
    private Repository injectAppModel(Repository instance) {
      RepositoryMembersInjector.injectHttpDataSource(instance, httpDataSourceProvider.get());
      RepositoryMembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
      RepositoryMembersInjector.injectClinicOperate(instance, clinicOperateProvider.get());
      return instance;
    }

    /**
     * One class serves three singletons by id. Results are cached only by the DoubleCheck wrappers
     * in initialize(), not in this class.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // HttpDataSourceImpl
          // Reads networkModule from the component at call time. NetworkFactory.provideNetwork
          // turns it into the argument HttpDataSourceImpl is constructed with.
          return (T) new HttpDataSourceImpl(NetworkFactory.provideNetwork(singletonCImpl.networkModule));

          case 1: // LocalDataSource
          // Takes no dependencies, so the only thing that makes it a singleton is the DoubleCheck
          // wrapper around this provider.
          return (T) new LocalDataSource();

          case 2: // ClinicManagerImpl
          // Goes through the cached httpDataSourceProvider, not networkClientProvider, so the
          // manager and every Repository share one HttpDataSourceImpl.
          return (T) new ClinicManagerImpl(singletonCImpl.httpDataSourceProvider.get());

          // Ids other than 0, 1 and 2 throw an AssertionError holding the id. initialize() creates
          // only those three.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

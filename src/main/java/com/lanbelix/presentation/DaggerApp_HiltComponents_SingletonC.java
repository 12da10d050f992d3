/*
 * Builds and hands out the app's object graph for Hilt. SingletonCImpl owns one DoubleCheck
 * provider per app-wide binding, and every lower component reaches back into it rather than
 * holding bindings of its own. Hilt asks SingletonCImpl for an ActivityRetainedCImpl, that for an
 * ActivityCImpl, and that for FragmentCImpl and the ViewModel builder; each passes the singleton
 * component down. Fragments and AppContainer get their fields set by the inject methods, and
 * ViewModels are created through ViewModelCImpl's class-name map, whose keys must match keySet.
 * Nothing is built until a provider's get() first runs, and then its whole dependency chain is
 * built once.
 */
package com.lanbelix.presentation;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.lanbelix.data.db.AppDataBase;
import com.lanbelix.data.remote.AuthApi;
import com.lanbelix.data.remote.CountriesApi;
import com.lanbelix.data.remote.TiresVoteApi;
import com.lanbelix.data.remote.WheelSizeApi;
import com.lanbelix.data.remote.connection.ConnectionManager;
import com.lanbelix.data.resources.ResourcesManager;
import com.lanbelix.data.sharedprefs.SharedPrefsApi;
import com.lanbelix.di.AppModule;
import com.lanbelix.di.DataModule;
import com.lanbelix.di.DataModule_ProvideApiKeyInterceptorFactory;
import com.lanbelix.di.DataModule_ProvideAuthInterceptorFactory;
import com.lanbelix.di.DataModule_ProvideRefreshTokenFactory;
import com.lanbelix.di.DataModule_ProvideTokenFactory;
import com.lanbelix.di.InterceptorsBuildSpecificModule;
import com.lanbelix.di.InterceptorsModule;
import com.lanbelix.di.NavigationModule;
import com.lanbelix.domain.AuthRepository;
import com.lanbelix.ads.nativead.loading.AdsLoader;
import com.lanbelix.data.FeaturesRepository;
import com.lanbelix.data.billing.BillingHelper;
import com.lanbelix.data.config.RemoteConfigManager;
import com.lanbelix.data.firestore.FirestoreDbHelper;
import com.lanbelix.data.livesettings.FetchLiveSettingsUseCase;
import com.lanbelix.data.usecase.ClearDatabaseUseCase;
import com.lanbelix.domain.BillingRepository;
import com.lanbelix.domain.HistoryRepository;
import com.lanbelix.domain.HistoryRepositoryImpl;
import com.lanbelix.domain.IBillingRepository;
import com.lanbelix.domain.IFeaturesRepository;
import com.lanbelix.domain.IOnboardingRepository;
import com.lanbelix.domain.IRestrictionsRepository;
import com.lanbelix.domain.ISettingsRepository;
import com.lanbelix.domain.IWheelsRepository;
import com.lanbelix.domain.MonetizationRepository;
import com.lanbelix.domain.OnboardingRepository;
import com.lanbelix.domain.RestrictionsRepository;
import com.lanbelix.domain.SettingsRepository;
import com.lanbelix.domain.WheelsRepository;
import com.lanbelix.misc.DeviceInfoUtils;
import com.lanbelix.misc.LocalizationManager;
import com.lanbelix.presentation.container.AppContainer;
import com.lanbelix.presentation.container.AppContainerPresenter;
import com.lanbelix.presentation.navigation.sherpa.IRouter;
import com.lanbelix.presentation.navigation.sherpa.Sherpa;
import com.lanbelix.presentation.submitcorrection.photochooser.BitmapUtils;
import com.lanbelix.domain.ITiresVotesRepository;
import com.lanbelix.domain.TitersVoteRepository;
import com.lanbelix.domain.IAuthRepository;
import com.lanbelix.misc.ForceUpdateManager;
import com.lanbelix.misc.security.SignatureVerificator;
import com.lanbelix.presentation.category.CategoryState;
import com.lanbelix.presentation.category.CategoryFragment;
import com.lanbelix.presentation.category.CategoryViewModel;
import com.lanbelix.presentation.benchmarks.tiretests.TireTestState;
import com.lanbelix.presentation.benchmarks.tiretests.TireTestState_Factory;
import com.lanbelix.presentation.benchmarks.tiretests.details.GetTireTestDetailsUseCase;
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsFragment;
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel;
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterFragment;
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterViewModel;
import com.lanbelix.presentation.benchmarks.tiretests.list.GetTireTestsUseCase;
import com.lanbelix.presentation.benchmarks.tiretests.list.PresetDefaultFiltersUseCase;
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListFragment;
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListViewModel;
import com.lanbelix.presentation.main.MainFragment;
import com.lanbelix.presentation.tabs.MainTabsFragment;
import com.lanbelix.presentation.tabs.MainTabsViewModel;
import com.lanbelix.presentation.tabs.usecase.CheckEmptyHistoryUseCase;
import com.lanbelix.presentation.main.MainViewModel;
import com.lanbelix.presentation.category.usecase.DeleteFromHistoryUseCase;
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase;
import com.lanbelix.presentation.main.usecase.GetFavoritesUseCase;
import com.lanbelix.presentation.main.usecase.GetHistoryUseCase;
import com.lanbelix.presentation.modeldetails.ModelDetailState;
import com.lanbelix.domain.SearchRepository;
import com.lanbelix.presentation.search.bymodel.SearchByModelState;
import com.lanbelix.presentation.search.bymodel.SearchByModelViewModel;
import com.lanbelix.presentation.search.bymodel.usecase.FilterSearchByModelResultsUseCase;
import com.lanbelix.presentation.search.bymodel.usecase.GetGenerationsUseCase;
import com.lanbelix.presentation.search.bymodel.usecase.GetMakesUseCase;
import com.lanbelix.presentation.search.bymodel.usecase.GetModelsUseCase;
import com.lanbelix.presentation.search.bymodel.usecase.GetModificationsUseCase;
import com.lanbelix.presentation.search.searchcontainer.SearchContainerViewModel;
import com.lanbelix.presentation.search.bymodel.SearchByModelFragment;
// Search by rim
import com.lanbelix.presentation.search.byrim.SearchByRimFragment;
import com.lanbelix.presentation.search.byrim.SearchByRimState;
import com.lanbelix.presentation.search.searchcontainer.SearchContainerFragment;
import com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricFragment;
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFFragment;
import com.lanbelix.presentation.search.byrim.SearchByRimViewModel;
import com.lanbelix.presentation.search.byrim.usecase.GetBoltPatternsUseCase;
import com.lanbelix.presentation.search.byrim.usecase.GetCentreBoresUseCase;
import com.lanbelix.presentation.search.byrim.usecase.GetRimCarModificationsUseCase;
import com.lanbelix.presentation.search.byrim.usecase.GetRimCarsUseCase;
import com.lanbelix.presentation.search.byrim.usecase.GetRimDiametersUseCase;
import com.lanbelix.presentation.search.byrim.usecase.GetRimOffsetsUseCase;
import com.lanbelix.presentation.search.byrim.usecase.GetRimWidthsUseCase;
// end Search by rim
// Search by metric tyre
import com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricViewModel;
import com.lanbelix.presentation.search.bytiremetric.SearchByTireState;
import com.lanbelix.presentation.search.bytiremetric.usecase.GetAspectRatiosUseCase;
import com.lanbelix.presentation.search.bytiremetric.usecase.GetMetricTireCarsUseCase;
import com.lanbelix.presentation.search.bytiremetric.usecase.GetMetricTireModificationsUseCase;
import com.lanbelix.presentation.search.bytiremetric.usecase.GetSectionWidthsUseCase;
import com.lanbelix.presentation.search.bytiremetric.usecase.GetTireRimDiametersUseCase;
// end Search by metric tyre
// Search by high-flotation tyre
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFState;
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFViewModel;
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFCarsUseCase;
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFModificationsUseCase;
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFOverallDiametersUseCase;
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFRimDiametersUseCase;
import com.lanbelix.presentation.search.bytirehf.usecase.GetTireHFSectionWidthsUseCase;
// end Search by high-flotation tyre
// Model details
import com.lanbelix.presentation.modeldetails.ModelDetailsFragment;
import com.lanbelix.presentation.modeldetails.ModelDetailsViewModel;
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoFragment;
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoViewModel;
import com.lanbelix.presentation.modeldetails.usecase.FavoriteStateUseCase;
import com.lanbelix.presentation.modeldetails.usecase.SaveToHistoryUseCase;
import com.lanbelix.presentation.modeldetails.usecase.SearchByModelUseCase;
import com.lanbelix.presentation.modeldetails.wheels.WheelsListFragment;
import com.lanbelix.presentation.modeldetails.wheels.WheelsListViewModel;
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserState;
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserViewModel;
import com.lanbelix.presentation.modeldetails.wheels.usecase.ShareWheelsUseCase;
// end Model details
// Calc
import com.lanbelix.domain.CalcRepository;
import com.lanbelix.domain.ICalcRepository;
import com.lanbelix.presentation.calc.CalcFragment;
import com.lanbelix.presentation.calc.CalcPresenter;
// end Calc
// What's new
import com.lanbelix.presentation.whatsnew.WhatsNewFragment;
import com.lanbelix.presentation.whatsnew.WhatsNewPresenter;
// end What's new
// Simple selection
import com.lanbelix.presentation.common.selection.SimpleSelectionViewModel;
// end Simple selection
// Calc params and up-steps
import com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment;
import com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsPresenter;
import com.lanbelix.presentation.calc.wheelparams.WheelParamsFragment;
import com.lanbelix.presentation.calc.wheelparams.WheelParamsPresenter;
import com.lanbelix.presentation.upsteps.UpStepsFragment;
import com.lanbelix.presentation.upsteps.UpStepsPresenter;
import com.lanbelix.presentation.upsteps.UpStepsState;
import com.lanbelix.presentation.upsteps.compare.WheelsCompareFragment;
import com.lanbelix.presentation.upsteps.compare.WheelsComparePresenter;
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingFragment;
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingPresenter;
// end Calc params and up-steps

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import com.lanbelix.presentation.limitedoffer.LimitedOfferFragment;
// Settings
import com.lanbelix.presentation.settings.SettingsFragment;
import com.lanbelix.presentation.settings.SettingsViewModel;
import com.lanbelix.presentation.settings.language.LanguageSettingsFragment;
import com.lanbelix.presentation.settings.language.LanguageSettingsViewModel;
import com.lanbelix.presentation.settings.regions.RegionsFragment;
import com.lanbelix.presentation.settings.regions.RegionsViewModel;
import com.lanbelix.presentation.settings.regions.usecase.GetUserRegionsUseCase;
import com.lanbelix.presentation.settings.regions.usecase.SaveUserRegionsUseCase;
import com.lanbelix.presentation.settings.theme.ThemeSelectionViewModel;
// end Settings
import com.lanbelix.presentation.profile.ProfileFragment;
import com.lanbelix.presentation.profile.aboutus.AboutUsFragment;
import com.lanbelix.presentation.profile.agreement.UserAgreementFragment;
import com.lanbelix.presentation.profile.limitreached.LimitReachedFragment;
import com.lanbelix.presentation.profile.partnership.PartnershipFragment;
import com.lanbelix.presentation.profile.subscription.SubscriptionFragment;
import com.lanbelix.presentation.profile.whyads.WhyAdsFragment;
import com.lanbelix.presentation.limitedoffer.LimitedOfferPresenter;
import com.lanbelix.presentation.profile.ProfileViewModel;
import com.lanbelix.presentation.profile.aboutus.AboutUsViewModel;
import com.lanbelix.presentation.profile.agreement.UserAgreementViewModel;
import com.lanbelix.presentation.profile.limitreached.LimitReachedPresenter;
import com.lanbelix.presentation.profile.partnership.PartnershipViewModel;
import com.lanbelix.presentation.profile.subscription.SubscriptionViewModel;
import com.lanbelix.presentation.profile.subscription.usecase.FetchSubscriptionDetailsUseCase;
import com.lanbelix.presentation.profile.whyads.WhyAdsViewModel;
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionState;
// Submit correction
import com.lanbelix.data.usecase.SubmitCorrectionUseCase;
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionFragment;
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionViewModel;
import com.lanbelix.presentation.submitcorrection.photochooser.PhotoPickerViewModel;
// end Submit correction
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;

/**
 * The app's Dagger component, kept by hand in the shape Dagger generates for @HiltAndroidApp (no
 * annotation processing runs in this build). Each component extends its class in App_HiltComponents
 * and builds what its scope holds from the modules' @Provides methods (through their factories'
 * static provide methods where a factory holds one) and the @Inject constructors; @Singleton and
 * scoped bindings are built once (DoubleCheck).
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * The constructor is private and never called here, so the class is only a namespace for the
   * component classes nested in it.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Holds one field per installed module; SingletonCImpl's constructor takes the same modules plus
   * ApplicationContextModule, for which this holder has no field.
   */
  public static final class Builder {
    AppModule appModule;

    DataModule dataModule;

    InterceptorsBuildSpecificModule interceptorsBuildSpecificModule;

    InterceptorsModule interceptorsModule;

    NavigationModule navigationModule;
  }

  /**
   * The application-lifetime component. Its provider fields are initialized in declaration order
   * before the constructor body runs, but each wraps a lambda or factory, so no dependency is
   * resolved until get(). By then the modules are assigned. Every provider is a DoubleCheck, so
   * the first get() builds the instance, and later calls from any component return that same
   * object.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    AppModule appModule;

    ApplicationContextModule applicationContextModule;

    DataModule dataModule;

    InterceptorsBuildSpecificModule interceptorsBuildSpecificModule;

    InterceptorsModule interceptorsModule;

    NavigationModule navigationModule;

    /**
     * Gives nested builders a name for this component that matches the singletonCImpl field the
     * lower components use.
     */
    final SingletonCImpl singletonCImpl = this;

    /**
     * Stores the modules and builds nothing, so construction is cheap. A module passed as null
     * only fails when a provider that reads it is first asked for an instance.
     */
    public SingletonCImpl(AppModule appModule, ApplicationContextModule applicationContextModule,
        DataModule dataModule, InterceptorsBuildSpecificModule interceptorsBuildSpecificModule,
        InterceptorsModule interceptorsModule, NavigationModule navigationModule) {
      // Each lambda below reads these fields only when it runs, so these assignments are in place
      // before any of them can execute.
      this.appModule = appModule;
      this.applicationContextModule = applicationContextModule;
      this.dataModule = dataModule;
      this.interceptorsBuildSpecificModule = interceptorsBuildSpecificModule;
      this.interceptorsModule = interceptorsModule;
      this.navigationModule = navigationModule;
    }

    /**
     * Not cached: each call asks ApplicationContextModule again, so this is a plain accessor
     * rather than a scoped binding.
     */
    Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    /**
     * Every Context-taking binding below gets the application Context from
     * ApplicationContextModule, not an Activity's, so singletons built with it do not keep an
     * Activity alive.
     */
    Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * The lambda defers reading dataModule until get(). A bound reference such as
     * dataModule::provideGson would read the field during field initialization, before the
     * constructor has assigned it. The one Gson is shared by the prefs storage and every API
     * provider below, so changing its configuration reaches all of them.
     */
    final Provider<Gson> gsonProvider = DoubleCheck.provider(() -> dataModule.provideGson());

    /**
     * Built from the application Context and the shared Gson, so the first get() here also builds
     * gsonProvider's instance.
     */
    final Provider<SharedPrefsApi> sharedPrefsApiProvider = DoubleCheck.provider(
        () -> dataModule.provideSharedPreferencesStorage(context(), gsonProvider.get()));

    /**
     * AppState is built from the Application and the prefs storage. Nearly every ViewModel,
     * presenter and several fragments take this same instance, so a value set on it by one is seen
     * by the others.
     */
    final Provider<AppState> appStateProvider = DoubleCheck.provider(
        () -> new AppState(application(), sharedPrefsApiProvider.get()));

    /**
     * One database instance for the app; HistoryRepositoryImpl and WheelsRepository both receive
     * it.
     */
    final Provider<AppDataBase> appDataBaseProvider = DoubleCheck.provider(
        () -> dataModule.provideDataBase(context()));

    /**
     * Shared by the API key interceptor and the auth interceptor, so both work with one
     * ForceUpdateManager.
     */
    final Provider<ForceUpdateManager> forceUpdateManagerProvider = DoubleCheck.provider(
        () -> new ForceUpdateManager(context()));

    /**
     * Among the bindings here, only the auth interceptor takes ConnectionManager.
     */
    final Provider<ConnectionManager> connectionManagerProvider = DoubleCheck.provider(
        () -> new ConnectionManager(context()));

    /**
     * Likewise passed only to the auth interceptor.
     */
    final Provider<SignatureVerificator> signatureVerificatorProvider = DoubleCheck.provider(
        () -> new SignatureVerificator(context()));

    /**
     * Shared by CalcPresenter, both params presenters and SettingsViewModel.
     */
    final Provider<ResourcesManager> resourcesManagerProvider = DoubleCheck.provider(
        () -> new ResourcesManager(context()));

    /**
     * Built with the shared Gson and a user key read from the module when this lambda runs.
     * provideUserKey() is not cached, so every call site in this class asks the module again.
     */
    final Provider<AuthApi> authApiProvider = DoubleCheck.provider(
        () -> dataModule.provideWsAuthApi(gsonProvider.get(), dataModule.provideUserKey()));

    /**
     * AuthRepository receives api by field assignment after its no-argument constructor has run,
     * so its constructor cannot use api. The value stored is the single AuthApi instance.
     */
    final Provider<IAuthRepository> authRepositoryProvider = DoubleCheck.provider(() -> {
      AuthRepository repository = new AuthRepository();
      // Building the auth repository builds AuthApi, and with it Gson.
      repository.api = authApiProvider.get();
      return repository;
    });

    /**
     * What is cached is the Function0 object handed to the auth interceptor, not a token string.
     * What invoking it returns is up to DataModule's provideToken.
     */
    final Provider<Function0<String>> tokenProvider = DoubleCheck.provider(
        () -> DataModule_ProvideTokenFactory.Companion.provideToken(dataModule, authRepositoryProvider.get()));

    /**
     * Same shape as tokenProvider and built from the same AuthRepository instance, so both
     * functions work over one repository.
     */
    final Provider<Function0<String>> refreshTokenProvider = DoubleCheck.provider(
        () -> DataModule_ProvideRefreshTokenFactory.Companion.provideRefreshToken(dataModule, authRepositoryProvider.get()));

    /** The OkHttp interceptors of the WheelSizeApi client: the app key and auth checks, gzip and the base headers. */
    final Provider<Set<Interceptor>> interceptorsProvider = DoubleCheck.provider(() -> {
      // LinkedHashSet keeps the insertion order of the adds below for anything that iterates the
      // set. It drops an interceptor that is equal to one already added.
      Set<Interceptor> interceptors = new LinkedHashSet<>();
      // The API key interceptor goes in first. It takes AppState, a fresh user key and the shared
      // ForceUpdateManager.
      interceptors.add(DataModule_ProvideApiKeyInterceptorFactory.Companion.provideApiKeyInterceptor(dataModule,
          appStateProvider.get(), dataModule.provideUserKey(), forceUpdateManagerProvider.get()));
      // The auth interceptor takes both token functions, so asking for this set also builds
      // AuthRepository and AuthApi. The user key, ssuff, project id and installation source are
      // fresh module calls rather than cached bindings.
      interceptors.add(DataModule_ProvideAuthInterceptorFactory.Companion.provideAuthInterceptor(dataModule, context(),
          appStateProvider.get(), connectionManagerProvider.get(), dataModule.provideUserKey(), tokenProvider.get(),
          refreshTokenProvider.get(), dataModule.provideSsuff(), forceUpdateManagerProvider.get(),
          dataModule.provideAdMobProjectId(), dataModule.provideInstallationSource(context()),
          signatureVerificatorProvider.get()));
      // The base and gzip interceptors follow the two check interceptors, in this order.
      interceptors.add(interceptorsModule.provideBaseInterceptors());
      interceptors.add(interceptorsModule.provideGZipInterceptor());
      // Build-specific interceptors are appended last; an empty set from the module adds nothing.
      interceptors.addAll(interceptorsBuildSpecificModule.provideWsInterceptors());
      return interceptors;
    });

    /**
     * The one WheelSizeApi instance. Its first get() pulls in the whole interceptor set, and with
     * it AppState, AuthRepository, the token functions and every helper the interceptors take.
     */
    final Provider<WheelSizeApi> wheelSizeApiProvider = DoubleCheck.provider(
        () -> dataModule.provideWsApi(gsonProvider.get(), interceptorsProvider.get()));

    /**
     * TiresVoteApi is built from Gson alone, without the interceptor set used by WheelSizeApi.
     */
    final Provider<TiresVoteApi> tiresVoteApiProvider = DoubleCheck.provider(
        () -> dataModule.provideTiresVoteApi(gsonProvider.get()));

    /**
     * CountriesApi is likewise built from Gson alone; only SettingsRepository uses it.
     */
    final Provider<CountriesApi> countriesApiProvider = DoubleCheck.provider(
        () -> dataModule.provideCountriesApi(gsonProvider.get()));

    /**
     * AppContainer receives this navigation holder directly, and the router below is built from
     * this same instance.
     */
    final Provider<Sherpa> sherpaProvider = DoubleCheck.provider(
        () -> navigationModule.provideNavigationHolder());

    /**
     * Every ViewModel and presenter navigates with this router. Because it is built from the one
     * Sherpa, all of them drive the same holder.
     */
    final Provider<IRouter> routerProvider = DoubleCheck.provider(
        () -> navigationModule.provideMainRouter(sherpaProvider.get()));

    /**
     * A constructor reference is fine here because no module field is read. One
     * RemoteConfigManager backs billing, features, restrictions, onboarding, monetization, the
     * clear-database use case and several presenters.
     */
    final Provider<RemoteConfigManager> remoteConfigManagerProvider = DoubleCheck.provider(RemoteConfigManager::new);

    /**
     * History reads and writes go through this single implementation over the shared database;
     * every history use case below wraps it.
     */
    final Provider<HistoryRepository> historyRepositoryProvider = DoubleCheck.provider(
        () -> new HistoryRepositoryImpl(appDataBaseProvider.get()));

    /**
     * WheelsRepository gets its dependencies by field assignment after construction. It is used by
     * the clear-database and submit-correction use cases.
     */
    final Provider<IWheelsRepository> wheelsRepositoryProvider = DoubleCheck.provider(() -> {
      WheelsRepository repository = new WheelsRepository();
      repository.wsApi = wheelSizeApiProvider.get();
      repository.sharedPrefsApi = sharedPrefsApiProvider.get();
      repository.appDataBase = appDataBaseProvider.get();
      // The BitmapUtils is a new object owned by this repository alone, not a shared binding.
      repository.utils = new BitmapUtils();
      return repository;
    });

    /**
     * SettingsRepository takes the Context in its constructor and the rest by field. Search, calc,
     * settings, subscription and correction code all share this instance.
     */
    final Provider<ISettingsRepository> settingsRepositoryProvider = DoubleCheck.provider(() -> {
      SettingsRepository repository = new SettingsRepository(context());
      repository.wheelsApi = wheelSizeApiProvider.get();
      repository.countriesApi = countriesApiProvider.get();
      repository.sharedPrefsStorage = sharedPrefsApiProvider.get();
      // LocalizationManager and DeviceInfoUtils are created here and shared with no other binding.
      repository.localizationManager = new LocalizationManager();
      repository.deviceInfoUtils = new DeviceInfoUtils(context());
      return repository;
    });

    /**
     * BillingHelper is shared between BillingRepository and FetchSubscriptionDetailsUseCase.
     */
    final Provider<BillingHelper> billingHelperProvider = DoubleCheck.provider(() -> new BillingHelper(context()));

    /**
     * Always built as BillingRepository; LimitedOfferPresenter relies on this when it casts the
     * interface back to the class.
     */
    final Provider<IBillingRepository> billingRepositoryProvider = DoubleCheck.provider(
        () -> new BillingRepository(appStateProvider.get(), billingHelperProvider.get(),
            sharedPrefsApiProvider.get(), remoteConfigManagerProvider.get()));

    /**
     * Takes the same three shared objects as RestrictionsRepository: AppState, remote config and
     * the prefs storage.
     */
    final Provider<IFeaturesRepository> featuresRepositoryProvider = DoubleCheck.provider(
        () -> new FeaturesRepository(appStateProvider.get(), remoteConfigManagerProvider.get(),
            sharedPrefsApiProvider.get()));

    /**
     * Every search ViewModel and several presenters get this one RestrictionsRepository.
     */
    final Provider<IRestrictionsRepository> restrictionsRepositoryProvider = DoubleCheck.provider(
        () -> new RestrictionsRepository(appStateProvider.get(), remoteConfigManagerProvider.get(),
            sharedPrefsApiProvider.get()));

    /**
     * OnboardingRepository owns a new FirestoreDbHelper; its other two fields are the shared prefs
     * storage and remote config.
     */
    final Provider<IOnboardingRepository> onboardingRepositoryProvider = DoubleCheck.provider(() -> {
      OnboardingRepository repository = new OnboardingRepository();
      repository.dbHelper = new FirestoreDbHelper();
      repository.sharedPrefsStorage = sharedPrefsApiProvider.get();
      repository.remoteConfig = remoteConfigManagerProvider.get();
      return repository;
    });

    /**
     * The AdsLoader created here is the only one in the graph: adsLoaderProvider reads it back
     * from this repository. Any request for ads therefore builds MonetizationRepository, AppState
     * and RemoteConfigManager first.
     */
    final Provider<MonetizationRepository> monetizationRepositoryProvider = DoubleCheck.provider(() -> {
      MonetizationRepository repository = new MonetizationRepository();
      repository.remoteConfigManager = remoteConfigManagerProvider.get();
      repository.appState = appStateProvider.get();
      repository.adsLoader = new AdsLoader(context(), appStateProvider.get());
      return repository;
    });

    /**
     * AppContainerPresenter is app-wide, so the activity's lazy handle always reaches the same
     * presenter. Building it builds monetization, settings, billing and wheels repositories, and
     * with them WheelSizeApi.
     */
    final Provider<AppContainerPresenter> appContainerPresenterProvider = DoubleCheck.provider(() -> {
      AppContainerPresenter presenter = new AppContainerPresenter();
      presenter.monetizationRepository = monetizationRepositoryProvider.get();
      presenter.settingsRepository = settingsRepositoryProvider.get();
      presenter.billingRepository = billingRepositoryProvider.get();
      // This FetchLiveSettingsUseCase is created for the presenter alone. It is a different object
      // from the one inside PresetDefaultFiltersUseCase, though both wrap the same
      // SettingsRepository and AppState.
      presenter.fetchLiveSettingsUseCase = new FetchLiveSettingsUseCase(settingsRepositoryProvider.get(),
          appStateProvider.get());
      // ClearDatabaseUseCase reaches the data through WheelsRepository and also gets remote config
      // and the prefs storage.
      presenter.clearDbUseCase = new ClearDatabaseUseCase(wheelsRepositoryProvider.get(),
          remoteConfigManagerProvider.get(), sharedPrefsApiProvider.get());
      return presenter;
    });
    // Home and Category
        final Provider<ITiresVotesRepository> tiresVotesRepositoryProvider = DoubleCheck.provider(() -> {
      // Serves the ITiresVotesRepository binding over TiresVoteApi and the shared prefs.
      // MainViewModel and both tyre-test use cases share this instance.
      TitersVoteRepository repository = new TitersVoteRepository();
      repository.api = tiresVoteApiProvider.get();
      repository.sharedPrefs = sharedPrefsApiProvider.get();
      return repository;
    });

    /**
     * CategoryState is a singleton, so MainViewModel and CategoryViewModel work on one shared
     * instance, and whatever it holds outlives either ViewModel; nothing here resets it.
     */
    final Provider<CategoryState> categoryStateProvider = DoubleCheck.provider(CategoryState::new);

    /**
     * ModelDetailState is the state object most screens share: the home, category, all four search
     * and the model-detail ViewModels, plus SearchByModelUseCase and ShareWheelsUseCase, get this
     * instance. A value one of them stores is visible to the others.
     */
    final Provider<ModelDetailState> modelDetailStateProvider = DoubleCheck.provider(ModelDetailState::new);

    // Tab shell
    final Provider<CheckEmptyHistoryUseCase> checkEmptyHistoryUseCaseProvider = DoubleCheck.provider(
        () -> new CheckEmptyHistoryUseCase(historyRepositoryProvider.get()));
    // end Tab shell
    final Provider<GetHistoryUseCase> getHistoryUseCaseProvider = DoubleCheck.provider(
        () -> new GetHistoryUseCase(historyRepositoryProvider.get()));

    /**
     * Each history use case is an app-wide singleton over the same HistoryRepository. GetHistory
     * and GetFavorites are shared by MainViewModel and CategoryViewModel.
     */
    final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider = DoubleCheck.provider(
        () -> new GetFavoritesUseCase(historyRepositoryProvider.get()));

    /**
     * Shared by MainViewModel, CategoryViewModel and ModelDetailsViewModel.
     */
    final Provider<FavouriteToggleUseCase> favouriteToggleUseCaseProvider = DoubleCheck.provider(
        () -> new FavouriteToggleUseCase(historyRepositoryProvider.get()));

    /**
     * Only CategoryViewModel takes DeleteFromHistoryUseCase.
     */
    final Provider<DeleteFromHistoryUseCase> deleteFromHistoryUseCaseProvider = DoubleCheck.provider(
        () -> new DeleteFromHistoryUseCase(historyRepositoryProvider.get()));

    // The one AdsLoader (@Singleton) is the monetization repository's.
    final Provider<AdsLoader> adsLoaderProvider = DoubleCheck.provider(
        () -> monetizationRepositoryProvider.get().adsLoader);
    // end Home and Category
    // Search by vehicle
    final Provider<SearchRepository> searchRepositoryProvider = DoubleCheck.provider(() -> {
      // SearchRepository wraps only WheelSizeApi. All four search flows and SearchByModelUseCase
      // share it.
      SearchRepository repository = new SearchRepository();
      repository.wsApi = wheelSizeApiProvider.get();
      return repository;
    });

    /**
     * Shared by SearchByModelViewModel and FilterSearchByModelResultsUseCase, so the filter works
     * on the same state object the ViewModel holds.
     */
    final Provider<SearchByModelState> searchByModelStateProvider = DoubleCheck.provider(SearchByModelState::new);

    /**
     * Every search list use case pairs SearchRepository with SettingsRepository. The
     * modification-level ones additionally take AppState.
     */
    final Provider<GetMakesUseCase> getMakesUseCaseProvider = DoubleCheck.provider(
        () -> new GetMakesUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetModelsUseCase> getModelsUseCaseProvider = DoubleCheck.provider(
        () -> new GetModelsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetGenerationsUseCase> getGenerationsUseCaseProvider = DoubleCheck.provider(
        () -> new GetGenerationsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    /**
     * As with the rim, metric and high-flotation modification use cases, AppState is the extra
     * first argument.
     */
    final Provider<GetModificationsUseCase> getModificationsUseCaseProvider = DoubleCheck.provider(
        () -> new GetModificationsUseCase(appStateProvider.get(), searchRepositoryProvider.get(),
            settingsRepositoryProvider.get()));

    /**
     * Takes the search state rather than a repository, so it works on what that shared state
     * already holds.
     */
    final Provider<FilterSearchByModelResultsUseCase> filterSearchByModelResultsUseCaseProvider =
        DoubleCheck.provider(() -> new FilterSearchByModelResultsUseCase(searchByModelStateProvider.get()));

    // end Search by vehicle
    // Search by metric tyre
    final Provider<SearchByTireState> searchByTireStateProvider = DoubleCheck.provider(SearchByTireState::new);

    /**
     * Metric tyre lookups: one singleton use case per value list, all sharing SearchRepository and
     * SettingsRepository.
     */
    final Provider<GetSectionWidthsUseCase> getSectionWidthsUseCaseProvider = DoubleCheck.provider(
        () -> new GetSectionWidthsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetAspectRatiosUseCase> getAspectRatiosUseCaseProvider = DoubleCheck.provider(
        () -> new GetAspectRatiosUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetTireRimDiametersUseCase> getTireRimDiametersUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireRimDiametersUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetMetricTireCarsUseCase> getMetricTireCarsUseCaseProvider = DoubleCheck.provider(
        () -> new GetMetricTireCarsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    /**
     * Like the other modification use cases, this one also receives AppState.
     */
    final Provider<GetMetricTireModificationsUseCase> getMetricTireModificationsUseCaseProvider = DoubleCheck.provider(
        () -> new GetMetricTireModificationsUseCase(appStateProvider.get(), searchRepositoryProvider.get(),
            settingsRepositoryProvider.get()));
    // end Search by metric tyre

    // Search by rim
    final Provider<SearchByRimState> searchByRimStateProvider = DoubleCheck.provider(SearchByRimState::new);

    /**
     * Rim lookups follow the same pattern; their state object, searchByRimStateProvider, goes only
     * to SearchByRimViewModel.
     */
    final Provider<GetBoltPatternsUseCase> getBoltPatternsUseCaseProvider = DoubleCheck.provider(
        () -> new GetBoltPatternsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetRimDiametersUseCase> getRimDiametersUseCaseProvider = DoubleCheck.provider(
        () -> new GetRimDiametersUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetRimWidthsUseCase> getRimWidthsUseCaseProvider = DoubleCheck.provider(
        () -> new GetRimWidthsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetCentreBoresUseCase> getCentreBoresUseCaseProvider = DoubleCheck.provider(
        () -> new GetCentreBoresUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetRimOffsetsUseCase> getRimOffsetsUseCaseProvider = DoubleCheck.provider(
        () -> new GetRimOffsetsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetRimCarsUseCase> getRimCarsUseCaseProvider = DoubleCheck.provider(
        () -> new GetRimCarsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    /**
     * The last step of the rim flow, and the only rim use case that takes AppState.
     */
    final Provider<GetRimCarModificationsUseCase> getRimCarModificationsUseCaseProvider = DoubleCheck.provider(
        () -> new GetRimCarModificationsUseCase(appStateProvider.get(), searchRepositoryProvider.get(),
            settingsRepositoryProvider.get()));
    // end Search by rim
    // Search by high-flotation tyre
    final Provider<SearchByTireHFState> searchByTireHFStateProvider = DoubleCheck.provider(SearchByTireHFState::new);

    /**
     * High-flotation lookups have the same shape. Each search flow keeps its own state singleton,
     * while its ViewModel also receives the shared ModelDetailState.
     */
    final Provider<GetTireHFOverallDiametersUseCase> getTireHFOverallDiametersUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireHFOverallDiametersUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetTireHFSectionWidthsUseCase> getTireHFSectionWidthsUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireHFSectionWidthsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetTireHFRimDiametersUseCase> getTireHFRimDiametersUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireHFRimDiametersUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetTireHFCarsUseCase> getTireHFCarsUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireHFCarsUseCase(searchRepositoryProvider.get(), settingsRepositoryProvider.get()));

    final Provider<GetTireHFModificationsUseCase> getTireHFModificationsUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireHFModificationsUseCase(appStateProvider.get(), searchRepositoryProvider.get(),
            settingsRepositoryProvider.get()));
    // end Search by high-flotation tyre
    // Tyre tests
    final Provider<TireTestState> tireTestStateProvider = DoubleCheck.provider(new TireTestState_Factory());

    /**
     * Both tyre-test use cases go through the shared tyre vote repository, not WheelSizeApi.
     */
    final Provider<GetTireTestsUseCase> getTireTestsUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireTestsUseCase(tiresVotesRepositoryProvider.get()));

    /**
     * PresetDefaultFiltersUseCase gets a FetchLiveSettingsUseCase of its own and the shared
     * TireTestState. Whatever it writes to that state is seen by the list, filter and details
     * ViewModels, which hold the same instance.
     */
    final Provider<PresetDefaultFiltersUseCase> presetDefaultFiltersUseCaseProvider = DoubleCheck.provider(
        () -> new PresetDefaultFiltersUseCase(new FetchLiveSettingsUseCase(settingsRepositoryProvider.get(),
            appStateProvider.get()), tireTestStateProvider.get()));

    /**
     * Only TireTestDetailsViewModel takes this use case.
     */
    final Provider<GetTireTestDetailsUseCase> getTireTestDetailsUseCaseProvider = DoubleCheck.provider(
        () -> new GetTireTestDetailsUseCase(tiresVotesRepositoryProvider.get()));
    // end Tyre tests

    // Profile and Pro
    final Provider<SubmitCorrectionState> submitCorrectionStateProvider = DoubleCheck.provider(SubmitCorrectionState::new);

    /**
     * Combines settings and remote config with the shared BillingHelper; only
     * SubscriptionViewModel takes it.
     */
    final Provider<FetchSubscriptionDetailsUseCase> fetchSubscriptionDetailsUseCaseProvider = DoubleCheck.provider(
        () -> new FetchSubscriptionDetailsUseCase(settingsRepositoryProvider.get(), remoteConfigManagerProvider.get(),
            billingHelperProvider.get()));

    /**
     * One LimitReachedPresenter for the app. LimitReachedFragment receives this provider itself,
     * and each get() returns the same presenter.
     */
    final Provider<LimitReachedPresenter> limitReachedPresenterProvider = DoubleCheck.provider(
        () -> new LimitReachedPresenter(routerProvider.get(), billingRepositoryProvider.get(),
            monetizationRepositoryProvider.get(), restrictionsRepositoryProvider.get(), remoteConfigManagerProvider.get()));

    /**
     * The cast back to BillingRepository holds because billingRepositoryProvider always builds
     * that class. If a different IBillingRepository were bound there, this lambda would throw
     * ClassCastException the first time the presenter is built.
     */
    final Provider<LimitedOfferPresenter> limitedOfferPresenterProvider = DoubleCheck.provider(
        () -> new LimitedOfferPresenter(featuresRepositoryProvider.get(), (BillingRepository) billingRepositoryProvider.get(),
            routerProvider.get()));
    // end Profile and Pro
    // Submit correction
    final Provider<SubmitCorrectionUseCase> submitCorrectionUseCaseProvider = DoubleCheck.provider(
        () -> new SubmitCorrectionUseCase(wheelsRepositoryProvider.get(), settingsRepositoryProvider.get()));
    // end Submit correction
    // Calc
    final Provider<ICalcRepository> calcRepositoryProvider = DoubleCheck.provider(
        () -> new CalcRepository(wheelSizeApiProvider.get()));


    /**
     * CalcPresenter pulls in the widest graph here: calc repository, settings, monetization and
     * its AdsLoader, resources and the router. As a singleton, its state lasts as long as the app.
     */
    final Provider<CalcPresenter> calcPresenterProvider = DoubleCheck.provider(
        () -> new CalcPresenter(appStateProvider.get(), calcRepositoryProvider.get(),
            settingsRepositoryProvider.get(), monetizationRepositoryProvider.get(),
            resourcesManagerProvider.get(), adsLoaderProvider.get(), routerProvider.get()));
    // end Calc
    // Model details
    final Provider<SearchByModelUseCase> searchByModelUseCaseProvider = DoubleCheck.provider(
        () -> new SearchByModelUseCase(searchRepositoryProvider.get(), modelDetailStateProvider.get()));

    /**
     * Favorite state and saving to history are separate singletons over the same
     * HistoryRepository; ModelDetailsViewModel uses both.
     */
    final Provider<FavoriteStateUseCase> favoriteStateUseCaseProvider = DoubleCheck.provider(
        () -> new FavoriteStateUseCase(historyRepositoryProvider.get()));

    /**
     * Only ModelDetailsViewModel takes SaveToHistoryUseCase.
     */
    final Provider<SaveToHistoryUseCase> saveToHistoryUseCaseProvider = DoubleCheck.provider(
        () -> new SaveToHistoryUseCase(historyRepositoryProvider.get()));

    /**
     * ShareWheelsUseCase reads the shared ModelDetailState along with AppState.
     */
    final Provider<ShareWheelsUseCase> shareWheelsUseCaseProvider = DoubleCheck.provider(
        () -> new ShareWheelsUseCase(appStateProvider.get(), modelDetailStateProvider.get()));

    /**
     * Shared by WheelsListViewModel and CompareChooserViewModel, so both see the same compare
     * selection object.
     */
    final Provider<CompareChooserState> compareChooserStateProvider = DoubleCheck.provider(CompareChooserState::new);
    // end Model details
    // What's new
    final Provider<WhatsNewPresenter> whatsNewPresenterProvider = DoubleCheck.provider(
        () -> new WhatsNewPresenter(onboardingRepositoryProvider.get(), routerProvider.get()));
    // end What's new
    // Calc params and up-steps
    final Provider<WheelParamsPresenter> wheelParamsPresenterProvider = DoubleCheck.provider(
        () -> new WheelParamsPresenter(monetizationRepositoryProvider.get(), calcRepositoryProvider.get(),
            restrictionsRepositoryProvider.get(), resourcesManagerProvider.get(), routerProvider.get()));

    /**
     * Like WheelParamsPresenter, it takes calc, restrictions, monetization, resources and the
     * router; SuspensionParamsPresenter additionally takes SettingsRepository.
     */
    final Provider<SuspensionParamsPresenter> suspensionParamsPresenterProvider = DoubleCheck.provider(
        () -> new SuspensionParamsPresenter(calcRepositoryProvider.get(), settingsRepositoryProvider.get(),
            restrictionsRepositoryProvider.get(), monetizationRepositoryProvider.get(),
            resourcesManagerProvider.get(), routerProvider.get()));

    /**
     * One UpStepsState for UpStepsPresenter, PlusMinusSizingPresenter and WheelsComparePresenter,
     * so the three screens work on the same object.
     */
    final Provider<UpStepsState> upStepsStateProvider = DoubleCheck.provider(UpStepsState::new);

    /**
     * The up-steps entry presenter needs no repository beyond monetization.
     */
    final Provider<UpStepsPresenter> upStepsPresenterProvider = DoubleCheck.provider(
        () -> new UpStepsPresenter(routerProvider.get(), upStepsStateProvider.get(), monetizationRepositoryProvider.get()));

    /**
     * PlusMinusSizingPresenter adds CalcRepository to the shared state.
     */
    final Provider<PlusMinusSizingPresenter> plusMinusSizingPresenterProvider = DoubleCheck.provider(
        () -> new PlusMinusSizingPresenter(upStepsStateProvider.get(), calcRepositoryProvider.get(),
            monetizationRepositoryProvider.get(), routerProvider.get()));

    /**
     * WheelsComparePresenter is the only one of the three that does not take
     * MonetizationRepository.
     */
    final Provider<WheelsComparePresenter> wheelsComparePresenterProvider = DoubleCheck.provider(
        () -> new WheelsComparePresenter(upStepsStateProvider.get(), calcRepositoryProvider.get(), routerProvider.get()));
    // end Calc params and up-steps

    @Override
    public void injectApp(App app) {
    }

    /**
     * An empty set contributes no value for this Hilt flag, so Hilt's default behavior applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Each build() makes a new ActivityRetainedCImpl; all of them share this singleton component
     * and its providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return () -> new ActivityRetainedCImpl(singletonCImpl);
    }

    /**
     * The service passed in is not stored, and the built ServiceCImpl declares no bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder() {
        @Override
        public ServiceComponentBuilder service(Service service) {
          return this;
        }

        @Override
        public ServiceComponent build() {
          return new ServiceCImpl();
        }
      };
    }
  }

  /**
   * The component that outlives configuration changes of one activity. It holds no bindings beyond
   * its lifecycle, and it passes itself and the singleton component to each activity component it
   * builds.
   */
  static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * The lifecycle is created once per retained component. The Provider is raw, which is why
     * getActivityRetainedLifecycle casts its result.
     */
    @SuppressWarnings("rawtypes")
    final Provider lifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

    /**
     * Keeps only the singleton component; all real bindings are reached through it.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call returns the same lifecycle object for this retained component, since
     * lifecycleProvider is a DoubleCheck.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The builder keeps the last activity() argument. Calling build() without activity() passes
      // null to ActivityCImpl.
      return new ActivityComponentBuilder() {
        Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
      };
    }
  }

  /**
   * The per-activity component. It injects AppContainer and supplies the ViewModel factory parts
   * that its fragments reuse.
   */
  static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl = this;

    final Activity activity;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    /**
     * AppContainer gets the navigation holder now and its presenter only on demand.
     */
    @Override
    public void inject(AppContainer appContainer) {
      // Sherpa is resolved at injection, so the singleton navigation holder exists before
      // AppContainer uses it.
      appContainer.sherpa = singletonCImpl.sherpaProvider.get();
      // The presenter is wrapped lazily. It, and the repositories and APIs behind it, are built
      // only when AppContainer first calls get(), and every later call returns the same singleton.
      appContainer.lazyDependencies = DoubleCheck.lazy(singletonCImpl.appContainerPresenterProvider);
    }

    /**
     * Hilt's ViewModel factory gets the Application, the set of class names it may build through
     * this graph, and a builder for a fresh ViewModel component. A ViewModel whose class name is
     * not in the set is left to the default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          singletonCImpl.application(), getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Returns a freshly built set on each call.
      return ViewModelCImpl.keySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder each time, so every ViewModel gets its own ViewModelCImpl with its own
      // SavedStateHandle.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The builder keeps the last fragment() argument. Each built FragmentCImpl is tied to this
     * activity component, so it can delegate the ViewModel factory back here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
      };
    }

    /**
     * The view passed in is not stored, and ViewCImpl declares no bindings.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder() {
        @Override
        public ViewComponentBuilder view(View view) {
          return this;
        }

        @Override
        public ViewComponent build() {
          return new ViewCImpl();
        }
      };
    }
  }

  /**
   * Sets fragments' fields from singleton providers. Most fragments take only the shared
   * AdsLoader, so a first adsLoaderProvider.get() also builds MonetizationRepository, AppState and
   * RemoteConfigManager.
   */
  static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    /**
     * The fragment this component was built for; the inject methods below receive their target as
     * a parameter instead of reading this field.
     */
    final Fragment fragment;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the activity's factory, so a ViewModel requested from a fragment is built
      // from the same key set and builder as one requested from the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    // Profile and Pro
    @Override
    public void inject(LimitedOfferFragment limitedOfferFragment) {
      // Wrapped in DoubleCheck.lazy, so the presenter is resolved when the fragment first reads
      // it, and it is the same singleton presenter every time.
      limitedOfferFragment.lazyPresenter = DoubleCheck.lazy(singletonCImpl.limitedOfferPresenterProvider);
    }


    @Override
    public void inject(ProfileFragment profileFragment) {
      // ProfileFragment takes only the AdsLoader; its ViewModel comes through the map in
      // ViewModelCImpl.
      profileFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void inject(AboutUsFragment aboutUsFragment) {
      // The other profile sub-screens are wired the same way: the shared AdsLoader and nothing
      // else.
      aboutUsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment) {
      userAgreementFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectPartnershipFragment(PartnershipFragment partnershipFragment) {
      partnershipFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectWhyAdsFragment(WhyAdsFragment whyAdsFragment) {
      whyAdsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
      subscriptionFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectLimitReachedFragment(LimitReachedFragment limitReachedFragment) {
      // Every fragment that takes an AdsLoader gets this same object, the one held by
      // MonetizationRepository.
      limitReachedFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
      // Unlike LimitedOfferFragment, this field receives the provider directly. Because that
      // provider is a DoubleCheck, each get() still yields the one presenter.
      limitReachedFragment.lazyPresenter = singletonCImpl.limitReachedPresenterProvider;
    }
    // end Profile and Pro
    // Submit correction
    @Override
    public void inject(SubmitCorrectionFragment submitCorrectionFragment) {
      // SubmitCorrectionFragment takes only the AdsLoader; its data travels through
      // SubmitCorrectionViewModel and the shared SubmitCorrectionState.
      submitCorrectionFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }
    // end Submit correction
    // Tab shell
    @Override
    public void injectMainTabsFragment(MainTabsFragment mainTabsFragment) {
      // MainTabsFragment gets the shared AppState and no AdsLoader, so injecting it does not build
      // the monetization graph.
      mainTabsFragment.appState = singletonCImpl.appStateProvider.get();
    }
    // end Tab shell
    // Home and Category
    @Override
    public void inject(MainFragment mainFragment) {
      // MainFragment also takes the AdsLoader that MainViewModel receives, the same object.
      mainFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      // CategoryFragment takes the AdsLoader, although CategoryViewModel itself gets none.
      categoryFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }
    // end Home and Category

    // Search by vehicle
    @Override
    public void injectSearchByModelFragment(SearchByModelFragment searchByModelFragment) {
      // Each search fragment receives only the shared AdsLoader; each search flow's state lives in
      // its ViewModel's singleton state object.
      searchByModelFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }
    // end Search by vehicle
    // Search by rim
    @Override
    public void injectSearchByRimFragment(SearchByRimFragment searchByRimFragment) {
      searchByRimFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectSearchContainerFragment(SearchContainerFragment searchContainerFragment) {
      // The container fragment takes the same AdsLoader as the search fragments it hosts.
      searchContainerFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectSearchByTireMetricFragment(SearchByTireMetricFragment searchByTireMetricFragment) {
      searchByTireMetricFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectSearchByTireHFFragment(SearchByTireHFFragment searchByTireHFFragment) {
      searchByTireHFFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }
    // end Search by rim
    // Calc
    @Override
    public void inject(CalcFragment calcFragment) {
      // CalcFragment gets the shared AppState, the same instance CalcPresenter receives.
      calcFragment.state = singletonCImpl.appStateProvider.get();
      calcFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
      // The field receives the DoubleCheck provider itself, so a recreated fragment gets back the
      // same presenter object.
      calcFragment.lazyPresenter = singletonCImpl.calcPresenterProvider;
    }
    // end Calc
    // Model details
    @Override
    public void injectModelDetailsFragment(ModelDetailsFragment modelDetailsFragment) {
      // The model-details fragments take only the AdsLoader; the shared detail state reaches them
      // through their ViewModels.
      modelDetailsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void inject(WheelsListFragment wheelsListFragment) {
      wheelsListFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectAdditionalInfoFragment(AdditionalInfoFragment additionalInfoFragment) {
      additionalInfoFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }
    // end Model details
    // Tyre tests
    @Override
    public void injectTireTestsListFragment(TireTestsListFragment tireTestsListFragment) {
      // The tyre-test fragments take only the AdsLoader; list, filter and details share
      // TireTestState through their ViewModels.
      tireTestsListFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectTireTestFilterFragment(TireTestFilterFragment tireTestFilterFragment) {
      tireTestFilterFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void injectTireTestDetailsFragment(TireTestDetailsFragment tireTestDetailsFragment) {
      tireTestDetailsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }
    // end Tyre tests
    // Settings
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      // SettingsFragment takes AppState directly, the same instance its ViewModel gets.
      settingsFragment.state = singletonCImpl.appStateProvider.get();
      settingsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void inject(LanguageSettingsFragment languageSettingsFragment) {
      // Language and region fragments also take only the AdsLoader.
      languageSettingsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }

    @Override
    public void inject(RegionsFragment regionsFragment) {
      regionsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
    }
    // end Settings
    // What's new
    @Override
    public void injectWhatsNewFragment(WhatsNewFragment whatsNewFragment) {
      // Building this presenter builds OnboardingRepository and its Firestore helper.
      whatsNewFragment.lazyPresenter = DoubleCheck.lazy(singletonCImpl.whatsNewPresenterProvider);
    }
    // end What's new
    // Calc params and up-steps
    @Override
    public void inject(WheelParamsFragment wheelParamsFragment) {
      // Both params fragments receive AppState, the AdsLoader and their presenter provider, the
      // same way CalcFragment does.
      wheelParamsFragment.state = singletonCImpl.appStateProvider.get();
      wheelParamsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
      wheelParamsFragment.lazyPresenter = singletonCImpl.wheelParamsPresenterProvider;
    }

    @Override
    public void inject(SuspensionParamsFragment suspensionParamsFragment) {
      suspensionParamsFragment.state = singletonCImpl.appStateProvider.get();
      suspensionParamsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
      suspensionParamsFragment.lazyPresenter = singletonCImpl.suspensionParamsPresenterProvider;
    }

    /**
     * The up-step fragments do not hold UpStepsState; they reach it through their presenters.
     */
    @Override
    public void injectUpStepsFragment(UpStepsFragment upStepsFragment) {
      upStepsFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
      upStepsFragment.lazyPresenter = singletonCImpl.upStepsPresenterProvider;
    }

    @Override
    public void injectPlusMinusSizingFragment(PlusMinusSizingFragment plusMinusSizingFragment) {
      plusMinusSizingFragment.adsLoader = singletonCImpl.adsLoaderProvider.get();
      plusMinusSizingFragment.lazyPresenter = singletonCImpl.plusMinusSizingPresenterProvider;
    }

    @Override
    public void injectWheelsCompareFragment(WheelsCompareFragment wheelsCompareFragment) {
      // WheelsCompareFragment gets no AdsLoader, only its lazy presenter.
      wheelsCompareFragment.lazyPresenter = DoubleCheck.lazy(singletonCImpl.wheelsComparePresenterProvider);
    }
    // end Calc params and up-steps

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view passed in is not stored, and ViewWithFragmentCImpl declares no bindings.
      return new ViewWithFragmentComponentBuilder() {
        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
          return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
          return new ViewWithFragmentCImpl();
        }
      };
    }
  }

  /**
   * Collects the SavedStateHandle that Hilt passes for one ViewModel and builds that ViewModel's
   * component. Calling build() before savedStateHandle() passes null.
   */
  static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    SavedStateHandle savedStateHandle;

    ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // A new ViewModelCImpl per build, carrying the same singleton and retained components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * One instance per ViewModel creation. It resolves everything through singletonCImpl, so the
   * ViewModel is new each time while all its dependencies are the app-wide instances.
   */
  static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept for this ViewModel's component; none of the map entries below pass it to a constructor.
     */
    final SavedStateHandle savedStateHandle;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    /** The @HiltViewModel classes, by class name: the keys of getHiltViewModelMap. */
    static Set<String> keySet() {
      // Every name added here needs an entry under the identical string in getHiltViewModelMap.
      // Otherwise Hilt accepts the class but finds no provider for it. The strings are the
      // classes' fully qualified names.
      Set<String> keys = new HashSet<>();
      // Profile and Pro
      keys.add("com.lanbelix.presentation.profile.ProfileViewModel");
      // These profile ViewModels all have matching map entries below.
      keys.add("com.lanbelix.presentation.profile.aboutus.AboutUsViewModel");
      keys.add("com.lanbelix.presentation.profile.agreement.UserAgreementViewModel");
      keys.add("com.lanbelix.presentation.profile.partnership.PartnershipViewModel");
      keys.add("com.lanbelix.presentation.profile.whyads.WhyAdsViewModel");
      keys.add("com.lanbelix.presentation.profile.subscription.SubscriptionViewModel");
      // Tab shell
      keys.add("com.lanbelix.presentation.tabs.MainTabsViewModel");
      // end Tab shell
      // Home and Category
      keys.add("com.lanbelix.presentation.main.MainViewModel");
      // MainViewModel and CategoryViewModel share CategoryState and ModelDetailState.
      keys.add("com.lanbelix.presentation.category.CategoryViewModel");
      // end Home and Category
      // Search by vehicle
      keys.add("com.lanbelix.presentation.search.searchcontainer.SearchContainerViewModel");
      // One key per search screen ViewModel; each has its own flow state in the map below.
      keys.add("com.lanbelix.presentation.search.bymodel.SearchByModelViewModel");
      // end Search by vehicle
      // Search by rim
      keys.add("com.lanbelix.presentation.search.byrim.SearchByRimViewModel");
      // end Search by rim
      // Search by metric tyre
      keys.add("com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricViewModel");
      // end Search by metric tyre
      // Search by high-flotation tyre
      keys.add("com.lanbelix.presentation.search.bytirehf.SearchByTireHFViewModel");
      // end Search by high-flotation tyre
      // Model details
      keys.add("com.lanbelix.presentation.modeldetails.ModelDetailsViewModel");
      // The model-detail ViewModels all take the shared ModelDetailState; the wheels and compare
      // ones also take CompareChooserState.
      keys.add("com.lanbelix.presentation.modeldetails.wheels.WheelsListViewModel");
      keys.add("com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoViewModel");
      keys.add("com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserViewModel");
      // end Model details
      // Tyre tests
      keys.add("com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListViewModel");
      // The three tyre-test ViewModels share one TireTestState.
      keys.add("com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterViewModel");
      keys.add("com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel");
      // end Tyre tests
      // Settings
      keys.add("com.lanbelix.presentation.settings.SettingsViewModel");
      // ThemeSelectionViewModel and LanguageSettingsViewModel are built from the same three
      // arguments.
      keys.add("com.lanbelix.presentation.settings.theme.ThemeSelectionViewModel");
      keys.add("com.lanbelix.presentation.settings.language.LanguageSettingsViewModel");
      keys.add("com.lanbelix.presentation.settings.regions.RegionsViewModel");
      // end Settings
      // Simple selection
      keys.add("com.lanbelix.presentation.common.selection.SimpleSelectionViewModel");
      // end Simple selection
      // Submit correction
      keys.add("com.lanbelix.presentation.submitcorrection.SubmitCorrectionViewModel");
      // SubmitCorrectionViewModel and PhotoPickerViewModel both need entries here, or Hilt will
      // not build them from this graph.
      keys.add("com.lanbelix.presentation.submitcorrection.photochooser.PhotoPickerViewModel");
      // end Submit correction
      return keys;
    }

    /**
     * Builds a new map and new lambdas on every call. Each lambda constructs a new ViewModel when
     * invoked, so the map holds recipes rather than instances.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // s is a shorter name for singletonCImpl. Entries below use either spelling, and both reach
      // the same providers.
      SingletonCImpl s = singletonCImpl;
      // Profile and Pro
      map.put("com.lanbelix.presentation.profile.ProfileViewModel", () -> new ProfileViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.submitCorrectionStateProvider.get()));
      // AboutUs, UserAgreement and WhyAds ViewModels need only AppState and the router.
      map.put("com.lanbelix.presentation.profile.aboutus.AboutUsViewModel",
          () -> new AboutUsViewModel(s.appStateProvider.get(), s.routerProvider.get()));
      map.put("com.lanbelix.presentation.profile.agreement.UserAgreementViewModel",
          () -> new UserAgreementViewModel(s.appStateProvider.get(), s.routerProvider.get()));
      // PartnershipViewModel also reads the shared remote config.
      map.put("com.lanbelix.presentation.profile.partnership.PartnershipViewModel", () -> new PartnershipViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.remoteConfigManagerProvider.get()));
      map.put("com.lanbelix.presentation.profile.whyads.WhyAdsViewModel",
          () -> new WhyAdsViewModel(s.appStateProvider.get(), s.routerProvider.get()));
      // SubscriptionViewModel combines the billing repository with the subscription details use
      // case, both over the shared BillingHelper.
      map.put("com.lanbelix.presentation.profile.subscription.SubscriptionViewModel", () -> new SubscriptionViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.billingRepositoryProvider.get(),
          s.fetchSubscriptionDetailsUseCaseProvider.get()));
      // Tab shell
      map.put("com.lanbelix.presentation.tabs.MainTabsViewModel", () -> new MainTabsViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.checkEmptyHistoryUseCaseProvider.get(),
          s.authRepositoryProvider.get(), s.onboardingRepositoryProvider.get(), s.featuresRepositoryProvider.get()));
      // end Tab shell
      // Home and Category
      map.put("com.lanbelix.presentation.main.MainViewModel", () -> new MainViewModel(
          singletonCImpl.appStateProvider.get(), singletonCImpl.routerProvider.get(),
          singletonCImpl.getHistoryUseCaseProvider.get(), singletonCImpl.getFavoritesUseCaseProvider.get(),
          singletonCImpl.favouriteToggleUseCaseProvider.get(), singletonCImpl.tiresVotesRepositoryProvider.get(),
          singletonCImpl.monetizationRepositoryProvider.get(), singletonCImpl.modelDetailStateProvider.get(),
          singletonCImpl.categoryStateProvider.get(), singletonCImpl.adsLoaderProvider.get()));
      // CategoryViewModel takes the same history, favorite and state objects as MainViewModel,
      // plus DeleteFromHistoryUseCase. It gets no AdsLoader, vote repository or monetization.
      map.put("com.lanbelix.presentation.category.CategoryViewModel", () -> new CategoryViewModel(
          singletonCImpl.appStateProvider.get(), singletonCImpl.routerProvider.get(),
          singletonCImpl.getHistoryUseCaseProvider.get(), singletonCImpl.getFavoritesUseCaseProvider.get(),
          singletonCImpl.deleteFromHistoryUseCaseProvider.get(), singletonCImpl.favouriteToggleUseCaseProvider.get(),
          singletonCImpl.modelDetailStateProvider.get(), singletonCImpl.categoryStateProvider.get()));
      // end Home and Category
      // Search by vehicle
      map.put("com.lanbelix.presentation.search.searchcontainer.SearchContainerViewModel",
          () -> new SearchContainerViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.routerProvider.get()));
      // Every search ViewModel gets its own flow's state and use cases, the shared
      // ModelDetailState and the shared RestrictionsRepository.
      map.put("com.lanbelix.presentation.search.bymodel.SearchByModelViewModel",
          () -> new SearchByModelViewModel(singletonCImpl.appStateProvider.get(), singletonCImpl.routerProvider.get(),
              singletonCImpl.getMakesUseCaseProvider.get(), singletonCImpl.getModelsUseCaseProvider.get(),
              singletonCImpl.getGenerationsUseCaseProvider.get(), singletonCImpl.getModificationsUseCaseProvider.get(),
              singletonCImpl.filterSearchByModelResultsUseCaseProvider.get(), singletonCImpl.searchByModelStateProvider.get(),
              singletonCImpl.modelDetailStateProvider.get(), singletonCImpl.restrictionsRepositoryProvider.get()));
      // end Search by vehicle
      // Search by rim
      map.put("com.lanbelix.presentation.search.byrim.SearchByRimViewModel", () -> new SearchByRimViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.getBoltPatternsUseCaseProvider.get(),
          s.getRimDiametersUseCaseProvider.get(), s.getRimWidthsUseCaseProvider.get(), s.getCentreBoresUseCaseProvider.get(),
          s.getRimOffsetsUseCaseProvider.get(), s.getRimCarsUseCaseProvider.get(), s.getRimCarModificationsUseCaseProvider.get(),
          s.searchByRimStateProvider.get(), s.modelDetailStateProvider.get(), s.restrictionsRepositoryProvider.get()));
      // end Search by rim
      // Search by metric tyre
      map.put("com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricViewModel",
          () -> new SearchByTireMetricViewModel(s.appStateProvider.get(), s.routerProvider.get(),
              s.searchByTireStateProvider.get(), s.getAspectRatiosUseCaseProvider.get(),
              s.getSectionWidthsUseCaseProvider.get(), s.getTireRimDiametersUseCaseProvider.get(),
              s.getMetricTireCarsUseCaseProvider.get(), s.getMetricTireModificationsUseCaseProvider.get(),
              s.modelDetailStateProvider.get(), s.restrictionsRepositoryProvider.get()));
      // end Search by metric tyre
      // Search by high-flotation tyre
      map.put("com.lanbelix.presentation.search.bytirehf.SearchByTireHFViewModel", () -> new SearchByTireHFViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.searchByTireHFStateProvider.get(),
          s.getTireHFOverallDiametersUseCaseProvider.get(), s.getTireHFSectionWidthsUseCaseProvider.get(),
          s.getTireHFRimDiametersUseCaseProvider.get(), s.getTireHFCarsUseCaseProvider.get(),
          s.getTireHFModificationsUseCaseProvider.get(), s.modelDetailStateProvider.get(),
          s.restrictionsRepositoryProvider.get()));
      // end Search by high-flotation tyre
      // Model details
      map.put("com.lanbelix.presentation.modeldetails.ModelDetailsViewModel", () -> new ModelDetailsViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.modelDetailStateProvider.get(),
          s.submitCorrectionStateProvider.get(), s.searchByModelUseCaseProvider.get(),
          s.favouriteToggleUseCaseProvider.get(), s.saveToHistoryUseCaseProvider.get(),
          s.favoriteStateUseCaseProvider.get()));
      // WheelsListViewModel and CompareChooserViewModel share CompareChooserState; this one also
      // takes the AdsLoader and ShareWheelsUseCase.
      map.put("com.lanbelix.presentation.modeldetails.wheels.WheelsListViewModel", () -> new WheelsListViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.adsLoaderProvider.get(),
          s.shareWheelsUseCaseProvider.get(), s.modelDetailStateProvider.get(),
          s.monetizationRepositoryProvider.get(), s.compareChooserStateProvider.get()));
      // AdditionalInfoViewModel also receives SubmitCorrectionState, the same object
      // ModelDetailsViewModel and the correction screens hold.
      map.put("com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoViewModel",
          () -> new AdditionalInfoViewModel(s.appStateProvider.get(), s.routerProvider.get(),
              s.monetizationRepositoryProvider.get(), s.modelDetailStateProvider.get(),
              s.submitCorrectionStateProvider.get(), s.adsLoaderProvider.get()));
      // CompareChooserViewModel is the only ViewModel here that takes CalcRepository.
      map.put("com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserViewModel",
          () -> new CompareChooserViewModel(s.appStateProvider.get(), s.routerProvider.get(),
              s.calcRepositoryProvider.get(), s.modelDetailStateProvider.get(), s.compareChooserStateProvider.get()));
      // end Model details
      // Tyre tests
      map.put("com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListViewModel", () -> new TireTestsListViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.getTireTestsUseCaseProvider.get(),
          s.presetDefaultFiltersUseCaseProvider.get(), s.tireTestStateProvider.get(), s.monetizationRepositoryProvider.get(),
          s.adsLoaderProvider.get()));
      // Filter and details ViewModels share TireTestState with the list ViewModel, so a filter
      // chosen here is in the state the list reads.
      map.put("com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterViewModel", () -> new TireTestFilterViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.tireTestStateProvider.get()));
      // The details ViewModel adds its own use case over the vote repository.
      map.put("com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel", () -> new TireTestDetailsViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.getTireTestDetailsUseCaseProvider.get(),
          s.tireTestStateProvider.get()));
      // end Tyre tests
      // Settings
      map.put("com.lanbelix.presentation.settings.SettingsViewModel", () -> new SettingsViewModel(s.appStateProvider.get(),
          s.routerProvider.get(), s.resourcesManagerProvider.get(), s.settingsRepositoryProvider.get()));
      // Theme and language ViewModels reach settings only through the shared SettingsRepository.
      map.put("com.lanbelix.presentation.settings.theme.ThemeSelectionViewModel", () -> new ThemeSelectionViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.settingsRepositoryProvider.get()));
      map.put("com.lanbelix.presentation.settings.language.LanguageSettingsViewModel", () -> new LanguageSettingsViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.settingsRepositoryProvider.get()));
      // The two region use cases are created anew for each ViewModel rather than as singletons,
      // each wrapping the shared SettingsRepository.
      map.put("com.lanbelix.presentation.settings.regions.RegionsViewModel", () -> new RegionsViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), new GetUserRegionsUseCase(s.settingsRepositoryProvider.get()),
          new SaveUserRegionsUseCase(s.settingsRepositoryProvider.get())));
      // end Settings
      // Simple selection
      map.put("com.lanbelix.presentation.common.selection.SimpleSelectionViewModel",
          () -> new SimpleSelectionViewModel(s.appStateProvider.get(), s.routerProvider.get()));
      // end Simple selection
      // Submit correction
      map.put("com.lanbelix.presentation.submitcorrection.SubmitCorrectionViewModel", () -> new SubmitCorrectionViewModel(
          s.appStateProvider.get(), s.routerProvider.get(), s.submitCorrectionStateProvider.get(),
          s.submitCorrectionUseCaseProvider.get(), s.settingsRepositoryProvider.get()));
      // PhotoPickerViewModel, like SimpleSelectionViewModel, needs only AppState and the router.
      map.put("com.lanbelix.presentation.submitcorrection.photochooser.PhotoPickerViewModel",
          () -> new PhotoPickerViewModel(s.appStateProvider.get(), s.routerProvider.get()));
      // end Submit correction
      return map;
    }
  }

  /**
   * Declares no bindings; it fills the view level of Hilt's component tree.
   */
  static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  /**
   * Also declares no bindings.
   */
  static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Declares no bindings either, so the service builder's components supply nothing beyond what
   * their Hilt superclass defines.
   */
  static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }
}

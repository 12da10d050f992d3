/*
 * Defines the Hilt component hierarchy for App: SingletonC is the root, and each nested builder
 * module names one subcomponent so that the component installing the module can create it. The
 * chain runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to
 * ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to
 * ViewWithFragmentC. Each subcomponent carries its Hilt scope and a Builder that extends the
 * matching Hilt builder interface. It also implements the generated injectors and builder entry
 * points that Hilt's component managers cast the parent component to.
 */
package com.lanbelix.presentation;

import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsFragment_GeneratedInjector;
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterFragment_GeneratedInjector;
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListFragment_GeneratedInjector;
import com.lanbelix.presentation.calc.CalcFragment_GeneratedInjector;
import com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment_GeneratedInjector;
import com.lanbelix.presentation.calc.wheelparams.WheelParamsFragment_GeneratedInjector;
import com.lanbelix.presentation.category.CategoryFragment_GeneratedInjector;
import com.lanbelix.presentation.common.selection.SimpleSelectionFragment_GeneratedInjector;
import com.lanbelix.presentation.container.AppContainer_GeneratedInjector;
import com.lanbelix.presentation.limitedoffer.LimitedOfferFragment_GeneratedInjector;
import com.lanbelix.presentation.main.MainFragment_GeneratedInjector;
import com.lanbelix.presentation.modeldetails.ModelDetailsFragment_GeneratedInjector;
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoFragment_GeneratedInjector;
import com.lanbelix.presentation.modeldetails.wheels.WheelsListFragment_GeneratedInjector;
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserFragment2_GeneratedInjector;
import com.lanbelix.presentation.navigation.sherpa.utils.StatefulNavHostFragment_GeneratedInjector;
import com.lanbelix.presentation.profile.ProfileFragment_GeneratedInjector;
import com.lanbelix.presentation.profile.aboutus.AboutUsFragment_GeneratedInjector;
import com.lanbelix.presentation.profile.agreement.UserAgreementFragment_GeneratedInjector;
import com.lanbelix.presentation.profile.limitreached.LimitReachedFragment_GeneratedInjector;
import com.lanbelix.presentation.profile.partnership.PartnershipFragment_GeneratedInjector;
import com.lanbelix.presentation.profile.subscription.SubscriptionFragment_GeneratedInjector;
import com.lanbelix.presentation.profile.whyads.WhyAdsFragment_GeneratedInjector;
import com.lanbelix.presentation.search.bymodel.SearchByModelFragment_GeneratedInjector;
import com.lanbelix.presentation.search.byrim.SearchByRimFragment_GeneratedInjector;
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFFragment_GeneratedInjector;
import com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricFragment_GeneratedInjector;
import com.lanbelix.presentation.search.searchcontainer.SearchContainerFragment_GeneratedInjector;
import com.lanbelix.presentation.settings.SettingsFragment_GeneratedInjector;
import com.lanbelix.presentation.settings.language.LanguageSettingsFragment_GeneratedInjector;
import com.lanbelix.presentation.settings.regions.RegionsFragment_GeneratedInjector;
import com.lanbelix.presentation.settings.theme.ThemeSelectionDialogFragment_GeneratedInjector;
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionFragment_GeneratedInjector;
import com.lanbelix.presentation.submitcorrection.photochooser.PhotoPickerFragment_GeneratedInjector;
import com.lanbelix.presentation.tabs.MainTabsFragment_GeneratedInjector;
import com.lanbelix.presentation.upsteps.UpStepsFragment_GeneratedInjector;
import com.lanbelix.presentation.upsteps.compare.WheelsCompareFragment_GeneratedInjector;
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingFragment_GeneratedInjector;
import com.lanbelix.presentation.whatsnew.WhatsNewFragment_GeneratedInjector;

import dagger.Component;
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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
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

/**
 * Holder with no members of its own; everything it provides is in the nested modules and
 * components.
 */
public final class App_HiltComponents {
  /**
   * Listing ViewWithFragmentC under subcomponents makes its Builder available in FragmentC, which
   * installs this module; DisableInstallInCheck lets the module go without an InstallIn
   * annotation.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Installed by ActivityC, so each FragmentC is a child of an activity component and fragment
   * bindings can depend on activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Also installed by ActivityC, which makes ViewC a sibling of FragmentC with the activity
   * component as its parent.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so each ViewModelC hangs off the
   * retained component and not off a single activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Installed by ActivityRetainedC, so every ActivityC is created as its child and can reach
   * activity-retained bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Installed directly in SingletonC, which places ActivityRetainedC one level below the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Also installed in SingletonC, so the singleton component is ServiceC's only parent and
   * services see no activity or fragment bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Component for views tied to a fragment: it is built from FragmentC, so it sees fragment,
   * activity, retained and singleton bindings; it shares ViewScoped with ViewC, but the two sit on
   * separate branches.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Hilt's view component manager gets this builder through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component that implements one generated injector per Hilt fragment, so a single
   * FragmentC type can inject any of them; it also exposes the default ViewModel factories for
   * fragments and the builder for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements TireTestDetailsFragment_GeneratedInjector,
      TireTestFilterFragment_GeneratedInjector, TireTestsListFragment_GeneratedInjector,
      CalcFragment_GeneratedInjector, SuspensionParamsFragment_GeneratedInjector,
      WheelParamsFragment_GeneratedInjector, CategoryFragment_GeneratedInjector,
      SimpleSelectionFragment_GeneratedInjector, LimitedOfferFragment_GeneratedInjector,
      MainFragment_GeneratedInjector, ModelDetailsFragment_GeneratedInjector,
      AdditionalInfoFragment_GeneratedInjector, WheelsListFragment_GeneratedInjector,
      CompareChooserFragment2_GeneratedInjector, StatefulNavHostFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, AboutUsFragment_GeneratedInjector,
      UserAgreementFragment_GeneratedInjector, LimitReachedFragment_GeneratedInjector,
      PartnershipFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector,
      WhyAdsFragment_GeneratedInjector, SearchByModelFragment_GeneratedInjector,
      SearchByRimFragment_GeneratedInjector, SearchByTireHFFragment_GeneratedInjector,
      SearchByTireMetricFragment_GeneratedInjector, SearchContainerFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, LanguageSettingsFragment_GeneratedInjector,
      RegionsFragment_GeneratedInjector, ThemeSelectionDialogFragment_GeneratedInjector,
      SubmitCorrectionFragment_GeneratedInjector, PhotoPickerFragment_GeneratedInjector,
      MainTabsFragment_GeneratedInjector, UpStepsFragment_GeneratedInjector,
      WheelsCompareFragment_GeneratedInjector, PlusMinusSizingFragment_GeneratedInjector,
      WhatsNewFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The fragment component manager gets this builder through ActivityC's
    // FragmentComponentBuilderEntryPoint and binds the fragment on it before build.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose parent is the activity; ActivityC exposes its builder through
   * ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created for each ViewModel under ActivityRetainedC; HiltViewModelFactory reads the
   * ViewModel providers through ViewModelFactoriesEntryPoint, and ViewModelScoped bindings live as
   * long as that one ViewModel.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component: it injects AppContainer, supplies the default and creator ViewModel
   * factories, and hands out the FragmentC and ViewC builders through their entry points.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AppContainer_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The activity component manager gets this builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component that installs the ActivityC and ViewModelC builder modules; the
   * retained-lifecycle entry point exposes the lifecycle shared by everything below it.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained by the retained component manager through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for each service, and a child of SingletonC only.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component: Singleton-scoped bindings, including those whose factories carry
   * javax.inject.Singleton metadata, get one instance per SingletonC. ApplicationContextModule
   * supplies the application context, and DiAppModule is installed alongside the
   * retained-component and service builder modules.
   */
  @Singleton
  @Component(
      modules =  {
          ApplicationContextModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          DiAppModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}

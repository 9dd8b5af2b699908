/*
 * Builds and holds the picker application's object graph with Dagger runtime classes. A builder
 * takes the PickerApplication instance and creates the root component, whose providers cache
 * app-wide objects such as the context, shared preferences, string and boolean configs and the
 * token-sync network stack. Injecting the application gives it a dispatching injector that creates
 * a fresh subcomponent for each ContainerActivity or PickerFCMService it injects. Each activity
 * subcomponent in turn creates Web and Splash fragment subcomponents that read both its fields and
 * the root's. Providers wrapped in DoubleCheck compute one instance per component instance, while
 * the unwrapped factories build a new object on every get.
 */
package in.swiggy.android.picker.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.work.ListenableWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import in.swiggy.android.picker.ContainerActivity;
import in.swiggy.android.picker.ContainerActivityService;
import in.swiggy.android.picker.ContainerActivityService_Factory;
import in.swiggy.android.picker.ContainerActivity_MembersInjector;
import in.swiggy.android.picker.ContainerViewModel;
import in.swiggy.android.picker.ContainerViewModel_Factory;
import in.swiggy.android.picker.ContainerViewModel_MembersInjector;
import in.swiggy.android.picker.IContainerActivityService;
import in.swiggy.android.picker.PickerApplication;
import in.swiggy.android.picker.PickerApplication_MembersInjector;
import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;
import in.swiggy.android.picker.dependencyinjection.modules.ActivityBindingModule_ContainerActivity;
import in.swiggy.android.picker.dependencyinjection.modules.ApplicationModule_Dependencies_ProvidesContextFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ConfigModule_ProvidesDeviceIDProviderFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ConfigModule_ProvidesFCMTokenProviderFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ConfigModule_ProvidesFCMTokenSyncProviderFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ConfigModule_ProvidesTIDProviderFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ContainerActivityDependenciesModule_ProvidesActivityFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ContainerActivityDependenciesModule_ProvidesFragmentContainerBehaviorFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ContainerActivityDependenciesModule_ProvidesServiceFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ContainerActivityFragmentsModule_SplashFragment;
import in.swiggy.android.picker.dependencyinjection.modules.ContainerActivityFragmentsModule_WebFragment;
import in.swiggy.android.picker.dependencyinjection.modules.NetworkModule_ProvidesInterceptorsFactory;
import in.swiggy.android.picker.dependencyinjection.modules.ServiceBindingModule_FcmMessagingService;
import in.swiggy.android.picker.dependencyinjection.modules.SplashModule_ProvidesFragmentFactory;
import in.swiggy.android.picker.dependencyinjection.modules.SplashModule_ProvidesRxPermissionsFactory;
import in.swiggy.android.picker.dependencyinjection.modules.SplashModule_ProvidesServiceFactory;
import in.swiggy.android.picker.dependencyinjection.modules.UtilityModule_ProvidesLocationManagerFactory;
import in.swiggy.android.picker.dependencyinjection.modules.UtilityModule_ProvidesLocationProviderFactory;
import in.swiggy.android.picker.dependencyinjection.modules.UtilityModule_ProvidesLoggerFactory;
import in.swiggy.android.picker.dependencyinjection.modules.UtilityModule_ProvidesSharedPreferencesFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesDebugEnabledFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesDomStorageEnabledFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesExtrasFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesHeadersFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesJSEnabledFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesJSInterfaceFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesJSPrefixFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesServiceFactory;
import in.swiggy.android.picker.dependencyinjection.modules.WebModule_ProvidesUrlFactory;
import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.feature.config.DeviceIdConfig;
import in.swiggy.android.picker.feature.config.DeviceIdConfig_Factory;
import in.swiggy.android.picker.feature.config.FCMTokenConfig;
import in.swiggy.android.picker.feature.config.FCMTokenConfig_Factory;
import in.swiggy.android.picker.feature.config.FCMTokenSyncConfig;
import in.swiggy.android.picker.feature.config.FCMTokenSyncConfig_Factory;
import in.swiggy.android.picker.feature.config.TIDConfig;
import in.swiggy.android.picker.feature.config.TIDConfig_Factory;
import in.swiggy.android.picker.feature.firebase.FCMTokenSyncHelper;
import in.swiggy.android.picker.feature.firebase.FCMTokenSyncHelper_Factory;
import in.swiggy.android.picker.feature.firebase.FCMTokenSyncWorker;
import in.swiggy.android.picker.feature.firebase.FCMTokenSyncWorker_AssistedFactory;
import in.swiggy.android.picker.feature.firebase.FCMTokenSyncWorker_AssistedFactory_Factory;
import in.swiggy.android.picker.feature.firebase.PickerFCMService;
import in.swiggy.android.picker.feature.firebase.PickerFCMService_MembersInjector;
import in.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncWorker;
import in.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncWorker_AssistedFactory;
import in.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncWorker_AssistedFactory_Factory;
import in.swiggy.android.picker.feature.splash.ISplashService;
import in.swiggy.android.picker.feature.splash.SplashFragment;
import in.swiggy.android.picker.feature.splash.SplashFragment_MembersInjector;
import in.swiggy.android.picker.feature.splash.SplashService;
import in.swiggy.android.picker.feature.splash.SplashService_Factory;
import in.swiggy.android.picker.feature.splash.SplashViewModel;
import in.swiggy.android.picker.feature.splash.SplashViewModel_Factory;
import in.swiggy.android.picker.feature.splash.SplashViewModel_MembersInjector;
import in.swiggy.android.picker.feature.web.IWebService;
import in.swiggy.android.picker.feature.web.WebFragment;
import in.swiggy.android.picker.feature.web.WebFragment_MembersInjector;
import in.swiggy.android.picker.feature.web.WebInterface;
import in.swiggy.android.picker.feature.web.WebInterface_Factory;
import in.swiggy.android.picker.feature.web.WebService;
import in.swiggy.android.picker.feature.web.WebService_Factory;
import in.swiggy.android.picker.feature.web.WebViewClient;
import in.swiggy.android.picker.feature.web.WebViewClient_Factory;
import in.swiggy.android.picker.feature.web.WebViewModel;
import in.swiggy.android.picker.feature.web.WebViewModel_Factory;
import in.swiggy.android.picker.feature.web.WebViewModel_MembersInjector;
import in.swiggy.android.picker.feature.workmanager.ChildWorkerFactory;
import in.swiggy.android.picker.feature.workmanager.CustomWorkerFactory;
import in.swiggy.android.picker.network.interceptors.TIDInterceptor;
import in.swiggy.android.picker.network.interceptors.TIDInterceptor_Factory;
import in.swiggy.android.picker.network.interceptors.UserAgentInterceptor_Factory;
import in.swiggy.android.picker.utils.Logger;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import transform.Transformer;

import tokensync.CertificatePinner_Factory;
import tokensync.ErrorTransformer_Factory;
import tokensync.ErrorTransformers;
import tokensync.FCMTokenSyncManager;
import tokensync.FCMTokenSyncManager_Factory;
import tokensync.OkHttpClient_Factory;
import tokensync.ResponseTransformer_Factory;
import tokensync.ResponseTransformers;
import tokensync.Retrofit_Factory;
import tokensync.TokenSyncAPI;
import tokensync.TokenSyncAPI_Factory;

import location.LocationSource;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds only the static builder entry point; the private constructor means the class itself is
 * never instantiated.
 */
public final class DaggerPickerApplicationComponent {
  private DaggerPickerApplicationComponent() {
  }

  /**
   * Returns a new builder on each call; seedInstance must be called on it before build, or build
   * throws.
   */
  public static PickerApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the seed application until build. Calling build twice on one builder makes two separate
   * root components over the same application, each with its own cached singletons.
   */
  private static final class Builder extends PickerApplicationComponent.Builder {
    private PickerApplication seedInstance;

    @Override
    public PickerApplicationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming PickerApplication when
      // seedInstance was never called, so no root component exists without its application
      // instance.
      Preconditions.checkBuilderRequirement(seedInstance, PickerApplication.class);
      return new PickerApplicationComponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PickerApplication instance) {
      // A null application fails here with a NullPointerException instead of surfacing later
      // inside build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Factory the dispatching injector uses for ContainerActivity. Each create call returns a new
   * activity subcomponent, so every injected activity gets its own activity-level cached objects
   * while all of them share the one root component stored here.
   */
  private static final class ContainerActivitySubcomponentFactory implements ActivityBindingModule_ContainerActivity.ContainerActivitySubcomponent.Factory {
    private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

    private ContainerActivitySubcomponentFactory(PickerApplicationComponentImpl pickerApplicationComponentImpl) {
      this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContainerActivity.ContainerActivitySubcomponent create(ContainerActivity containerActivity) {
      // Fails fast on a null activity rather than building a subcomponent around it.
      Preconditions.checkNotNull(containerActivity);
      return new ContainerActivitySubcomponentImpl(pickerApplicationComponentImpl, containerActivity);
    }
  }

  /**
   * Carries both the root component and the owning activity subcomponent, so the WebFragment
   * subcomponent it creates can read the activity's cached bindings, such as the activity itself
   * and its plain Activity view.
   */
  private static final class WebFragmentSubcomponentFactory implements ContainerActivityFragmentsModule_WebFragment.WebFragmentSubcomponent.Factory {
    private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

    private final ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl;

    private WebFragmentSubcomponentFactory(PickerApplicationComponentImpl pickerApplicationComponentImpl,
        ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl) {
      this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;
      this.containerActivitySubcomponentImpl = containerActivitySubcomponentImpl;
    }

    @Override
    public ContainerActivityFragmentsModule_WebFragment.WebFragmentSubcomponent create(WebFragment webFragment) {
      Preconditions.checkNotNull(webFragment);
      // The web subcomponent is nested in the activity subcomponent class so it can read that
      // parent's private provider fields directly.
      return new ContainerActivitySubcomponentImpl.WebFragmentSubcomponentImpl(pickerApplicationComponentImpl, containerActivitySubcomponentImpl, webFragment);
    }
  }

  /**
   * Same shape as the web factory; the splash subcomponent it creates reads the activity's cached
   * FragmentContainerBehavior from the parent passed in here.
   */
  private static final class SplashFragmentSubcomponentFactory implements ContainerActivityFragmentsModule_SplashFragment.SplashFragmentSubcomponent.Factory {
    private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

    private final ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl;

    private SplashFragmentSubcomponentFactory(PickerApplicationComponentImpl pickerApplicationComponentImpl,
        ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl) {
      this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;
      this.containerActivitySubcomponentImpl = containerActivitySubcomponentImpl;
    }

    @Override
    public ContainerActivityFragmentsModule_SplashFragment.SplashFragmentSubcomponent create(SplashFragment splashFragment) {
      Preconditions.checkNotNull(splashFragment);
      return new ContainerActivitySubcomponentImpl.SplashFragmentSubcomponentImpl(pickerApplicationComponentImpl, containerActivitySubcomponentImpl, splashFragment);
    }
  }

  /**
   * Needs only the root component, because the service's single injected dependency is built
   * entirely from root-level configs.
   */
  private static final class PickerFCMServiceSubcomponentFactory implements ServiceBindingModule_FcmMessagingService.PickerFCMServiceSubcomponent.Factory {
    private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

    private PickerFCMServiceSubcomponentFactory(PickerApplicationComponentImpl pickerApplicationComponentImpl) {
      this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;
    }

    @Override
    public ServiceBindingModule_FcmMessagingService.PickerFCMServiceSubcomponent create(PickerFCMService pickerFCMService) {
      Preconditions.checkNotNull(pickerFCMService);
      return new PickerFCMServiceSubcomponentImpl(pickerApplicationComponentImpl, pickerFCMService);
    }
  }

  /**
   * Activity-level scope, one instance per injected ContainerActivity. Its DoubleCheck providers
   * cache the FragmentContainerBehavior, the container service and the Activity for that activity
   * only. Nested fragment subcomponents read these fields directly, so initialize must finish in
   * the constructor before any fragment factory is handed out.
   */
  private static final class ContainerActivitySubcomponentImpl implements ActivityBindingModule_ContainerActivity.ContainerActivitySubcomponent {
    private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

    /**
     * Self reference captured by the anonymous factory providers in initialize and passed to the
     * fragment factories as their parent.
     */
    private final ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl = this;

    /**
     * Wraps the activity given to the factory; every activity-level binding below is derived from
     * it.
     */
    private Provider<ContainerActivity> containerActivityProvider;

    private Provider<FragmentContainerBehavior> providesFragmentContainerBehaviorProvider;

    private Provider<ContainerActivityService> containerActivityServiceProvider;

    private Provider<IContainerActivityService> providesServiceProvider;

    /**
     * Wrapped in InstanceFactory, so the same MembersInjector comes back on every get; it reads
     * the cached container service whenever it injects.
     */
    private Provider<MembersInjector<ContainerViewModel>> containerViewModelMembersInjectorProvider;

    /**
     * Unscoped: each get returns a new factory object, which only stores the two component
     * references.
     */
    private Provider<ContainerActivityFragmentsModule_WebFragment.WebFragmentSubcomponent.Factory> webFragmentSubcomponentFactoryProvider;

    private Provider<ContainerActivityFragmentsModule_SplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<Activity> providesActivityProvider;

    private ContainerActivitySubcomponentImpl(PickerApplicationComponentImpl pickerApplicationComponentImpl,
        ContainerActivity containerActivityParam) {
      this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;

      initialize(containerActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContainerActivity containerActivityParam) {
      // Each factory stores the provider objects it receives at create time, so a provider must be
      // assigned before a later line passes it in; moving an assignment below its first use would
      // leave that factory holding null.
      this.containerActivityProvider = InstanceFactory.create(containerActivityParam);
      // DoubleCheck makes the behavior one instance per activity subcomponent. Both the container
      // service here and the splash service in SplashFragmentSubcomponentImpl receive this same
      // object, so they work on one shared behavior for the activity.
      this.providesFragmentContainerBehaviorProvider = DoubleCheck.provider(ContainerActivityDependenciesModule_ProvidesFragmentContainerBehaviorFactory.create(containerActivityProvider));
      // Unscoped, so each get would build a new ContainerActivityService, but in this file only
      // the cached provider on the next line reads it, and that provider computes its value once.
      this.containerActivityServiceProvider = ContainerActivityService_Factory.create(providesFragmentContainerBehaviorProvider);
      this.providesServiceProvider = DoubleCheck.provider(ContainerActivityDependenciesModule_ProvidesServiceFactory.create(containerActivityServiceProvider));
      // The injector keeps the cached service provider rather than a value, reading it each time
      // it fills a view model.
      this.containerViewModelMembersInjectorProvider = InstanceFactory.create(ContainerViewModel_MembersInjector.create(providesServiceProvider));
      // The anonymous provider closes over both component references, so a factory obtained later
      // still points at this activity's subcomponent and the shared root.
      this.webFragmentSubcomponentFactoryProvider = new Provider<ContainerActivityFragmentsModule_WebFragment.WebFragmentSubcomponent.Factory>() {
        @Override
        public ContainerActivityFragmentsModule_WebFragment.WebFragmentSubcomponent.Factory get() {
          return new WebFragmentSubcomponentFactory(pickerApplicationComponentImpl, containerActivitySubcomponentImpl);
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<ContainerActivityFragmentsModule_SplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public ContainerActivityFragmentsModule_SplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(pickerApplicationComponentImpl, containerActivitySubcomponentImpl);
        }
      };
      // The same activity exposed as the plain Activity type and cached; the web subcomponent
      // passes it to WebInterface.
      this.providesActivityProvider = DoubleCheck.provider(ContainerActivityDependenciesModule_ProvidesActivityFactory.create(containerActivityProvider));
    }

    @Override
    public void inject(ContainerActivity containerActivity) {
      injectContainerActivity(containerActivity);
    }

    /**
     * Builds a new dispatching injector on every call from the four-entry map below and an empty
     * map of string keys, so lookups use only the Class keys. The activity and both fragment types
     * each receive one of these as the injector for their children.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ContainerActivity injectContainerActivity(ContainerActivity instance) {
      // The activity receives three members: a MembersInjector that can fill further
      // ContainerViewModel instances, a view model already filled in, and the dispatching injector
      // for its fragments. Both view model paths read the same cached container service.
      ContainerActivity_MembersInjector.injectViewModelInjector(instance, containerViewModelMembersInjectorProvider.get());
      ContainerActivity_MembersInjector.injectViewModel(instance, containerViewModel());
      ContainerActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Four entries: the root's ContainerActivity and PickerFCMService factories plus this
      // activity's two fragment factories. Example: a WebFragment passed to the dispatching
      // injector looks up WebFragment.class here, gets a new WebFragmentSubcomponentFactory,
      // creates a subcomponent with it, and that subcomponent's inject runs injectWebFragment. The
      // raw Provider casts widen each typed factory provider to the map's value type.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(ContainerActivity.class, (Provider) pickerApplicationComponentImpl.containerActivitySubcomponentFactoryProvider).put(PickerFCMService.class, (Provider) pickerApplicationComponentImpl.pickerFCMServiceSubcomponentFactoryProvider).put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).build();
    }

    private ContainerViewModel injectContainerViewModel(ContainerViewModel instance) {
      // Reads the cached service, so every ContainerViewModel built within this activity
      // subcomponent shares one IContainerActivityService.
      ContainerViewModel_MembersInjector.injectContainerService(instance, providesServiceProvider.get());
      return instance;
    }

    private ContainerViewModel containerViewModel() {
      // A new view model on each call, filled before it is returned.
      return injectContainerViewModel(ContainerViewModel_Factory.newInstance());
    }

    /**
     * Fragment-level scope, one instance per injected WebFragment. DoubleCheck caches the extras,
     * URL, headers, JS prefix, JS interface, the three boolean flags and the web service once per
     * fragment, while WebInterface, WebViewClient, WebService and FCMTokenSyncHelper factories
     * build a new object on each get.
     */
    private static final class WebFragmentSubcomponentImpl implements ContainerActivityFragmentsModule_WebFragment.WebFragmentSubcomponent {
      private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

      private final ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl;

      /**
       * Self reference kept for symmetry with the other components; no code in this class reads
       * it.
       */
      private final WebFragmentSubcomponentImpl webFragmentSubcomponentImpl = this;

      private Provider<WebFragment> webFragmentProvider;

      private Provider<String> providesUrlProvider;

      private Provider<Map<String, String>> providesExtrasProvider;

      private Provider<Map<String, String>> providesHeadersProvider;

      private Provider<String> providesJSPrefixProvider;

      private Provider<FCMTokenSyncHelper> fCMTokenSyncHelperProvider;

      private Provider<WebInterface> webInterfaceProvider;

      /**
       * Typed as Object: the JS interface is passed on as a plain object built from a
       * WebInterface.
       */
      private Provider<Object> providesJSInterfaceProvider;

      private Provider<Boolean> providesJSEnabledProvider;

      private Provider<Boolean> providesDebugEnabledProvider;

      private Provider<Boolean> providesDomStorageEnabledProvider;

      private Provider<WebViewClient> webViewClientProvider;

      private Provider<WebService> webServiceProvider;

      private Provider<IWebService> providesServiceProvider;

      private Provider<MembersInjector<WebViewModel>> webViewModelMembersInjectorProvider;

      private WebFragmentSubcomponentImpl(PickerApplicationComponentImpl pickerApplicationComponentImpl,
          ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl,
          WebFragment webFragmentParam) {
        this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;
        this.containerActivitySubcomponentImpl = containerActivitySubcomponentImpl;

        initialize(webFragmentParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final WebFragment webFragmentParam) {
        // Extras are derived from the parent's ContainerActivity and the URL from the extras, so
        // extras must be assigned first. On the first providesUrlProvider.get(), DoubleCheck
        // computes the extras once, then the URL from them, and both values are reused for the
        // rest of this fragment's subcomponent.
        this.providesExtrasProvider = DoubleCheck.provider(WebModule_ProvidesExtrasFactory.create(containerActivitySubcomponentImpl.containerActivityProvider));
        this.providesUrlProvider = DoubleCheck.provider(WebModule_ProvidesUrlFactory.create(providesExtrasProvider));
        this.webFragmentProvider = InstanceFactory.create(webFragmentParam);
        // Headers combine the root context, device ID config and TID config with this fragment
        // instance, and are computed once per fragment subcomponent.
        this.providesHeadersProvider = DoubleCheck.provider(WebModule_ProvidesHeadersFactory.create(pickerApplicationComponentImpl.providesContextProvider, pickerApplicationComponentImpl.providesDeviceIDProvider, pickerApplicationComponentImpl.providesTIDProvider, webFragmentProvider));
        this.providesJSPrefixProvider = DoubleCheck.provider(WebModule_ProvidesJSPrefixFactory.create());
        // The helper reads three cached root configs: TID, the token-sync flag and the FCM token.
        // The provider is unscoped, but here only WebInterface construction reads it, and that
        // happens once because the JS interface above it is cached.
        this.fCMTokenSyncHelperProvider = FCMTokenSyncHelper_Factory.create(pickerApplicationComponentImpl.providesTIDProvider, pickerApplicationComponentImpl.providesFCMTokenSyncProvider, pickerApplicationComponentImpl.providesFCMTokenProvider);
        // WebInterface takes a sync helper, the root's shared preferences and the activity as a
        // plain Activity from the parent subcomponent.
        this.webInterfaceProvider = WebInterface_Factory.create(fCMTokenSyncHelperProvider, pickerApplicationComponentImpl.providesSharedPreferencesProvider, containerActivitySubcomponentImpl.providesActivityProvider);
        this.providesJSInterfaceProvider = DoubleCheck.provider(WebModule_ProvidesJSInterfaceFactory.create(webInterfaceProvider));
        this.providesJSEnabledProvider = DoubleCheck.provider(WebModule_ProvidesJSEnabledFactory.create());
        this.providesDebugEnabledProvider = DoubleCheck.provider(WebModule_ProvidesDebugEnabledFactory.create());
        this.providesDomStorageEnabledProvider = DoubleCheck.provider(WebModule_ProvidesDomStorageEnabledFactory.create());
        // Used only by the MembersInjector on the last line of initialize; direct view model
        // construction goes through webViewClient() instead, which builds a client from the same
        // two cached values.
        this.webViewClientProvider = WebViewClient_Factory.create(pickerApplicationComponentImpl.providesContextProvider, pickerApplicationComponentImpl.providesSharedPreferencesProvider);
        this.webServiceProvider = WebService_Factory.create(webFragmentProvider);
        this.providesServiceProvider = DoubleCheck.provider(WebModule_ProvidesServiceFactory.create(webServiceProvider));
        // The MembersInjector stores these nine providers, so a WebViewModel filled through it
        // later receives the same cached URL, headers, flags and service as the one built by
        // webViewModel(), but a new WebViewClient, because that provider is unscoped.
        this.webViewModelMembersInjectorProvider = InstanceFactory.create(WebViewModel_MembersInjector.create(providesUrlProvider, providesHeadersProvider, providesJSPrefixProvider, providesJSInterfaceProvider, providesJSEnabledProvider, providesDebugEnabledProvider, providesDomStorageEnabledProvider, webViewClientProvider, providesServiceProvider));
      }

      @Override
      public void inject(WebFragment webFragment) {
        injectWebFragment(webFragment);
      }

      private WebFragment injectWebFragment(WebFragment instance) {
        // Child fragments are dispatched through the activity's four-entry injector, so a nested
        // WebFragment or SplashFragment gets a subcomponent of its own.
        WebFragment_MembersInjector.injectChildFragmentInjector(instance, containerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        WebFragment_MembersInjector.injectViewModel(instance, webViewModel());
        WebFragment_MembersInjector.injectViewModelInjector(instance, webViewModelMembersInjectorProvider.get());
        return instance;
      }

      /**
       * Fills nine members; every value except the WebViewClient comes from a cached provider, so
       * repeated calls within one fragment subcomponent share those values.
       */
      private WebViewModel injectWebViewModel(WebViewModel instance) {
        WebViewModel_MembersInjector.injectUrl(instance, providesUrlProvider.get());
        WebViewModel_MembersInjector.injectHeaders(instance, providesHeadersProvider.get());
        WebViewModel_MembersInjector.injectJsPrefix(instance, providesJSPrefixProvider.get());
        WebViewModel_MembersInjector.injectJsInterface(instance, providesJSInterfaceProvider.get());
        WebViewModel_MembersInjector.injectJsEnabled(instance, providesJSEnabledProvider.get());
        WebViewModel_MembersInjector.injectDebugEnabled(instance, providesDebugEnabledProvider.get());
        WebViewModel_MembersInjector.injectDomStorageEnabled(instance, providesDomStorageEnabledProvider.get());
        WebViewModel_MembersInjector.injectWebViewClient(instance, webViewClient());
        WebViewModel_MembersInjector.injectService(instance, providesServiceProvider.get());
        return instance;
      }

      private WebViewClient webViewClient() {
        // Builds the client with new from the cached context and preferences, giving each view
        // model its own client.
        return new WebViewClient(pickerApplicationComponentImpl.providesContextProvider.get(), pickerApplicationComponentImpl.providesSharedPreferencesProvider.get());
      }

      private WebViewModel webViewModel() {
        // A new view model per call, fully filled before the fragment receives it.
        return injectWebViewModel(WebViewModel_Factory.newInstance());
      }
    }

    /**
     * Fragment-level scope, one instance per injected SplashFragment. It caches the fragment as
     * Fragment, its RxPermissions and the splash service, and builds SplashService from root,
     * activity and fragment bindings together.
     */
    private static final class SplashFragmentSubcomponentImpl implements ContainerActivityFragmentsModule_SplashFragment.SplashFragmentSubcomponent {
      private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

      private final ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl;

      private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

      private Provider<SplashFragment> splashFragmentProvider;

      private Provider<Fragment> providesFragmentProvider;

      private Provider<RxPermissions> providesRxPermissionsProvider;

      private Provider<SplashService> splashServiceProvider;

      private Provider<ISplashService> providesServiceProvider;

      private Provider<MembersInjector<SplashViewModel>> splashViewModelMembersInjectorProvider;

      private SplashFragmentSubcomponentImpl(PickerApplicationComponentImpl pickerApplicationComponentImpl,
          ContainerActivitySubcomponentImpl containerActivitySubcomponentImpl,
          SplashFragment splashFragmentParam) {
        this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;
        this.containerActivitySubcomponentImpl = containerActivitySubcomponentImpl;

        initialize(splashFragmentParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SplashFragment splashFragmentParam) {
        this.splashFragmentProvider = InstanceFactory.create(splashFragmentParam);
        // The same SplashFragment instance feeds both the Fragment binding and RxPermissions, each
        // computed once for this subcomponent.
        this.providesFragmentProvider = DoubleCheck.provider(SplashModule_ProvidesFragmentFactory.create(splashFragmentProvider));
        this.providesRxPermissionsProvider = DoubleCheck.provider(SplashModule_ProvidesRxPermissionsFactory.create(splashFragmentProvider));
        // Six inputs from three levels: root (context, location source, location manager),
        // activity (FragmentContainerBehavior) and this fragment (Fragment, RxPermissions). The
        // root assigns its location providers last in its initialize, which still completes before
        // any splash subcomponent can be created.
        this.splashServiceProvider = SplashService_Factory.create(pickerApplicationComponentImpl.providesContextProvider, pickerApplicationComponentImpl.providesLocationProvider, providesFragmentProvider, pickerApplicationComponentImpl.providesLocationManagerProvider, containerActivitySubcomponentImpl.providesFragmentContainerBehaviorProvider, providesRxPermissionsProvider);
        // Cached, so the splash view model and anything filled through the MembersInjector share
        // one ISplashService.
        this.providesServiceProvider = DoubleCheck.provider(SplashModule_ProvidesServiceFactory.create(splashServiceProvider));
        this.splashViewModelMembersInjectorProvider = InstanceFactory.create(SplashViewModel_MembersInjector.create(providesServiceProvider));
      }

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
      }

      private SplashFragment injectSplashFragment(SplashFragment instance) {
        // View model first, then the injector for further view models, then the activity's child
        // injector; this order differs from the web fragment's, and each call sets an independent
        // member.
        SplashFragment_MembersInjector.injectViewModel(instance, splashViewModel());
        SplashFragment_MembersInjector.injectViewModelInjector(instance, splashViewModelMembersInjectorProvider.get());
        SplashFragment_MembersInjector.injectChildFragmentInjector(instance, containerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
        SplashViewModel_MembersInjector.injectService(instance, providesServiceProvider.get());
        return instance;
      }

      private SplashViewModel splashViewModel() {
        // A new view model per call, filled with the cached splash service.
        return injectSplashViewModel(SplashViewModel_Factory.newInstance());
      }
    }
  }

  /**
   * Holds no per-service state: the constructor does not store the service parameter, and each
   * injection builds a new FCMTokenSyncHelper from the root's cached configs.
   */
  private static final class PickerFCMServiceSubcomponentImpl implements ServiceBindingModule_FcmMessagingService.PickerFCMServiceSubcomponent {
    private final PickerApplicationComponentImpl pickerApplicationComponentImpl;

    private final PickerFCMServiceSubcomponentImpl pickerFCMServiceSubcomponentImpl = this;

    private PickerFCMServiceSubcomponentImpl(PickerApplicationComponentImpl pickerApplicationComponentImpl,
        PickerFCMService pickerFCMServiceParam) {
      this.pickerApplicationComponentImpl = pickerApplicationComponentImpl;


    }

    @Override
    public void inject(PickerFCMService pickerFCMService) {
      injectPickerFCMService(pickerFCMService);
    }

    private PickerFCMService injectPickerFCMService(PickerFCMService instance) {
      // The helper is created fresh for every service instance injected.
      PickerFCMService_MembersInjector.injectFcmTokenSyncHelper(instance, fCMTokenSyncHelper());
      return instance;
    }

    private FCMTokenSyncHelper fCMTokenSyncHelper() {
      // Calls get on three cached root providers, so every helper built here shares the same TID,
      // sync-flag and token config objects with the helpers built in web subcomponents.
      return new FCMTokenSyncHelper(pickerApplicationComponentImpl.providesTIDProvider.get(), pickerApplicationComponentImpl.providesFCMTokenSyncProvider.get(), pickerApplicationComponentImpl.providesFCMTokenProvider.get());
    }
  }

  /**
   * Application scope, created once per build call with the seed application. Its DoubleCheck
   * providers are the singletons of this component, and child subcomponents read its provider
   * fields directly rather than through accessor methods.
   */
  private static final class PickerApplicationComponentImpl implements PickerApplicationComponent {
    /**
     * Self reference captured by the anonymous factory providers in initialize.
     */
    private final PickerApplicationComponentImpl pickerApplicationComponentImpl = this;

    private Provider<ActivityBindingModule_ContainerActivity.ContainerActivitySubcomponent.Factory> containerActivitySubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_FcmMessagingService.PickerFCMServiceSubcomponent.Factory> pickerFCMServiceSubcomponentFactoryProvider;

    private Provider<TIDInterceptor> tIDInterceptorProvider;

    private Provider<TIDConfig> tIDConfigProvider;

    /**
     * Cached TID config shared by the TID interceptor, web headers and every FCMTokenSyncHelper.
     */
    private Provider<Config<String>> providesTIDProvider;

    private Provider<PickerApplication> seedInstanceProvider;

    private Provider<Context> providesContextProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<List<Interceptor>> providesInterceptorsProvider;

    private Provider<CertificatePinner> providesCertificatePinnerProvider;

    /**
     * Cached client built from the interceptor list and the certificate pinner; Retrofit is built
     * from it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<TokenSyncAPI> providesTokenSyncAPIProvider;

    private Provider<Transformer<Response<Object>, Integer>> providesTransformerProvider;

    private Provider<Transformer<Throwable, Integer>> providesErrorTransformerProvider;

    private Provider<Logger> providesLoggerProvider;

    private Provider<FCMTokenSyncManager> fCMTokenSyncManagerProvider;

    private Provider<DeviceIdConfig> deviceIdConfigProvider;

    private Provider<Config<String>> providesDeviceIDProvider;

    private Provider<FCMTokenConfig> fCMTokenConfigProvider;

    private Provider<Config<String>> providesFCMTokenProvider;

    private Provider<FCMTokenSyncConfig> fCMTokenSyncConfigProvider;

    /**
     * Cached boolean config for the token-sync flag, read by the sync helpers and the sync worker
     * factory.
     */
    private Provider<Config<Boolean>> providesFCMTokenSyncProvider;

    /**
     * Unscoped; reached only through the worker map, so each workerFactory call obtains a new
     * assisted factory whenever that map entry is read.
     */
    private Provider<FCMTokenSyncWorker_AssistedFactory> fCMTokenSyncWorker_AssistedFactoryProvider;

    private Provider<AnalyticsDataSyncWorker_AssistedFactory> analyticsDataSyncWorker_AssistedFactoryProvider;

    private Provider<LocationManager> providesLocationManagerProvider;

    private Provider<LocationSource> providesLocationProvider;

    private PickerApplicationComponentImpl(PickerApplication seedInstanceParam) {

      initialize(seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PickerApplication seedInstanceParam) {
      // Factory providers for the two root-level injection targets; each get makes a new factory,
      // and each factory makes a new subcomponent on create.
      this.containerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContainerActivity.ContainerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ContainerActivity.ContainerActivitySubcomponent.Factory get() {
          return new ContainerActivitySubcomponentFactory(pickerApplicationComponentImpl);
        }
      };
      this.pickerFCMServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_FcmMessagingService.PickerFCMServiceSubcomponent.Factory>() {
        @Override
        public ServiceBindingModule_FcmMessagingService.PickerFCMServiceSubcomponent.Factory get() {
          return new PickerFCMServiceSubcomponentFactory(pickerApplicationComponentImpl);
        }
      };
      // The seed instance is the base of the graph: context, logger, location source and location
      // manager are all built from it. The raw Provider casts bypass generic type checks on those
      // arguments, which is why initialize suppresses unchecked warnings.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.providesContextProvider = DoubleCheck.provider(ApplicationModule_Dependencies_ProvidesContextFactory.create((Provider) seedInstanceProvider));
      // Preferences depend only on the cached context and are cached themselves; the TID, device
      // ID, FCM token and sync configs all read from them.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(UtilityModule_ProvidesSharedPreferencesFactory.create(providesContextProvider));
      this.tIDConfigProvider = TIDConfig_Factory.create(providesSharedPreferencesProvider);
      this.providesTIDProvider = DoubleCheck.provider(ConfigModule_ProvidesTIDProviderFactory.create(tIDConfigProvider));
      this.tIDInterceptorProvider = TIDInterceptor_Factory.create(providesTIDProvider);
      // Network chain: the TID config feeds the TID interceptor, which joins a user agent
      // interceptor in the cached list; that list and the pinner build the OkHttp client, which
      // builds Retrofit, which builds TokenSyncAPI. The first get on the API provider builds every
      // cached link once, and later gets reuse them.
      this.providesInterceptorsProvider = DoubleCheck.provider(NetworkModule_ProvidesInterceptorsFactory.create(tIDInterceptorProvider, UserAgentInterceptor_Factory.create()));
      this.providesCertificatePinnerProvider = DoubleCheck.provider(CertificatePinner_Factory.create());
      this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClient_Factory.create(providesInterceptorsProvider, providesCertificatePinnerProvider));
      this.providesRetrofitProvider = DoubleCheck.provider(Retrofit_Factory.create(provideOkHttpClientProvider));
      this.providesTokenSyncAPIProvider = DoubleCheck.provider(TokenSyncAPI_Factory.create(providesRetrofitProvider));
      // Response and error transformers are cached once each and passed to the sync manager.
      this.providesTransformerProvider = DoubleCheck.provider(ResponseTransformer_Factory.create(ResponseTransformers.create()));
      this.providesErrorTransformerProvider = DoubleCheck.provider(ErrorTransformer_Factory.create(ErrorTransformers.create()));
      this.providesLoggerProvider = DoubleCheck.provider(UtilityModule_ProvidesLoggerFactory.create((Provider) seedInstanceProvider));
      // Unscoped: each get yields a new FCMTokenSyncManager, though every one shares the same
      // cached API, transformers and logger.
      this.fCMTokenSyncManagerProvider = FCMTokenSyncManager_Factory.create(providesTokenSyncAPIProvider, providesTransformerProvider, providesErrorTransformerProvider, providesLoggerProvider);
      this.deviceIdConfigProvider = DeviceIdConfig_Factory.create(providesContextProvider, providesSharedPreferencesProvider);
      // Device ID config is built from context and preferences and cached; the web headers read it
      // too.
      this.providesDeviceIDProvider = DoubleCheck.provider(ConfigModule_ProvidesDeviceIDProviderFactory.create(deviceIdConfigProvider));
      this.fCMTokenConfigProvider = FCMTokenConfig_Factory.create(providesSharedPreferencesProvider);
      this.providesFCMTokenProvider = DoubleCheck.provider(ConfigModule_ProvidesFCMTokenProviderFactory.create(fCMTokenConfigProvider));
      this.fCMTokenSyncConfigProvider = FCMTokenSyncConfig_Factory.create(providesSharedPreferencesProvider);
      this.providesFCMTokenSyncProvider = DoubleCheck.provider(ConfigModule_ProvidesFCMTokenSyncProviderFactory.create(fCMTokenSyncConfigProvider));
      // The sync worker's assisted factory takes five providers; all but the sync manager provider
      // are cached.
      this.fCMTokenSyncWorker_AssistedFactoryProvider = FCMTokenSyncWorker_AssistedFactory_Factory.create(fCMTokenSyncManagerProvider, providesDeviceIDProvider, providesFCMTokenProvider, providesFCMTokenSyncProvider, providesLoggerProvider);
      // The analytics worker's assisted factory depends only on the cached logger.
      this.analyticsDataSyncWorker_AssistedFactoryProvider = AnalyticsDataSyncWorker_AssistedFactory_Factory.create(providesLoggerProvider);
      // Assigned last, yet always before use, because the only readers, splash subcomponents, are
      // created after this constructor returns.
      this.providesLocationProvider = DoubleCheck.provider(UtilityModule_ProvidesLocationProviderFactory.create((Provider) seedInstanceProvider));
      this.providesLocationManagerProvider = DoubleCheck.provider(UtilityModule_ProvidesLocationManagerFactory.create((Provider) seedInstanceProvider));
    }

    @Override
    public void inject(PickerApplication pickerApplication) {
      injectPickerApplication(pickerApplication);
    }

    /**
     * Returns a new CustomWorkerFactory on each call, backed by a freshly built two-entry map from
     * worker class to assisted factory provider.
     */
    @Override
    public CustomWorkerFactory workerFactory() {
      return new CustomWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    private PickerApplication injectPickerApplication(PickerApplication instance) {
      // The application receives an injector that knows only ContainerActivity and
      // PickerFCMService; fragments are dispatched later through each activity's own four-entry
      // injector.
      PickerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector per call, with an empty map of string keys, so only the Class keys below
      // take part in lookups.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Two entries only; a class such as WebFragment has no factory at this level and is handled
      // by the activity subcomponent's map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(PickerFCMService.class, (Provider) pickerFCMServiceSubcomponentFactoryProvider).build();
    }

    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      // Two workers are mapped: FCMTokenSyncWorker to its assisted factory over the sync manager,
      // configs and logger, and AnalyticsDataSyncWorker to one over the logger alone. The raw
      // casts widen each assisted factory provider to Provider of ChildWorkerFactory.
      return MapBuilder.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>newMapBuilder(2).put(FCMTokenSyncWorker.class, (Provider) fCMTokenSyncWorker_AssistedFactoryProvider).put(AnalyticsDataSyncWorker.class, (Provider) analyticsDataSyncWorker_AssistedFactoryProvider).build();
    }
  }
}

/*
 * Builds and holds the dependency graph for one Application, then hands out injectors that fill
 * the fields of MainActivity and its fragments. AppComponent's constructor creates one provider
 * per shared service, most wrapped in dagger.internal.DoubleCheck, so the service is created on
 * the first get() and reused afterwards. MainActivityComponent is an inner class and reads those
 * providers through AppComponent.this. Each fragment component is an inner class of
 * MainActivityComponent and reaches both levels. Control runs from a builder's create call, which
 * rejects null, to a new component whose inject method assigns the target's fields. Root providers
 * must be assigned in dependency order, because each factory keeps the provider references it is
 * given at construction.
 */
package app.di2;

import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerFactory;
import app.analytics.AppSettings;
import app.analytics.AppSettingsFactory;
import app.analytics.DateFormatter;
import app.analytics.DateFormatterFactory;
import app.analytics.HelperFactory;
import app.analytics.PrefsStore;
import app.analytics.PrefsStoreFactory;
import app.analytics.ScreenBounds;
import app.local.LocalDataManager;
import app.local.LocalDataManagerFactory;
import app.remote.BaseUrl;
import app.remote.BaseUrlFactory;
import app.remote.ApiService;
import app.repository.DataRepository;
import app.repository.DataRepositoryFactory;
import app.di.ViewModelFactory;
import app.di.modules.ActivationFragmentSubcomponent;
import app.di.modules.AnalyticsFactory;
import app.di.modules.AndroidModule;
import app.di.modules.ApiFactory;
import app.di.modules.ArchiveFragmentSubcomponent;
import app.di.modules.AroundMeFragmentSubcomponent;
import app.di.modules.BestShotsFragmentSubcomponent;
import app.di.modules.CameraFragmentSubcomponent;
import app.di.modules.ClientFactory;
import app.di.modules.CompareFragmentSubcomponent;
import app.di.modules.ContextFactory;
import app.di.modules.DefaultPreferencesFactory;
import app.di.modules.DetailsFragmentSubcomponent;
import app.di.modules.FiltersFragmentSubcomponent;
import app.di.modules.GeneralFragmentSubcomponent;
import app.di.modules.GsonFactory;
import app.di.modules.LegalFragmentSubcomponent;
import app.di.modules.MainActivitySubcomponent;
import app.di.modules.MainFragmentSubcomponent;
import app.di.modules.MapFragmentSubcomponent;
import app.di.modules.MonthFragmentSubcomponent;
import app.di.modules.NetworkModule;
import app.di.modules.OkHttpClientFactory;
import app.di.modules.PreferencesFactory;
import app.di.modules.ResourcesFactory;
import app.di.modules.RetrofitFactory;
import app.di.modules.SettingsFragmentSubcomponent;
import app.di.modules.SplashFragmentSubcomponent;
import app.di.modules.WeatherFragmentSubcomponent;
import app.image.ImageLoader;
import app.camera.state.CameraTimeViewModel;
import app.camera.state.CameraTimeViewModelFactory;
import i.a.a.a.activation.ActivationViewModel;
import i.a.a.a.activation.ActivationViewModelFactory;
import app.archive.ArchiveViewModel;
import app.archive.ArchiveViewModelFactory;
import app.archive.month.MonthFragment;
import app.archive.month.TimelineAdapterFactory;
import app.ui.aroundme.AroundMeViewModel;
import app.ui.aroundme.AroundMeViewModelFactory;
import app.ui.bestshots.BestShotsViewModelFactory;
import bestshots.list.BestShotAdapter;
import app.camera.tiles.CameraPresenterFactory;
import app.camera.tiles.CameraViewModel;
import app.camera.tiles.HotspotManager;
import app.camera.tiles.HotspotManagerFactory;
import app.camera.tiles.LanguageManager;
import app.camera.tiles.LanguageManagerFactory;
import app.camera.tiles.LogoRotator;
import app.camera.tiles.LogoRotatorFactory;
import app.camera.tiles.TileRenderer;
import app.compare.CompareViewModel;
import app.compare.CompareViewModelFactory;
import i.a.a.a.details.DetailsViewModelProvider;
import i.a.a.a.filters.FiltersViewModel;
import i.a.a.a.filters.FiltersViewModelProvider;
import app.main.listeners.MainViewModelProvider;
import app.main.listeners.SearchViewModel;
import ui.map.MapViewModel;
import ui.map.MapViewModelFactory;
import app.settings.SettingsViewModelProvider;
import app.settings.general.GeneralViewModel;
import app.settings.general.GeneralViewModelFactory;
import app.legal.LegalViewModel;
import app.legal.LegalViewModelFactory;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelFactory;
import app.weather.ui.WeatherViewModel;
import app.weather.ui.WeatherViewModelFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lorbera.roundshot.ui.MainActivity;
import com.lorbera.roundshot.ui.activation.ActivationFragment;
import com.lorbera.roundshot.ui.archive.ArchiveFragment;
import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;
import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.compare.CompareFragment;
import com.lorbera.roundshot.ui.filters.FiltersFragment;
import com.lorbera.roundshot.ui.hotspotdetails.DetailsFragment;
import com.lorbera.roundshot.ui.main.MainFragment;
import com.lorbera.roundshot.ui.map.MapFragment;
import com.lorbera.roundshot.ui.settings.SettingsFragment;
import com.lorbera.roundshot.ui.settings.general.GeneralFragment;
import com.lorbera.roundshot.ui.settings.legal.LegalFragment;
import com.lorbera.roundshot.ui.splash.SplashFragment;
import com.lorbera.roundshot.ui.weather.WeatherFragment;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide providers as public fields. The constructor assigns each of them, and
 * the nested components and the factories that took them as arguments then read them.
 */
public final class AppComponent implements ComponentBuilder {
	/**
	 * A field initializer sets this, and Java runs field initializers before the constructor body.
	 * So it already exists when the constructor starts and whenever mainActivityInjectors or
	 * fragmentInjector hands it out. It receives this before construction has finished.
	 */
	public javax.inject.Provider<MainActivitySubcomponent.Builder> mainActivityInjectorProvider = new MainActivityBuilderProvider(this);
	/**
	 * AnalyticsFactory, DefaultPreferencesFactory, ContextFactory, PreferencesFactory and
	 * ResourcesFactory all take this provider. That is why it is the first provider the
	 * constructor assigns.
	 */
	public javax.inject.Provider<Application> application;
	public javax.inject.Provider<FirebaseAnalytics> firebaseAnalytics;
	/**
	 * Feeds appSettings. The separate SharedPreferences provider defaultPreferences comes from a
	 * different factory and, in this file, feeds only the splash PrefsStore.
	 */
	public javax.inject.Provider<SharedPreferences> sharedPreferences;
	public javax.inject.Provider<AppSettings> appSettings;
	/**
	 * Yields the AnalyticsTracker that each fragment's analyticsHelper receives.
	 */
	public javax.inject.Provider<AnalyticsTracker> analyticsTracker;
	public javax.inject.Provider<Gson> gson;
	/**
	 * Shared by retrofit and by the ImageLoader that ClientFactory builds. Both therefore use one
	 * OkHttpClient once it has been created.
	 */
	public javax.inject.Provider<OkHttpClient> okHttpClient;
	/**
	 * Derived from application through androidModule. baseUrl, imageLoader, dateFormatter,
	 * hotspotManager and screenBounds are all built from it.
	 */
	public javax.inject.Provider<Context> context;
	public javax.inject.Provider<BaseUrl> baseUrl;
	public javax.inject.Provider<Retrofit> retrofit;
	public javax.inject.Provider<ApiService> apiService;
	public javax.inject.Provider<LocalDataManager> localDataManager;
	public javax.inject.Provider<LanguageManager> languageManager;
	/**
	 * Handed to several view-model factories after a cast to raw javax.inject.Provider at each
	 * call site, so those arguments skip the generic type check.
	 */
	public javax.inject.Provider<DataRepository> roundshotRepository;
	public javax.inject.Provider<SharedPreferences> defaultPreferences;
	public javax.inject.Provider<Resources> resources;
	/**
	 * ClientFactory builds this from okHttpClient and context. Both TileRenderer construction
	 * sites below call get() on it, so every renderer shares one ImageLoader.
	 */
	public javax.inject.Provider<ImageLoader> imageLoader;
	public javax.inject.Provider<DateFormatter> dateFormatter;
	public javax.inject.Provider<LogoRotator> logoRotator;
	public javax.inject.Provider<HotspotManager> hotspotManager;
	/**
	 * Comes from HelperFactory over context. It is paired with imageLoader in each TileRenderer.
	 */
	public javax.inject.Provider<ScreenBounds> screenBounds;

	/**
	 * The two modules are not kept in fields. They are only passed to the factories built in this
	 * body.
	 */
	public AppComponent(AndroidModule androidModule, NetworkModule networkModule, Application instance, MainActivityBuilderProvider marker) {
		// Throws NullPointerException with this message before any provider exists, so a null
		// Application never reaches a factory.
		Preconditions.checkNotNull(instance, "instance cannot be null");
		// InstanceFactory returns the same given Application on each get(). Nothing is created
		// lazily, so no DoubleCheck wrapper is used here.
		application = dagger.internal.InstanceFactory.create(instance);
		// DoubleCheck.provider memoizes. The first get() runs AnalyticsFactory, and later get()
		// calls return that same FirebaseAnalytics. Every field below that is wrapped this way
		// behaves like this.
		firebaseAnalytics = dagger.internal.DoubleCheck.provider(new AnalyticsFactory(androidModule, application));
		// Must be assigned before appSettings, whose factory takes this field's current value. An
		// unassigned field would hand it null.
		sharedPreferences = dagger.internal.DoubleCheck.provider(new DefaultPreferencesFactory(androidModule, application));
		// Unlike most neighbours, this is the AppSettingsFactory itself and is not passed through
		// dagger.internal.DoubleCheck.provider. analyticsTracker, localDataManager and the
		// view-model factories hold this factory object directly.
		appSettings = new AppSettingsFactory(sharedPreferences);
		// Needs both firebaseAnalytics and appSettings, so it must stay after both
		// assignments.
		analyticsTracker = dagger.internal.DoubleCheck.provider(new AnalyticsTrackerFactory(firebaseAnalytics, appSettings));
		// gson and okHttpClient need only networkModule. They just have to come before retrofit
		// and imageLoader, which take them.
		gson = dagger.internal.DoubleCheck.provider(new GsonFactory(networkModule));
		okHttpClient = dagger.internal.DoubleCheck.provider(new OkHttpClientFactory(networkModule));
		// Must precede baseUrl and the later context-based providers. Each of their factories
		// takes the value this field holds at that moment.
		context = dagger.internal.DoubleCheck.provider(new ContextFactory(androidModule, application));
		baseUrl = dagger.internal.DoubleCheck.provider(new BaseUrlFactory(context));
		// Retrofit is assembled from gson, okHttpClient and baseUrl; all three must already be
		// set.
		retrofit = dagger.internal.DoubleCheck.provider(new RetrofitFactory(networkModule, gson, okHttpClient, baseUrl));
		// Wraps retrofit, so the ApiService is created only when something first asks for it, and
		// then once.
		apiService = dagger.internal.DoubleCheck.provider(new ApiFactory(networkModule, retrofit));
		// Built over appSettings, which is assigned near the top of this constructor.
		localDataManager = dagger.internal.DoubleCheck.provider(new LocalDataManagerFactory(appSettings));
		// LanguageManagerFactory.instance is a static factory. Wrapping it here gives this
		// component a single LanguageManager that roundshotRepository, logoRotator and several
		// view models share.
		languageManager = dagger.internal.DoubleCheck.provider(LanguageManagerFactory.instance);
		// Last of the network chain. It depends on apiService, localDataManager and languageManager,
		// so it must come after all three.
		roundshotRepository = dagger.internal.DoubleCheck.provider(new DataRepositoryFactory(apiService, localDataManager, languageManager));
		// A second SharedPreferences provider, independent of sharedPreferences above. In this
		// file the splash components are its only readers.
		defaultPreferences = dagger.internal.DoubleCheck.provider(new PreferencesFactory(androidModule, application));
		resources = dagger.internal.DoubleCheck.provider(new ResourcesFactory(androidModule, application));
		// ClientFactory yields the ImageLoader. It needs okHttpClient and context, both already
		// assigned.
		imageLoader = dagger.internal.DoubleCheck.provider(new ClientFactory(networkModule, okHttpClient, context));
		// The one DateFormatter reused by the compare and camera view-model factories and by each
		// BestShotAdapter.
		dateFormatter = dagger.internal.DoubleCheck.provider(new DateFormatterFactory(context));
		// Depends on languageManager, so it must stay below that assignment.
		logoRotator = dagger.internal.DoubleCheck.provider(new LogoRotatorFactory(languageManager));
		hotspotManager = dagger.internal.DoubleCheck.provider(new HotspotManagerFactory(context));
		screenBounds = dagger.internal.DoubleCheck.provider(new HelperFactory(context));
	}

	/**
	 * Returns an immutable single-entry map from MainActivity.class to the builder provider. The
	 * raw cast lets the Builder provider stand where a Provider of AndroidInjector.Factory is
	 * expected.
	 */
	public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> mainActivityInjectors() {
		return Collections.singletonMap(MainActivity.class, (javax.inject.Provider) mainActivityInjectorProvider);
	}

	/**
	 * Creates MainActivityComponent instances. As an inner class, every component it builds reads
	 * this AppComponent's providers.
	 */
	public final class MainActivityComponentBuilder implements MainActivitySubcomponent.Builder {
		public MainActivityComponentBuilder(MainActivityBuilderProvider marker) {
		}

		@Override
		public dagger.android.AndroidInjector create(MainActivity instance) {
			// The explicit check rejects a null activity. A non-MainActivity fails earlier, in the
			// generic bridge, with ClassCastException.
			MainActivity activity = instance;
			if (activity == null) {
				throw new NullPointerException();
			} else {
				// Each call creates a fresh MainActivityComponent. Activity instances therefore do
				// not share fragment builder providers, but they do share every root provider.
				return new AppComponent.MainActivityComponent(activity, null);
			}
		}
	}

	/**
	 * Per-activity component. Its sixteen builder providers are made once per component and reused
	 * by each fragmentInjector call. The fragment components are inner classes and read these
	 * providers through MainActivityComponent.this.
	 */
	public final class MainActivityComponent implements MainActivitySubcomponent {
		public javax.inject.Provider<MainFragmentSubcomponent.Builder> mainFragmentFactory;
		public javax.inject.Provider<SplashFragmentSubcomponent.Builder> splashFragmentFactory;
		public javax.inject.Provider<AroundMeFragmentSubcomponent.Builder> aroundMeFragmentFactory;
		public javax.inject.Provider<FiltersFragmentSubcomponent.Builder> filtersFragmentFactory;
		public javax.inject.Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentFactory;
		public javax.inject.Provider<GeneralFragmentSubcomponent.Builder> generalFragmentFactory;
		public javax.inject.Provider<LegalFragmentSubcomponent.Builder> legalFragmentFactory;
		public javax.inject.Provider<MapFragmentSubcomponent.Builder> mapFragmentFactory;
		public javax.inject.Provider<CameraFragmentSubcomponent.Builder> cameraFragmentFactory;
		public javax.inject.Provider<DetailsFragmentSubcomponent.Builder> detailsFragmentFactory;
		public javax.inject.Provider<ActivationFragmentSubcomponent.Builder> activationFragmentFactory;
		public javax.inject.Provider<BestShotsFragmentSubcomponent.Builder> bestShotsFragmentFactory;
		public javax.inject.Provider<ArchiveFragmentSubcomponent.Builder> archiveFragmentFactory;
		public javax.inject.Provider<MonthFragmentSubcomponent.Builder> monthFragmentFactory;
		public javax.inject.Provider<WeatherFragmentSubcomponent.Builder> weatherFragmentFactory;
		public javax.inject.Provider<CompareFragmentSubcomponent.Builder> compareFragmentFactory;

		/**
		 * Builds all sixteen builder providers eagerly, each given this component. The activity
		 * argument is not kept.
		 */
		public MainActivityComponent(MainActivity activity, MainActivityBuilderProvider marker) {
			mainFragmentFactory = new MainFragmentBuilderProvider(this);
			splashFragmentFactory = new SplashFragmentBuilderProvider(this);
			aroundMeFragmentFactory = new AroundMeFragmentBuilderProvider(this);
			filtersFragmentFactory = new FiltersFragmentBuilderProvider(this);
			settingsFragmentFactory = new SettingsFragmentBuilderProvider(this);
			generalFragmentFactory = new GeneralFragmentBuilderProvider(this);
			legalFragmentFactory = new LegalFragmentBuilderProvider(this);
			mapFragmentFactory = new MapFragmentBuilderProvider(this);
			cameraFragmentFactory = new CameraFragmentBuilderProvider(this);
			detailsFragmentFactory = new DetailsFragmentBuilderProvider(this);
			activationFragmentFactory = new ActivationFragmentBuilderProvider(this);
			bestShotsFragmentFactory = new BestShotsFragmentBuilderProvider(this);
			archiveFragmentFactory = new ArchiveFragmentBuilderProvider(this);
			monthFragmentFactory = new MonthFragmentBuilderProvider(this);
			weatherFragmentFactory = new WeatherFragmentBuilderProvider(this);
			compareFragmentFactory = new CompareFragmentBuilderProvider(this);
		}

		// Injector for fragments, keyed by the class of the injected instance.
		public final dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
			// Rebuilt on every call. It has seventeen entries, MainActivity plus the sixteen
			// fragment classes, which matches the expected size. The raw Map type lets values of
			// different generic types share one map.
			Map injectorsByClass = DaggerCollections.newLinkedHashMapWithExpectedSize(17);
			// Reuses the root's MainActivity provider, so this injector also has an entry for the
			// activity class.
			injectorsByClass.put(MainActivity.class, AppComponent.this.mainActivityInjectorProvider);
			injectorsByClass.put(MainFragment.class, mainFragmentFactory);
			injectorsByClass.put(SplashFragment.class, splashFragmentFactory);
			injectorsByClass.put(AroundMeFragment.class, aroundMeFragmentFactory);
			injectorsByClass.put(FiltersFragment.class, filtersFragmentFactory);
			injectorsByClass.put(SettingsFragment.class, settingsFragmentFactory);
			injectorsByClass.put(GeneralFragment.class, generalFragmentFactory);
			injectorsByClass.put(LegalFragment.class, legalFragmentFactory);
			injectorsByClass.put(MapFragment.class, mapFragmentFactory);
			injectorsByClass.put(CameraFragment.class, cameraFragmentFactory);
			injectorsByClass.put(DetailsFragment.class, detailsFragmentFactory);
			injectorsByClass.put(ActivationFragment.class, activationFragmentFactory);
			injectorsByClass.put(BestShotsFragment.class, bestShotsFragmentFactory);
			injectorsByClass.put(ArchiveFragment.class, archiveFragmentFactory);
			injectorsByClass.put(MonthFragment.class, monthFragmentFactory);
			injectorsByClass.put(WeatherFragment.class, weatherFragmentFactory);
			injectorsByClass.put(CompareFragment.class, compareFragmentFactory);
			// The map is never empty at this point, so the unmodifiable branch is the one taken.
			// Callers cannot modify the injector's table.
			Map injectors = injectorsByClass.size() != 0 ? Collections.unmodifiableMap(injectorsByClass) : Collections.emptyMap();
			// This second map is for injectors keyed by class-name strings, and none are
			// registered that way.
			Map emptyInjectors = Collections.emptyMap();
			// Returns a new DispatchingAndroidInjector on each call. The activity and each
			// fragment given a childFragmentInjector hold their own object, though all of them
			// draw on the same builder providers.
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectors, emptyInjectors);
		}

		/**
		 * Returns the ViewModelFactory for CameraTimeViewModel. Each call builds a new DoubleCheck
		 * wrapper and a new ViewModelFactory, so the activity and each fragment given this shared
		 * factory hold separate factory objects.
		 */
		public final ViewModelFactory<CameraTimeViewModel> serviceInjector() {
			javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(CameraTimeViewModelFactory.instance);
			return new ViewModelFactory<>(lazyProvider);
		}

		/**
		 * Fills the activity's two fields. Fragments reached through dispatchingAndroidInjector
		 * are then injected by the fragment components below.
		 */
		@Override
		public void inject(MainActivity instance) {
			MainActivity activity = (MainActivity) instance;
			activity.dispatchingAndroidInjector = this.fragmentInjector();
			activity.viewModelFactory = this.serviceInjector();
		}

		/**
		 * Each of the sixteen builder classes in this component has the same shape: an empty
		 * constructor, and a create method that rejects null and returns the matching component.
		 */
		public final class CompareFragmentComponentBuilder implements CompareFragmentSubcomponent.Builder {
			public CompareFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			/**
			 * As in every builder here, a null fragment reaches the explicit check, and a wrong
			 * type throws ClassCastException in the generic bridge.
			 */
			@Override
			public dagger.android.AndroidInjector create(CompareFragment instance) {
				CompareFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					// Creates a new component on each create call, so the view-model provider in
					// its constructor is rebuilt each time a compare fragment is injected.
					return new AppComponent.MainActivityComponent.CompareFragmentComponent(fragment, null);
				}
			}
		}

		/**
		 * Injects CompareFragment. It is the only component here that exposes a helper method,
		 * createTileRenderer, which inject calls twice.
		 */
		public final class CompareFragmentComponent implements CompareFragmentSubcomponent {
			public javax.inject.Provider<CompareViewModel> compareViewModelProvider;

			public CompareFragmentComponent(CompareFragment fragment, MainActivityBuilderProvider marker) {
				// Receives four root providers rather than their values: the repository,
				// imageLoader, appSettings and dateFormatter.
				compareViewModelProvider = new CompareViewModelFactory((javax.inject.Provider) AppComponent.this.roundshotRepository, AppComponent.this.imageLoader, AppComponent.this.appSettings, AppComponent.this.dateFormatter);
			}

			/**
			 * Each call returns a new TileRenderer. Its two get() calls create the shared
			 * ImageLoader and ScreenBounds if they do not exist yet.
			 */
			public final TileRenderer createTileRenderer() {
				return new TileRenderer(AppComponent.this.imageLoader.get(), AppComponent.this.screenBounds.get());
			}

			@Override
			public void inject(CompareFragment instance) {
				CompareFragment fragment = instance;
				// Every fragment component here reads the memoized analyticsTracker, so all of
				// them receive the same AnalyticsTracker instance within this AppComponent.
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				// A new DispatchingAndroidInjector for this fragment's children, built over the
				// same activity-level builder providers.
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				// A new wrapper on each inject. The CompareViewModel is created on the wrapper's
				// first get(), and later get() calls on that wrapper return it.
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(compareViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
				// This fragment's field for the CameraTimeViewModel factory is named
				// sharedViewModelInjectionFactory. Other fragments use sharedInjectionFactory.
				fragment.sharedViewModelInjectionFactory = MainActivityComponent.this.serviceInjector();
				// The two calls give two distinct renderers, so the left and right sides never
				// share a TileRenderer object, though they share the loader and screen bounds.
				fragment.tileManagerLeft = this.createTileRenderer();
				fragment.tileManagerRight = this.createTileRenderer();
			}
		}

		public final class WeatherFragmentComponentBuilder implements WeatherFragmentSubcomponent.Builder {
			public WeatherFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(WeatherFragment instance) {
				WeatherFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.WeatherFragmentComponent(fragment, null);
				}
			}
		}

		/**
		 * Injects WeatherFragment. Unlike most fragment components, its inject sets neither
		 * analyticsHelper nor childFragmentInjector.
		 */
		public final class WeatherFragmentComponent implements WeatherFragmentSubcomponent {
			public javax.inject.Provider<WeatherViewModel> weatherViewModelProvider;

			public WeatherFragmentComponent(WeatherFragment fragment, MainActivityBuilderProvider marker) {
				// appSettings is its only dependency.
				weatherViewModelProvider = new WeatherViewModelFactory(AppComponent.this.appSettings);
			}

			@Override
			public void inject(WeatherFragment instance) {
				WeatherFragment fragment = instance;
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(weatherViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class MonthFragmentComponentBuilder implements MonthFragmentSubcomponent.Builder {
			public MonthFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(MonthFragment instance) {
				MonthFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.MonthFragmentComponent(fragment);
				}
			}
		}

		/**
		 * Has no fields. The constructor keeps nothing from the fragment.
		 */
		public final class MonthFragmentComponent implements MonthFragmentSubcomponent {
			public MonthFragmentComponent(MonthFragment fragment) {
			}

			@Override
			public void inject(MonthFragment instance) {
				MonthFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				// TimelineAdapterFactory.INSTANCE is shared, but the DoubleCheck around it is new
				// on each inject, so what it memoizes is tied to this one injection.
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(TimelineAdapterFactory.INSTANCE);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		/**
		 * Declared before its builder, which Java allows. The builder still reaches it through the
		 * enclosing instance.
		 */
		public final class ArchiveFragmentComponent implements ArchiveFragmentSubcomponent {
			public javax.inject.Provider<ArchiveViewModel> archiveViewModelProvider;

			public ArchiveFragmentComponent(ArchiveFragment fragment, MainActivityBuilderProvider marker) {
				// The repository is the only dependency of the archive view model.
				archiveViewModelProvider = new ArchiveViewModelFactory((javax.inject.Provider) AppComponent.this.roundshotRepository);
			}

			@Override
			public void inject(ArchiveFragment instance) {
				ArchiveFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(archiveViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
				// Receives the CameraTimeViewModel factory, a new object from serviceInjector on
				// each inject.
				fragment.sharedInjectionFactory = MainActivityComponent.this.serviceInjector();
			}
		}

		public final class ArchiveFragmentComponentBuilder implements ArchiveFragmentSubcomponent.Builder {
			public ArchiveFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(ArchiveFragment instance) {
				ArchiveFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.ArchiveFragmentComponent(fragment, null);
				}
			}
		}

		public final class BestShotsFragmentComponentBuilder implements BestShotsFragmentSubcomponent.Builder {
			public BestShotsFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(BestShotsFragment instance) {
				BestShotsFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.BestShotsFragmentComponent(fragment);
				}
			}
		}

		/**
		 * Has no view-model provider field. The view-model factory is built inside inject from an
		 * already-resolved repository.
		 */
		public final class BestShotsFragmentComponent implements BestShotsFragmentSubcomponent {
			public BestShotsFragmentComponent(BestShotsFragment fragment) {
			}

			@Override
			public void inject(BestShotsFragment instance) {
				BestShotsFragment fragment = instance;
				// Calls roundshotRepository.get() during inject. The DataRepository is therefore
				// created at injection time if nothing has created it earlier. This component also
				// sets no analyticsHelper.
				fragment.viewModelInjectionFactory = new BestShotsViewModelFactory(AppComponent.this.roundshotRepository.get());
				fragment.sharedInjectionFactory = MainActivityComponent.this.serviceInjector();
				// A new adapter on each injection, formatting with the shared DateFormatter from
				// dateFormatter.
				fragment.bestShotsAdapter = new BestShotAdapter(AppComponent.this.dateFormatter.get());
			}
		}

		public final class ActivationFragmentComponentBuilder implements ActivationFragmentSubcomponent.Builder {
			public ActivationFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(ActivationFragment instance) {
				ActivationFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.ActivationFragmentComponent(fragment, null);
				}
			}
		}

		public final class ActivationFragmentComponent implements ActivationFragmentSubcomponent {
			public javax.inject.Provider<ActivationViewModel> activationViewModelProvider;

			public ActivationFragmentComponent(ActivationFragment fragment, MainActivityBuilderProvider marker) {
				// Passes the repository, localDataManager and languageManager providers. All three
				// are assigned in the root constructor before any activity component exists.
				activationViewModelProvider = new ActivationViewModelFactory((javax.inject.Provider) AppComponent.this.roundshotRepository, AppComponent.this.localDataManager, AppComponent.this.languageManager);
			}

			@Override
			public void inject(ActivationFragment instance) {
				ActivationFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(activationViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class DetailsFragmentComponentBuilder implements DetailsFragmentSubcomponent.Builder {
			public DetailsFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(DetailsFragment instance) {
				DetailsFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.DetailsFragmentComponent(fragment);
				}
			}
		}

		public final class DetailsFragmentComponent implements DetailsFragmentSubcomponent {
			public DetailsFragmentComponent(DetailsFragment fragment) {
			}

			@Override
			public void inject(DetailsFragment instance) {
				DetailsFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				// DetailsViewModelProvider.INSTANCE is wrapped anew on each inject. This
				// fragment's field is named viewModelFactory, not viewModelInjectionFactory.
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(DetailsViewModelProvider.INSTANCE);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class CameraFragmentComponentBuilder implements CameraFragmentSubcomponent.Builder {
			public CameraFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(CameraFragment instance) {
				CameraFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.CameraFragmentComponent(fragment, null);
				}
			}
		}

		public final class CameraFragmentComponent implements CameraFragmentSubcomponent {
			public javax.inject.Provider<CameraViewModel> cameraViewModelProvider;

			public CameraFragmentComponent(CameraFragment fragment, MainActivityBuilderProvider marker) {
				// The widest view model here takes eight root providers, among them
				// analyticsTracker as a provider, separate from the analyticsHelper value set in
				// inject.
				cameraViewModelProvider = new CameraPresenterFactory((javax.inject.Provider) AppComponent.this.roundshotRepository, AppComponent.this.imageLoader, AppComponent.this.dateFormatter, AppComponent.this.localDataManager, AppComponent.this.logoRotator, AppComponent.this.appSettings, AppComponent.this.analyticsTracker, AppComponent.this.languageManager);
			}

			@Override
			public void inject(CameraFragment instance) {
				CameraFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(cameraViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
				fragment.sharedInjectionFactory = MainActivityComponent.this.serviceInjector();
				// Resolves the shared HotspotManager at inject time, creating it on first use,
				// rather than leaving that to the fragment.
				fragment.hotspotsManager = AppComponent.this.hotspotManager.get();
				// Same construction as CompareFragmentComponent's helper.
				fragment.tileManager = new TileRenderer(AppComponent.this.imageLoader.get(), AppComponent.this.screenBounds.get());
			}
		}

		public final class MapFragmentComponentBuilder implements MapFragmentSubcomponent.Builder {
			public MapFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(MapFragment instance) {
				MapFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.MapFragmentComponent(fragment, null);
				}
			}
		}

		public final class MapFragmentComponent implements MapFragmentSubcomponent {
			public javax.inject.Provider<MapViewModel> mapViewModelProvider;

			public MapFragmentComponent(MapFragment fragment, MainActivityBuilderProvider marker) {
				// Depends only on localDataManager, as AroundMeFragmentComponent does.
				mapViewModelProvider = new MapViewModelFactory(AppComponent.this.localDataManager);
			}

			@Override
			public void inject(MapFragment instance) {
				MapFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(mapViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class LegalFragmentComponentBuilder implements LegalFragmentSubcomponent.Builder {
			public LegalFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(LegalFragment instance) {
				LegalFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.LegalFragmentComponent(fragment, null);
				}
			}
		}

		public final class LegalFragmentComponent implements LegalFragmentSubcomponent {
			public javax.inject.Provider<LegalViewModel> legalViewModelProvider;

			public LegalFragmentComponent(LegalFragment fragment, MainActivityBuilderProvider marker) {
				// Takes appSettings and analyticsTracker, the same pair GeneralFragmentComponent
				// uses.
				legalViewModelProvider = new LegalViewModelFactory(AppComponent.this.appSettings, AppComponent.this.analyticsTracker);
			}

			@Override
			public void inject(LegalFragment instance) {
				LegalFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(legalViewModelProvider);
				// Like the general, settings, details and splash fragments, this fragment names
				// its field viewModelFactory.
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class GeneralFragmentComponentBuilder implements GeneralFragmentSubcomponent.Builder {
			public GeneralFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(GeneralFragment instance) {
				GeneralFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.GeneralFragmentComponent(fragment, null);
				}
			}
		}

		public final class GeneralFragmentComponent implements GeneralFragmentSubcomponent {
			public javax.inject.Provider<GeneralViewModel> generalViewModelProvider;

			public GeneralFragmentComponent(GeneralFragment fragment, MainActivityBuilderProvider marker) {
				// Same two dependencies as the legal view model, each as its own factory instance.
				generalViewModelProvider = new GeneralViewModelFactory(AppComponent.this.appSettings, AppComponent.this.analyticsTracker);
			}

			@Override
			public void inject(GeneralFragment instance) {
				GeneralFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(generalViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class SettingsFragmentComponentBuilder implements SettingsFragmentSubcomponent.Builder {
			public SettingsFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(SettingsFragment instance) {
				SettingsFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.SettingsFragmentComponent(fragment);
				}
			}
		}

		/**
		 * No provider field. SettingsViewModelProvider.INSTANCE is wrapped inside inject.
		 */
		public final class SettingsFragmentComponent implements SettingsFragmentSubcomponent {
			public SettingsFragmentComponent(SettingsFragment fragment) {
			}

			@Override
			public void inject(SettingsFragment instance) {
				SettingsFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(SettingsViewModelProvider.INSTANCE);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class FiltersFragmentComponentBuilder implements FiltersFragmentSubcomponent.Builder {
			public FiltersFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(FiltersFragment instance) {
				FiltersFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.FiltersFragmentComponent(fragment, null);
				}
			}
		}

		public final class FiltersFragmentComponent implements FiltersFragmentSubcomponent {
			public javax.inject.Provider<FiltersViewModel> filtersViewModelProvider;

			public FiltersFragmentComponent(FiltersFragment fragment, MainActivityBuilderProvider marker) {
				// In this file, this factory is the only consumer of the resources provider.
				filtersViewModelProvider = new FiltersViewModelProvider(AppComponent.this.localDataManager, AppComponent.this.resources);
			}

			@Override
			public void inject(FiltersFragment instance) {
				FiltersFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(filtersViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
				// The fragment gets the LocalDataManager directly as well as through its view
				// model, from the same localDataManager field.
				fragment.localDataManager = AppComponent.this.localDataManager.get();
			}
		}

		public final class AroundMeFragmentComponentBuilder implements AroundMeFragmentSubcomponent.Builder {
			public AroundMeFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(AroundMeFragment instance) {
				AroundMeFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.AroundMeFragmentComponent(fragment, null);
				}
			}
		}

		public final class AroundMeFragmentComponent implements AroundMeFragmentSubcomponent {
			public javax.inject.Provider<AroundMeViewModel> aroundMeViewModelProvider;

			public AroundMeFragmentComponent(AroundMeFragment fragment, MainActivityBuilderProvider marker) {
				aroundMeViewModelProvider = new AroundMeViewModelFactory(AppComponent.this.localDataManager);
			}

			@Override
			public void inject(AroundMeFragment instance) {
				AroundMeFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(aroundMeViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class SplashFragmentComponentBuilder implements SplashFragmentSubcomponent.Builder {
			public SplashFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(SplashFragment instance) {
				SplashFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.SplashFragmentComponent(fragment, null);
				}
			}
		}

		/**
		 * Injects SplashFragment. It is the only component holding a PrefsStore provider, built
		 * per component in the constructor.
		 */
		public final class SplashFragmentComponent implements SplashFragmentSubcomponent {
			public javax.inject.Provider<PrefsStore> splashPreferencesStore;
			public javax.inject.Provider<SplashViewModel> splashViewModelProvider;

			public SplashFragmentComponent(SplashFragment fragment, MainActivityBuilderProvider marker) {
				// Built per splash component over defaultPreferences, not sharedPreferences, and
				// not passed through dagger.internal.DoubleCheck.b.
				splashPreferencesStore = new PrefsStoreFactory(AppComponent.this.defaultPreferences);
				javax.inject.Provider prefsStore = splashPreferencesStore;
				// Receives the repository, localDataManager, the PrefsStore provider assigned just
				// above, and languageManager. prefsStore must therefore be assigned first.
				splashViewModelProvider = new SplashViewModelFactory((javax.inject.Provider) AppComponent.this.roundshotRepository, AppComponent.this.localDataManager, prefsStore, AppComponent.this.languageManager);
			}

			@Override
			public void inject(SplashFragment instance) {
				SplashFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(splashViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class MainFragmentComponentBuilder implements MainFragmentSubcomponent.Builder {
			public MainFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public dagger.android.AndroidInjector create(MainFragment instance) {
				MainFragment fragment = instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.MainFragmentComponent(fragment, null);
				}
			}
		}

		public final class MainFragmentComponent implements MainFragmentSubcomponent {
			public javax.inject.Provider<SearchViewModel> mainViewModelProvider;

			public MainFragmentComponent(MainFragment fragment, MainActivityBuilderProvider marker) {
				// The provider yields SearchViewModel and is built from the repository,
				// localDataManager and appSettings.
				mainViewModelProvider = new MainViewModelProvider((javax.inject.Provider) AppComponent.this.roundshotRepository, AppComponent.this.localDataManager, AppComponent.this.appSettings);
			}

			@Override
			public void inject(MainFragment instance) {
				MainFragment fragment = instance;
				fragment.analyticsHelper = AppComponent.this.analyticsTracker.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				javax.inject.Provider lazyProvider = dagger.internal.DoubleCheck.provider(mainViewModelProvider);
				// Like the other wrappers, this one is new on each inject, so a re-injected
				// MainFragment gets its own memoizing wrapper.
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}
	}
}

package app.di2;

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
import app.remote.RoundshotApi;
import app.repository.RoundshotRepository;
import app.repository.RoundshotRepositoryFactory;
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
import app.di.modules.ModelFragmentSubcomponent;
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
import app.ui.camera.LanguageManager;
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
 * Application-wide bindings plus one nested component per MainActivity and per fragment. Nested
 * components never build shared objects themselves; they read these fields through
 * AppComponent.this, so every fragment sees the same field objects.
 */
public final class AppComponent implements ComponentBuilder {
	/**
	 * Field initializers run before the constructor body, so MainActivityBuilderProvider is handed
	 * this while every other field below is still null.
	 */
	public u.a.a<MainActivitySubcomponent.Builder> mainActivityInjectorProvider = new MainActivityBuilderProvider(this);
	public u.a.a<Application> application;
	public u.a.a<FirebaseAnalytics> firebaseAnalytics;
	public u.a.a<SharedPreferences> sharedPreferences;
	public u.a.a<AppSettings> settingsRepository;
	/**
	 * Despite the name, this field yields the AnalyticsTracker that each fragment's
	 * analyticsHelper receives.
	 */
	public u.a.a<AnalyticsTracker> preferencesStore;
	public u.a.a<Gson> gson;
	public u.a.a<OkHttpClient> okHttpClient;
	public u.a.a<Context> context;
	public u.a.a<BaseUrl> cacheStore;
	public u.a.a<Retrofit> retrofit;
	public u.a.a<RoundshotApi> apiService;
	public u.a.a<LocalDataManager> dataSource;
	public u.a.a<LanguageManager> dispatcherFactory;
	public u.a.a<RoundshotRepository> roundshotRepository;
	/**
	 * A second preferences binding, separate from sharedPreferences. sharedPreferences feeds
	 * AppSettings, while defaultPreferences only feeds the splash PrefsStore.
	 */
	public u.a.a<SharedPreferences> defaultPreferences;
	public u.a.a<Resources> resources;
	public u.a.a<ImageLoader> fileProvider;
	public u.a.a<DateFormatter> locationProvider;
	public u.a.a<LogoRotator> cameraManager;
	public u.a.a<HotspotManager> cameraRepository;
	public u.a.a<ScreenBounds> localSettings;

	/**
	 * Each factory receives the current value of the fields it reads, so a field must be assigned
	 * before any line that passes it on. Moving a line above its inputs would hand a factory null.
	 */
	public AppComponent(AndroidModule androidModule, NetworkModule networkModule, Application instance, MainActivityBuilderProvider marker) {
		r.w.u_2.b(instance, "instance cannot be null");
		application = new s.c.c<>(instance);
		u.a.a analyticsApplication = application;
		firebaseAnalytics = s.c.a.b(new AnalyticsFactory(androidModule, analyticsApplication));
		u.a.a preferencesApplication = application;
		sharedPreferences = s.c.a.b(new DefaultPreferencesFactory(androidModule, preferencesApplication));
		u.a.a preferences = sharedPreferences;
		// Unlike most neighbours, this is the AppSettingsFactory itself and is not passed through
		// s.c.a.b. preferencesStore, dataSource and the view-model factories hold this factory
		// object directly.
		settingsRepository = new AppSettingsFactory(preferences);
		u.a.a analytics = firebaseAnalytics;
		u.a.a settings = settingsRepository;
		// Needs both firebaseAnalytics and settingsRepository, so it must stay after both
		// assignments.
		preferencesStore = s.c.a.b(new AnalyticsTrackerFactory(analytics, settings));
		gson = s.c.a.b(new GsonFactory(networkModule));
		okHttpClient = s.c.a.b(new OkHttpClientFactory(networkModule));
		u.a.a contextApplication = application;
		context = s.c.a.b(new ContextFactory(androidModule, contextApplication));
		u.a.a baseUrlContext = context;
		// BaseUrl is derived from context, which is built from application just above.
		cacheStore = s.c.a.b(new BaseUrlFactory(baseUrlContext));
		u.a.a retrofitGson = gson;
		u.a.a retrofitClient = okHttpClient;
		u.a.a baseUrl = cacheStore;
		// Retrofit is assembled from gson, okHttpClient and cacheStore; all three must already be
		// set.
		retrofit = s.c.a.b(new RetrofitFactory(networkModule, retrofitGson, retrofitClient, baseUrl));
		u.a.a apiRetrofit = retrofit;
		apiService = s.c.a.b(new ApiFactory(networkModule, apiRetrofit));
		u.a.a dataSettings = settingsRepository;
		dataSource = s.c.a.b(new LocalDataManagerFactory(dataSettings));
		// A shared factory instance with no inputs. The repository, logo rotator, activation,
		// splash and camera view models all read this one field.
		dispatcherFactory = s.c.a.b(LanguageManagerFactory.instance);
		u.a.a api = apiService;
		u.a.a localData = dataSource;
		u.a.a language = dispatcherFactory;
		// Last of the network chain. It depends on apiService, dataSource and dispatcherFactory,
		// so it must come after all three.
		roundshotRepository = s.c.a.b(new RoundshotRepositoryFactory(api, localData, language));
		u.a.a defaultPreferencesApplication = application;
		defaultPreferences = s.c.a.b(new PreferencesFactory(androidModule, defaultPreferencesApplication));
		u.a.a resourcesApplication = application;
		resources = s.c.a.b(new ResourcesFactory(androidModule, resourcesApplication));
		u.a.a imageClient = okHttpClient;
		u.a.a imageContext = context;
		// Reuses the same okHttpClient field as retrofit, so image loading and API calls go
		// through one client binding.
		fileProvider = s.c.a.b(new ClientFactory(networkModule, imageClient, imageContext));
		u.a.a formatterContext = context;
		locationProvider = s.c.a.b(new DateFormatterFactory(formatterContext));
		u.a.a rotatorLanguage = dispatcherFactory;
		cameraManager = s.c.a.b(new LogoRotatorFactory(rotatorLanguage));
		u.a.a hotspotContext = context;
		cameraRepository = s.c.a.b(new HotspotManagerFactory(hotspotContext));
		u.a.a boundsContext = context;
		// ScreenBounds for TileRenderer, read by the compare and camera fragment components.
		localSettings = s.c.a.b(new HelperFactory(boundsContext));
	}

	/**
	 * Static accessor for localSettings. CameraFragmentComponent reads the field through it and
	 * casts the result to ScreenBounds.
	 */
	public static u.a.a getLocalSettings(AppComponent component) {
		return component.localSettings;
	}

	/**
	 * The map has exactly one key, so only MainActivity resolves here; any other activity class
	 * finds no entry.
	 */
	public final Map<Class<?>, u.a.a<s.b.a.a_2<?>>> mainActivityInjectors() {
		return Collections.singletonMap(MainActivity.class, (u.a.a) mainActivityInjectorProvider);
	}

	public final class MainActivityComponentBuilder implements MainActivitySubcomponent.Builder {
		public MainActivityComponentBuilder(MainActivityBuilderProvider marker) {
		}

		@Override
		public s.b.a a(Object instance) {
			// Casting null succeeds in Java, so the explicit check is what rejects a null
			// activity. A non-MainActivity fails earlier with ClassCastException.
			MainActivity activity = (MainActivity) instance;
			if (activity == null) {
				throw new NullPointerException();
			} else {
				return new AppComponent.MainActivityComponent(activity, null);
			}
		}
	}

	/**
	 * Built once per injected MainActivity. Each fragment component is an inner class, so it
	 * reaches both this activity component and the enclosing AppComponent.
	 */
	public final class MainActivityComponent implements MainActivitySubcomponent {
		public u.a.a<MainFragmentSubcomponent.Builder> mainFragmentFactory;
		public u.a.a<SplashFragmentSubcomponent.Builder> splashFragmentFactory;
		public u.a.a<AroundMeFragmentSubcomponent.Builder> aroundMeFragmentFactory;
		public u.a.a<FiltersFragmentSubcomponent.Builder> filtersFragmentFactory;
		public u.a.a<SettingsFragmentSubcomponent.Builder> settingsFragmentFactory;
		public u.a.a<GeneralFragmentSubcomponent.Builder> generalFragmentFactory;
		public u.a.a<LegalFragmentSubcomponent.Builder> legalFragmentFactory;
		public u.a.a<MapFragmentSubcomponent.Builder> mapFragmentFactory;
		public u.a.a<CameraFragmentSubcomponent.Builder> cameraFragmentFactory;
		public u.a.a<DetailsFragmentSubcomponent.Builder> detailsFragmentFactory;
		public u.a.a<ActivationFragmentSubcomponent.Builder> activationFragmentFactory;
		public u.a.a<BestShotsFragmentSubcomponent.Builder> bestShotsFragmentFactory;
		public u.a.a<ArchiveFragmentSubcomponent.Builder> archiveFragmentFactory;
		public u.a.a<ModelFragmentSubcomponent.Builder> monthFragmentFactory;
		public u.a.a<WeatherFragmentSubcomponent.Builder> weatherFragmentFactory;
		public u.a.a<CompareFragmentSubcomponent.Builder> compareFragmentFactory;

		/**
		 * Each builder provider receives this component, so fragment components created later
		 * belong to the activity that created them. The activity argument itself is not stored.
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
		public final s.b.b<Fragment> fragmentInjector() {
			// 17 matches the number of put calls below: MainActivity plus 16 fragment classes.
			// Keep the two counts equal when adding or removing a fragment.
			Map injectorsByClass = r.w.u_2.c(17);
			// The activity's own entry sits in the same map as the fragments, so lookup by
			// MainActivity.class also resolves here.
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
			// With 17 entries, the result is an unmodifiable view, so callers cannot register more
			// injectors into it.
			Map injectors = injectorsByClass.size() != 0 ? Collections.unmodifiableMap(injectorsByClass) : Collections.emptyMap();
			Map emptyInjectors = Collections.emptyMap();
			return new s.b.b<>(injectors, emptyInjectors);
		}

		/**
		 * Every call returns a new ViewModelFactory around the same
		 * CameraTimeViewModelFactory.instance. Both the activity and the fragments' shared factory
		 * fields get one from here.
		 */
		public final ViewModelFactory<CameraTimeViewModel> serviceInjector() {
			s.a lazyProvider = s.c.a.a(CameraTimeViewModelFactory.instance);
			return new ViewModelFactory<>(lazyProvider);
		}

		@Override
		public void a(Object instance) {
			// Only these two activity fields are set. A fresh fragment injector map is built on
			// each injection.
			MainActivity activity = (MainActivity) instance;
			activity.dispatchingAndroidInjector = this.fragmentInjector();
			activity.viewModelFactory = this.serviceInjector();
		}

		public final class CompareFragmentComponentBuilder implements CompareFragmentSubcomponent.Builder {
			public CompareFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			/**
			 * As in every builder here, the cast comes first, so a null fragment reaches the
			 * explicit check and a wrong type throws ClassCastException.
			 */
			@Override
			public s.b.a a(Object instance) {
				CompareFragment fragment = (CompareFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.CompareFragmentComponent(fragment, null);
				}
			}
		}

		public final class CompareFragmentComponent implements CompareFragmentSubcomponent {
			public u.a.a<CompareViewModel> compareViewModelProvider;

			/**
			 * The view-model factory is built once per fragment component from four app-level
			 * fields. Their order must match the CompareViewModelFactory constructor.
			 */
			public CompareFragmentComponent(CompareFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a repository = component.roundshotRepository;
				u.a.a imageLoader = component.fileProvider;
				u.a.a settings = component.settingsRepository;
				u.a.a dateFormatter = component.locationProvider;
				compareViewModelProvider = new CompareViewModelFactory(repository, imageLoader, settings, dateFormatter);
			}

			/**
			 * Each call constructs a new renderer over the shared image loader and ScreenBounds.
			 */
			public final TileRenderer createViewModelHelper() {
				return new TileRenderer(AppComponent.this.fileProvider.get(), AppComponent.this.localSettings.get());
			}

			@Override
			public void a(Object instance) {
				CompareFragment fragment = (CompareFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(compareViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
				fragment.sharedViewModelFactory = MainActivityComponent.this.serviceInjector();
				// Two separate calls, so the left and right sides never share one TileRenderer.
				fragment.tileManagerLeft = this.createViewModelHelper();
				fragment.tileManagerRight = this.createViewModelHelper();
			}
		}

		public final class WeatherFragmentComponentBuilder implements WeatherFragmentSubcomponent.Builder {
			public WeatherFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				WeatherFragment fragment = (WeatherFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.WeatherFragmentComponent(fragment, null);
				}
			}
		}

		public final class WeatherFragmentComponent implements WeatherFragmentSubcomponent {
			public u.a.a<WeatherViewModel> weatherViewModelProvider;

			public WeatherFragmentComponent(WeatherFragment fragment, MainActivityBuilderProvider marker) {
				u.a.a settings = AppComponent.this.settingsRepository;
				weatherViewModelProvider = new WeatherViewModelFactory(settings);
			}

			/**
			 * Only the view-model factory is set. This fragment gets no analyticsHelper or
			 * childFragmentInjector here.
			 */
			@Override
			public void a(Object instance) {
				WeatherFragment fragment = (WeatherFragment) instance;
				s.a lazyProvider = s.c.a.a(weatherViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class MonthFragmentComponentBuilder implements ModelFragmentSubcomponent.Builder {
			public MonthFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				MonthFragment fragment = (MonthFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.MonthFragmentComponent(fragment);
				}
			}
		}

		public final class MonthFragmentComponent implements ModelFragmentSubcomponent {
			public MonthFragmentComponent(MonthFragment fragment) {
			}

			@Override
			public void a(Object instance) {
				MonthFragment fragment = (MonthFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				// Wraps a shared factory instance; no app-level field feeds this view model.
				s.a lazyProvider = s.c.a.a(TimelineAdapterFactory.INSTANCE);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class ArchiveFragmentComponent implements ArchiveFragmentSubcomponent {
			public u.a.a<ArchiveViewModel> archiveViewModelProvider;

			public ArchiveFragmentComponent(ArchiveFragment fragment, MainActivityBuilderProvider marker) {
				u.a.a repository = AppComponent.this.roundshotRepository;
				archiveViewModelProvider = new ArchiveViewModelFactory(repository);
			}

			@Override
			public void a(Object instance) {
				ArchiveFragment fragment = (ArchiveFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(archiveViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
				fragment.sharedInjectionFactory = MainActivityComponent.this.serviceInjector();
			}
		}

		public final class ArchiveFragmentComponentBuilder implements ArchiveFragmentSubcomponent.Builder {
			public ArchiveFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				ArchiveFragment fragment = (ArchiveFragment) instance;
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
			public s.b.a a(Object instance) {
				BestShotsFragment fragment = (BestShotsFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.BestShotsFragmentComponent(fragment);
				}
			}
		}

		public final class BestShotsFragmentComponent implements BestShotsFragmentSubcomponent {
			public BestShotsFragmentComponent(BestShotsFragment fragment) {
			}

			/**
			 * Sets no analyticsHelper or childFragmentInjector, unlike most fragments here.
			 */
			@Override
			public void a(Object instance) {
				BestShotsFragment fragment = (BestShotsFragment) instance;
				// The repository is read through get() at injection time, and a new
				// BestShotsViewModelFactory is built on every injection.
				fragment.viewModelFactory = new BestShotsViewModelFactory(AppComponent.this.roundshotRepository.get());
				fragment.sharedInjectionFactory = MainActivityComponent.this.serviceInjector();
				// A new adapter on each injection, formatting with the shared DateFormatter from
				// locationProvider.
				fragment.bestShotsAdapter = new BestShotAdapter(AppComponent.this.locationProvider.get());
			}
		}

		public final class ActivationFragmentComponentBuilder implements ActivationFragmentSubcomponent.Builder {
			public ActivationFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				ActivationFragment fragment = (ActivationFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.ActivationFragmentComponent(fragment, null);
				}
			}
		}

		public final class ActivationFragmentComponent implements ActivationFragmentSubcomponent {
			public u.a.a<ActivationViewModel> activationViewModelProvider;

			public ActivationFragmentComponent(ActivationFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a repository = component.roundshotRepository;
				u.a.a localData = component.dataSource;
				u.a.a language = component.dispatcherFactory;
				activationViewModelProvider = new ActivationViewModelFactory(repository, localData, language);
			}

			@Override
			public void a(Object instance) {
				ActivationFragment fragment = (ActivationFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(activationViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class DetailsFragmentComponentBuilder implements DetailsFragmentSubcomponent.Builder {
			public DetailsFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				DetailsFragment fragment = (DetailsFragment) instance;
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
			public void a(Object instance) {
				DetailsFragment fragment = (DetailsFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(DetailsViewModelProvider.instance);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class CameraFragmentComponentBuilder implements CameraFragmentSubcomponent.Builder {
			public CameraFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				CameraFragment fragment = (CameraFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.CameraFragmentComponent(fragment, null);
				}
			}
		}

		public final class CameraFragmentComponent implements CameraFragmentSubcomponent {
			public u.a.a<CameraViewModel> cameraViewModelProvider;

			public CameraFragmentComponent(CameraFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a repository = component.roundshotRepository;
				u.a.a imageLoader = component.fileProvider;
				u.a.a dateFormatter = component.locationProvider;
				u.a.a localData = component.dataSource;
				u.a.a logoRotator = component.cameraManager;
				u.a.a settings = component.settingsRepository;
				u.a.a analyticsTracker = component.preferencesStore;
				u.a.a language = component.dispatcherFactory;
				// Eight inputs, passed positionally; their order must match the
				// CameraPresenterFactory constructor.
				cameraViewModelProvider = new CameraPresenterFactory(repository, imageLoader, dateFormatter, localData, logoRotator, settings, analyticsTracker, language);
			}

			@Override
			public void a(Object instance) {
				CameraFragment fragment = (CameraFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(cameraViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
				fragment.sharedViewModelFactory = MainActivityComponent.this.serviceInjector();
				// cameraRepository yields the HotspotManager despite its name.
				fragment.hotspotsManager = AppComponent.this.cameraRepository.get();
				// Same construction as CompareFragmentComponent's helper, but reaching
				// localSettings through the static accessor.
				fragment.tileManager = new TileRenderer(AppComponent.this.fileProvider.get(), (ScreenBounds) AppComponent.getLocalSettings(AppComponent.this).get());
			}
		}

		public final class MapFragmentComponentBuilder implements MapFragmentSubcomponent.Builder {
			public MapFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				MapFragment fragment = (MapFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.MapFragmentComponent(fragment, null);
				}
			}
		}

		public final class MapFragmentComponent implements MapFragmentSubcomponent {
			public u.a.a<MapViewModel> mapViewModelProvider;

			public MapFragmentComponent(MapFragment fragment, MainActivityBuilderProvider marker) {
				u.a.a localData = AppComponent.this.dataSource;
				mapViewModelProvider = new MapViewModelFactory(localData);
			}

			@Override
			public void a(Object instance) {
				MapFragment fragment = (MapFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(mapViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class LegalFragmentComponentBuilder implements LegalFragmentSubcomponent.Builder {
			public LegalFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				LegalFragment fragment = (LegalFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.LegalFragmentComponent(fragment, null);
				}
			}
		}

		public final class LegalFragmentComponent implements LegalFragmentSubcomponent {
			public u.a.a<LegalViewModel> legalViewModelProvider;

			public LegalFragmentComponent(LegalFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a settings = component.settingsRepository;
				u.a.a analyticsTracker = component.preferencesStore;
				legalViewModelProvider = new LegalViewModelFactory(settings, analyticsTracker);
			}

			@Override
			public void a(Object instance) {
				LegalFragment fragment = (LegalFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(legalViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class GeneralFragmentComponentBuilder implements GeneralFragmentSubcomponent.Builder {
			public GeneralFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				GeneralFragment fragment = (GeneralFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.GeneralFragmentComponent(fragment, null);
				}
			}
		}

		public final class GeneralFragmentComponent implements GeneralFragmentSubcomponent {
			public u.a.a<GeneralViewModel> generalViewModelProvider;

			public GeneralFragmentComponent(GeneralFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a settings = component.settingsRepository;
				u.a.a analyticsTracker = component.preferencesStore;
				generalViewModelProvider = new GeneralViewModelFactory(settings, analyticsTracker);
			}

			@Override
			public void a(Object instance) {
				GeneralFragment fragment = (GeneralFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(generalViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class SettingsFragmentComponentBuilder implements SettingsFragmentSubcomponent.Builder {
			public SettingsFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				SettingsFragment fragment = (SettingsFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.SettingsFragmentComponent(fragment);
				}
			}
		}

		public final class SettingsFragmentComponent implements SettingsFragmentSubcomponent {
			public SettingsFragmentComponent(SettingsFragment fragment) {
			}

			@Override
			public void a(Object instance) {
				SettingsFragment fragment = (SettingsFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(SettingsViewModelProvider.INSTANCE);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class FiltersFragmentComponentBuilder implements FiltersFragmentSubcomponent.Builder {
			public FiltersFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				FiltersFragment fragment = (FiltersFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.FiltersFragmentComponent(fragment, null);
				}
			}
		}

		public final class FiltersFragmentComponent implements FiltersFragmentSubcomponent {
			public u.a.a<FiltersViewModel> filtersViewModelProvider;

			public FiltersFragmentComponent(FiltersFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a localData = component.dataSource;
				u.a.a appResources = component.resources;
				filtersViewModelProvider = new FiltersViewModelProvider(localData, appResources);
			}

			@Override
			public void a(Object instance) {
				FiltersFragment fragment = (FiltersFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(filtersViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
				// The fragment gets the LocalDataManager directly as well as through its view
				// model, from the same dataSource field.
				fragment.localDataManager = AppComponent.this.dataSource.get();
			}
		}

		public final class AroundMeFragmentComponentBuilder implements AroundMeFragmentSubcomponent.Builder {
			public AroundMeFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				AroundMeFragment fragment = (AroundMeFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.AroundMeFragmentComponent(fragment, null);
				}
			}
		}

		public final class AroundMeFragmentComponent implements AroundMeFragmentSubcomponent {
			public u.a.a<AroundMeViewModel> aroundMeViewModelProvider;

			public AroundMeFragmentComponent(AroundMeFragment fragment, MainActivityBuilderProvider marker) {
				u.a.a localData = AppComponent.this.dataSource;
				aroundMeViewModelProvider = new AroundMeViewModelFactory(localData);
			}

			@Override
			public void a(Object instance) {
				AroundMeFragment fragment = (AroundMeFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(aroundMeViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class SplashFragmentComponentBuilder implements SplashFragmentSubcomponent.Builder {
			public SplashFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				SplashFragment fragment = (SplashFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.SplashFragmentComponent(fragment, null);
				}
			}
		}

		public final class SplashFragmentComponent implements SplashFragmentSubcomponent {
			public u.a.a<PrefsStore> splashPreferencesStore;
			public u.a.a<SplashViewModel> splashViewModelProvider;

			public SplashFragmentComponent(SplashFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a preferences = component.defaultPreferences;
				// Built per splash component over defaultPreferences, not sharedPreferences, and
				// not passed through s.c.a.b.
				splashPreferencesStore = new PrefsStoreFactory(preferences);
				u.a.a repository = component.roundshotRepository;
				u.a.a localData = component.dataSource;
				u.a.a prefsStore = splashPreferencesStore;
				u.a.a language = component.dispatcherFactory;
				splashViewModelProvider = new SplashViewModelFactory(repository, localData, prefsStore, language);
			}

			@Override
			public void a(Object instance) {
				SplashFragment fragment = (SplashFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(splashViewModelProvider);
				fragment.viewModelFactory = new ViewModelFactory(lazyProvider);
			}
		}

		public final class MainFragmentComponentBuilder implements MainFragmentSubcomponent.Builder {
			public MainFragmentComponentBuilder(MainActivityBuilderProvider marker) {
			}

			@Override
			public s.b.a a(Object instance) {
				MainFragment fragment = (MainFragment) instance;
				if (fragment == null) {
					throw new NullPointerException();
				} else {
					return new AppComponent.MainActivityComponent.MainFragmentComponent(fragment, null);
				}
			}
		}

		public final class MainFragmentComponent implements MainFragmentSubcomponent {
			public u.a.a<SearchViewModel> mainViewModelProvider;

			public MainFragmentComponent(MainFragment fragment, MainActivityBuilderProvider marker) {
				AppComponent component = AppComponent.this;
				u.a.a repository = component.roundshotRepository;
				u.a.a localData = component.dataSource;
				u.a.a settings = component.settingsRepository;
				// MainViewModelProvider yields the SearchViewModel that this field is typed for.
				mainViewModelProvider = new MainViewModelProvider(repository, localData, settings);
			}

			@Override
			public void a(Object instance) {
				MainFragment fragment = (MainFragment) instance;
				fragment.analyticsHelper = AppComponent.this.preferencesStore.get();
				fragment.childFragmentInjector = MainActivityComponent.this.fragmentInjector();
				s.a lazyProvider = s.c.a.a(mainViewModelProvider);
				fragment.viewModelInjectionFactory = new ViewModelFactory(lazyProvider);
			}
		}
	}
}

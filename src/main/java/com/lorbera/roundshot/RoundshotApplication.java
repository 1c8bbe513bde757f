/*
 * onCreate builds the AppComponent, makes the dispatching activity injector from the component's
 * map of main-activity injectors, and registers lifecycle callbacks. activityInjector returns the
 * injector stored by onCreate. Only onActivityCreated does work: it injects each activity as it is
 * created, whatever its class.
 */
package com.lorbera.roundshot;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;

import app.di.ActivityInjector;
import app.di.modules.AndroidModule;
import app.di.modules.NetworkModule;
import app.di2.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasActivityInjector;
import timber.log.Timber;

/**
 * Builds the app's object graph once and injects each activity as it is created; the activity
 * injection in turn registers the callbacks that inject its fragments.
 */
public class RoundshotApplication extends Application implements HasActivityInjector {
    public AppComponent appComponent;
    private DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // An Application's onCreate runs before any activity is created, so the component exists
        // before the first injection.
        appComponent = new AppComponent(new AndroidModule(), new NetworkModule(), this, null);
        // The raw Map cast lets the component's map pass as the factory's generic type, which is
        // why the unchecked and rawtypes warnings are suppressed. The empty second map adds no
        // further injectors.
        activityInjector = DispatchingAndroidInjector_Factory.newInstance((Map) appComponent.mainActivityInjectors(), Collections.emptyMap());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The platform dispatches this from inside the activity's super.onCreate, so the
                // activity's fields are injected before any of its code that follows that call.
                ActivityInjector.INSTANCE.inject(activity);
            }

            // This and the later callbacks do nothing.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}

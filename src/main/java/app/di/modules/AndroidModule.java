/*
 * Holds stateless provider methods that turn the Application into Android services: its
 * application context, FirebaseAnalytics, a named preferences file, the default preferences and
 * Resources. Each method rejects a null Application with a NullPointerException naming app, then
 * checks that the platform result is non-null before returning it. The factory classes in this
 * package call these methods, one call per get().
 */
package app.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidModule {

    public final Context provideAppContext(Application app) {
        if (app == null) {
            Intrinsics.throwJavaNpe("app");
            throw null;
        }
        Context context = app.getApplicationContext();
        // checkExpressionValueIsNotNull throws if the platform returns null, and uses the quoted
        // expression text as the message.
        Intrinsics.checkExpressionValueIsNotNull(context, "app.applicationContext");
        return context;
    }

    public final FirebaseAnalytics provideFirebaseAnalytics(Application app) {
        if (app == null) {
            Intrinsics.throwJavaNpe("app");
            throw null;
        }
        // FirebaseAnalytics.getInstance returns the process-wide instance, so repeated calls hand
        // back the same object.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        Intrinsics.checkExpressionValueIsNotNull(analytics, "FirebaseAnalytics.getInstance(app)");
        return analytics;
    }

    public final SharedPreferences provideSharedPreferences(Application app) {
        if (app == null) {
            Intrinsics.throwJavaNpe("app");
            throw null;
        }
        // The name "rs_pref" and MODE_PRIVATE must stay fixed. A different name opens a separate,
        // empty preferences file.
        SharedPreferences preferences = app.getSharedPreferences("rs_pref", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "app.getSharedPreferences\u2026f\", Context.MODE_PRIVATE)");
        return preferences;
    }

    public final Resources provideResources(Application app) {
        if (app == null) {
            Intrinsics.throwJavaNpe("app");
            throw null;
        }
        Resources resources = app.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "app.resources");
        return resources;
    }

    /**
     * Unlike provideSharedPreferences, this reads the package's default preferences file, so
     * values written through one are not seen through the other.
     */
    public final SharedPreferences provideDefaultSharedPreferences(Application app) {
        if (app == null) {
            Intrinsics.throwJavaNpe("app");
            throw null;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "PreferenceManager.getDefaultSharedPreferences(app)");
        return preferences;
    }
}

/*
 * Holds the legal screen's state: whether analytics consent was given, and a stream of one-shot
 * actions for the fragment to carry out. The consent flag is read from the stored settings once,
 * at construction. The privacy-policy click turns into an OpenBrowser action, and the analytics
 * switch goes straight to the tracker.
 */
package app.legal;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.analytics.AppSettings;
import app.analytics.Event;

import com.lorbera.roundshot.ui.settings.legal.LegalFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LegalViewModel extends ViewModel {

    /**
     * Each action is wrapped in an Event. Callers outside get it only as read-only LiveData
     * through getLegalEvents.
     */
    public final MutableLiveData<Event<LegalFragment.Action>> legalEvents;

    public final AnalyticsTracker analyticsHelper;

    /**
     * This is read only in the constructor, and setAnalyticsEnabled does not update it. After a
     * toggle, it keeps the value it had at start-up.
     */
    public boolean consentGiven;

    public LegalViewModel(AppSettings sharedPreferencesHelper, AnalyticsTracker analyticsHelper) {
        // Both arguments are checked before any field is set, so a null argument fails the
        // constructor with nothing assigned.
        if (sharedPreferencesHelper == null) {
            Intrinsics.throwJavaNpe("sharedPreferencesHelper");
            throw null;
        }
        if (analyticsHelper == null) {
            Intrinsics.throwJavaNpe("analyticsHelper");
            throw null;
        }
        this.analyticsHelper = analyticsHelper;
        this.legalEvents = new MutableLiveData();
        // Consent defaults to true when nothing has been stored yet
        this.consentGiven = sharedPreferencesHelper.preferences.getBoolean(sharedPreferencesHelper.firebaseAnalyticsKey, true);
    }

    public final void onPrivacyPolicyClick(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
        // LiveData.setValue must be called on the main thread, which a click handler always runs
        // on.
        this.legalEvents.setValue(new Event(new LegalFragment.Action.OpenBrowser("http://www.company.example/documents/privacy-policy-frontend.pdf")));
    }

    public final void setAnalyticsEnabled(boolean enabled) {
        this.analyticsHelper.setCollectionEnabled(enabled);
    }

    public final boolean getConsentGiven() {
        return this.consentGiven;
    }

    public final LiveData<Event<LegalFragment.Action>> getLegalEvents() {
        return this.legalEvents;
    }
}

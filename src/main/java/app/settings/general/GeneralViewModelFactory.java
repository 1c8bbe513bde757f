/*
 * Dagger factory that builds a new GeneralViewModel on each get call. It pulls AppSettings and the
 * analytics tracker from their providers at that moment, not at construction, so each view model
 * gets whatever instances the providers hand out then.
 */
package app.settings.general;

public final class GeneralViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<app.analytics.AppSettings> sharedPreferencesHelperProvider;
    public final javax.inject.Provider<app.analytics.AnalyticsTracker> analyticsHelperProvider;
    
    @org.jetbrains.annotations.NotNull()
    @Override
    public Object get() {
        return new GeneralViewModel(sharedPreferencesHelperProvider.get(), analyticsHelperProvider.get());
    }
    
    public GeneralViewModelFactory(@org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.analytics.AppSettings> sharedPreferencesHelperProvider, @org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.analytics.AnalyticsTracker> analyticsHelperProvider) {
        super();
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }
}

/*
 * Dagger factory that builds a new SettingsViewModel on each get call. No dependencies are needed,
 * so the one INSTANCE can serve every request.
 */
package app.settings;

public final class SettingsViewModelProvider implements dagger.internal.Factory {
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public Object get() {
        return new SettingsViewModel();
    }

    public static final app.settings.SettingsViewModelProvider INSTANCE = new app.settings.SettingsViewModelProvider();
    
    public SettingsViewModelProvider() {
        super();
    }
}

/*
 * Builds a new LogoRotator on each get() call from whatever LanguageManager the provider returns
 * at that moment. A null from the provider makes the LogoRotator constructor throw.
 */
package app.camera.tiles;

import dagger.internal.Factory;

public final class LogoRotatorFactory implements Factory {
    public final javax.inject.Provider<LanguageManager> languageManagerProvider;

    public LogoRotatorFactory(javax.inject.Provider<LanguageManager> languageManagerProvider) {
        this.languageManagerProvider = languageManagerProvider;
    }

    @Override
    public Object get() {
        return new LogoRotator(this.languageManagerProvider.get());
    }
}

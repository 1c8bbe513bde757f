package app.camera.tiles;

import s.c.b;

public final class LogoRotatorFactory implements b {
    public final u.a.a<LanguageManager> languageManagerProvider;

    public LogoRotatorFactory(u.a.a<LanguageManager> languageManagerProvider) {
        this.languageManagerProvider = languageManagerProvider;
    }

    @Override
    public Object get() {
        // Builds a new LogoRotator on each get(). A null from the provider makes the constructor
        // throw.
        return new LogoRotator(this.languageManagerProvider.get());
    }
}

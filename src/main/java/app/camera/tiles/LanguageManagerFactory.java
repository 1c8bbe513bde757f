/*
 * Supplies a new LanguageManager, with no settings yet, on each get() call.
 */
package app.camera.tiles;

import dagger.internal.Factory;

public final class LanguageManagerFactory implements Factory {
    public static final LanguageManagerFactory instance = new LanguageManagerFactory();

    @Override
    public Object get() {
        return new LanguageManager();
    }
}

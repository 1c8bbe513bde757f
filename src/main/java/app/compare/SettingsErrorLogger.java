/*
 * Logs any error from the settings request started by loadSettings, using Timber, with no retry.
 */
package app.compare;

import io.reactivex.functions.Consumer;

public final class SettingsErrorLogger implements Consumer<Throwable> {
    public static final SettingsErrorLogger INSTANCE = new SettingsErrorLogger();

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it);
    }
}

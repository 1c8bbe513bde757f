/*
 * Logs any error from the request that appends images to a comparison side, using Timber.
 */
package app.compare;

import io.reactivex.functions.Consumer;

public final class AppendErrorLogger implements Consumer<Throwable> {
    public static final AppendErrorLogger INSTANCE = new AppendErrorLogger();

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it);
    }
}

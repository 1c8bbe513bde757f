/*
 * Logs errors from the request that prepends images to a comparison side, using Timber.
 */
package app.compare;

import io.reactivex.functions.Consumer;

public final class PrependErrorLogger implements Consumer<Throwable> {
    public static final PrependErrorLogger INSTANCE = new PrependErrorLogger();

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it);
    }
}

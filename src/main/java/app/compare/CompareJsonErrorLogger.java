/*
 * Logs errors from the compare request started in loadSettings through Timber, with no other
 * recovery.
 */
package app.compare;

import io.reactivex.functions.Consumer;

public final class CompareJsonErrorLogger implements Consumer<Throwable> {
    public static final CompareJsonErrorLogger INSTANCE = new CompareJsonErrorLogger();

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it);
    }
}

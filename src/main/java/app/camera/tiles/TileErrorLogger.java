/*
 * Stateless error consumer shared by tile bitmap loads; it only hands the throwable to Timber.e.
 */
package app.camera.tiles;

import io.reactivex.functions.Consumer;

public final class TileErrorLogger implements Consumer {
    public static final TileErrorLogger INSTANCE = new TileErrorLogger();

    public TileErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable) obj);
    }
}

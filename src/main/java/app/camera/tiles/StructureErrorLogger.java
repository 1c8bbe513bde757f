package app.camera.tiles;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for structure requests. It passes the throwable to timber.log.Timber.e only.
 */
public final class StructureErrorLogger implements Consumer {
    public static final StructureErrorLogger INSTANCE = new StructureErrorLogger();

    public StructureErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        timber.log.Timber.e(it);
    }
}

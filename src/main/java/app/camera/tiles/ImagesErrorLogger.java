package app.camera.tiles;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for image list requests. It hands the error to timber.log.Timber.e and does nothing else.
 */
public final class ImagesErrorLogger implements Consumer {
    public static final ImagesErrorLogger INSTANCE = new ImagesErrorLogger();

    public ImagesErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        timber.log.Timber.e(it);
    }
}

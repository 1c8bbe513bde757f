package app.camera.tiles;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for image list requests. It hands the error to a0.a.a.d.b and does nothing else.
 */
public final class ImagesErrorLogger<T> implements Consumer {
    public static final ImagesErrorLogger INSTANCE = new ImagesErrorLogger<>();

    public ImagesErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        a0.a.a.d.b(it);
    }
}

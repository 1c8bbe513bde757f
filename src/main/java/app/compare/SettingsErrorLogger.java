package app.compare;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed settings request; no compare request follows it.
 */
public final class SettingsErrorLogger<T> implements Consumer<Throwable> {
    public static final SettingsErrorLogger INSTANCE = new SettingsErrorLogger();

    @Override
    public final void accept(Throwable it) {
        a0.a.a.d.b(it);
    }
}

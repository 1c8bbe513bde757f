/*
 * Supplies a fresh DetailsViewModel on every get call. The shared INSTANCE holds no state, so it
 * can be reused freely.
 */
package i.a.a.a.details;

import dagger.internal.Factory;

/**
 * Creates {@link DetailsViewModel} instances.
 */
public final class DetailsViewModelProvider implements Factory {
    public static final DetailsViewModelProvider INSTANCE = new DetailsViewModelProvider();

    public DetailsViewModelProvider() {
    }

    @Override
    public Object get() {
        return new DetailsViewModel();
    }
}

/*
 * Logs errors from loadStructure's request through Timber, leaving that side's list and indexes
 * unchanged.
 */
package app.compare;

import io.reactivex.functions.Consumer;

public final class StructureErrorLogger implements Consumer<Throwable> {
    public static final StructureErrorLogger INSTANCE = new StructureErrorLogger();

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it);
    }
}

package unnamed;

import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;

import r.o.u_2;

/**
 * Passes the observed value to the around me screen.
 */
public final class AroundMeConsumer<T> implements u_2 {
    /** Selects which of the merged observers runs. */
    public final int kind;
    public final Object fragment;

    public AroundMeConsumer(int i, Object f) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final void a(Object t) {
        switch (this.kind) {
            case 0: {
                Integer value = (Integer) t;
                AroundMeFragment aroundMeFragment = (AroundMeFragment) fragment;
                // Kind 0 unboxes the value, so a null value throws a NullPointerException.
                AroundMeFragment.onCurrentLocation(aroundMeFragment, value.intValue());
                return;
            }
            case 1: {
                Integer value = (Integer) t;
                // Kind 1 passes the boxed value on, so a null value reaches checkSegment.
                AroundMeFragment.checkSegment((AroundMeFragment) fragment, value);
                return;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

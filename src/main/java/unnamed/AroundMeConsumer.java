package unnamed;

import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;

import androidx.lifecycle.Observer;

/**
 * Passes the observed value to the around me screen.
 */
public final class AroundMeConsumer implements Observer {
    /** Selects which of the merged observers runs. */
    public final int kind;
    public final Object fragment;

    public AroundMeConsumer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                Integer value = (Integer) t;
                AroundMeFragment aroundMeFragment = (AroundMeFragment) fragment;
                // Kind 0 unboxes the value, so a null value throws a NullPointerException.
                aroundMeFragment.showDistance(value.intValue());
                return;
            }
            case 1: {
                Integer value = (Integer) t;
                // Kind 1 passes the boxed value on, so a null value reaches navigateWithDistance.
                ((AroundMeFragment) fragment).navigateWithDistance(value);
                return;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

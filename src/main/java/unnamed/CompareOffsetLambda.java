package unnamed;

import com.lorbera.roundshot.ui.compare.CompareFragment;

import app.compare.CompareViewModel;
import v.p.c.i_2;

/**
 * Passes a selected timestamp to the left (kind 0) or right (kind 1) side of the compare view model.
 */
public final class CompareOffsetLambda extends i_2 implements v.p.b.b {
    /** Selects which of the merged lambdas runs. */
    public final int kind;
    public final Object fragment;

    public CompareOffsetLambda(int i, Object f) {
        super(1);
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                // p may be any Number and is converted with longValue, so a Double of 1.9 becomes
                // 1.
                long longValue = ((Number) p).longValue();
                CompareFragment.getViewModel((CompareFragment) this.fragment).selectTimestamp(longValue, CompareViewModel.Side.LEFT);
                return v.l.a;
            }
            case 1: {
                long longValue = ((Number) p).longValue();
                // This matches kind 0 but selects the timestamp for the right side.
                CompareFragment.getViewModel((CompareFragment) this.fragment).selectTimestamp(longValue, CompareViewModel.Side.RIGHT);
                return v.l.a;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

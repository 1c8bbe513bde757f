package unnamed;

import com.lorbera.roundshot.ui.compare.CompareFragment;

import app.compare.CompareViewModel;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a selected timestamp to the left (kind 0) or right (kind 1) side of the compare view model.
 */
public final class CompareOffsetLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    /** Selects which of the merged lambdas runs. */
    public final int kind;
    public final Object fragment;

    public CompareOffsetLambda(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                // p may be any Number and is converted with longValue, so a Double of 1.9 becomes
                // 1.
                long longValue = ((Number) p).longValue();
                CompareFragment.viewModelOf((CompareFragment) this.fragment).loadStructure(longValue, CompareViewModel.Side.LEFT);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                long longValue = ((Number) p).longValue();
                // This matches kind 0 but selects the timestamp for the right side.
                CompareFragment.viewModelOf((CompareFragment) this.fragment).loadStructure(longValue, CompareViewModel.Side.RIGHT);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

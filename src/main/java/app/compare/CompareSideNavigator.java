/*
 * Given a compare side, opens the archive screen with the view model's base URL and a numeric
 * side; returning Unit lets it serve as a one-argument Kotlin callback.
 */
package app.compare;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.compare.CompareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the archive for one side of the compare screen: side 0 is the left, 1 the right.
 */
public final class CompareSideNavigator extends Lambda<Unit> implements Function1<CompareViewModel.Side, Unit> {
    public final CompareFragment fragment;

    public CompareSideNavigator(CompareFragment fragment) {
        // The 1 passed to Lambda is the function's arity, matching its single Side parameter.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CompareViewModel.Side side) {
        Bundle arguments = new Bundle();
        arguments.putString("url", CompareFragment.viewModelOf(fragment).getBaseUrl());
        // Every side other than LEFT maps to 1, null included.
        arguments.putInt("side", side == CompareViewModel.Side.LEFT ? 0 : 1);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_compareFragment_to_archiveFragment, arguments);
        return Unit.INSTANCE;
    }
}

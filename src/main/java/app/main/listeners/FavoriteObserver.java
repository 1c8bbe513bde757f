/*
 * Reacts to the favorites toggle by updating the fragment's favorites UI, saving the choice
 * through the view model and rerunning the favorites filter, in that order.
 */
package app.main.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.lorbera.roundshot.ui.main.MainFragment;

import androidx.lifecycle.Observer;

public final class FavoriteObserver implements Observer {
    public final MainFragment fragment;

    public FavoriteObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean isFavorite = (Boolean) o;
        // A null value fails this check before any of the three steps run.
        Intrinsics.checkExpressionValueIsNotNull(isFavorite, "isFavorite");
        MainFragment.updateFavouritesUi(this.fragment, isFavorite.booleanValue());
        this.fragment.getViewModel().persistFavoriteFilter(isFavorite.booleanValue());
        this.fragment.getViewModel().filterFavorites();
    }
}

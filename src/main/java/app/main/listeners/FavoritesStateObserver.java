/*
 * Drives the progress indicator from FavoriteEvent values: loading shows it, done hides it, and a
 * change event refilters favorites only when the favorites filter is on and then hides it. Any
 * other value, null included, is ignored.
 */
package app.main.listeners;

import app.ui.base.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import com.lorbera.roundshot.ui.main.MainFragment;

import androidx.lifecycle.Observer;

public final class FavoritesStateObserver implements Observer {
    public final MainFragment fragment;

    public FavoritesStateObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object o) {
        FavoriteEvent favoriteEvent = (FavoriteEvent) o;
        // Comparison is null-safe, so a null event falls through all branches without error.
        if (Intrinsics.areEqual(favoriteEvent, FavoriteEvent.LoadingEvent.INSTANCE)) {
            DialogUtils.showProgress(this.fragment);
        } else if (Intrinsics.areEqual(favoriteEvent, FavoriteEvent.DoneEvent.INSTANCE)) {
            DialogUtils.hideProgress(this.fragment);
        } else if (favoriteEvent instanceof FavoriteEvent.ChangeFavoriteEvent) {
            // The filter value is read when the event arrives; a null value throws a
            // NullPointerException and leaves the progress shown.
            Boolean favorites = this.fragment.getViewModel().getFavoriteFilter().getValue();
            if (favorites != null) {
                Intrinsics.checkExpressionValueIsNotNull(favorites, "viewModel.favorites.value!!");
                // Only the favorites view needs refiltering after a change.
                if (favorites.booleanValue()) {
                    this.fragment.getViewModel().filterFavorites();
                }
                DialogUtils.hideProgress(this.fragment);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}

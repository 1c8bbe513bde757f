package app.main.listeners;

import com.lorbera.roundshot.ui.main.MainFragment;

import r.o.u_2;

/**
 * Reacts to favorite events; an event of any other type passes through with no effect.
 */
public final class FavoritesStateObserver<T> implements u_2 {
    public final MainFragment fragment;

    public FavoritesStateObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object o) {
        FavoriteEvent favoriteEvent = (FavoriteEvent) o;
        // Loading and done are matched against their shared instances.
        if (v.p.c.h.a(favoriteEvent, FavoriteEvent.LoadingEvent.INSTANCE)) {
            r.w.u_2.a(this.fragment, null, 1);
        } else if (v.p.c.h.a(favoriteEvent, FavoriteEvent.DoneEvent.INSTANCE)) {
            r.w.u_2.a(this.fragment);
        } else if (favoriteEvent instanceof FavoriteEvent.ChangeFavoriteEvent) {
            // A null favorites value throws. A false one skips refiltering but still makes the
            // same closing call as the done event.
            Boolean favorites = (Boolean) MainFragment.getViewModel(this.fragment).getFavoriteFilter().a();
            if (favorites != null) {
                v.p.c.h.a((Object) favorites, "viewModel.favorites.value!!");
                // Only the favorites view needs refiltering after a change.
                if (favorites.booleanValue()) {
                    MainFragment.getViewModel(this.fragment).filterFavorites();
                }
                r.w.u_2.a(this.fragment);
                return;
            }
            v.p.c.h.a();
            throw null;
        }
    }
}

package app.main.listeners;

import com.lorbera.roundshot.ui.main.MainFragment;

import r.o.u_2;

public final class FavoriteObserver<T> implements u_2 {
    public final MainFragment fragment;

    public FavoriteObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object o) {
        // The flag updates the UI first, then it is persisted, then the list is refiltered with
        // it.
        Boolean bool = (Boolean) o;
        MainFragment mainFragment = this.fragment;
        v.p.c.h.a((Object) bool, "isFavorite");
        MainFragment.updateFavouritesUi(mainFragment, bool.booleanValue());
        MainFragment.getViewModel(this.fragment).persistFavoriteFilter(bool.booleanValue());
        MainFragment.getViewModel(this.fragment).filterFavorites();
    }
}

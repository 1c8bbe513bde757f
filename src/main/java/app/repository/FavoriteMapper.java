package app.repository;

import com.lorbera.roundshot.data.api.model.FavoriteResponse;

import t.a.a0.n;

import v.p.c.h;

public final class FavoriteMapper<T, R> implements n<T, R> {
    public static final FavoriteMapper INSTANCE = new FavoriteMapper();

    public FavoriteMapper() {
    }

    @Override
    public Object apply(Object obj) {
        FavoriteResponse t = (FavoriteResponse) obj;
        if (t == null) {
            h.a("it");
            throw null;
        }
        // Returns the favorite flag as reported in the response, not the requested value;
        // getData() is not null-checked.
        return t.getData().getFavorite();
    }

}

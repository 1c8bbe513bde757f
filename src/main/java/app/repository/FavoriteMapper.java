/*
 * Stateless RxJava mapping function used by setFavorite. It reduces the server's favorite response
 * to its data.favorite value, so callers get the state the server reports, not the one they sent.
 */
package app.repository;

import com.lorbera.roundshot.data.api.model.FavoriteResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteMapper<T, R> implements Function<T, R> {
    public static final FavoriteMapper INSTANCE = new FavoriteMapper();

    public FavoriteMapper() {
    }

    @Override
    public Object apply(Object obj) {
        FavoriteResponse response = (FavoriteResponse) obj;
        if (response == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        return response.getData().getFavorite();
    }

}

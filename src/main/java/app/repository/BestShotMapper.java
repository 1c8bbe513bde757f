/*
 * Stateless RxJava mapping function that turns a best-shots response into a list of BestShotModel,
 * one per entry, in the server's order. Each model takes the shot's id, its date-time and the
 * full-size URL of its structure thumbnail. DataRepository.getBestShots shares the single INSTANCE
 * across calls.
 */
package app.repository;

import com.lorbera.roundshot.data.api.model.BestShot;
import com.lorbera.roundshot.data.api.model.BestShotsResponse;
import com.lorbera.roundshot.data.repository.model.BestShotModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BestShotMapper<T, R> implements Function<T, R> {
    public static final BestShotMapper INSTANCE = new BestShotMapper();

    public BestShotMapper() {
    }

    @Override
    public Object apply(Object obj) {
        BestShotsResponse response = (BestShotsResponse) obj;
        if (response == null) {
            Intrinsics.throwJavaNpe("bestshots");
            throw null;
        }
        Iterable bestShots = response.getBestShots();
        // collectionSizeOrDefault gives the list's size when it is a Collection and 10 otherwise;
        // it only presizes the ArrayList.
        Collection bestShotModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(bestShots, 10));
        for (BestShot bestShot : (Iterable<BestShot>) bestShots) {
            if (bestShot != null) {
                bestShotModels.add(new BestShotModel(bestShot.getId(), bestShot.getDatetime(), bestShot.getStructure().getThumbnail().getUrlFull()));
            } else {
                // A null entry throws here, so the Single fails instead of emitting a partial
                // list.
                Intrinsics.throwJavaNpe("bestShot");
                throw null;
            }
        }
        return bestShotModels;
    }

}

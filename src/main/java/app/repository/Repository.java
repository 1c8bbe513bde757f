/*
 * Declares the data-layer calls as RxJava Singles. setFavorite relies on the context id and
 * instance key that a successful initData stores. The url arguments of the other calls are camera
 * base URLs to which a JSON file name is appended.
 */
package app.repository;

import com.lorbera.roundshot.data.api.model.CompareResponse;
import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.api.model.StructureResponse;
import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.data.repository.model.MapModel;

import java.util.List;

import io.reactivex.Single;

/**
 * The server calls the view models make; DataRepository is the type that implements it.
 */
public interface Repository {
    Single<List<MapModel>> initData(String activationCode, String userInstanceKey, String language);

    Single<SettingsModel> getSettings(String url);

    /**
     * imageId is boxed so callers can pass null, unlike the previous and next calls, which need a
     * concrete id.
     */
    Single<StructureResponse> getStructure(String url, Long imageId);

    Single<StructureResponse> getPreviousStructure(String url, long imageId);

    Single<StructureResponse> getNextStructure(String url, long imageId);

    Single<List<BestShotModel>> getBestShots(String url, int page);

    Single<CompareResponse> getCompare(String url);

    Single<Boolean> setFavorite(int cameraId, int schemaId, boolean favorite);
}

/*
 * Retrofit interface for the server, with each call returned as an RxJava Single, so a request is
 * sent only when the Single is subscribed. init, map and favorite use fixed paths resolved against
 * the Retrofit base URL. The others take a full @Url that DataRepository builds by joining a
 * camera URL with a JSON file name.
 */
package app.remote;

import com.lorbera.roundshot.data.api.model.BestShotsResponse;
import com.lorbera.roundshot.data.api.model.CompareResponse;
import com.lorbera.roundshot.data.api.model.FavoriteResponse;
import com.lorbera.roundshot.data.api.model.InitResponse;
import com.lorbera.roundshot.data.api.model.MapResponse;
import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.api.model.SliderFeedResponse;
import com.lorbera.roundshot.data.api.model.StructureResponse;
import com.lorbera.roundshot.data.api.model.Year;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Single;

public interface ApiService {

    /**
     * DataRepository passes the caller's instance key unchecked, so it may be null; Retrofit then
     * leaves instance_key out of the request.
     */
    @GET("mobile/init")
    Single<InitResponse> initialize(@Query("activation_code") String code, @Query("instance_key") String instanceKey,
        @Query("lang") String countryCode);

    /**
     * DataRepository sends preview_height as the fixed string "100" and the language code from
     * LanguageManager.
     */
    @GET("mobile/map")
    Single<MapResponse> getMap(@Query("context_id") String contextId, @Query("lang") String languageCode,
        @Query("instance_key") String instanceKey, @Query("preview_height") String previewHeight);

    @GET
    Single<SettingsModel> getSettings(@Url String url);

    /**
     * imageId is a boxed Long, and Retrofit leaves a null query value out of the request.
     */
    @GET
    Single<StructureResponse> getStructure(@Url String url, @Query("img_id") Long imageId);


    /**
     * The primitive imageId is always sent, unlike getStructure; DataRepository passes "prev" or
     * "next" as direction.
     */
    @GET
    Single<StructureResponse> getDirectedStructure(@Url String url, @Query("img_id") long imageId, @Query("direction") String direction);

    /**
     * The slider list in this response is what SliderFeedDeduplicator filters by id.
     */
    @GET
    Single<SliderFeedResponse> getSliderFeed(@Url String url, @Query("day") int day, @Query("year") int year, @Query("month") int month,
        @Query("range") String range);

    @GET
    Single<List<Year>> getYears(@Url String url);

    /**
     * page is passed through unchanged from DataRepository.getBestShots, and BestShotMapper turns
     * the response into BestShotModel items.
     */
    @GET
    Single<BestShotsResponse> getBestShots(@Url String url, @Query("page") int page);

    @GET
    Single<CompareResponse> getComparison(@Url String url);

    /**
     * A GET request, with favorite sent as 1 or 0.
     */
    @GET("mobile/favorite")
    Single<FavoriteResponse> setFavorite(@Query("camera_id") int cameraId, @Query("schema_id") int schemaId,
        @Query("context_id") String contextId, @Query("instance_key") String instanceKey, @Query("favorite") int favorite);
}

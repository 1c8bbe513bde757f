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

import t.a.u_2;

public interface ApiService {

    @GET("mobile/init")
    u_2<InitResponse> initialize(@Query("activation_code") String code, @Query("instance_key") String instanceKey,
        @Query("lang") String countryCode);

    /**
     * preview_height is sent as a string; initData always passes "100".
     */
    @GET("mobile/map")
    u_2<MapResponse> getMap(@Query("context_id") String contextId, @Query("lang") String countryCode,
        @Query("instance_key") String instanceKey, @Query("preview_height") String previewHeight);

    @GET
    u_2<SettingsModel> getSettings(@Url String url);

    /**
     * img_id is a boxed Long, and Retrofit leaves a null query value out of the request.
     */
    @GET
    u_2<StructureResponse> getStructure(@Url String url, @Query("img_id") Long img_id);


    @GET
    u_2<StructureResponse> getDirectedStructure(@Url String url, @Query("img_id") long img_id, @Query("direction") String direction);

    @GET
    u_2<SliderFeedResponse> getSliderFeed(@Url String url, @Query("day") int day, @Query("year") int year, @Query("month") int month,
        @Query("range") String range);

    @GET
    u_2<List<Year>> getYears(@Url String url);

    @GET
    u_2<BestShotsResponse> getBestShots(@Url String url, @Query("page") int page);

    @GET
    u_2<CompareResponse> getComparison(@Url String url);

    /**
     * Despite its name this is a GET request, with favorite sent as 1 or 0.
     */
    @GET("mobile/favorite")
    u_2<FavoriteResponse> postFavorite(@Query("camera_id") int cameraId, @Query("schema_id") int schemaId,
        @Query("context_id") String contextId, @Query("instance_key") String instanceKey, @Query("favorite") int favorite);
}

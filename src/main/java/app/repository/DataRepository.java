/*
 * Implements Repository by turning ApiService calls into RxJava Singles and writing session
 * results into LocalDataManager. initData is the one multi-step flow. It checks the init response
 * for an invalid code or missing data, persists the context id, instance key and activation code,
 * and stores categories and regions. It then runs the map call and turns each entry into a
 * MapModel. The per-camera calls join a camera base URL with a JSON file name through appendSlash.
 * setFavorite reads the context id and instance key that initData stored.
 */
package app.repository;

import android.location.Location;

import com.lorbera.roundshot.data.api.model.CompareResponse;
import com.lorbera.roundshot.data.api.model.InitResponse;
import com.lorbera.roundshot.data.api.model.MapResponse;
import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.api.model.StructureResponse;
import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.data.repository.model.MapModel;

import app.analytics.AppSettings;
import app.camera.tiles.LanguageManager;
import app.local.LocalDataManager;
import app.remote.ApiService;
import app.remote.InvalidCodeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DataRepository implements Repository {

    public final ApiService api;
    public final LocalDataManager localDataManager;

    public final LanguageManager languageManager;

    public DataRepository(ApiService api, LocalDataManager localDataManager, LanguageManager languageManager) {
        if (api == null) {
            Intrinsics.throwJavaNpe("api");
            throw null;
        }
        if (localDataManager == null) {
            Intrinsics.throwJavaNpe("localDataManager");
            throw null;
        }
        if (languageManager == null) {
            Intrinsics.throwJavaNpe("languageManager");
            throw null;
        }
        this.api = api;
        this.localDataManager = localDataManager;
        this.languageManager = languageManager;
    }

    /**
     * Chains init and map into one Single, so an error at either step, InvalidCodeException
     * included, reaches the subscriber and skips the rest. Both requests run again on each
     * subscription, and each run rewrites the stored identifiers and lists.
     */
    public Single<List<MapModel>> initData(final String activationCode, String userInstanceKey, String language) {
        if (activationCode == null) {
            Intrinsics.throwJavaNpe("activationCode");
            throw null;
        }
        if (language == null) {
            Intrinsics.throwJavaNpe("language");
            throw null;
        }
        Single<List<MapModel>> result = api.initialize(activationCode, userInstanceKey, language)
            .flatMap(new Function() {
                @Override
                public Object apply(Object obj) {
                    InitResponse initResponse = (InitResponse) obj;
                    Single mapRequest = null;
                    if (initResponse == null) {
                        Intrinsics.throwJavaNpe("initResponse");
                        throw null;
                    }
                    // areEqual is null-safe and exact, so a null message, other wording or
                    // different case falls through to the data check.
                    if (Intrinsics.areEqual(initResponse.getMessage(), "Invalid code")) {
                        InvalidCodeException exception = new InvalidCodeException();
                        mapRequest = Single.error(exception);
                    } else {
                        InitResponse.Data data = initResponse.getData();
                        // With no data and no invalid-code message, the call fails with the
                        // server's message.
                        if (data == null) {
                            mapRequest = Single.error(new Exception(initResponse.getMessage()));
                        } else {
                            LocalDataManager manager = DataRepository.this.localDataManager;
                            String code = activationCode;
                            String contextId = data.getContextId();
                            String instanceKey = data.getInstanceKey();
                            if (code == null) {
                                Intrinsics.throwJavaNpe("activationCode");
                                throw null;
                            }
                            if (contextId == null) {
                                Intrinsics.throwJavaNpe("contextId");
                                throw null;
                            }
                            if (instanceKey == null) {
                                Intrinsics.throwJavaNpe("instanceKey");
                                throw null;
                            }
                            // Persist the session identifiers returned by the init call
                            AppSettings appSettings = manager.sharedPreferencesHelper;
                            // Three separate edit and apply calls. apply writes to disk
                            // asynchronously, but later reads from the same SharedPreferences see
                            // the values at once.
                            appSettings.preferences.edit().putString(appSettings.contextIdKey, contextId).apply();
                            appSettings.preferences.edit().putString(appSettings.instanceKey, instanceKey).apply();
                            appSettings.preferences.edit().putString(appSettings.activationCodeKey, code).apply();
                            // Set before the map request starts, so these lists stay updated even
                            // if that request later fails.
                            DataRepository.this.localDataManager.categories = data.getCategories();
                            DataRepository.this.localDataManager.regions = data.getRegions();
                            // Uses LanguageManager's language code rather than the language
                            // argument sent to init.
                            mapRequest = DataRepository.this.api.getMap(data.getContextId(),
                                languageManager.getLanguageCode(), data.getInstanceKey(), "100");
                        }
                    }
                    return mapRequest;
                }
            })
            .map(new Function() {
                @Override
                public Object apply(Object obj) {
                    MapResponse mapResponse = (MapResponse) obj;
                    if (mapResponse == null) {
                        Intrinsics.throwJavaNpe("mapResponse");
                        throw null;
                    }
                    Map<String, MapResponse.Data> data = mapResponse.getData();
                    Collection models;
                    // A response without data gives an empty list of models.
                    if (data != null) {
                        // Presized to the entry count; models follow the iteration order of the
                        // map the response provides.
                        models = new ArrayList<>(data.size());
                        for (Map.Entry<String, MapResponse.Data> entry : data.entrySet()) {
                            MapResponse.Data mapped = entry.getValue();
                            // A null entry value throws, failing the whole Single.
                            if (mapped == null) {
                                Intrinsics.throwJavaNpe("data");
                                throw null;
                            }
                            int cameraId = mapped.getCameraId();
                            int schemaId = mapped.getSchemaId();
                            String title = mapped.getTitle();
                            boolean favorite = mapped.isFavorite();
                            CharSequence previewMobileUrl = mapped.getPreviewMobileUrl();
                            // Fall back to the regular preview when no mobile preview is available
                            String preview = previewMobileUrl == null || previewMobileUrl.length() == 0
                                ? mapped.getPreviewUrl() : mapped.getPreviewMobileUrl();
                            int customerId = mapped.getCustomerId();
                            String customer = mapped.getCustomer();
                            String keywords = mapped.getKeywords();
                            MapResponse.Position position = mapped.getPosition();
                            Location location = new Location("");
                            location.setLongitude(position.getLongitude());
                            location.setLatitude(position.getLatitude());
                            List<String> categories = mapped.getCategories();
                            List<String> regions = mapped.getRegions();
                            Long previewId = mapped.getPreviewId();
                            String previewUrl = mapped.getPreviewUrl();
                            String url = mapped.getUrl();
                            MapResponse.FullStructure fullStructure = mapped.getFullStructure();
                            // Stays null when the entry has no full structure; otherwise it is
                            // that structure's h value.
                            Integer fullStructureHeight = fullStructure != null ? Integer.valueOf(fullStructure.getH()) : null;
                            // Exact float comparison: an angle of 360.0 gives true, 359.9 gives
                            // false.
                            boolean fullCircle = mapped.getPosition().getAngle() == 360.0F;
                            models.add(new MapModel(cameraId, schemaId, title, favorite, preview, customerId, customer,
                                keywords, location, categories, regions, previewId, previewUrl, url, fullStructureHeight, fullCircle));
                        }
                    } else {
                        models = new ArrayList<>();
                    }
                    LocalDataManager manager = DataRepository.this.localDataManager;
                    List shuffled;
                    // Shuffles a mutable copy, so manager.maps is in random order while the
                    // emitted list keeps the original order.
                    if (models != null) {
                        shuffled = CollectionsKt.toMutableList(models);
                        Collections.shuffle(shuffled);
                    } else {
                        shuffled = null;
                    }
                    // Written inside map, on the thread that delivers the map response, before the
                    // list reaches the subscriber.
                    manager.maps = shuffled;
                    return models;
                }

            });
        Intrinsics.checkExpressionValueIsNotNull(result, "api.initData(activationC…huffled() }\n            }");
        return result;
    }

    public Single<List<BestShotModel>> getBestShots(String url, int page) {
        if (url == null) {
            Intrinsics.throwJavaNpe("url");
            throw null;
        }
        // For url "cams/7" the request goes to "cams/7/best_shots.json"; the page number is passed
        // unchanged.
        Single<List<BestShotModel>> result = api.getBestShots(appendSlash(url) + "best_shots.json", page).map(BestShotMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "api.getBestShots(\"${fixU…pBestShot(it) }\n        }");
        return result;
    }

    public Single<StructureResponse> getPreviousStructure(String url, long imageId) {
        if (url != null) {
            // Same file as getNextStructure; only the direction query, "prev" here, differs.
            return api.getDirectedStructure(appendSlash(url) + "directed_structure.json", imageId, "prev");
        }
        Intrinsics.throwJavaNpe("baseUrl");
        throw null;
    }

    public Single<StructureResponse> getNextStructure(String url, long imageId) {
        if (url != null) {
            return api.getDirectedStructure(appendSlash(url) + "directed_structure.json", imageId, "next");
        }
        Intrinsics.throwJavaNpe("baseUrl");
        throw null;
    }

    public Single<SettingsModel> getSettings(String url) {
        if (url == null) {
            Intrinsics.throwJavaNpe("url");
            throw null;
        }
        // setSettings runs on every successful emission, before the subscriber receives the model,
        // which passes through unchanged.
        Single<SettingsModel> result = api.getSettings(appendSlash(url) + "settings.json").map(new Function<SettingsModel, SettingsModel>() {
            public SettingsModel apply(SettingsModel it) {
                if (it == null) {
                    Intrinsics.throwJavaNpe("it");
                    throw null;
                }
                languageManager.setSettings(it.getSettings());
                return it;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "api.getSettings(\"${fixUr…\n            it\n        }");
        return result;
    }

    /**
     * The pair of images the camera offers for comparison.
     */
    public Single<CompareResponse> getCompare(String url) {
        if (url != null) {
            return api.getComparison(appendSlash(url) + "compare.json");
        }
        Intrinsics.throwJavaNpe("url");
        throw null;
    }

    public Single<StructureResponse> getStructure(String url, Long imageId) {
        if (url != null) {
            return api.getStructure(appendSlash(url) + "structure.json", imageId);
        }
        Intrinsics.throwJavaNpe("url");
        throw null;
    }

    public Single<Boolean> setFavorite(int cameraId, int schemaId, boolean favorite) {
        AppSettings appSettings = localDataManager.sharedPreferencesHelper;
        // The context id defaults to "" and getInstanceKey gives null when initData has stored
        // nothing. The emitted Boolean is the favorite state the server reports, extracted by
        // FavoriteMapper.
        Single<Boolean> result = api.setFavorite(cameraId, schemaId, appSettings.preferences.getString(appSettings.contextIdKey, ""), localDataManager.getInstanceKey(), favorite ? 1 : 0).map(FavoriteMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "api.favorite(\n          ….map { it.data.favorite }");
        return result;
    }

    /**
     * Adds a slash only when missing, so "cams/7" and "cams/7/" both become "cams/7/", and
     * "cams/7//" is left as it is.
     */
    public final String appendSlash(String url) {
        if (url != null) {
            return !url.endsWith("/") ? url + "/" : url;
        } else {
            Intrinsics.throwJavaNpe("$this$endsWith");
            throw null;
        }
    }


}

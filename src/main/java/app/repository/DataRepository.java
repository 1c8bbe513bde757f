package app.repository;

import android.location.Location;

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
import java.util.concurrent.Callable;

import t.a.a0.n;
import t.a.u_2;

import v.p.c.h;

/**
 * Joins the API calls with local storage: init results are persisted and cached in
 * LocalDataManager, and endpoint file names are appended to caller-given base URLs.
 */
public final class DataRepository implements Repository {

    public final ApiService api;
    public final LocalDataManager localDataManager;

    public final LanguageManager languageManager;

    public DataRepository(ApiService api, LocalDataManager localDataManager, LanguageManager languageManager) {
        if (api == null) {
            h.a("api");
            throw null;
        }
        if (localDataManager == null) {
            h.a("localDataManager");
            throw null;
        }
        if (languageManager == null) {
            h.a("languageManager");
            throw null;
        }
        this.api = api;
        this.localDataManager = localDataManager;
        this.languageManager = languageManager;
    }

    /**
     * Static accessor used by the anonymous stage classes in initData and getSettings.
     */
    public static final LanguageManager getLanguageManager(DataRepository repository) {
        return repository.languageManager;
    }

    /**
     * userInstanceKey is not checked and may be null, unlike activationCode and language.
     */
    public u_2<List<MapModel>> initData(final String activationCode, String userInstanceKey, String language) {
        if (activationCode == null) {
            h.a("activationCode");
            throw null;
        }
        if (language == null) {
            h.a("language");
            throw null;
        }
        u_2<List<MapModel>> result = api.initialize(activationCode, userInstanceKey, language)
            .a(new n() {
                @Override
                public Object apply(Object obj) {
                    InitResponse initResponse = (InitResponse) obj;
                    u_2 mapRequest = null;
                    if (initResponse == null) {
                        h.a("initResponse");
                        throw null;
                    }
                    // Only this exact message becomes InvalidCodeException; any other message
                    // falls through to the data branch.
                    if (h.a((Object) initResponse.getMessage(), (Object) "Invalid code")) {
                        InvalidCodeException exception = new InvalidCodeException();
                        t.a.b0.b.b.a(exception, "exception is null");
                        Callable callable = t.a.b0.b.a.b(exception);
                        t.a.b0.b.b.a(callable, "errorSupplier is null");
                        mapRequest = r.w.u_2.a(new t.a.b0.e.e.c(callable));
                    } else {
                        InitResponse.Data data = initResponse.getData();
                        // With no data and no invalid-code message, mapRequest stays null and this
                        // stage returns null.
                        if (data != null) {
                            LocalDataManager manager = DataRepository.this.localDataManager;
                            String code = activationCode;
                            String contextId = data.getContextId();
                            String instanceKey = data.getInstanceKey();
                            if (code == null) {
                                h.a("activationCode");
                                throw null;
                            }
                            if (contextId == null) {
                                h.a("contextId");
                                throw null;
                            }
                            if (instanceKey == null) {
                                h.a("instanceKey");
                                throw null;
                            }
                            // Persist the session identifiers returned by the init call
                            AppSettings appSettings = manager.sharedPreferencesHelper;
                            // All three values were null-checked above, so nothing is written
                            // unless the whole set is present.
                            appSettings.preferences.edit().putString(appSettings.contextId, contextId).apply();
                            appSettings.preferences.edit().putString(appSettings.instanceKey, instanceKey).apply();
                            appSettings.preferences.edit().putString(appSettings.activationCode, code).apply();
                            // Categories and regions come from the init data, not from the map
                            // response.
                            DataRepository.this.localDataManager.categories = data.getCategories();
                            DataRepository.this.localDataManager.regions = data.getRegions();
                            // The language comes from LanguageManager, not from the language
                            // argument passed to initData.
                            mapRequest = DataRepository.this.api.getMap(data.getContextId(),
                                getLanguageManager(DataRepository.this).getLanguage(), data.getInstanceKey(), "100");
                        }
                    }
                    return mapRequest;
                }
            })
            .b(new n() {
                @Override
                public Object apply(Object obj) {
                    MapResponse mapResponse = (MapResponse) obj;
                    if (mapResponse == null) {
                        h.a("mapResponse");
                        throw null;
                    }
                    Map<String, MapResponse.Data> data = mapResponse.getData();
                    Collection models;
                    // A response without data gives null models, and maps is then set to null as
                    // well.
                    if (data != null) {
                        models = new ArrayList<>(data.size());
                        for (Map.Entry<String, MapResponse.Data> entry : data.entrySet()) {
                            MapResponse.Data mapped = entry.getValue();
                            if (mapped == null) {
                                h.a("data");
                                throw null;
                            }
                            int cameraId = mapped.getCameraId();
                            int schemaId = mapped.getSchemaId();
                            String title = mapped.getTitle();
                            boolean favorite = mapped.isFavorite();
                            // An empty mobile preview URL is handled the same as a null one by the
                            // check below.
                            CharSequence previewMobileUrl = mapped.getPreviewMobileUrl();
                            // Fall back to the regular preview when no mobile preview is available
                            String preview = previewMobileUrl == null || previewMobileUrl.length() == 0
                                ? mapped.getPreviewUrl() : mapped.getPreviewMobileUrl();
                            int customerId = mapped.getCustomerId();
                            String customer = mapped.getCustomer();
                            String keywords = mapped.getKeywords();
                            MapResponse.Position position = mapped.getPosition();
                            // The location has an empty provider name, and position is not
                            // null-checked, so an entry without one throws here.
                            Location location = new Location("");
                            location.setLongitude(position.getLongitude());
                            location.setLatitude(position.getLatitude());
                            List<String> categories = mapped.getCategories();
                            List<String> regions = mapped.getRegions();
                            Long previewId = mapped.getPreviewId();
                            String previewUrl = mapped.getPreviewUrl();
                            String url = mapped.getUrl();
                            MapResponse.FullStructure fullStructure = mapped.getFullStructure();
                            // fullStructureHeight stays null when the entry has no full structure.
                            Integer fullStructureHeight = fullStructure != null ? Integer.valueOf(fullStructure.getH()) : null;
                            // Only an angle of exactly 360.0 counts as a full circle; 359.9, for
                            // example, does not.
                            boolean fullCircle = mapped.getPosition().getAngle() == 360.0F;
                            models.add(new MapModel(cameraId, schemaId, title, favorite, preview, customerId, customer,
                                keywords, location, categories, regions, previewId, previewUrl, url, fullStructureHeight, fullCircle));
                        }
                    } else {
                        models = null;
                    }
                    LocalDataManager manager = DataRepository.this.localDataManager;
                    List shuffled;
                    if (models != null) {
                        // The shuffle applies to the list stored in maps, while models is what
                        // this stage returns.
                        shuffled = r.w.u_2.a(models);
                        Collections.shuffle(shuffled);
                    } else {
                        shuffled = null;
                    }
                    manager.maps = shuffled;
                    return models;
                }

            });
        h.a(result, "api.initData(activationC…huffled() }\n            }");
        return result;
    }

    public u_2<List<BestShotModel>> getBestShots(String url, int page) {
        if (url == null) {
            h.a("url");
            throw null;
        }
        // The base URL gets a trailing slash before best_shots.json is appended; page is passed
        // through unchanged.
        u_2<List<BestShotModel>> result = api.getBestShots(appendSlash(url) + "best_shots.json", page).b(BestShotMapper.INSTANCE);
        h.a(result, "api.getBestShots(\"${fixU…pBestShot(it) }\n        }");
        return result;
    }

    public u_2<StructureResponse> getPreviousStructure(String url, long imageId) {
        if (url != null) {
            // The same endpoint as getNextStructure, differing only in the direction "prev".
            return api.getDirectedStructure(appendSlash(url) + "directed_structure.json", imageId, "prev");
        }
        h.a("baseUrl");
        throw null;
    }

    public u_2<StructureResponse> getNextStructure(String url, long imageId) {
        if (url != null) {
            return api.getDirectedStructure(appendSlash(url) + "directed_structure.json", imageId, "next");
        }
        h.a("baseUrl");
        throw null;
    }

    public u_2<SettingsModel> getSettings(String url) {
        if (url == null) {
            h.a("url");
            throw null;
        }
        u_2<SettingsModel> result = api.getSettings(appendSlash(url) + "settings.json").b(new n<SettingsModel, SettingsModel>() {
            public SettingsModel apply(SettingsModel it) {
                if (it == null) {
                    h.a("it");
                    throw null;
                }
                // The settings are pushed to LanguageManager as a side effect, and the model is
                // passed on unchanged.
                getLanguageManager(DataRepository.this).setSettings(it.getSettings());
                return it;
            }
        });
        h.a(result, "api.getSettings(\"${fixUr…\n            it\n        }");
        return result;
    }

    /**
     * imageId may be null, in which case img_id is left out of the request.
     */
    public u_2<StructureResponse> getStructure(String url, Long imageId) {
        if (url != null) {
            return api.getStructure(appendSlash(url) + "structure.json", imageId);
        }
        h.a("url");
        throw null;
    }

    public u_2<Boolean> setFavorite(int cameraId, int schemaId, boolean favorite) {
        AppSettings appSettings = localDataManager.sharedPreferencesHelper;
        // A missing context id is sent as an empty string, while a missing instance key is passed
        // on as null.
        u_2<Boolean> result = api.postFavorite(cameraId, schemaId, appSettings.preferences.getString(appSettings.contextId, ""), localDataManager.getInstanceKey(), favorite ? 1 : 0).b(FavoriteMapper.INSTANCE);
        h.a(result, "api.favorite(\n          ….map { it.data.favorite }");
        return result;
    }

    /**
     * For example, "a/b" becomes "a/b/", while "a/b/" is returned unchanged.
     */
    public final String appendSlash(String url) {
        if (url != null) {
            return !url.endsWith("/") ? url + "/" : url;
        } else {
            h.a("$this$endsWith");
            throw null;
        }
    }


}

/*
 * Backs a camera image viewer. loadWeather fetches the camera's settings, applies logos and builds
 * weather models, then calls loadImages. loadImages fills the shared images list, picks the
 * starting index and starts refreshImages, which polls for newer images about once a minute.
 * Navigation moves currentIndex within images, and notifyIndex copies it into indexLive;
 * loadPreview and shareImage read indexLive, so loadImages or notifyIndex must set it before they
 * run. Repository and loader calls run on the io scheduler and deliver on the main thread, where
 * results go into the LiveData fields the screen observes, and each subscription is added to
 * disposables for onCleared to end.
 */
package app.camera.tiles;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.analytics.AppSettings;
import app.analytics.DateFormatter;
import app.analytics.Event;
import app.image.ImageLoader;
import app.local.LocalDataManager;
import app.repository.Repository;
import app.repository.DataRepository;

import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.api.model.StructureResponse;
import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.data.repository.model.WeatherAllDaysModel;
import com.lorbera.roundshot.data.repository.model.WeatherModel;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the camera viewer state: the loaded images, the current position, weather, logos and
 * favorite flag. Work started here is kept in disposables so that onCleared() can dispose all of it
 * together.
 */
public final class CameraViewModel extends ViewModel {
    /**
     * Every repository call in this class casts this field to DataRepository, so the instance
     * passed in must be one or each such call throws ClassCastException.
     */
    public final Repository cameraRepository;
    public final ImageLoader bitmapLoader;
    public final DateFormatter dateFormatter;
    public final LocalDataManager localDataManager;
    public final LogoRotator logoRotator;
    public final AnalyticsTracker analyticsHelper;
    public final LanguageManager languageManager;
    /**
     * Receives EmptyState after each successful loadImages; no other method here writes it.
     */
    public final MutableLiveData<CameraFragment.CameraState> cameraEvents = new MutableLiveData<>();
    public final MutableLiveData<WeatherModel> weatherLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<DetailsModel>> hotspotDetails = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> shareUrlEvents = new MutableLiveData<>();
    public final MutableLiveData<MapModel> mapModel = new MutableLiveData<>();
    /**
     * Error handlers publish a throwable's message here only when it is non-null, so an error
     * without a message shows nothing here.
     */
    public final MutableLiveData<Event<String>> errorMessages = new MutableLiveData<>();
    /**
     * Every settings, structure, favorite-free request and share-url event uses this value, so
     * setCameraUrl must run before loadWeather, loadImages or emitCameraUrl.
     */
    public String cameraUrl;
    /**
     * Position in images used by navigation, getCurrentImage and updateDates; changing it notifies
     * nobody until notifyIndex copies it into indexLive.
     */
    public int currentIndex;
    public String previewUrl;
    public boolean loadingPreview;
    /**
     * The running poller from refreshImages; it is also held in disposables, and refreshImages
     * takes it out of there before starting a new one.
     */
    public io.reactivex.disposables.Disposable subscription;
    public Integer maxHeight;
    public boolean locked;
    public boolean hotspotsEnabled;
    /**
     * When true, loadPreview does not request an older structure when the view is at the end of
     * images.
     */
    public boolean previewLocked;
    public WeatherAllDaysModel weatherAllDays;
    /**
     * -1 means no image is selected, and loadImages then does nothing; refreshImages sends this id
     * with every poll.
     */
    public long selectedImageId = -1L;
    /**
     * Set from each loadImages response; loadPreview compares it with selectedImageId to decide
     * whether a next structure is requested at index 0.
     */
    public long lastImageId;
    public final MutableLiveData<Bitmap> previewBitmap = new MutableLiveData<>();
    public final MutableLiveData<Integer> indexLive = new MutableLiveData<>();
    /**
     * Index 0 is the front, where refreshImages inserts images not yet loaded; loadImages replaces
     * the whole contents.
     */
    public final List<Image> images = new ArrayList<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> dateText = new MutableLiveData<>();
    public final MutableLiveData<String> datetimeText = new MutableLiveData<>();
    /**
     * Owns all request, logo and polling subscriptions; after onCleared disposes it, anything
     * added to it is disposed at once, as RxJava's CompositeDisposable does.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public MutableLiveData<CameraFragment.CameraState> stateLive = new MutableLiveData<>();
    public final MutableLiveData<CameraState> savedPosition = new MutableLiveData<>();
    public final MutableLiveData<Boolean> favoriteLive = new MutableLiveData<>();
    public final MutableLiveData<SettingsModel> settingsLive = new MutableLiveData<>();
    public final MutableLiveData<SettingsModel.LogoInfo> leftLogo = new MutableLiveData<>();
    public final MutableLiveData<SettingsModel.LogoInfo> topLogo = new MutableLiveData<>();
    public final MutableLiveData<SettingsModel.LogoInfo> mainLogo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> metricUnits = new MutableLiveData<>();
    public final MutableLiveData<Uri> shareUri = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hotspotsVisible = new MutableLiveData<>();
    public int autopanSpeed;
    public int autopanDelay;
    public int autopanOffset;

    public CameraViewModel(Repository repository, ImageLoader bitmapLoader,
                           DateFormatter dateFormatter, LocalDataManager localDataManager, LogoRotator logoRotator, AppSettings sharedPreferencesHelper,
                           AnalyticsTracker analyticsHelper, LanguageManager languageManager) {
        cameraRepository = repository;
        this.bitmapLoader = bitmapLoader;
        this.dateFormatter = dateFormatter;
        this.localDataManager = localDataManager;
        this.logoRotator = logoRotator;
        this.analyticsHelper = analyticsHelper;
        this.languageManager = languageManager;

        languageManager.settings = null;

        // Most requests set loading to true on subscribe and their handlers set it back;
        // loadWeather's success path leaves the reset to the handlers of loadImages.
        loading.setValue(false);
        // Only the exact string "UNIT_METRIC" selects metric units; any other value, including
        // null, gives false.
        metricUnits.setValue("UNIT_METRIC".equals(sharedPreferencesHelper.getDistanceUnit()));

        autopanSpeed = sharedPreferencesHelper.getAutopanSpeed();
        autopanDelay = sharedPreferencesHelper.getAutopanDelay();
        // The offset is the negated speed. For example, a speed of 3 gives an offset of -3.
        autopanOffset = sharedPreferencesHelper.getAutopanSpeed() * -1;

        // Hotspots start visible; toggleHotspots negates this value without a null check, so it
        // depends on this initial true.
        hotspotsVisible.setValue(true);
    }

    public final boolean isHotspotsEnabled() {
        return hotspotsEnabled;
    }

    public final WeatherAllDaysModel getWeatherAllDays() {
        return weatherAllDays;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final int getAutopanDelay() {
        return autopanDelay;
    }

    public final int getAutopanSpeed() {
        return autopanSpeed;
    }

    public final int getAutopanOffset() {
        return autopanOffset;
    }

    public final String getCameraUrl() {
        return cameraUrl;
    }

    public final long getSelectedImageId() {
        return selectedImageId;
    }

    public final long getLastImageId() {
        return lastImageId;
    }

    public final LiveData<WeatherModel> getWeatherLive() {
        return weatherLiveData;
    }

    public final MutableLiveData<MapModel> getMapModelLive() {
        return mapModel;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<Integer> getIndexLive() {
        return indexLive;
    }

    public final MutableLiveData<String> getDateText() {
        return dateText;
    }

    public final MutableLiveData<String> getDatetimeText() {
        return datetimeText;
    }

    public final MutableLiveData<CameraState> getSavedPosition() {
        return savedPosition;
    }

    public final MutableLiveData<CameraFragment.CameraState> getStateLive() {
        return stateLive;
    }

    public final Image getCurrentImage() {
        // Throws when currentIndex is outside images, for example before the first load or with an
        // empty list.
        return images.get(currentIndex);
    }

    public final LiveData<CameraFragment.CameraState> getCameraEvents() {
        return cameraEvents;
    }

    public final MutableLiveData<Event<String>> getErrorMessages() {
        return errorMessages;
    }

    public final MutableLiveData<Boolean> getFavoriteLive() {
        return favoriteLive;
    }

    public final MutableLiveData<SettingsModel> getSettingsLive() {
        return settingsLive;
    }

    public final MutableLiveData<SettingsModel.LogoInfo> getLeftLogo() {
        return leftLogo;
    }

    public final MutableLiveData<SettingsModel.LogoInfo> getTopLogo() {
        return topLogo;
    }

    public final MutableLiveData<SettingsModel.LogoInfo> getMainLogo() {
        return mainLogo;
    }

    public final MutableLiveData<Boolean> getMetricUnits() {
        return metricUnits;
    }

    public final MutableLiveData<Uri> getShareUri() {
        return shareUri;
    }

    public final MutableLiveData<Bitmap> getPreviewBitmap() {
        return previewBitmap;
    }

    public final LiveData<Event<String>> getShareUrlEvents() {
        return shareUrlEvents;
    }

    public final LiveData<Event<DetailsModel>> getHotspotDetails() {
        return hotspotDetails;
    }

    public final LanguageManager getLanguageManager() {
        return languageManager;
    }

    public final boolean isLoadingPreview() {
        return loadingPreview;
    }

    public final Integer getMaxHeight() {
        return maxHeight;
    }

    public final MutableLiveData<Boolean> getHotspotsVisible() {
        return hotspotsVisible;
    }

    @Override
    public void onCleared() {
        disposables.dispose();
        // Disposing the composite ends every request and logo stream; the poller is then disposed
        // directly as well, which is harmless because Disposable.dispose may be called more than
        // once.
        io.reactivex.disposables.Disposable current = subscription;
        if (current != null) {
            current.dispose();
        }

    }

    public final void setCameraUrl(String url) {
        cameraUrl = url;
    }

    public final void setHotspotsEnabled(boolean enabled) {
        hotspotsEnabled = enabled;
    }

    public final void setLoadingPreview(boolean value) {
        loadingPreview = value;
    }

    public final void setLocked(boolean value) {
        locked = value;
    }

    public final void setMaxHeight(Integer height) {
        maxHeight = height;
    }

    public final void setPreviewLocked(boolean value) {
        previewLocked = value;
    }

    public final void setSelectedImageId(long id) {
        selectedImageId = id;
    }

    /**
     * Fetches the camera settings, applies logos, publishes current weather and then chains into
     * loadImages(null), so this one call loads the whole screen. A settings error stops the chain:
     * images are not loaded and only the error message is published.
     */
    public final void loadWeather() {
        io.reactivex.disposables.Disposable request = ((DataRepository) cameraRepository).getSettings(cameraUrl).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object disposable) {
                CameraViewModel.this.getLoading().setValue(true);
            }
        }).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object result) {
                SettingsModel model = (SettingsModel) result;
                // settingsLive is posted only while it holds no value, so later calls keep the
                // first settings for showDetails, while applySettings still receives every new
                // response.
                if (CameraViewModel.this.getSettingsLive().getValue() == null) {
                    CameraViewModel.this.getSettingsLive().postValue(model);
                }

                CameraViewModel.this.applySettings(model.getSettings());
                MutableLiveData<WeatherModel> weatherLive = CameraViewModel.this.weatherLiveData;
                SettingsModel.Weather weather = model.getWeather();
                WeatherModel currentWeather;
                if (weather != null) {
                    // Builds one WeatherModel per forecast day in response order; a missing day
                    // list gives an empty list.
                    List<SettingsModel.WeatherDay> weatherDays = weather.getWeatherDays();
                    List<WeatherModel> days;
                    if (weatherDays != null) {
                        days = new ArrayList<>(weatherDays.size());
                        for (SettingsModel.WeatherDay day : weatherDays) {
                            String tx = day.getTx();
                            String maxTemp = tx != null ? tx : "";
                            String tn = day.getTn();
                            String minTemp = tn != null ? tn : "";
                            String txf = day.getTxf();
                            String maxTempF = txf != null ? txf : "";
                            String tnf = day.getTnf();
                            String minTempF = tnf != null ? tnf : "";
                            // Wind speeds come from the weather-wide interval, not from the day,
                            // so every day's model carries the same two wind values.
                            SettingsModel.WeatherInterval interval = weather.getWeatherInterval();
                            String ffkmh = interval != null ? interval.getFfkmh() : null;
                            String windKmh = ffkmh != null ? ffkmh : "";
                            interval = weather.getWeatherInterval();
                            String ff = interval != null ? interval.getFf() : null;
                            String wind = ff != null ? ff : "";
                            // A missing direction becomes an empty string before the letter
                            // mapping; "O" is replaced before "z", so for example "SzO" becomes
                            // "SbE".
                            String ddrose = day.getDdrose();
                            if (ddrose == null) {
                                ddrose = "";
                            }
                            // Wind direction letters are mapped: "O" -> "E", "z" -> "b"
                            String direction = ddrose.replace("O", "E").replace("z", "b");
                            String symbol = day.getWwsymbolMg2008();
                            SettingsModel.Date date = day.getDate();
                            String dayDate = date != null ? date.getDate() : null;
                            String rrr = day.getRrr();
                            String prrr = day.getPrrr();
                            // Date, rain amount and rain probability are passed through as given
                            // and may be null; temperature, wind and direction strings are never
                            // null here.
                            days.add(new WeatherModel(maxTemp, minTemp, maxTempF, minTempF, windKmh, wind, direction, symbol, dayDate, rrr, prrr));
                        }
                    } else {
                        days = Collections.emptyList();
                    }
                    // The location label joins name and country with " / ", so "A" and "B" give "A
                    // / B".
                    CameraViewModel.this.setWeatherAllDays(new WeatherAllDaysModel(days, weather.getLocationName() + " / " + weather.getLocationCountry()));

                    // The current-weather model takes temperatures, direction and symbol from the
                    // first forecast day and wind from the interval, rereading the day list for
                    // each field.
                    List<SettingsModel.WeatherDay> dayList = weather.getWeatherDays();
                    SettingsModel.WeatherDay firstDay = dayList != null ? dayList.get(0) : null;
                    String maxTemp = firstDay != null ? firstDay.getTx() : null;
                    maxTemp = maxTemp == null ? "" : maxTemp;
                    dayList = weather.getWeatherDays();
                    firstDay = dayList != null ? dayList.get(0) : null;
                    String minTemp = firstDay != null ? firstDay.getTn() : null;
                    minTemp = minTemp == null ? "" : minTemp;
                    dayList = weather.getWeatherDays();
                    firstDay = dayList != null ? dayList.get(0) : null;
                    String maxTempF = firstDay != null ? firstDay.getTxf() : null;
                    maxTempF = maxTempF == null ? "" : maxTempF;
                    dayList = weather.getWeatherDays();
                    firstDay = dayList != null ? dayList.get(0) : null;
                    String minTempF = firstDay != null ? firstDay.getTnf() : null;
                    minTempF = minTempF == null ? "" : minTempF;
                    SettingsModel.WeatherInterval interval = weather.getWeatherInterval();
                    String windKmh;
                    if (interval != null) {
                        windKmh = interval.getFfkmh();
                    } else {
                        windKmh = null;
                    }

                    windKmh = windKmh == null ? "" : windKmh;
                    interval = weather.getWeatherInterval();
                    String wind = interval != null ? interval.getFf() : null;
                    wind = wind == null ? "" : wind;
                    dayList = weather.getWeatherDays();
                    firstDay = dayList != null ? dayList.get(0) : null;
                    String direction;
                    if (firstDay != null) {
                        direction = firstDay.getDdrose();
                    } else {
                        direction = null;
                    }

                    direction = direction == null ? "" : direction;
                    direction = direction.replace("O", "E");
                    direction = direction.replace("z", "b");
                    dayList = weather.getWeatherDays();
                    firstDay = dayList != null ? dayList.get(0) : null;
                    String symbol = firstDay != null ? firstDay.getWwsymbolMg2008() : null;
                    // The last three arguments are null because the current model carries no date
                    // or rain values.
                    currentWeather = new WeatherModel(maxTemp, minTemp, maxTempF, minTempF, windKmh, wind, direction, symbol, null, null, null);
                } else {
                    currentWeather = null;
                }

                // setValue is allowed because observeOn delivers on the main thread; the value
                // becomes null when the response has no weather block.
                weatherLive.setValue(currentWeather);
                // Passing null makes loadImages start at index 0 instead of looking up an image
                // id.
                CameraViewModel.this.loadImages(null);
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object error) {
                // Errors reset loading, since the doOnSubscribe above set it to true.
                CameraViewModel.this.getLoading().setValue(false);
                String message = ((Throwable) error).getMessage();
                if (message != null) {
                    CameraViewModel.this.getErrorMessages().setValue(new Event(message));
                }

            }
        });
        disposables.add(request);
    }

    /**
     * Null settings do nothing. Otherwise the rotator receives the settings first, then the left
     * and top sponsor lists from the rotator's language manager are each turned into a logo stream
     * whose items go to leftLogo and topLogo, and the main logo is posted once. Each call adds new
     * logo subscriptions without ending earlier ones; all run until onCleared.
     */
    public final void applySettings(SettingsModel.Settings settings) {
        if (settings != null) {
            logoRotator.applySettings(settings);
            // The language is read only after logoRotator.applySettings has been called, and is
            // read again before each sponsor list.
            SettingsModel.Lang lang = logoRotator.languageManager.getLang();
            List<SettingsModel.LogoInfo> leftSponsors = lang != null ? lang.getLeftSponsors() : null;
            io.reactivex.Observable<SettingsModel.LogoInfo> leftLogos = leftSponsors != null ? logoRotator.getLogoSequence(leftSponsors) : null;
            if (leftLogos != null) {
                io.reactivex.Observable<SettingsModel.LogoInfo> subscribed = leftLogos.subscribeOn(io.reactivex.schedulers.Schedulers.io());
                if (subscribed != null) {
                    io.reactivex.Observable observed = subscribed.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    if (observed != null) {
                        io.reactivex.disposables.Disposable disposable = observed.subscribe(new io.reactivex.functions.Consumer() {
                            @Override
                            public void accept(Object logo) {
                                CameraViewModel.this.getLeftLogo().postValue((SettingsModel.LogoInfo) logo);
                            }
                        }, new io.reactivex.functions.Consumer() {
                            @Override
                            public void accept(Object error) {
                                // A logo stream error is only logged; that LiveData keeps the last
                                // logo it received.
                                timber.log.Timber.e((Throwable) error);
                            }
                        });
                        if (disposable != null) {
                            disposables.add(disposable);
                        }
                    }
                }
            }

            SettingsModel.Lang topLang = logoRotator.languageManager.getLang();
            List<SettingsModel.LogoInfo> topSponsors = topLang != null ? topLang.getTopSponsors() : null;
            io.reactivex.Observable<SettingsModel.LogoInfo> topLogos = topSponsors != null ? logoRotator.getLogoSequence(topSponsors) : null;
            if (topLogos != null) {
                io.reactivex.Observable<SettingsModel.LogoInfo> subscribed = topLogos.subscribeOn(io.reactivex.schedulers.Schedulers.io());
                if (subscribed != null) {
                    io.reactivex.Observable observed = subscribed.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    if (observed != null) {
                        io.reactivex.disposables.Disposable disposable = observed.subscribe(new io.reactivex.functions.Consumer() {
                            @Override
                            public void accept(Object logo) {
                                CameraViewModel.this.getTopLogo().postValue((SettingsModel.LogoInfo) logo);
                            }
                        }, new io.reactivex.functions.Consumer() {
                            @Override
                            public void accept(Object error) {
                                timber.log.Timber.e((Throwable) error);
                            }
                        });
                        if (disposable != null) {
                            disposables.add(disposable);
                        }
                    }
                }
            }

            SettingsModel.Lang mainLang = logoRotator.languageManager.getLang();
            // The main logo is posted once per call, and null when there is no language.
            mainLogo.postValue(mainLang != null ? mainLang.getMainLogo() : null);
        }

    }

    /**
     * Moves one step toward index 0 and refreshes the date texts; at 0 nothing changes. indexLive
     * is not touched here, so callers use notifyIndex to publish the move.
     */
    public final void showPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
            updateDates();
        }

    }

    /**
     * Moves one step toward the end; with 5 images an index of 4 stays at 4, and an empty list
     * gives a bound of -1, so nothing moves.
     */
    public final void showNext() {
        if (currentIndex < images.size() - 1) {
            ++currentIndex;
            updateDates();
        }

    }

    /**
     * Publishes currentIndex only while it points into images; with an empty list the upper bound
     * is -1 and nothing is published.
     */
    public final void notifyIndex() {
        if (currentIndex >= 0 && currentIndex <= images.size() - 1) {
            indexLive.setValue(currentIndex);
        }
    }

    /**
     * Loads the oneeighth variant of the image at indexLive into previewBitmap; indexLive must
     * hold a value, because unboxing null for images.get throws. Once the bitmap arrives, the
     * handlers below may request more structure at either end of the list.
     */
    public final void loadPreview() {
        previewUrl = images.get(indexLive.getValue()).getStructure().getOneeighth().getUrlFull();
        disposables.add(bitmapLoader.loadBitmap(previewUrl).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object disposable) {
                CameraViewModel.this.getLoading().setValue(true);
            }
        }).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object result) {
                Bitmap bitmap = (Bitmap) result;
                CameraViewModel.this.getPreviewBitmap().setValue(bitmap);
                CameraViewModel.this.getLoading().setValue(false);
                // The edge checks read indexLive while getCurrentImage reads currentIndex, so both
                // must point at the same image for the right id to be sent.
                int index = CameraViewModel.this.indexLive.getValue();
                // At the end of the loaded list, unless locked, fetch the structure before the current image
                if (index >= CameraViewModel.this.images.size() - 1 && !CameraViewModel.this.previewLocked) {
                    Image image = CameraViewModel.this.getCurrentImage();
                    if (image != null) {
                        // Each preview that lands on the last index issues its own request with
                        // cameraUrl and the current image id, and the response goes to
                        // ImagesAppendObserver.
                        CameraViewModel.this.disposables.add(((DataRepository) CameraViewModel.this.cameraRepository).getPreviousStructure(CameraViewModel.this.cameraUrl, image.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ImagesAppendObserver(CameraViewModel.this), ImagesErrorLogger.INSTANCE));
                    }
                }

                // At the first image, fetch the next structure when newer images exist
                Integer position = CameraViewModel.this.getIndexLive().getValue();
                // For example, at position 0 with selectedImageId 40 and lastImageId 50 a
                // next-structure request is sent; when the two ids are equal, none is.
                if (position != null && position == 0 && CameraViewModel.this.getSelectedImageId() != CameraViewModel.this.getLastImageId()) {
                    Image image = CameraViewModel.this.getCurrentImage();
                    if (image != null) {
                        CameraViewModel.this.disposables.add(((DataRepository) CameraViewModel.this.cameraRepository).getNextStructure(CameraViewModel.this.cameraUrl, image.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StructureImagesLoader(CameraViewModel.this), StructureErrorLogger.INSTANCE));
                    }
                }

            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object error) {
                // Preview errors only reset loading; no message is published.
                CameraViewModel.this.getLoading().setValue(false);
            }
        }));
    }

    /**
     * Downloads the full variant of the image at indexLive to a Uri and publishes it on shareUri;
     * with no index value nothing happens.
     */
    public final void shareImage() {
        Integer position = indexLive.getValue();
        if (position != null) {
            String full = images.get(position).getStructure().getFull().getUrlFull();
            disposables.add(bitmapLoader.downloadToUri(full).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object disposable) {
                    CameraViewModel.this.getLoading().setValue(true);
                }
            }).subscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object result) {
                    CameraViewModel.this.getLoading().setValue(false);
                    CameraViewModel.this.getShareUri().setValue((Uri) result);
                }
            }, new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object error) {
                    CameraViewModel.this.getLoading().setValue(false);
                    String message = ((Throwable) error).getMessage();
                    if (message != null) {
                        CameraViewModel.this.getErrorMessages().setValue(new Event(message));
                    }

                }
            }));
        }
    }

    /**
     * Polls getStructure for the selected id: each result is delayed 60 seconds on the main thread
     * and repeat subscribes again after completion, so polls come roughly a minute apart. An error
     * ends polling, because repeat resubscribes only after completion; the error handler just logs
     * it.
     */
    public final void refreshImages() {
        // The id is fixed when this method runs; a new selection reaches the poller only through
        // another call here, which loadImages makes after each load.
        Long selectedId = selectedImageId;
        // One poller at a time: a reload replaces the one before.
        if (subscription != null) {
            // CompositeDisposable.remove also disposes what it removes, so the old poller stops
            // before the new one starts.
            disposables.remove(subscription);
        }
        subscription = ((DataRepository) cameraRepository).getStructure(cameraUrl, selectedId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).delay(60L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).repeat().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object result) {
                StructureResponse response = (StructureResponse) result;
                List<Image> newImages = response.getImages();
                int added = 0;
                if (newImages != null) {
                    // Prepend images that are not loaded yet
                    for (Image image : newImages) {
                        // Images are matched by id with a linear scan over the loaded list, so a
                        // response with n images against m loaded ones costs up to n times m
                        // comparisons.
                        Image existing = null;
                        for (Image loaded : CameraViewModel.this.images) {
                            if (loaded.getId() == image.getId()) {
                                existing = loaded;
                                break;
                            }
                        }

                        if (existing == null) {
                            timber.log.Timber.d("REFRESH added image, id:" + image.getId());
                            // New images go to the front in response order. For example, new
                            // [A, B] over loaded [C] gives [A, B, C].
                            CameraViewModel.this.images.add(added, image);
                            added++;
                        }
                    }
                }

                // When every returned id is already loaded, added stays 0 and neither index moves.
                if (added > 0) {
                    Integer position = CameraViewModel.this.getIndexLive().getValue();
                    // When the viewer is not on the newest image, both indexes move up by the
                    // number of images added, to follow the list growing at the front.
                    if (position == null || position != 0) {
                        // For example, at index 3 with 2 images added, both indexes become 5 and
                        // the same image stays on screen.
                        CameraViewModel.this.currentIndex += added;
                        Integer current = CameraViewModel.this.getIndexLive().getValue();
                        // postValue applies on a later main-thread pass, while currentIndex
                        // changes at once; a null indexLive stays null.
                        CameraViewModel.this.getIndexLive().postValue(current != null ? Integer.valueOf(current + added) : null);
                    } else {
                        timber.log.Timber.d("REFRESH jump to first");
                        // At index 0 the view stays at the front, so for new [A, B] it now shows
                        // A.
                        CameraViewModel.this.currentIndex = 0;
                        CameraViewModel.this.getIndexLive().postValue(0);
                    }
                }

                timber.log.Timber.d("REFRESH");
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object error) {
                // After this log the stream has ended, so no further polls happen until
                // refreshImages is called again.
                timber.log.Timber.e((Throwable) error);
            }
        });
        disposables.add(subscription);
    }

    /**
     * Flips hotspotsVisible and sends the new state to analytics; the view argument is not read.
     */
    public final void toggleHotspots(View view) {
        Boolean current = hotspotsVisible.getValue();

        hotspotsVisible.setValue(!current);
        Boolean updated = hotspotsVisible.getValue();

        analyticsHelper.logHudState(updated);
    }

    /**
     * Setting selectedImageId first makes loadImages both fetch this id and locate it in the
     * response, and the poller it starts afterwards polls with it too.
     */
    public final void selectImage(long id) {
        selectedImageId = id;
        this.loadImages(id);
    }

    /**
     * Flips the favorite flag in three places, the MapModel in mapModel, favoriteLive and the
     * matching entry of localDataManager.maps, then sends the new flag to the repository. The
     * MapModel is set from the old favoriteLive value, so true becomes false in both, and a null
     * favoriteLive gives false in both.
     */
    public final void toggleFavorite(View view) {
        MapModel it = mapModel.getValue();
        if (it != null) {
            Boolean favorite = favoriteLive.getValue();
            // null or true give false here, and false gives true, matching the flip of
            // favoriteLive below.
            it.setFavorite(favorite != null && !favorite);
        }

        Boolean current = favoriteLive.getValue();
        favoriteLive.setValue(current != null ? !current : false);
        MapModel selected = this.mapModel.getValue();
        if (selected != null) {
            int cameraId = selected.getCameraId();
            int schemaId = selected.getSchemaId();
            boolean favorite = selected.getFavorite();
            // Entries match on both camera id and schema id, and only the first match is updated.
            Iterable<MapModel> maps = localDataManager.maps;
            if (maps != null) {
                MapModel match = null;
                for (MapModel map : maps) {
                    if (map.getCameraId() == cameraId && map.getSchemaId() == schemaId) {
                        match = map;
                        break;
                    }
                }

                if (match != null) {
                    match.setFavorite(favorite);
                }
            }

            // The request sends the already flipped flag; on failure the local flags stay flipped
            // and only the error message is published.
            disposables.add(((DataRepository) cameraRepository).setFavorite(selected.getCameraId(), selected.getSchemaId(), selected.getFavorite()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object result) {
                    // The result is not used
                }
            }, new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object error) {
                    String message = ((Throwable) error).getMessage();
                    if (message != null) {
                        CameraViewModel.this.getErrorMessages().setValue(new Event(message));
                    }

                }
            }));
        }

    }

    public final void setWeatherAllDays(WeatherAllDaysModel model) {
        weatherAllDays = model;
    }

    public final void setLastImageId(long id) {
        lastImageId = id;
    }

    /**
     * Both texts come from the image at currentIndex: the date part goes to dateText and the time
     * part to datetimeText, each through dateFormatter.
     */
    public final void updateDates() {
        Image image = getCurrentImage();
        Long datetime;
        if (image != null) {
            datetime = image.getDatetime();
        } else {
            datetime = null;
        }

        dateText.setValue(dateFormatter.formatDate(datetime));
        image = getCurrentImage();
        if (image != null) {
            datetime = image.getDatetime();
        } else {
            datetime = null;
        }

        datetimeText.setValue(dateFormatter.formatTime(datetime));
    }

    /**
     * Requests the structure for selectedImageId, not for imageId, which only picks the starting
     * position; with selectedImageId at -1 nothing is requested. On success images is replaced,
     * lastImageId updated, the index chosen, the empty-state event sent, dates formatted and
     * polling restarted.
     */
    public final void loadImages(final Long imageId) {
        long selectedId = selectedImageId;
        if (selectedId != -1L) {
            disposables.add(((DataRepository) cameraRepository).getStructure(cameraUrl, selectedId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object disposable) {
                    CameraViewModel.this.getLoading().setValue(true);
                }
            }).subscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object result) {
                    StructureResponse response = (StructureResponse) result;
                    // Clearing before addAll leaves the list holding exactly this response; a null
                    // image list leaves it empty.
                    CameraViewModel.this.images.clear();
                    List<Image> loaded = response.getImages();
                    if (loaded != null) {
                        CameraViewModel.this.images.addAll(loaded);
                    }

                    CameraViewModel.this.getLoading().setValue(false);
                    CameraViewModel.this.setLastImageId(response.getLastImage());
                    // For example, response ids [10, 7, 4] with imageId 7 give index 1, and
                    // imageId 9 gives 0.
                    if (imageId != null) {
                        MutableLiveData<Integer> indexLive = CameraViewModel.this.getIndexLive();
                        List<Image> responseImages = response.getImages();
                        Integer foundIndex;
                        if (responseImages != null) {
                            // Index of the requested image, -1 when it is missing
                            int index = 0;
                            int match = -1;
                            for (Image image : responseImages) {
                                if (image.getId() == imageId) {
                                    match = index;
                                    break;
                                }
                                index++;
                            }

                            // A missing id falls back to the first image, as when no id is
                            // given.
                            foundIndex = match == -1 ? 0 : match;
                        } else {
                            // With no image list in the response, indexLive becomes null and
                            // currentIndex keeps its old value below.
                            foundIndex = null;
                        }

                        indexLive.setValue(foundIndex);
                    } else {
                        CameraViewModel.this.getIndexLive().setValue(0);
                    }

                    Integer position = CameraViewModel.this.getIndexLive().getValue();
                    if (position != null) {
                        // currentIndex follows indexLive so that navigation starts from the chosen
                        // position.
                        CameraViewModel.this.currentIndex = position;
                    }

                    CameraViewModel.this.cameraEvents.setValue(CameraFragment.CameraState.EmptyState.INSTANCE);
                    CameraViewModel.this.updateDates();
                    // Polling starts after each successful load and replaces any poller started
                    // before.
                    CameraViewModel.this.refreshImages();
                }
            }, new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object error) {
                    CameraViewModel.this.getLoading().setValue(false);
                    String msg = ((Throwable) error).getMessage();
                    if (msg != null) {
                        CameraViewModel.this.getErrorMessages().setValue(new Event(msg));
                    }

                }
            }));
        }

    }

    /**
     * Wraps the current cameraUrl, which is null until setCameraUrl has run.
     */
    public final void emitCameraUrl() {
        shareUrlEvents.postValue(new Event(cameraUrl));
    }

    public final void showDetails(View view) {
        SettingsModel settings = settingsLive.getValue();
        if (settings != null) {
            String name = settings.getName();
            String url = cameraUrl;
            SettingsModel.Lang lang = languageManager.getLang();
            String about = lang != null ? lang.getAbout() : null;
            SettingsModel.Lang contactLang = languageManager.getLang();
            String contact = contactLang != null ? contactLang.getContact() : null;
            SettingsModel.Lang copyrightLang = languageManager.getLang();
            String copyright = copyrightLang != null ? copyrightLang.getCopyright() : null;
            String customerName = settings.getCustomerName();
            String copyrightText = customerName != null && copyright != null
                    ? copyright.replace("$customer$", customerName) : null;
            SettingsModel.Lang titleLang = languageManager.getLang();
            String title = titleLang != null ? titleLang.getTitle() : null;
            DetailsModel details = new DetailsModel(name, url, about, null, contact, copyrightText, title);
            hotspotDetails.setValue(new Event(details));
        }

    }
}

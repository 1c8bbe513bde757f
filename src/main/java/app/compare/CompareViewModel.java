/*
 * Keeps the state of a two-sided image comparison: for each side a list of images, a browsing
 * index, a selected index and LiveData for the preview bitmap, date and time. loadSettings starts
 * the chain, and its first result triggers the compare request, whose CompareResponseConsumer
 * calls loadStructure for each side; that replaces the list, finds the requested image, loads its
 * preview and refreshes the labels. Each successful preview may then extend that side's list,
 * appending getPreviousStructure results at the end or prepending getNextStructure results at
 * index 0. Requests run on the io scheduler and report on the Android main thread, where
 * LiveData.setValue must be called, and every subscription goes into one CompositeDisposable
 * cleared in onCleared.
 */
package app.compare;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;
import app.image.ImageLoader;
import app.analytics.AppSettings;
import app.analytics.DateFormatter;
import app.analytics.Event;

import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.api.model.StructureResponse;
import com.lorbera.roundshot.ui.compare.CompareFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class CompareViewModel extends ViewModel {

    /**
     * Distance each step method moves leftIndex or rightIndex.
     */
    private static final int STEP = 1;

    /**
     * Chooses which half of the comparison a call acts on; each side keeps its own list, indexes,
     * bitmap and labels.
     */
    public enum Side {
        LEFT,
        RIGHT
    }

    public final Repository repository;
    public final ImageLoader bitmapLoader;
    public final AppSettings sharedPreferencesHelper;
    public final DateFormatter dateFormatter;

    /**
     * Read when each repository request is built, so setBaseUrl only affects requests started
     * after it.
     */
    public String baseUrl = "";

    /**
     * Both lists are final and are changed here only in place, through clear, add and addAll, so
     * references returned by getLeftImages and getRightImages keep seeing the current contents.
     */
    public final List<Image> leftImages = new ArrayList<>();
    public final List<Image> rightImages = new ArrayList<>();

    /**
     * Latest preview per side, published by loadPreview when its bitmap arrives.
     */
    public final MutableLiveData<Bitmap> leftBitmap = new MutableLiveData<>();

    public final MutableLiveData<Bitmap> rightBitmap = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    /**
     * Formatted date and time of the image at each side's browsing index, written by updateDates.
     */
    public final MutableLiveData<String> leftDate = new MutableLiveData<>();
    public final MutableLiveData<String> leftTime = new MutableLiveData<>();
    public final MutableLiveData<String> rightDate = new MutableLiveData<>();
    public final MutableLiveData<String> rightTime = new MutableLiveData<>();

    /**
     * The lastImage value from the side's latest structure response; needsReload compares the
     * first list entry's id with it.
     */
    public long leftImageId;
    public long rightImageId;

    /**
     * Assigned once in the constructor from AppSettings and returned by getAutopanSpeed.
     */
    public int autopanSpeed;

    /**
     * Browsing position per side, moved by the step methods and read by getCurrentImage and
     * updateDates.
     */
    public int leftIndex;
    public int rightIndex;

    /**
     * Position whose preview was last requested; loadCurrentPreview copies the browsing index
     * here, and canLoadMore and needsReload test it against the list bounds.
     */
    public int leftSelectedIndex;
    public int rightSelectedIndex;

    /**
     * Written through setLoading by AppendImagesConsumer; canLoadMore answers false while it is
     * true.
     */
    public boolean loading;

    /**
     * Collects every subscription made here so onCleared can dispose of them together.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Holds the first settings response; loadSettings checks it for null before starting the
     * compare request.
     */
    public final MutableLiveData<SettingsModel> settings = new MutableLiveData<>();

    /**
     * Navigation requests for a side, posted by emitLeftNavigation and emitRightNavigation.
     */
    public final MutableLiveData<Event<Side>> navigationEvents = new MutableLiveData<>();

    /**
     * Show and hide progress notices for each side, posted by loadPreview.
     */
    public final MutableLiveData<Event<CompareFragment.CompareEvent>> compareEvents = new MutableLiveData<>();

    /**
     * Stores the four dependencies, starts progressVisible at false and reads the autopan settings
     * once, so later preference changes do not reach autopanSpeed.
     */
    public CompareViewModel(Repository repository,
                            ImageLoader bitmapLoader,
                            AppSettings sharedPreferencesHelper,
                            DateFormatter dateFormatter) {
        this.repository = repository;
        this.bitmapLoader = bitmapLoader;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.dateFormatter = dateFormatter;
        progressVisible.setValue(false);
        // The autopan delay is read but its value is not kept
        sharedPreferencesHelper.getAutopanDelay();
        // The sign is flipped: a stored speed of 3 becomes -3.
        autopanSpeed = sharedPreferencesHelper.getAutopanSpeed() * -1;
    }

    @Override
    protected void onCleared() {
        // Disposing the pending requests stops their callbacks from touching the lists or LiveData
        // after the ViewModel is cleared.
        disposables.clear();
    }

    /**
     * Static so the consumer classes in this package can set the flag that canLoadMore reads.
     */
    public static void setLoading(CompareViewModel viewModel, boolean loading) {
        viewModel.loading = loading;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final MutableLiveData<String> getLeftDate() {
        return leftDate;
    }

    public final MutableLiveData<String> getRightDate() {
        return rightDate;
    }

    public final MutableLiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public final List<Image> getLeftImages() {
        return leftImages;
    }

    public final List<Image> getRightImages() {
        return rightImages;
    }

    public final MutableLiveData<Bitmap> getLeftBitmap() {
        return leftBitmap;
    }

    public final MutableLiveData<Bitmap> getRightBitmap() {
        return rightBitmap;
    }

    public final int getLeftSelectedIndex() {
        return leftSelectedIndex;
    }

    public final int getRightSelectedIndex() {
        return rightSelectedIndex;
    }

    public final MutableLiveData<SettingsModel> getSettings() {
        return settings;
    }

    public final MutableLiveData<String> getLeftTime() {
        return leftTime;
    }

    public final MutableLiveData<String> getRightTime() {
        return rightTime;
    }

    public final int getAutopanSpeed() {
        return autopanSpeed;
    }

    public final void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * Stores the index as given, with no bounds check and no date refresh, unlike the step
     * methods.
     */
    public final void setLeftIndex(int index) {
        leftIndex = index;
    }

    public final void setRightIndex(int index) {
        rightIndex = index;
    }

    /**
     * Stores the selected index as given; loadStructure and PrependImagesConsumer use it to place
     * the selection after changing the list.
     */
    public final void setLeftSelectedIndex(int index) {
        leftSelectedIndex = index;
    }

    public final void setRightSelectedIndex(int index) {
        rightSelectedIndex = index;
    }

    /**
     * Replaces the side's contents in place rather than swapping the list object; addAll throws
     * NullPointerException on a null list, which is why loadStructure checks for null first.
     */
    public final void setImages(List<Image> listOfImages, Side side) {
        switch (side) {
            case LEFT:
                leftImages.clear();
                leftImages.addAll(listOfImages);
                break;
            case RIGHT:
                rightImages.clear();
                rightImages.addAll(listOfImages);
                break;
            default:
                break;
        }
    }

    /**
     * Moves one step back and refreshes the left labels; at index 0 nothing happens, so the index
     * never goes negative.
     */
    public final void stepLeftBack() {
        if (leftIndex > 0) {
            leftIndex -= STEP;
            updateDates(Side.LEFT);
        }
    }

    /**
     * Moves forward only while another image follows, so with 5 images the index stops at 4. Only
     * the labels change; loadCurrentPreview loads the matching preview.
     */
    public final void stepLeftForward() {
        if (leftIndex < leftImages.size() - 1) {
            leftIndex += STEP;
            updateDates(Side.LEFT);
        }
    }

    /**
     * Same bounds as stepLeftBack, applied to rightIndex.
     */
    public final void stepRightBack() {
        if (rightIndex > 0) {
            rightIndex -= STEP;
            updateDates(Side.RIGHT);
        }
    }

    /**
     * Same bounds as stepLeftForward, checked against rightImages.
     */
    public final void stepRightForward() {
        if (rightIndex < rightImages.size() - 1) {
            rightIndex += STEP;
            updateDates(Side.RIGHT);
        }
    }

    // More images are fetched once the selection reaches the end of the list
    public final boolean canLoadMore(Side side) {
        // For example, with 5 images and a selected index of 4, 4 >= 4 holds, so the side is at
        // its end. With an empty list the bound is -1, so any index of 0 or more counts.
        boolean atEnd;
        switch (side) {
            case LEFT:
                atEnd = leftSelectedIndex >= leftImages.size() - 1;
                break;
            case RIGHT:
                atEnd = rightSelectedIndex >= rightImages.size() - 1;
                break;
            default:
                atEnd = false;
                break;
        }
        return atEnd && !loading;
    }

    /**
     * Fetches settings on the io scheduler and handles them on the main thread; errors from this
     * request and from the compare request it starts are only logged.
     */
    public final void loadSettings() {
        disposables.add(repository.getSettings(baseUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SettingsModel>() {
                    @Override
                    public void accept(SettingsModel settingsModel) {
                        // Only the first response is stored and starts the compare request, so
                        // later emissions do not seed the sides again.
                        if (settings.getValue() == null) {
                            settings.setValue(settingsModel);
                            disposables.add(repository.getCompare(baseUrl)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CompareResponseConsumer(CompareViewModel.this), CompareJsonErrorLogger.INSTANCE));
                        }
                    }
                }, SettingsErrorLogger.INSTANCE));
    }

    /**
     * Makes the browsing index the selected one and loads that image's getOneeighth full url as
     * the preview, whereas loadStructure loads the getQuarter url.
     */
    public final void loadCurrentPreview(Side side) {
        switch (side) {
            case LEFT:
                leftSelectedIndex = leftIndex;
                // leftIndex must point inside leftImages, otherwise get throws
                // IndexOutOfBoundsException.
                loadPreview(leftImages.get(leftSelectedIndex)
                        .getStructure()
                        .getOneeighth()
                        .getUrlFull(), Side.LEFT);
                break;
            case RIGHT:
                rightSelectedIndex = rightIndex;
                loadPreview(rightImages.get(rightSelectedIndex)
                        .getStructure()
                        .getOneeighth()
                        .getUrlFull(), Side.RIGHT);
                break;
            default:
                break;
        }
    }

    public final void setLeftImageId(long imageId) {
        leftImageId = imageId;
    }

    public final void setRightImageId(long imageId) {
        rightImageId = imageId;
    }

    /**
     * Fetches the structure around imageId for one side and replaces that side's list with its
     * images. It then records lastImage for needsReload, points both indexes at imageId's
     * position, loads that image's preview and refreshes the side's labels. A response with a null
     * image list changes nothing.
     */
    public final void loadStructure(final long imageId, final Side side) {
        disposables.add(repository.getStructure(baseUrl, imageId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StructureResponse>() {
                    @Override
                    public void accept(StructureResponse structureResponse) {
                        List<Image> listOfImages = structureResponse.getImages();
                        if (listOfImages != null) {
                            setImages(listOfImages, side);

                            switch (side) {
                                case LEFT: {
                                    setLeftImageId(structureResponse.getLastImage());

                                    // The first match wins: for ids 10, 20 and 30 with imageId 20,
                                    // the index becomes 1.
                                    int index = -1;
                                    for (int i = 0; i < leftImages.size(); i++) {
                                        if (leftImages.get(i).getId() == imageId) {
                                            index = i;
                                            break;
                                        }
                                    }

                                    // Both indexes are set so browsing and the preview start at
                                    // the same image.
                                    setLeftSelectedIndex(index);
                                    setLeftIndex(index);

                                    // listOfImages and leftImages hold the same elements here,
                                    // because setImages has just copied one into the other.
                                    loadPreview(listOfImages.get(getLeftSelectedIndex())
                                            .getStructure()
                                            .getQuarter()
                                            .getUrlFull(), side);
                                    break;
                                }
                                case RIGHT: {
                                    // Mirrors the LEFT branch, using the right-side fields.
                                    setRightImageId(structureResponse.getLastImage());

                                    int index = -1;
                                    for (int i = 0; i < rightImages.size(); i++) {
                                        if (rightImages.get(i).getId() == imageId) {
                                            index = i;
                                            break;
                                        }
                                    }

                                    setRightSelectedIndex(index);
                                    setRightIndex(index);

                                    loadPreview(listOfImages.get(getRightSelectedIndex())
                                            .getStructure()
                                            .getQuarter()
                                            .getUrlFull(), side);
                                    break;
                                }
                                default:
                                    break;
                            }

                            // Only this side's dates are refreshed; the other side's list may
                            // still be empty.
                            updateDates(side);
                        }
                    }
                }, StructureErrorLogger.INSTANCE));
    }

    /**
     * Uses the browsing index, not the selected one; get throws IndexOutOfBoundsException when the
     * list is empty or the index lies outside it.
     */
    public final Image getCurrentImage(Side side) {
        switch (side) {
            case LEFT:
                return leftImages.get(leftIndex);
            case RIGHT:
                return rightImages.get(rightIndex);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Loads the bitmap at previewUrl off the main thread and shows the side's progress on
     * subscribe. On success it publishes the bitmap, hides progress and may extend the list at
     * either end. A failure hides progress on both sides, since the error handler does not branch
     * on side.
     */
    public final void loadPreview(String previewUrl, final Side side) {
        disposables.add(
                bitmapLoader.loadBitmap(previewUrl)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object disposable) {
                                // Runs when the subscription is made, before any bitmap can
                                // arrive, so the show notice precedes the hide notice.
                                switch (side) {
                                    case LEFT:
                                        compareEvents.setValue(new Event<>(new CompareFragment.CompareEvent.ShowProgress(Side.LEFT)));
                                        break;
                                    case RIGHT:
                                        compareEvents.setValue(new Event<>(new CompareFragment.CompareEvent.ShowProgress(Side.RIGHT)));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) {
                                switch (side) {
                                    case LEFT:
                                        leftBitmap.setValue(bitmap);
                                        compareEvents.setValue(new Event<>(new CompareFragment.CompareEvent.HideProgress(Side.LEFT)));
                                        break;
                                    case RIGHT:
                                        compareEvents.setValue(new Event<>(new CompareFragment.CompareEvent.HideProgress(Side.RIGHT)));
                                        rightBitmap.setValue(bitmap);
                                        break;
                                    default:
                                        break;
                                }

                                // At the end of the list, images are fetched starting from the
                                // last image's id and appended.
                                List<Image> sideImages = side == Side.LEFT ? leftImages : rightImages;
                                // AppendImagesConsumer drops a returned image only when its id
                                // equals the image at the side's browsing index.
                                if (canLoadMore(side)) {
                                    Image image = sideImages.get(sideImages.size() - 1);
                                    disposables.add(repository.getPreviousStructure(baseUrl, image.getId())
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new AppendImagesConsumer(CompareViewModel.this, side), AppendErrorLogger.INSTANCE));
                                }

                                // Both checks can pass for one preview only when the list has a
                                // single image, since index 0 is then also the end.
                                if (needsReload(side)) {
                                    Image image = sideImages.get(0);
                                    if (image != null) {
                                        // PrependImagesConsumer puts the results in front and
                                        // moves both indexes to where the old first image lands.
                                        disposables.add(repository.getNextStructure(baseUrl, image.getId())
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new PrependImagesConsumer(CompareViewModel.this, side), PrependErrorLogger.INSTANCE));
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                compareEvents.setValue(new Event<>(new CompareFragment.CompareEvent.HideProgress(Side.LEFT)));
                                compareEvents.setValue(new Event<>(new CompareFragment.CompareEvent.HideProgress(Side.RIGHT)));
                            }
                        })
        );
    }

    /**
     * Posts a LEFT navigation event; setValue must be called on the main thread.
     */
    public final void emitLeftNavigation() {
        navigationEvents.setValue(new Event<>(Side.LEFT));
    }

    public final void emitRightNavigation() {
        navigationEvents.setValue(new Event<>(Side.RIGHT));
    }

    public final LiveData<Event<Side>> getNavigationEvents() {
        return navigationEvents;
    }

    public final LiveData<Event<CompareFragment.CompareEvent>> getCompareEvents() {
        return compareEvents;
    }

    /**
     * Labels follow the browsing index, so stepping updates them before any preview loads; for a
     * side with an empty list, getCurrentImage throws.
     */
    public final void updateDates(Side side) {
        switch (side) {
            case LEFT:
                leftDate.setValue(dateFormatter.formatDate(getCurrentImage(side).getDatetime()));
                leftTime.setValue(dateFormatter.formatTime(getCurrentImage(side).getDatetime()));
                break;
            case RIGHT:
                rightDate.setValue(dateFormatter.formatDate(getCurrentImage(side).getDatetime()));
                rightTime.setValue(dateFormatter.formatTime(getCurrentImage(side).getDatetime()));
                break;
            default:
                break;
        }
    }

    // At the start of the list but not at the last known image: newer images can be prepended
    public final boolean needsReload(Side side) {
        // For example, selected index 0, first id 850 and lastImage 900 give true. Once the first
        // id is 900, or the selected index is above 0, the result is false.
        switch (side) {
            case LEFT:
                return getLeftSelectedIndex() == 0 && leftImages.get(getLeftSelectedIndex()).getId() != leftImageId;
            case RIGHT:
                return getRightSelectedIndex() == 0 && rightImages.get(getRightSelectedIndex()).getId() != rightImageId;
            default:
                throw new IllegalStateException();
        }
    }
}

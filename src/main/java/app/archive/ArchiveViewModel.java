/*
 * Holds the state of the archive screen and the requests that fill it. loadArchive fetches the
 * archive calendar and publishes the year labels and the flat list of months. filterMonthsByYear
 * narrows those months to one year's month numbers. loadSliderFeed fetches one day's sliders,
 * selects the first one and publishes their count. selectSlider keeps selectedSliderId and
 * timeLabel in step, and onApplyClick turns the current selection into an ApplyArchive action.
 * Both loads need archiveKey set first, switch loadState to Loading while they run and to Finished
 * on success or failure, and keep their subscriptions in disposables until onCleared.
 */
package app.archive;

import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorbera.roundshot.data.api.model.Mont;
import com.lorbera.roundshot.data.api.model.Slider;
import com.lorbera.roundshot.data.api.model.Year;

import app.analytics.Event;
import app.archive.month.Month;
import app.repository.Repository;
import app.repository.DataRepository;
import app.repository.SliderFeedDeduplicator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import timber.log.Timber;

public final class ArchiveViewModel extends ViewModel {

    /**
     * Both load methods cast this to DataRepository to reach its api and its appendSlash helper.
     */
    public final Repository repository;

    /**
     * Holds every running request so that onCleared can dispose them all at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<Month>> months = new MutableLiveData<>();
    /**
     * Base path for both requests; while it is null, loadArchive and loadSliderFeed return without
     * making a request.
     */
    public @Nullable
    String archiveKey;
    /**
     * The deduplicated feed of the day last loaded; selectSlider reads its entries by index.
     */
    public @Nullable
    List<Slider> sliders;
    /**
     * Null when no feed is loaded or the feed is empty, and onApplyClick then does nothing.
     */
    public @Nullable
    Long selectedSliderId;

    @NotNull
    public final MutableLiveData<Integer> selectedDay = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> timeLabel = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Event<List<String>>> yearLabels = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Integer> sliderCount = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Event<ArchiveState>> loadState = new MutableLiveData<>();
    public final MutableLiveData<Event<ArchiveAction>> applyActions = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<List<Integer>> monthNumbers = new MutableLiveData<>();

    public ArchiveViewModel(@NotNull Repository repository) {
        super();
        this.repository = repository;
    }

    @NotNull
    public final LiveData<Event<ArchiveAction>> getApplyActions() {
        return applyActions;
    }

    @NotNull
    public final LiveData<List<Month>> getMonths() {
        return months;
    }

    @NotNull
    public final LiveData<List<Integer>> getMonthNumbers() {
        return monthNumbers;
    }

    @NotNull
    public final MutableLiveData<Integer> getSelectedDay() {
        return selectedDay;
    }

    @NotNull
    public final MutableLiveData<String> getTimeLabel() {
        return timeLabel;
    }

    @NotNull
    public final LiveData<Integer> getSliderCount() {
        return sliderCount;
    }

    @NotNull
    public final LiveData<Event<ArchiveState>> getLoadState() {
        return loadState;
    }

    @NotNull
    public final LiveData<Event<List<String>>> getYearLabels() {
        return yearLabels;
    }

    public final void onApplyClick(@NotNull View view) {
        // Reads the field once into a local, so the null check and the use below see the same
        // value.
        Number id = selectedSliderId;
        if (id == null) { return; }
        applyActions.setValue(new Event<>(new ArchiveAction.ApplyArchive(id.longValue())));
    }

    /**
     * The position is an index into sliders; with no sliders or an empty list, the selection and
     * the label are cleared instead.
     */
    public final void selectSlider(int position) {
        MutableLiveData<String> timeLabelData = this.timeLabel;
        String timeLabel;
        if (sliders != null && !sliders.isEmpty()) {
            selectedSliderId = sliders.get(position).getId();
            long dateTime = sliders.get(position).getDateTime();
            // The slider time is given in seconds
            Date date = new Date(dateTime * 1000);
            // Built on every call and pinned to GMT, so the label shows the stored time and not
            // the device's time zone; for example dateTime 45000 gives 12:30.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            timeLabel = sdf.format(date);
        } else {
            this.selectedSliderId = null;
            timeLabel = "";
        }
        timeLabelData.setValue(timeLabel);
    }

    /**
     * Publishes the month numbers of the given year to monthNumbers. Example: loaded months 2019/3,
     * 2019/4 and 2020/1 with year 2019 give [3, 4]. Nothing happens before the calendar has
     * loaded.
     */
    public final void filterMonthsByYear(int year) {
        List<Month> allMonths = months.getValue();
        if (allMonths != null) {
            ArrayList<Month> monthsOfYear = new ArrayList<>();
            for (Month month : allMonths) {
                if (month.year == year) {
                    monthsOfYear.add(month);
                }
            }

            List<Integer> monthNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monthsOfYear, 10));
            for (Month month : monthsOfYear) {
                monthNumbers.add(month.month);
            }

            this.monthNumbers.setValue(monthNumbers);
        }
    }

    public final void setArchiveKey(@Nullable String archiveKey) {
        this.archiveKey = archiveKey;
    }

    public final void setSliders(@Nullable List<Slider> sliders) {
        this.sliders = sliders;
    }

    @Override
    protected void onCleared() {
        // Disposes any running request, so its callbacks no longer write to LiveData after the
        // ViewModel ends.
        disposables.clear();
    }


    /**
     * Requires repository to be a DataRepository; any other Repository fails the cast.
     */
    public final void loadArchive() {
        String archiveKey = this.archiveKey;
        if (archiveKey != null) {
            CompositeDisposable compositeDisposable = disposables;
            DataRepository roundshotRepository = (DataRepository) this.repository;
            // The calendar is read from archive_calendar.json under the archive key, after the key
            // has passed through appendSlash.
            compositeDisposable.add(roundshotRepository.api.getYears(roundshotRepository.appendSlash(archiveKey) + "archive_calendar.json")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<List<Year>, List<Month>>() {
                        @Override
                        public List<Month> apply(List<Year> years) {
                            // Years 2019 and 2020 give the labels "2019" and "2020", in the order
                            // the server returns them.
                            List<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(years, 10));
                            for (Year year : years) {
                                labels.add(String.valueOf(year.getYear()));
                            }
                            yearLabels.setValue(new Event<>(labels));

                            // Flattens every month of every year, in order; 2019 with months 3 and
                            // 4 plus 2020 with month 1 gives three Month entries, which
                            // filterMonthsByYear later narrows by year.
                            List<Month> result = new ArrayList<>();
                            for (Year year : years) {
                                for (Mont mont : year.getMonths()) {
                                    result.add(new Month(year.getYear(), mont.getMonth(), mont.getDays()));
                                }
                            }
                            return result;
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            loadState.setValue(new Event<>(ArchiveState.Loading.INSTANCE));
                        }
                    }).subscribe(new Consumer<List<Month>>() {
                        @Override
                        public final void accept(List<Month> loadedMonths) {
                            // The months are published before Finished, so observers of loadState
                            // already find the new calendar.
                            months.setValue(loadedMonths);
                            loadState.setValue(new Event<>(ArchiveState.Finished.INSTANCE));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // On failure months keeps its previous value; only the loading state
                            // ends and the error is logged.
                            loadState.setValue(new Event<>(ArchiveState.Finished.INSTANCE));
                            Timber.e(throwable);
                        }
                    }));
        }
    }

    public final void loadSliderFeed(final int year, final int month, final int day) {
        String archiveKey = this.archiveKey;
        if (archiveKey != null) {
            CompositeDisposable compositeDisposable = disposables;
            DataRepository roundshotRepository = (DataRepository) this.repository;
            String url = roundshotRepository.appendSlash(archiveKey) + "archive_sliderfeed.json";
            // Requests the day's slider feed from archive_sliderfeed.json under the archive key,
            // with the fixed mode argument "d".
            Single<List<Slider>> sliderFeed = roundshotRepository.api.getSliderFeed(url, day, year, month, "d")
                    .map(SliderFeedDeduplicator.INSTANCE);
            compositeDisposable.add(sliderFeed.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            loadState.setValue(new Event<>(ArchiveState.Loading.INSTANCE));
                        }
                    }).subscribe(new Consumer<List<Slider>>() {
                        @Override
                        public final void accept(List<Slider> loadedSliders) {
                            loadState.setValue(new Event<>(ArchiveState.Finished.INSTANCE));
                            // The list must be stored before selectSlider(0) runs, because
                            // selectSlider reads the field; an empty list clears the selection and
                            // sets an empty label.
                            ArchiveViewModel.this.setSliders(loadedSliders);
                            ArchiveViewModel.this.selectSlider(0);
                            sliderCount.setValue(Integer.valueOf(loadedSliders.size()));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // On failure sliders, the selection and sliderCount keep their old
                            // values.
                            loadState.setValue(new Event<>(ArchiveState.Finished.INSTANCE));
                            Timber.e(throwable);
                        }
                    }));
        }
    }

    /**
     * Loading state with two shared singletons, Loading and Finished, which the load methods wrap
     * in Event.
     */
    public static abstract class ArchiveState {

        public static final class Finished extends ArchiveState {
            public static final Finished INSTANCE = new Finished();

            public Finished() {
                super();
            }
        }

        public static final class Loading extends ArchiveState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super();
            }
        }

        public ArchiveState() {
        }
    }

    /**
     * Action sent to the screen; ApplyArchive carries the id of the slider chosen in onApplyClick.
     */
    public static abstract class ArchiveAction {

        public static final class ApplyArchive extends ArchiveAction {


            /**
             * Two ApplyArchive actions are equal exactly when their ids match.
             */
            @Override
            public final boolean equals(@Nullable Object o) {
                if (this != o) {
                    if (o instanceof ApplyArchive) {
                        ApplyArchive other = (ApplyArchive) o;
                        if (id == other.id) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                long id = this.id;
                // Folds the high and low 32 bits together, as Long.hashCode does; id 5 gives 5.
                return (int) (id ^ id >>> 32);
            }

            @Override
            public String toString() {
                return new StringBuilder("ApplyArchive(id=").append(id).append(")").toString();
            }


            public final long id;

            public ApplyArchive(long id) {
                super();
                this.id = id;
            }
        }

        public ArchiveAction() {
        }
    }


}

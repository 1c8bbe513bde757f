/*
 * Binds a WeatherViewModel to the weather layout. The station name goes to cityName, and the date
 * and icon of the current-weather LiveData value go to dateText and weatherIcon. setViewModel
 * raises 0x2, a LiveData update raises 0x1 through onFieldChange, and invalidateAll() sets 0x4.
 * Each executeBindings() pass takes and clears these flags under the lock, re-registers the
 * observed LiveData, and then updates only the views whose mask matches.
 */
package app.binding;

import app.ui.base.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.data.repository.model.WeatherModel;

import app.weather.ui.WeatherViewModel;

public class WeatherBindingImpl extends WeatherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are reached by id only. Slots 0 to 3 hold the tagged root, cityName,
        // weatherIcon and dateText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.weather_title, 4);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.recycler, 5);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.temperature, 6);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.rain, 7);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.wind, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 marks every flag dirty until invalidateAll() in the constructor narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public WeatherBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8; wind at 8 is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves local field 0 for observing the current-weather LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the marker tags that mapBindings used to find these views.
        this.cityName.setTag(null);
        this.dateText.setTag(null);
        this.weatherIcon.setTag(null);

        setRootTag(root);
        invalidateAll();

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending flags are replaced by 0x4. Both the
                // 0x7 and the 0x6 masks include 0x4, so every view is refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable WeatherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR keeps other pending bits. 0x2 passes both masks, so all three views are
            // rebound to the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                LiveData viewModelCurrentWeather = (LiveData) object;
                return onViewModelCurrentWeather(fieldId);
        }
        return false;
    }
    public final boolean onViewModelCurrentWeather(int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x1 set, 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so the next
                    // pass updates the date and icon but leaves cityName as it is.
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<WeatherModel> viewModelCurrentWeather = null;
        WeatherModel viewModelCurrentWeatherGetValue = null;
        WeatherViewModel viewModel = this.viewModel;
        java.lang.String viewModelCurrentWeatherDate = null;
        java.lang.String viewModelCurrentWeatherIcon = null;
        java.lang.String viewModelStationName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentWeather()
                    viewModelCurrentWeather = viewModel.getCurrentWeather();
                }
                // Called even when the LiveData is null, so switching to a null model drops the
                // previous observation.
                updateLiveDataRegistration(0, viewModelCurrentWeather);

                if (viewModelCurrentWeather != null) {
                    // read viewModel.getCurrentWeather().getValue()
                    viewModelCurrentWeatherGetValue = viewModelCurrentWeather.getValue();
                }

                // A null model, LiveData or value leaves the date and icon null, and those nulls
                // are still passed to the setters below.
                if (viewModelCurrentWeatherGetValue != null) {
                    // read viewModel.getCurrentWeather().getValue().date
                    viewModelCurrentWeatherDate = viewModelCurrentWeatherGetValue.getDate();
                    // read viewModel.getCurrentWeather().getValue().icon
                    viewModelCurrentWeatherIcon = viewModelCurrentWeatherGetValue.getIcon();
                }
        }
        // The station name is read through a plain getter and is not observed. A change to it
        // shows only after setViewModel or invalidateAll().
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stationName
                    viewModelStationName = viewModel.getStationName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelStationName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCurrentWeatherDate);
            ImageBindingAdapters.loadWeatherIcon(this.weatherIcon, viewModelCurrentWeatherIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentWeather
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

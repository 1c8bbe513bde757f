/*
 * Holds the search screen's filter and result state as LiveData and fills models from the maps
 * cached in localDataManager. Results come from category and region filters, a favourites-only
 * filter, a case-insensitive text query or distance from a location. Each filter method recomputes
 * models from the full map list, so the next call replaces earlier results instead of narrowing
 * them. Favourite toggles go through the repository off the main thread and report back through
 * actionEvent or errorMessage.
 */
package app.main.listeners

import android.location.Location
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AppSettings
import app.analytics.Event
import app.local.LocalDataManager
import app.repository.Repository
import com.lorbera.roundshot.data.repository.model.MapModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchViewModel(
    private val repository: Repository,
    private val localDataManager: LocalDataManager,
    private val sharedPreferencesHelper: AppSettings
) : ViewModel() {

    /**
     * Holds the subscription from the latest toggleFavorite call, which onCleared disposes.
     */
    private var searchDisposable: Disposable? = null

    val favoriteFilter = MutableLiveData<Boolean>()
    val searchQuery = MutableLiveData<String>()
    val aroundMeDistance = MutableLiveData<Int?>()
    val actionEvent = MutableLiveData<FavoriteEvent>()
    val models = MutableLiveData<List<MapModel>?>()
    private val _aroundMeRequest = MutableLiveData<Int?>()
    /**
     * Read-only view, so only openAroundMe emits requests.
     */
    val aroundMeRequest: LiveData<Int?>
        get() = _aroundMeRequest
    val errorMessage = MutableLiveData<Event<String>>()
    val onboardingEvent = MutableLiveData<Event<Boolean>>()

    init {
        // Starts with favourites off, so observers see a defined value.
        favoriteFilter.setValue(false)
    }

    fun persistFavoriteFilter(isFavorite: Boolean){
        localDataManager.setFavoriteFilter(isFavorite)
    }

    override fun onCleared() {
        searchDisposable?.dispose()
    }

    // Selected category and region are 1-based indices; 0 means no filter
    fun applyFilters(){
        var itemsToDisplay = localDataManager.maps
        if (localDataManager.categoryIndex > 0){
            itemsToDisplay = itemsToDisplay?.filter {
                    // With categoryIndex 2 the filter uses categories[1]. A null entry falls back to
                    // an empty string, and a model with null categories is excluded.
                    model -> model.categories?.contains(localDataManager.categories?.get(localDataManager.categoryIndex - 1) ?: "") ?: false
            }
        }
        if (localDataManager.regionIndex > 0){
            itemsToDisplay = itemsToDisplay?.filter {
                    // As above, with regionIndex indexing regions.
                    model -> model.regions?.contains(localDataManager.regions?.get(localDataManager.regionIndex - 1) ?: "") ?: false
            }
        }
        // A null map list gives a null models value.
        models.setValue(itemsToDisplay?.toList())
    }

    fun syncFavoriteFilter() {
        val isFavoriteMode = localDataManager.isFavorite
        // With favourite mode stored but no map marked favourite, the LiveData and the stored flag
        // both go back to false; otherwise the LiveData takes the stored true.
        if (isFavoriteMode) {
            val filteredItems = localDataManager.maps?.filter { it.favorite == isFavoriteMode }
            if (filteredItems.isNullOrEmpty()) {
                favoriteFilter.setValue(false)
                localDataManager.setFavoriteFilter(false)
            } else {
                favoriteFilter.setValue(localDataManager.isFavorite)
            }
        } else {
            // With favourite mode off, the full list is shown only when no query is active, so
            // search results stay in place.
            if (searchQuery.value.isNullOrEmpty()){
                showAllModels()
            }
        }
    }

    fun checkFirstLaunch() {
        val isFirstLunch = sharedPreferencesHelper.isFirstRun
        // The flag is cleared as soon as it is read, so only the first call that sees it true
        // emits onboarding.
        if (isFirstLunch) {
            sharedPreferencesHelper.isFirstRun = false
        }
        if (isFirstLunch) {
            onboardingEvent.setValue(Event<Boolean>(true))
        }
    }

    fun resetFavoriteFilter() {
        favoriteFilter.setValue(false)
    }

    fun filterFavorites() {
        if (searchQuery.value.isNullOrEmpty()) {
            // A null or false favoriteFilter lets every map through. This runs only when the query
            // is empty.
            val resultList = localDataManager.maps?.filter { if (favoriteFilter.value == true) it.favorite else true }
            models.setValue(resultList?.toList())
        }
    }

    fun clearDistance(){
        aroundMeDistance.setValue(null)
    }

    fun showAllModels(){
        models.setValue(localDataManager.maps?.toList())
    }

    fun filterBySearchQuery(){
        val resultList = localDataManager.maps?.filter {
            // searchQuery must hold a value here, or this cast throws. A query "ber" matches a
            // title "Berlin", since case is ignored.
            val query = searchQuery.value as CharSequence
            it.title.contains(query, true) or it.customer.contains(query, true) or (it.keywords?.contains(query, true) ?: false)
        }
        models.setValue(resultList?.toList())
    }

    fun openAroundMe(view: View){
        // Forwards the current distance, which is null after clearDistance.
        _aroundMeRequest.setValue(aroundMeDistance.value)

    }

    fun toggleFavorite(cameraId: Int, schemaId: Int, isFavorite: Boolean) {
        searchDisposable = repository
                .setFavorite(cameraId, schemaId, isFavorite.not())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    actionEvent.setValue(FavoriteEvent.ChangeFavoriteEvent(cameraId, schemaId, it))
                }, {
                    // Errors without a message are dropped silently.
                    if (it.message != null){
                        errorMessage.setValue(Event(it.message!!))
                    }
                })
    }

    fun selectDistance(distance: Int){
        aroundMeDistance.setValue(distance)
    }

    // distance is in kilometres, or in miles when the unit is not metric
    fun filterByDistance(currentLocation: Location, distance: Int) {
        val filteredModels = localDataManager.maps?.filter {
            val metric = localDataManager.distanceUnit == "UNIT_METRIC"
            if (metric) {
                // distanceTo gives metres, so 5 becomes 5000 m. In miles, 5 × 1000 × 1.60934 =
                // 8046.7, truncated to 8046 m.
                currentLocation.distanceTo(it.cameraLocation) <= distance * 1000
            } else {
                currentLocation.distanceTo(it.cameraLocation) <= (distance * 1000 * 1.60934).toInt()
            }
        }
        // postValue lets this run from a background thread, unlike the other setters.
        models.postValue(filteredModels?.toList())
    }

    fun findModelIndex(cameraId: Int, schemaId: Int): Int? {
        // Gives -1 when no model matches, and null when models holds no list.
        return models.value?.indexOfFirst { it.cameraId == cameraId && it.schemaId == schemaId }
    }
}

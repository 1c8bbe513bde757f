/*
 * Turns a list of daily weather records into screen state. The first record, with its date
 * rewritten as weekday, day, month and year, is posted as the current weather. The remaining
 * records become forecast rows holding a weekday name, temperature text and rain text. The unit
 * choice is read once, at construction. Both outputs use postValue, so updateWeather can be called
 * from a background thread.
 */
package app.weather.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AppSettings
import app.weather.ui.adapter.WeatherDayItemModel
import com.lorbera.roundshot.data.repository.model.WeatherModel
import java.text.SimpleDateFormat

class WeatherViewModel(sharedPreferencesHelper: AppSettings) : ViewModel() {

    private val _forecast = MutableLiveData<List<WeatherDayItemModel>>()
    val forecast: LiveData<List<WeatherDayItemModel>> get() = _forecast
    private val _currentWeather = MutableLiveData<WeatherModel>()
    val currentWeather: LiveData<WeatherModel> get() = _currentWeather
    var stationName = ""
    var metric = true

    init {
        // Any stored value other than UNIT_METRIC selects the Fahrenheit fields.
        metric = sharedPreferencesHelper.distanceUnit == "UNIT_METRIC"
    }

    fun updateWeather(list: List<WeatherModel>, stationName: String){
        if (list.isNotEmpty()) {
            this.stationName = stationName
            val current = list[0].copy()
            val currentDate = current.date
            // Dates must match this input pattern, or parse throws ParseException; names are
            // formatted in the default locale.
            val currentParser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSS")
            val dateCurrent = currentParser.parse(currentDate)
            currentParser.applyPattern("EEEE dd MMMM yyyy")
            current.date = currentParser.format(dateCurrent)
            _currentWeather.postValue(current)

            val nextDays = mutableListOf<WeatherModel>()
            for (i in 1 until list.size){
                nextDays.add(list[i])
            }
            // With only one record, only the current weather is posted and the forecast keeps its
            // previous value.
            if (nextDays.isNotEmpty()){
                _forecast.postValue(nextDays.map {
                    val date = it.date
                    val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSS")
                    val dateObj = parser.parse(date)
                    parser.applyPattern("EEEE")
                    val weekDay = parser.format(dateObj)
                    // For example, minTemp 5 and maxTemp 12 give "5 / 12 ℃".
                    val temperature = if (metric) "${it.minTemp} / ${it.maxTemp} \u2103" else "${it.minTempF} / ${it.maxTempF} \u2109"
                    // For example, rain 2 and rainRisk 40 give "2 mm (40% risk)".
                    val rain = "${it.rain} mm (${it.rainRisk}\u0025 risk)"
                    WeatherDayItemModel(
                            weekDay,
                            temperature,
                            rain,
                            it.icon)
                })
            }
        }
    }
}

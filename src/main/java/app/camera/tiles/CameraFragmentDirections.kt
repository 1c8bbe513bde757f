/*
 * Describes each navigation action leaving the camera screen as a value object: it pairs a
 * navigation action id with a Bundle of the arguments that action carries. The companion factories
 * build these objects and return them as NavDirections. A navigation controller can then read
 * getActionId and getArguments from the result. Because each class is a data class, two directions
 * with equal arguments compare equal.
 */
package app.camera.tiles

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorbera.roundshot.data.repository.model.WeatherAllDaysModel
import com.lorbera.roundshot.global.R
import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel
import java.io.Serializable

class CameraFragmentDirections {
  data class ActionCameraFragmentToDetailsFragment(val details: DetailsModel) : NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_detailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class at runtime, so Parcelable wins when a model
      // implements both interfaces. The cast that follows cannot fail once the check passes.
      if (Parcelable::class.java.isAssignableFrom(DetailsModel::class.java)) {
        result.putParcelable("details", this.details as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DetailsModel::class.java)) {
        result.putSerializable("details", this.details as Serializable)
      } else {
        // The exception is thrown only when arguments are requested, not when the direction is
        // constructed. A model that implements neither interface therefore fails at navigation
        // time.
        throw UnsupportedOperationException(DetailsModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  data class ActionCameraFragmentToBestShotsFragment(val camName: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_bestShotsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Bundle keys must match the names the destination reads its arguments under. Renaming a key
      // here without changing the destination leaves that argument missing there.
      result.putString("camName", this.camName)
      return result
    }
  }

  data class ActionCameraFragmentToArchiveFragment(
    val url: String,
    val side: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_archiveFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      // side travels as a primitive int next to the url. Both keys are always present in the
      // bundle.
      result.putInt("side", this.side)
      return result
    }
  }

  data class ActionCameraFragmentToWeatherFragment(val weather: WeatherAllDaysModel) :
      NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_weatherFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WeatherAllDaysModel::class.java)) {
        result.putParcelable("weather", this.weather as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WeatherAllDaysModel::class.java)) {
        result.putSerializable("weather", this.weather as Serializable)
      } else {
        throw UnsupportedOperationException(WeatherAllDaysModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  /**
   * -1 is the default when no customer id is supplied. It is still written into the bundle, so the
   * destination cannot tell a default from an explicit -1.
   */
  data class ActionCameraFragmentToMapFragment(val customerId: Int = -1) : NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_mapFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The bundle key is customer_id, which differs from the property name customerId.
      result.putInt("customer_id", this.customerId)
      return result
    }
  }

  data class ActionCameraFragmentToCompareFragment(val cameraUrl: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_compareFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("camera_url", this.cameraUrl)
      return result
    }
  }

  data class ActionCameraFragmentToMainFragment(val filterEvent: String? = null) : NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_mainFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // When filterEvent is null, the key is still put into the bundle with a null value rather
      // than being left out.
      result.putString("filter_event", this.filterEvent)
      return result
    }
  }

  /**
   * Each factory forwards its parameters unchanged and widens the result to NavDirections.
   * Defaults repeat those of the matching constructors, so calling a factory with no argument
   * gives the same bundle as the constructor's default.
   */
  companion object {
    fun actionCameraFragmentToDetailsFragment(details: DetailsModel): NavDirections =
        ActionCameraFragmentToDetailsFragment(details)

    fun actionCameraFragmentToBestShotsFragment(camName: String): NavDirections =
        ActionCameraFragmentToBestShotsFragment(camName)

    fun actionCameraFragmentToArchiveFragment(url: String, side: Int): NavDirections =
        ActionCameraFragmentToArchiveFragment(url, side)

    fun actionCameraFragmentToWeatherFragment(weather: WeatherAllDaysModel): NavDirections =
        ActionCameraFragmentToWeatherFragment(weather)

    fun actionCameraFragmentToMapFragment(customerId: Int = -1): NavDirections =
        ActionCameraFragmentToMapFragment(customerId)

    fun actionCameraFragmentToCompareFragment(cameraUrl: String): NavDirections =
        ActionCameraFragmentToCompareFragment(cameraUrl)

    fun actionCameraFragmentToMainFragment(filterEvent: String? = null): NavDirections =
        ActionCameraFragmentToMainFragment(filterEvent)
  }
}

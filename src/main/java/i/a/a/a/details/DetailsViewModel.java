package i.a.a.a.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel;

/**
 * Simple ViewModel to maintain the details model across configuration changes.
 */
public final class DetailsViewModel extends ViewModel {

  /**
   * Holds no value until one is set; getDetails returns this same instance.
   */
  public final MutableLiveData<DetailsModel> detailsData =
      new MutableLiveData<>();

    public final MutableLiveData<DetailsModel> getDetails() {
        return detailsData;
    }
}

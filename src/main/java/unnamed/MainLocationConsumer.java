package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.lorbera.roundshot.ui.main.MainFragment;

import app.main.listeners.CurrentLocationListener;
import app.main.listeners.LocationFailureListener;
import app.main.listeners.MainFragmentDirections;

import androidx.lifecycle.Observer;

/**
 * Navigates with the observed id (kind 0) or requests the last location for it (kind 1).
 */
public final class MainLocationConsumer implements Observer {
    /** Selects which of the merged observers runs. */
    public final int kind;
    public final Object fragment;

    public MainLocationConsumer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                Integer num = (Integer) t;
                // A null id still navigates, with a null id argument. Otherwise the id is passed
                // as text, so 42 becomes "42".
                androidx.navigation.NavDirections directions = num != null
                        ? MainFragmentDirections.Companion.actionToAroundMe(String.valueOf(num.intValue()))
                        : MainFragmentDirections.Companion.actionToAroundMe((String) null);
                androidx.navigation.fragment.NavHostFragment.findNavController((MainFragment) this.fragment).navigate(directions);
                return;
            }
            case 1: {
                Integer it = (Integer) t;
                // Kind 1 ignores a null id.
                if (it != null) {
                    int idCity = it.intValue();
                    MainFragment mainFragment = (MainFragment) this.fragment;
                    FusedLocationProviderClient fusedLocationProviderClient = mainFragment.fusedLocationClient;
                    // The result arrives asynchronously. On success CurrentLocationListener gets
                    // the city id, and on failure LocationFailureListener is called.
                    fusedLocationProviderClient.getLastLocation()
                            .addOnSuccessListener(new CurrentLocationListener(mainFragment, idCity))
                            .addOnFailureListener(new LocationFailureListener(mainFragment));
                }
                return;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}

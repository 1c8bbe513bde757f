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
                Integer distance = (Integer) t;
                // A null distance still navigates, with a null argument. Otherwise the distance is
                // passed as text, so 42 becomes "42".
                androidx.navigation.NavDirections directions = distance != null
                        ? MainFragmentDirections.Companion.actionToAroundMe(String.valueOf(distance.intValue()))
                        : MainFragmentDirections.Companion.actionToAroundMe((String) null);
                androidx.navigation.fragment.NavHostFragment.findNavController((MainFragment) this.fragment).navigate(directions);
                return;
            }
            case 1: {
                Integer distance = (Integer) t;
                // Kind 1 ignores a null distance.
                if (distance != null) {
                    MainFragment mainFragment = (MainFragment) this.fragment;
                    FusedLocationProviderClient fusedLocationProviderClient = mainFragment.fusedLocationClient;
                    // The result arrives asynchronously. On success CurrentLocationListener gets
                    // the distance, and on failure LocationFailureListener is called.
                    fusedLocationProviderClient.getLastLocation()
                            .addOnSuccessListener(new CurrentLocationListener(mainFragment, distance))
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

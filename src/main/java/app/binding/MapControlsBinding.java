/*
 * Abstract binding for the map controls layout. It keeps the home button, satellite button and
 * location floating action button as final fields for callers to wire directly, and declares no
 * view model or bound data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapControlsBinding extends ViewDataBinding {

  public final ImageButton buttonHome;

  public final ImageButton buttonSatellite;

  public final FloatingActionButton fabLocation;

  public MapControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonHome, ImageButton buttonSatellite, FloatingActionButton fabLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHome = buttonHome;
    this.buttonSatellite = buttonSatellite;
    this.fabLocation = fabLocation;
  }
}

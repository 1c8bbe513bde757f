/*
 * Holds the map screen's state as LiveData: cluster items built from the locally stored cameras,
 * the user's last location, and location on/off events. loadCameras filters LocalDataManager.maps
 * once per view model instance and publishes the result. postMapEvent emits the states that
 * LocationEventObserver acts on, and findCamera looks up a model by camera id and schema id. The
 * LiveData writes use setValue, so callers must be on the main thread.
 */
package ui.map;

import com.lorbera.roundshot.ui.map.MapFragment;
import kotlin.collections.CollectionsKt;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.local.LocalDataManager;
import app.map.cluster.CameraClusterItem;
import com.lorbera.roundshot.data.repository.model.MapModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

/**
 * Map Fragment Model
 */
public final class MapViewModel extends ViewModel {
    public final LocalDataManager localDataManager;
    public final MutableLiveData<List<CameraClusterItem>> cameras;
    public final MutableLiveData<Location> location;
    /**
     * Set after the first loadCameras call even when maps was null, so later calls publish nothing
     * new for the life of this view model.
     */
    public boolean loaded;
    public final MutableLiveData<MapFragment.MapState> events;
    /**
     * Being synchronized, and guarded by the loaded flag, concurrent calls load at most once.
     */
    public final synchronized void loadCameras(int customerId) {
        if (!this.loaded) {
            MutableLiveData target = this.cameras;
            Iterable maps = (Iterable<MapModel>) this.localDataManager.maps;
            Collection result;
            if (maps != null) {
                ArrayList filtered = new ArrayList();
                Iterator mapIterator = maps.iterator();

                while (mapIterator.hasNext()) {
                    Object element = mapIterator.next();
                    MapModel model = (MapModel) element;
                    // A camera is kept only if both coordinates are non-zero: (47.1, 8.5) passes,
                    // while (0.0, 8.5) or (47.1, 0.0) is dropped as having no location.
                    boolean hasLocation = model.getCameraLocation().getLongitude() != 0.0 && model.getCameraLocation().getLatitude() != 0.0;
                    if (hasLocation) {
                        filtered.add(element);
                    }
                }

                List withLocation = filtered;
                filtered = new ArrayList();
                Iterator locatedIterator = withLocation.iterator();

                while (locatedIterator.hasNext()) {
                    Object element = locatedIterator.next();
                    MapModel model = (MapModel) element;
                    // A customerId of -1 keeps every located camera; any other value keeps only
                    // that customer's cameras, so 5 drops models whose customer id is 3.
                    boolean matchesCustomer = customerId == -1 || model.getCustomerId() == customerId;
                    if (matchesCustomer) {
                        filtered.add(element);
                    }
                }

                List forCustomer = filtered;
                // The list is presized to the filtered list's size; each kept model becomes one
                // cluster item holding its coordinates, title, camera id and schema id.
                maps = new ArrayList(CollectionsKt.collectionSizeOrDefault(forCustomer, 10));
                Iterator itemIterator = forCustomer.iterator();

                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    MapModel model = (MapModel) item;
                    CameraClusterItem cameraClusterItem = new CameraClusterItem(model.getCameraLocation().getLatitude(), model.getCameraLocation().getLongitude(), model.getTitle(), model.getCameraId(),model.getSchemaId());
                    ((Collection) maps).add(cameraClusterItem);
                }

                result = (Collection) maps;
            } else {
                // With no stored maps, the cameras LiveData is set to null rather than an empty
                // list, so observers must handle null.
                result = null;
            }

            target.setValue(result);
        }

        this.loaded = true;
    }

    public final LiveData<List<CameraClusterItem>> getCameras() {
        return this.cameras;
    }

    public final MutableLiveData<Location> getLocation() {
        return this.location;
    }

    public final LiveData<MapFragment.MapState> getEvents() {
        return this.events;
    }

    public final void postMapEvent(boolean enabled) {
        // Both states carry the current maps list; true yields LocationEnabled and false yields
        // LocationDisabled.
        this.events.setValue(enabled ? new MapFragment.MapState.LocationEnabled(this.localDataManager.maps) : new MapFragment.MapState.LocationDisabled(this.localDataManager.maps));
    }

    public final MapModel findCamera(int cameraId, int schemaId) {
        Iterable maps = (Iterable<MapModel>) this.localDataManager.maps;
        MapModel found = null;
        if (maps != null) {
            Iterator iterator = maps.iterator();

            boolean matches;
            Object element;
            // The loop stops at the first model that matches both ids. An exhausted iterator
            // leaves element null, so a miss returns null, as does a null maps list.
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
                MapModel model = (MapModel) element;
                matches = model.getCameraId() == cameraId && model.getSchemaId() == schemaId;
            } while (!matches);

            found = (MapModel) element;
        }

        return found;
    }

    public MapViewModel( LocalDataManager localDataManager) {
        super();
        if (localDataManager != null) {
            this.localDataManager = localDataManager;
            this.cameras = new MutableLiveData();
            this.location = new MutableLiveData();
            this.events = new MutableLiveData();
        } else {
            Intrinsics.throwJavaNpe("localDataManager");
            throw null;
        }
    }
}

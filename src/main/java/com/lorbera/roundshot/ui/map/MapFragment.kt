/*
 * Shows customer cameras as clustered markers on a Google map and handles the fine-location
 * permission for it. onCreateView inflates the binding and asks for the map asynchronously, and
 * onActivityCreated then gets the view model, loads the cameras, creates the fused location client
 * and wires the two location buttons. When the map arrives, onMapReady builds the cluster manager
 * and observes the camera list, which refits the camera and reclusters on every change. It then
 * posts a location event to the view model, either at once or after the permission reply in
 * onRequestPermissionsResult.
 */
package com.lorbera.roundshot.ui.map

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.binding.MapControlsBinding
import app.di.ViewModelFactory
import app.ui.base.BaseFragment
import ui.map.MapFragmentArgs
import ui.map.MapFragmentDirections
import ui.map.MapViewModel
import ui.map.LocationEventObserver
import app.map.cluster.CameraClusterItem
import app.map.cluster.MapClusterRenderer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.lorbera.roundshot.data.repository.model.MapModel
import com.lorbera.roundshot.global.R
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.MapLocationClickListener

class MapFragment : BaseFragment(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelInjectionFactory: ViewModelFactory<MapViewModel>

    lateinit var viewModel: MapViewModel

    private lateinit var binding: MapControlsBinding

    /**
     * Assigned only in onMapReady, so it stays null until the map is ready and moveCamera does
     * nothing before then.
     */
    var map: GoogleMap? = null
        private set

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Written by locationCallback, which keeps the first location of each result.
     */
    var lastLocation: Location? = null

    private lateinit var clusterManager: ClusterManager<CameraClusterItem>

    /**
     * Asks for updates about every 10 s, at most every 5 s, with high accuracy.
     */
    val locationRequest: LocationRequest? = LocationRequest.create()?.apply {
        interval = 10000L
        fastestInterval = 5000L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    
    var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            result?.apply { this@MapFragment.lastLocation = locations.get(0) }
        }
    }

    /**
     * The location client holds only this wrapper, and locationCallback keeps the real callback
     * alive for the fragment's lifetime. onDestroyView removes this same instance, so updates must
     * be requested with this object for the removal to match.
     */
    val weakLocationCallback: LocationCallback = WeakLocationCallback(locationCallback)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders
            .of(this, viewModelInjectionFactory)
            .get(MapViewModel::class.java)

        val id: Int? = arguments?.let {
            MapFragmentArgs.fromBundle(it).customerId
        }

        // With no arguments the id is null and -1 is loaded instead.
        id?.let { viewModel.loadCameras(it) } ?: viewModel.loadCameras(-1)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        viewModel.events.observe(viewLifecycleOwner, LocationEventObserver(this))

        // Both buttons share one listener type and differ only by request code, 0 for location and
        // 1 for home.
        binding.fabLocation.setOnClickListener(
            MapLocationClickListener(
                REQUEST_CODE_LOCATION,
                this
            )
        )
        binding.buttonHome.setOnClickListener(
            MapLocationClickListener(
                REQUEST_CODE_HOME,
                this
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onActivityCreated and onMapReady use this binding, so it must be inflated here first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The cast needs the layout to hold a SupportMapFragment with id map; getMapAsync later
        // calls onMapReady.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        fusedLocationClient.removeLocationUpdates(weakLocationCallback)
    }

    /**
     * Bounds padding is a tenth of the screen width, for example 108 px on a 1080 px wide display.
     */
    private fun getPixelResolution(): Int = Resources.getSystem().displayMetrics.widthPixels / 10

    override fun onMapReady(map: GoogleMap) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))

        this.map = map

        // Cluster set-up and the cameras observer run for each map: a view recreated on the way
        // back from a camera brings a new, empty one.
        run {
            clusterManager = ClusterManager(requireContext(), map)

            val clusterRenderer = MapClusterRenderer(requireContext(), map, clusterManager)
            clusterManager.setRenderer(clusterRenderer)
            clusterManager.setAnimation(true)
            clusterManager.setOnClusterClickListener(ClusterZoomListener(map))
            clusterManager.setOnClusterItemInfoWindowClickListener(object : ClusterManager.OnClusterItemInfoWindowClickListener<CameraClusterItem> {
                override fun onClusterItemInfoWindowClick(item: CameraClusterItem) {
                    // A camera is found by both cameraId and schemaId; if none matches, location
                    // is set to null and no navigation happens.
                    val camera: MapModel? = viewModel.findCamera(item.cameraId, item.schemaId)
                    viewModel.location.value = camera?.cameraLocation
                    camera?.apply {
                        NavHostFragment.findNavController(this@MapFragment).navigate(MapFragmentDirections.ActionMapFragmentToCameraFragment(camera))
                    }
                }
            })

            viewModel.cameras.observe(viewLifecycleOwner, object : Observer<List<CameraClusterItem>> {
                override fun onChanged(list: List<CameraClusterItem>) {
                    val dis = getPixelResolution()
                    val bounds = LatLngBounds.Builder()
                    // An empty list skips the camera move, because building LatLngBounds with no
                    // points throws.
                    if (list.isNotEmpty()) {
                        list.forEach { bounds.include(it.position) }
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), dis))
                    }

                    // The items are replaced, not appended, so an empty list removes every marker.
                    clusterManager.clearItems()
                    clusterManager.addItems(list)
                    clusterManager.cluster()
                }
            })

            // The cluster manager reclusters when the camera goes idle, and marker and info-window
            // clicks pass through it so its cluster and item listeners fire.
            map.setOnCameraIdleListener(clusterManager)
            map.setOnMarkerClickListener(clusterManager)
            map.setOnInfoWindowClickListener(clusterManager)
            map.setOnCameraMoveListener(clusterRenderer)
        }


        binding.buttonSatellite.setOnClickListener(MapTypeToggleListener(map))

        // If the permission is already granted, true is posted at once. Otherwise the reply
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.postMapEvent(true)

        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun unbindViews() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // getOrNull handles an empty grantResults, as from a cancelled request, and posts
                // false in that case.
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.postMapEvent(true)

                } else {
                    viewModel.postMapEvent(false)
                }
            }
        }
    }

    /**
     * Zooms to fit every item of the clicked cluster with 100 px padding, and returns true so the
     * map's default marker handling does not run.
     */
    private class ClusterZoomListener(private val map: GoogleMap) :
        ClusterManager.OnClusterClickListener<CameraClusterItem> {

        override fun onClusterClick(cluster: Cluster<CameraClusterItem>): Boolean {
            val builder = LatLngBounds.Builder()

            cluster.items.forEach { builder.include(it.position) }
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))

            return true
        }
    }

    /**
     * Switches between hybrid and normal map types; any other map type also becomes hybrid.
     */
    private class MapTypeToggleListener(private val map: GoogleMap) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (map.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            } else {
                map.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
        }
    }

    /**
     * A map state carries a possibly null camera list, tagged by whether location is enabled.
     */
    sealed class MapState {
        data class LocationEnabled(val mapList: List<MapModel>?) : MapState()
        data class LocationDisabled(val mapList: List<MapModel>?) : MapState()
    }

    // Forwards location results to a weakly referenced callback.
    class WeakLocationCallback(locationCallback: LocationCallback) :
        LocationCallback() {
        private val callbackRef: WeakReference<LocationCallback> = WeakReference(locationCallback)

        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            // Once the referenced callback has been collected, results are dropped.
            callbackRef.get()?.onLocationResult(result)
        }
    }

    companion object {

        /**
         * Matched in onRequestPermissionsResult to recognize the location permission reply.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 101

        const val REQUEST_CODE_LOCATION = 0

        const val REQUEST_CODE_HOME = 1

        /**
         * Exposes the private client to code outside the fragment. Calling it before
         * onActivityCreated throws, because the lateinit field is not yet set.
         */
        @JvmStatic
        fun fusedLocationClientOf(fragment: MapFragment) = fragment.fusedLocationClient

        @JvmStatic
        fun moveCamera(fragment: MapFragment, position: LatLng) {
            // Zooms to level 14 on the position and does nothing while the map is null.
            fragment.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14f))
        }

    }

}

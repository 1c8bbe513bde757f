/*
 * Runs the main camera-search screen: a horizontal camera list, a search box, favourites, filters
 * and around-me toggles, and toolbar buttons, all inside a MotionLayout root. onCreateView
 * inflates the data-bound layout first. onActivityCreated then gets the injected SearchViewModel,
 * wires it into the binding, sets up the list and listeners, and attaches observers to the view
 * model's LiveData. Each onResume rereads the fragment arguments: a "distance" argument turns
 * around-me on, asking once for fine location permission if it is missing, and a filter event
 * updates the filter indicator and reapplies filters. The update*Ui methods switch icon and text
 * colour between active (dusk) and inactive (text_gray).
 */
package com.lorbera.roundshot.ui.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.lorbera.roundshot.global.R
import javax.inject.Inject
import app.di.HasFragmentInjector
import app.di.ViewModelFactory
import app.binding.CamerasBinding
import app.main.listeners.AnalyticsDialogLambda
import app.main.listeners.FavoriteObserver
import app.main.listeners.FavoritesStateObserver
import app.main.listeners.FragmentHolder
import app.main.listeners.CameraListObserver
import app.main.listeners.MainFragmentArgs
import app.main.listeners.MotionTransitionListener
import app.main.listeners.SearchFocusChangeListener
import app.main.listeners.SearchQueryLambda
import app.main.listeners.SearchQueryListener
import app.main.listeners.SearchViewModel
import unnamed.MainFragmentClickListener
import unnamed.MainLocationConsumer
import app.ui.base.BaseFragment
import app.ui.base.DialogUtils
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import app.analytics.EventObserver
import ui.cameralist.CameraAdapter
import ui.cameralist.CameraSpacingDecoration

/**
 * The injected fields must be set before onActivityCreated runs, because it builds the view model
 * from viewModelInjectionFactory.
 */
class MainFragment : BaseFragment(), HasFragmentInjector {

    @Inject
    lateinit var viewModelInjectionFactory: ViewModelFactory<SearchViewModel>

    @Inject
    lateinit var keyboardUnregistrar: Unregistrar

    lateinit var viewModel: SearchViewModel

    lateinit var cameraAdapter: CameraAdapter

    lateinit var binding: CamerasBinding

    /**
     * Set to true only when request 101 is denied. While it is true, onResume stops calling
     * requestPermissions, but it still resets the favourite filter whenever a distance argument is
     * present.
     */
    private var permissionDenied: Boolean = false

    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until onActivityCreated assigns it.
     */
    private var locationManager: LocationManager? = null

    /**
     * Null, not false, while locationManager is unset. It is true if either provider is on, so GPS
     * off with network on still gives true.
     */
    val isLocationEnabled: Boolean?
        get() = if (locationManager != null) {
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } else null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory builds the view model, and ViewModelProviders scopes it to this fragment, so
        // it outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelInjectionFactory)[SearchViewModel::class.java]

        // binding was assigned in onCreateView, which runs before onActivityCreated, so it is
        // initialised here.
        binding.viewModel = viewModel
        binding.searchSection.setViewModel(viewModel)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        viewModel.syncFavoriteFilter()

        cameraAdapter = CameraAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_cameras).adapter = cameraAdapter

        requireView().findViewById<RecyclerView>(R.id.recycler_cameras).apply {
            // getDimension returns pixels as a Float, and toInt truncates them; 12.75 px becomes
            // 12.
            addItemDecoration(CameraSpacingDecoration(resources.getDimension(R.dimen.card_item_spacing).toInt()))
        }

        // On tablets a horizontal GridLayoutManager with span count 2 gives two scrolling rows.
        // Phones get a single horizontal row.
        if (resources.getBoolean(R.bool.isTablet)) {
            requireView().findViewById<RecyclerView>(R.id.recycler_cameras).layoutManager =
                GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_cameras).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // The adapter is already attached to the RecyclerView, and its listener receives a
        // FragmentHolder wrapping this fragment.
        cameraAdapter.listener = FragmentHolder(this)

        // Turning off iconified-by-default keeps the search field expanded instead of collapsing
        // it to an icon.
        requireView().findViewById<SearchView>(R.id.et_search).isIconifiedByDefault = false
        requireView().findViewById<SearchView>(R.id.et_search).setOnQueryTextFocusChangeListener(
            SearchFocusChangeListener(this)
        )

        requireView().findViewById<SearchView>(R.id.et_search).setOnQueryTextListener(SearchQueryListener(this))

        // The fragment's root view is the MotionLayout
        (view as MotionLayout)
            .setTransitionListener(
                MotionTransitionListener(this)
            )

        val searchPlate = requireView().findViewById<SearchView>(R.id.et_search)

        // Apply the app font to the SearchView's inner text field
        val searchId = searchPlate.context.resources.getIdentifier("android:id/search_src_text", null, null)

        // The lookup runs inside the SearchView, so only its own inner text field can match. If no
        // view carries that id, tv is null and the font stays unchanged.
        val tv = (requireView().findViewById(R.id.et_search) as View).findViewById<TextView>(searchId)
        tv?.typeface = ResourcesCompat.getFont(requireContext(), R.font.muli)

        // Each of the five clickable controls gets a MainFragmentClickListener built from this
        // fragment and its own integer, from 0 to 4.
        requireView().findViewById<LinearLayout>(R.id.favourites).setOnClickListener(
            MainFragmentClickListener(
                0,
                this
            )
        )

        requireView().findViewById<LinearLayout>(R.id.filters).setOnClickListener(
            MainFragmentClickListener(
                1,
                this
            )
        )

        // The settings and map buttons are looked up inside the toolbar view rather than the root.
        requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.bt_settings)
            .setOnClickListener(MainFragmentClickListener(2, this))

        requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.bt_map).setOnClickListener(
            MainFragmentClickListener(3, this)
        )

        requireView().findViewById<ImageView>(R.id.iv_logo).setOnClickListener(MainFragmentClickListener(4, this))

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not collect duplicates.
        viewModel.actionEvent.observe(viewLifecycleOwner,
            FavoritesStateObserver(this)
        )

        viewModel.models.observe(viewLifecycleOwner, CameraListObserver(this))

        viewModel.favoriteFilter.observe(viewLifecycleOwner, FavoriteObserver(this))

        // The same consumer class serves two streams, told apart by the integer: 0 for
        // aroundMeRequest, 1 for aroundMeDistance.
        viewModel.aroundMeRequest.observe(viewLifecycleOwner, MainLocationConsumer(0, this))

        viewModel.aroundMeDistance.observe(
            viewLifecycleOwner,
            MainLocationConsumer(1, this)
        )

        // Only errorMessage and onboardingEvent go through EventObserver; the other streams get
        // their observers directly.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(SearchQueryLambda(this)))

        viewModel.onboardingEvent.observe(viewLifecycleOwner, EventObserver(AnalyticsDialogLambda(this)))

        // Any touch on touchView hides the keyboard. Returning false leaves the event unconsumed,
        // so it still reaches other listeners.
        binding.touchView.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    hideKeyboard()
                    return false
                }
            }
        )
        // Runs only after every observer, including the onboardingEvent one, is attached.
        viewModel.checkFirstLaunch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        // Needed so LiveData expressions in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 101 matches the request made in onResume; only one permission is asked for, so only the
        // first result is read. A cancelled request has no result and counts as a denial.
        if (requestCode == 101 && grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {

            // The "distance" argument is left in place. The next onResume therefore still takes
            // the around-me branch, but it skips the request because this flag is set.
            permissionDenied = true

            viewModel.clearDistance()

            DialogUtils.showSnackbar(
                this,
                binding.root,
                getString(R.string.around_me_no_location_permission)
            )

            updateAroundMeUi(false)
        }
    }

    /**
     * Uses safe calls on view, so it does nothing once the view is gone.
     */
    fun updateAroundMeUi(active: Boolean) {

        if (active) {
            view?.findViewById<ImageView>(R.id.around_me_icon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_around_me_filled
                )
            )
            view?.findViewById<TextView>(R.id.around_me_text)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dusk
                )
            )
        } else {
            view?.findViewById<ImageView>(R.id.around_me_icon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_around_me
                )
            )
            view?.findViewById<TextView>(R.id.around_me_text)?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_gray
                )
            )
        }
    }

    /**
     * Unlike updateAroundMeUi, this uses requireView, which throws IllegalStateException if it is
     * called while the fragment has no view.
     */
    fun updateFiltersUi(active: Boolean) {

        if (active) {
            requireView().findViewById<ImageView>(R.id.filters_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_filters_filed
                )
            )
            requireView().findViewById<TextView>(R.id.filters_text).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dusk
                )
            )
        } else {
            requireView().findViewById<ImageView>(R.id.filters_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_filter
                )
            )
            requireView().findViewById<TextView>(R.id.filters_text).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_gray
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // A "distance" argument means around-me is active. The value must parse as an Int for
        // selectDistance.
        if (arguments?.getString("distance") != null) {

            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With permission granted, the distance is pushed to the view model on every
                // resume while the argument remains.
                arguments?.getString("distance")?.let { viewModel.selectDistance(it.toInt()) }
            } else {
                if (!permissionDenied)
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
            }

            // The favourite filter is reset whenever a distance argument exists, whether or not
            // permission was granted.
            viewModel.resetFavoriteFilter()
        } else {
            // With no distance argument, every resume resets the around-me UI and clears the
            // distance in the view model.
            clearDistance()
        }

        arguments?.run {

            // filterEvent is nullable, and the arguments bundle is reread on each resume, so a
            // stored event is processed again each time.
            val filterEvent = MainFragmentArgs.fromBundle(this).filterEvent

            filterEvent?.let {
                // Only an exact "FILTER" shows the filter as active. Any other non-null value
                // shows it inactive, and null leaves it untouched.
                updateFiltersUi(filterEvent == "FILTER")
            }

            // This is a substring test. For example, "FILTER" matches, turns the favourite filter
            // off and reapplies filters; a value containing "CLERA" does the same.
            if (filterEvent?.contains("FILTER") == true ||
                filterEvent?.contains("CLERA") == true
            ) {
                viewModel.favoriteFilter.value = false
                viewModel.applyFilters()
            }
        }
    }

    /**
     * Created on first use by findCachedView.
     */
    private var findViewCache: HashMap<Int, View>? = null

    /** Views of this fragment's view by id, cached until the view is destroyed. */
    fun findCachedView(id: Int): View {
        val cache = findViewCache ?: HashMap<Int, View>().also { findViewCache = it }
        // A miss calls requireView, which throws if there is no view. The result is stored, so
        // later calls skip findViewById.
        return cache.getOrPut(id) { requireView().findViewById(id) }
    }

    /**
     * Emptying the map makes the next findCachedView look ids up again instead of returning views
     * from the old hierarchy.
     */
    override fun unbindViews() {
        findViewCache?.clear()
    }

    /**
     * Removing the argument makes the next onResume take the no-distance branch.
     */
    fun clearDistance() {
        updateAroundMeUi(false)
        // Removing the argument stops the next onResume from selecting the distance again.
        arguments?.remove("distance")
        viewModel.clearDistance()
    }

    companion object {

        /**
         * Takes the fragment explicitly, and JvmStatic exposes it as a static method for Java
         * callers. Like updateFiltersUi it uses requireView, so it throws when the fragment has no
         * view.
         */
        @JvmStatic
        fun updateFavouritesUi(fragment: MainFragment, active: Boolean) {

            if (active) {
                fragment.requireView().findViewById<ImageView>(R.id.favourites_icon).setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_favourites_filed_icon
                    )
                )
                fragment.requireView().findViewById<TextView>(R.id.favourites_text).setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.dusk
                    )
                )
            } else {
                fragment.requireView().findViewById<ImageView>(R.id.favourites_icon).setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_favourites
                    )
                )
                fragment.requireView().findViewById<TextView>(R.id.favourites_text).setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.text_gray
                    )
                )
            }
        }
    }
}

/*
 * Shows one camera's panoramic image in a touch-driven view, with hotspot markers, sponsor logos,
 * date and time, weather, a live ticker and a circular fab menu laid over it. onCreateView must
 * run first because it creates the binding, and the two public injection factories must be set
 * before onActivityCreated runs. onActivityCreated copies the navigation arguments into the view
 * model, subscribes observers to its LiveData and wires the touch, move, restore and click
 * listeners. While the image is moved, the move listener positions the hotspot views. setUiVisible
 * shows or hides the HUD, and the fab menu's toggle and item callbacks call it. onPause and
 * onResume save the camera position and stop or restart animation and the ticker, and the view
 * lookup cache is cleared when the view is destroyed.
 */
package com.lorbera.roundshot.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.data.repository.model.WeatherAllDaysModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;

import app.databinding.ViewIds;
import app.binding.CameraFragmentBindingBase;
import app.di.ViewModelFactory;
import app.camera.state.CameraTimeViewModel;
import app.ui.base.BaseFragment;
import app.camera.tiles.BitmapObserver;
import app.camera.tiles.CameraFragmentArgs;
import app.camera.tiles.CameraFragmentDirections;
import app.camera.tiles.CameraStateObserver;
import app.camera.tiles.CameraViewModel;
import app.camera.tiles.HotspotClickHandler;
import app.camera.tiles.HotspotManager;
import app.camera.tiles.HotspotSelectionListener;
import app.camera.tiles.HotspotView;
import app.camera.tiles.HudVisibilityObserver;
import app.camera.tiles.ModeObserver;
import app.camera.tiles.SettingsObserver;
import app.camera.tiles.ShareImageObserver;
import app.camera.tiles.TileRenderer;
import app.camera.tiles.TimeChangeHandler;
import app.camera.tiles.ZoomChangeListener;
import app.camera.tiles.WeatherObserver;
import app.analytics.EventObserver;


import unnamed.CameraFabClickListener;
import unnamed.CameraLogoClickListener;
import unnamed.CameraSearchLambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraFragment extends BaseFragment implements CircleFabMenu.MenuListener {
    /**
     * Passed to ViewModelProviders in onActivityCreated, so it must be assigned before that call.
     */
    public ViewModelFactory<CameraViewModel> viewModelInjectionFactory;
    /**
     * Set in onActivityCreated. onResume, onPause, setUiVisible, getMenuItems and the menu
     * callbacks all read it, so none of them may run before that point.
     */
    public CameraViewModel viewModel;
    /**
     * Assigned in onCreateView. Every later lifecycle method and listener reaches views through
     * it.
     */
    public CameraFragmentBindingBase binding;
    public ViewModelFactory<CameraTimeViewModel> sharedInjectionFactory;
    /**
     * Obtained with the activity as scope, so other fragments in the same activity get this same
     * instance. Here only its start time is observed.
     */
    public CameraTimeViewModel sharedViewModel;
    /**
     * A new manager is created in every onActivityCreated. setHotspots fills its hotspotViews
     * list, and the move listener repositions the views in that list.
     */
    public HotspotManager hotspotsManager;
    /**
     * Handed to the camera view in onActivityCreated, so it needs its value before that call.
     */
    public TileRenderer tileManager;
    /**
     * Maps view ids to the views found under the root view. Created lazily by findCachedView and
     * emptied by unbindViews.
     */
    public HashMap viewCache;

    public final CameraFragmentBindingBase getBinding() {
        return binding;
    }

    public final HotspotManager getHotspotsManager() {
        return hotspotsManager;
    }

    public final CameraViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The restore listener set in onActivityCreated reads this same savedPosition value back, so
     * this call and that listener form a save and restore pair. Nothing is saved when the view
     * can't be found, for example when there is no root view.
     */
    public final void saveCameraPosition() {
        TouchCameraView view = (TouchCameraView) findCachedView(ViewIds.camera_view);
        if (view != null) {
            viewModel.getSavedPosition().setValue(view.saveState());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment is the scope, so the view model outlives a rebuild of the fragment's view.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelInjectionFactory).get(CameraViewModel.class);
        binding.setViewModel(viewModel);
        // camData supplies every field. A missing preview id or url throws NullPointerException,
        // so both are required. Height may be null, loop falls back to false and favorite to null.
        Bundle it = getArguments();
        if (it != null) {
            MapModel camData = CameraFragmentArgs.Companion.parseArgs(it).camData;
            Long previewId = camData != null ? camData.getPreviewId() : null;
            if (previewId == null) {
                throw new NullPointerException();
            }
            viewModel.setSelectedImageId(previewId.longValue());

            MapModel urlData = CameraFragmentArgs.Companion.parseArgs(it).camData;
            String url = urlData != null ? urlData.getUrl() : null;
            if (url == null) {
                throw new NullPointerException();
            }
            viewModel.setCameraUrl(url);

            MapModel heightData = CameraFragmentArgs.Companion.parseArgs(it).camData;
            viewModel.setMaxHeight(heightData != null ? heightData.getHeight() : null);

            MapModel loopData = CameraFragmentArgs.Companion.parseArgs(it).camData;
            viewModel.setLocked(loopData != null ? loopData.isLoop() : false);

            MutableLiveData<Boolean> favoriteLive = viewModel.getFavoriteLive();
            MapModel favoriteData = CameraFragmentArgs.Companion.parseArgs(it).camData;
            favoriteLive.setValue(favoriteData != null ? Boolean.valueOf(favoriteData.getFavorite()) : null);

            // The whole model is kept as well; the map menu item later reads its customer id.
            viewModel.getMapModelLive().setValue(CameraFragmentArgs.Companion.parseArgs(it).camData);
        }

        // Every observer is tied to the view lifecycle owner, so it stops receiving updates once
        // the view is destroyed.
        viewModel.getPreviewBitmap().observe(getViewLifecycleOwner(), new BitmapObserver(this));
        viewModel.getIndexLive().observe(getViewLifecycleOwner(), new CameraStateObserver(this));
        viewModel.getCameraEvents().observe(getViewLifecycleOwner(), new ModeObserver(this));
        viewModel.getWeatherLive().observe(getViewLifecycleOwner(), new WeatherObserver(this));
        viewModel.getSettingsLive().observe(getViewLifecycleOwner(), new SettingsObserver(this));
        viewModel.getHotspotsVisible().observe(getViewLifecycleOwner(), new HudVisibilityObserver(this));

        viewModel.getHotspotDetails().observe(getViewLifecycleOwner(), new EventObserver(new HotspotClickHandler(this)));

        viewModel.getShareUri().observe(getViewLifecycleOwner(), new ShareImageObserver(this));

        viewModel.getErrorMessages().observe(getViewLifecycleOwner(), new EventObserver(new CameraSearchLambda(1, this)));

        viewModel.getShareUrlEvents().observe(getViewLifecycleOwner(), new EventObserver(new CameraSearchLambda(0, this)));

        FragmentActivity activity = getActivity();
        if (activity != null) {
            sharedViewModel = androidx.lifecycle.ViewModelProviders.of(activity, sharedInjectionFactory).get(CameraTimeViewModel.class);
        }
        // sharedViewModel is dereferenced unconditionally here, so this line depends on the
        // activity having been present above.
        sharedViewModel.getStartTime().observe(getViewLifecycleOwner(), new EventObserver(new TimeChangeHandler(this)));

        // Weather is loaded only when no settings are held yet, so a view model that already has
        // settings is not reloaded when the view is rebuilt.
        if (viewModel.getSettingsLive().getValue() == null) {
            viewModel.loadWeather();
        }

        Context context = requireContext();
        hotspotsManager = new HotspotManager(context);
        TouchCameraView cameraView = binding.cameraView;
        cameraView.tileManager = tileManager;
        // The autopan delay and offset come from the view model, and the view loops the image with
        // them.
        cameraView.setLoop(viewModel.getAutopanDelay(), viewModel.getAutopanOffset());

        // Down pauses the marquee, and up or cancel resumes it. Every other action returns false
        // and is not consumed.
        binding.ltLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        getBinding().liveTicker1.stopScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        getBinding().liveTicker1.startScroll();
                        break;
                    default:
                        return false;
                }

                return true;
            }
        });

        TouchCameraView.OnMoveListener cameraMove = new TouchCameraView.OnMoveListener() {
            // Hotspots sit at left/top percent of the image; on a full circle they wrap around.
            @Override
            public void onMove(float x, float y, float zoom, float width) {
                // Every move stores the zoom on the manager and sets each hotspot's position in
                // absolute coordinates.
                hotspotsManager.scale = zoom;
                float height = binding.cameraView.scaledHeight;
                for (HotspotView hotspotView : hotspotsManager.hotspotViews) {
                    // For example, with x = -300, width = 2000 and a hotspot at left 10, left =
                    // -300 + 200 = -100. In an infinity loop that becomes 1900, the copy of the
                    // spot on the next turn, and half the view's width is then subtracted so the
                    // view is centred on the point.
                    float left = x + width * hotspotView.getHotspot().getLeft() / 100f;
                    if (binding.cameraView.infinityLoop && left < 0) {
                        left += width;
                    }
                    hotspotView.setX(left - hotspotView.getWidth() / 2f);
                    // The vertical position uses the view's scaledHeight rather than a parameter.
                    // It is y plus top percent of that height, less half the view's height.
                    hotspotView.setY(y + height * hotspotView.getHotspot().getTop() / 100f - hotspotView.getHeight() / 2f);
                }
            }
        };
        binding.cameraView.setOnMove(cameraMove);

        binding.cameraView.setOnRestoreListener(new TouchCameraView.OnRestoreListener() {
            @Override
            public app.camera.tiles.CameraState onRestore() {
                // Returns null when no position has been saved yet.
                return viewModel.getSavedPosition().getValue();
            }
        });

        binding.mainSponsor.setOnClickListener(new CameraLogoClickListener(0, this));
        binding.leftSponsor.setOnClickListener(new CameraLogoClickListener(1, this));
        binding.topSponsor.setOnClickListener(new CameraLogoClickListener(2, this));
        binding.buttonHome.setOnClickListener(new CameraFabClickListener(0, this));

        // With the menu open, updateMenu is false so the fab menu itself keeps its visibility.
        // Otherwise it is hidden or shown along with the HUD.
        if (Objects.equals(binding.fabMenu.getState(), CircleFabMenu.MenuState.Open.INSTANCE)) {
            setUiVisible(viewModel.isLoadingPreview(), false);
        } else {
            setUiVisible(viewModel.isLoadingPreview(), true);
        }

        binding.cameraView.setOnClickListener(new CameraFabClickListener(1, this));
        ((ConstraintLayout) findCachedView(ViewIds.weather_container)).setOnClickListener(new CameraFabClickListener(2, this));
        ((ActualNumberPicker) findCachedView(ViewIds.time_picker)).setListener(new ZoomChangeListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment machinery adds the returned root view.
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved before resetZoom, so the stored state keeps the user's zoom;
        // resetting first would save the reset one. Animation is stopped while the fragment is
        // paused.
        if (binding.cameraView != null) {
            saveCameraPosition();
            binding.cameraView.stopAnimating();
            binding.cameraView.resetZoom();
        }
        binding.liveTicker1.stopScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading flag is cleared on every resume.
        viewModel.getLoading().setValue(false);
        TouchCameraView cameraView = binding.cameraView;
        if (cameraView != null) {
            cameraView.startAnimating();
            binding.cameraView.markTouchTime();
        }
        binding.liveTicker1.startScroll();
    }

    // Default-argument bridge: updateMenu falls back to true when bit 2 of the mask is set
    public static void setUiVisibleDefault(CameraFragment fragment, boolean isLoading, boolean updateMenu, int mask) {
        // For example, mask 2 gives updateMenu true whatever was passed, and mask 0 passes
        // updateMenu through unchanged.
        fragment.setUiVisible(isLoading, (mask & 2) != 0 ? true : updateMenu);
    }

    /**
     * isLoading true hides the HUD and null-checks the optional views. isLoading false assumes those
     * views exist and shows them.
     */
    public final void setUiVisible(boolean isLoading, boolean updateMenu) {
        // The hiding branch sets date, time and timePicker without null checks, so these three
        // must exist in every layout variant.
        if (isLoading) {
            TextView date = binding.date;
            date.setVisibility(View.GONE);

            TextView time = binding.time;
            time.setVisibility(View.GONE);

            ImageView mainSponsor = binding.mainSponsor;
            if (mainSponsor != null) {
                mainSponsor.setVisibility(View.GONE);
            }

            ImageView leftSponsor = binding.leftSponsor;
            if (leftSponsor != null) {
                leftSponsor.setVisibility(View.GONE);
            }

            ImageView topSponsor = binding.topSponsor;
            if (topSponsor != null) {
                topSponsor.setVisibility(View.GONE);
            }

            ImageView imageHotspots = binding.imageHotspots;
            if (imageHotspots != null) {
                imageHotspots.setVisibility(View.GONE);
            }

            ImageView imageFavorite = binding.imageFavorite;
            if (imageFavorite != null) {
                imageFavorite.setVisibility(View.GONE);
            }

            ImageView imageInfo = binding.imageInfo;
            if (imageInfo != null) {
                imageInfo.setVisibility(View.GONE);
            }

            ImageButton buttonHome = binding.buttonHome;
            if (buttonHome != null) {
                buttonHome.setVisibility(View.GONE);
            }

            ViewGroup weatherContainer = binding.weatherContainer;
            if (weatherContainer != null) {
                weatherContainer.setVisibility(View.GONE);
            }

            View timePicker = binding.timePicker;
            timePicker.setVisibility(View.GONE);

            View cameraShadow = binding.cameraShadow;
            if (cameraShadow != null) {
                cameraShadow.setVisibility(View.GONE);
            }

            FrameLayout ltLayout = binding.ltLayout;
            if (ltLayout != null) {
                // The ticker text comes from the current language settings; a null language counts
                // as no ticker.
                SettingsModel.Lang lang = viewModel.getLanguageManager().getLang();
                CharSequence liveTicker = lang != null ? lang.getLiveTicker() : null;
                // A present ticker keeps its space while hidden
                ltLayout.setVisibility(liveTicker != null && liveTicker.length() != 0 ? 4 : 8);
            }

            if (updateMenu) {
                ViewGroup fabMenu = binding.fabMenu;
                if (fabMenu != null) {
                    fabMenu.setVisibility(View.GONE);
                }
            }
        } else {
            // Unlike the hiding branch, this one dereferences the sponsor, icon, home and shadow
            // views directly, so a layout without them would throw here.
            TextView date = binding.date;
            date.setVisibility(View.VISIBLE);

            TextView time = binding.time;
            time.setVisibility(View.VISIBLE);

            ImageView mainSponsor = binding.mainSponsor;
            mainSponsor.setVisibility(View.VISIBLE);

            ImageView leftSponsor = binding.leftSponsor;
            leftSponsor.setVisibility(View.VISIBLE);

            ImageView topSponsor = binding.topSponsor;
            topSponsor.setVisibility(View.VISIBLE);

            ImageView imageHotspots = binding.imageHotspots;
            imageHotspots.setVisibility(View.VISIBLE);

            ImageView imageFavorite = binding.imageFavorite;
            imageFavorite.setVisibility(View.VISIBLE);

            ImageView imageInfo = binding.imageInfo;
            imageInfo.setVisibility(View.VISIBLE);

            // The time picker is shown only once settings have loaded. Otherwise it keeps its
            // current visibility.
            if (viewModel.getSettingsLive().getValue() != null) {
                View timePicker = binding.timePicker;
                timePicker.setVisibility(View.VISIBLE);
            }

            ImageButton buttonHome = binding.buttonHome;
            buttonHome.setVisibility(View.VISIBLE);

            SettingsModel.Lang lang = viewModel.getLanguageManager().getLang();
            // The weather container is shown only when the language enables the forecast.
            // Otherwise it is left as it was, not hidden.
            if (lang != null && lang.getWeatherForecast()) {
                ViewGroup weatherContainer = binding.weatherContainer;
                weatherContainer.setVisibility(View.VISIBLE);
            }

            View cameraShadow = binding.cameraShadow;
            cameraShadow.setVisibility(View.VISIBLE);

            FrameLayout ltLayout = binding.ltLayout;
            lang = viewModel.getLanguageManager().getLang();
            CharSequence liveTicker = lang != null ? lang.getLiveTicker() : null;
            // 0 is VISIBLE and 8 is GONE, so a ticker with text shows and one without takes no
            // space.
            ltLayout.setVisibility(liveTicker != null && liveTicker.length() != 0 ? 0 : 8);

            // The fab menu is shown only when the circle menu has at least one item.
            // findCachedView returns null when there is no root view.
            if (((CircleFabMenu) findCachedView(ViewIds.circleMenu)).getItemsCount() > 0) {
                ViewGroup fabMenu = binding.fabMenu;
                if (fabMenu != null) {
                    fabMenu.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Null or empty urls are ignored. Any other string is parsed and opened with ACTION_VIEW, and
     * startActivity throws ActivityNotFoundException when no app handles it.
     */
    public final void openUrl(String url) {
        if (url != null && url.length() != 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Ids match onItemClick: 0 share, 1 map, 2 best shot, 3 archive, 4 compare, 5 weather. The
     * order is fixed, with 2 first. For example, 3 best shots with best shot active, Facebook
     * share and forecast on, and the rest off, gives [2, 0, 5]. A null language yields an empty
     * list.
     */
    public final List<Integer> getMenuItems(SettingsModel settings) {
        ArrayList<Integer> menuItems = new ArrayList<>();
        if (settings.getBestShots() > 0) {
            SettingsModel.Lang lang = viewModel.getLanguageManager().getLang();
            if (lang != null && lang.getBestShotActive()) {
                menuItems.add(Integer.valueOf(2));
            }
        }

        SettingsModel.Lang lang = viewModel.getLanguageManager().getLang();
        if (lang != null && lang.getFbShare()) {
            menuItems.add(Integer.valueOf(0));
        }

        lang = viewModel.getLanguageManager().getLang();
        if (lang != null && lang.getOverviewMap()) {
            menuItems.add(Integer.valueOf(1));
        }

        lang = viewModel.getLanguageManager().getLang();
        if (lang != null && lang.getArchive()) {
            menuItems.add(Integer.valueOf(3));
        }

        lang = viewModel.getLanguageManager().getLang();
        if (lang != null && lang.getCompare()) {
            menuItems.add(Integer.valueOf(4));
        }

        lang = viewModel.getLanguageManager().getLang();
        if (lang != null && lang.getWeatherForecast()) {
            menuItems.add(Integer.valueOf(5));
        }

        return menuItems;
    }

    /**
     * Replaces the manager's list of hotspot views and its click listener. Each hotspot gets one
     * view bound to the camera url, so the url must be set first.
     */
    public final void setHotspots(List<SettingsModel.Hotspot> hotspots) {
        HotspotManager manager = hotspotsManager;
        String baseUrl = viewModel.getCameraUrl();
        HotspotManager.OnHotspotClickListener listener = new HotspotListener();
        manager.hotspotViews.clear();
        manager.onHotspotClickListener = listener;
        for (SettingsModel.Hotspot hotspot : hotspots) {
            HotspotView hotspotView = new HotspotView(manager.context, null, 0, 6);
            hotspotView.setOnHotspotClickListener(new HotspotSelectionListener(manager));
            hotspotView.bind(baseUrl, hotspot);
            manager.hotspotViews.add(hotspotView);
        }

        for (HotspotView hotspotView : hotspotsManager.hotspotViews) {
            // Inserting at index 2 places each hotspot above the layout's first two children.
            // Adding it to the group lets the group's visibility show or hide it along with the
            // rest.
            binding.rootLayout.addView(hotspotView, 2);
            ((Group) findCachedView(ViewIds.group)).addView(hotspotView);

            HotspotManager current = hotspotsManager;
            SettingsModel.Hotspot selected = current.selectedHotspot;
            if (selected != null) {
                HotspotView selectedView = null;
                for (HotspotView candidate : current.hotspotViews) {
                    // The selected hotspot is matched by model equality, and the matching view
                    // shows its label again after the rebuild. When nothing matches, no label is
                    // shown.
                    if (Objects.equals(candidate.getHotspot(), selected)) {
                        selectedView = candidate;
                        break;
                    }
                }

                if (selectedView != null) {
                    selectedView.showLabel();
                }
            }
        }
    }

    @Override
    public void onItemClick(int itemId) {
        // Ids come from getMenuItems. The map item throws NullPointerException when the model has
        // no customer id, and the weather item navigates only when weather data is present.
        switch (itemId) {
            case 0:
                viewModel.shareImage();
                break;
            case 1: {
                getAnalyticsHelper().analytics.logEvent("menu_map", null);
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                MapModel model = (MapModel) viewModel.getMapModelLive().getValue();
                Integer customerId = model != null ? model.getCustomerId() : null;
                if (customerId == null) {
                    throw new NullPointerException();
                }
                controller.navigate(CameraFragmentDirections.Companion.actionCameraFragmentToMapFragment(customerId.intValue()));
                break;
            }
            case 2:
                viewModel.emitCameraUrl();
                break;
            case 3: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                // -1 is passed as the second argument of the archive action.
                controller.navigate(CameraFragmentDirections.Companion.actionCameraFragmentToArchiveFragment(viewModel.getCameraUrl(), -1));
                break;
            }
            case 4: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                controller.navigate(CameraFragmentDirections.Companion.actionCameraFragmentToCompareFragment(viewModel.getCameraUrl()));
                break;
            }
            case 5: {
                WeatherAllDaysModel weather = viewModel.getWeatherAllDays();
                if (weather != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(CameraFragmentDirections.Companion.actionCameraFragmentToWeatherFragment(weather));
                }
                break;
            }
            default:
                break;
        }

        // After any item, including unknown ids, the loading-preview flag is flipped and the
        // circle menu collapses.
        viewModel.setLoadingPreview(!viewModel.isLoadingPreview());
        ((CircleFabMenu) findCachedView(ViewIds.circleMenu)).collapse();
    }

    @Override
    public void onToggle(boolean opened) {
        // Each toggle flips the flag. Opening shows the HUD and may show the fab menu. Closing
        // hides the HUD but leaves the fab menu's visibility alone.
        viewModel.setLoadingPreview(!viewModel.isLoadingPreview());
        if (opened) {
            setUiVisible(false, true);
        } else {
            setUiVisible(true, false);
        }
    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int viewId) {
        // Returns null without caching when there is no root view. A lookup that finds nothing
        // stores null, and since get then returns null, the next call looks it up again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void unbindViews() {
        // Clearing means a rebuilt view never gets views from the old hierarchy back.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }

    /**
     * Four states, each a singleton INSTANCE subclass, so the current state can be compared by
     * identity. The constructor taking a DefaultConstructorMarker is the one they call, with null
     * as its argument.
     */
    public abstract static class CameraState {
        public CameraState() {
        }

        public CameraState(DefaultConstructorMarker marker) {
        }

        public static final class PreviewState extends CameraState {
            public static final PreviewState INSTANCE = new PreviewState();

            public PreviewState() {
                super(null);
            }
        }

        public static final class ErrorState extends CameraState {
            public static final ErrorState INSTANCE = new ErrorState();

            public ErrorState() {
                super(null);
            }
        }

        public static final class EmptyState extends CameraState {
            public static final EmptyState INSTANCE = new EmptyState();

            public EmptyState() {
                super(null);
            }
        }

        public static final class LoadingState extends CameraState {
            public static final LoadingState INSTANCE = new LoadingState();

            public LoadingState() {
                super(null);
            }
        }
    }

    /** The hotspot manager's listener: the screen that hotspot taps act on. */
    public final class HotspotListener implements HotspotManager.OnHotspotClickListener {
        /**
         * The enclosing fragment, so the listener can reach the screen that a hotspot tap acts on.
         */
        public final CameraFragment fragment = CameraFragment.this;
    }
}

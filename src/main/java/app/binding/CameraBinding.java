/*
 * Binds a camera screen layout to a CameraViewModel. It pushes nine LiveData values into views and
 * wires three image buttons to view model actions. Change callbacks land in onFieldChange, which
 * routes each source by its local id to a small method that sets one bit in dirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers only the sources whose bits are set, then writes only the matching views.
 * setViewModel and invalidateAll set the two high bits that every section mask includes, so either
 * one forces a full pass.
 */
package app.binding;

import app.ui.base.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.camera.tiles.CameraViewModel;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.repository.model.WeatherModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.HorizontalMarqueeTextView;
import com.lorbera.roundshot.ui.camera.TouchCameraView;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;

import androidx.lifecycle.MutableLiveData;

/**
 * The base class holds the view fields and the viewModel field; this class supplies the
 * slot-to-view mapping, the change tracking and the binding logic.
 */
public class CameraBinding extends CameraFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 23 of the 24-slot bindings array. Slots 0 to 10 aren't listed
     * here, so mapBindings fills them from the tags the data binding library puts on those views
     * in the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_home, 11);
        sViewsWithIds.put(R.id.camera_view, 12);
        sViewsWithIds.put(R.id.circleMenu, 13);
        sViewsWithIds.put(R.id.camera_shadow, 14);
        sViewsWithIds.put(R.id.prev, 15);
        sViewsWithIds.put(R.id.next, 16);
        sViewsWithIds.put(R.id.weather_container, 17);
        sViewsWithIds.put(R.id.text_temperature, 18);
        sViewsWithIds.put(R.id.text_wind, 19);
        sViewsWithIds.put(R.id.group, 20);
        sViewsWithIds.put(R.id.lt_layout, 21);
        sViewsWithIds.put(R.id.live_ticker1, 22);
        sViewsWithIds.put(R.id.time_picker, 23);
    }

    /**
     * Created lazily on the first bind with a non-null view model and then reused; later binds
     * only swap their viewModel field.
     */
    public VisibilityClickListener visibilityListener;
    public ActionClickListener actionListener;
    public FavoriteClickListener favoriteListener;
    /**
     * Bits 0x1 to 0x100 mark the nine LiveData sources in the order of onFieldChange's cases,
     * 0x200 marks a new view model and 0x400 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings reports true until the constructor's invalidateAll narrows it to
     * 0x400.
     */
    public long dirtyFlags = -1;

    /**
     * Attached to imageFavorite; forwards each click to toggleFavorite on whichever view model the
     * last bind stored here.
     */
    public static class FavoriteClickListener implements View.OnClickListener {
        public CameraViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.toggleFavorite(view);
        }
    }

    /**
     * Attached to imageHotspots; forwards each click to toggleHotspots on the view model stored by
     * the last bind.
     */
    public static class VisibilityClickListener implements View.OnClickListener {
        public CameraViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.toggleHotspots(view);
        }
    }

    /**
     * Attached to imageInfo; forwards each click to showDetails on the view model stored by the
     * last bind.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public CameraViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.showDetails(view);
        }
    }

    /**
     * mapBindings walks the view tree under root and returns the 24 views this binding needs; the
     * private constructor then casts each slot to its view type.
     */
    public CameraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 9 as the local field count, one slot for each LiveData id 0 to 8 used with
     * updateLiveDataRegistration in executeBindings.
     */
    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9,
                (ImageButton) bindings[11], (ConstraintLayout) bindings[0], (View) bindings[14]
                , (TouchCameraView) bindings[12]
                , (CircleFabMenu) bindings[13]
                , (TextView) bindings[9], (Group) bindings[20],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[6]
                , (HorizontalMarqueeTextView) bindings[22]
                , (FrameLayout) bindings[21]
                , (ImageView) bindings[8]
                , (View) bindings[16], (View) bindings[15], (ProgressBar) bindings[1],
                (TextView) bindings[18],
                (TextView) bindings[19], (TextView) bindings[10]
                , (ActualNumberPicker) bindings[23]
                , (ImageView) bindings[7], (ConstraintLayout) bindings[17]);
        // Clears the tags on the root and the ten other views that mapBindings located by tag,
        // covering slots 0 to 10.
        this.rootLayout.setTag(null);
        this.date.setTag(null);
        this.imageFavorite.setTag(null);
        this.imageHotspots.setTag(null);
        this.imageInfo.setTag(null);
        this.weatherIcon.setTag(null);
        this.leftSponsor.setTag(null);
        this.mainSponsor.setTag(null);
        this.loadingProgress.setTag(null);
        this.time.setTag(null);
        this.topSponsor.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then queues a first full
        // bind, which runs even with no view model. Example: a null model leaves favoriteLive
        // null, so the unboxed false is negated to true and imageFavorite gets ic_not_favorite;
        // likewise imageHotspots gets ic_eye_off and loadingProgress becomes GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing them: 0x400 alone is enough, because every mask
        // tested in executeBindings includes it.
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including an invalidation that hasn't been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for the source that changed,
        // so case N matches registration N in executeBindings. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData favoriteLive = (MutableLiveData) object;
                return onFavoriteChanged(fieldId);
            }
            case 1: {
                MutableLiveData hotspotsVisible = (MutableLiveData) object;
                return onVisibleChanged(fieldId);
            }
            case 2: {
                MutableLiveData dateText = (MutableLiveData) object;
                return onTitleChanged(fieldId);
            }
            case 3: {
                MutableLiveData leftLogo = (MutableLiveData) object;
                return onLogoChanged(fieldId);
            }
            case 4: {
                MutableLiveData loading = (MutableLiveData) object;
                return onEnabledChanged(fieldId);
            }
            case 5: {
                MutableLiveData datetimeText = (MutableLiveData) object;
                return onSubtitleChanged(fieldId);
            }
            case 6: {
                MutableLiveData topLogo = (MutableLiveData) object;
                return onSecondLogoChanged(fieldId);
            }
            case 7: {
                MutableLiveData mainLogo = (MutableLiveData) object;
                return onThirdLogoChanged(fieldId);
            }
            case 8: {
                LiveData<?> weatherLive = (LiveData<?>) object;
                return onWeatherChanged(fieldId);
            }
        }
        // Unknown ids report no change and so cause no rebind.
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags as they are.
     * The eight methods below follow the same pattern, each with its own bit.
     */
    public final boolean onFavoriteChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the hotspots section, which picks the eye icon.
     */
    public final boolean onVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads dateText into the date view.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads leftLogo and reloads leftSponsor.
     */
    public final boolean onLogoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads loading and resets loadingProgress visibility.
     */
    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads datetimeText into the time view.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads topLogo for topSponsor.
     */
    public final boolean onSecondLogoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads mainLogo for mainSponsor.
     */
    public final boolean onThirdLogoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads weatherLive for weatherIcon.
     */
    public final boolean onWeatherChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CameraViewModel viewModel) {
        // Stores the model before setting bit 0x200, so the rebind that follows reads the new
        // model. Because 0x200 is in every section mask, all nine sources are fetched again from
        // the new model and re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during the rest of
        // the pass sets a fresh bit and gets its own rebind, instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable viewModelFavoriteLiveViewComPgsRoundshotGlobalRDrawableIcNotFavoriteViewComPgsRoundshotGlobalRDrawableIcFavoriteFlashIconAndroidDrawableDrawableJavaLangObjectNull = null;
        Drawable viewModelHotspotsVisibleViewComPgsRoundshotGlobalRDrawableIcEyeOffViewComPgsRoundshotGlobalRDrawableIcEyeGridIconAndroidDrawableDrawableJavaLangObjectNull = null;
        int viewModelLoadingViewBINVISIBLEViewBIGONE = 0;
        SettingsModel.LogoInfo viewModelLeftLogo = null;
        SettingsModel.LogoInfo viewModelTopLogo = null;
        String viewModelWeatherLiveIcon = null;
        SettingsModel.LogoInfo viewModelMainLogo = null;
        String viewModelLeftLogoGetWebPath = null;
        String viewModelTopLogoGetWebPath = null;
        String viewModelMainLogoGetWebPath = null;
        boolean viewModelFavoriteLive = false;
        boolean viewModelHotspotsVisible = false;
        boolean viewModelLoading = false;
        String viewModelDateText = null;
        String viewModelDatetimeText = null;
        CameraViewModel viewModel = this.viewModel;
        VisibilityClickListener viewModelVisibilityClickListenerAndroidXDatabindingViewDataBindingNull = null;
        ActionClickListener viewModelActionClickListenerAndroidXDatabindingViewDataBindingNull = null;
        FavoriteClickListener viewModelFavoriteClickListenerAndroidXDatabindingViewDataBindingNull =
                null;
        LiveData<Boolean> viewModelFavoriteLive1 = null;
        LiveData<Boolean> viewModelHotspotsVisible1 = null;
        LiveData<String> viewModelDateText1 = null;
        LiveData<SettingsModel.LogoInfo> viewModelLeftLogo1 = null;
        LiveData<Boolean> viewModelLoading1 = null;
        LiveData<String> viewModelDatetimeText1 = null;
        LiveData<SettingsModel.LogoInfo> viewModelTopLogo1 = null;
        LiveData<SettingsModel.LogoInfo> viewModelMainLogo1 = null;
        LiveData<WeatherModel> viewModelWeatherLive1 = null;
        WeatherModel viewModelWeatherLive2 = null;

        // 0x7ff covers all eleven tracked bits, so this read block runs whenever anything at all
        // is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Needs both a new model or an invalidation (0x600) and a non-null model; otherwise
            // the three listener locals stay null.
            if (((dirtyFlags & 0x600L) != 0) && (viewModel != null)) {


                // read viewModel::showDetails
                viewModelActionClickListenerAndroidXDatabindingViewDataBindingNull =
                        ((this.actionListener == null) ? (this.actionListener = new ActionClickListener()) :
                                this.actionListener);
                viewModelActionClickListenerAndroidXDatabindingViewDataBindingNull.viewModel = viewModel;
                // read viewModel::toggleHotspots
                viewModelVisibilityClickListenerAndroidXDatabindingViewDataBindingNull =
                        ((this.visibilityListener == null) ? (this.visibilityListener =
                                new VisibilityClickListener()) :
                                this.visibilityListener);
                viewModelVisibilityClickListenerAndroidXDatabindingViewDataBindingNull.viewModel = viewModel;
                // read viewModel::toggleFavorite
                viewModelFavoriteClickListenerAndroidXDatabindingViewDataBindingNull =
                        ((this.favoriteListener == null) ? (this.favoriteListener =
                                new FavoriteClickListener()) :
                                this.favoriteListener);
                viewModelFavoriteClickListenerAndroidXDatabindingViewDataBindingNull.viewModel = viewModel;
            }


            // Example: a favorite change sets only 0x1, and 0x1 & 0x601 is non-zero, so this
            // section and the apply step with the same mask run while the other sections are
            // skipped.
            if (((dirtyFlags & 0x601L) != 0)) {


                // read viewModel.favoriteLive
                if (viewModel != null) {
                    viewModelFavoriteLive1 = viewModel.getFavoriteLive();
                }
                // Re-registers id 0 against the current LiveData, so case 0 of onFieldChange
                // follows the model's object; with no model the null drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelFavoriteLive1);


                // read viewModel.favoriteLive.getValue()
                viewModelFavoriteLive = ViewDataBinding.safeUnbox((((
                        viewModelFavoriteLive1 != null) ? viewModelFavoriteLive1.getValue() : null)));


                // read !viewModel.favoriteLive.getValue()
                    viewModelFavoriteLive = !viewModelFavoriteLive;

                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelFavoriteLive) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read !viewModel.favoriteLive.getValue() ? @drawable/ic_not_favorite : @drawable/ic_favorite
                viewModelFavoriteLiveViewComPgsRoundshotGlobalRDrawableIcNotFavoriteViewComPgsRoundshotGlobalRDrawableIcFavoriteFlashIconAndroidDrawableDrawableJavaLangObjectNull =
                        ViewDataBinding.getDrawableFromResource(this.imageFavorite, ((
                                viewModelFavoriteLive) ? R.drawable.ic_not_favorite :
                                R.drawable.ic_favorite));
            }


            if (((dirtyFlags & 0x602L) != 0)) {


                // read viewModel.hotspotsVisible
                if (viewModel != null) {
                    viewModelHotspotsVisible1 = viewModel.getHotspotsVisible();
                }
                // Same re-registration as for id 0, here under id 1 for hotspotsVisible.
                updateLiveDataRegistration(1, viewModelHotspotsVisible1);


                // read viewModel.hotspotsVisible.getValue()
                viewModelHotspotsVisible = ViewDataBinding.safeUnbox((((
                        viewModelHotspotsVisible1 != null)
                        ? viewModelHotspotsVisible1.getValue() : null)));


                // read !viewModel.hotspotsVisible.getValue()
                viewModelHotspotsVisible = !viewModelHotspotsVisible;

                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelHotspotsVisible) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read !viewModel.hotspotsVisible.getValue() ? @drawable/ic_eye_off : @drawable/ic_eye
                viewModelHotspotsVisibleViewComPgsRoundshotGlobalRDrawableIcEyeOffViewComPgsRoundshotGlobalRDrawableIcEyeGridIconAndroidDrawableDrawableJavaLangObjectNull =
                        ViewDataBinding.getDrawableFromResource(this.imageHotspots,
                                ((viewModelHotspotsVisible) ?
                                        R.drawable.ic_eye_off : R.drawable.ic_eye));
            }


            if (((dirtyFlags & 0x604L) != 0)) {


                // read viewModel.dateText
                if (viewModel != null) {
                    viewModelDateText1 = viewModel.getDateText();
                }
                // A null LiveData or a null value leaves the date text null.
                updateLiveDataRegistration(2, viewModelDateText1);


                // read viewModel.dateText.getValue()
                viewModelDateText = (viewModelDateText1 != null) ? viewModelDateText1.getValue() : null;
            }


            if (((dirtyFlags & 0x608L) != 0)) {


                // read viewModel.leftLogo
                if (viewModel != null) {
                    viewModelLeftLogo1 = viewModel.getLeftLogo();
                }
                // Registered under id 3, matching case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelLeftLogo1);


                // read viewModel.leftLogo.getValue()
                viewModelLeftLogo = (viewModelLeftLogo1 != null) ? viewModelLeftLogo1.getValue() : null;


                // With no logo the web path stays null, and the binding call for leftSponsor still
                // runs with null.
                if (viewModelLeftLogo != null) {
                    // read viewModel.leftLogo.getValue().getWebPath()
                    viewModelLeftLogoGetWebPath = viewModelLeftLogo.getWebPath();
                }
            }


            if (((dirtyFlags & 0x610L) != 0)) {


                // read viewModel.loading
                if (viewModel != null) {
                    viewModelLoading1 = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading1);


                // read viewModel.loading.getValue()
                viewModelLoading = ViewDataBinding.safeUnbox((((viewModelLoading1 != null)
                        ? viewModelLoading1.getValue() : null)));

                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewBINVISIBLEViewBIGONE = ((
                        viewModelLoading) ? View.VISIBLE : View.GONE);
            }


            if (((dirtyFlags & 0x620L) != 0)) {


                // read viewModel.datetimeText
                if (viewModel != null) {
                    // datetimeText feeds the time view, while dateText feeds date.
                    viewModelDatetimeText1 = viewModel.getDatetimeText();
                }
                updateLiveDataRegistration(5, viewModelDatetimeText1);


                // read viewModel.datetimeText.getValue()
                viewModelDatetimeText = (viewModelDatetimeText1 != null)
                        ? viewModelDatetimeText1.getValue() : null;
            }


            if (((dirtyFlags & 0x640L) != 0)) {


                // read viewModel.topLogo
                if (viewModel != null) {
                    viewModelTopLogo1 = viewModel.getTopLogo();
                }
                updateLiveDataRegistration(6, viewModelTopLogo1);


                // read viewModel.topLogo.getValue()
                viewModelTopLogo = (viewModelTopLogo1 != null) ? viewModelTopLogo1.getValue() : null;


                // With no top logo the path stays null and is still passed on for topSponsor.
                if (viewModelTopLogo != null) {
                    // read viewModel.topLogo.getValue().getWebPath()
                    viewModelTopLogoGetWebPath = viewModelTopLogo.getWebPath();
                }
            }


            if (((dirtyFlags & 0x680L) != 0)) {


                // read viewModel.mainLogo
                if (viewModel != null) {
                    viewModelMainLogo1 = viewModel.getMainLogo();
                }
                updateLiveDataRegistration(7, viewModelMainLogo1);


                // read viewModel.mainLogo.getValue()
                viewModelMainLogo = (viewModelMainLogo1 != null) ? viewModelMainLogo1.getValue() : null;


                // With no main logo the path stays null and is still passed on for mainSponsor.
                if (viewModelMainLogo != null) {
                    // read viewModel.mainLogo.getValue().getWebPath()
                    viewModelMainLogoGetWebPath = viewModelMainLogo.getWebPath();
                }
            }


            // 0x700 pairs the weather bit 0x100 with the two forcing bits 0x200 and 0x400.
            if (((dirtyFlags & 0x700L) != 0)) {


                // read viewModel.weatherLive
                if (viewModel != null) {
                    viewModelWeatherLive1 = viewModel.getWeatherLive();
                }
                updateLiveDataRegistration(8, viewModelWeatherLive1);


                // read viewModel.weatherLive.getValue()
                viewModelWeatherLive2 = (viewModelWeatherLive1 != null) ? viewModelWeatherLive1.getValue() : null;


                // Without weather data the icon stays null and is still handed on for weatherIcon.
                if (viewModelWeatherLive2 != null) {
                    // read viewModel.weatherLive.getValue().getIcon()
                    viewModelWeatherLiveIcon = viewModelWeatherLive2.getIcon();
                }
            }
        }
        // Apply phase: each view is written only when its own mask matches, and these masks mirror
        // the read sections above, so a view is never set from a local that its section left at
        // its default.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateText);
        }
        // With a null model the three locals are still null here, so this removes all three click
        // handlers rather than leaving listeners bound to an earlier model.
        if ((dirtyFlags & 0x600L) != 0) {

            this.imageFavorite.setOnClickListener(viewModelFavoriteClickListenerAndroidXDatabindingViewDataBindingNull);
            this.imageHotspots.setOnClickListener(viewModelVisibilityClickListenerAndroidXDatabindingViewDataBindingNull);
            this.imageInfo.setOnClickListener(viewModelActionClickListenerAndroidXDatabindingViewDataBindingNull);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.imageFavorite.setImageDrawable(viewModelFavoriteLiveViewComPgsRoundshotGlobalRDrawableIcNotFavoriteViewComPgsRoundshotGlobalRDrawableIcFavoriteFlashIconAndroidDrawableDrawableJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.imageHotspots.setImageDrawable(viewModelHotspotsVisibleViewComPgsRoundshotGlobalRDrawableIcEyeOffViewComPgsRoundshotGlobalRDrawableIcEyeGridIconAndroidDrawableDrawableJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The adapters receive the plain icon name or web path string, null included, and do
            // the image loading themselves.
            ImageBindingAdapters.loadWeatherIcon(this.weatherIcon, viewModelWeatherLiveIcon);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ImageBindingAdapters.loadLogo(this.leftSponsor, viewModelLeftLogoGetWebPath);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ImageBindingAdapters.loadLogo(this.mainSponsor, viewModelMainLogoGetWebPath);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.loadingProgress.setVisibility(viewModelLoadingViewBINVISIBLEViewBIGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDatetimeText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ImageBindingAdapters.loadLogo(this.topSponsor, viewModelTopLogoGetWebPath);
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

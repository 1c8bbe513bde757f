/*
 * Abstract binding base for a camera screen. It keeps typed, final references to the camera view,
 * sponsor images, weather views, live ticker, time picker and other controls, and declares the
 * CameraViewModel variable. A subclass hands in the views from its bindings array through the
 * constructor and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.HorizontalMarqueeTextView;
import com.lorbera.roundshot.ui.camera.TouchCameraView;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;

import app.camera.tiles.CameraViewModel;

public abstract class CameraFragmentBindingBase extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageButton buttonHome;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View cameraShadow;
    @NonNull
    public final TouchCameraView cameraView;
    @NonNull
    public final CircleFabMenu fabMenu;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView imageFavorite;
    @NonNull
    public final ImageView imageHotspots;
    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final ImageView leftSponsor;
    @NonNull
    public final HorizontalMarqueeTextView liveTicker1;
    @NonNull
    public final FrameLayout ltLayout;
    @NonNull
    public final ImageView mainSponsor;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView textTemperature;
    @NonNull
    public final TextView textWind;
    @NonNull
    public final TextView time;
    @NonNull
    public final ActualNumberPicker timePicker;
    @NonNull
    public final ImageView topSponsor;
    @NonNull
    public final ConstraintLayout weatherContainer;

    // variables
    @Nullable
    public CameraViewModel viewModel;
    /**
     * Variable property
     * @param viewModel cameraviewmodel
     */
    public abstract void setViewModel(@Nullable CameraViewModel viewModel);

    public CameraFragmentBindingBase(Object Component, View root, int localFieldCount
        , @NonNull ImageButton buttonHome
        , @NonNull ConstraintLayout rootLayout
        , @NonNull View cameraShadow
        , @NonNull TouchCameraView cameraView
        , @NonNull CircleFabMenu fabMenu
        , @NonNull TextView date
        , @NonNull Group exiftoolCommandLayout
        , @NonNull ImageView imageFavorite
        , @NonNull ImageView imageHotspots
        , @NonNull ImageView imageInfo
        , @NonNull ImageView weatherIcon
        , @NonNull ImageView leftSponsor
        , @NonNull HorizontalMarqueeTextView liveTicker1
        , @NonNull FrameLayout ltLayout
        , @NonNull ImageView mainSponsor
        , @NonNull View mirrorPreview
        , @NonNull View viewfinder
        , @NonNull ProgressBar loadingProgress
        , @NonNull TextView textTemperature
        , @NonNull TextView textWind
        , @NonNull TextView time
        , @NonNull ActualNumberPicker timePicker
        , @NonNull ImageView topSponsor
        , @NonNull ConstraintLayout weatherContainer
    ) {
        // Passes the observable slot count to ViewDataBinding before any field is assigned, since
        // Java requires the super call first.
        super(Component, root, localFieldCount);
        // Assignments follow parameter order. A subclass must pass the views in that same order,
        // because several parameters share a type and a wrong order would still compile.
        this.buttonHome = buttonHome;
        this.rootLayout = rootLayout;
        this.cameraShadow = cameraShadow;
        this.cameraView = cameraView;
        this.fabMenu = fabMenu;
        this.date = date;
        this.imageFavorite = imageFavorite;
        this.imageHotspots = imageHotspots;
        this.imageInfo = imageInfo;
        this.weatherIcon = weatherIcon;
        this.leftSponsor = leftSponsor;
        this.liveTicker1 = liveTicker1;
        this.ltLayout = ltLayout;
        this.mainSponsor = mainSponsor;
        this.loadingProgress = loadingProgress;
        this.textTemperature = textTemperature;
        this.textWind = textWind;
        this.time = time;
        this.timePicker = timePicker;
        this.topSponsor = topSponsor;
        this.weatherContainer = weatherContainer;
    }
}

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

/**
 * Base binding for the camera fragment layout. It holds the camera controls and the
 * CameraViewModel variable that subclasses bind.
 */
public abstract class CameraFragmentBindingBase extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TouchCameraView cameraView;
    @NonNull
    public final CircleFabMenu fabMenu;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final ImageView flashIcon;
    @NonNull
    public final ImageView gridIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ImageView switchIcon;
    @NonNull
    public final ImageView hdrIcon;
    @NonNull
    public final HorizontalMarqueeTextView marqueeTitle;
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final ImageView focusIcon;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView zoomText;
    @NonNull
    public final TextView resolutionText;
    @NonNull
    public final ActualNumberPicker numberPicker;
    @NonNull
    public final ImageView capturePreview;
    @NonNull
    public final ConstraintLayout bottomLayout;

    // variables
    @Nullable
    public CameraViewModel viewModel;
    /**
     * Variable property
     * @param viewModel cameraviewmodel
     */
    public abstract void setViewModel(@Nullable CameraViewModel viewModel);

    /**
     * Many parameters share a type (ImageView, TextView, View, ConstraintLayout). Swapping two of
     * them still compiles but silently assigns the wrong view, so subclasses must pass views in
     * exactly this order.
     */
    public CameraFragmentBindingBase(Object Component, View root, int localFieldCount
        , @NonNull ImageButton menuButton
        , @NonNull ConstraintLayout rootLayout
        , @NonNull View overlayView
        , @NonNull TouchCameraView cameraView
        , @NonNull CircleFabMenu fabMenu
        , @NonNull TextView timerText
        , @NonNull Group exiftoolCommandLayout
        , @NonNull ImageView flashIcon
        , @NonNull ImageView gridIcon
        , @NonNull ImageView settingsIcon
        , @NonNull ImageView switchIcon
        , @NonNull ImageView hdrIcon
        , @NonNull HorizontalMarqueeTextView marqueeTitle
        , @NonNull FrameLayout previewContainer
        , @NonNull ImageView focusIcon
        , @NonNull View mirrorPreview
        , @NonNull View viewfinder
        , @NonNull ProgressBar loadingProgress
        , @NonNull TextView countdownText
        , @NonNull TextView zoomText
        , @NonNull TextView resolutionText
        , @NonNull ActualNumberPicker numberPicker
        , @NonNull ImageView capturePreview
        , @NonNull ConstraintLayout bottomLayout
    ) {
        // localFieldCount is passed to ViewDataBinding as the number of observable slots the
        // subclass registers.
        super(Component, root, localFieldCount);
        this.menuButton = menuButton;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.cameraView = cameraView;
        this.fabMenu = fabMenu;
        this.timerText = timerText;
        this.flashIcon = flashIcon;
        this.gridIcon = gridIcon;
        this.settingsIcon = settingsIcon;
        this.switchIcon = switchIcon;
        this.hdrIcon = hdrIcon;
        this.marqueeTitle = marqueeTitle;
        this.previewContainer = previewContainer;
        this.focusIcon = focusIcon;
        this.loadingProgress = loadingProgress;
        this.countdownText = countdownText;
        this.zoomText = zoomText;
        this.resolutionText = resolutionText;
        this.numberPicker = numberPicker;
        this.capturePreview = capturePreview;
        this.bottomLayout = bottomLayout;
    }
}

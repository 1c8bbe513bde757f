/*
 * Declares the view fields and a model slot for a camera layout binding driven by a
 * CompareViewModel, leaving setModel and the binding logic to a concrete subclass. Views arrive
 * through the constructor and are kept in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.compare.CompareViewModel;

import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.TouchCameraView;

public abstract class CameraLayoutBinding extends ViewDataBinding {

    public final ImageButton buttonHome;
    public final ImageButton buttonFavorite;
    public final ImageView cameraImage;
    public final TouchCameraView cameraView;
    public final TouchCameraView cameraPreview;
    public final ConstraintLayout layout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar progress;
    public final View shadow;
    public final TextView infoText;
    public final TextView windText;
    public final ActualNumberPicker hourPicker;
    public final ActualNumberPicker minutePicker;
    /**
     * Unlike the views this field is not final; it stays null until something assigns it.
     */
    public CompareViewModel model;

    public CameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton buttonHome, ImageButton buttonFavorite, ImageView cameraImage
            , TouchCameraView cameraView, TouchCameraView cameraPreview, View shadow
            , Guideline leftGuide, Guideline rightGuide, ConstraintLayout layout, TextView titleText
            , TextView subtitleText, ProgressBar titleLoading, ProgressBar subtitleLoading
            , ProgressBar compareLoading, View shadowTop, TextView infoText, TextView windText
            , ActualNumberPicker hourPicker, ActualNumberPicker minutePicker) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its per-field listener
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHome = buttonHome;
        this.buttonFavorite = buttonFavorite;
        this.cameraImage = cameraImage;
        this.cameraView = cameraView;
        this.cameraPreview = cameraPreview;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Two fields take parameters with different names: progress holds titleLoading, and shadow
        // holds shadowTop rather than the shadow parameter.
        this.progress = titleLoading;
        this.shadow = shadowTop;
        this.infoText = infoText;
        this.windText = windText;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }

    /**
     * Receives the model for the whole layout; what it triggers is up to the subclass.
     */
    public abstract void setModel(CompareViewModel model);
}

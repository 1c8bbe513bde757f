package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.weather.ui.adapter.WeatherDayItemModel;

/**
 * Binding for a weather day row with icon, label, value, subtitle and divider. Subclasses fill it
 * from info.
 */
public abstract class InfoItemBaseBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView icon;
    public WeatherDayItemModel info;
    public final TextView label;
    public final TextView subtitle;
    public final TextView value;

    /**
     * The arguments come in this order: divider, icon, label, subtitle, value.
     */
    public InfoItemBaseBinding(Object obj, View view, int i2, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.divider = view2;
        this.icon = imageView;
        this.label = textView;
        this.subtitle = textView2;
        this.value = textView3;
    }

    public abstract void setInfo(WeatherDayItemModel weatherDayItemModel);
}

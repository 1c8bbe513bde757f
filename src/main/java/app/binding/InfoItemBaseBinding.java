/*
 * Holds the views of a weather day row (a divider, an icon and three texts) plus the
 * WeatherDayItemModel they show; the subclass maps the views and implements setInfo.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.weather.ui.adapter.WeatherDayItemModel;

public abstract class InfoItemBaseBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView icon;
    /**
     * Assigning this field directly marks nothing dirty, so the views only change through setInfo.
     */
    public WeatherDayItemModel info;
    public final TextView label;
    public final TextView subtitle;
    public final TextView value;

    public InfoItemBaseBinding(Object bindingComponent, View view, int localFieldCount, View divider, ImageView icon, TextView label, TextView subtitle, TextView value) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
    }

    public abstract void setInfo(WeatherDayItemModel weatherDayItemModel);
}

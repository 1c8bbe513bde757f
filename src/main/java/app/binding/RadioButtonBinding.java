/*
 * Holds the RadioButton and the FilterItem it shows for one filter option; the subclass implements
 * setItem to store the item and request a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import i.a.a.a.filters.adapter.FilterItem;

public abstract class RadioButtonBinding extends ViewDataBinding {
    public FilterItem item;
    public final RadioButton radioButton;

    public RadioButtonBinding(Object bindingComponent, View view, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, view, localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setItem(FilterItem filterItem);
}

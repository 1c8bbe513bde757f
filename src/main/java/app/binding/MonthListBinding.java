/*
 * Abstract binding for the month list layout. The recycler view argument is not kept, and the view
 * model setter is left to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonthListBinding extends ViewDataBinding {


    public MonthListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView monthRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(app.archive.month.MonthViewModel viewModel);

}

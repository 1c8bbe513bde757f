/*
 * Holds the title and subtitle TextViews, the WebView and the DetailsViewModel for a details
 * layout; the subclass maps the views and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import i.a.a.a.details.DetailsViewModel;

public abstract class DetailsWebBaseBinding extends ViewDataBinding {
    /**
     * Assigning this field directly sets no dirty bit; setViewModel does both.
     */
    public DetailsViewModel viewModel;
    public final TextView title;
    public final TextView subtitle;
    public final WebView webview;

    public DetailsWebBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView title, TextView subtitle, WebView webview) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.webview = webview;
    }

    public abstract void setViewModel(DetailsViewModel detailsViewModel);
}

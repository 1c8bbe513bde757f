package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import i.a.a.a.details.DetailsViewModel;

/**
 * Base binding for the details web screen. Subclasses fill title and subtitle from viewModel when
 * it is set.
 */
public abstract class DetailsWebBaseBinding extends ViewDataBinding {
    public DetailsViewModel viewModel;
    public final TextView title;
    public final TextView subtitle;
    public final WebView webview;

    public DetailsWebBaseBinding(Object obj, View view, int i2, TextView textView, TextView textView2, WebView webView) {
        super(obj, view, i2);
        this.title = textView;
        this.subtitle = textView2;
        this.webview = webView;
    }

    public abstract void setViewModel(DetailsViewModel detailsViewModel);
}

/*
 * Abstract base that keeps typed references to the progress bar and recycler view of the
 * best-shots layout, for BestShotsBinding and for code that uses the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BestShotsBindingBase extends ViewDataBinding {

    // fields
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerBestshots;

    public BestShotsBindingBase(Object Component, View root, int localFieldCount
        , @NonNull ProgressBar progressBar
        , @NonNull RecyclerView recyclerBestshots
        , @NonNull TextView titleText
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots to allocate;
        // BestShotsBinding passes 0.
        super(Component, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerBestshots = recyclerBestshots;
    }
}

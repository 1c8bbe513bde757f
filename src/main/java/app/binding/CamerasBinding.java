package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the camera list screen, which holds the search layout as a nested binding.
 */
public abstract class CamerasBinding extends ViewDataBinding {

    public final androidx.constraintlayout.motion.widget.MotionLayout rootMotion;
    public final SearchFilterBaseBinding searchLayout;
    public final View touchView;

    /**
     * Of the view arguments, only rootMotion, searchLayout and touchView are kept.
     */
    public CamerasBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView icNoCameras,
        androidx.constraintlayout.motion.widget.MotionLayout rootMotion,
        TextView noCamerasText,
        androidx.recyclerview.widget.RecyclerView recyclerCameras,
        SearchFilterBaseBinding searchLayout,
        View toolbar,
        View touchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootMotion = rootMotion;
        this.searchLayout = searchLayout;
        // link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.searchLayout;
        if (containedBinding != null) {
            containedBinding.l = this;
        }
        this.touchView = touchView;
    }
}

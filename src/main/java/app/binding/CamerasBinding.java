/*
 * Abstract binding for the cameras screen. The constructor passes the component, root and
 * observed-field count to ViewDataBinding. It keeps the motion root, the included search binding
 * and the touch view as final fields, and leaves viewModel for callers to assign directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CamerasBinding extends ViewDataBinding {

    public final androidx.constraintlayout.motion.widget.MotionLayout rootMotion;
    public final SearchFilterBaseBinding searchSection;
    public final View touchView;
    /**
     * This is a plain public field with no setter, so assigning it marks nothing dirty and
     * schedules no rebind.
     */
    public app.main.listeners.SearchViewModel viewModel;

    /**
     * Of the view arguments, only rootMotion, searchSection and touchView are kept.
     */
    public CamerasBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView icNoCameras,
        androidx.constraintlayout.motion.widget.MotionLayout rootMotion,
        TextView noCamerasText,
        androidx.recyclerview.widget.RecyclerView recyclerCameras,
        SearchFilterBaseBinding searchSection,
        View toolbar,
        View touchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootMotion = rootMotion;
        this.searchSection = searchSection;
        // link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.searchSection;
        // The include may be missing, so a nested binding is registered as contained only when it
        // is non-null.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.touchView = touchView;
    }
}

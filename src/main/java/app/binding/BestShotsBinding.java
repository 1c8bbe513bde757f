/*
 * Holds the views of a best-shots screen, a progress bar, a title and a recycler view, without
 * binding any data to them. The flags exist only for the pending-binding contract: invalidateAll
 * sets bit 1, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.global.R;

public class BestShotsBinding extends BestShotsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three child views are found by ID into slots 1 to 3; slot 0 is the root, found by its
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.recycler_bestshots, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag: 0x1 everything
    public long mDirtyFlags = -1L;

    public BestShotsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BestShotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots as progress bar, recycler, then title, matching the parameter order of
        // the base constructor.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only resets the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id is refused.
        return false;
    }
}

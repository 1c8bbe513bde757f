/*
 * Binds a layout made of one text view inside a frame, with no variables and no expressions. The
 * class only maps the two views and keeps the standard dirty-flag bookkeeping. The text view lands
 * in the inherited textView field and the root in frame.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.global.R;

public class DayNrBinding extends SingleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // day_nr fills slot 1 of the two-slot array; slot 0, the frame root, is found by its tag.
        sViewsWithIds.put(R.id.day_nr, 1);
    }

    public final FrameLayout frame;
    public long dirtyFlags = -1;

    public DayNrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DayNrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches an onFieldChange that never reports a change.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, because an invalidation is the only reason to rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so this binding never writes to the
        // text view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

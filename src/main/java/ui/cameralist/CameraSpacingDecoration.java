/*
 * Pads every RecyclerView item by the same fixed pixel amount on all four sides.
 */
package ui.cameralist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect != null) {
            if (view == null) {
                Intrinsics.throwJavaNpe("view");
                throw null;
            }
            if (parent == null) {
                Intrinsics.throwJavaNpe("parent");
                throw null;
            }
            if (state == null) {
                Intrinsics.throwJavaNpe("state");
                throw null;
            }
            // Offsets of neighbours add up: with spacing 8, two adjacent items sit 16 apart, while
            // the outer edge of the list gets only 8. A null argument raises NullPointerException
            // before any offset is written.
            int spacing = this.spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            outRect.top = spacing;
            return;
        }
        Intrinsics.throwJavaNpe("outRect");
        throw null;
    }
    public CameraSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
}

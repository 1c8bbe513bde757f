/*
 * Observes a list of cameras, hands it to the fragment's camera adapter, then switches between the
 * list and an empty-state icon and text by setting their alpha to 0 or 1. The three views are
 * fetched from the fragment's view cache on every change, and each lookup is checked so that a
 * missing view fails at once.
 */
package app.main.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import com.lorbera.roundshot.ui.main.MainFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class CameraListObserver implements Observer {
    public final MainFragment fragment;

    public CameraListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object o) {
        // The value arrives untyped and is cast to a raw List; a null list fails the check below
        // before anything is submitted.
        List list = (List) o;
        androidx.recyclerview.widget.ListAdapter cameraAdapter = this.fragment.getCameraAdapter();
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // The adapter receives the list before the views are switched, an empty list included, so
        // its contents match what the user sees.
        cameraAdapter.submitList(list);
        MainFragment mainFragment = this.fragment;
        // Shows the empty-state placeholder instead of the list when nothing matches.
        if (list.isEmpty()) {
            // Alpha is changed rather than visibility, so all three views keep their place in the
            // layout whichever state is shown.
            ImageView imageView = (ImageView) mainFragment.findCachedView(ViewIds.ic_no_cameras);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "ic_no_cameras");
            imageView.setAlpha(1.0f);
            TextView textView = (TextView) mainFragment.findCachedView(ViewIds.no_cameras_text);
            Intrinsics.checkExpressionValueIsNotNull(textView, "no_cameras_text");
            textView.setAlpha(1.0f);
            RecyclerView recyclerView = (RecyclerView) mainFragment.findCachedView(ViewIds.recycler_cameras);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_cameras");
            recyclerView.setAlpha(0.0f);
            return;
        }
        // Non-empty case: the reverse of the above, hiding the icon and text and showing the list.
        ImageView imageView2 = (ImageView) mainFragment.findCachedView(ViewIds.ic_no_cameras);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "ic_no_cameras");
        imageView2.setAlpha(0.0f);
        TextView textView2 = (TextView) mainFragment.findCachedView(ViewIds.no_cameras_text);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "no_cameras_text");
        textView2.setAlpha(0.0f);
        RecyclerView recyclerView2 = (RecyclerView) mainFragment.findCachedView(ViewIds.recycler_cameras);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recycler_cameras");
        recyclerView2.setAlpha(1.0f);
    }
}

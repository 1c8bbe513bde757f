package app.main.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import com.lorbera.roundshot.ui.main.MainFragment;

import java.util.List;

import r.o.u_2;

public final class CameraListObserver<T> implements u_2 {
    public final MainFragment fragment;

    public CameraListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object o) {
        List list = (List) o;
        // The adapter gets the list before the views are switched, for both empty and non-empty
        // lists.
        r.t.c.s_2 cameraAdapter = this.fragment.getCameraAdapter();
        v.p.c.h.a((Object) list, "it");
        cameraAdapter.a(list);
        MainFragment mainFragment = this.fragment;
        // Shows the empty-state placeholder instead of the list when nothing matches.
        if (list.isEmpty()) {
            ImageView imageView = (ImageView) mainFragment.findCachedView(ViewIds.ic_no_cameras);
            v.p.c.h.a((Object) imageView, "ic_no_cameras");
            // Alpha is toggled rather than visibility, so hidden views keep their layout space and
            // still receive touches.
            imageView.setAlpha(1.0f);
            TextView textView = (TextView) mainFragment.findCachedView(ViewIds.no_cameras_text);
            v.p.c.h.a((Object) textView, "no_cameras_text");
            textView.setAlpha(1.0f);
            RecyclerView recyclerView = (RecyclerView) mainFragment.findCachedView(ViewIds.recycler_cameras);
            v.p.c.h.a((Object) recyclerView, "recycler_cameras");
            recyclerView.setAlpha(0.0f);
            return;
        }
        // A non-empty list reverses all three alphas, so the placeholder cannot stay visible over
        // the list.
        ImageView imageView2 = (ImageView) mainFragment.findCachedView(ViewIds.ic_no_cameras);
        v.p.c.h.a((Object) imageView2, "ic_no_cameras");
        imageView2.setAlpha(0.0f);
        TextView textView2 = (TextView) mainFragment.findCachedView(ViewIds.no_cameras_text);
        v.p.c.h.a((Object) textView2, "no_cameras_text");
        textView2.setAlpha(0.0f);
        RecyclerView recyclerView2 = (RecyclerView) mainFragment.findCachedView(ViewIds.recycler_cameras);
        v.p.c.h.a((Object) recyclerView2, "recycler_cameras");
        recyclerView2.setAlpha(1.0f);
    }
}

package app.main.listeners;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;

import r.w.u_2;

public final class LocationFailureListener implements OnFailureListener {
    public final MainFragment fragment;

    public LocationFailureListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        // A null exception throws without showing a message or clearing anything.
        if (exc != null) {
            MainFragment mainFragment = this.fragment;
            View view = mainFragment.getBinding().f_2;
            v.p.c.h.a((Object) view, "binding.root");
            String string = this.fragment.getString(R.string.around_me_no_location);
            v.p.c.h.a((Object) string, "getString(R.string.around_me_no_location)");
            u_2.a(mainFragment, view, string);
            // Distance filtering is cleared after the message, because no location could be
            // obtained.
            this.fragment.clearDistance();
            return;
        }
        v.p.c.h.a("it");
        throw null;
    }
}

/*
 * Handles a failed location lookup by showing a snackbar with the no-location message on the
 * fragment's root view and then clearing the distance through the fragment.
 */
package app.main.listeners;

import app.ui.base.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;


public final class LocationFailureListener implements OnFailureListener {
    public final MainFragment fragment;

    public LocationFailureListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception's contents are never read; it only has to be non-null, and a null one ends
        // in a NullPointerException with no snackbar.
        if (exception != null) {
            View view = this.fragment.getBinding().getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
            String message = this.fragment.getString(R.string.around_me_no_location);
            Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.around_me_no_location)");
            DialogUtils.showSnackbar(this.fragment, view, message);
            this.fragment.clearDistance();
            return;
        }
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}

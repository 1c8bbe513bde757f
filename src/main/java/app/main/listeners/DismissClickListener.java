/*
 * A stateless dialog button handler that just dismisses its dialog, so one shared INSTANCE can be
 * reused by any number of dialogs.
 */
package app.main.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

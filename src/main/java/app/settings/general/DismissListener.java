/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed. It holds no
 * state, so the single INSTANCE can serve any dialog.
 */
package app.settings.general;

public final class DismissListener implements android.content.DialogInterface.OnClickListener {
    
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    
    public DismissListener() {
        super();
    }

    public static final app.settings.general.DismissListener INSTANCE = new app.settings.general.DismissListener();
}

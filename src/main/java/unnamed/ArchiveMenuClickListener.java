/*
 * Swaps between two popup menus held by an ArchiveFragment. Kind 0 closes the month menu and opens
 * the year menu, and kind 1 does the reverse. Each branch reads both menus at click time, so a
 * menu that is still null is simply skipped.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

/**
 * Archive menu click listener: switches between the two popup menus.
 */
public final class ArchiveMenuClickListener implements View.OnClickListener {
    /** Selects which of the merged listeners runs. */
    public final int kind;
    /**
     * Each branch casts this to ArchiveFragment, so any other object fails with a
     * ClassCastException on click.
     */
    public final Object fragment;

    public ArchiveMenuClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The other menu is dismissed before this one is shown, so this listener never
                // leaves both open at once.
                PopupMenu monthMenu = ((ArchiveFragment) fragment).monthMenu;
                if (monthMenu != null) {
                    monthMenu.dismiss();
                }
                PopupMenu yearMenu = ((ArchiveFragment) fragment).yearMenu;
                if (yearMenu != null) {
                    yearMenu.show();
                }
                return;
            }
            case 1: {
                PopupMenu yearMenu = ((ArchiveFragment) fragment).yearMenu;
                if (yearMenu != null) {
                    yearMenu.dismiss();
                }
                PopupMenu monthMenu = ((ArchiveFragment) fragment).monthMenu;
                if (monthMenu != null) {
                    monthMenu.show();
                }
                return;
            }
            default:
                // Any kind other than 0 or 1 ends here with a NullPointerException.
                throw null;
        }
    }
}

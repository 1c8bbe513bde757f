package app.ui.base

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.image.ProgressDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lorbera.roundshot.global.R

/**
 * The dialogs and messages the screens show: one progress dialog per fragment, alert dialogs and
 * snackbars.
 */
object DialogUtils {

    /** Shows the progress dialog with [message], or with the layout's own text when null. */
    @JvmStatic
    @JvmOverloads
    fun showProgress(fragment: Fragment, message: String? = null) {
        hideProgress(fragment)
        ProgressDialogFragment.companion.newInstance(message)
            .showNow(fragment.childFragmentManager, ProgressDialogFragment.getDialogTag())
    }

    @JvmStatic
    fun hideProgress(fragment: Fragment) {
        val dialog = fragment.childFragmentManager.findFragmentByTag(ProgressDialogFragment.getDialogTag())
        (dialog as? DialogFragment)?.dismissAllowingStateLoss()
    }

    @JvmStatic
    fun showSnackbar(fragment: Fragment, view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }

    /** A message with one button; [listener] null just closes the dialog. */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        fragment: Fragment,
        @StringRes message: Int,
        listener: DialogInterface.OnClickListener? = null,
        @StringRes button: Int,
        cancelable: Boolean = false,
        title: String? = null
    ) {
        AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(button, listener).setCancelable(cancelable).show()
    }

    /** A message with a positive and, when [negative] is given, a negative button. */
    @JvmStatic
    fun showDialog(
        fragment: Fragment,
        title: String?,
        message: String,
        @StringRes positive: Int,
        @StringRes negative: Int?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(positive, positiveListener)
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener)
        }
        builder.show()
    }

    /** A request failed: the progress dialog goes and the connection problem is shown. */
    @JvmStatic
    fun showError(fragment: Fragment) {
        hideProgress(fragment)
        showDialog(fragment, R.string.dialog_connection_problem_message, null, R.string.ok, true)
    }
}

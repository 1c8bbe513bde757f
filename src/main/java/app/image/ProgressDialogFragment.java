/*
 * A DialogFragment that shows a frameless progress dialog from the progress_dialog layout, with an
 * optional message line. Companion.newInstance stores the message both in a field and in the
 * arguments under the key message. onCreateDialog uses the field first and falls back to the
 * arguments when the field is null.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorbera.roundshot.global.R;

import java.util.HashMap;

public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {
    public String message;
    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is fine here because AlertDialog supplies the container through setView,
        // which is what the lint suppression covers.
        View v = requireActivity().getLayoutInflater().inflate(R.layout.progress_dialog, null);
        // A dialog recreated after a rotation or restore finds its message in the arguments.
        if (this.message == null && getArguments() != null) {
            this.message = getArguments().getString("message");
        }

        // A null or empty message leaves the TextView with whatever text the layout defines.
        if (!(this.message == null || this.message.length() == 0)) {
            TextView titleTextView = v.findViewById(R.id.message);
            titleTextView.setText(this.message);
        }
        AlertDialog dialog = (new AlertDialog.Builder(this.requireContext(), R.style.NoFrameDialog)).setView(v).create();
        // Window features must be requested before the dialog installs its content, which happens
        // when it is first shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public static final Companion companion = new Companion(null);

    public static final String getDialogTag() {
        return "ProgressBarDialog";
    }

    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {
        public final String getTag() {
            return ProgressDialogFragment.getDialogTag();
        }

        /**
         * The message goes into the arguments as well as the field because only the arguments
         * survive the fragment being recreated.
         */
        public final ProgressDialogFragment newInstance(String message) {
            ProgressDialogFragment fragment = new ProgressDialogFragment();
            fragment.message = message;
            Bundle args = new Bundle();
            args.putString("message", message);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }
    }
}

/*
 * On a click, opens the activation link string resource with an ACTION_VIEW intent started from
 * the fragment's context, so the system chooses an app that can show it.
 */
package i.a.a.a.activation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.activation.ActivationFragment;

public final class ActivationLinkClickListener implements View.OnClickListener {
    public final ActivationFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.activation_link)));
        fragment.requireContext().startActivity(intent);
    }

    public ActivationLinkClickListener(ActivationFragment fragment) {
        this.fragment = fragment;
    }
}

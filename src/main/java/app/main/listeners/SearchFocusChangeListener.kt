/*
 * Reacts to the search field gaining or losing focus by raising or lowering the search section's
 * elevation and running the fragment's MotionLayout to its end or start state. On focus it also
 * clears the favourite filter, distance, filter UI and fragment arguments, and registers a
 * keyboard-visibility listener. The unregistrar saved on the fragment at focus gain is the one
 * released at focus loss.
 */
package app.main.listeners

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.databinding.ViewIds
import com.lorbera.roundshot.global.R
import com.lorbera.roundshot.ui.main.MainFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SearchFocusChangeListener(@JvmField val fragment: MainFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val searchSection: View = fragment.findCachedView(ViewIds.search_section)
            searchSection.elevation = fragment.resources.getDimension(R.dimen.card_item_spacing3)
            (fragment.view as MotionLayout).transitionToEnd()
            fragment.viewModel.favoriteFilter.setValue(false)
            fragment.clearDistance()
            fragment.updateFiltersUi(false)
            fragment.arguments?.clear()
            val activity = fragment.requireActivity()
            val listener = SearchFocusListener(fragment)
            // Throws if the window's soft input mode is SOFT_INPUT_ADJUST_NOTHING
            fragment.keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity, listener)
        } else {
            val keyboardUnregistrar = fragment.keyboardUnregistrar
            // The safe call covers a focus loss with no earlier registration, where the
            // unregistrar is still null.
            keyboardUnregistrar?.unregister()
            val searchSection: View = fragment.findCachedView(ViewIds.search_section)
            searchSection.elevation = fragment.resources.getDimension(R.dimen.card_item_spacing2)
            (fragment.view as MotionLayout).transitionToStart()
        }
    }

}

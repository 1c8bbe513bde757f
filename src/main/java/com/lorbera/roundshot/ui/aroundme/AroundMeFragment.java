/*
 * Lets the user pick a distance. onCreateView inflates the binding, and onActivityCreated, which
 * runs later, wires it to the ViewModel. onActivityCreated also observes the distance and
 * confirmed distance through AroundMeConsumer, told apart by index 0 and 1, and installs a
 * back-press callback. Each resume shows any "distance" argument in the label and seek bar, and
 * navigateWithDistance goes to the main screen tagged "FROMAROUND".
 */
package com.lorbera.roundshot.ui.aroundme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.lorbera.roundshot.global.R;

import app.binding.ControlsBinding;
import app.di.ViewModelFactory;
import app.ui.aroundme.AroundMeBackCallback;
import app.ui.aroundme.AroundMeFragmentDirections;
import app.ui.aroundme.AroundMeViewModel;
import app.ui.base.BaseFragment;
import unnamed.AroundMeConsumer;


public final class AroundMeFragment extends BaseFragment {

    public ControlsBinding binding;

    public AroundMeViewModel viewModel;

    /**
     * Must be assigned before onActivityCreated, where it is passed to the ViewModel provider.
     */
    public ViewModelFactory<AroundMeViewModel> viewModelInjectionFactory;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelInjectionFactory)
                .get(AroundMeViewModel.class);
        binding.setViewModel(viewModel);
        // Both observers and the back callback follow the view lifecycle, so a view recreated
        // from the back stack does not add them twice.
        viewModel.getDistance().observe(getViewLifecycleOwner(), new AroundMeConsumer(0, this));
        viewModel.getConfirmedDistance().observe(getViewLifecycleOwner(), new AroundMeConsumer(1, this));
        AroundMeBackCallback backPressListener = new AroundMeBackCallback(this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressListener);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_around_me, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        final Bundle args = getArguments();
        if (args != null) {
            final String distance = args.getString("distance");
            if (distance != null) {
                // The argument is stored as a string, so it is parsed here; a non-numeric value
                // makes Integer.parseInt throw NumberFormatException.
                showDistance(Integer.parseInt(distance));
            }
        }
    }

    public final void showDistance(int distance) {
        TextView label = binding.textDistance;
        final String text;
        // Any unit other than "UNIT_METRIC", a null value included, shows miles; for distance 25
        // the chosen string is filled with "25".
        text = "UNIT_METRIC".equals(viewModel.getUnit().getValue())
                ? getString(R.string.around_me_km, String.valueOf(distance))
                : getString(R.string.around_me_miles, String.valueOf(distance));
        label.setText(text);
        SeekBar seekBar = binding.seekBar;
        // The same number moves the seek bar, which clamps values outside its range.
        seekBar.setProgress(distance);
    }


    public final void navigateWithDistance(Integer distance) {
        AroundMeFragmentDirections.Companion navDirections = AroundMeFragmentDirections.Companion;
        final NavDirections actions;

        if (distance != null) {
            // The distance travels as a string, so 25 becomes "25"; a null distance passes null
            // for that argument instead.
            actions = navDirections.actionAroundMeFragmentToMainFragment(String.valueOf(distance), "FROMAROUND");

        } else {
            actions = navDirections.actionAroundMeFragmentToMainFragment(null, "FROMAROUND");
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(actions);
    }

    @Override
    public void unbindViews() {
    }
}

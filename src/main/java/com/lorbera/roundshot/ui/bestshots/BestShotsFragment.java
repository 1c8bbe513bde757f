/*
 * Shows a sideways-scrolling list of best shots for one camera, named by the fragment arguments
 * and handed to the ViewModel factory. onActivityCreated builds a fragment-scoped
 * BestShotsViewModel and an activity-scoped CameraTimeViewModel. It then observes the paged list,
 * error events and UI state on the view lifecycle. It also attaches the adapter, spacing and
 * layout manager to the binding inflated earlier in onCreateView. Tapping an item writes its id
 * into the shared start time and goes back.
 */
package com.lorbera.roundshot.ui.bestshots;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.global.R;

import app.binding.BestShotsBindingBase;
import app.di.HasFragmentInjector;
import app.di.ViewModelFactory;
import app.analytics.Event;
import app.analytics.EventObserver;
import app.camera.state.CameraTimeViewModel;
import app.ui.bestshots.BestShotsFragmentArgs;
import app.ui.bestshots.BestShotsViewModel;
import app.ui.bestshots.BestShotsViewModelFactory;
import app.ui.bestshots.LoadingStateObserver;
import app.ui.bestshots.PagedListObserver;
import app.ui.bestshots.ReloadFragmentLambda;
import bestshots.list.BestShotAdapter;
import ui.cameralist.CameraSpacingDecoration;


public final class BestShotsFragment extends Fragment implements HasFragmentInjector, BestShotAdapter.ItemClickListener {


    /**
     * Must be assigned before onActivityCreated, which attaches it to the recycler and sets its
     * click listener.
     */
    public BestShotAdapter bestShotsAdapter;

    public BestShotsViewModel viewModel;

    public CameraTimeViewModel sharedViewModel;

    public ViewModelFactory<CameraTimeViewModel> sharedInjectionFactory;

    public BestShotsBindingBase binding;

    public BestShotsViewModelFactory viewModelInjectionFactory;


    public final BestShotAdapter getBestShotsAdapter() {
        return bestShotsAdapter;
    }

    public final BestShotsBindingBase getBinding() {
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle args = getArguments();

        if (args != null) {
            // The url is set before get() because the factory is only used when no
            // BestShotsViewModel exists yet for this fragment; a ViewModel kept from an earlier
            // creation keeps its old url.
            viewModelInjectionFactory.url = BestShotsFragmentArgs.fromBundle(args).camName;
        }

        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelInjectionFactory)
                .get(BestShotsViewModel.class);

        FragmentActivity activity = getActivity();

        if (activity != null) {

            // Scoped to the activity, so other fragments of it asking for CameraTimeViewModel get
            // this same instance; with no activity the field stays unset.
            sharedViewModel = androidx.lifecycle.ViewModelProviders.of(activity, sharedInjectionFactory)
                    .get(CameraTimeViewModel.class);
        }

        viewModel.getPagedList().observe(getViewLifecycleOwner(), new PagedListObserver(this));

        viewModel.getErrorMessage()
                .observe(getViewLifecycleOwner(), new EventObserver(new ReloadFragmentLambda(this)));
        viewModel.getUiState().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));

        binding.recyclerBestshots.setAdapter(bestShotsAdapter);
        // Clicks in the adapter reach onItemClick through this field.
        bestShotsAdapter.clickListener = this;

        // getDimension returns pixels as a float; the cast drops the fraction, so 12.75 becomes
        // 12.
        int margins = (int) getResources().getDimension(R.dimen.card_item_spacing);

        binding.recyclerBestshots.addItemDecoration(new CameraSpacingDecoration(margins));

        if (getResources().getBoolean(R.bool.isTablet)) {
            // With span count 2 and horizontal orientation, tablets show two rows that scroll
            // sideways, while phones show one.
            binding.recyclerBestshots.setLayoutManager(
                    new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false)
            );
        } else {
            binding.recyclerBestshots.setLayoutManager(
                    new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
            );
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_best_shots, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onItemClick(long id) {
        // The id is wrapped in an Event and set before going back, so it is already in the shared
        // ViewModel when the previous screen returns.
        sharedViewModel.getStartTime().setValue(new Event<>(id));
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
    }

    /**
     * Two list states, Idle and Ready, each offering a shared INSTANCE.
     */
    public abstract static class BestShotsState {

        public BestShotsState() {
        }

        public static final class Idle extends BestShotsState {

            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super();
            }
        }

        public static final class Ready extends BestShotsState {

            public static final Ready INSTANCE = new Ready();

            public Ready() {
                super();
            }


        }

    }
}

/*
 * Shows one month of the archive as a seven-column grid of days. onCreateView inflates the
 * binding. onActivityCreated then gets the fragment's own MonthViewModel from the injected factory
 * and the ArchiveViewModel held by the parent fragment. It reads the Month from its arguments,
 * loads the days and wires the adapter to two observers. DaysObserver fills the grid, and
 * SelectedDayObserver sends each picked day to the parent's selectedDay. Views found by id are
 * cached in cachedViews and dropped when the view is destroyed.
 */
package app.archive.month;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.global.R;

import app.archive.ArchiveViewModel;
import app.binding.MonthListBinding;
import app.databinding.ViewIds;
import app.di.ViewModelFactory;
import app.ui.base.BaseFragment;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MonthFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    @NotNull
    @Inject
    public ViewModelFactory<MonthViewModel> viewModelInjectionFactory;
    @NotNull
    public MonthListBinding binding;
    @NotNull
    public MonthViewModel viewModel;
    @NotNull
    public MonthAdapter adapter;
    @NotNull
    public ArchiveViewModel viewModelParent;
    /**
     * Maps a view id to the view found under the fragment's root; created on first use.
     */
    public HashMap cachedViews;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = ViewModelProviders.of(this, this.viewModelInjectionFactory).get(MonthViewModel.class);
        Fragment parentFragment = this.getParentFragment();
        ArchiveViewModel parentViewModel;
        if (parentFragment != null) {
            // Passing a null factory uses the default one, which needs a no-argument constructor;
            // ArchiveViewModel has none, so the parent fragment must already hold an
            // ArchiveViewModel, and this call returns that shared instance.
            parentViewModel = ViewModelProviders.of(parentFragment, (ViewModelProvider.Factory) null).get(ArchiveViewModel.class);
        } else {
            parentViewModel = null;
        }

        // Outside a parent fragment, or without a parent ViewModel, setup stops here with a
        // NullPointerException.
        if (parentViewModel == null) {
            throw new NullPointerException();
        }
        this.viewModelParent = parentViewModel;

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Month month = arguments.getParcelable("MONTH_KEY");
            if (month != null) {
                // The month must be set before loadDays, which does nothing while month is null.
                this.viewModel.setMonth(month);
                this.viewModel.loadDays();
            }
        }

        // binding is set in onCreateView, which runs before onActivityCreated.
        this.binding.setViewModel(this.viewModel);
        Context context = this.requireContext();
        this.adapter = new MonthAdapter(context);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.month_recycler_view);
        // Seven columns give one row per week.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        recyclerView.setAdapter(this.adapter);
        // Both observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and added again on the next onActivityCreated.
        this.viewModel.getDays().observe(this.getViewLifecycleOwner(), new DaysObserver(this));
        this.adapter.getSelectedDayEvents().observe(this.getViewLifecycleOwner(), new SelectedDayObserver(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_page, container, false);
        this.binding.setLifecycleOwner(this);
        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Rebuilds the day list with nothing selected; when it is delivered, DaysObserver selects
        // the first day with isCurrentMonth set again.
        this.viewModel.loadDays();
    }

    /**
     * Returns the cached view for the id, or looks it up under the root and caches it; before the
     * view exists it returns null and caches nothing.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();

            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void unbindViews() {
        if (this.cachedViews != null) {
            // Clearing on onDestroyView keeps views of a destroyed layout from being handed out
            // after the view is created again.
            this.cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbindViews();
    }


    public static final class Companion {
        @NotNull
        public final MonthFragment newInstance(@NotNull Month month) {
            MonthFragment fragment = new MonthFragment();
            Bundle args = new Bundle();
            args.putParcelable("MONTH_KEY", month);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }
}

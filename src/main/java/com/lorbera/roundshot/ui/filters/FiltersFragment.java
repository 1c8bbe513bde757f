/*
 * Shows two vertical lists, one of categories and one of regions, each backed by its own
 * FilterAdapter with a separate select listener, and binds a filters view model to the layout.
 * onCreateView inflates the binding first. onActivityCreated then builds the view model, sets up
 * both lists and observes region items, category items and the active-filters flag. Views found by
 * id are cached until onDestroyView clears the cache.
 */
package com.lorbera.roundshot.ui.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import app.binding.RegionPickerBaseBinding;
import app.di.ViewModelFactory;
import app.local.LocalDataManager;
import app.ui.base.BaseFragment;
import i.a.a.a.filters.CategorySelectListener;
import i.a.a.a.filters.FilterApplyObserver;
import i.a.a.a.filters.FiltersViewModel;
import i.a.a.a.filters.RegionSelectListener;
import i.a.a.a.filters.adapter.FilterAdapter;

import com.lorbera.roundshot.global.R;

import java.util.HashMap;

import unnamed.FiltersListConsumer;

public final class FiltersFragment extends BaseFragment {

  public ViewModelFactory<FiltersViewModel> viewModelInjectionFactory;
  public FiltersViewModel viewModel;

  public RegionPickerBaseBinding binding;

  /**
   * Not assigned in this class. It is exposed through getLocalDataManager.
   */
  public LocalDataManager localDataManager;
  public FilterAdapter categoryAdapter;
  public FilterAdapter regionAdapter;

  // Views already looked up, keyed by view id.
  public HashMap viewCache;

  public final LocalDataManager getLocalDataManager() {
    return this.localDataManager;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel = ViewModelProviders
        .of(this, viewModelInjectionFactory)
        .get(FiltersViewModel.class);

    binding.setViewModel(viewModel);

    // The two adapters get different listener classes, so taps in the category list and in the
    // region list reach different handlers.
    categoryAdapter = new FilterAdapter();
    categoryAdapter.listener = new CategorySelectListener(this);
    RecyclerView recyclerCategories = (RecyclerView) findCachedView(ViewIds.recycler_categories);
    // Vertical, not reversed. The list views exist only once the view is created, so this lookup
    // depends on onCreateView having run.
    recyclerCategories.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    recyclerCategories.setAdapter(categoryAdapter);

    regionAdapter = new FilterAdapter();
    regionAdapter.listener = new RegionSelectListener(this);
    RecyclerView recyclerRegions = (RecyclerView) findCachedView(ViewIds.recycler_regions);
    recyclerRegions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    recyclerRegions.setAdapter(regionAdapter);

    // One consumer class fills both lists, told apart by its first argument: 0 for region items, 1
    // for category items.
    viewModel.getRegionItems().observe(getViewLifecycleOwner(), new FiltersListConsumer(0, this));
    viewModel.getCategoryItems().observe(getViewLifecycleOwner(), new FiltersListConsumer(1, this));
    viewModel.getFiltersActive().observe(getViewLifecycleOwner(), new FilterApplyObserver(this));

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_filters, container, false);
    // The lifecycle owner here is the fragment itself, not the view lifecycle used by the compare
    // screen, so bound data follows the fragment's lifecycle.
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  /**
   * Uses the same lookup-and-store scheme as the compare screen. It returns null when there is no
   * view, and a stored null counts as a miss.
   */
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void unbindViews() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the cached views so that a recreated view is looked up afresh.
    unbindViews();
  }

}

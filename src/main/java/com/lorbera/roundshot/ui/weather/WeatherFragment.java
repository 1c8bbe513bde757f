/*
 * Shows a vertical list of weather days bound to a WeatherViewModel. onCreateView inflates the
 * fragment_weather binding. onActivityCreated runs after it: it gets the view model from the
 * injected factory and attaches it to the binding. It then fills a RecyclerView through a
 * WeatherDaysAdapter, registers observers for the forecast and current weather, and passes any
 * argument days and station name to the view model. Views looked up by id are cached, and the
 * cache is emptied when the view is destroyed.
 */
package com.lorbera.roundshot.ui.weather;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.global.R;

import app.weather.ui.WeatherDaysObserver;
import app.weather.ui.WeatherFragmentArgs;
import app.weather.ui.WeatherModelObserver;
import app.weather.ui.WeatherViewModel;
import app.weather.ui.adapter.WeatherDaysAdapter;
import app.binding.WeatherBinding;
import app.databinding.ViewIds;
import app.di.HasFragmentInjector;
import app.di.ViewModelFactory;

import java.util.HashMap;


import kotlin.jvm.internal.Intrinsics;

public final class WeatherFragment extends Fragment implements HasFragmentInjector {

    /**
     * Set in onCreateView; onActivityCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public WeatherBinding binding;

    /**
     * Must be assigned from outside before onActivityCreated, which throws
     * UninitializedPropertyAccessException if it is null.
     */
    public ViewModelFactory<WeatherViewModel> viewModelInjectionFactory;

    public WeatherViewModel viewModel;

    public WeatherDaysAdapter adapter;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null until
     * onActivityCreated has created the adapter.
     */
    public final WeatherDaysAdapter getAdapter() {
        WeatherDaysAdapter weatherDaysAdapter = this.adapter;
        if (weatherDaysAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return weatherDaysAdapter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory<WeatherViewModel> viewModelFactory = this.viewModelInjectionFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelInjectionFactory");
        }
        // ViewModelProviders scopes the view model to this fragment, so later calls for the same
        // fragment get the instance the factory first created.
        this.viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(WeatherViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(this.viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        WeatherBinding weatherBinding = this.binding;
        if (weatherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        weatherBinding.setViewModel(this.viewModel);
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The adapter is assigned before the observers are registered, so getAdapter succeeds for
        // anything handed this fragment from then on.
        this.adapter = new WeatherDaysAdapter(context);
        // findCachedViewById relies on getView, which is only non-null once onCreateView has
        // returned, so this lookup cannot move into onCreateView.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler");
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        // Observing with the view lifecycle owner ends these subscriptions when the view is
        // destroyed, so a recreated view does not pile up duplicate observers.
        this.viewModel.getForecast().observe(getViewLifecycleOwner(), new WeatherDaysObserver(this));
        this.viewModel.getCurrentWeather().observe(getViewLifecycleOwner(), new WeatherModelObserver(this));
        // Arguments are applied last, after both observers are attached, so the resulting update
        // reaches them; without arguments nothing is pushed to the view model.
        Bundle arguments = getArguments();
        if (arguments != null) {
            WeatherFragmentArgs weatherFragmentArgs = WeatherFragmentArgs.Companion.create(arguments);
            this.viewModel.updateWeather(weatherFragmentArgs.weather.getDays(), weatherFragmentArgs.weather.getStationName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.throwJavaNpe("inflater");
        }
        // This must be the fragment_weather layout, because the binding below relies on the mapper
        // returning a WeatherBinding for it.
        this.binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_weather, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(this.binding, "DataBindingUtil.inflate(\u2026eather, container, false)");
        // Uses the fragment itself, not its view, as the lifecycle owner for the binding's live
        // data expressions.
        this.binding.setLifecycleOwner(this);
        return this.binding.getRoot();
    }

    // Views looked up by id, kept until the fragment's view is destroyed.
    public HashMap viewCache;

    /**
     * Caches lookups by Integer id. A null from findViewById is stored but reads back as null, so
     * that id is looked up again on the next call. Before the view exists it returns null without
     * caching anything.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from the destroyed hierarchy being returned once onCreateView
        // builds a new one.
        clearViewCache();
    }
}

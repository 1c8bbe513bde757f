/*
 * Inflates the settings layout and, once the activity exists, binds a SettingsViewModel from
 * viewModelFactory and sends its events through EventObserver to a SettingsClickHandler that holds
 * this fragment. onCreateView must run before onActivityCreated, which writes into binding.
 */
package com.lorbera.roundshot.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lorbera.roundshot.global.R;

import app.analytics.EventObserver;
import app.binding.BottomInfoBinding;
import app.di.HasFragmentInjector;
import app.di.ViewModelFactory;
import app.settings.SettingsClickHandler;
import app.settings.SettingsViewModel;
import app.ui.base.BaseFragment;

/**
 * The settings screen: rows for General and Legal, the website, and Back. Its view model turns each
 * click into a SettingsState, which SettingsClickHandler acts on.
 */
public final class SettingsFragment extends BaseFragment implements HasFragmentInjector {
    public ViewModelFactory<SettingsViewModel> viewModelFactory;
    public SettingsViewModel viewModel;
    public BottomInfoBinding binding;

    /** What a click on the settings screen asks for. */
    public abstract static class SettingsState {
        /**
         * A state has no fields, so each subclass keeps one shared INSTANCE and two states of the
         * same kind are the same object, which allows comparison by reference.
         */
        public static final class Back extends SettingsState {
            public static final Back INSTANCE = new Back();
        }

        public static final class General extends SettingsState {
            public static final General INSTANCE = new General();
        }

        public static final class Website extends SettingsState {
            public static final Website INSTANCE = new Website();
        }

        public static final class Legal extends SettingsState {
            public static final Legal INSTANCE = new Legal();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // Lets the layout's bound expressions update when LiveData they read changes.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        binding.setViewModel(viewModel);
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a fragment whose view is rebuilt does not end up with two handlers.
        viewModel.getEvents().observe(getViewLifecycleOwner(), new EventObserver<>(new SettingsClickHandler(this)));
    }

    @Override
    public void unbindViews() {
    }
}

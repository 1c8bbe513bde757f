/*
 * Decides at start-up whether to load maps or send the user to activation, then follows the splash
 * view model's output. onCreateView inflates a plain layout without data binding.
 * onActivityCreated builds the SplashViewModel from the injected factory and picks the start path.
 * It then subscribes SplashInitObserver to the model's state and SplashStateObserver to its
 * events, with the view lifecycle as owner.
 */
package com.lorbera.roundshot.ui.splash;

import com.lorbera.roundshot.global.BuildConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbera.roundshot.global.R;

import app.di.HasFragmentInjector;
import app.di.ViewModelFactory;
import app.camera.state.CameraTimeViewModel;
import app.ui.base.BaseFragment;
import app.splash.SplashFragmentDirections;
import app.splash.SplashInitObserver;
import app.splash.SplashStateObserver;
import app.splash.SplashViewModel;

import java.util.HashMap;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * First screen shown. Depending on BuildConfig.ACTIVATION_REQUIRED and the stored activation code, it either loads maps or
 * navigates to activation.
 */
public final class SplashFragment extends BaseFragment implements HasFragmentInjector {
    public HashMap viewCache;
    public SplashViewModel viewModel;
    /**
     * Must be injected before onActivityCreated; when it is missing there, the method throws
     * naming viewModelInjectionFactory.
     */
    public ViewModelFactory<SplashViewModel> viewModelFactory;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModelFactory<SplashViewModel> viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            ViewModel splashModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(splashModel, "ViewModelProviders.of(th…ider).get(VM::class.java)");
            this.viewModel = (SplashViewModel) splashModel;
            // Activity-scoped with the default factory, so this creates or reuses the
            // CameraTimeViewModel held in the activity's store.
            ViewModel activityModel = androidx.lifecycle.ViewModelProviders.of(requireActivity(), (ViewModelProvider.Factory) null).get(CameraTimeViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(activityModel, "ViewModelProviders.of(re…ityViewModel::class.java)");
            CameraTimeViewModel cameraTimeViewModel = (CameraTimeViewModel) activityModel;
            // When BuildConfig.ACTIVATION_REQUIRED is false, maps load without any activation code check.
            if (!BuildConfig.ACTIVATION_REQUIRED) {
                SplashViewModel splashViewModel = this.viewModel;
                if (splashViewModel != null) {
                    splashViewModel.loadMaps();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (this.viewModel.getActivationCode().length() == 0) {
                // No activation code stored yet: go to activation instead of loading.
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(SplashFragmentDirections.Companion.actionSplashFragmentToActivationFragment());
            } else {
                // A non-empty stored code loads maps exactly as the path without activation does.
                SplashViewModel splashViewModel2 = this.viewModel;
                if (splashViewModel2 != null) {
                    splashViewModel2.loadMaps();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            SplashViewModel splashViewModel3 = this.viewModel;
            if (splashViewModel3 != null) {
                // Observers are attached after the start path is chosen and are bound to
                // getViewLifecycleOwner, so they are removed when the view is destroyed, not when
                // the fragment is.
                splashViewModel3.getState().observe(getViewLifecycleOwner(), new SplashInitObserver(this));
                SplashViewModel splashViewModel4 = this.viewModel;
                if (splashViewModel4 != null) {
                    splashViewModel4.getEvents().observe(getViewLifecycleOwner(), new SplashStateObserver(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelInjectionFactory");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.throwJavaNpe("inflater");
            throw null;
        }
        // attachToRoot is false; the fragment framework adds the returned root to the container.
        return layoutInflater.inflate(R.layout.fragment_splash, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }

    @Override
    public void unbindViews() {
        // Empties the view cache when the view is destroyed; the null check covers a cache that
        // was never created.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

package com.lorbera.roundshot.ui.splash;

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

import q.a.a.a.a;

import r.o.b0;
import r.o.c0;
import r.w.u_2;

import v.p.c.h;

/**
 * First screen shown. Depending on u_2.b() and the stored activation code, it either loads maps or
 * navigates to activation.
 */
public final class SplashFragment extends BaseFragment implements HasFragmentInjector {
    public HashMap viewCache;
    public SplashViewModel viewModel;
    public ViewModelFactory<SplashViewModel> viewModelFactory;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModelFactory<SplashViewModel> viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            b0 splashModel = a.a(this, viewModelFactory).a(SplashViewModel.class);
            h.a((Object) splashModel, "ViewModelProviders.of(th…ider).get(VM::class.java)");
            this.viewModel = (SplashViewModel) splashModel;
            // Requested from the activity with no factory, so it is shared with other fragments of
            // the same activity.
            b0 activityModel = a.a(requireActivity(), (c0.b) null).a(CameraTimeViewModel.class);
            h.a((Object) activityModel, "ViewModelProviders.of(re…ityViewModel::class.java)");
            CameraTimeViewModel cameraTimeViewModel = (CameraTimeViewModel) activityModel;
            // When u_2.b() is false, maps load without any activation code check.
            if (!u_2.b()) {
                SplashViewModel splashViewModel = this.viewModel;
                if (splashViewModel != null) {
                    splashViewModel.loadMaps();
                } else {
                    h.b("viewModel");
                    throw null;
                }
            } else if (this.viewModel == null) {
                h.b("viewModel");
                throw null;
            } else if (this.viewModel.getActivationCode().length() == 0) {
                // No activation code stored yet: go to activation instead of loading.
                a.a(this).a(SplashFragmentDirections.Companion.actionSplashToActivation());
            } else {
                // Reached only when an activation code is present. The navigation branch above
                // skips loadMaps.
                SplashViewModel splashViewModel2 = this.viewModel;
                if (splashViewModel2 != null) {
                    splashViewModel2.loadMaps();
                } else {
                    h.b("viewModel");
                    throw null;
                }
            }
            SplashViewModel splashViewModel3 = this.viewModel;
            if (splashViewModel3 != null) {
                // Registered in every branch, including after navigation. Observers use the view
                // lifecycle owner, so they are removed in onDestroyView.
                splashViewModel3.getState().a(getViewLifecycleOwner(), new SplashInitObserver(this));
                SplashViewModel splashViewModel4 = this.viewModel;
                if (splashViewModel4 != null) {
                    splashViewModel4.getEvents().a(getViewLifecycleOwner(), new SplashStateObserver(this));
                } else {
                    h.b("viewModel");
                    throw null;
                }
            } else {
                h.b("viewModel");
                throw null;
            }
        } else {
            h.b("viewModelInjectionFactory");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            h.a("inflater");
            throw null;
        }
        // Plain inflation with no data binding; the observers do not touch a binding.
        return layoutInflater.inflate(R.layout.fragment_splash, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }

    @Override
    public void unbindViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

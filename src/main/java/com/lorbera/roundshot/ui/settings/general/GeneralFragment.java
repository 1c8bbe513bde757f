/*
 * Runs the general settings screen. onCreateView inflates a data-bound layout and stores its
 * binding. onActivityCreated then builds the GeneralViewModel from the injected factory and gives
 * it to the binding. It also subscribes handlers to the model's reset and model streams, attaches
 * the distance toggle listener and asks the model to load, so onCreateView must run first. Views
 * looked up by id are kept in viewCache, which unbindViews empties when the view is destroyed.
 */
package com.lorbera.roundshot.ui.settings.general;

import app.ui.base.DialogUtils;
import com.lorbera.roundshot.global.BuildConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.global.R;

import app.databinding.ViewIds;
import app.binding.DistanceSettingsBinding;
import app.di.HasFragmentInjector;
import app.di.ViewModelFactory;
import app.analytics.EventObserver;
import app.ui.base.BaseFragment;
import app.settings.general.DismissListener;
import app.settings.general.DistanceUnitListener;
import app.settings.general.GeneralModelObserver;
import app.settings.general.GeneralToggleHandler;
import app.settings.general.GeneralViewModel;
import app.settings.general.ResetActivationListener;

import java.util.HashMap;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings screen with a distance unit toggle and a reset-activation-code row. The reset row is
 * made visible only when BuildConfig.ACTIVATION_REQUIRED returns true.
 */
public final class GeneralFragment extends BaseFragment implements HasFragmentInjector {
    public HashMap viewCache;
    public DistanceSettingsBinding binding;
    public GeneralViewModel viewModel;
    /**
     * Must be injected before onActivityCreated; if it is still null there, that method throws an
     * uninitialized-property exception naming viewModelInjectionFactory.
     */
    public ViewModelFactory<GeneralViewModel> viewModelFactory;

    /**
     * Builds a yes/no confirmation from string resources: yes goes to a ResetActivationListener
     * bound to this fragment, no goes to the shared DismissListener.INSTANCE. Being static, it
     * takes the fragment explicitly, and that fragment needs a context for getString to resolve.
     */
    public static final void showResetActivationCodeDialog(GeneralFragment fragment) {
        String title = fragment.getString(R.string.reset_activation_code_dialog_title);
        String message = fragment.getString(R.string.reset_activation_code_dialog_message);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.reset…tion_code_dialog_message)");
        DialogUtils.showDialog(fragment, title, message, R.string.yes, R.string.no, new ResetActivationListener(fragment), DismissListener.INSTANCE);
    }

    // Maps the checked radio button to the stored unit key.
    public final String unitForRadioId(int i) {
        // Any id other than the two radio buttons yields an empty string rather than a unit key.
        switch (i) {
            case R.id.radio_imperial:
                return "UNIT_IMPERIAL";
            case R.id.radio_metric:
                return "UNIT_METRIC";
            default:
                return "";
        }
    }

    /**
     * Returns the binding stored by onCreateView; when binding is still null it throws an
     * uninitialized-property exception instead of returning null.
     */
    public final DistanceSettingsBinding getBinding() {
        DistanceSettingsBinding distanceSettingsBinding = this.binding;
        if (distanceSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return distanceSettingsBinding;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModelFactory<GeneralViewModel> viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            // Scoped to this fragment, so the provider hands back the same GeneralViewModel across
            // configuration changes while the fragment's store lives.
            ViewModel created = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(GeneralViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(created, "ViewModelProviders.of(th…ider).get(VM::class.java)");
            this.viewModel = (GeneralViewModel) created;
            DistanceSettingsBinding binding2 = getBinding();
            GeneralViewModel generalViewModel = this.viewModel;
            if (generalViewModel != null) {
                binding2.setViewModel(generalViewModel);
                GeneralViewModel generalViewModel2 = this.viewModel;
                if (generalViewModel2 != null) {
                    // Both subscriptions use this fragment as lifecycle owner and are registered
                    // before loadModel runs below.
                    generalViewModel2.getResetEvent().observe(this, new EventObserver<>(new GeneralToggleHandler(this)));
                    GeneralViewModel generalViewModel3 = this.viewModel;
                    if (generalViewModel3 != null) {
                        generalViewModel3.getModel().observe(this, new EventObserver<>(new GeneralModelObserver(this)));
                        // When BuildConfig.ACTIVATION_REQUIRED is false, the reset text and view3 keep whatever visibility
                        // the layout gives them.
                        if (BuildConfig.ACTIVATION_REQUIRED) {
                            TextView textView = (TextView) findCachedViewById(ViewIds.tv_reset_ac);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_reset_ac");
                            textView.setVisibility(View.VISIBLE);
                            View view3 = findCachedViewById(ViewIds.view3);
                            Intrinsics.checkExpressionValueIsNotNull(view3, "view3");
                            view3.setVisibility(View.VISIBLE);
                        }
                        getBinding().distanceToggle.setOnCheckedChangeListener(new DistanceUnitListener(this));
                        GeneralViewModel generalViewModel4 = this.viewModel;
                        if (generalViewModel4 != null) {
                            // Loading is triggered last, once every observer and the toggle
                            // listener are in place.
                            generalViewModel4.loadModel();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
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
        // attachToRoot is false, so the root is returned to the framework rather than added to the
        // container here.
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_general, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…eneral, container, false)");
        this.binding = (DistanceSettingsBinding) inflated;
        // With this fragment as lifecycle owner, LiveData expressions in the layout update the
        // views.
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so findCachedViewById never hands out views from a destroyed
        // hierarchy after the view is recreated.
        unbindViews();
    }

    // Looks up views by id once and caches them until the view is destroyed.
    public View findCachedViewById(int i) {
        // Trace: the first call for tv_reset_ac creates the map, misses, finds the view under
        // getView() and stores it; a second call returns the stored entry. With getView() null
        // nothing is cached and null is returned. A null findViewById result is stored too, but
        // because it reads as a miss it is looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void unbindViews() {
        // The map does not exist if no lookup ever ran, hence the null check.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

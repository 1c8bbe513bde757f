/*
 * Shows the legal information screen and carries out the navigation actions its view model emits.
 * onCreateView inflates the data-bound layout and stores the binding. onActivityCreated builds the
 * LegalViewModel from the injected factory, gives it to the binding and only then calls
 * observeActions. Back is handled through the activity's back handling, and OpenBrowser's url is
 * opened with an ACTION_VIEW intent.
 */
package com.lorbera.roundshot.ui.settings.legal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.lorbera.roundshot.global.R;

import app.binding.LegalInfoBinding;
import app.di.HasFragmentInjector;
import app.di.ViewModelFactory;
import app.analytics.EventObserver;
import app.ui.base.BaseFragment;
import app.legal.LegalViewModel;

import java.util.HashMap;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalFragment extends BaseFragment implements HasFragmentInjector {
    public HashMap viewCache;
    public LegalViewModel viewModel;
    public LegalInfoBinding binding;
    public ViewModelFactory<LegalViewModel> viewModelFactory;

    /**
     * Base of the actions the handler below dispatches on; it checks only for Back and
     * OpenBrowser, so any other subclass is ignored.
     */
    public abstract static class Action {
        public Action() {
        }

        /**
         * Delegates to the no-argument constructor; OpenBrowser reaches it through super(null).
         */
        public Action(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Has no state and no equals override, so two Back instances are equal only when they are
         * the same object.
         */
        public static final class Back extends Action {
        }

        public static final class OpenBrowser extends Action {
            public final String url;

            /**
             * Rejects a null url with an exception naming url, so every constructed instance holds
             * a non-null url.
             */
            public OpenBrowser(String url) {
                super(null);
                if (url == null) {
                    Intrinsics.throwJavaNpe("url");
                    throw null;
                }
                this.url = url;
            }

            @Override
            public boolean equals(Object o) {
                // Two OpenBrowser values are equal when their url strings are equal, e.g. two
                // instances built from the same string; hashCode hashes that same url, so equal
                // values share a hash.
                if (this != o) {
                    if (o instanceof OpenBrowser) {
                        OpenBrowser other = (OpenBrowser) o;
                        if (Intrinsics.areEqual(url, other.url)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String url = this.url;
                return url != null ? url.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "OpenBrowser(url=" + url + ")";
            }
        }
    }

    /**
     * Needs viewModel set, which onActivityCreated does just before calling it; otherwise it
     * throws naming viewModel.
     */
    public final void observeActions() {
        LegalViewModel legalViewModel = this.viewModel;
        if (legalViewModel != null) {
            // Reacts to the actions emitted by the view model.
            final class ActionHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                public ActionHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    Action action = (Action) o;
                    if (action == null) {
                        Intrinsics.throwJavaNpe("it");
                        throw null;
                    }
                    if (action instanceof Action.Back) {
                        // requireActivity throws if the fragment is no longer attached to an
                        // activity.
                        LegalFragment.this.requireActivity().onBackPressed();
                    } else if (action instanceof Action.OpenBrowser) {
                        // Opens the url with ACTION_VIEW. Nothing opens when no app on the device
                        // handles the URI.
                        try {
                            LegalFragment.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(((Action.OpenBrowser) action).url)));
                        } catch (ActivityNotFoundException e) {
                            timber.log.Timber.e(e);
                        }
                    }
                    // Function1 must return a value; Unit.INSTANCE stands for no result.
                    return Unit.INSTANCE;
                }
            }
            // Uses this fragment as lifecycle owner, so actions arrive only while it is at least
            // started, and the subscription ends when it is destroyed.
            legalViewModel.getLegalEvents().observe(this, new EventObserver<>(new ActionHandler()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModelFactory<LegalViewModel> viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            // Fragment-scoped, so the same LegalViewModel is reused while this fragment's store
            // lives.
            this.viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(LegalViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(this.viewModel, "ViewModelProviders.of(th…ider).get(VM::class.java)");
            LegalInfoBinding legalInfoBinding = this.binding;
            if (legalInfoBinding != null) {
                LegalViewModel legalViewModel = this.viewModel;
                if (legalViewModel != null) {
                    legalInfoBinding.setViewModel(legalViewModel);
                    observeActions();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelInjectionFactory");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.throwJavaNpe("inflater");
            throw null;
        }
        // attachToRoot is false, so the container does not receive the root here; the binding must
        // exist before setLifecycleOwner and getRoot are called on it.
        this.binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_legal, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(this.binding, "DataBindingUtil.inflate(…_legal, container, false)");
        this.binding.setLifecycleOwner(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }

    @Override
    public void unbindViews() {
        // Empties the lookup cache when the view is destroyed; the null check covers a cache that
        // was never created.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

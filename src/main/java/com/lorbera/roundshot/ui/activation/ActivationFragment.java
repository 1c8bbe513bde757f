/*
 * Drives the activation screen. onCreateView inflates fragment_activation through data binding and
 * keeps the binding. onActivityCreated, which the fragment lifecycle runs after it, gets a
 * fragment-scoped ActivationViewModel, hands it to the binding, and subscribes handlers to its
 * states, events and input text with the view lifecycle as owner. Views are looked up through an
 * id-to-view cache that is cleared when the view is destroyed. The nested ActivationState and
 * ActivationEvent types are the values those streams carry: Loading, Dismissed and Confirmed are
 * single shared instances, and ShowError carries an int compared by value.
 */
package com.lorbera.roundshot.ui.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.ViewIds;
import app.binding.SearchBinding;
import app.di.ViewModelFactory;
import i.a.a.a.activation.ActivationEventHandler;
import i.a.a.a.activation.ActivationLinkClickListener;
import i.a.a.a.activation.ActivationStateHandler;
import i.a.a.a.activation.ActivationViewModel;
import i.a.a.a.activation.ButtonEnableObserver;
import app.ui.base.BaseFragment;
import app.analytics.EventObserver;

import com.lorbera.roundshot.global.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment for the activation screen.
 */
public final class ActivationFragment extends BaseFragment {

  /**
   * Read only in onActivityCreated, so it must be assigned before that callback runs.
   */
  public ViewModelFactory<ActivationViewModel> viewModelInjectionFactory;
  /**
   * Assigned in onCreateView and first used in onActivityCreated, which depends on the lifecycle
   * calling them in that order.
   */
  public SearchBinding binding;
  public ActivationViewModel viewModel;
  /**
   * Maps a view id to the View found for it; it is created on first lookup and emptied in
   * onDestroyView so it never hands out views from an old hierarchy.
   */
  public HashMap viewCache;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Scoped to this fragment rather than the activity, so it is separate from the model
    // MainActivity creates.
    ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelInjectionFactory).get(ActivationViewModel.class);

    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");

    this.viewModel = (ActivationViewModel) viewModel;

    binding.setViewModel(this.viewModel);

    // Observers tied to the view lifecycle owner are removed when the view is destroyed, so a
    // recreated view does not stack duplicate handlers.
    this.viewModel.getStates().observe(getViewLifecycleOwner(), new EventObserver<ActivationState>(new ActivationStateHandler(this)));

    this.viewModel.getEvents().observe(getViewLifecycleOwner(), new EventObserver<ActivationEvent>(new ActivationEventHandler(this)));

    // ButtonEnableObserver gets each new value of the input text, including the current value when
    // the view becomes active.
    this.viewModel.getInputText().observe(getViewLifecycleOwner(), new ButtonEnableObserver(this));

    ((TextView) findCachedViewById(ViewIds.tv_more_info)).setOnClickListener(new ActivationLinkClickListener(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.throwJavaNpe("inflater");
      throw null;
    }
     // attachToParent is false because the fragment manager adds the returned root to container
     // itself.
     ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activation, container, false);
    Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.inflate(\u2026vation, container, false)");
    binding = (SearchBinding) viewBinding;
    viewBinding = binding;
    // Without a lifecycle owner, the binding would not observe LiveData used in the layout, and
    // those expressions would not update.
    viewBinding.setLifecycleOwner(this);
    viewBinding = binding;
    View view = viewBinding.getRoot();
    return view;
  }

  /**
   * Returns the cached view for id n, or looks it up under getView() and stores the result; before
   * the view exists it returns null and caches nothing.
   */
  public View findCachedViewById(int n) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(n);
    // On a cache miss, view is reused to hold the root view. If the root is null, the method
    // returns null; otherwise the looked-up child, which may itself be null, is stored under n.
    if ((view == null) && (view = this.getView()) != null) {
      view = view.findViewById(n);

      this.viewCache.put(n, view);
    }
    return view;
  }

  @Override
  public void unbindViews() {
    // Clearing instead of discarding the map lets the next view hierarchy fill the same map with
    // fresh lookups.
    HashMap cache = this.viewCache;
    if (cache != null)
      cache.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Runs after the base class tears down the view, so later lookups start from an empty cache.
    unbindViews();
  }

  /**
   * Base of the screen states observed in onActivityCreated; subclasses call the marker
   * constructor with null.
   */
  public abstract static class ActivationState {
    public ActivationState() {}

    public ActivationState(DefaultConstructorMarker marker) {}

    public static final class Loading extends ActivationFragment.ActivationState {
      /**
       * Created once in the static initializer, so every Loading state is this same object and
       * identity comparison suffices.
       */
      public static final Loading INSTANCE;

      static {
        Loading loading = new Loading();
        INSTANCE = loading;
      }

      public Loading() {
        super(null);
      }
    }

    public static final class ShowError extends ActivationFragment.ActivationState {
      /**
       * Part of equality and used directly as the hash code.
       */
      public final int message;

      public ShowError(int message) {
        super(null);
        this.message = message;
      }

      @Override
      public boolean equals(Object o) {
        // Equal when it is the same object, or another ShowError with the same message:
        // ShowError(5) equals ShowError(5) but not ShowError(6).
        if (this != o) {
          if (o instanceof ShowError) {
            ShowError other = (ShowError) o;
            if (message == other.message) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Returning message keeps equal ShowError values on equal hash codes, as equals requires.
        return message;
      }

      @Override
      public String toString() {
        return "ShowError(message=" + message + ")";
      }
    }
  }

  /**
   * Base of the one-off events delivered through getEvents; each subclass is a single shared
   * instance.
   */
  public abstract static class ActivationEvent {
    public ActivationEvent() {}

    public ActivationEvent(DefaultConstructorMarker marker) {}

    public static final class Dismissed extends ActivationFragment.ActivationEvent {
      public static final Dismissed INSTANCE;

      static {
        Dismissed dismissed = new Dismissed();
        INSTANCE = dismissed;
      }

      public Dismissed() {
        super(null);
      }
    }

    public static final class Confirmed extends ActivationFragment.ActivationEvent {
      public static final Confirmed INSTANCE;

      static {
        Confirmed confirmed = new Confirmed();
        INSTANCE = confirmed;
      }

      public Confirmed() {
        super(null);
      }
    }
  }
}

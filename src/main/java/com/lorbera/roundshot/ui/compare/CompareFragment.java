/*
 * Hosts a compare screen with two tiled camera views, tagged LEFT and RIGHT, which both loop at
 * the view model's autopan speed and each have their own time picker. onCreateView inflates the
 * binding. onActivityCreated then gets the fragment's view model and an activity-scoped time view
 * model, wires the cameras, pickers and image touch handler, and subscribes observers to the view
 * lifecycle. Drags on the right camera are copied onto the left one through touchListener. Views
 * found by id are cached until onDestroyView clears the cache, and CompareEvent carries show or
 * hide progress requests for one side.
 */
package com.lorbera.roundshot.ui.compare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.ViewIds;
import app.analytics.EventObserver;
import app.binding.CameraLayoutBinding;
import app.di.ViewModelFactory;
import app.camera.state.CameraTimeViewModel;
import app.ui.base.BaseFragment;
import app.camera.tiles.TileRenderer;
import app.compare.CompareFragmentArgs;
import app.compare.CompareLeftSliderListener;
import app.compare.CompareRightSliderListener;
import app.compare.CompareSettingsObserver;
import app.compare.CompareSideNavigator;
import app.compare.CompareSliderTouchListener;
import app.compare.CompareStateHandler;
import app.compare.CompareViewModel;
import app.util.StringHelper;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.TouchCameraView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CompareBitmapConsumer;
import unnamed.CompareOffsetLambda;

/**
 * Shows two camera views side by side ("LEFT" and "RIGHT"), each with its own time picker.
 */
public final class CompareFragment extends BaseFragment {

  /**
   * onActivityCreated passes this factory to build the fragment-scoped view model. The next
   * factory builds the activity-scoped one, so that model is shared with other fragments of the
   * same activity.
   */
  public ViewModelFactory<CompareViewModel> viewModelInjectionFactory;
  public ViewModelFactory<CameraTimeViewModel> sharedViewModelInjectionFactory;
  public CompareViewModel viewModel;

  public CameraTimeViewModel sharedViewModel;

  /**
   * Assigned in onCreateView, so every method that reads it relies on the view already being
   * created.
   */
  public CameraLayoutBinding binding;

  public final CameraLayoutBinding getBinding() {
    return this.binding;
  }

  public TileRenderer tileManagerLeft;
  public TileRenderer tileManagerRight;

  /**
   * Read and written only through getSplitPosition and setSplitPosition, and starts at 0.
   */
  public float splitPosition;

  public boolean isReady;

  // Views already looked up, keyed by view id.
  public HashMap viewCache;

  // Keeps the left camera view in step with movements of the right one.
  public final TouchCameraView.OnCurrXChangeListener touchListener = new TouchCameraView.OnCurrXChangeListener() {

    // Stops the left view's own animation before moving it by the same prevX and currX the right
    // view reported, so autopan does not fight the drag. Nothing happens when the fragment has no
    // view.
    @Override public void onTranslate(float prevX, float currX) {
      if (findCachedView(ViewIds.camera_left) != null) {
        ((TouchCameraView) findCachedView(ViewIds.camera_left)).stopAnimating();
        getBinding().cameraView.markTouchTime();
        ((TouchCameraView) findCachedView(ViewIds.camera_left))
            .translate(prevX, currX);
      }
    }

    @Override
    public void onMoveFinished(boolean isMoving) {
    }

    // Only when the right view stops moving does the left view resume animating. While isMoving is
    // true it stays stopped, as onTranslate left it.
    @Override
    public void onMovingChanged(boolean isMoving) {
      if (!isMoving && findCachedView(ViewIds.camera_left) != null) {
        ((TouchCameraView) findCachedView(ViewIds.camera_left)).startAnimating();
        getBinding().cameraView.markTouchTime();
      }
    }
  };

  /**
   * Shows the progress and starts animating both camera views again.
   */
  public final void resetCameras() {

    // Progress is shown first, and each camera view is restarted only if the binding holds it.
    viewModelOf(this).getProgressVisible().setValue(true);
    if (binding.cameraView != null) {
      binding.cameraView.startAnimating();
      binding.cameraView.markTouchTime();
    }

    if (binding.cameraPreview != null) {
      binding.cameraPreview.startAnimating();
      binding.cameraPreview.markTouchTime();
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Must be set before binding.setModel below, which reads this field through viewModelOf.
    viewModel = ViewModelProviders
        .of(this, viewModelInjectionFactory)
        .get(CompareViewModel.class);
    binding.setModel(viewModelOf(this));

    // Without arguments, no base URL is given to the view model.
    Bundle bundle = getArguments();
    if (bundle != null) {
      viewModelOf(this).setBaseUrl(CompareFragmentArgs.Companion.fromBundle(bundle).baseUrl);
    }

    // Left tiles go to cameraView and right tiles to cameraPreview, matching the position tags set
    // next.
    binding.cameraView.tileManager = tileManagerLeft;
    binding.cameraPreview.tileManager = tileManagerRight;

    binding.cameraView.position = "LEFT";
    binding.cameraPreview.position = "RIGHT";
    binding.cameraView.setLoop(1, viewModelOf(this).getAutopanSpeed());
    binding.cameraPreview.setLoop(1, viewModelOf(this).getAutopanSpeed());
    // Only the right view reports drags, and touchListener forwards them to the left view.
    binding.cameraPreview.setOnCurrXChange(touchListener);
    binding.cameraImage.setOnTouchListener(new CompareSliderTouchListener(this));

    ((ActualNumberPicker) findCachedView(ViewIds.time_picker_left))
        .setListener(new CompareLeftSliderListener(this));

    ((ActualNumberPicker) findCachedView(ViewIds.time_picker_right))
        .setListener( new CompareRightSliderListener(this));
    viewModelOf(this).loadSettings();
    // One consumer class serves both bitmaps, told apart by its first argument: 0 here, 1 for the
    // right bitmap.
    viewModelOf(this).getLeftBitmap().observe(getViewLifecycleOwner(), new CompareBitmapConsumer(0, this));
    viewModelOf(this).getRightBitmap().observe(getViewLifecycleOwner(), new CompareBitmapConsumer(1, this));
    viewModelOf(this).getSettings().observe(getViewLifecycleOwner(), new CompareSettingsObserver(this));
    viewModelOf(this).getNavigationEvents().observe(getViewLifecycleOwner(),  new EventObserver(new CompareSideNavigator(this)));

    FragmentActivity activity = getActivity();
    if (activity != null) {
      // Scoped to the activity, so other fragments of that activity see the same
      // CameraTimeViewModel instance.
      sharedViewModel = ViewModelProviders
          .of(activity, sharedViewModelInjectionFactory)
          .get(CameraTimeViewModel.class);
    }
    // Both time streams use CompareOffsetLambda, told apart by 0 for end time and 1 for step time.
    sharedViewModel.getEndTime().observe(getViewLifecycleOwner(),  new EventObserver(new CompareOffsetLambda(0, this)));
    sharedViewModel.getStepTime().observe(getViewLifecycleOwner(),  new EventObserver(new CompareOffsetLambda(1, this)));
    viewModelOf(this).getCompareEvents().observe(getViewLifecycleOwner(),  new EventObserver(new CompareStateHandler(this)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root to the
    // container.
    binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_compare, container, false);
    // Tied to the view lifecycle, so bound data stops updating once this view is destroyed, even
    // while the fragment itself lives on.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return getBinding().getRoot();
  }

  public final float getSplitPosition() {
    return splitPosition;
  }

  public final void setSplitPosition(float position) {
    splitPosition = position;
  }

  /**
   * Static accessor used throughout instead of reading the field directly. It returns null until
   * onActivityCreated has run.
   */
  public static final CompareViewModel viewModelOf(CompareFragment fragment) {
    return fragment.viewModel;
  }

  /**
   * Checks the cache first and falls back to findViewById on the fragment's root, then stores the
   * result. A stored null reads as a miss, so that id is searched again next time. Returns null
   * when the fragment has no view. For example, the first call for time_picker_left searches the
   * tree, and later calls return the stored view until unbindViews clears the map.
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
    // Clearing the cache here stops views of the destroyed hierarchy from being returned after a
    // new view is created.
    unbindViews();
  }

  /**
   * Progress events for one side of the comparison. Both subclasses compare, hash and print by
   * side alone, so two ShowProgress events for the same side are equal.
   */
  public abstract static class CompareEvent {
    public static final class ShowProgress extends CompareFragment.CompareEvent {
      public final CompareViewModel.Side side;

      public ShowProgress(CompareViewModel.Side side) {
        this.side = side;
      }

      @Override
      public boolean equals(Object object) {
        if (this != object) {
          if (object instanceof CompareFragment.CompareEvent.ShowProgress) {
            ShowProgress showProgress = (ShowProgress) object;
            // Intrinsics.areEqual is null-safe, so two events whose side is null are equal.
            if (Intrinsics.areEqual(this.side, showProgress.side)) {
              return true;
            }
            return false;
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        CompareViewModel.Side side = this.side;
        // A null side hashes to 0, which stays consistent with equals treating two null sides as
        // equal.
        if (side != null) {
          return side.hashCode();
        }
        return 0;
      }

      @Override
      public String toString() {
        StringBuilder sb = StringHelper.newBuilder("ShowProgress(side=");
        sb.append(this.side);
        sb.append(")");
        return sb.toString();
      }
    }

    /**
     * Same scheme as ShowProgress, but the instanceof check means a HideProgress never equals a
     * ShowProgress for the same side.
     */
    public static final class HideProgress extends CompareFragment.CompareEvent {
      public final CompareViewModel.Side side;

      public HideProgress(CompareViewModel.Side side) {
        this.side = side;
      }

      @Override
      public boolean equals(Object object) {
        if (this != object) {
          if (object instanceof CompareFragment.CompareEvent.HideProgress) {
            HideProgress hideProgress = (HideProgress) object;
            if (Intrinsics.areEqual(this.side, hideProgress.side)) {
              return true;
            }
            return false;
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        CompareViewModel.Side side = this.side;
        if (side != null) {
          return side.hashCode();
        }
        return 0;
      }

      @Override
      public String toString() {
        StringBuilder sb = StringHelper.newBuilder("HideProgress(side=");
        sb.append(this.side);
        sb.append(")");
        return sb.toString();
      }
    }

    public CompareEvent() {
    }

  }

}

/*
 * Abstract data-binding base for the timeline layout, bound to an ArchiveViewModel. Its
 * constructor receives ten views, including a guideline, a seek bar and a view pager, but keeps
 * only statusText as a field. TimelineBindingImpl writes the time label into statusText and adds
 * its own root and action-button fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.archive.ArchiveViewModel;

public abstract class TimelineBinding extends ViewDataBinding {

  @NonNull
  public final TextView statusText;
  public TimelineBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline2, SeekBar hourSeekBar, ImageView imageView, ImageView imageView6, TextView monthName, TextView textArchive, TextView statusText, TextView tvMonth, TextView tvYear, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable ArchiveViewModel viewModel);

  @Nullable
  public ArchiveViewModel viewModel;
}

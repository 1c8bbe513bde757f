/*
 * Abstract data-binding base for a layout that shows one best shot. It holds the image view and
 * the title and date text views passed to its constructor, plus the bound model that setBestShot
 * is declared to supply.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.data.repository.model.BestShotModel;

public abstract class BestShotBinding extends ViewDataBinding {

  @NonNull
  public final ImageView shotImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView dateText;
  public BestShotBinding(Object bindingComponent, View root, int localFieldCount, ImageView shotImage, TextView titleText, TextView dateText) {
    super(bindingComponent, root, localFieldCount);
    this.shotImage = shotImage;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setBestShot(@Nullable BestShotModel bestShot);

  @Nullable
  public BestShotModel bestShot;
}

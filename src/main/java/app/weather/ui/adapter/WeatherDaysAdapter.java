/*
 * Shows the weather days in a RecyclerView, one data-bound row per item. The list starts empty, so
 * nothing appears until an observer assigns items and notifies the adapter. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package app.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoItemBaseBinding;

import com.lorbera.roundshot.global.R;

import java.util.Collections;
import java.util.List;

public final class WeatherDaysAdapter extends RecyclerView.Adapter<WeatherDaysAdapter.WeatherDayViewHolder> {

  public List<WeatherDayItemModel> items = Collections.emptyList();

  public WeatherDaysAdapter(Context context) {
    super();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(WeatherDayViewHolder holder, int position) {
    // Both branches are needed because holders are recycled, and a row once bound last would
    // otherwise keep its hidden divider at other positions.
    holder.binding.setInfo(items.get(position));
    // The last row has no divider below it
    if (position == items.size() - 1) holder.binding.divider.setVisibility(View.GONE);
    else holder.binding.divider.setVisibility(View.VISIBLE);
  }

  @Override
  public WeatherDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    InfoItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_weather_day, parent, false);
    return new WeatherDayViewHolder(binding);
  }

  public static final class WeatherDayViewHolder extends RecyclerView.ViewHolder {
    public final InfoItemBaseBinding binding;

    public WeatherDayViewHolder(InfoItemBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}

/*
 * RecyclerView adapter for a month grid of day cells. It shows each day number and colours a cell
 * by whether its isCurrentMonth flag is set and whether it is selected. Only cells with
 * isCurrentMonth set get a DayClickListener. That listener moves selectedPosition and posts the
 * chosen DayItem to selectedDayEvents. DaysObserver replaces days and sets the starting selection
 * whenever the fragment's day list changes.
 */
package app.archive.month;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.global.R;

import app.binding.SingleTextBinding;

import app.archive.month.DayItem;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class MonthAdapter extends RecyclerView.Adapter {
    @NotNull
    public final Context context;
    /**
     * Index of the selected cell in days; -1 until DaysObserver picks a day.
     */
    public int selectedPosition;
    @NotNull
    public final MutableLiveData<DayItem> selectedDayEvents;
    @NotNull
    public List<DayItem> days;

    @NotNull
    public MutableLiveData<DayItem> getSelectedDayEvents() {
        return this.selectedDayEvents;
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        TextView dayNumber = dayViewHolder.binding.textView;
        // The cell shows the day number as plain text, such as "7".
        dayNumber.setText(String.valueOf(this.days.get(position).getDay()));

        // Only days of the current month get a click listener, so other cells cannot be selected;
        // a recycled cell loses the listener of the day it showed before.
        if (this.days.get(position).isCurrentMonth()) {
            dayViewHolder.binding.getRoot().setOnClickListener(new DayClickListener(this, position));
        } else {
            dayViewHolder.binding.getRoot().setOnClickListener(null);
        }

        DayItem dayItem = this.days.get(position);
        SingleTextBinding b = dayViewHolder.binding;

        if (dayItem.isCurrentMonth()) {
            b.textView.setTextColor(ContextCompat.getColor(this.context, R.color.dusk));
        } else {
            b.textView.setTextColor(ContextCompat.getColor(this.context, R.color.text_gray));
        }

        // Set after the month colour on purpose, so a selected day always shows white text.
        if (dayItem.isSelected()) {
            b.textView.setTextColor(Color.WHITE);
        }

        // Background resource 0 removes the selection drawable, which a recycled cell may still
        // carry from an earlier day.
        if (dayItem.isSelected()) {
            b.getRoot().setBackgroundResource(R.drawable.day_selected);
        } else {
            b.getRoot().setBackgroundResource(0);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The cell is inflated without attaching it to the parent, so the RecyclerView can add and
        // recycle it on its own.
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_day, parent, false);
        return new DayViewHolder(binding);
    }

    public MonthAdapter(@NotNull Context context) {
        super();
        this.context = context;
        // Starts empty with no selection, so the grid shows nothing until the first day list
        // arrives.
        this.days = (List) EmptyList.INSTANCE; this.selectedPosition = -1 ;

        this.selectedDayEvents = new MutableLiveData<>();
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final SingleTextBinding binding;

        public DayViewHolder(@NotNull SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

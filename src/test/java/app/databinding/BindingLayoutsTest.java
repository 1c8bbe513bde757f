/*
 * Inflates each data-binding layout in a Robolectric FragmentActivity and checks the exact binding
 * class generated for it, that the root view leads back to the same binding, and that every final
 * View field in the binding's class chain is set. A second test repeats this for item_camera on a
 * 600dp-wide screen, where another binding class is expected.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.lorbera.roundshot.global.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.binding.*;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each row is {layout id, expected binding class}; getClass is compared with assertEquals, so
     * a row must name the concrete class, such as an Impl subclass, not its parent.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.fragment_activation, SearchBindingImpl.class}, {R.layout.fragment_archive, TimelineBindingImpl.class},
        {R.layout.fragment_around_me, AroundMeBinding.class}, {R.layout.fragment_best_shots, BestShotsBinding.class},
        {R.layout.fragment_camera, CameraBinding.class}, {R.layout.fragment_compare, CameraLayoutBindingImpl.class},
        {R.layout.fragment_details, DetailsWebBinding.class}, {R.layout.fragment_filters, RegionPickerBinding.class},
        {R.layout.fragment_general, DistanceSettingsBindingImpl.class}, {R.layout.fragment_legal, LegalInfoBindingImpl.class},
        {R.layout.fragment_main, CamerasBindingImpl.class}, {R.layout.fragment_map, MapControlsBindingImpl.class},
        {R.layout.fragment_month_page, MonthListBindingImpl.class}, {R.layout.fragment_settings, BottomInfoBindingImpl.class},
        {R.layout.fragment_weather, WeatherBindingImpl.class}, {R.layout.item_best_shot, BestShotItemBinding.class},
        {R.layout.item_camera, MapItemGridBinding.class}, {R.layout.item_day, DayNrBinding.class},
        {R.layout.item_filter, RadioButtonItemBinding.class}, {R.layout.item_weather_day, InfoItemBinding.class},
        {R.layout.search_layout, SearchFilterBinding.class},
    };

    private void inflateAll(Object[][] layouts) throws IllegalAccessException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is applied before any layout is inflated so that theme attributes used in the
        // layouts resolve.
        activity.setTheme(R.style.AppTheme);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        for (Object[] layout : layouts) {
            // attachToParent is false, so parent only supplies layout parameters and the views
            // never join the hierarchy.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), (Integer) layout[0], parent, false);
            assertEquals(layout[1], binding.getClass());
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks from the concrete class up to, but not into, ViewDataBinding, so fields
            // declared in a parent such as SearchBinding are checked for SearchBindingImpl too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(layout[1] + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void everyDataBindingLayoutInflatesToItsBindingWithTheBoundViews() throws IllegalAccessException {
        inflateAll(LAYOUTS);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsGetTheListCard() throws IllegalAccessException {
        inflateAll(new Object[][] {{R.layout.item_camera, MapItemListBinding.class}});
    }
}

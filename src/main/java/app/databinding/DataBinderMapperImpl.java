/*
 * Resolves a data-binding layout id and the tag on an inflated root view to the binding class that
 * wraps that view. A static table turns each of twenty-one layout resource ids into a small local
 * index. getDataBinder switches on that index, checks the root tag against the expected
 * "layout/<name>_0" string and builds the matching binding from the component and the view. A
 * layout id missing from the table yields null, and collectDependencies supplies the base adapters
 * mapper as a further mapper. getLayoutId works the other way, turning a tag string back into an
 * R.layout value by reflection.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorbera.roundshot.global.R;

import app.binding.BottomInfoBindingImpl;
import app.binding.WeatherBindingImpl;
import app.binding.AroundMeBinding;
import app.binding.BestShotItemBinding;
import app.binding.BestShotsBinding;
import app.binding.CameraBinding;
import app.binding.CameraLayoutBindingImpl;
import app.binding.CamerasBindingImpl;
import app.binding.DayNrBinding;
import app.binding.DetailsWebBinding;
import app.binding.DistanceSettingsBindingImpl;
import app.binding.InfoItemBinding;
import app.binding.LegalInfoBindingImpl;
import app.binding.MapControlsBindingImpl;
import app.binding.MapItemGridBinding;
import app.binding.MapItemListBinding;
import app.binding.MonthListBindingImpl;
import app.binding.RadioButtonItemBinding;
import app.binding.RegionPickerBinding;
import app.binding.SearchBindingImpl;
import app.binding.SearchFilterBinding;
import app.binding.TimelineBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Extends the data-binding framework's DataBinderMapper, which hands it a layout id together with
 * either one root view or an array of roots.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout; each constant must stay unique and have its own
     * case in the switch.
     */
    private static final int LAYOUT_FRAGMENTACTIVATION = 1;
    
    private static final int LAYOUT_FRAGMENTARCHIVE = 2;
    
    private static final int LAYOUT_FRAGMENTAROUNDME = 3;
    
    private static final int LAYOUT_FRAGMENTBESTSHOTS = 4;
    
    private static final int LAYOUT_FRAGMENTCAMERA = 5;
    
    private static final int LAYOUT_FRAGMENTCOMPARE = 6;
    
    private static final int LAYOUT_FRAGMENTDETAILS = 7;
    
    private static final int LAYOUT_FRAGMENTFILTERS = 8;
    
    private static final int LAYOUT_FRAGMENTGENERAL = 9;
    
    private static final int LAYOUT_FRAGMENTLEGAL = 10;
    
    private static final int LAYOUT_FRAGMENTMAIN = 11;
    
    private static final int LAYOUT_FRAGMENTMAP = 12;
    
    private static final int LAYOUT_FRAGMENTMONTHPAGE = 13;
    
    private static final int LAYOUT_FRAGMENTSETTINGS = 14;
    
    private static final int LAYOUT_FRAGMENTWEATHER = 15;
    
    private static final int LAYOUT_ITEMBESTSHOT = 16;
    
    private static final int LAYOUT_ITEMCAMERA = 17;
    
    private static final int LAYOUT_ITEMDAY = 18;
    
    private static final int LAYOUT_ITEMFILTER = 19;
    
    private static final int LAYOUT_ITEMWEATHERDAY = 20;
    
    private static final int LAYOUT_SEARCHLAYOUT = 21;
    
    // Maps layout resource ids to the local layout indices above.
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(21);
    
    static {
        // Filled once at class load. A layout added here also needs a case in getDataBinder's
        // switch, or its index is found and the method falls through to return null without
        // building a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation, LAYOUT_FRAGMENTACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_around_me, LAYOUT_FRAGMENTAROUNDME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_shots, LAYOUT_FRAGMENTBESTSHOTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compare, LAYOUT_FRAGMENTCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_page, LAYOUT_FRAGMENTMONTHPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_shot, LAYOUT_ITEMBESTSHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_day, LAYOUT_ITEMWEATHERDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, android.view.View view, int layoutId) {
        // For example, R.layout.fragment_weather yields 15 and reaches the fragment_weather case,
        // while a layout id not in the table yields 0 and goes straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A data-binding root carries a tag naming its layout file; a view without one is
            // rejected with a RuntimeException rather than bound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts exactly its own tag strings and throws
                // IllegalArgumentException, quoting the received tag, for anything else, so a view
                // inflated from another layout is never wrapped in this case's binding.
                case  LAYOUT_FRAGMENTACTIVATION: {
                    if("layout/fragment_activation_0".equals(tag)) {
                        return new SearchBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTARCHIVE: {
                    if("layout/fragment_archive_0".equals(tag)) {
                        return new TimelineBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAROUNDME: {
                    if("layout/fragment_around_me_0".equals(tag)) {
                        return new AroundMeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_around_me is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBESTSHOTS: {
                    if("layout/fragment_best_shots_0".equals(tag)) {
                        return new BestShotsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_best_shots is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCAMERA: {
                    if("layout/fragment_camera_0".equals(tag)) {
                        return new CameraBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMPARE: {
                    if("layout/fragment_compare_0".equals(tag)) {
                        return new CameraLayoutBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compare is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILS: {
                    if("layout/fragment_details_0".equals(tag)) {
                        return new DetailsWebBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILTERS: {
                    if("layout/fragment_filters_0".equals(tag)) {
                        return new RegionPickerBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGENERAL: {
                    if("layout/fragment_general_0".equals(tag)) {
                        return new DistanceSettingsBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLEGAL: {
                    if("layout/fragment_legal_0".equals(tag)) {
                        return new LegalInfoBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new CamerasBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAP: {
                    if("layout/fragment_map_0".equals(tag)) {
                        return new MapControlsBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHPAGE: {
                    if("layout/fragment_month_page_0".equals(tag)) {
                        return new MonthListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new BottomInfoBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEATHER: {
                    if("layout/fragment_weather_0".equals(tag)) {
                        return new WeatherBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBESTSHOT: {
                    if("layout/item_best_shot_0".equals(tag)) {
                        return new BestShotItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_best_shot is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAMERA: {
                    // item_camera has two variants: the tag from the sw600dp resource folder
                    // yields MapItemListBinding, and the default folder's tag yields
                    // MapItemGridBinding; both tests are exact string matches, so their order does
                    // not matter.
                    if("layout-sw600dp/item_camera_0".equals(tag)) {
                        return new MapItemListBinding(mapper, view);
                    }
                    if("layout/item_camera_0".equals(tag)) {
                        return new MapItemGridBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDAY: {
                    if("layout/item_day_0".equals(tag)) {
                        return new DayNrBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTER: {
                    if("layout/item_filter_0".equals(tag)) {
                        return new RadioButtonItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEATHERDAY: {
                    if("layout/item_weather_day_0".equals(tag)) {
                        return new InfoItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weather_day is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHLAYOUT: {
                    if("layout/search_layout_0".equals(tag)) {
                        return new SearchFilterBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
                }
            }
        }
        // A null result tells the caller that this mapper has no binding for the layout id.
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, android.view.View[] views, int layoutId) {
        // Multi-root variant: for a known layout it only checks that the first root carries a tag,
        // and no case builds a binding, so every call that does not throw returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A null or empty array, or an unknown layout, skips the tag check entirely.
        if(views != null && views.length != 0 && localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below; each call builds a new list and a
        // new mapper instance.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The layout of a root tag such as "layout/fragment_main_0", or 0 for a tag that names none.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, one without a slash, or one not ending in "_0" returns 0 before any
        // reflection is tried.
        if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Worked example: in "layout/fragment_main_0" the slash is at index 6, so the
            // substring runs from 7 to length minus 2 and gives "fragment_main", and that static
            // int field of R.layout is read with a null receiver; "layout-sw600dp/item_camera_0"
            // likewise gives "item_camera".
            return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The app has no BR class, so no variable id has a name. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
    
}

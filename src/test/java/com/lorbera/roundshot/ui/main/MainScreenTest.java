/*
 * Tests the main camera list against the stub server: listing and opening cameras, the tablet
 * grid, search, favourites, filters and the analytics notice. Each test starts the TestServer and
 * a fresh AppDriver, enters behind the gate, and most of them dismiss the analytics notice before
 * working the list. List state is checked by polling the adapter's titles, sorted, until they
 * equal the expected list.
 */
package com.lorbera.roundshot.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.SearchView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.AppDriver;
import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.filters.FiltersFragment;
import com.lorbera.roundshot.ui.settings.legal.LegalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.TestServer;
import ui.cameralist.CameraAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppDriver app;

    @Before
    public void startServer() throws Exception {
        // The server must be running before the driver is created, because the driver's app loads
        // its cameras from it.
        TestServer.start();
        app = new AppDriver();
    }

    private RecyclerView list() {
        return app.view(R.id.recycler_cameras);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (MapModel model : ((CameraAdapter) list().getAdapter()).getCurrentList()) {
            titles.add(model.getTitle());
        }
        titles.sort(null);
        return titles;
    }

    private void waitForTitles(String... expected) {
        // The expected titles must be given in alphabetical order, since titles() sorts. With no
        // titles given, the wait is for an empty list.
        AppDriver.waitFor(String.join(",", expected), () -> titles().equals(java.util.Arrays.asList(expected)));
    }

    @Test
    public void theListShowsEveryCameraAndATapOpensIt() {
        app.enterBehindGate();
        app.dismissAnalyticsNotice();
        waitForTitles("Lake Harbour", "Old Town Square", "Summit North");
        MapModel camera = ((CameraAdapter) list().getAdapter()).getCurrentList().get(0);
        CameraFragment screen = app.tapCamera(camera.getTitle());
        // The opened screen's view model must use the tapped camera's URL.
        assertEquals(camera.getUrl(), screen.getViewModel().getCameraUrl());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsShowTwoRows() {
        app.enterBehindGate();
        // The sw600dp qualifier gives the list grid two columns.
        assertEquals(2, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
    }

    @Test
    public void searchMatchesTitleCustomerAndKeywordsAndShowsTheEmptyState() {
        MainFragment main = app.enterBehindGate();
        app.dismissAnalyticsNotice();
        SearchView search = app.view(R.id.et_search);
        search.requestFocus();
        // Focusing the search box moves the motion layout to its end state.
        assertEquals(1f, ((MotionLayout) main.requireView()).getTargetPosition(), 0f);
        // An upper-case query still finds the lake camera, so the match ignores case. The next two
        // queries match on the customer name and on a keyword.
        search.setQuery("LAKE", false);
        waitForTitles("Lake Harbour");
        search.setQuery("valley tourism", false);
        waitForTitles("Old Town Square", "Summit North");
        search.setQuery("Glacier", false);
        waitForTitles("Summit North");
        search.setQuery("nowhere", false);
        waitForTitles();
        // With no match, the empty-state icon is fully shown and the list is fully transparent.
        assertEquals(1f, app.view(R.id.ic_no_cameras).getAlpha(), 0f);
        assertEquals(0f, list().getAlpha(), 0f);
    }

    @Test
    public void favouritesAreKeptByTheServerAndTheModeAcrossRestarts() {
        app.enterBehindGate();
        app.dismissAnalyticsNotice();
        waitForTitles("Lake Harbour", "Old Town Square", "Summit North");
        app.cameraCard("Lake Harbour").binding.favoriteIcon.performClick();
        app.view(R.id.favourites).performClick();
        waitForTitles("Lake Harbour");

        // A new driver stands for a restart. The favourites mode and the server's favourite must
        // both come back.
        AppDriver restarted = new AppDriver();
        app = restarted;
        app.enterBehindGate();
        waitForTitles("Lake Harbour");
    }

    @Test
    public void filtersNarrowTheListAndClearBringsItBack() {
        app.enterBehindGate();
        app.dismissAnalyticsNotice();
        app.view(R.id.filters).performClick();
        FiltersFragment filters = app.waitForScreen(FiltersFragment.class);
        RecyclerView categories = app.view(R.id.recycler_categories);
        RecyclerView regions = app.view(R.id.recycler_regions);
        for (RecyclerView recycler : new RecyclerView[] {categories, regions}) {
            // Measures and lays out each list at 1080 by 1000 so that view holders exist for the
            // positions tapped next.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 1000);
        }
        // Picking category 2 and region 1 leaves only the old-town camera.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        regions.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.view(R.id.button_filter_confirm).performClick();
        app.waitForScreen(MainFragment.class);
        waitForTitles("Old Town Square");

        app.view(R.id.filters).performClick();
        app.waitForScreen(FiltersFragment.class);
        // Leaving the filters screen by its back button brings back all three cameras.
        app.view(R.id.button_back).performClick();
        app.waitForScreen(MainFragment.class);
        waitForTitles("Lake Harbour", "Old Town Square", "Summit North");
    }

    @Test
    public void theAnalyticsNoticeLeadsToLegal() {
        app.enterBehindGate();
        AlertDialog notice = AppDriver.waitForDialog(app.activity.getString(R.string.dialog_analytics_message));
        // The notice's negative button leads to the legal screen, where the analytics switch can
        // be changed.
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.waitForScreen(LegalFragment.class);
        assertTrue(app.view(R.id.switch_analytics).isEnabled());
    }
}

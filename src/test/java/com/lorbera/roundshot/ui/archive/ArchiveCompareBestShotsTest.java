/*
 * Checks the archive, compare and best-shots screens end to end, each test starting behind the
 * activation gate on the camera "Summit North" once its settings have loaded. Screens are reached
 * through the camera's circular fab menu, and the tests wait on shown texts, seek bar ranges and
 * view model lists that come from the server's data. Lists are measured and laid out by hand so
 * that their view holders exist to be clicked.
 */
package com.lorbera.roundshot.ui.archive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorbera.roundshot.AppDriver;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.camera.TouchCameraView;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;
import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;
import com.lorbera.roundshot.ui.compare.CompareFragment;
import com.lorbera.roundshot.ui.main.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.archive.month.DayPagerAdapter;
import app.archive.month.MonthAdapter;
import app.archive.month.MonthFragment;
import app.compare.CompareViewModel;
import stubs.server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ArchiveCompareBestShotsTest {
    private AppDriver app;
    private CameraFragment camera;

    @Before
    public void openCamera() throws Exception {
        app = AppDriver.behindTheGate();
        camera = app.tapCamera("Summit North");
        // The menu is used only once the camera's settings LiveData holds a value.
        AppDriver.waitFor("settings", () -> camera.getViewModel().getSettingsLive().getValue() != null);
    }

    private void menu(int item) {
        // The first child of CircleFabMenu is clicked to open the menu, then the child with the
        // given id.
        CircleFabMenu menu = camera.getBinding().fabMenu;
        menu.getChildAt(0).performClick();
        menu.findViewById(item).performClick();
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Taps the given day on the month page that shows. */
    private void tapDay(int day) {
        ViewPager pager = app.view(R.id.view_pager);
        // instantiateItem on the pager's adapter gives the MonthFragment of the current page.
        MonthFragment page = (MonthFragment) ((DayPagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        RecyclerView grid = page.requireView().findViewById(R.id.month_recycler_view);
        // The grid gets a fixed 700 × 2000 size and a layout so that
        // findViewHolderForAdapterPosition finds holders for the days.
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 700, 2000);
        MonthAdapter days = (MonthAdapter) grid.getAdapter();
        // Every cell whose day matches is clicked; if none does, nothing is clicked and the next
        // wait in the test times out.
        for (int i = 0; i < days.getItemCount(); i++) {
            if (days.days.get(i).getDay() == day) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        AppDriver.settle();
    }

    @Test
    public void theArchiveOpensAtTheNewestMonthAndAppliesTheChosenImage() {
        menu(3);
        ArchiveFragment archive = app.waitForScreen(ArchiveFragment.class);
        ViewPager pager = app.view(R.id.view_pager);
        // Two months are expected, and the pager opens on the second, November 2026, the newest.
        AppDriver.waitFor("months", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && text(R.id.tv_month).equals("November"));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2026", text(R.id.tv_year));
        pager.setCurrentItem(0);
        AppDriver.waitFor("October", () -> text(R.id.tv_month).equals("October"));

        app.view(R.id.tv_month).performClick();
        PopupMenu months = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 of the month popup is November; its listener is called directly with that item.
        MenuItem november = months.getMenu().getItem(1);
        assertEquals("November", november.getTitle().toString());
        shadowOf(months).getOnMenuItemClickListener().onMenuItemClick(november);
        AppDriver.waitFor("November", () -> pager.getCurrentItem() == 1);

        // Day 3 has four images (max 3), starting at 00:00; progress 2 shows 12:00.
        tapDay(3);
        SeekBar hours = app.view(R.id.hourSeekBar);
        AppDriver.waitFor("day feed", () -> hours.getMax() == 3 && text(R.id.text_time_label).equals("00:00"));
        hours.setProgress(2);
        AppDriver.waitFor("12:00", () -> text(R.id.text_time_label).equals("12:00"));
        // Choosing day 4 resets the seek bar to 0, and applying progress 2 brings the camera to
        // 12:00 PM on 11/4/26.
        tapDay(4);
        AppDriver.waitFor("the next day's first image", () -> text(R.id.text_time_label).equals("00:00"));
        assertEquals(0, hours.getProgress());
        hours.setProgress(2);
        app.view(R.id.button_apply).performClick();
        CameraFragment shown = app.waitForScreen(CameraFragment.class);
        AppDriver.waitFor("the chosen image", () -> "11/4/26".equals(shown.getBinding().date.getText().toString()) && "12:00 PM".equals(shown.getBinding().time.getText().toString()));
    }

    @Test
    public void aSingleMonthArchiveSelectsItsMonth() {
        // Back to the main list to open another camera whose archive has one month, November, and
        // whose day feed has two images (max 1).
        app.activity.onBackPressed();
        app.waitForScreen(MainFragment.class);
        camera = app.tapCamera("Old Town Square");
        AppDriver.waitFor("settings", () -> camera.getViewModel().getSettingsLive().getValue() != null);
        menu(3);
        app.waitForScreen(ArchiveFragment.class);
        SeekBar hours = app.view(R.id.hourSeekBar);
        AppDriver.waitFor("day feed", () -> text(R.id.tv_month).equals("November") && hours.getMax() == 1);
    }

    private void drag(TouchCameraView pane, float dx) {
        // A down, a move and an up 10 ms apart at y 100, the move shifting x by dx.
        long now = SystemClock.uptimeMillis();
        pane.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pane.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
        pane.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
    }

    private float translation(TouchCameraView pane) {
        float[] values = new float[9];
        pane.getImageMatrix().getValues(values);
        // Index 2 of a Matrix's values is its x translation.
        return values[2];
    }

    private void step(ActualNumberPicker picker, int oldValue, int newValue) {
        // Calls the picker's callback directly, the value change first and then the tick.
        picker.callback.onValueChanged(oldValue, newValue);
        picker.callback.onTick();
    }

    @Test
    public void compareLoadsThePairStepsEachSideFollowsTheRightPaneAndTakesAnArchiveImage() {
        menu(4);
        CompareFragment compare = app.waitForScreen(CompareFragment.class);
        CompareViewModel pair = compare.viewModel;
        AppDriver.waitFor("pair", () -> text(R.id.time_left).equals("6:00 PM") && text(R.id.time_right).equals("6:00 AM"));
        assertEquals("11/5/26", text(R.id.date_left));
        assertEquals("11/3/26", text(R.id.date_right));

        ActualNumberPicker left = app.view(R.id.time_picker_left);
        // Stepping the left picker from 0 to 1 once per loaded image beyond the first walks to the
        // end of its list, after which the view model holds more, older images; the right picker
        // steps from 1 to 0 down to index 0, after which it holds more, newer ones.
        int loaded = pair.leftImages.size();
        for (int i = 1; i < loaded; i++) {
            step(left, 0, 1);
        }
        AppDriver.waitFor("older images on the left", () -> pair.leftImages.size() > loaded);
        ActualNumberPicker right = app.view(R.id.time_picker_right);
        int newer = pair.rightImages.size();
        for (int i = pair.getRightSelectedIndex(); i > 0; i--) {
            step(right, 1, 0);
        }
        AppDriver.waitFor("newer images on the right", () -> pair.rightImages.size() > newer);

        TouchCameraView leftPane = app.view(R.id.camera_left);
        AppDriver.waitFor("left pane", () -> leftPane.getImageMatrix() != null);
        float before = translation(leftPane);
        // Dragging the right pane by -50 moves the left pane's image by the same 50 px, within 1
        // px.
        drag(app.view(R.id.camera_right), -50);
        assertEquals(before - 50, translation(leftPane), 1f);

        // The archive opened from the left side sends its chosen image back to the left pane: day
        // 4's first image shows as 12:00 AM on 11/4/26.
        app.view(R.id.btn_archive_left).performClick();
        app.waitForScreen(ArchiveFragment.class);
        AppDriver.waitFor("months", () -> text(R.id.tv_month).equals("November"));
        tapDay(4);
        AppDriver.waitFor("day feed", () -> text(R.id.text_time_label).equals("00:00"));
        app.view(R.id.button_apply).performClick();
        app.waitForScreen(CompareFragment.class);
        AppDriver.waitFor("the chosen image on the left", () -> text(R.id.date_left).equals("11/4/26") && text(R.id.time_left).equals("12:00 AM"));
    }

    @Test
    public void bestShotsPageOnScrollAndATapShowsTheShotAndAFailedLoadSaysSo() throws Exception {
        menu(2);
        BestShotsFragment shots = app.waitForScreen(BestShotsFragment.class);
        RecyclerView list = shots.getBinding().recyclerBestshots;
        // The first page shows, and the second follows as the list nears its end.
        AppDriver.waitFor("two pages", () -> shots.getBestShotsAdapter().getItemCount() == 20);
        // Page 1 begins at 100038 and page 2, from index 10, at 100018.
        assertEquals(100038L, shots.getBestShotsAdapter().getCurrentList().get(0).getId());
        assertEquals(100018L, shots.getBestShotsAdapter().getCurrentList().get(10).getId());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        BestShotModel shot = shots.getBestShotsAdapter().getCurrentList().get(12);
        // Scrolling before layout makes the 1000 × 400 list place item 12, so its holder can be
        // clicked.
        list.scrollToPosition(12);
        list.layout(0, 0, 1000, 400);
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        CameraFragment shown = app.waitForScreen(CameraFragment.class);
        AppDriver.waitFor("the shot", () -> shown.getViewModel().getCurrentImage() != null && shown.getViewModel().getCurrentImage().getId() == shot.getId());

        // With the server down, opening best shots again shows the connection-problem dialog.
        TestServer.stop();
        menu(2);
        AppDriver.waitForDialog(app.activity.getString(R.string.dialog_connection_problem_message));
    }
}

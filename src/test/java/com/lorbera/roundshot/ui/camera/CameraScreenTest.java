/*
 * Drives the camera screen end to end through AppDriver, the same way a person would: open a
 * camera from the list, drag, pinch, step through time, and tap hotspots, logos and the round
 * menu. Each test starts behind the gate and calls open() first, which fills the screen, model and
 * view fields that every helper reads. The view's image matrix is the main probe. Index 0 is the x
 * scale, 2 the x translation, 4 the y scale and 5 the y translation. Started activities are read
 * back from the Robolectric shadow of the activity.
 */
package com.lorbera.roundshot.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorbera.roundshot.AppDriver;
import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;
import com.lorbera.roundshot.ui.hotspotdetails.DetailsFragment;
import com.lorbera.roundshot.ui.main.MainFragment;
import com.lorbera.roundshot.ui.weather.WeatherFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.camera.tiles.CameraViewModel;
import app.camera.tiles.HotspotView;
import app.camera.tiles.Tile;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    /**
     * Set once per test by startServer; open() and backFromDetailsFillsTheHeightAt set the other
     * three fields.
     */
    private AppDriver app;
    private CameraFragment screen;
    private CameraViewModel model;
    private TouchCameraView view;

    @Before
    public void startServer() throws Exception {
        app = AppDriver.behindTheGate();
    }

    /** From the camera list, as a person opens a camera; waits for its preview. */
    private void open(String title) {
        screen = app.tapCamera(title);
        model = screen.getViewModel();
        view = screen.getBinding().cameraView;
        // Waits for both the preview bitmap and the settings, because the matrix and the overlays
        // checked afterwards depend on both.
        AppDriver.waitFor("preview", () -> model.getPreviewBitmap().getValue() != null && model.getSettingsLive().getValue() != null);
    }

    private float[] matrix() {
        // Android's Matrix has nine values in row-major order, so a fresh nine-float array is read
        // on each call and earlier snapshots are not overwritten.
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    private void draw() {
        // Draws the view onto an offscreen bitmap of its own size so that its onDraw runs, as it
        // would on a device. The wrapping, autopan and tile-loading checks below only advance when
        // this is called.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event gets the current uptime as both its down time and its event time, with no
        // meta state. Every event is dispatched straight to the camera view, not through the
        // fragment.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private Intent nextStarted() {
        return shadowOf(app.activity).getNextStartedActivity();
    }

    @Test
    public void theOpenedCameraFillsTheHeightShowsItsTimeAndLoadsTheTilesInView() {
        open("Summit North");
        Bitmap preview = model.getPreviewBitmap().getValue();
        // The preview's height times the y scale must equal the view's height to within one pixel;
        // for example, a 400 px preview in an 800 px view needs a scale of 2.
        assertEquals(view.getHeight(), preview.getHeight() * matrix()[4], 1f);
        assertEquals("6:00 PM", screen.getBinding().time.getText().toString());
        assertEquals("11/5/26", screen.getBinding().date.getText().toString());
        // Tiles are fetched once the view has rested for a second after the load.
        AppDriver.waitFor("tiles of the quarter level", () -> {
            draw();
            for (List<Tile> column : screen.tileManager.levels.get(0).tiles) {
                for (Tile tile : column) {
                    if (tile.label.contains("/quarter/") && screen.tileManager.bitmapLoader.bitmapCache.getFromMemoryCache(tile.label) != null) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void dragAndPinchStayWithinLimitsAndAutoPanStopsOnTouch() throws InterruptedException {
        open("Summit North");
        float start = matrix()[2];
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 160, 200);
        touch(MotionEvent.ACTION_UP, 160, 200);
        // A 60 px drag to the right from x 100 to x 160 must shift the x translation by 60, to
        // within one pixel.
        assertEquals(start + 60, matrix()[2], 1f);
        // The full circle wraps: dragged past its left end, the image comes round again.
        touch(MotionEvent.ACTION_DOWN, 0, 200);
        // A 1500 px drag pushes the translation past the view's width. The first assert expects it
        // there before any draw, and the draw after it must bring it back under the width.
        touch(MotionEvent.ACTION_MOVE, 1500, 200);
        touch(MotionEvent.ACTION_UP, 1500, 200);
        assertTrue(matrix()[2] >= view.getWidth());
        draw();
        assertTrue(matrix()[2] < view.getWidth());
        float base = matrix()[0];
        view.zoomBy(100f, 100, 100, true);
        // Asking for a 100-fold zoom is held at maxZoom, so the x scale ends at the starting scale
        // times maxZoom.
        assertEquals(base * view.maxZoom, matrix()[0], 0.01f);

        // Sets a loop from 0 to 200 and starts autopan. The real sleeps with draws between them
        // give the animation time to move the translation.
        view.setLoop(0, 200);
        view.startAnimating();
        float before = matrix()[2];
        Thread.sleep(50);
        draw();
        Thread.sleep(50);
        draw();
        assertNotEquals(before, matrix()[2], 0.1f);
        // A touch-down must freeze autopan: after a further 50 ms and a draw, the translation
        // stays where it was held.
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        float held = matrix()[2];
        Thread.sleep(50);
        draw();
        assertEquals(held, matrix()[2], 0.01f);
    }

    @Test
    public void theTimeSliderStepsOneImageAndKeepsTheZoom() {
        open("Summit North");
        List<?> images = model.images;
        long newest = model.getCurrentImage().getId();
        // Zooms in two-fold first, so the time-slider steps below can be checked for keeping this
        // scale.
        view.zoomBy(2f, 100, 100, true);
        float zoomed = matrix()[0];
        float[] before = matrix();
        // A layout pass at the same size keeps the zoomed view where it is.
        view.forceLayout();
        // Measures at the view's current width and height with EXACTLY specs, so the layout pass
        // sees no change of size.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        assertEquals(before[2], matrix()[2], 1f);
        assertEquals(before[5], matrix()[5], 1f);
        ActualNumberPicker picker = screen.getBinding().timePicker;
        // Moving the picker from 0 to 1 and then ticking asks for the next older image. The wait
        // assumes the stub data's ids are consecutive, so the older image is newest minus one.
        picker.callback.onValueChanged(0, 1);
        picker.callback.onTick();
        AppDriver.waitFor("older image", () -> model.getCurrentImage().getId() == newest - 1 && model.getLoading().getValue() == Boolean.FALSE);
        // Compares the floats exactly: the reload must bring back the very scale set before the
        // step.
        AppDriver.waitFor("reload", () -> matrix()[0] == zoomed);
        picker.callback.onValueChanged(1, 0);
        picker.callback.onTick();
        AppDriver.waitFor("newer image", () -> model.getCurrentImage().getId() == newest);

        // Steps older loaded minus one times, which reaches the last loaded image. One tick there
        // must fetch an older page, so the list held in images grows.
        int loaded = images.size();
        for (int i = 1; i < loaded; i++) {
            picker.callback.onValueChanged(0, 1);
        }
        picker.callback.onTick();
        AppDriver.waitFor("older page", () -> images.size() > loaded);
    }

    @Test
    public void thePeriodicRefreshAddsNewImagesFromOnePoller() {
        open("Summit North");
        Disposable first = model.subscription;
        model.loadImages(null);
        // Reloading replaces the subscription, and the old one must be disposed, so only one
        // poller keeps running.
        AppDriver.waitFor("reload", () -> model.subscription != first);
        assertTrue(first.isDisposed());
        // Removes the two newest images so that the next periodic refresh finds them as new again.
        Image newest = model.images.remove(0);
        Image next = model.images.remove(0);
        AppDriver.waitFor("refresh", () -> {
            // Each poll idles the main looper by 60 seconds to let the refresh timer fire, until
            // the newest image is back at the head.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            return model.images.get(0).getId() == newest.getId();
        });
        // Both new images come in front, in order.
        assertEquals(next.getId(), model.images.get(1).getId());

        // An image that the structure lacks leaves the viewer on its newest image.
        model.loadImages(newest.getId() + 1000);
        // Asking for an id 1000 past the newest, which the list lacks, must leave index 0 showing
        // the newest image.
        AppDriver.waitFor("reload", () -> model.getIndexLive().getValue() == 0 && model.getCurrentImage().getId() == newest.getId());
    }

    @Test
    public void aTapTogglesTheOverlayAndThePositionOutlivesPauseAndResume() {
        open("Summit North");
        // One tap on the view hides the date overlay, and a second tap shows it again.
        view.performClick();
        assertEquals(View.GONE, screen.getBinding().date.getVisibility());
        view.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().date.getVisibility());
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 40, 200);
        touch(MotionEvent.ACTION_UP, 40, 200);
        float moved = matrix()[2];
        // Pausing and resuming the activity must keep the dragged translation to within one pixel.
        app.controller.pause();
        app.controller.resume();
        AppDriver.settle();
        assertEquals(moved, matrix()[2], 1f);
    }

    /** Opens the details of the Hut hotspot, goes back and checks the panorama against the view. */
    private void backFromDetailsFillsTheHeightAt(float translation) {
        // Tapping the Hut label opens its details. After going back, screen and view are fetched
        // again so the asserts read the camera fragment now on screen.
        hotspot("Hut").findViewById(R.id.hotspot_label).performClick();
        app.waitForScreen(DetailsFragment.class);
        app.activity.onBackPressed();
        screen = app.waitForScreen(CameraFragment.class);
        view = screen.getBinding().cameraView;
        AppDriver.settle();
        draw();
        assertEquals(view.getHeight(), model.getPreviewBitmap().getValue().getHeight() * matrix()[4], 1f);
        // The caller passes the translation it expects to find, which is the one it had before
        // opening the details.
        assertEquals(translation, matrix()[2], 1f);
    }

    @Test
    public void backFromAHotspotsDetailsThePanoramaFillsTheHeightWhereItWasLeft() {
        open("Summit North");
        // First round trip without a drag. The second round trip follows a 60 px drag to the left,
        // to check that a moved position also survives.
        backFromDetailsFillsTheHeightAt(matrix()[2]);
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 40, 200);
        touch(MotionEvent.ACTION_UP, 40, 200);
        backFromDetailsFillsTheHeightAt(matrix()[2]);
    }

    private HotspotView hotspot(String title) {
        for (HotspotView hotspot : screen.getHotspotsManager().hotspotViews) {
            if (hotspot.getHotspot().getTitle().equals(title)) {
                return hotspot;
            }
        }
        // Fails the test with the missing title when no hotspot view has it.
        throw new AssertionError(title);
    }

    @Test
    public void hotspotsFollowTheImageOpenByTypeAndCanBeHidden() {
        open("Summit North");
        // The stub settings for this camera give four hotspots, and each one is added to the root
        // layout.
        assertEquals(4, screen.getHotspotsManager().hotspotViews.size());
        HotspotView peak = hotspot("North peak");
        assertEquals(screen.getBinding().rootLayout, peak.getParent());
        draw();
        float x = peak.getX();
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 130, 200);
        touch(MotionEvent.ACTION_UP, 130, 200);
        draw();
        // A 30 px drag to the right must move the hotspot by the same 30 px once the view has
        // drawn.
        assertEquals(x + 30, peak.getX(), 1f);

        peak.findViewById(R.id.hotspot_label).performClick();
        // The link hotspot starts a view intent on its link. The photo hotspot starts one typed as
        // a jpg image, and the video hotspot one typed mp4 whose data is the camera URL joined to
        // the video's path.
        assertEquals("https://peak.example/live", nextStarted().getDataString());
        hotspot("Old photo").findViewById(R.id.hotspot_label).performClick();
        assertEquals("image/jpg", nextStarted().getType());
        hotspot("Flight").findViewById(R.id.hotspot_label).performClick();
        Intent video = nextStarted();
        assertEquals("video/mp4", video.getType());
        assertEquals(model.getCameraUrl() + "video/flight.mp4", video.getDataString());

        // Markup alone without a link opens nothing.
        HotspotView photo = hotspot("Old photo");
        // Rebinds the photo hotspot with only markup and an empty link field. A tap then must
        // start no activity.
        photo.bind(model.getCameraUrl(), new SettingsModel.Hotspot(1, "<b></b>", 300, "left", "", 70, null, "_self", null, "Old photo", "top", SettingsModel.TitleVisible.ALWAYS, 40, null, "", null, null));
        photo.findViewById(R.id.hotspot_label).performClick();
        assertNull(nextStarted());

        // The hotspot toggle button hides the hotspot views.
        screen.getBinding().imageHotspots.performClick();
        assertEquals(View.GONE, peak.getVisibility());

        hotspot("Hut").findViewById(R.id.hotspot_label).performClick();
        DetailsFragment details = app.waitForScreen(DetailsFragment.class);
        // The Hut hotspot opens the details screen, whose web view loads the hotspot's HTML.
        assertEquals("<p>Open all year.</p>", shadowOf(details.binding.webview).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void logosRotateAndOpenTheirLinksTheTickerScrollsAndAnOfflineCameraSaysSo() {
        open("Summit North");
        AppDriver.waitFor("left logo", () -> model.getLeftLogo().getValue() != null);
        String first = model.getLeftLogo().getValue().getName();
        // Idles the main looper one second at a time until the left logo's name changes from the
        // first one.
        AppDriver.waitFor("next logo", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return !first.equals(model.getLeftLogo().getValue().getName());
        });
        screen.getBinding().leftSponsor.performClick();
        // Each sponsor click starts an activity on that logo's link.
        assertEquals(model.getLeftLogo().getValue().getLink(), nextStarted().getDataString());
        screen.getBinding().mainSponsor.performClick();
        assertEquals("https://valley.example/", nextStarted().getDataString());
        assertEquals("Fresh snow on the summit this morning", screen.getBinding().liveTicker1.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().ltLayout.getVisibility());

        app.activity.onBackPressed();
        app.waitForScreen(MainFragment.class);
        open("Lake Harbour");
        // This camera's settings make the screen show an offline dialog with this message.
        AppDriver.waitForDialog("Back in spring.");
        // It has no weather, yet its images load like any other camera's.
        AppDriver.waitFor("images", () -> model.images.size() > 0 && !screen.getBinding().date.getText().toString().isEmpty());
        // Its settings turn off the ticker, weather, share, map, best shots and compare.
        assertEquals(1, screen.getBinding().fabMenu.getItemsCount());
        // Only one menu item is left, and the ticker and the weather box are hidden.
        assertEquals(View.GONE, screen.getBinding().ltLayout.getVisibility());
        assertEquals(View.GONE, screen.getBinding().weatherContainer.getVisibility());
    }

    @Test
    public void theWeatherBoxOpensTheWeatherScreenWithItsDays() {
        open("Summit North");
        // The weather box only becomes visible once its data has loaded.
        AppDriver.waitFor("weather", () -> screen.getBinding().weatherContainer.getVisibility() == View.VISIBLE);
        assertEquals("22 km/h NW", screen.getBinding().textWind.getText().toString());
        screen.getBinding().weatherContainer.performClick();
        WeatherFragment weather = app.waitForScreen(WeatherFragment.class);
        // The weather screen's list must reach the two days the stub provides.
        AppDriver.waitFor("days", () -> weather.getAdapter().getItemCount() == 2);
        assertEquals("Summit North / CH", ((TextView) app.view(R.id.station_name)).getText().toString());
    }

    private View menuItem(int id) {
        // Looks up a menu item by the id it was given when added to the menu.
        return screen.getBinding().fabMenu.findViewById(id);
    }

    @Test
    public void theRoundMenuSharesTheImageAndTheStarAndInfoWork() {
        open("Summit North");
        CircleFabMenu menu = screen.getBinding().fabMenu;
        assertEquals(6, menu.getItemsCount());
        // Child 0 is the fab itself, and tapping it opens the menu so the items become visible.
        menu.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, menuItem(0).getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().date.getVisibility());
        menuItem(0).performClick();
        // Sharing goes through a chooser, so the test waits for an ACTION_CHOOSER intent before
        // taking it.
        AppDriver.waitFor("chooser", () -> {
            Intent chooser = shadowOf(app.activity).peekNextStartedActivity();
            return chooser != null && Intent.ACTION_CHOOSER.equals(chooser.getAction());
        });
        // The wrapped intent must carry the image as a content URI. Once the share is done,
        // loading is false and the menu has closed again.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertEquals(Boolean.FALSE, model.getLoading().getValue());
        assertEquals(View.INVISIBLE, menuItem(0).getVisibility());
        view.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().date.getVisibility());

        boolean favourite = Boolean.TRUE.equals(model.getFavoriteLive().getValue());
        screen.getBinding().imageFavorite.performClick();
        // The star must flip whatever state it started in.
        AppDriver.waitFor("star", () -> Boolean.valueOf(!favourite).equals(model.getFavoriteLive().getValue()));

        // Items fan out from the fab wherever the menu sits, and more can be added.
        menu.addMenuItems(java.util.Arrays.asList(7));
        assertEquals(8, menu.getChildCount());
        menu.layout(40, 30, 40 + menu.getWidth(), 30 + menu.getHeight());
        View fab = menu.getChildAt(0);
        View straightAbove = menu.getChildAt(1);
        assertEquals((fab.getLeft() + fab.getRight()) / 2, (straightAbove.getLeft() + straightAbove.getRight()) / 2, 2);

        // Opens the menu again and taps item 2, which must lead to the best-shots screen. Coming
        // back from it must start no activity.
        menu.getChildAt(0).performClick();
        menuItem(2).performClick();
        app.waitForScreen(BestShotsFragment.class);
        app.activity.onBackPressed();
        app.waitForScreen(CameraFragment.class);
        assertNull(nextStarted());
        app.view(R.id.image_info).performClick();
        DetailsFragment info = app.waitForScreen(DetailsFragment.class);
        // The info button opens the details screen with the camera's description.
        assertEquals("<p>The camera sits on the north ridge.</p>", shadowOf(info.binding.webview).getLastLoadDataWithBaseURL().data);
    }
}

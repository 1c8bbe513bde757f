package com.lorbera.roundshot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.roundshot.data.repository.model.MapModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.MainActivity;
import com.lorbera.roundshot.ui.activation.ActivationFragment;
import com.lorbera.roundshot.ui.main.MainFragment;

import app.di2.AppComponent;
import i.a.a.a.activation.ActivationFragmentDirections;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.TestServer;
import ui.cameralist.CameraAdapter;

/** Runs the app as a person would: starts MainActivity, waits for the screens, reads dialogs. */
public final class AppDriver {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public AppDriver() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Starts the stand-in server and the app, and goes past the gate and the analytics notice. */
    public static AppDriver behindTheGate() throws IOException {
        TestServer.start();
        AppDriver app = new AppDriver();
        app.enterBehindGate();
        app.dismissAnalyticsNotice();
        return app;
    }

    /** Lets the main looper and the background work run until the condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Past the activation gate as the no-code branch of SplashFragment goes: the public camera set
     * is loaded through the app's own repository, then the main screen opens from activation.
     */
    public MainFragment enterBehindGate() {
        ActivationFragment activation = waitForScreen(ActivationFragment.class);
        AppComponent graph = ((RoundshotApplication) activity.getApplication()).appComponent;
        graph.roundshotRepository.get().initData("", graph.localDataManager.get().getInstanceKey(), graph.languageManager.get().getLanguageCode()).blockingGet();
        NavHostFragment.findNavController(activation).navigate(ActivationFragmentDirections.Companion.actionActivationFragmentToMainFragment(null));
        return waitForScreen(MainFragment.class);
    }

    /** Accepts the analytics notice that the main screen shows on the first start. */
    public void dismissAnalyticsNotice() {
        AlertDialog notice = waitForDialog(activity.getString(R.string.dialog_analytics_message));
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The card of the camera in the main screen's list, laid out so that it can be tapped. */
    public CameraAdapter.CameraViewHolder cameraCard(String title) {
        RecyclerView list = view(R.id.recycler_cameras);
        waitFor("cameras", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 600);
        List<MapModel> cameras = ((CameraAdapter) list.getAdapter()).getCurrentList();
        for (int i = 0; i < cameras.size(); i++) {
            if (cameras.get(i).getTitle().equals(title)) {
                return (CameraAdapter.CameraViewHolder) list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError(title);
    }

    /** Taps the camera in the list of the main screen and waits for the camera screen. */
    public CameraFragment tapCamera(String title) {
        cameraCard(title).binding.thumbnailImage.performClick();
        return waitForScreen(CameraFragment.class);
    }

    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public <T extends Fragment> T waitForScreen(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(screen()) && screen().getView() != null);
        return type.cast(screen());
    }

    public <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    /** The alert dialog showing the message, once it is up. */
    public static AlertDialog waitForDialog(CharSequence message) {
        waitFor("dialog " + message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
                return false;
            }
            TextView text = dialog.findViewById(android.R.id.message);
            return text != null && message.toString().contentEquals(text.getText());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}

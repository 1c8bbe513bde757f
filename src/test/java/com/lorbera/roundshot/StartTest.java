/*
 * Drives the app from MainActivity through AppDriver: a typed activation code is refused by the
 * server, a stopped server brings a connection-problem dialog whose Retry reaches the server once
 * it is back, and the splash load reports slow internet, then success, or an error when the server
 * is down.
 */
package com.lorbera.roundshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.activation.ActivationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.PrefsStore;
import app.di2.AppComponent;
import app.splash.SplashInitState;
import app.splash.SplashUiState;
import app.splash.SplashViewModel;
import stubs.server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * The server is started again after every test, so a test that stopped it does not leave it
     * down.
     */
    @After
    public void serverBack() throws Exception {
        TestServer.start();
    }

    /**
     * The Activate button stays disabled while the code field is empty; settle runs the main
     * looper so the new text can enable it before the click.
     */
    private AppDriver typeCode(String code) {
        AppDriver app = new AppDriver();
        app.waitForScreen(ActivationFragment.class);
        EditText input = app.view(R.id.input_code);
        Button activate = app.view(R.id.bt_activate);
        assertFalse(activate.isEnabled());
        input.setText(code);
        AppDriver.settle();
        assertTrue(activate.isEnabled());
        activate.performClick();
        return app;
    }

    @Test
    public void theAppStartsOnTheActivationScreenAndRefusesACode() {
        AppDriver app = typeCode("CODE-42");
        AlertDialog wrongCode = AppDriver.waitForDialog(app.activity.getString(R.string.dialog_wrong_ac_message));
        // The refused code keeps the app on the activation screen, and the positive button closes
        // the dialog.
        assertTrue(app.screen() instanceof ActivationFragment);
        wrongCode.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertFalse(wrongCode.isShowing());
    }

    @Test
    public void withoutTheServerTheConnectionProblemOffersRetry() throws Exception {
        TestServer.stop();
        AppDriver app = typeCode("CODE-42");
        AlertDialog problem = AppDriver.waitForDialog(app.activity.getString(R.string.dialog_connection_problem_message));
        Button retry = problem.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.activity.getString(R.string.retry), retry.getText().toString());

        // Once the server is up again, Retry sends the code anew and the refusal dialog appears,
        // which shows the retry reached the server.
        TestServer.start();
        retry.performClick();
        AppDriver.waitForDialog(app.activity.getString(R.string.dialog_wrong_ac_message));
    }

    /** The no-code branch of the splash screen: its view model, built as the splash component builds it. */
    private SplashViewModel splash(AppDriver app) {
        // Takes the repository, local data, default preferences and language objects from the
        // running app's component.
        AppComponent graph = ((RoundshotApplication) app.activity.getApplication()).appComponent;
        return new SplashViewModel(graph.roundshotRepository.get(), graph.localDataManager.get(),
            new PrefsStore(graph.defaultPreferences.get()), graph.languageManager.get());
    }

    @Test
    public void theSplashLoadShowsSlowInternetThenTheCamerasAndWithoutTheServerAnError() throws Exception {
        AppDriver app = new AppDriver();
        SplashViewModel loading = splash(app);
        loading.loadMaps();
        // SlowInternet is already the event value right after loadMaps returns, before the looper
        // runs; the state turns to InitSuccess once the cameras load.
        assertEquals(SplashUiState.SlowInternet.INSTANCE, loading.getEvents().getValue());
        AppDriver.waitFor("cameras", () -> loading.getState().getValue() instanceof SplashInitState.InitSuccess);

        TestServer.stop();
        // A new view model built after the server stops reports ShowError instead.
        SplashViewModel failing = splash(app);
        failing.loadMaps();
        AppDriver.waitFor("error", () -> failing.getEvents().getValue() instanceof SplashUiState.ShowError);
    }
}

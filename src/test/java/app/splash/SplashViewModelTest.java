/*
 * Checks what building a SplashViewModel does to the preferences: values under the old keys move
 * into AppSettings and are removed, a second build leaves newer values alone, and with no usable
 * old values the settings keep their defaults. The ApiService only needs a base URL to be created,
 * and no server is started.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AppSettings;
import app.analytics.PrefsStore;
import app.camera.tiles.LanguageManager;
import app.di.modules.AndroidModule;
import app.local.LocalDataManager;
import app.remote.ApiService;
import app.repository.DataRepository;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {
    /**
     * These fields are built anew for each test instance, on preferences that Robolectric clears
     * between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidModule module = new AndroidModule();
    private final SharedPreferences legacy = module.provideSharedPreferences(app);
    private final AppSettings settings = new AppSettings(module.provideDefaultSharedPreferences(app));
    private final LocalDataManager local = new LocalDataManager(settings);

    /**
     * Each call builds a new view model; the copying happens during construction, since the
     * assertions follow it directly.
     */
    private SplashViewModel splash() {
        LanguageManager language = new LanguageManager();
        ApiService api = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService.class);
        return new SplashViewModel(new DataRepository(api, local, language), local, new PrefsStore(legacy), language);
    }

    @Test
    public void legacyValuesAreCopiedIntoTheSettingsThenRemoved() {
        // The string values become the numbers 15 and 40 in AppSettings, and the int 2 under
        // distance_unit becomes UNIT_IMPERIAL.
        legacy.edit().putString("act_code", "CODE1").putString("inst_key", "KEY1").putString("curr_delay", "15")
            .putString("curr_velocity", "40").putInt("distance_unit", 2).apply();

        SplashViewModel viewModel = splash();

        assertEquals("CODE1", viewModel.getActivationCode());
        assertEquals("CODE1", settings.preferences.getString(settings.activationCodeKey, null));
        assertEquals("KEY1", local.getInstanceKey());
        assertEquals(15, settings.getAutopanDelay());
        assertEquals(40, settings.getAutopanSpeed());
        assertEquals("UNIT_IMPERIAL", local.getDistanceUnit());
        for (String key : new String[] {"act_code", "inst_key", "curr_delay", "curr_velocity", "distance_unit"}) {
            assertFalse(key, legacy.contains(key));
        }
        // a second start finds nothing left to copy and keeps what the first one stored
        settings.setAutopanDelay(20);
        splash();
        assertEquals(20, settings.getAutopanDelay());
        assertEquals("CODE1", settings.preferences.getString(settings.activationCodeKey, null));
    }

    @Test
    public void withoutLegacyValuesTheSettingsKeepTheirDefaults() {
        // An empty instance key reads back as null and 0 under distance_unit gives UNIT_METRIC;
        // speed and delay stay at 25 and 10.
        legacy.edit().putString("inst_key", "").putInt("distance_unit", 0).apply();

        SplashViewModel viewModel = splash();

        assertEquals("", viewModel.getActivationCode());
        assertNull(local.getInstanceKey());
        assertEquals("UNIT_METRIC", local.getDistanceUnit());
        assertEquals(25, settings.getAutopanSpeed());
        assertEquals(10, settings.getAutopanDelay());
        assertTrue(local.maps.isEmpty());
        // LocalDataManager writes the unit through to AppSettings.
        local.setDistanceUnit("UNIT_IMPERIAL");
        assertEquals("UNIT_IMPERIAL", settings.getDistanceUnit());
    }
}

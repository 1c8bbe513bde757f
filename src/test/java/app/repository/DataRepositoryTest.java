/*
 * Runs DataRepository against TestServer through the Gson, OkHttp and Retrofit setup that
 * NetworkModule provides, with a LocalDataManager on the default shared preferences so the tests
 * can read back what the repository caches. The expected names, ids and counts are the server's
 * data. The tests cover the first load and favourites, a refused code, paging through a camera's
 * images, and the archive calendar, day feed, best shots and compare pair.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorbera.roundshot.data.api.model.CompareResponse;
import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.data.api.model.Slider;
import com.lorbera.roundshot.data.api.model.StructureResponse;
import com.lorbera.roundshot.data.api.model.Year;
import com.lorbera.roundshot.data.repository.model.BestShotModel;
import com.lorbera.roundshot.data.repository.model.MapModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.analytics.AppSettings;
import app.camera.tiles.LanguageManager;
import app.di.modules.AndroidModule;
import app.di.modules.NetworkModule;
import app.local.LocalDataManager;
import app.remote.BaseUrl;
import app.remote.InvalidCodeException;
import stubs.server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private LocalDataManager local;
    private DataRepository repository;
    private String camera;

    @Before
    public void setUp() throws Exception {
        // Each test starts the server before building the Retrofit client that talks to it.
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        NetworkModule network = new NetworkModule();
        local = new LocalDataManager(new AppSettings(new AndroidModule().provideDefaultSharedPreferences(app)));
        repository = new DataRepository(network.provideApi(network.provideRetrofit(network.provideGson(), network.provideOkHttpClient(), new BaseUrl(app))),
            local, new LanguageManager());
        // The archive tests append file names such as /archive_calendar.json to this camera URL.
        camera = new BaseUrl(app).baseUrl + "cam/1";
    }

    /**
     * Fails the test instead of returning null when no map has the camera id.
     */
    private MapModel camera(List<MapModel> maps, int id) {
        for (MapModel map : maps) {
            if (map.getCameraId() == id) {
                return map;
            }
        }
        throw new AssertionError("no camera " + id);
    }

    @Test
    public void initWithoutCodeCachesTheListsAndAFavouriteIsKept() {
        List<MapModel> maps = repository.initData("", null, "en").blockingGet();

        assertEquals(Arrays.asList("Mountains", "Cities"), local.categories);
        assertEquals(Arrays.asList("Alps", "Lakes"), local.regions);
        assertEquals(3, maps.size());
        // The returned maps must also be in local.maps, so the first load caches them; containsAll
        // compares by MapModel equality.
        assertTrue(local.maps.containsAll(maps));
        MapModel summit = camera(maps, 1);
        assertEquals("Valley Tourism", summit.getCustomer());
        assertTrue(summit.isLoop());
        assertEquals(Integer.valueOf(2048), summit.getHeight());
        assertFalse(summit.getFavorite());

        // The result follows the requested state: true after setting camera 1 as favourite, false
        // after clearing it. The instance key read next is passed back to initData, and the
        // favourite comes back with it.
        assertTrue(repository.setFavorite(1, 11, true).blockingGet());
        String key = local.getInstanceKey();
        assertTrue(camera(repository.initData("", key, "en").blockingGet(), 1).getFavorite());
        assertFalse(repository.setFavorite(1, 11, false).blockingGet());
    }

    @Test
    public void aCodeIsRefused() {
        // The InvalidCodeException is expected as the cause of the RuntimeException blockingGet
        // throws; if nothing is thrown, error stays null and the instanceof check fails.
        Throwable error = null;
        try {
            repository.initData("ABC-123", null, "en").blockingGet();
        } catch (RuntimeException e) {
            error = e.getCause();
        }
        assertTrue(error instanceof InvalidCodeException);
    }

    @Test
    public void structureGivesTheImagesAroundAnIdAndPagesOlderAndNewer() {
        // Around image 100020 the images come newest first, from 100023 down to 100014, six hours
        // (6 × 3600 seconds) apart, with 100039 as the camera's last image.
        StructureResponse around = repository.getStructure(camera, 100020L).blockingGet();
        assertEquals(100039, around.getLastImage());
        List<Image> images = around.getImages();
        assertEquals(100023, images.get(0).getId());
        assertEquals(100014, images.get(images.size() - 1).getId());
        assertEquals(6 * 3600, images.get(0).getDatetime() - images.get(1).getDatetime());

        // Paging leaves out the anchor: older than 100014 starts at 100013, and newer than 100035
        // starts at 100039, still newest first.
        List<Image> older = repository.getPreviousStructure(camera, 100014).blockingGet().getImages();
        assertEquals(100013, older.get(0).getId());
        assertEquals(100004, older.get(older.size() - 1).getId());
        List<Image> newer = repository.getNextStructure(camera, 100035).blockingGet().getImages();
        assertEquals(Arrays.asList(100039L, 100038L, 100037L, 100036L), Arrays.asList(newer.get(0).getId(), newer.get(1).getId(), newer.get(2).getId(), newer.get(3).getId()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void calendarDayFeedBestShotsAndCompare() {
        // The API is called directly: years hold months (October and November of 2026 first) and
        // months hold days, October's first being the 27th.
        List<Year> years = repository.api.getYears(camera + "/archive_calendar.json").blockingGet();
        assertEquals(2026, years.get(0).getYear());
        assertEquals(Arrays.asList(10, 11), Arrays.asList(years.get(0).getMonths().get(0).getMonth(), years.get(0).getMonths().get(1).getMonth()));
        assertEquals(27, years.get(0).getMonths().get(0).getDays().get(0).getDay());

        // The fetched day feed goes through SliderFeedDeduplicator; its result is cast to
        // List<Slider>, hence the unchecked suppression, and four entries are left, the first with
        // id 100004.
        List<Slider> day = (List<Slider>) SliderFeedDeduplicator.INSTANCE.apply(
            repository.api.getSliderFeed(camera + "/archive_sliderfeed.json", 28, 2026, 10, "d").blockingGet());
        assertEquals(4, day.size());
        assertEquals(Long.valueOf(100004), day.get(0).getId());

        // Best shots come in pages of ten: page 1 starts at 100038, page 2 at 100018, and
        // thumbnails end in /<id>/quarter.png.
        List<BestShotModel> first = repository.getBestShots(camera, 1).blockingGet();
        List<BestShotModel> second = repository.getBestShots(camera, 2).blockingGet();
        assertEquals(10, first.size());
        assertEquals(10, second.size());
        assertEquals(100038, first.get(0).getId());
        assertEquals(100018, second.get(0).getId());
        assertTrue(first.get(0).getThumbnailUrl().endsWith("/100038/quarter.png"));

        CompareResponse pair = repository.getCompare(camera).blockingGet();
        assertEquals(100029, pair.getFirst().getId());
        assertEquals(100039, pair.getSecond().getId());
    }
}

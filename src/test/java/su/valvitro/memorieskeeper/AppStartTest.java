/*
 * Checks the application's start under Robolectric, reading the App instance Robolectric built for
 * each test. The first test checks what onCreate leaves behind: the singleton, settings, service
 * manager, configured addresses and a Koin graph that hands out one binding per module. The second
 * checks the icon pack read from the XML resources. Koin's global context is shared static state,
 * so it is stopped after each test so that the next test's App can start it again.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import app.config.TimeUtils;
import app.files.FileRepository;
import contract.FileUsersContract;
import contracts.ViewPresenterContract;
import iconmodel.ColorItem;
import iconpack.ColorCatalog;
import kotlin.jvm.JvmClassMappingKt;

/** The start: Robolectric creates the real App from the manifest, so App.onCreate has run before each test. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Koin keeps one global context per JVM. If it were not stopped here, the next test's
     * App.onCreate would find Koin already started.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Koin keys its bindings by Kotlin class, so the Java class is converted first. The two nulls
     * ask for the unnamed binding with no parameters.
     */
    private static <T> T resolve(Class<T> type) {
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void onCreateRunsToItsEndAndEachModuleResolvesABinding() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The companion must hold the very object Robolectric created, which shows that onCreate
        // stored itself there.
        assertSame(app, App.Companion.getInstance());
        assertNotNull(app.getSettings());
        assertNotNull(app.getServiceManager());
        // the API and auth addresses that onCreate sets (no local server configured)
        assertEquals("https://api.service.example:443/api/v1", AppConfig.INSTANCE.getDeviceId());
        assertEquals("https://api.service.example:443/api/auth", AppConfig.refreshToken);

        // Koin's get throws when no definition exists, so a non-null result on each line shows
        // that onCreate loaded the module named beside it.
        assertNotNull(resolve(SharedPreferences.class));          // DataModule
        assertNotNull(resolve(Gson.class));                       // NetworkModule
        assertNotNull(resolve(ViewPresenterContract.class));      // ActivityModule
        assertNotNull(resolve(FileUsersContract.class));          // WlModule (FileUsersModule)
        assertNotNull(resolve(FileRepository.class));             // FlModule (FilesModule)
        assertNotNull(resolve(TimeUtils.class));                  // ExtraModule
        assertSame(app, resolve(App.class));                      // AppModule
    }

    @Test
    public void iconPackIsReadFromTheShippedXml() {
        ColorCatalog pack = ((App) RuntimeEnvironment.getApplication()).getIconPack();
        // These counts are those of the icon pack resources: three categories and seven icons.
        // Icon 5 is looked up by id and belongs to category 2.
        assertEquals(3, pack.getCategories().size());
        assertEquals(7, pack.getIcons().size());
        ColorItem star = pack.getIcon(5);
        assertEquals(2, star.getCategoryId());
        assertNotNull("path data is turned into a vector drawable", star.getDrawable());
        // tags starting with '_' become group tags; label aliases come from the tags file
        assertTrue(pack.getTags().containsKey("_shape"));
        assertEquals(2, pack.getTags().get("circle").getValues().size());
        assertEquals("Triangle", pack.getTags().get("triangle").getValues().get(0).getValue());
    }
}

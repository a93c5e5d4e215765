/*
 * Checks several small helpers: a version-info loader that falls back to a name-only record when
 * its fetch fails, providers that reject a null from their supplier, a writer that puts a decoder
 * map into JSON, and a cookie injector. Futures here run on a direct executor, so each get()
 * returns at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.pm.PackageInfo;
import android.webkit.CookieManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest {
    @Test
    public void versionInfoLoaderFallsBackToTheNameOnlyValue() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example";
        info.versionName = "2.1";
        InfoFetcher fetcher = (name, known) -> Futures.immediateFuture(info);
        // The fetched PackageInfo's version name comes through unchanged.
        assertEquals("2.1", new VersionInfoLoader(fetcher, MoreExecutors.directExecutor(), "com.example", null).load().get().versionName);

        InfoFetcher failing = (name, known) -> Futures.immediateFailedFuture(new IOException());
        // A failed fetch still completes the load, giving a record with the package name passed in
        // and no version.
        VersionInfo fallback = new VersionInfoLoader(failing, MoreExecutors.directExecutor(), "com.example", null).load().get();
        assertEquals("com.example", fallback.packageName);
        assertNull(fallback.versionName);
    }

    @Test
    public void providersRefuseNull() {
        Runnable task = () -> { };
        assertSame(task, new TaskProvider(() -> task).get());
        // A supplier that gives null makes get() throw NullPointerException instead of returning
        // null.
        assertThrows(NullPointerException.class, () -> new TaskProvider(() -> null).get());
        assertThrows(NullPointerException.class, () -> new ViewFactory(() -> null).get());
    }

    @Test
    public void videoDecodersJsonWriterPutsTheDecoderMap() throws Exception {
        JSONObject json = new JSONObject();
        // The map is written under the key video_decoders, nested as it was given.
        new VideoDecodersJsonWriter(Collections.singletonMap("video/avc", Collections.singletonMap("maxWidth", 1920))).accept(json);
        assertEquals(1920, json.getJSONObject("video_decoders").getJSONObject("video/avc").getInt("maxWidth"));
    }

    @Test
    public void cookieInjectorSetsOnlyANonEmptyCookie() {
        CookieInjector injector = new CookieInjector(RuntimeEnvironment.getApplication());
        CookieManager cookies = CookieManager.getInstance();
        // An empty cookie value sets nothing, so the host still has no cookie.
        injector.setCookies(Collections.singletonMap("cookie", ""));
        assertNull(cookies.getCookie("googleads.g.doubleclick.net"));
        injector.setCookies(Collections.singletonMap("cookie", "id=1"));
        // A map with no cookie key leaves the cookie set before it in place.
        injector.setCookies(Collections.emptyMap());
        assertEquals("id=1", cookies.getCookie("googleads.g.doubleclick.net"));
    }
}

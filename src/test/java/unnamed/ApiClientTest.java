package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final File DATA = new File("stubs/server/data");
    private HttpServer server;
    private ApiService service;

    @Before
    public void startServer() throws Exception {
        server = CatalogueServer.start(0, DATA);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        service = ApiClient.getInstance().create(ApiService.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void catalogueParsesIntoProjectsOnTheMainLooper() throws Exception {
        List<Object> results = new ArrayList<>();
        service.getColors().enqueue(new Callback<ColorResponse>() {
            @Override
            public void onResponse(Call<ColorResponse> call, Response<ColorResponse> response) {
                results.add(Looper.myLooper() == Looper.getMainLooper() ? response.body() : "off the main looper");
            }

            @Override
            public void onFailure(Call<ColorResponse> call, Throwable t) {
                results.add(t);
            }
        });
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ColorProject> projects = ((ColorResponse) results.get(0)).getData();
        assertEquals(5, projects.size());
        ColorProject house = projects.get(3);
        assertEquals("Little House", house.getName());
        assertEquals("house1.svg", house.getFileName());
        assertEquals("house1.png", house.getImageName());
        assertEquals("Buildings", house.mTag);
        assertEquals("true", house.getLocked());
        assertEquals("false", projects.get(0).getLocked());
    }

    @Test
    public void pageDownloadsByteForByte() throws Exception {
        byte[] page = service.downloadFile("house1.svg").execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(new File(DATA, "house1.svg").toPath()), page);
    }

    @Test
    public void unknownNameGives404() throws Exception {
        assertEquals(404, service.downloadFile("missing.svg").execute().code());
    }
}

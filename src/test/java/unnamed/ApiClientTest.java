package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.colorize.activity.ServedTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends ServedTest {

    @Test
    public void catalogueParsesIntoProjectsOnTheMainLooper() throws Exception {
        List<Object> results = new ArrayList<>();
        ApiClient.getInstance().create(ApiService.class).getColors().enqueue(new Callback<ColorResponse>() {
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
}

package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The catalogue server's requests.
 */
public interface ApiService {

    /** The catalogue: every project the server offers. */
    @GET("colors")
    Call<ColorResponse> getColors();

    /** A page (or thumbnail) file, by its name. */
    @GET("{fileName}")
    Call<ResponseBody> downloadFile(@Path("fileName") String fileName);
}

/*
 * Consumer that adds a "video_decoders" entry, the JSON form of the given map, to the JSONObject
 * it receives. An encoding failure is logged as a warning, and the entry is not added.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecodersJsonWriter implements ObjectConsumer
{
    public final Map<String, Object> decoders;
    
    public VideoDecodersJsonWriter(final Map<String, Object> decoders) {
        this.decoders = decoders;
    }
    
    @Override
    public final void accept(final Object o) {
        // The argument must be a JSONObject; anything else throws ClassCastException.
        final JSONObject jsonObject = (JSONObject)o;
        try {
            jsonObject.put("video_decoders", AdServices.utilities().toJson(this.decoders));
        }
        catch (JSONException ex) {
            // String.valueOf turns a null message into "null"; only an empty message takes the
            // branch that logs the bare prefix.
            final String value = String.valueOf(ex.getMessage());
            Logger.warn(value.length() != 0 ? "Could not encode video decoder properties: ".concat(value)
                    : "Could not encode video decoder properties: ");
        }
    }
}

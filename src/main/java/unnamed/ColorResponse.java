package unnamed;

import java.util.List;

/**
 * The catalogue server's answer to getColors(): the projects it offers.
 */
public class ColorResponse {
    /**
     * Gson fills this by its field name, so renaming it breaks the parse.
     */
    public List<ColorProject> data;

    public List<ColorProject> getData() {
        return data;
    }
}

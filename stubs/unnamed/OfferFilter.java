// Stand-in for AppBrain's offer filter: an offer the user has opened is not shown again.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class OfferFilter {
    public static final Set<String> OPENED = Collections.synchronizedSet(new HashSet<String>());

    public static boolean isExcluded(final String appId) {
        return OPENED.contains(appId);
    }
}

// Stand-in for the MoPub ad SDK's native ad positioning: where ads go in a list, set by the app.
package com.mopub.nativeads;

import java.util.List;

public class MoPubNativeAdPositioning {
    public static class MoPubClientPositioning {
        public final List<Integer> fixedPositions;
        // Integer.MAX_VALUE when ads do not repeat after the fixed positions.
        public final int repeatingInterval;

        public MoPubClientPositioning(List<Integer> fixedPositions, int repeatingInterval) {
            this.fixedPositions = fixedPositions;
            this.repeatingInterval = repeatingInterval;
        }

        public List<Integer> a() {
            return fixedPositions;
        }

        public int b() {
            return repeatingInterval;
        }
    }
}

// Stand-in for the MoPub ad SDK's native ad. Ads never fill here, so an ad holds nothing to release.
package com.mopub.nativeads;

public class NativeAd {
    public void destroy() {
    }
}

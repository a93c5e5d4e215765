// Stand-in for the MoPub ad SDK's error codes: the one a request that nothing can answer gets.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}

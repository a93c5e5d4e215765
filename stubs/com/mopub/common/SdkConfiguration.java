// Stand-in for the MoPub ad SDK's configuration: the SDK is started with one, built from its ad
// unit; nothing here serves ads, so it holds nothing.
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}

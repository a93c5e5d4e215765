// Stand-in for the MoPub ad SDK's initialisation listener.
package com.mopub.common;

public interface SdkInitializationListener {

    void onInitializationFinished();
}

// Stand-in for the MoPub ad SDK's personal-information (GDPR consent) manager: no ad service
// collects anything here, so no consent is needed and there is no consent dialog to load or show.
package com.mopub.common.privacy;

import com.mopub.mobileads.MoPubErrorCode;

public class PersonalInfoManager {

    public Boolean gdprApplies() {
        return false;
    }

    public boolean shouldShowConsentDialog() {
        return false;
    }

    public void loadConsentDialog(ConsentDialogListener listener) {
        listener.onConsentDialogLoadFailed(MoPubErrorCode.NO_FILL);
    }

    public boolean showConsentDialog() {
        return false;
    }
}

package unnamed;

import android.content.pm.PackageInfo;

/**
 * Stand-in for the Google Mobile Ads SDK's version info of a package: its name, and its version
 * name and code when they are known.
 */
public final class VersionInfo {
    public final String packageName;
    public final String versionName;
    public final long versionCode;

    public VersionInfo(String packageName) {
        this.packageName = packageName;
        this.versionName = null;
        this.versionCode = 0;
    }

    public VersionInfo(PackageInfo info) {
        this.packageName = info.packageName;
        this.versionName = info.versionName;
        this.versionCode = info.getLongVersionCode();
    }
}

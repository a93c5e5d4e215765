package unnamed;

import android.content.pm.PackageInfo;

/**
 * Stand-in for the Google Mobile Ads SDK's fetcher of a package's full info, handed in by the SDK.
 */
public interface InfoFetcher {
    ResultFuture<PackageInfo> fetch(String packageName, PackageInfo packageInfo);
}

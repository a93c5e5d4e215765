package unnamed;

import android.content.pm.PackageInfo;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's fetcher of a package's full info, handed in by the SDK.
 */
public interface InfoFetcher {
    ListenableFuture<PackageInfo> fetch(String packageName, PackageInfo packageInfo);
}

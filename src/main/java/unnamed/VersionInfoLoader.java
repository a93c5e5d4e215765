/*
 * Loads VersionInfo for a package asynchronously. It fetches info for the package and its
 * PackageInfo, then builds VersionInfo from the result on the given executor.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class VersionInfoLoader implements AsyncSupplier<VersionInfo> {
    public final InfoFetcher fetcher;
    public final Executor executor;
    public final String packageName;
    public final PackageInfo packageInfo;

    public VersionInfoLoader(InfoFetcher fetcher, Executor executor, String packageName, PackageInfo packageInfo) {
        this.fetcher = fetcher;
        this.executor = executor;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
    }

    @Override
    public final ListenableFuture<VersionInfo> load() {
        // A Throwable from the fetch or the mapping is caught on the executor and replaced by a
        // VersionInfo built from the package name alone, so callers get a fallback value instead
        // of a failed future.
        return Futures.catchingAsync(Futures.transform(this.fetcher.fetch(this.packageName, this.packageInfo), VersionInfo::new, this.executor), Throwable.class, error -> Futures.immediateFuture(new VersionInfo(this.packageName)), this.executor);
    }
}

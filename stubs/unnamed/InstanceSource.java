package unnamed;

import javax.inject.Provider;

/**
 * Stand-in for the Google Mobile Ads SDK's provider under the name InstanceSource: a javax.inject Provider.
 */
public interface InstanceSource<T> extends Provider<T> {
}

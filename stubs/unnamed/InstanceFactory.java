package unnamed;

import javax.inject.Provider;

/**
 * Stand-in for the Google Mobile Ads SDK's provider under the name InstanceFactory: a javax.inject Provider.
 */
public interface InstanceFactory<T> extends Provider<T> {
}

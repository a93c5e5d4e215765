package unnamed;

import javax.inject.Provider;

/**
 * Stand-in for the Google Mobile Ads SDK's provider under the name InstanceProvider: a javax.inject Provider.
 */
public interface InstanceProvider<T> extends Provider<T> {
}

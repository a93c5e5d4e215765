package unnamed;

import javax.inject.Provider;

/**
 * Stand-in for the Google Mobile Ads SDK's provider under the name ValueProvider: a javax.inject Provider.
 */
public interface ValueProvider<T> extends Provider<T> {
}

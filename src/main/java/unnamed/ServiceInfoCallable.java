/*
 * Stateless callable, shared through INSTANCE, that snapshots the service state's primary and
 * secondary info into a new ServiceInfo on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceInfoCallable implements Callable {
    public static final Callable INSTANCE = new ServiceInfoCallable();

    public ServiceInfoCallable() {}

    @Override
    public final Object call() {
        // The two values come from two separate getServiceState calls.
        return new ServiceInfo(AdServices.getServiceState().getPrimaryInfo(), AdServices.getServiceState().getSecondaryInfo());
    }
}

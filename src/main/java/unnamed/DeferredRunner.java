/*
 * Runnable adapter that calls DeferredOperation.runPending on the owner given at construction.
 */
package unnamed;

public final class DeferredRunner implements Runnable
{
    public final DeferredOperation owner;
    
    public DeferredRunner(final DeferredOperation owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        DeferredOperation.runPending(this.owner);
    }
}

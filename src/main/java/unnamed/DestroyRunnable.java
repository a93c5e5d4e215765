/*
 * Adapts a Disposable to Runnable so its teardown can be posted or scheduled; every run calls
 * destroy again, with no guard against repeated runs.
 */
package unnamed;

public final class DestroyRunnable implements Runnable
{
    public final Disposable disposable;
    
    public DestroyRunnable(final Disposable disposable) {
        super();
        this.disposable = disposable;
    }
    
    public static Runnable wrap(final Disposable disposable) {
        return new DestroyRunnable(disposable);
    }
    
    @Override
    public final void run() {
        this.disposable.destroy();
    }
}

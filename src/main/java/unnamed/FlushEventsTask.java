/*
 * Background task that tries AppEventDispatcher's pending-event flush, then schedules the next
 * flush and runs the caller's runnable.
 */
package unnamed;

public final class FlushEventsTask extends BackgroundTask
{
    public final AppEventDispatcher dispatcher;
    public final long delay;
    public final Runnable runnable;
    
    public FlushEventsTask(final AppEventDispatcher dispatcher, final long delay, final Runnable runnable) {
        this.dispatcher = dispatcher;
        this.delay = delay;
        this.runnable = runnable;
    }
    
    @Override
    public final Object doInBackground() {
        return AppEventDispatcher.tryFlush(this.dispatcher);
    }
    
    @Override
    public final void onPostExecute(final Object result) {
        // Example: after a failure, delay 0 stays 0, while a delay of -1 or one above RETRY_DELAY
        // becomes RETRY_DELAY. After a success, the delay is used unchanged.
        final Boolean flushed = (Boolean)result;
        long delay = this.delay;
        // After a failed flush, retry no later than the default interval.
        if (flushed == false && (delay < 0L || delay > FlushScheduler.RETRY_DELAY)) {
            delay = FlushScheduler.RETRY_DELAY;
        }
        FlushScheduler.schedule(delay);
        // The runnable runs after scheduling, whether or not the flush succeeded.
        this.runnable.run();
    }
}

/*
 * Queues submitted Runnables, each wrapped in a WorkRunnable that is given this executor, and
 * passes them to the wrapped executor through scheduleNext.
 */
package app.solvinix;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import work.WorkRunnable;

/**
 * Runs queued tasks one after another on the wrapped executor.
 */
public final class SerialExecutor implements Executor {

    public final Executor executor;
    public final ArrayDeque<Runnable> tasks;
    public Runnable active;

    public SerialExecutor(final Executor executor) {
        tasks = new ArrayDeque<>();
        this.executor = executor;
    }

    public final synchronized void scheduleNext() {
        Runnable runnable = tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        tasks.offer(new WorkRunnable(this, false, runnable, 25));
        // A null active means nothing from this queue is running, so a new submission starts it;
        // once the queue is empty, scheduleNext sets active back to null.
        if (active == null) {
            scheduleNext();
        }
    }
}

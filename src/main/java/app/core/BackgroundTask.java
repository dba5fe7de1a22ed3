/*
 * Runs work on a new thread and posts its outcome back to the main thread: execute calls
 * onPreExecute on the calling thread, runs doInBackground on a fresh thread, then posts
 * onPostExecute through a handler on the main looper. The volatile cancelled flag is written by
 * cancel on any thread and read on the main thread just before onPostExecute.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/** doInBackground runs on its own thread, onPostExecute on the main thread unless cancelled. */
public abstract class BackgroundTask {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean cancelled;
    public Thread thread;

    public void onPreExecute() {
    }

    public abstract boolean doInBackground();

    public void onPostExecute(boolean completed) {
    }

    public BackgroundTask execute() {
        onPreExecute();
        // A new thread per call; calling execute twice starts two runs, and thread keeps only the
        // latest.
        thread = new Thread(() -> {
            boolean completed = doInBackground();
            runOnUiThread(() -> {
                // Checked here on the main thread, so cancelling even after doInBackground has
                // returned still skips onPostExecute if the post has not run yet.
                if (!cancelled) onPostExecute(completed);
            });
        });
        thread.start();
        return this;
    }

    public void start() {
        execute();
    }

    public void cancel(boolean mayInterrupt) {
        cancelled = true;
        // thread is set only by execute, so cancel(true) requires execute to have run first.
        if (mayInterrupt) thread.interrupt();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void runOnUiThread(Runnable action) {
        handler.post(action);
    }
}

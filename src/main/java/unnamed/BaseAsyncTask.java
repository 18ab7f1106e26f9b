package unnamed;

import android.os.AsyncTask;

/**
 * Base of the editor's background tasks; executeTask runs them on the shared thread pool.
 */
public abstract class BaseAsyncTask extends AsyncTask<Object, Object, Object> {
    public final AsyncTask<Object, Object, Object> executeTask(Object... params) {
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }
}

/*
 * Process-wide snackbar coordinator reached through getInstance. A Handler on the main looper
 * turns messages whose what is 0 into handleTimeout calls. handleTimeout, pause and resume each
 * run their work while holding the same lock object.
 */
package app.ui.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {
    public static SnackbarManager instance;
    /**
     * Bound to the main looper, so handleMessage runs on the main thread; returning false for
     * other what values leaves those messages to the Handler's own handling.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 0) {
                return false;
            }
            // A non-null message object is rejected with ClassCastException before the timeout runs.
            if (message.obj != null) {
                throw new ClassCastException();
            }
            SnackbarManager.this.handleTimeout(null);
            return true;
        }
    });
    /**
     * Shared monitor that serializes handleTimeout, pause and resume.
     */
    public final Object lock = new Object();

    public interface Callback {
    }

    public abstract static class SnackbarRecord {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }
    
    public final boolean dispatch(SnackbarRecord snackbarRecord, int i) {
        throw null;
    }
    
    public void handleTimeout(SnackbarRecord snackbarRecord) {
        synchronized (this.lock) {
            dispatch(snackbarRecord, 2);
        }
    }
    
    public final boolean isManaged(Callback callback) {
        return false;
    }
    
    public void pause(Callback callback) {
        synchronized (this.lock) {
            if (isManaged(callback)) {
                throw null;
            }
        }
    }
    
    public void resume(Callback callback) {
        synchronized (this.lock) {
            if (isManaged(callback)) {
                throw null;
            }
        }
    }
}

/*
 * Receives ConnectionStateTask messages on the given looper and ignores other message codes. It
 * runs a task under the manager's lock only while the manager's state is still the one the task
 * was made for.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs posted phase tasks on the looper, under the manager's lock, while their phase is current.
 */
public final class ConnectionMessageHandler extends Handler {
    public final ApiConnectionManager manager;
    public final int what;

    public ConnectionMessageHandler(ApiConnectionManager manager, Looper looper, int what) {
        super(looper);
        this.manager = manager;
        this.what = what;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != what) {
            return;
        }
        ConnectionStateTask task = (ConnectionStateTask) message.obj;
        manager.lock.lock();
        try {
            // A task made for an earlier phase is dropped.
            if (manager.state == task.state) {
                task.execute();
            }
        } finally {
            manager.lock.unlock();
        }
    }
}

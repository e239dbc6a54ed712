package jp.co.velralio.advop.counterservice;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

public class CounterService extends Service {

    private static final String TAG = "ApCo";

    /**
     * Handle thread the task send to.
     */
    private static HandlerThread mThread;

    /**
     * Instance of Handler which is accessed from multiple thread.
     */
    private static Handler mHandler;

    /**
     * Get thread handler of CounterService.
     * If the thread has not running or has been destroyed, would be create new thread automatically.
     * And the thread won't be destroyed until invoking onDestroy.
     * @return Current thread handler
     */
    public static synchronized Handler getHandler() {
        keepThreadRunning();
        return mHandler;
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "Service: onCreate");
        super.onCreate();

        // try to send sync timer first
        new Command.IntervalSyncTask().invokeLater(Command.IntervalSyncTask.WAIT_TIME_ON_BOOT);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "Service: onDestroy");
        super.onDestroy();
        destroyThread();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Make sure the worker thread is getting ready.
     * If the worker thread has not yet started, it will start the thread.
     */
    private static synchronized void keepThreadRunning() {
        if (mThread == null) {
            mThread = new HandlerThread("app_counter_worker");
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }
    }

    /**
     * I/F method to destroy the worker thread running in CounterService.
     */
    private static void destroyThread() {
        new TerminateCommand().invokeLater();
    }

    /**
     * Terminate current worker thread.
     * Clear timer
     */
    public static class TerminateCommand extends Command {

        @Override
        public void run() {
            Log.d(TAG, "Terminate");
            synchronized (CounterService.class) {
                mHandler.removeMessages(0);
                HandlerThread thread = mThread;
                mHandler = null;
                mThread = null;
                thread.quit();
            }
        }

    }

}

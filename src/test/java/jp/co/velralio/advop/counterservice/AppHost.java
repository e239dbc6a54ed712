package jp.co.velralio.advop.counterservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Android's part under Robolectric: delivers broadcasts to the app's manifest receivers, creates
 * CounterService when the app starts it and destroys it when the app stops it, and advances the clock.
 */
public class AppHost {

    private static final long SETTLE_LIMIT_MS = 60000;

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final ShadowApplication mShadowApp = shadowOf(mApp);
    private final List<Intent> mOwn = new ArrayList<>();
    private ServiceController<CounterService> mService;
    private int mSeen;

    /** Sends intent as sendBroadcast does and waits until the app is done with it. */
    public void send(Intent intent) {
        mApp.sendBroadcast(intent);
        mOwn.add(intent);
        settle();
    }

    /** Sends intent as an ordered broadcast; resultReceiver gets its final result. */
    public void sendOrdered(Intent intent, BroadcastReceiver resultReceiver) {
        mApp.sendOrderedBroadcast(intent, null, resultReceiver, null, 0, null, null);
        mOwn.add(intent);
        settle();
    }

    /** Advances the clock second by second, letting the app's timers run. */
    public void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
    }

    /** The broadcasts that the app sent since the last call. */
    public List<Intent> takeAppBroadcasts() {
        List<Intent> all = mShadowApp.getBroadcastIntents();
        List<Intent> sent = new ArrayList<>();
        for (; mSeen < all.size(); mSeen++) {
            if (!mOwn.remove(all.get(mSeen))) {
                sent.add(all.get(mSeen));
            }
        }
        return sent;
    }

    /** Whether CounterService is created now. */
    public boolean isServiceRunning() {
        return mService != null;
    }

    /** Runs the main thread's deliveries until it and the app's worker thread are both idle. */
    public void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + SETTLE_LIMIT_MS;
        while (true) {
            main.idle();
            if (hostServices()) {
                continue;
            }
            if (workersIdle() && main.isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the app did not settle");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private boolean hostServices() {
        boolean changed = false;
        Intent intent;
        while ((intent = mShadowApp.getNextStartedService()) != null) {
            changed = true;
            if (mService == null) {
                mService = Robolectric.buildService(CounterService.class, intent).create();
            }
        }
        while (mShadowApp.getNextStoppedService() != null) {
            changed = true;
            if (mService != null) {
                mService.destroy();
                mService = null;
            }
        }
        return changed;
    }

    private static boolean workersIdle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive() && !shadowOf(looper).isIdle()) {
                return false;
            }
        }
        return true;
    }
}

package jp.co.velralio.advop.counterservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.InstallerReceiver;

/**
 * Starts the app under Robolectric as its users do, with the broadcasts of a script:
 * {@code mvn -q test -Dtest=AmBroadcast -Dscript=FILE}. Each line is {@code -a ACTION [--es KEY VALUE]...
 * [--ei KEY N]...}, sent as {@code am broadcast} does, or {@code sleep N}, which advances the clock N seconds.
 * The app's log and every broadcast that it sends are printed. {@code -Dinstalled=PACKAGE=PRODUCT_ID,...} fills
 * the installer stand-in with installed apps; without it, none are installed.
 */
@RunWith(RobolectricTestRunner.class)
public class AmBroadcast {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        InstallerReceiver installer = InstallerReceiver.register(RuntimeEnvironment.getApplication());
        for (String app : System.getProperty("installed", "").split(",")) {
            if (!app.isEmpty()) {
                String[] packageAndId = app.split("=", 2);
                installer.install(packageAndId[0], packageAndId[1]);
            }
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            if (words[0].equals("sleep")) {
                host.advance(Integer.parseInt(words[1]));
            } else {
                broadcast(host, words);
            }
            for (Intent sent : host.takeAppBroadcasts()) {
                System.out.println("Broadcast sent: " + sent.getAction() + " " + describe(sent.getExtras()));
            }
        }
    }

    private static void broadcast(AppHost host, String[] words) {
        Intent intent = new Intent();
        for (int i = 0; i < words.length; i++) {
            if (words[i].equals("-a")) {
                intent.setAction(words[++i]);
            } else if (words[i].equals("--es")) {
                intent.putExtra(words[++i], words[++i]);
            } else if (words[i].equals("--ei")) {
                intent.putExtra(words[++i], Integer.parseInt(words[++i]));
            } else {
                throw new IllegalArgumentException("unknown argument: " + words[i]);
            }
        }
        String[] completed = new String[1];
        host.sendOrdered(intent, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent result) {
                completed[0] = "result=" + getResultCode() + ", extras=" + describe(getResultExtras(false));
            }
        });
        System.out.println("Broadcast completed: " + completed[0]);
    }

    private static String describe(Bundle extras) {
        if (extras == null) {
            return "null";
        }
        List<String> values = new ArrayList<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            values.add(key + "=" + (value instanceof int[] ? Arrays.toString((int[]) value) : value));
        }
        return values.toString();
    }
}

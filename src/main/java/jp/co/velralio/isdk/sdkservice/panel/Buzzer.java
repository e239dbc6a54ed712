/*
 * Plays one of nine fixed tones on the system audio stream through a single ToneGenerator, created
 * once when the class loads and shared by every caller of getInstance.
 */
package jp.co.velralio.isdk.sdkservice.panel;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Log;

/**
 * Buzzer操作クラス
 *
 */
public class Buzzer {
    private static final String TAG = Buzzer.class.getSimpleName();
    /**
     * The index passed to play selects an entry here: play(0) starts tone 107 and play(8) starts
     * tone 115.
     */
    private static final int[] toneTypes = {107, 108, 109, 110, 111, 112, 113, 114, 115};
    private static Buzzer instance = new Buzzer();
    private ToneGenerator toneGenerator;

    /**
     * インスタンスを取得します。
     *
     * @return インスタンス
     */
    public static Buzzer getInstance() {
        return Buzzer.instance;
    }

    /**
     * コンストラクタ
     */
    private Buzzer() {
        // 100 is the top of ToneGenerator's 0–100 volume range.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, 100);
    }

    /**
     * Buzzerを鳴らします。
     *
     * @param toneType Buzzerのタイプ(0から8)
     */
    public void play(int toneType) {
        // Any index below 0 or at least 9, such as 9, is rejected before the array is read.
        if(toneType < 0 || toneTypes.length <= toneType) {
            Log.d(Buzzer.TAG, "toneType is invalid. toneType[" + toneType + "]");
            throw new IllegalArgumentException("toneType is invalid. toneType[" + toneType + "]");
        }
        // A false result from startTone is only logged and is not reported to the caller.
        boolean result = toneGenerator.startTone(toneTypes[toneType]);
        Log.d(Buzzer.TAG, "start tone[" + toneTypes[toneType] + "] result[" + result + "]");
    }
}

/*
 * Checks that Buzzer plays a fixed tone for each sound number and rejects numbers outside its
 * table without playing anything.
 */
package jp.co.velralio.isdk.sdkservice.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class BuzzerTest {

    @Test
    public void playsTheMappedToneAndRefusesOthers() {
        Buzzer.getInstance().play(0);
        Buzzer.getInstance().play(8);
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        // Sound 0 plays tone type 107 and sound 8 plays tone type 115.
        assertEquals(107, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertEquals(115, ShadowToneGenerator.getPlayedTones().get(1).type());

        assertThrows(IllegalArgumentException.class, () -> Buzzer.getInstance().play(9));
        assertThrows(IllegalArgumentException.class, () -> Buzzer.getInstance().play(-1));
        // The rejected calls played nothing, so the count is still two tones.
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
    }
}

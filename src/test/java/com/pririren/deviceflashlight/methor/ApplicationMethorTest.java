/*
 * Tests ApplicationMethor.playSound against the two preferences: with sound on it plays the clip
 * picked by the passed state and does not vibrate, with only vibration on it vibrates for 500 ms
 * and plays nothing, and with neither it does neither. The player is reached through the mp field.
 */
package com.pririren.deviceflashlight.methor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.pririren.deviceflashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ApplicationMethorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreMng preMng = new SharedPreMng(app);
    private final ApplicationMethor methor = new ApplicationMethor(app);
    private final Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

    @Test
    public void soundPlaysTheClipForTheStateAndOtherwiseVibrationOrNothing() {
        DataSource off = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.light_switch_off);
        // Robolectric's MediaPlayer needs media info for a data source before it can prepare and
        // play it; here 150 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(off, new ShadowMediaPlayer.MediaInfo(150, 0));
        preMng.setstate(true);
        preMng.setvibration(true);
        methor.playSound(true, preMng);
        // true is the state before a toggle, so the off clip is expected.
        assertEquals(off, shadowOf(methor.mp).getDataSource());
        assertTrue(methor.mp.isPlaying());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        // Clearing mp shows that the vibration path makes no new player.
        methor.mp = null;
        preMng.setstate(false);
        methor.playSound(false, preMng);
        assertNull(methor.mp);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void neitherSettingDoesNothing() {
        methor.playSound(true, preMng);
        assertNull(methor.mp);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }
}

/*
 * Checks a fresh install. With no saved id, the OAID from ShootApplication becomes the stored open
 * id after about thirty seconds, and it is registered once and logged in.
 */
package demo;

import static org.junit.Assert.*;

import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OaidTest {

    @Test
    public void newDeviceSwitchesToOaidAfterThirtySeconds() throws InterruptedException {
        // setup() runs onCreate, which publishes the activity through JSBridge.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShootApplication.oaid = "oaid-1";
        LoginTest.idleFor(10);
        assertEquals("", StorageUtils.get(UmengUtil.openIdKey));
        // This brings the total wait to 34 seconds, past the thirty-second mark.
        LoginTest.idleFor(24);
        assertEquals("oaid-1", StorageUtils.get(UmengUtil.openIdKey));
        assertEquals(Set.of("oaid-1"), LaiwanAPI.registered);
        assertEquals("oaid-1", LaiwanAPI.loggedIn);
    }
}

/*
 * Checks that a saved, registered id gets logged in only after a delay: not yet at three seconds,
 * but done by seven.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Waits in real time, running what the RxJava threads post to the main looper. */
    static void idleFor(int seconds) throws InterruptedException {
        // Ten ticks of 100 ms per second, so idleFor(3) runs 30 ticks, about three seconds of wall
        // time.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedIdLogsInWhenPollingEnds() throws InterruptedException {
        StorageUtils.save(UmengUtil.openIdKey, "id-1");
        LaiwanAPI.register("id-1");
        idleFor(3);
        // Registration alone logs nothing in, so a login here would come too early.
        assertNull(LaiwanAPI.loggedIn);
        idleFor(4);
        assertEquals("id-1", LaiwanAPI.loggedIn);
    }
}

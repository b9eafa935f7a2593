/*
 * Checks what Robolectric's app start leaves behind: Umeng debug logging on, and StorageUtils
 * sharing the app's "userInfo" preferences. Then it checks that a second init does not turn
 * logging back on.
 */
package demo;

import static org.junit.Assert.*;

import android.app.Application;
import com.umeng.commonsdk.UMConfigure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startConfiguresUmengOnceAndOpensUserInfo() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(UMConfigure.isDebugLog());
        assertSame(app.getSharedPreferences("userInfo", 0), UmengUtil.getSharedPreferences());
        // With logging off first, a flag still false after init shows init changed nothing.
        UMConfigure.setLogEnabled(false);
        UmengUtil.init(app);
        assertFalse(UMConfigure.isDebugLog());
    }
}

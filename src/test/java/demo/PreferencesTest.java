/*
 * Plain JUnit, so no app starts and preferences stay unset.
 */
package demo;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PreferencesTest {

    @Test
    public void noPreferencesBeforeInit() {
        assertNull(UmengUtil.getSharedPreferences());
    }
}

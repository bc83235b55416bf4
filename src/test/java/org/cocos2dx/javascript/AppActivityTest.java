/*
 * Checks that the app's launcher intent targets AppActivity and that starting it creates the
 * WeChat API object.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsAppActivityAndRegistersWithWeChat() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        // api is static and may survive from an earlier test, so it is cleared first to prove this
        // launch sets it again.
        AppActivity.api = null;
        Robolectric.buildActivity(AppActivity.class, launch).setup();
        assertNotNull(AppActivity.api);
    }
}

/*
 * Robolectric tests drive the AppVersion plugin through execute and onActivityResult, appending
 * each result it sends to one page string, which each test checks against the full expected
 * sequence.
 */
package org.apache.cordova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppVersionTest {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    AppVersion plugin = new AppVersion();
    String page = "";

    boolean run(String action) {
        plugin.cordova = () -> activity;
        // Results are joined with no separator between them, so two sends give strings like "OK
        // aOK b".
        return plugin.execute(action, null, r -> page += r.status() + " " + r.message());
    }

    @Test
    public void getVersion() {
        assertTrue(run("getVersion"));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.gt247.androidmobitradertablet";
        info.versionName = "2.5";
        shadowOf(activity.getPackageManager()).installPackage(info);
        run("getVersion");
        assertEquals("OK {\"version\":\"1.0.0\"}OK {\"version\":\"2.5\"}", page);
    }

    @Test
    public void onActivityResult() {
        assertFalse(run("other"));
        // The assertion requires the cancelled call to add nothing, while the OK call sends its
        // "result" extra.
        plugin.onActivityResult(1, Activity.RESULT_CANCELED, null);
        plugin.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("result", "done"));
        assertEquals("OK done", page);
    }
}

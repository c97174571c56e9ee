/*
 * Checks that the launcher intent starts AppActivity with its statics set up, and that the ad
 * SDK's config loads only once the main looper runs. It also checks that the manifest declares and
 * requests the ad permission and exports WXEntryActivity, so WeChat can start it from outside the
 * app.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.zenvezo.jjmx.wxapi.WXEntryActivity;
import com.zenvezo.scdcg.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsFromTheLauncherWithWeChatAndTheAdSdk() throws Exception {
        AppActivity started = Game.start();

        assertEquals("com.zenvezo.jjmx", started.getPackageName());
        assertSame(started, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
        assertEquals(-1, AppActivity.ReqState);
        // initialize only posts the config load to the main looper, so this stays false until
        // Game.idle runs the queued task.
        assertFalse(TTMediationAdSdk.configLoadSuccess());
        Game.idle();
        assertTrue(TTMediationAdSdk.configLoadSuccess());

        PackageManager packages = started.getPackageManager();
        PackageInfo info = packages.getPackageInfo("com.zenvezo.jjmx", PackageManager.GET_PERMISSIONS);
        assertEquals(Manifest.permission.TT_PANGOLIN, info.permissions[0].name);
        assertTrue(List.of(info.requestedPermissions).contains(Manifest.permission.TT_PANGOLIN));
        assertTrue(packages.getActivityInfo(new ComponentName(started, WXEntryActivity.class), 0).exported);
    }
}

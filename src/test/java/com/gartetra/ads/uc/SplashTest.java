/*
 * Robolectric tests of the splash activity, each starting from a fresh launch that has run through
 * resume. A test answers the activity's permission request with one result for every permission,
 * then drives the main looper and checks what the splash does next. With permissions granted, the
 * splash shows its ad and, once the ad has run its course, starts MainActivity and finishes. If
 * the activity is paused when the ad ends, that hand-off waits until it resumes. With permissions
 * denied, the splash opens this app's system settings page and finishes instead.
 */
package com.gartetra.ads.uc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.unity3d.player.ChannelSDK.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, which is when the
        // permission request that answerPermissions reads has been made.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
    }

    private void answerPermissions(int result) {
        // Pops one started intent, if there is one, so the later getNextStartedActivity checks see
        // only activities started after the answer.
        shadowOf(splash).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Every requested permission gets the same result, so one call covers the granted and the
        // denied cases.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void assertStartedMainActivityAndFinished() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedSplashShowsAdThenStartsMainActivity() {
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        // idle() runs only tasks that are already due. The ad is on screen here, hiding the splash
        // holder, and the activity is not finishing yet.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.game_splash_holder).getVisibility());
        assertFalse(splash.isFinishing());
        // runToEndOfTasks also moves the clock past delayed tasks, which lets the ad end.
        shadowOf(getMainLooper()).runToEndOfTasks();
        assertStartedMainActivityAndFinished();
    }

    @Test
    public void adClosingWhilePausedWaitsForResume() {
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        // Pausing before the looper runs means the ad ends while the activity is in the
        // background.
        controller.pause();
        shadowOf(getMainLooper()).idle();
        shadowOf(getMainLooper()).runToEndOfTasks();
        // While the activity is paused, nothing is started even though the ad is over.
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.resume();
        assertStartedMainActivityAndFinished();
    }

    @Test
    public void deniedPermissionOpensSettingsAndFinishes() {
        answerPermissions(PackageManager.PERMISSION_DENIED);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + splash.getPackageName(), next.getDataString());
        assertTrue(splash.isFinishing());
        // Running the rest of the tasks proves the denied path leaves nothing behind that later
        // starts MainActivity.
        shadowOf(getMainLooper()).runToEndOfTasks();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

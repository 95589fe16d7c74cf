/*
 * Starts the app under Robolectric the way a device does and plays the game's part against it,
 * printing what happens rather than checking it. The activity to launch comes from the package's
 * launch intent. Every permission the splash asks for is granted. The main looper then runs one
 * task at a time until the splash finishes, and the activity the splash started is built next. The
 * channel adapter is then initialised, used to log in, pay and ask to quit. Banner, interstitial
 * and reward video ads are each loaded and shown, with the looper drained after each step. Every
 * callback is printed through the Callbacks proxy.
 */
package com.gartetra.xsljh.aligames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.gartetra.ads.uc.Banner;
import com.gartetra.ads.uc.Interstitial;
import com.gartetra.ads.uc.RewardVideo;
import com.unity3d.player.ChannelAds.IAdsAdapterListener;
import com.unity3d.player.ChannelAds.IRewardAdsAdapterListener;
import com.unity3d.player.ChannelSDK.ChannelAdapterBase;
import com.unity3d.player.ChannelSDK.IChannelActionCallback;
import com.unity3d.player.ChannelSDK.MainActivity;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as a device does, then plays the Unity game's part. Not a test:
 * it asserts nothing, and the test run leaves it out.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class Start {
    /**
     * Running the class through JUnitCore lets the Robolectric runner build its Android sandbox;
     * the exit code is 0 if the run passed and 1 otherwise, and every failure's trace is printed
     * first.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to standard out, so the app's own logging shows alongside
        // the printed callbacks.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        // Starts whatever activity the manifest marks as the launcher, not a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        System.out.println("Permissions asked: " + Arrays.toString(request.requestedPermissions));
        // Grants the permissions at the application level as well, so later permission checks
        // report them granted, and then delivers the granted result to the activity.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Runs one task at a time and stops as soon as the splash finishes, so nothing queued
        // after that point runs here.
        while (!splash.isFinishing()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The cast expects the splash to start MainActivity; any other activity throws
        // ClassCastException.
        MainActivity main = (MainActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Started: " + main.getClass().getName() + ", channel " + main.getChannel());

        ChannelAdapterBase adapter = main.getChannelAdapter();
        adapter.init(Callbacks.to(IChannelActionCallback.class, print("channel")));
        adapter.login();
        // The amount is in cents: ChannelTest shows 1999 reaching the SDK as 19.99.
        adapter.pay("order-1", "Gems", "100 gems", "gems_100", 1999);
        adapter.askQuit();

        Banner banner = new Banner(main, Callbacks.to(IAdsAdapterListener.class, print("banner")));
        banner.loadAd();
        // Drains the looper after each ad call so that posted SDK answers and the delayed close of
        // a shown ad are delivered before the next step.
        idle();
        banner.show();
        idle();
        banner.hide();
        idle();

        Interstitial interstitial = new Interstitial(main, Callbacks.to(IAdsAdapterListener.class, print("interstitial")));
        // create(false) picks the image interstitial. AdsTest shows that loadAd before create
        // reports nothing.
        interstitial.create(false);
        interstitial.loadAd();
        idle();
        interstitial.show();
        idle();

        RewardVideo video = new RewardVideo(main, Callbacks.to(IRewardAdsAdapterListener.class, print("reward video")));
        video.create();
        video.loadAd();
        idle();
        video.show();
        idle();
    }

    private static Consumer<String> print(String who) {
        return call -> System.out.println("  " + who + " callback " + call);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /**
     * Loads the class named in the intent's component. It throws if that class is not an Activity.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}

/*
 * Tests of the banner, interstitial and reward video classes against the NGA ad stub. Before each
 * test the splash is created and MainActivity is fully set up, and after each test MainActivity is
 * torn down. Each ad is given a Callbacks proxy that appends every listener call, such as
 * "onLoad()", to one list. After each ad call, idle() runs the SDK's posted answers and delayed
 * closes before anything is checked.
 */
package com.unity3d.player.ChannelAds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.gartetra.ads.uc.Banner;
import com.gartetra.ads.uc.Interstitial;
import com.gartetra.ads.uc.RewardVideo;
import com.gartetra.ads.uc.SplashActivity;
import com.gartetra.xsljh.aligames.Callbacks;
import com.unity3d.player.ChannelSDK.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<String> calls = new ArrayList<>();
    private ActivityController<MainActivity> main;

    @Before
    public void startGame() {
        // The splash is only created, not set up, so it never reaches its permission request; the
        // failed-load test blanks its static adsId field to make the load fail.
        Robolectric.buildActivity(SplashActivity.class).create();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void endGame() {
        main.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(getMainLooper()).runToEndOfTasks();
    }

    @Test
    public void bannerLoadsShowsHidesAndIsDestroyed() {
        Banner banner = new Banner(main.get(), Callbacks.to(IAdsAdapterListener.class, calls::add));
        // bannerView and isLoaded are protected, which this test can read because it sits in the
        // same package as BannerBase and InterstitialBase.
        View view = banner.bannerView;
        // The banner is added to the window already hidden, before any load.
        assertEquals(View.GONE, view.getVisibility());
        banner.loadAd();
        idle();
        assertEquals(List.of("onLoad()"), calls);
        banner.show();
        idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        // Showing puts one ad view into the banner container.
        assertEquals(1, ((ViewGroup) view).getChildCount());
        banner.hide();
        idle();
        assertEquals(View.GONE, view.getVisibility());
        // destroy needs no idle because runOnUiThread runs at once when called on the UI thread,
        // and the test runs on that thread.
        banner.destroy();
        assertNull(view.getParent());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        for (boolean video : new boolean[] {false, true}) {
            calls.clear();
            Interstitial interstitial = new Interstitial(main.get(), Callbacks.to(IAdsAdapterListener.class, calls::add));
            // Loading before create reports nothing, not even a failure.
            interstitial.loadAd();
            idle();
            assertEquals(List.of(), calls);
            interstitial.create(video);
            interstitial.loadAd();
            idle();
            assertTrue(interstitial.isLoaded);
            interstitial.show();
            idle();
            // After the stub's timed close, the interstitial counts as not loaded, and only the
            // load and the close were reported.
            assertFalse(interstitial.isLoaded);
            assertEquals(List.of("onLoad()", "onClosed()"), calls);
        }
    }

    @Test
    public void failedLoadReportsLoadFailed() {
        // With a blank id, the stub's load ends in onErrorAd, which must reach the game as
        // onLoadFailed and leave isLoaded false.
        SplashActivity.adsId = "";
        Interstitial interstitial = new Interstitial(main.get(), Callbacks.to(IAdsAdapterListener.class, calls::add));
        interstitial.create(false);
        interstitial.loadAd();
        idle();
        assertFalse(interstitial.isLoaded);
        assertEquals(List.of("onLoadFailed()"), calls);
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        RewardVideo video = new RewardVideo(main.get(), Callbacks.to(IRewardAdsAdapterListener.class, calls::add));
        video.create();
        video.loadAd();
        idle();
        assertTrue(video.isLoaded());
        video.show();
        idle();
        assertFalse(video.isLoaded());
        // The expected order is load, then playback start, then the reward on completion, then the
        // close.
        assertEquals(List.of("onLoad()", "onStart()", "onReward()", "onClosed()"), calls);
    }
}

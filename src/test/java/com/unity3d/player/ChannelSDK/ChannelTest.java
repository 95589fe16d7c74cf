/*
 * Tests of the UC channel adapter that MainActivity picks, run against the UC game SDK stub. Each
 * test sets up MainActivity, takes its adapter and initialises it with a proxy that records every
 * callback as a string. SDK calls are checked through the stub's "UCGameSdk" log lines, which
 * ShadowLog captures. The stub SDK is a single shared object, so its paid flag is reset after each
 * test. The activity is destroyed after each test unless the test has already done so.
 */
package com.unity3d.player.ChannelSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gartetra.channel.uc.UcAdapter;
import com.gartetra.xsljh.aligames.Callbacks;

import cn.uc.gamesdk.UCGameSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    private final List<String> calls = new ArrayList<>();
    private ActivityController<MainActivity> main;
    private ChannelAdapterBase adapter;

    @Before
    public void startGame() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        adapter = main.get().getChannelAdapter();
        adapter.init(Callbacks.to(IChannelActionCallback.class, calls::add));
    }

    @After
    public void endGame() {
        // The SDK stub is one object for the whole process, so a paid flag left set would carry
        // into the next test.
        UCGameSdk.defaultSdk().setPaid(false);
        // noSdkEventReachesAdapterAfterDestroy has already destroyed the activity.
        if (!main.get().isDestroyed()) {
            main.pause().stop().destroy();
        }
    }

    private String sdkLog() {
        return ShadowLog.getLogsForTag("UCGameSdk").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void appPicksUcAdapterForChannelUc() {
        assertEquals("UC", main.get().getChannel());
        assertTrue(adapter instanceof UcAdapter);
    }

    @Test
    public void createInitialisesSdkWithGameIdFromResources() {
        String gameId = main.get().getString(R.string.app_id);
        // sdkLog() is passed as the assertion message, so a failure shows what the SDK actually
        // logged.
        assertTrue(sdkLog(), sdkLog().contains("initSdk gameId=" + gameId + " orientation=PORTRAIT"));
        // The first log under the "Unity" tag must be the init success message, which shows the
        // init event reached the adapter during create.
        assertEquals(">> 初始化成功", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void noSdkEventReachesAdapterAfterDestroy() {
        main.pause().stop().destroy();
        // After destroy, the exit event must reach no handler of the adapter.
        UCGameSdk.defaultSdk().exit(main.get(), null);
        assertEquals(List.of(), calls);
    }

    @Test
    public void loginReportsSuccess() {
        adapter.login();
        // No looper is run here: the stub sends its event inside the call, so the callback is
        // already recorded.
        assertEquals(List.of("onLogin(true)"), calls);
    }

    @Test
    public void payReportsUnpaidUntilBillingPays() {
        adapter.pay("order-1", "Gems", "100 gems", "gems_100", 1999);
        UCGameSdk.defaultSdk().setPaid(true);
        adapter.pay("order-2", "Gems", "100 gems", "gems_100", 1999);
        // An unpaid answer is reported as 0 and a paid answer as 1.
        assertEquals(List.of("onPayComplete(0)", "onPayComplete(1)"), calls);
    }

    @Test
    public void paySendsAmountInYuanAndPayIdInNotifyUrl() {
        // Cents become yuan with no trailing zeros: 1999 becomes 19.99, 1000 becomes 10 and 5
        // becomes 0.05. The trailing comma in each expected string pins the end of the value in
        // the logged map.
        adapter.pay("order-1", "Gems", "", "", 1999);
        adapter.pay("order-2", "Gems", "", "", 1000);
        adapter.pay("order-3", "Gems", "", "", 5);
        String log = sdkLog();
        for (String amount : new String[] {"order_amount=19.99,", "order_amount=10,", "order_amount=0.05,"}) {
            assertTrue(log, log.contains(amount));
        }
        String payId = main.get().getString(R.string.pay_id);
        // The notify URL must end with the pay_id string resource as its gameid.
        assertTrue(log, log.contains("notify_url=http://pay.example/pay/notify/uc/?gameid=" + payId));
    }

    @Test
    public void askQuitReportsExit() {
        adapter.askQuit();
        assertEquals(List.of("onExit()"), calls);
    }

    @Test
    public void emptyOrUnknownChannelGivesNoAdapter() throws Exception {
        // AdapterBuilder caches its adapter in a static field, so the test clears that field by
        // reflection before each channel to make GetAdapter build anew.
        Field cache = AdapterBuilder.class.getDeclaredField("channelAdapter");
        cache.setAccessible(true);
        try {
            // An empty name, an unknown name and a name other than "UC" must each give null.
            for (String channel : new String[] {"", "Nowhere", "Xiaomi"}) {
                cache.set(null, null);
                AdapterBuilder.Channel = channel;
                assertNull(channel, AdapterBuilder.GetAdapter());
            }
        } finally {
            // Puts back the channel and the cached adapter, so the final check and the @After
            // teardown see the adapter the activity made.
            AdapterBuilder.Channel = "UC";
            cache.set(null, adapter);
        }
        assertSame(adapter, AdapterBuilder.GetAdapter());
    }
}

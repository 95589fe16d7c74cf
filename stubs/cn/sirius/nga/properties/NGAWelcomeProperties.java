package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the NGA ad SDK's splash ad: once ready it shows in its container, ticks each second
 * and closes after AD_MILLIS.
 */
public class NGAWelcomeProperties extends NGAProperties<NGAWelcomeListener> {
    public NGAWelcomeProperties(Activity activity, String appId, String unitId, ViewGroup container) {
        super(activity, appId, unitId, container);
    }

    @Override
    void ready() {
        listener.onReadyAd(new NGAdController() {
        });
        View ad = adView(WELCOME_COLOR);
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onShowAd();
        for (long left = AD_MILLIS; left > 0; left -= 1000) {
            long tick = left;
            main.postDelayed(() -> listener.onTimeTickAd(tick), AD_MILLIS - left);
        }
        main.postDelayed(() -> {
            container.removeView(ad);
            listener.onCloseAd();
        }, AD_MILLIS);
    }
}

package cn.sirius.nga.properties;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the NGA ad SDK's loaded banner: showAd puts a plain view into the container,
 * closeAd takes it out.
 */
public class NGABannerController implements NGAdController {
    private final NGAProperties<?> properties;
    private View ad;

    NGABannerController(NGAProperties<?> properties) {
        this.properties = properties;
    }

    public void showAd() {
        if (ad == null) {
            ad = properties.adView(NGAProperties.BANNER_COLOR);
            properties.container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        properties.listener.onShowAd();
    }

    public void closeAd() {
        if (ad != null) {
            properties.container.removeView(ad);
            ad = null;
        }
        properties.listener.onCloseAd();
    }
}

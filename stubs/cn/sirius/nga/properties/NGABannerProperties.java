package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the NGA ad SDK's banner request.
 */
public class NGABannerProperties extends NGAProperties<NGABannerListener> {
    public NGABannerProperties(Activity activity, String appId, String unitId, ViewGroup container) {
        super(activity, appId, unitId, container);
    }

    /**
     * Unlike the real SDK, which fetches a banner over the network, this stub reports an ad ready
     * at once with nothing fetched.
     */
    @Override
    void ready() {
        listener.onReadyAd(new NGABannerController(this));
    }
}

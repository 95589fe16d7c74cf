package cn.sirius.nga.properties;

import android.app.Activity;

/**
 * Stand-in for the NGA ad SDK's reward video request.
 */
public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {
    public NGAVideoProperties(Activity activity, String appId, String unitId) {
        super(activity, appId, unitId, null);
    }

    @Override
    void ready() {
        listener.onReadyAd(new NGAVideoController(this));
    }
}

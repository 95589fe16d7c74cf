package cn.sirius.nga.properties;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for what the NGA ad SDK's ad requests share: the ids, the container, the listener, and
 * the load that ends in onErrorAd or onReadyAd. A shown ad that closes by itself closes after
 * AD_MILLIS.
 */
public abstract class NGAProperties<L extends NGAdListener> {
    static final long AD_MILLIS = 3000;
    static final int BANNER_COLOR = Color.rgb(255, 160, 0);
    static final int WELCOME_COLOR = Color.rgb(46, 125, 50);

    final Handler main = new Handler(Looper.getMainLooper());
    final Activity activity;
    final String appId;
    final String unitId;
    final ViewGroup container;
    L listener;

    NGAProperties(Activity activity, String appId, String unitId, ViewGroup container) {
        this.activity = activity;
        this.appId = appId;
        this.unitId = unitId;
        this.container = container;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    /** Called by the SDK on the main looper. */
    public void load() {
        listener.onRequestAd();
        if (appId == null || appId.isEmpty() || unitId == null || unitId.isEmpty()) {
            listener.onErrorAd(1, "app id or unit id is empty");
        } else {
            ready();
        }
    }

    abstract void ready();

    /** A plain coloured view where the ad's picture would be. */
    View adView(int color) {
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        return view;
    }
}

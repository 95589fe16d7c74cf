package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK's loaded reward video: it holds an ad until shown, then plays for
 * AD_MILLIS, completes and closes.
 */
public class NGAVideoController implements NGAdController {
    private final NGAVideoProperties properties;
    private boolean shown;

    NGAVideoController(NGAVideoProperties properties) {
        this.properties = properties;
    }

    public boolean hasCacheAd() {
        return !shown;
    }

    public void showAd() {
        shown = true;
        properties.listener.onShowAd();
        properties.main.postDelayed(() -> {
            properties.listener.onCompletedAd();
            properties.listener.onCloseAd();
        }, NGAProperties.AD_MILLIS);
    }
}

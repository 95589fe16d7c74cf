package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK's loaded interstitial: once shown it closes after AD_MILLIS.
 */
public class NGAInsertController implements NGAdController {
    private final NGAProperties<?> properties;

    NGAInsertController(NGAProperties<?> properties) {
        this.properties = properties;
    }

    public void showAd() {
        properties.listener.onShowAd();
        properties.main.postDelayed(properties.listener::onCloseAd, NGAProperties.AD_MILLIS);
    }
}

package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK's interstitial listener.
 */
public interface NGAInsertListener extends NGAdListener {
    <T extends NGAdController> void onReadyAd(T adController);
}

package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK's reward video listener.
 */
public interface NGAVideoListener extends NGAdListener {
    <T extends NGAdController> void onReadyAd(T adController);

    void onCompletedAd();
}

package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK's banner listener.
 */
public interface NGABannerListener extends NGAdListener {
    void onReadyAd(NGAdController adController);
}

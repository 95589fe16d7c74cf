package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK: what every ad listener hears.
 */
public interface NGAdListener {
    void onRequestAd();

    void onShowAd();

    void onClickAd();

    void onCloseAd();

    void onErrorAd(int errorCode, String message);
}

package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK's splash ad listener.
 */
public interface NGAWelcomeListener extends NGAdListener {
    void onReadyAd(NGAdController adController);

    void onTimeTickAd(long millisUntilFinished);
}

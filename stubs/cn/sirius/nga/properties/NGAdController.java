package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK: what a loaded ad hands to onReadyAd.
 */
public interface NGAdController {
}

package com.unity3d.player.ChannelAds;

/**
 * Handed in by the game for reward videos: the ad listener's calls, and the start of playback and
 * the reward.
 */
public interface IRewardAdsAdapterListener extends IAdsAdapterListener
{
  void onStart();
  void onReward();
}

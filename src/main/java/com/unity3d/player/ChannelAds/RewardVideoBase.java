/*
 * Abstract holder for one rewarded-video ad: the constructor stores the activity and listener and
 * reads the placement id from resources, and subclasses implement create, load, readiness and
 * show.
 */
package com.unity3d.player.ChannelAds;

import android.app.Activity;

public abstract class RewardVideoBase
{
  protected Activity activity;
  protected String rewardId;
  protected IRewardAdsAdapterListener adListener;

  public RewardVideoBase(Activity act,IRewardAdsAdapterListener listener)
  {
    activity = act;
    adListener = listener;
    rewardId = act.getString(R.string.reward_video_id);
  }

  public abstract void loadAd();

  public abstract boolean isLoaded();

  public abstract void show();

  public abstract void create();
}

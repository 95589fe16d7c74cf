package com.unity3d.player.ChannelAds;

import android.app.Activity;

/**
 * Base for channel interstitials. The image and video unit ids are read from their string
 * resources once, at construction.
 */
public abstract class InterstitialBase
{
  protected Activity activity;
  protected IAdsAdapterListener adListener;
  protected String interstitialImgId;
  protected String interstitialVideoId;
  protected boolean isLoaded;

  public InterstitialBase(Activity act, IAdsAdapterListener listener)
  {
    activity = act;
    adListener = listener;
    interstitialImgId = act.getString(R.string.interstitial_img_id);
    interstitialVideoId = act.getString(R.string.interstitial_video_id);
  }

  public abstract void create(boolean bVideo);

  public abstract void loadAd();

  public abstract void show();
}

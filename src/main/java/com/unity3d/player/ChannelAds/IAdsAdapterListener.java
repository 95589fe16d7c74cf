package com.unity3d.player.ChannelAds;

/**
 * Handed in by the game. The ad classes report load, failure, click and close through it.
 */
public interface IAdsAdapterListener
{
  public abstract void onLoad();
  public abstract void onLoadFailed();
  public abstract void onClicked();
  public abstract void onClosed();
}

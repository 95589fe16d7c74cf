package com.unity3d.player.ChannelAds;

/**
 * Handed in by the game. The ad classes report load, failure, click and close through it.
 */
public interface IAdsAdapterListener
{
  void onLoad();
  void onLoadFailed();
  void onClicked();
  void onClosed();
}

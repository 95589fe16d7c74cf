package com.unity3d.player.ChannelAds;

import android.content.Context;

/**
 * The channel and ad classes pass each id they read from resources through aesDecrypt. This build
 * keeps no decoder: the value is handed on as stored, and an empty value stays empty.
 */
public class PluginUtils
{
  public static String aesDecrypt(Context context, String value)
  {
    return value;
  }
}

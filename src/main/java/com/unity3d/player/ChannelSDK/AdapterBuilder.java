/*
 * Picks one channel adapter by the static Channel name and builds it by reflection on the first
 * GetAdapter call, then hands back that cached instance on every later call. Channel must be set
 * before the first call. An empty name, or one not in the switch, leaves the cache null, so
 * GetAdapter returns null.
 */
package com.unity3d.player.ChannelSDK;

import android.util.Log;

public class AdapterBuilder
{
  private static ChannelAdapterBase channelAdapter = null;
  public static String Channel;

  public static ChannelAdapterBase GetAdapter()
  {
    // A null Channel throws here. The check runs only while the cache is null, so a failed build
    // is tried again on the next call.
    if (channelAdapter == null && !Channel.isEmpty())
    {
      switch (Channel)
      {
        case "Xiaomi":
          channelAdapter = getInstance("com.gartetra.channel.xiaomi.XiaomiAdapter");
          break;
        case "C360":
          channelAdapter = getInstance("com.gartetra.channel.c360.C360Adapter");
          break;
        case "OPPO":
          channelAdapter = getInstance("com.gartetra.channel.oppo.OppoAdapter");
          break;
        case "VIVO":
          channelAdapter = getInstance("com.gartetra.channel.vivo.VivoAdapter");
          break;
        case "Meizu":
          channelAdapter = getInstance("com.gartetra.channel.meizu.MeizuAdapter");
          break;
        case "Huawei":
          channelAdapter = getInstance("com.gartetra.channel.huawei.HuaweiAdapter");
          break;
          case "UC":
          channelAdapter = getInstance("com.gartetra.channel.uc.UcAdapter");
          break;
        case "C4399":
          channelAdapter = getInstance("com.gartetra.channel.c4399.C4399Adapter");
          break;
      }
    }
    return channelAdapter;
  }

  /**
   * Loads the named class and calls its no-argument constructor. Any Exception, such as a missing
   * class, a missing public constructor or a class that is not a ChannelAdapterBase, is logged
   * with the class name and gives null.
   */
  private static ChannelAdapterBase getInstance(String classname)
  {
    try
    {
      Class<?> cl = Class.forName(classname);
      return (ChannelAdapterBase)cl.newInstance();
    }
    catch (Exception e)
    {
      Log.e("Unity","AdapterClassName:" + classname);
      e.printStackTrace();
    }
    return null;
  }
}

/*
 * At process start, sets the channel name from resources before any GetAdapter call, then forwards
 * application create and terminate to the adapter.
 */
package com.unity3d.player.ChannelSDK;

import android.app.Application;

public class AdapterForUnityApplication extends Application
{
  public void onCreate()
  {
    super.onCreate();
    AdapterBuilder.Channel = getString(R.string.channel);
    AdapterBuilder.GetAdapter().createApplication(this);
  }
  
  public void onTerminate()
  {
    super.onTerminate();
    AdapterBuilder.GetAdapter().terminateApplication(this);
  }
}

/*
 * Contract that a channel adapter fills in. Subclasses must implement init, login and pay. The
 * application and activity lifecycle hooks default to doing nothing, so an adapter overrides only
 * the ones it needs.
 */
package com.unity3d.player.ChannelSDK;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public abstract class ChannelAdapterBase
{
  public abstract void init(IChannelActionCallback callback);

  public void createApplication(Application app)
  {

  }

  public void terminateApplication(Application app)
  {

  }

  public abstract void login();

  public abstract void pay(String orderId, String goodsName, String goodsDes, String goodsId, int amount);

  public void createMainActivity(Activity act)
  {

  }

  public void resumeActivity()
  {

  }

  public void pauseActivity()
  {

  }

  public void activityResult(int requestCode, int resultCode, Intent data)
  {

  }

  public void startActivity()
  {

  }

  public void stopActivity()
  {

  }

  public void reStartActivity()
  {

  }

  public void newIntentActivity(Intent intent)
  {
  }

  public void destroyActivity()
  {

  }

  public void createRole()
  {

  }

  public void roleLogin()
  {

  }

  public void askQuit()
  {

  }

  /**
   * Open-ended hook for named requests; by default it answers with an empty string rather than
   * null.
   */
  public String otherCall(String callName)
  {
    return "";
  }
}

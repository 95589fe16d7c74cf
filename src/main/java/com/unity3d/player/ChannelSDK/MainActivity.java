/*
 * Unity player activity that forwards each lifecycle callback to the channel adapter from
 * AdapterBuilder, calling the superclass first each time. It relies on the application class
 * having already set the channel name. Every call goes through GetAdapter, so once the adapter is
 * built, all hooks reach the same cached instance. getChannel and getChannelAdapter expose the
 * name and the adapter.
 */
package com.unity3d.player.ChannelSDK;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This is the only hook that receives the activity itself. The later hooks get no Activity
        // argument, so an adapter that needs the activity must keep this reference.
        AdapterBuilder.GetAdapter().createMainActivity(this);

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        AdapterBuilder.GetAdapter().startActivity();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        AdapterBuilder.GetAdapter().stopActivity();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        AdapterBuilder.GetAdapter().reStartActivity();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        AdapterBuilder.GetAdapter().newIntentActivity(intent);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        AdapterBuilder.GetAdapter().pauseActivity();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AdapterBuilder.GetAdapter().resumeActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        AdapterBuilder.GetAdapter().activityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        AdapterBuilder.GetAdapter().destroyActivity();
    }

    /**
     * Returns the name read from resources at application start, not a value taken from the
     * adapter.
     */
    public String getChannel()
    {
        return AdapterBuilder.Channel;
    }

    public ChannelAdapterBase getChannelAdapter()
    {
        return AdapterBuilder.GetAdapter();
    }
}

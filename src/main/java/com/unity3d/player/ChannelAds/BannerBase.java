package com.unity3d.player.ChannelAds;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base for channel banners. The ad unit id is read from the banner_id string resource once, at
 * construction, when the banner view is also added to the activity's window, hidden. The view
 * changes on the UI thread, as the game may call from its own.
 */
public abstract class BannerBase
{
  protected Activity mUnityPlayerActivity;
  protected IAdsAdapterListener mUnityListener;
  protected String bannerId;
  protected View bannerView;

  public BannerBase(Activity act, IAdsAdapterListener listener)
  {
    mUnityPlayerActivity = act;
    mUnityListener = listener;
    bannerId = act.getString(R.string.banner_id);
    bannerView = createBannerView();
    bannerView.setVisibility(View.GONE);
    act.addContentView(bannerView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }

  protected abstract View createBannerView();

  public abstract void loadAd();

  public void show()
  {
    mUnityPlayerActivity.runOnUiThread(() -> bannerView.setVisibility(View.VISIBLE));
  }

  public void hide()
  {
    mUnityPlayerActivity.runOnUiThread(() -> bannerView.setVisibility(View.GONE));
  }

  public void destroy()
  {
    mUnityPlayerActivity.runOnUiThread(() -> {
      ViewGroup parent = (ViewGroup) bannerView.getParent();
      if (parent != null)
      {
        parent.removeView(bannerView);
      }
    });
  }
}

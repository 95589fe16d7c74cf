/*
 * Adapts an NGA SDK banner to the Unity channel-ads base class and forwards SDK events to the
 * Unity listener. createBannerView builds the layout that loadAd hands to the SDK as the ad
 * container. The listener keeps the controller from ready until close. show, hide and destroy
 * reach the ad only through that controller, so they do nothing before it is ready or after it
 * closes.
 */
package com.gartetra.ads.uc;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

import com.unity3d.player.ChannelAds.BannerBase;
import com.unity3d.player.ChannelAds.IAdsAdapterListener;
import com.unity3d.player.ChannelAds.PluginUtils;

public class Banner extends BannerBase {
	/**
	 * Set only by createBannerView, so that method must run before loadAd passes this layout to
	 * the SDK.
	 */
	private RelativeLayout mBannerView;
	private NGABannerController mController;
	private NGABannerProperties mProperties;

	public Banner(Activity activity, IAdsAdapterListener listener) {
		super(activity, listener);

		// 解密
		bannerId = PluginUtils.aesDecrypt(activity, bannerId);
	}

	@Override
	protected View createBannerView() {
		mBannerView = new RelativeLayout(mUnityPlayerActivity);
		return mBannerView;
	}

	NGABannerListener mAdListener = new NGABannerListener() {
		@Override
		public void onErrorAd(int errorCode, String message) {
			Log.e("AdsUnity", "onErrorAd errorCode:" + errorCode + ", message:" + message);
			mUnityListener.onLoadFailed();
		}

		@Override
		public void onClickAd() {
			mUnityListener.onClicked();
		}

		@Override
		public void onCloseAd() {
			// Clearing it turns later show and hide calls into no-ops until the next ready
			// callback.
			mController = null;
			mUnityListener.onClosed();
		}

		@Override
		public void onReadyAd(final NGAdController adController) {
			mController = (NGABannerController) adController;
			mUnityListener.onLoad();
		}

		@Override
		public void onShowAd() {

		}

		@Override
		public void onRequestAd() {

		}
	};

	@Override
	public void loadAd() {
		// An empty id means no banner unit is configured: nothing is requested and no listener
		// callback fires.
		if (bannerId.isEmpty()) return;

		mUnityPlayerActivity.runOnUiThread(() -> {
			mProperties = new NGABannerProperties(mUnityPlayerActivity, SplashActivity.adsId, bannerId, mBannerView);
			mProperties.setListener(mAdListener);

			NGASDK sdk = NGASDKFactory.getNGASDK();
			sdk.loadAd(mProperties);
		});
	}

	@Override
	public void destroy() {
		if (mController != null) {
			mController.closeAd();
			mController = null;
		}
		super.destroy();
	}

	@Override
	public void show() {
		mUnityPlayerActivity.runOnUiThread(() -> {
			if (mController == null) return;
			mController.showAd();
		});
		// Runs at once on the calling thread, before the queued showAd task.
		super.show();
	}

	@Override
	public void hide() {
		super.hide();
		mUnityPlayerActivity.runOnUiThread(() -> {
			if (mController == null) return;
			mController.closeAd();
		});
	}
}

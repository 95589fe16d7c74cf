/*
 * Wraps an NGA SDK rewarded video for the Unity channel-ads layer. create builds the request for
 * the decrypted reward unit, and loadAd sends it. The listener keeps the controller from ready
 * until close and turns the SDK's show, completion, click and close events into the Unity
 * listener's start, reward, click and close events. Readiness is read live from that controller
 * rather than from a stored flag.
 */
package com.gartetra.ads.uc;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.unity3d.player.ChannelAds.IRewardAdsAdapterListener;
import com.unity3d.player.ChannelAds.PluginUtils;
import com.unity3d.player.ChannelAds.RewardVideoBase;

public class RewardVideo extends RewardVideoBase {
	private NGAVideoProperties properties;
	private NGAVideoController mController;

	public RewardVideo(Activity activity, IRewardAdsAdapterListener listener) {
		super(activity, listener);

		// 解密
		rewardId = PluginUtils.aesDecrypt(activity, rewardId);
	}

	@Override
	public void create() {
		// With no unit id, properties stays null, so loadAd does nothing.
		if (rewardId.isEmpty()) return;
		properties = new NGAVideoProperties(activity, SplashActivity.adsId, rewardId);
		properties.setListener(mAdListener);
	}

	NGAVideoListener mAdListener = new NGAVideoListener() {
		@Override
		public void onRequestAd() {

		}

		@Override
		public <T extends NGAdController> void onReadyAd(T controller) {
			mController = (NGAVideoController) controller;
			adListener.onLoad();
		}

		@Override
		public void onShowAd() {
			adListener.onStart();
		}

		@Override
		public void onClickAd() {
			adListener.onClicked();
		}

		@Override
		public void onCompletedAd() {
			adListener.onReward();
		}

		@Override
		public void onCloseAd() {
			mController = null;
			adListener.onClosed();
		}

		@Override
		public void onErrorAd(int errorCode, String message) {
			Log.e("AdsUnity", "onErrorAd code=" + errorCode);
			adListener.onLoadFailed();
		}
	};

	@Override
	public void loadAd() {
		if (properties == null) return;
		NGASDK sdk = NGASDKFactory.getNGASDK();
		sdk.loadAd(properties);
	}

	@Override
	public boolean isLoaded() {
		// True only after onReadyAd and while the SDK still reports a cached ad; false again once
		// onCloseAd clears the controller.
		return mController != null && mController.hasCacheAd();
	}

	@Override
	public void show() {
		if (mController == null) return;
		mController.showAd();
	}
}

/*
 * Wraps NGA SDK interstitial ads for the Unity channel-ads layer, with an image unit and a video
 * unit whose ids the constructor decrypts. create picks one unit and builds the request
 * properties, and loadAd sends them. The listener sets isLoaded and the controller on ready,
 * clears both on close and reports each event to adListener. show plays the ad on the UI thread
 * only once a controller exists.
 */
package com.gartetra.ads.uc;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import com.unity3d.player.ChannelAds.IAdsAdapterListener;
import com.unity3d.player.ChannelAds.InterstitialBase;
import com.unity3d.player.ChannelAds.PluginUtils;

public class Interstitial extends InterstitialBase {
	private NGAInsertProperties mProperties;
	private NGAInsertController mController;

	public Interstitial(Activity activity, IAdsAdapterListener listener) {
		super(activity, listener);

		// 解密
		interstitialImgId = PluginUtils.aesDecrypt(activity, interstitialImgId);
		interstitialVideoId = PluginUtils.aesDecrypt(activity, interstitialVideoId);
	}

	NGAInsertListener mAdListener = new NGAInsertListener() {
		@Override
		public void onErrorAd(int errorCode, String message) {
			Log.e("AdsUnity", "onErrorAd errorCode:" + errorCode + ", message:" + message);
			isLoaded = false;
			adListener.onLoadFailed();
		}

		@Override
		public void onClickAd() {
			adListener.onClicked();
		}

		@Override
		public void onCloseAd() {
			isLoaded = false;
			mController = null;
			adListener.onClosed();
		}

		@Override
		public <T extends NGAdController> void onReadyAd(T adController) {
			mController = (NGAInsertController)adController;
			isLoaded = true;
			adListener.onLoad();
		}

		@Override
		public void onRequestAd() {

		}

		@Override
		public void onShowAd() {

		}
	};

	@Override
	public void create(boolean bVideo) {
		String unitId = bVideo ? interstitialVideoId : interstitialImgId;
		// An empty id leaves mProperties as it was, so loadAd reuses the unit from an earlier
		// create, or does nothing if none was made.
		if (unitId.isEmpty()) return;

		mProperties = new NGAInsertProperties(activity, SplashActivity.adsId, unitId, null);
		mProperties.setListener(mAdListener);
	}

	@Override
	public void loadAd() {
		// Without a prior create that found a unit id, there is nothing to request.
		if (mProperties == null) return;

		NGASDK sdk = NGASDKFactory.getNGASDK();
		sdk.loadAd(mProperties);
	}

	@Override
	public void show() {
		activity.runOnUiThread(()-> {
			if (mController == null) return;
			mController.showAd();
		});
	}
}

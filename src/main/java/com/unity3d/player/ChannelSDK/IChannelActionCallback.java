/*
 * Results an adapter reports back: login, payment state, exit and ID registration.
 */
package com.unity3d.player.ChannelSDK;

public interface IChannelActionCallback
{
	void onLogin(boolean isSuccess);
	void onPayComplete(int payState);
	void onExit();
	void onRegisterIdCardInfo(int registerIdCardState);
}

package com.unity3d.player.ChannelSDK;

/**
 * Passed to ChannelAdapterBase.init. The adapter reports login, payment, exit and ID registration
 * outcomes through these methods.
 */
public interface IChannelActionCallback
{
	public abstract void onLogin(boolean isSuccess);
	public abstract void onPayComplete(int payState);
	public abstract void onExit();
	public abstract void onRegisterIdCardInfo(int registerIdCardState);
}

/*
 * Payment outcomes in the order Failed, Success, Cancel, with ordinals 0, 1 and 2.
 */
package com.unity3d.player.ChannelSDK;

public enum PayState
{
	Failed,
	Success,
	Cancel
}

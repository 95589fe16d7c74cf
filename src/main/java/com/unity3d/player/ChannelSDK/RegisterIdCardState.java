/*
 * Identity registration outcomes, with ordinals from CannotPlay 0 through Adult 3.
 */
package com.unity3d.player.ChannelSDK;

public enum RegisterIdCardState
{
	CannotPlay,
	FailedCanPlay,
	Children,
	Adult
}

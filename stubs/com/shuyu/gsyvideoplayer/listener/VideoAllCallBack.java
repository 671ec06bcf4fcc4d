// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): the player's event listener; the app only
// clears it, so it declares no events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}

/*
 * Casts an Object-held handler to the media player's video handler or snapshot callback and
 * forwards the arguments unchanged.
 */
package im.zego.zegoexpress.utils;

import android.graphics.Bitmap;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.nio.ByteBuffer;

/**
 * Makes the typed call on a handler that is held as Object.
 */
public final class ZegoCallbackHelpers {

    /**
     * A handler of another type throws ClassCastException here; no null check is made.
     */
    public static void callMediaVideoFrameMethod(Object handler, ZegoMediaPlayer mediaPlayer, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param) {
        ((IZegoMediaPlayerVideoHandler) handler).onVideoFrame(mediaPlayer, data, dataLength, param);
    }

    /**
     * The caller must pass a non-null snapshot callback; errorCode and image go through unchanged.
     */
    public static void callMediaPlayerSnapshotMethod(Object handler, int errorCode, Bitmap image) {
        ((IZegoMediaPlayerTakeSnapshotCallback) handler).onPlayerTakeSnapshotResult(errorCode, image);
    }
}

/*
 * Receives native media-player events keyed by an integer player index and routes each one to the
 * handlers registered for that player. Every entry point scans the shared map
 * ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler for entries whose kMediaPlayerIdx
 * matches, and first converts raw integers to enum or parameter objects. Video and audio frames
 * reach their handlers synchronously on the calling thread, while load, seek, state, network,
 * progress, SEI and snapshot results are posted to a UI Handler. A player whose entry or handler
 * is absent when the native side reports simply gets nothing.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Holds only static entry points and no state of its own; all lookups go through the map owned by
 * ZegoMediaPlayerInternalImpl.
 */
class ZegoMediaPlayerJniCallback {
    // MARK: - MediaPlayerVideoHandler

    public static void onMediaPlayerVideoHandlerCallback(final int mediaPlayerIdx, final ByteBuffer[] data, final int[] dataLength, final int[] strides, final int videoFormat, final int width, final int height) {
        // A fresh parameter object is built per frame, so handlers may keep it without it being
        // overwritten by the next frame.
        ZegoVideoFrameParam param = new ZegoVideoFrameParam();

        param.width = width;
        param.height = height;
        // The native format code is used as an enum ordinal: 0 selects the first
        // ZegoVideoFrameFormat constant, and a code outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        param.format = ZegoVideoFrameFormat.values()[videoFormat];
        // Copies one stride per plane into the existing strides array; the native strides array
        // must not be longer than that array.
        for (int i = 0; i < strides.length; i++) {
            param.strides[i] = strides[i];
        }

        // A linear scan over all registered players; cost grows with the number of players, and it
        // runs once per video frame.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final Object videoHandler = entry.getValue().videoHandler;
                if (videoHandler == null) {
                    // Returning here ends the whole callback, so no later entry in the map is
                    // examined.
                    return;
                }

                // Called directly on the native thread rather than posted, so the handler must
                // finish quickly and use the buffers before returning.
                ZegoCallbackHelpers.callMediaVideoFrameMethod(videoHandler, entry.getKey(), data, dataLength, param);
            }
        }
    }

    // MARK: - MediaPlayerAudioHandler

    public static void onMediaPlayerAudioHandlerCallback(final int mediaPlayerIdx, final ByteBuffer data, final int dataLength, final int channelCount, final int sampleRate) {
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        // channelCount is treated as an enum ordinal, not as a count converted by value, so its
        // numbering must match ZegoAudioChannel's declaration order.
        param.channel = ZegoAudioChannel.values()[channelCount];
        // The sample rate, unlike the channel, is mapped by value through a lookup method rather
        // than by ordinal.
        param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerAudioHandler audioHandler = entry.getValue().audioHandler;
                if (audioHandler == null) {
                    return;
                }

                // Delivered synchronously on the calling thread, like video frames, with the
                // player object taken from the map key.
                audioHandler.onAudioFrame(entry.getKey(), data, dataLength, param);
            }
        }
    }

    // MARK: - LoadResourceCallback

    public static void onLoadResourceCallback(final int mediaPlayerIdx, final int errorcode) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerLoadResourceCallback iZegoMediaPlayerLoadResourceCallback = entry.getValue().loadResourceCallback;
                if (iZegoMediaPlayerLoadResourceCallback == null) {
                    return;
                }
                // Posted so the user callback runs on the UI thread; errorcode is captured as a
                // final value for the Runnable.
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoMediaPlayerLoadResourceCallback.onLoadResourceCallback(errorcode);
                    }
                });
            }
        }

    }

    // MARK: - SeekToTimeCallback

    public static void onSeekToTimeCallback(final int seq, final int mediaPlayerIdx, final int errorcode) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                // Seek callbacks are stored per request under their sequence number, so concurrent
                // seeks on one player each reach their own callback.
                final IZegoMediaPlayerSeekToCallback seekToTimeCallback = item.getValue().seekToTimeCallbackHashMap.get(seq);

                if (seekToTimeCallback == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        seekToTimeCallback.onSeekToTimeCallback(errorcode);
                        // The entry is removed only after the callback runs on the UI thread, so
                        // it stays in the map until the posted Runnable executes.
                        item.getValue().seekToTimeCallbackHashMap.remove(seq);
                    }
                });
            }
        }

    }

    // MARK: - MediaPlayerStateUpdateCallback

    public static void onMediaPlayerStateUpdateCallback(final int state, final int errorCode, final int mediaPlayerIdx) {
        // Converted once before the scan; an out-of-range state throws here before any handler is
        // looked up.
        final ZegoMediaPlayerState zegoMediaPlayerState = ZegoMediaPlayerState.values()[state];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if (iZegoMediaPlayerEventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The player object is read from the map entry when the Runnable runs on
                        // the UI thread.
                        iZegoMediaPlayerEventHandler.onMediaPlayerStateUpdate(item.getKey(), zegoMediaPlayerState, errorCode);
                    }
                });
            }
        }
    }

    // MARK: - MediaPlayerNetWorkEventCallback

    public static void onMediaPlayerNetWorkEventCallback(final int eventCode, final int mediaPlayerIdx) {
        // eventCode is an ordinal of ZegoMediaPlayerNetworkEvent, converted before the scan just
        // like the state code.
        final ZegoMediaPlayerNetworkEvent zegoMediaPlayerNetworkEvent = ZegoMediaPlayerNetworkEvent.values()[eventCode];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if (iZegoMediaPlayerEventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoMediaPlayerEventHandler.onMediaPlayerNetworkEvent(item.getKey(), zegoMediaPlayerNetworkEvent);
                    }
                });
            }
        }
    }

    // MARK: - MediaPlayerPlayingProgressCallback

    public static void onMediaPlayerPlayingProgressCallback(final int mediaPlayerIdx, final long millisecond) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if (iZegoMediaPlayerEventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // millisecond is passed through unchanged as the playback position
                        // reported by the native side.
                        iZegoMediaPlayerEventHandler.onMediaPlayerPlayingProgress(item.getKey(), millisecond);
                    }
                });
            }
        }
    }

    // MARK: - MediaPlayerRecvSEICallback

    public static void onMediaPlayerRecvSEICallback(final int mediaPlayerIdx,final byte[] data){
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final IZegoMediaPlayerEventHandler iZegoMediaPlayerEventHandler = item.getValue().eventHandler;
                if (iZegoMediaPlayerEventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The byte array is handed to the handler as received, with no copy made
                        // in this method.
                        iZegoMediaPlayerEventHandler.onMediaPlayerRecvSEI(item.getKey(), data);
                    }
                });
            }
        }
    }

    // MARK: - TakeSnapshot

    public static void onTakeSnapshotResult(final int mediaPlayerIdx, final int errorCode, final Bitmap image) {
        // Snapshots use the engine's UI Handler rather than the media player's, and with no such
        // Handler the result is dropped before any lookup.
        final Handler uiHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (uiHandler == null) {
            return;
        }

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == mediaPlayerIdx) {
                final Object takeSnapshotHandler = entry.getValue().mediaPlayerTakeSnapshotCallback;
                if (takeSnapshotHandler == null) {
                    return;
                }

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The snapshot handler is kept as a plain Object and invoked through a
                        // helper, which receives only the error code and bitmap, not the player.
                        ZegoCallbackHelpers.callMediaPlayerSnapshotMethod(takeSnapshotHandler, errorCode, image);
                    }
                });
            }
        }
    }
}

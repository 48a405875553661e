/*
 * Implements the media player by turning each call into a native call that identifies the player
 * by an integer index. A static concurrent map ties each player built by createMediaPlayer to an
 * IdxAndHandler record. That record holds the index and the handlers and callbacks the caller has
 * registered. Every instance method first looks up its own record. If the player is not in the
 * map, the method does nothing or returns a fixed fallback, and the destroy methods put a player
 * in that state by removing its entry. Native result codes are logged through printDebugInfo, at
 * INFO when zero and at ERROR otherwise.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.ZegoInnerModule;
import im.zego.zegoexpress.utils.ZegoDebugLevel;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances declare no fields of their own; the object itself is the key into the shared map, so
 * all per-player state lives in the matching IdxAndHandler.
 */
public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /**
     * Shared across all players and threads. Entries are added in createMediaPlayer and removed by
     * the two destroy methods, and instance methods treat a player with no entry here as inert.
     */
    public static ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler> mediaplayerToIdxAndEventhandler = new ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler>();
    /**
     * Handler bound to the main looper, so anything posted to it runs on the Android UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-player record: the native index plus whatever handlers and callbacks are currently
     * registered. The video handler and snapshot callback are held as plain Object.
     */
    static class IdxAndHandler {
        /**
         * Native index from createMediaPlayerJni; every native call made for this player passes
         * it.
         */
        int kMediaPlayerIdx = 0;
        IZegoMediaPlayerEventHandler eventHandler;
        IZegoMediaPlayerAudioHandler audioHandler;
        Object videoHandler;
        IZegoMediaPlayerLoadResourceCallback loadResourceCallback;
        Object mediaPlayerTakeSnapshotCallback;
        /**
         * Seek callbacks keyed by the int that seekToJni returned. It is created in
         * createMediaPlayer and set to null during destroy, so it is non-null for any record still
         * reachable through the map.
         */
        ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback> seekToTimeCallbackHashMap;

        IdxAndHandler(int index) {
            kMediaPlayerIdx = index;
        }

    }

    /**
     * Replaces the stored event handler, and null clears it; no native call is made.
     */
    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            handle.eventHandler = eventHandler;
        }
    }

    /**
     * Stores the handler, then enables native video data delivery when it is non-null and disables
     * it when null. format.value() is read in both branches, so format must be non-null even when
     * clearing the handler.
     */
    @Override
    public void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat format) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            handle.videoHandler = videoHandler;
            if (null == videoHandler) {
                ZegoMediaPlayerJniAPI.enableVideoDataJni(format.value(), false, handle.kMediaPlayerIdx);
            } else {
                ZegoMediaPlayerJniAPI.enableVideoDataJni(format.value(), true, handle.kMediaPlayerIdx);
            }
        }
    }

    /**
     * Same pattern as setVideoHandler without a format: a null handler disables native audio data
     * and a non-null one enables it.
     */
    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            handle.audioHandler = audioHandler;
            if (null == audioHandler) {
                ZegoMediaPlayerJniAPI.enableAudioDataJni(false, handle.kMediaPlayerIdx);
            } else {
                ZegoMediaPlayerJniAPI.enableAudioDataJni(true, handle.kMediaPlayerIdx);
            }
        }
    }

    /**
     * The native load is issued before the callback is stored, and each call overwrites the
     * previous callback, so a player keeps one load callback at a time.
     */
    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.loadResourceJni(handle.kMediaPlayerIdx, path);
            handle.loadResourceCallback = callback;
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer loadResource", result);
        }
    }

    /**
     * Returns 0 when the player is not in the map; a registered player can also have index 0,
     * since createMediaPlayer accepts any non-negative index.
     */
    @Override
    public int getIndex() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {

            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer getIndex", 0);
            return handle.kMediaPlayerIdx;
        } else {
            return 0;
        }
    }

    /**
     * The native status is only logged, at INFO for 0 and ERROR otherwise, and is not returned to
     * the caller; stop, pause and resume follow the same pattern.
     */
    @Override
    public void start() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.startJni(handle.kMediaPlayerIdx);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer start", result);
        }
    }

    @Override
    public void stop() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.stopJni(handle.kMediaPlayerIdx);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer stop", result);
        }
    }

    @Override
    public void pause() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.pauseJni(handle.kMediaPlayerIdx);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer pause", result);
        }
    }

    @Override
    public void resume() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.resumeJni(handle.kMediaPlayerIdx);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer resume", result);
        }
    }

    /**
     * Unlike the other control calls, the native return value here is used as a map key rather
     * than logged as a status.
     */
    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            // ConcurrentHashMap rejects a null value, so a null callback is not stored. If the
            // same key comes back again, it replaces the earlier callback.
            int result = ZegoMediaPlayerJniAPI.seekToJni(handle.kMediaPlayerIdx, millisecond);
            // the callback is keyed by the value returned from the native seek call
            if (callback != null) {
                handle.seekToTimeCallbackHashMap.put(result, callback);
            }
            // The log entry always records 0 at INFO, whatever seekToJni returned.
            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer seekTo", 0);
        }
    }

    /**
     * Repeat, aux and local mute each forward the flag unchanged and log the native status.
     */
    @Override
    public void enableRepeat(boolean enable) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.enableRepeatJni(handle.kMediaPlayerIdx, enable);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer enableRepeat", result);
        }
    }

    @Override
    public void enableAux(boolean enable) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.enableAuxJni(handle.kMediaPlayerIdx, enable);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer enableAux", result);
        }
    }

    @Override
    public void muteLocal(boolean mute) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.muteLocalJni(handle.kMediaPlayerIdx, mute);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer muteLocal", result);
        }
    }

    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            // A null canvas is sent as a null view with view mode 0 and background 0. Otherwise
            // the view, the mode's numeric value and the background colour go through as given.
            int result = 0;
            if (canvas != null) {
                result = ZegoMediaPlayerJniAPI.setPlayerCanvasJni(handle.kMediaPlayerIdx, canvas.view, canvas.viewMode.value(), canvas.backgroundColor);
            } else {
                result = ZegoMediaPlayerJniAPI.setPlayerCanvasJni(handle.kMediaPlayerIdx, null, 0, 0);
            }
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer setPlayerCanvas", result);
        }
    }

    /**
     * No range check is done here; the volume reaches native exactly as passed, as in
     * setPlayVolume and setPublishVolume.
     */
    @Override
    public void setVolume(int volume) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.setVolumeJni(handle.kMediaPlayerIdx, volume);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer setVolume", result);
        }
    }

    /**
     * The interval is forwarded unchanged; any validation happens on the native side or not at
     * all.
     */
    @Override
    public void setProgressInterval(long millisecond) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.setProgressIntervalJni(handle.kMediaPlayerIdx, millisecond);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer setProgressInterval", result);
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.setPlayVolumeJni(handle.kMediaPlayerIdx, volume);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer setPlayVolume", result);
        }
    }

    @Override
    public void setPublishVolume(int volume) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.setPublishVolumeJni(handle.kMediaPlayerIdx, volume);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer setPublishVolume", result);
        }
    }

    /**
     * The log line is written before the native read and always records 0. An unregistered player
     * yields 0, the same value a registered player could report.
     */
    @Override
    public int getPlayVolume() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {

            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer getPlayVolume", 0);
            return ZegoMediaPlayerJniAPI.getPlayVolumeJni(handle.kMediaPlayerIdx);
        } else {
            return 0;
        }
    }

    @Override
    public int getPublishVolume() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {

            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer getPublishVolume", 0);
            return ZegoMediaPlayerJniAPI.getPublishVolumeJni(handle.kMediaPlayerIdx);
        } else {
            return 0;
        }
    }

    /**
     * Unregistered players get -1 here, not the 0 that the volume getters fall back to;
     * getCurrentProgress and getAudioTrackCount use -1 as well.
     */
    @Override
    public long getTotalDuration() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {

            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer getTotalDuration", 0);
            return ZegoMediaPlayerJniAPI.getTotalDurationJni(handle.kMediaPlayerIdx);
        } else {
            return -1;
        }
    }

    @Override
    public long getCurrentProgress() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {

            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer getCurrentProgress", 0);
            return ZegoMediaPlayerJniAPI.getCurrentProgressJni(handle.kMediaPlayerIdx);
        } else {
            return -1;
        }
    }

    @Override
    public int getAudioTrackCount() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {

            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer getAudioTrackCount", 0);
            return ZegoMediaPlayerJniAPI.getAudioTrackCount(handle.kMediaPlayerIdx);
        } else {
            return -1;
        }
    }

    @Override
    public void setAudioTrackIndex(int index) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            // The native signature takes the track index first and the player index last.
            int result = ZegoMediaPlayerJniAPI.setAudioTrackIndex(index, handle.kMediaPlayerIdx);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer setAudioTrackIndex", result);
        }
    }

    /**
     * Only param.pitch is sent to native. Both audioChannel and param are dereferenced, so neither
     * may be null.
     */
    @Override
    public void setVoiceChangerParam(ZegoMediaPlayerAudioChannel audioChannel, ZegoVoiceChangerParam param) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.setVoiceChangerParam(audioChannel.value(), param.pitch, handle.kMediaPlayerIdx);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer setVoiceChangerParam", result);
        }
    }

    /**
     * A negative native index means no player was created. That case is logged with
     * MediaPlayerExceedMaxCount and null is returned, so callers must check for null.
     */
    public static ZegoMediaPlayer createMediaPlayer() {
        int mediaPlayerIndex = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        if (mediaPlayerIndex >= 0) {
            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer createMediaPlayer", 0);
            ZegoMediaPlayerInternalImpl media = new ZegoMediaPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(mediaPlayerIndex);
            // The seek map is built before the record is put into the shared map. Because a
            // ConcurrentHashMap put happens-before a later get of the same key, any thread that
            // finds the entry also sees the non-null seek map.
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback>();
            mediaplayerToIdxAndEventhandler.put(media, idxAndHandler);
            return media;
        } else {
            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer createMediaPlayer", ZegoExpressErrorCode.MediaPlayerExceedMaxCount);
            return null;
        }
    }

    /**
     * Matches the entry by reference equality (==), not equals. It clears every stored handler and
     * callback, empties and drops the seek map, destroys the native player, removes the entry and
     * stops at the first match. A null or unknown player matches no entry, so nothing happens.
     */
    public static void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> iter = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = iter.next();
            if (entry.getKey() == mediaPlayer) {
                entry.getValue().videoHandler = null;
                entry.getValue().audioHandler = null;
                entry.getValue().eventHandler = null;
                entry.getValue().loadResourceCallback = null;
                entry.getValue().mediaPlayerTakeSnapshotCallback = null;
                Iterator iterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
                entry.getValue().seekToTimeCallbackHashMap = null;
                int result = ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);
                ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer destroyMediaPlayer", result);
                // Removing through the entry-set iterator is supported by ConcurrentHashMap and
                // cannot throw ConcurrentModificationException.
                iter.remove();
                break;
            }
        }
    }

    /**
     * Applies the same teardown as destroyMediaPlayer to every entry. Per-player native results
     * are not logged; one INFO line covers the whole call.
     */
    public static void destroyAllMediaPlayer() {
        ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer destroyAllMediaPlayer", 0);
        // ConcurrentHashMap iterators are weakly consistent, so a player created while this loop
        // runs may or may not be reached.
        for (Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> iter = mediaplayerToIdxAndEventhandler.entrySet().iterator(); iter.hasNext();) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = iter.next();
            entry.getValue().videoHandler = null;
            entry.getValue().audioHandler = null;
            entry.getValue().eventHandler = null;
            entry.getValue().loadResourceCallback = null;
            entry.getValue().mediaPlayerTakeSnapshotCallback = null;
            Iterator iterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();

            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
            entry.getValue().seekToTimeCallbackHashMap = null;
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);
            iter.remove();
        }
    }

    /**
     * Maps the native int onto the four known states by comparing it with each constant's value;
     * for example, a return equal to PAUSING.value() yields PAUSING.
     */
    @Override
    public ZegoMediaPlayerState getCurrentState() {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {

            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer getCurrentState", 0);
            int ret = ZegoMediaPlayerJniAPI.getCurrentStateJni(handle.kMediaPlayerIdx);
            if (ret == ZegoMediaPlayerState.NO_PLAY.value())
            return ZegoMediaPlayerState.NO_PLAY;
            if (ret == ZegoMediaPlayerState.PLAYING.value())
            return ZegoMediaPlayerState.PLAYING;
            if (ret == ZegoMediaPlayerState.PAUSING.value())
            return ZegoMediaPlayerState.PAUSING;
            if (ret == ZegoMediaPlayerState.PLAY_ENDED.value())
            return ZegoMediaPlayerState.PLAY_ENDED;
        } else {
            return ZegoMediaPlayerState.NO_PLAY;

        }
        // Reached when the native value matches none of the four states, so unknown values also
        // read as NO_PLAY.
        return ZegoMediaPlayerState.NO_PLAY;
    }

    /**
     * As with loadResource, the callback is stored after the native call and replaces any earlier
     * snapshot callback.
     */
    @Override
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback callback) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.takeSnapshotJni(handle.kMediaPlayerIdx);
            handle.mediaPlayerTakeSnapshotCallback = callback;
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer takeSnapshot", result);
        }
    }

    /**
     * config is forwarded as is, whether enable is true or false.
     */
    @Override
    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config) {
        IdxAndHandler handle = mediaplayerToIdxAndEventhandler.get(this);
        if (handle != null) {
            int result = ZegoMediaPlayerJniAPI.enableAccurateSeek(handle.kMediaPlayerIdx, enable, config);
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.MEDIAPLAYER, "MediaPlayer enableAccurateSeek", result);
        }
    }
}

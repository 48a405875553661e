/*
 * Native results and events reach the app's Java handlers in two shapes. A one-shot result looks
 * up the callback stored under a key (a sequence number, a publish channel or a stream ID),
 * removes it through take, and posts only the error code and payload to it; a result whose key has
 * no entry is dropped. A continuous event goes through postEvent, which reads the event handler
 * only when the runnable runs, so a handler replaced or cleared after posting is the one that
 * gets, or skips, the call. The helpers json, list, audioParam, recordConfig and videoParam turn
 * raw native arguments into the objects and collections the handlers take.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Static entry points called from native code for the engine's results and events. Codes become
 * enums through their getZegoX(int) lookups, JSON text becomes a JSONObject and arrays become the
 * lists the handlers take. Everything is posted to the engine's UI handler, and the app's handler
 * or callback is read when the posted runnable runs; nothing is posted while no engine exists.
 * Audio and video frames are the exception: like the player's, they are handed to the handler on
 * the calling thread.
 */
class ZegoExpressEngineJniCallback {

    /**
     * Lets each event method pass its handler call as a lambda, so the null check and the posting
     * are written once, in postEvent.
     */
    private interface Event {
        void on(IZegoEventHandler handler);
    }

    /**
     * mUIHandler is read once into a local, so the null check and the post use the same value even
     * if another thread clears the field between them; with no UI handler the runnable is dropped,
     * not queued for later.
     */
    private static void post(Runnable runnable) {
        Handler uiHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (uiHandler != null) {
            uiHandler.post(runnable);
        }
    }

    /**
     * The handler is read inside run, on the UI handler's thread, not when native raises the
     * event; if the app removed its handler in between, the event is skipped without error.
     */
    private static void postEvent(final Event event) {
        post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
                if (handler != null) {
                    event.on(handler);
                }
            }
        });
    }

    /**
     * Takes the callback out of its map under the class lock, so each result is delivered once.
     */
    private static <K, T> T take(HashMap<K, T> map, K key) {
        // HashMap is not thread-safe, so this remove relies on the class lock; remove returns null
        // for a key already taken or never stored, and every caller treats null as nothing to
        // deliver.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            return map.remove(key);
        }
    }

    /**
     * Empty or malformed JSON text becomes an empty object.
     */
    private static JSONObject json(String text) {
        try {
            // A null or empty string is checked first because the JSONObject constructor throws on
            // empty input; for example, "" yields {} without reaching the catch.
            return text == null || text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            // Malformed text such as "{" also ends here, so json never returns null and never
            // throws, and the handler still receives the event.
            return new JSONObject();
        }
    }

    private static <T> ArrayList<T> list(T[] array) {
        // Arrays.asList is a fixed-size view over the array, so it is copied into a new ArrayList
        // that handlers can modify; null gives [], and {a, b} gives [a, b].
        return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
    }

    // MARK: - Results

    public static void onRoomSetRoomExtraInfoResult(final int errorCode, final String roomID, final String key, final int seq) {
        // The callback is taken on the native calling thread and only the call is posted, so the
        // entry is removed at once even when no UI handler exists and the post is dropped.
        final IZegoRoomSetRoomExtraInfoCallback callback = take(ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler, seq);
        if (callback != null) {
            post(() -> callback.onRoomSetRoomExtraInfoResult(errorCode));
        }
    }

    public static void onPublisherUpdateCdnUrlResult(final String streamID, final int errorCode, final int seq) {
        final IZegoPublisherUpdateCdnUrlCallback callback = take(ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler, seq);
        if (callback != null) {
            post(() -> callback.onPublisherUpdateCdnUrlResult(errorCode));
        }
    }

    public static void onPublisherSetStreamExtraInfoResult(final int errorCode, final int seq) {
        final IZegoPublisherSetStreamExtraInfoCallback callback = take(ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler, seq);
        if (callback != null) {
            post(() -> callback.onPublisherSetStreamExtraInfoResult(errorCode));
        }
    }

    public static void onIMSendBarrageMessageResult(final String roomID, final String messageID, final int errorCode, final int seq) {
        final IZegoIMSendBarrageMessageCallback callback = take(ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler, seq);
        if (callback != null) {
            // The message ID from native is passed to the callback after the error code; roomID is
            // not passed on.
            post(() -> callback.onIMSendBarrageMessageResult(errorCode, messageID));
        }
    }

    public static void onIMSendBroadcastMessageResult(final String roomID, final long messageID, final int errorCode, final int seq) {
        final IZegoIMSendBroadcastMessageCallback callback = take(ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler, seq);
        if (callback != null) {
            // The broadcast message ID arrives as a long, while the barrage one above is a String;
            // each is passed through unchanged.
            post(() -> callback.onIMSendBroadcastMessageResult(errorCode, messageID));
        }
    }

    public static void onIMSendCustomCommandResult(final String roomID, final int errorCode, final int seq) {
        final IZegoIMSendCustomCommandCallback callback = take(ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler, seq);
        if (callback != null) {
            post(() -> callback.onIMSendCustomCommandResult(errorCode));
        }
    }

    public static void onMixerStartResult(final int errorCode, final int seq, final String extendedData) {
        final IZegoMixerStartCallback callback = take(ZegoExpressEngineInternalImpl.sMixerStartResultHandler, seq);
        if (callback != null) {
            // The extended data is parsed inside the runnable, on the UI thread, so malformed text
            // still delivers the result with an empty object.
            post(() -> callback.onMixerStartResult(errorCode, json(extendedData)));
        }
    }

    public static void onMixerStopResult(final int errorCode, final int seq) {
        final IZegoMixerStopCallback callback = take(ZegoExpressEngineInternalImpl.sMixerStopResultHandler, seq);
        if (callback != null) {
            post(() -> callback.onMixerStopResult(errorCode));
        }
    }

    public static void onPublisherTakeSnapshotResult(final int errorCode, final int channel, final Bitmap image) {
        // The map key here is the publish channel number, not a sequence number, so this map holds
        // at most one waiting callback per channel.
        final IZegoPublisherTakeSnapshotCallback callback = take(ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler, channel);
        if (callback != null) {
            post(() -> callback.onPublisherTakeSnapshotResult(errorCode, image));
        }
    }

    public static void onPlayerTakeSnapshotResult(final int errorCode, final String streamID, final Bitmap image) {
        // Keyed by stream ID, so this map holds at most one waiting callback per stream.
        final IZegoPlayerTakeSnapshotCallback callback = take(ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler, streamID);
        if (callback != null) {
            post(() -> callback.onPlayerTakeSnapshotResult(errorCode, image));
        }
    }

    public static void onTestNetworkConnectivityResult(final int seq, final int errorCode, final int connectCost) {
        final IZegoTestNetworkConnectivityCallback callback = take(ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler, seq);
        if (callback != null) {
            // The callback method is named onTestNetworkConnectivityCallback, not Result like the
            // others; the seq only selects which callback to take.
            post(() -> callback.onTestNetworkConnectivityCallback(errorCode, connectCost));
        }
    }

    public static void onNetworkProbeResult(final int seq, final int errorCode, final int connectCost, final int rtt) {
        final IZegoNetworkProbeResultCallback callback = take(ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler, seq);
        if (callback != null) {
            // connectCost and rtt are forwarded as native gives them, with no conversion.
            post(() -> callback.onNetworkProbeResult(errorCode, connectCost, rtt));
        }
    }

    public static void onUploadLogResult(final int seq, final int errorCode) {
        final IZegoUploadLogResultCallback callback = take(ZegoExpressEngineInternalImpl.sUploadLogResultHandler, seq);
        if (callback != null) {
            post(() -> callback.onUploadLogResult(errorCode));
        }
    }

    /**
     * The engine is already released when this arrives, so it goes through a main-looper Handler
     * of its own. The callback is called once and cleared.
     */
    public static void onDestroyCompletion() {
        // Read and cleared under the same class lock that take uses, so if completion arrives
        // twice only the first sees a callback.
        final IZegoDestroyCompletionCallback callback;
        synchronized (ZegoExpressEngineInternalImpl.class) {
            callback = ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback;
            ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback = null;
        }
        if (callback != null) {
            // post would drop the runnable here once mUIHandler is null, so a new main-looper
            // Handler is made for this single call.
            new Handler(Looper.getMainLooper()).post(() -> callback.onDestroyCompletion());
        }
    }

    // MARK: - Room events

    public static void onRoomStateUpdate(final String roomID, final int state, final int errorCode, final String extendedData) {
        // The state lookup and the JSON parse run inside the lambda, so they happen on the UI
        // thread when the event is delivered, not on the native thread.
        postEvent(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.getZegoRoomState(state), errorCode, json(extendedData)));
    }

    public static void onRoomUserUpdate(final String roomID, final int updateType, final ZegoUser[] userList) {
        // list(userList) is called on delivery, so each delivery builds its own list from the
        // array native passed.
        postEvent(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.getZegoUpdateType(updateType), list(userList)));
    }

    /**
     * Reaches both the deprecated form of the event and the one with extended data.
     */
    @SuppressWarnings("deprecation")
    public static void onRoomStreamUpdate(final String roomID, final int updateType, final ZegoStream[] streamList, final String extendedData) {
        // Both overloads are called on the same handler in this order, so a handler overriding
        // both gets two calls per update.
        postEvent(h -> {
            // list is called separately for each overload, so each gets its own list and changes
            // made in the first call are not seen by the second.
            h.onRoomStreamUpdate(roomID, ZegoUpdateType.getZegoUpdateType(updateType), list(streamList));
            h.onRoomStreamUpdate(roomID, ZegoUpdateType.getZegoUpdateType(updateType), list(streamList), json(extendedData));
        });
    }

    public static void onRoomStreamExtraInfoUpdate(final String roomID, final ZegoStream[] streamList) {
        postEvent(h -> h.onRoomStreamExtraInfoUpdate(roomID, list(streamList)));
    }

    public static void onRoomOnlineUserCountUpdate(final String roomID, final int count) {
        postEvent(h -> h.onRoomOnlineUserCountUpdate(roomID, count));
    }

    public static void onRoomExtraInfoUpdate(final String roomID, final ZegoRoomExtraInfo[] extraInfoList) {
        // A null extra info array reaches the handler as an empty list through list.
        postEvent(h -> h.onRoomExtraInfoUpdate(roomID, list(extraInfoList)));
    }

    // MARK: - Publisher events

    public static void onPublisherStateUpdate(final String streamID, final int state, final int errorCode, final String extendedData) {
        // Same shape as the room and player state events: state lookup, error code, then extended
        // data parsed to JSON.
        postEvent(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.getZegoPublisherState(state), errorCode, json(extendedData)));
    }

    public static void onPublisherRenderVideoFirstFrame(final int channel) {
        postEvent(h -> h.onPublisherRenderVideoFirstFrame(ZegoPublishChannel.getZegoPublishChannel(channel)));
    }

    public static void onPublisherCapturedVideoFirstFrame(final int channel) {
        postEvent(h -> h.onPublisherCapturedVideoFirstFrame(ZegoPublishChannel.getZegoPublishChannel(channel)));
    }

    public static void onPublisherCapturedAudioFirstFrame() {
        postEvent(h -> h.onPublisherCapturedAudioFirstFrame());
    }

    public static void onPublisherVideoSizeChanged(final int width, final int height, final int channel) {
        // Native passes the channel last; width and height are forwarded as received, and only the
        // channel is mapped to an enum.
        postEvent(h -> h.onPublisherVideoSizeChanged(width, height, ZegoPublishChannel.getZegoPublishChannel(channel)));
    }

    public static void onPublisherQualityUpdate(final String streamID, final ZegoPublishStreamQuality quality) {
        // The quality object native created is passed to the handler as is; no copy is made here.
        postEvent(h -> h.onPublisherQualityUpdate(streamID, quality));
    }

    public static void onPublisherRelayCDNStateUpdate(final String streamID, final ZegoStreamRelayCDNInfo[] infoList) {
        // A null relay info array becomes an empty list.
        postEvent(h -> h.onPublisherRelayCDNStateUpdate(streamID, list(infoList)));
    }

    // MARK: - Player events

    public static void onPlayerStateUpdate(final String streamID, final int state, final int errorCode, final String extendedData) {
        // The player state is mapped through its own lookup; a code the lookup does not know gives
        // whatever that lookup returns.
        postEvent(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.getZegoPlayerState(state), errorCode, json(extendedData)));
    }

    public static void onPlayerRenderVideoFirstFrame(final String streamID) {
        postEvent(h -> h.onPlayerRenderVideoFirstFrame(streamID));
    }

    public static void onPlayerMediaEvent(final String streamID, final int event) {
        postEvent(h -> h.onPlayerMediaEvent(streamID, ZegoPlayerMediaEvent.getZegoPlayerMediaEvent(event)));
    }

    public static void onPlayerRecvAudioFirstFrame(final String streamID) {
        postEvent(h -> h.onPlayerRecvAudioFirstFrame(streamID));
    }

    public static void onPlayerRecvVideoFirstFrame(final String streamID) {
        postEvent(h -> h.onPlayerRecvVideoFirstFrame(streamID));
    }

    public static void onPlayerVideoSizeChanged(final String streamID, final int width, final int height) {
        postEvent(h -> h.onPlayerVideoSizeChanged(streamID, width, height));
    }

    public static void onPlayerRecvSEI(final String streamID, final byte[] data) {
        // The SEI byte array is handed to the handler as received, not copied.
        postEvent(h -> h.onPlayerRecvSEI(streamID, data));
    }

    public static void onRemoteCameraStateUpdate(final String streamID, final int state) {
        postEvent(h -> h.onRemoteCameraStateUpdate(streamID, ZegoRemoteDeviceState.getZegoRemoteDeviceState(state)));
    }

    public static void onRemoteMicStateUpdate(final String streamID, final int state) {
        postEvent(h -> h.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.getZegoRemoteDeviceState(state)));
    }

    public static void onPlayerQualityUpdate(final String streamID, final ZegoPlayStreamQuality quality) {
        postEvent(h -> h.onPlayerQualityUpdate(streamID, quality));
    }

    // MARK: - Mixer events

    public static void onMixerRelayCDNStateUpdate(final String taskID, final ZegoStreamRelayCDNInfo[] infoList) {
        postEvent(h -> h.onMixerRelayCDNStateUpdate(taskID, list(infoList)));
    }

    /**
     * The two arrays are parallel: the key of each level is the index at the same position.
     */
    public static void onMixerSoundLevelUpdate(final int[] indexes, final float[] soundLevels) {
        // The loop runs over indexes.length, so soundLevels must be at least that long or an
        // ArrayIndexOutOfBoundsException is thrown on the native thread before anything is posted.
        // For example, indexes {3, 7} with levels {0.5, 0.9} give {3=0.5, 7=0.9}; a repeated index
        // keeps the later level.
        final HashMap<Integer, Float> map = new HashMap<>();
        for (int i = 0; i < indexes.length; i++) {
            map.put(indexes[i], soundLevels[i]);
        }
        // The map is built before posting, on the calling thread, so the lambda captures only the
        // finished map.
        postEvent(h -> h.onMixerSoundLevelUpdate(map));
    }

    // MARK: - Device and monitor events

    public static void onDeviceError(final int errorCode, final String deviceName) {
        postEvent(h -> h.onDeviceError(errorCode, deviceName));
    }

    /**
     * The two arrays are parallel: the level of each stream is at the same position.
     */
    public static void onRemoteSoundLevelUpdate(final String[] streamIDs, final float[] soundLevels) {
        // Same pairing as the mixer levels, keyed by stream ID: {"a", "b"} with {0.2, 0.8} give
        // {a=0.2, b=0.8}; spectrums below are paired the same way, and a short second array throws
        // before posting.
        final HashMap<String, Float> map = new HashMap<>();
        for (int i = 0; i < streamIDs.length; i++) {
            map.put(streamIDs[i], soundLevels[i]);
        }
        postEvent(h -> h.onRemoteSoundLevelUpdate(map));
    }

    public static void onCapturedSoundLevelUpdate(final float soundLevel) {
        postEvent(h -> h.onCapturedSoundLevelUpdate(soundLevel));
    }

    /**
     * The two arrays are parallel: the spectrum of each stream is at the same position.
     */
    public static void onRemoteAudioSpectrumUpdate(final String[] streamIDs, final float[][] spectrums) {
        final HashMap<String, float[]> map = new HashMap<>();
        for (int i = 0; i < streamIDs.length; i++) {
            // Each stream maps to the inner array native passed, not a copy.
            map.put(streamIDs[i], spectrums[i]);
        }
        postEvent(h -> h.onRemoteAudioSpectrumUpdate(map));
    }

    public static void onCapturedAudioSpectrumUpdate(final float[] audioSpectrum) {
        // The captured spectrum array is passed through unchanged.
        postEvent(h -> h.onCapturedAudioSpectrumUpdate(audioSpectrum));
    }

    public static void onAudioRouteChange(final int audioRoute) {
        // The route code becomes a ZegoAudioRoute at delivery time on the UI thread.
        postEvent(h -> h.onAudioRouteChange(ZegoAudioRoute.getZegoAudioRoute(audioRoute)));
    }

    public static void onNetworkSpeedTestQualityUpdate(final ZegoNetworkSpeedTestQuality quality, final int type) {
        // The quality object is passed through; only the test type is mapped to its enum.
        postEvent(h -> h.onNetworkSpeedTestQualityUpdate(quality, ZegoNetworkSpeedTestType.getZegoNetworkSpeedTestType(type)));
    }

    public static void onNetworkSpeedTestError(final int errorCode, final int type) {
        postEvent(h -> h.onNetworkSpeedTestError(errorCode, ZegoNetworkSpeedTestType.getZegoNetworkSpeedTestType(type)));
    }

    public static void onNetworkModeChanged(final int mode) {
        postEvent(h -> h.onNetworkModeChanged(ZegoNetworkMode.getZegoNetworkMode(mode)));
    }

    public static void onEngineStateUpdate(final int state) {
        // The engine state is mapped through its lookup inside the lambda like the other state
        // events.
        postEvent(h -> h.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(state)));
    }

    public static void onPerformanceStatusUpdate(final ZegoPerformanceStatus status) {
        postEvent(h -> h.onPerformanceStatusUpdate(status));
    }

    // MARK: - IM events

    public static void onIMRecvBroadcastMessage(final String roomID, final ZegoBroadcastMessageInfo[] messageList) {
        postEvent(h -> h.onIMRecvBroadcastMessage(roomID, list(messageList)));
    }

    public static void onIMRecvBarrageMessage(final String roomID, final ZegoBarrageMessageInfo[] messageList) {
        // A null message array becomes an empty list, so handlers need no null check.
        postEvent(h -> h.onIMRecvBarrageMessage(roomID, list(messageList)));
    }

    public static void onIMRecvCustomCommand(final String roomID, final ZegoUser fromUser, final String command) {
        // The sender and the command text are forwarded as native gives them.
        postEvent(h -> h.onIMRecvCustomCommand(roomID, fromUser, command));
    }

    // MARK: - Audio data, processing and mixing

    private static ZegoAudioFrameParam audioParam(int sampleRate, int channels) {
        // A new param is built for every frame, so a handler that keeps one is not changed by
        // later frames.
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
        param.channel = ZegoAudioChannel.getZegoAudioChannel(channels);
        return param;
    }

    public static void onCapturedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channels) {
        // The field is read once into a local, so a handler cleared by another thread between the
        // check and the call cannot cause a null call.
        IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (handler != null) {
            handler.onCapturedAudioData(data, dataLength, audioParam(sampleRate, channels));
        }
    }

    public static void onPlaybackAudioData(ByteBuffer data, int dataLength, int sampleRate, int channels) {
        IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (handler != null) {
            handler.onPlaybackAudioData(data, dataLength, audioParam(sampleRate, channels));
        }
    }

    public static void onMixedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channels) {
        IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (handler != null) {
            handler.onMixedAudioData(data, dataLength, audioParam(sampleRate, channels));
        }
    }

    public static void onPlayerAudioData(ByteBuffer data, int dataLength, int sampleRate, int channels, String streamID) {
        IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (handler != null) {
            // The stream ID is passed last, after the frame parameters.
            handler.onPlayerAudioData(data, dataLength, audioParam(sampleRate, channels), streamID);
        }
    }

    public static void onProcessCapturedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channels) {
        IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (handler != null) {
            // The processing handler gets the buffer native passed, together with its length and
            // the frame format built by audioParam.
            handler.onProcessCapturedAudioData(data, dataLength, audioParam(sampleRate, channels));
        }
    }

    public static void onProcessRemoteAudioData(ByteBuffer data, int dataLength, int sampleRate, int channels, String streamID) {
        IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (handler != null) {
            handler.onProcessRemoteAudioData(data, dataLength, audioParam(sampleRate, channels), streamID);
        }
    }

    /**
     * Returns how many bytes the mixing handler wrote into data; 0 without a handler.
     */
    public static int onAudioMixingCopyData(ByteBuffer data, int dataLength, int sampleRate, int channels) {
        IZegoAudioMixingHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler;
        // The returned count goes back to native as this call's result; with no handler 0 is
        // returned and no param is built.
        return handler == null ? 0 : handler.onAudioMixingCopyData(data, dataLength, audioParam(sampleRate, channels));
    }

    // MARK: - Recording of captured data

    private static ZegoDataRecordConfig recordConfig(String filePath, int recordType) {
        // A new config is built from the path and record type on each update.
        ZegoDataRecordConfig config = new ZegoDataRecordConfig();
        config.filePath = filePath;
        config.recordType = ZegoDataRecordType.getZegoDataRecordType(recordType);
        return config;
    }

    public static void onCapturedDataRecordStateUpdate(final int state, final int errorCode, final String filePath, final int recordType, final int channel) {
        // Like postEvent, the handler is read inside the runnable, but from
        // iZegoDataRecordEventHandler, so these updates do not depend on the event handler being
        // set.
        post(() -> {
            IZegoDataRecordEventHandler handler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
            if (handler != null) {
                handler.onCapturedDataRecordStateUpdate(ZegoDataRecordState.getZegoDataRecordState(state), errorCode,
                        recordConfig(filePath, recordType), ZegoPublishChannel.getZegoPublishChannel(channel));
            }
        });
    }

    /**
     * Duration and file size are forwarded as native's long values; the config is rebuilt for each
     * progress update.
     */
    public static void onCapturedDataRecordProgressUpdate(final long duration, final long currentFileSize, final String filePath, final int recordType, final int channel) {
        post(() -> {
            IZegoDataRecordEventHandler handler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
            if (handler != null) {
                handler.onCapturedDataRecordProgressUpdate(duration, currentFileSize, recordConfig(filePath, recordType),
                        ZegoPublishChannel.getZegoPublishChannel(channel));
            }
        });
    }

    // MARK: - Custom video capture, processing and rendering

    public static void onCustomVideoCaptureStart(final int channel) {
        // The handler field is held as Object and cast only at the call; a value of another type
        // would throw ClassCastException on the UI thread.
        post(() -> {
            Object handler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
            if (handler != null) {
                ((IZegoCustomVideoCaptureHandler) handler).onStart(ZegoPublishChannel.getZegoPublishChannel(channel));
            }
        });
    }

    public static void onCustomVideoCaptureStop(final int channel) {
        post(() -> {
            Object handler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
            if (handler != null) {
                ((IZegoCustomVideoCaptureHandler) handler).onStop(ZegoPublishChannel.getZegoPublishChannel(channel));
            }
        });
    }

    public static void onCustomVideoProcessStart(final int channel) {
        // The process handler's start and stop are posted like capture's, while its texture frames
        // below are not.
        post(() -> {
            Object handler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
            if (handler != null) {
                ((IZegoCustomVideoProcessHandler) handler).onStart(ZegoPublishChannel.getZegoPublishChannel(channel));
            }
        });
    }

    public static void onCustomVideoProcessStop(final int channel) {
        post(() -> {
            Object handler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
            if (handler != null) {
                ((IZegoCustomVideoProcessHandler) handler).onStop(ZegoPublishChannel.getZegoPublishChannel(channel));
            }
        });
    }

    public static void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, int channel) {
        // Texture frames are not posted: they run on the calling thread, while onStart and onStop
        // of the same handler go through the UI handler.
        Object handler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (handler != null) {
            ((IZegoCustomVideoProcessHandler) handler).onCapturedUnprocessedTextureData(textureID, width, height, referenceTimeMillisecond,
                    ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    private static ZegoVideoFrameParam videoParam(int width, int height, int format, int[] strides, int rotation) {
        ZegoVideoFrameParam param = new ZegoVideoFrameParam();
        param.width = width;
        param.height = height;
        param.format = ZegoVideoFrameFormat.getZegoVideoFrameFormat(format);
        // At most four strides are copied, the length of the array param is created with; three
        // plane strides fill strides[0] to strides[2] and leave strides[3] at 0, while a fifth
        // stride would be dropped.
        System.arraycopy(strides, 0, param.strides, 0, Math.min(strides.length, param.strides.length));
        param.rotation = rotation;
        return param;
    }

    public static void onCapturedVideoFrameRawData(ByteBuffer[] data, int[] dataLength, int width, int height, int format, int[] strides, int rotation, int flipMode, int channel) {
        // The render handler is read and cast on the calling thread, and the frame buffers are
        // passed as native gives them.
        Object handler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (handler != null) {
            ((IZegoCustomVideoRenderHandler) handler).onCapturedVideoFrameRawData(data, dataLength, videoParam(width, height, format, strides, rotation),
                    ZegoVideoFlipMode.getZegoVideoFlipMode(flipMode), ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    public static void onRemoteVideoFrameRawData(ByteBuffer[] data, int[] dataLength, int width, int height, int format, int[] strides, int rotation, String streamID) {
        // Unlike the captured variant, no flip mode or channel is passed; the stream ID names the
        // frame's source.
        Object handler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (handler != null) {
            ((IZegoCustomVideoRenderHandler) handler).onRemoteVideoFrameRawData(data, dataLength, videoParam(width, height, format, strides, rotation), streamID);
        }
    }
}

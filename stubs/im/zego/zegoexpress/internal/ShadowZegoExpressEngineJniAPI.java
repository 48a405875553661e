/*
 * A plain stand-in for the native engine library, which can't be had here: a Robolectric shadow
 * of ZegoExpressEngineJniAPI. It checks the sign-in arguments locally, formats the debug
 * messages, shows the message box, keeps what the setters set for the getters, and reports what
 * the engine would for rooms, streams, messages, snapshots and monitors, from the call's arguments
 * and the state it keeps, through ZegoExpressEngineJniCallback after the call has returned (posted
 * to the main looper). What the app feeds it (custom audio and video) comes back to the app's
 * handlers as the engine would hand it on, and a recording of captured audio is written as a WAV
 * file. It does not sign in to any cloud, capture from a device, encode, send or render anything:
 * this client is alone in every room.
 */
package im.zego.zegoexpress.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntConsumer;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

@Implements(ZegoExpressEngineJniAPI.class)
public class ShadowZegoExpressEngineJniAPI {

    /**
     * In this stub, getVersionJni returns this fixed string, whereas the native library reports
     * the SDK's own version.
     */
    static final String VERSION = "1.0.0-stand-in";

    /** The Context that engineInitJni received; the message box shows through it. */
    static Context context;
    /** The last string setEngineInitConfigToJni received. */
    static String advancedConfig;
    static final Map<Integer, ZegoAudioConfig> audioConfigs = new HashMap<>();
    static final Map<Integer, ZegoVideoConfig> videoConfigs = new HashMap<>();
    static boolean microphoneMuted;
    static boolean speakerMuted;
    static ZegoAudioRoute audioRoute = ZegoAudioRoute.SPEAKER;
    static final Set<String> rooms = new LinkedHashSet<>();
    /** Stream ID published on each channel. */
    static final Map<Integer, String> publishing = new HashMap<>();
    static final Set<Integer> previewing = new HashSet<>();
    static final Set<String> playing = new LinkedHashSet<>();
    static int sequence;
    static long messageID;
    static final Monitor soundLevelMonitor = new Monitor();
    static final Monitor spectrumMonitor = new Monitor();
    static final Monitor performanceMonitor = new Monitor();
    static final Set<Integer> customAudioIO = new HashSet<>();
    /** Kinds of audio data the app asked for; 0 when the audio data callback is off. */
    static int audioDataBitmask;
    static boolean captureProcessing;
    static boolean audioMixing;
    static final Set<Integer> customCapture = new HashSet<>();
    static final Set<Integer> customProcessing = new HashSet<>();
    static boolean customRender;
    static final Map<Integer, Integer> flipModes = new HashMap<>();
    /** Channels whose capture runs, for a preview or for publishing. */
    static final Set<Integer> capturing = new HashSet<>();
    static final Map<Integer, Recording> recordings = new HashMap<>();
    static final Map<Integer, SurfaceTexture> surfaceTextures = new HashMap<>();

    /** The captured PCM of one channel, written to a WAV file when the recording stops. */
    static final class Recording {
        final String path;
        final int type;
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int sampleRate = 16000;
        int channels = 1;

        Recording(String path, int type) {
            this.path = path;
            this.type = type;
        }

        long durationMillis() {
            return pcm.size() * 1000L / (sampleRate * channels * 2);
        }

        void write() throws IOException {
            byte[] bytes = pcm.toByteArray();
            AudioFormat format = new AudioFormat(sampleRate, 16, channels, true, false);
            AudioInputStream stream = new AudioInputStream(new ByteArrayInputStream(bytes), format, bytes.length / format.getFrameSize());
            AudioSystem.write(stream, AudioFileFormat.Type.WAVE, new File(path));
        }
    }

    /** Runs a tick at an interval, on the main looper, until stopped or started again. */
    static final class Monitor {
        int generation;

        void start(int interval, final Runnable tick) {
            final int started = ++generation;
            final long delay = Math.max(interval, 10);
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (started == generation) {
                        tick.run();
                        handler.postDelayed(this, delay);
                    }
                }
            }, delay);
        }

        void stop() {
            generation++;
        }
    }

    /** Reports after the call has returned, as the engine does from its own threads. */
    static void later(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** A fresh sequence number, whose result is reported after the call has returned. */
    static int sequenced(IntConsumer report) {
        final int seq = ++sequence;
        later(() -> report.accept(seq));
        return seq;
    }

    static void reset() {
        audioConfigs.clear();
        videoConfigs.clear();
        microphoneMuted = false;
        speakerMuted = false;
        audioRoute = ZegoAudioRoute.SPEAKER;
        rooms.clear();
        publishing.clear();
        previewing.clear();
        playing.clear();
        soundLevelMonitor.stop();
        spectrumMonitor.stop();
        performanceMonitor.stop();
        customAudioIO.clear();
        audioDataBitmask = 0;
        captureProcessing = false;
        audioMixing = false;
        customCapture.clear();
        customProcessing.clear();
        customRender = false;
        flipModes.clear();
        capturing.clear();
        recordings.clear();
        surfaceTextures.clear();
    }

    /** A copy of the frame, since the app may reuse its buffer once the call returns. */
    static ByteBuffer copy(ByteBuffer data, int dataLength) {
        ByteBuffer frame = ByteBuffer.allocate(dataLength);
        ByteBuffer source = data.duplicate();
        source.position(0).limit(dataLength);
        frame.put(source).flip();
        return frame;
    }

    /** Turns a channel's feature on or off. */
    static int turn(Set<Integer> channels, boolean enable, int channel) {
        if (enable) {
            channels.add(channel);
        } else {
            channels.remove(channel);
        }
        return 0;
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** What advanced config string the engine was last given. */
    public static String getAdvancedConfig() {
        return advancedConfig;
    }

    @Implementation
    protected static void setEngineInitConfigToJni(ZegoEngineConfig config, String logPath, long logSize, String advanced) {
        // Only the advanced string is kept; the config, log path and log size are ignored here.
        // The native engine applies them to its setup and logging.
        advancedConfig = advanced;
    }

    @Implementation
    protected static int engineInitJni(long appID, String appSign, boolean isTestEnv, int scenario, Context application) {
        if (appID == 0) {
            return ZegoExpressErrorCode.EngineAppidZero;
        }
        if (appSign == null || appSign.isEmpty()) {
            return ZegoExpressErrorCode.EngineAppsignNull;
        }
        if (appSign.length() != 64) {
            return ZegoExpressErrorCode.EngineAppsignInvalidLength;
        }
        if (!appSign.matches("[0-9a-fA-F]{64}")) {
            return ZegoExpressErrorCode.EngineAppsignInvalidCharacter;
        }
        reset();
        context = application;
        return 0;
    }

    @Implementation
    protected static int engineUninitAsyncJni() {
        reset();
        context = null;
        later(ZegoExpressEngineJniCallback::onDestroyCompletion);
        return 0;
    }

    @Implementation
    protected static String getVersionJni() {
        return VERSION;
    }

    @Implementation
    protected static String printDebugInfoJni(int level, int module, String function, int code, Object... args) {
        String message = String.format("[%s] module %d, %s: %s", level == 0 ? "INFO" : "ERROR", module, function,
                code == 0 ? "success" : "error " + code);
        if (args != null && args.length > 0) {
            message += " " + Arrays.toString(args);
        }
        return message;
    }

    @Implementation
    protected static void showDebugMessageBoxJni(int level, int language, String error, String msg) {
        ZegoExpressEngineInternalImpl.showToastMsg(msg, context);
    }

    @Implementation
    protected static int setAudioConfigJni(int channel, int codecID, int bitrate, int channelCount) {
        ZegoAudioConfig config = new ZegoAudioConfig();
        config.codecID = ZegoAudioCodecID.getZegoAudioCodecID(codecID);
        config.bitrate = bitrate;
        config.channel = ZegoAudioChannel.getZegoAudioChannel(channelCount);
        audioConfigs.put(channel, config);
        return 0;
    }

    @Implementation
    protected static ZegoAudioConfig getAudioConfigJni(int channel) {
        ZegoAudioConfig config = audioConfigs.get(channel);
        return config != null ? config : new ZegoAudioConfig();
    }

    @Implementation
    protected static int setVideoConfigJni(ZegoVideoConfig config, int channel, int codecID) {
        // Only the codec is kept; resolution, frame rate and bitrate are dropped, so
        // getVideoConfigJni returns defaults for them. The native engine returns the configuration
        // that was set.
        ZegoVideoConfig kept = new ZegoVideoConfig();
        kept.codecID = ZegoVideoCodecID.getZegoVideoCodecID(codecID);
        videoConfigs.put(channel, kept);
        return 0;
    }

    @Implementation
    protected static ZegoVideoConfig getVideoConfigJni(int channel) {
        ZegoVideoConfig config = videoConfigs.get(channel);
        return config != null ? config : new ZegoVideoConfig();
    }

    @Implementation
    protected static int muteMicrophoneJni(boolean mute) {
        microphoneMuted = mute;
        return 0;
    }

    @Implementation
    protected static boolean isMicrophoneMutedJni() {
        return microphoneMuted;
    }

    @Implementation
    protected static int muteSpeakerJni(boolean mute) {
        speakerMuted = mute;
        return 0;
    }

    @Implementation
    protected static boolean isSpeakerMutedJni() {
        return speakerMuted;
    }

    @Implementation
    protected static int setAudioRouteToSpeakerJni(boolean defaultToSpeaker) {
        final ZegoAudioRoute route = defaultToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
        if (route != audioRoute) {
            audioRoute = route;
            later(() -> ZegoExpressEngineJniCallback.onAudioRouteChange(route.value()));
        }
        return 0;
    }

    @Implementation
    protected static ZegoAudioRoute getAudioRouteTypeJni() {
        return audioRoute;
    }

    // MARK: - Room

    static void enterRoom(final String roomID) {
        rooms.add(roomID);
        later(() -> {
            ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING.value(), 0, "{}");
            ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED.value(), 0, "{}");
            ZegoExpressEngineJniCallback.onRoomOnlineUserCountUpdate(roomID, 1);
        });
    }

    static void leaveRoom(final String roomID) {
        if (rooms.remove(roomID)) {
            later(() -> ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED.value(), 0, "{}"));
        }
    }

    static int login(ZegoUser user, String roomID) {
        if (isEmpty(roomID)) {
            return ZegoExpressErrorCode.RoomRoomidNull;
        }
        if (user == null || isEmpty(user.userID)) {
            return ZegoExpressErrorCode.RoomUserIdNull;
        }
        enterRoom(roomID);
        return 0;
    }

    @Implementation
    protected static int loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig config) {
        return login(user, roomID);
    }

    @Implementation
    protected static int loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig config, String token) {
        return login(user, roomID);
    }

    @Implementation
    protected static int loginMultiRoomJni(String roomID, ZegoRoomConfig config) {
        if (isEmpty(roomID)) {
            return ZegoExpressErrorCode.RoomRoomidNull;
        }
        if (rooms.isEmpty()) {
            return ZegoExpressErrorCode.CommonNotLoginRoom;
        }
        enterRoom(roomID);
        return 0;
    }

    @Implementation
    protected static int logoutRoomJni(String roomID) {
        leaveRoom(roomID);
        return 0;
    }

    @Implementation
    protected static int switchRoomJni(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        if (isEmpty(toRoomID)) {
            return ZegoExpressErrorCode.RoomRoomidNull;
        }
        if (!rooms.contains(fromRoomID)) {
            return ZegoExpressErrorCode.CommonNotLoginRoom;
        }
        leaveRoom(fromRoomID);
        enterRoom(toRoomID);
        return 0;
    }

    @Implementation
    protected static int setRoomExtraInfoJni(final String roomID, final String key, String value) {
        final int error = isEmpty(key) ? ZegoExpressErrorCode.RoomRoomExtraInfoKeyEmpty
                : !rooms.contains(roomID) ? ZegoExpressErrorCode.IMInconsistentRoomId : 0;
        return sequenced(seq -> ZegoExpressEngineJniCallback.onRoomSetRoomExtraInfoResult(error, roomID, key, seq));
    }

    // MARK: - Publishing and playing

    static int streamError(String streamID) {
        if (isEmpty(streamID)) {
            return ZegoExpressErrorCode.CommonStreamIdNull;
        }
        return rooms.isEmpty() ? ZegoExpressErrorCode.CommonNotLoginRoom : 0;
    }

    @Implementation
    protected static int startPreviewJni(Object canvasView, int viewMode, int backgroundColor, final int channel) {
        previewing.add(channel);
        updateCapture(channel);
        later(() -> ZegoExpressEngineJniCallback.onPublisherCapturedVideoFirstFrame(channel));
        return 0;
    }

    @Implementation
    protected static int stopPreviewJni(int channel) {
        previewing.remove(channel);
        updateCapture(channel);
        return 0;
    }

    /**
     * Capture runs on a channel while it previews or publishes: the custom capture and process
     * handlers are told when it starts and stops.
     */
    static void updateCapture(final int channel) {
        boolean running = previewing.contains(channel) || publishing.containsKey(channel);
        if (running ? capturing.add(channel) : capturing.remove(channel)) {
            final boolean custom = customCapture.contains(channel);
            final boolean processed = customProcessing.contains(channel);
            later(() -> {
                if (custom) {
                    if (running) {
                        ZegoExpressEngineJniCallback.onCustomVideoCaptureStart(channel);
                    } else {
                        ZegoExpressEngineJniCallback.onCustomVideoCaptureStop(channel);
                    }
                }
                if (processed) {
                    if (running) {
                        ZegoExpressEngineJniCallback.onCustomVideoProcessStart(channel);
                    } else {
                        ZegoExpressEngineJniCallback.onCustomVideoProcessStop(channel);
                    }
                }
            });
        }
    }

    @Implementation
    protected static int startPublishingStreamJni(final String streamID, int channel) {
        int error = streamError(streamID);
        if (error == 0) {
            publishing.put(channel, streamID);
            updateCapture(channel);
            later(() -> {
                ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING.value(), 0, "{}");
                ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING.value(), 0, "{}");
            });
        }
        return error;
    }

    @Implementation
    protected static int stopPublishingStreamJni(int channel) {
        final String streamID = publishing.remove(channel);
        updateCapture(channel);
        if (streamID != null) {
            later(() -> ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH.value(), 0, "{}"));
        }
        return 0;
    }

    @Implementation
    protected static int startPlayingStreamJni(final String streamID, Object canvasView, int viewMode, int backgroundColor, ZegoCDNConfig cdnConfig, int videoLayer, int resourceMode) {
        int error = streamError(streamID);
        if (error == 0) {
            playing.add(streamID);
            later(() -> {
                ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING.value(), 0, "{}");
                ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING.value(), 0, "{}");
            });
        }
        return error;
    }

    @Implementation
    protected static int stopPlayingStreamJni(final String streamID) {
        if (playing.remove(streamID)) {
            later(() -> ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY.value(), 0, "{}"));
        }
        return 0;
    }

    @Implementation
    protected static int setStreamExtraInfoJni(String extraInfo, int channel) {
        final int error = extraInfo == null ? ZegoExpressErrorCode.PublisherExtraInfoNull : 0;
        return sequenced(seq -> ZegoExpressEngineJniCallback.onPublisherSetStreamExtraInfoResult(error, seq));
    }

    static int updateCdnUrl(final String streamID, String targetURL) {
        final int error = isEmpty(targetURL) ? ZegoExpressErrorCode.CommonCdnUrlInvalid : 0;
        return sequenced(seq -> ZegoExpressEngineJniCallback.onPublisherUpdateCdnUrlResult(streamID, error, seq));
    }

    @Implementation
    protected static int addPublishCdnUrlJni(String streamID, String targetURL) {
        return updateCdnUrl(streamID, targetURL);
    }

    @Implementation
    protected static int removePublishCdnUrlJni(String streamID, String targetURL) {
        return updateCdnUrl(streamID, targetURL);
    }

    static Bitmap snapshot() {
        return Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
    }

    @Implementation
    protected static int takePublishStreamSnapshotJni(final int channel) {
        final boolean shown = previewing.contains(channel);
        later(() -> ZegoExpressEngineJniCallback.onPublisherTakeSnapshotResult(
                shown ? 0 : ZegoExpressErrorCode.PublisherTakePublishStreamSnapshotFailed, channel, shown ? snapshot() : null));
        return 0;
    }

    @Implementation
    protected static int takePlayStreamSnapshotJni(final String streamID) {
        final boolean shown = playing.contains(streamID);
        later(() -> ZegoExpressEngineJniCallback.onPlayerTakeSnapshotResult(
                shown ? 0 : ZegoExpressErrorCode.PlayerTakePlayStreamSnapshotFailed, streamID, shown ? snapshot() : null));
        return 0;
    }

    // MARK: - Mixer

    static int mixerError(ZegoMixerTask task) {
        return task == null || isEmpty(task.taskID) ? ZegoExpressErrorCode.MixerTaskIdNull : 0;
    }

    @Implementation
    protected static int startMixerJni(ZegoMixerTask task) {
        final int error = mixerError(task);
        return sequenced(seq -> ZegoExpressEngineJniCallback.onMixerStartResult(error, seq, "{}"));
    }

    @Implementation
    protected static int stopMixerJni(ZegoMixerTask task) {
        final int error = mixerError(task);
        return sequenced(seq -> ZegoExpressEngineJniCallback.onMixerStopResult(error, seq));
    }

    // MARK: - Messages

    static int messageError(String roomID, String content) {
        if (isEmpty(content)) {
            return ZegoExpressErrorCode.IMContentNull;
        }
        return rooms.contains(roomID) ? 0 : ZegoExpressErrorCode.IMInconsistentRoomId;
    }

    @Implementation
    protected static int sendBroadcastMessageJni(final String roomID, String content) {
        final int error = messageError(roomID, content);
        final long id = error == 0 ? ++messageID : 0;
        return sequenced(seq -> ZegoExpressEngineJniCallback.onIMSendBroadcastMessageResult(roomID, id, error, seq));
    }

    @Implementation
    protected static int sendBarrageMessageJni(final String roomID, String content) {
        final int error = messageError(roomID, content);
        final String id = error == 0 ? UUID.randomUUID().toString() : "";
        return sequenced(seq -> ZegoExpressEngineJniCallback.onIMSendBarrageMessageResult(roomID, id, error, seq));
    }

    @Implementation
    protected static int sendCustomerMessageJni(final String roomID, ZegoUser[] toUserList, String content) {
        final int error = messageError(roomID, content);
        return sequenced(seq -> ZegoExpressEngineJniCallback.onIMSendCustomCommandResult(roomID, error, seq));
    }

    // MARK: - Monitors and tools

    @Implementation
    protected static int startSoundLevelMonitorJni(int interval) {
        soundLevelMonitor.start(interval, () -> {
            // Sound levels here are always zero, whereas the native engine measures the captured
            // and played audio.
            ZegoExpressEngineJniCallback.onCapturedSoundLevelUpdate(0f);
            String[] streams = playing.toArray(new String[0]);
            ZegoExpressEngineJniCallback.onRemoteSoundLevelUpdate(streams, new float[streams.length]);
        });
        return 0;
    }

    @Implementation
    protected static int stopSoundLevelMonitorJni() {
        soundLevelMonitor.stop();
        return 0;
    }

    @Implementation
    protected static int startFrequencySpectrumMonitorJni(int interval) {
        spectrumMonitor.start(interval, () -> {
            // The 64-band spectra here are all zeros, whereas the native engine computes them from
            // the audio.
            ZegoExpressEngineJniCallback.onCapturedAudioSpectrumUpdate(new float[64]);
            String[] streams = playing.toArray(new String[0]);
            ZegoExpressEngineJniCallback.onRemoteAudioSpectrumUpdate(streams, new float[streams.length][64]);
        });
        return 0;
    }

    @Implementation
    protected static int stopFrequencySpectrumMonitorJni() {
        spectrumMonitor.stop();
        return 0;
    }

    @Implementation
    protected static int startPerformanceMonitorJni(int interval) {
        performanceMonitor.start(interval, () -> {
            Runtime runtime = Runtime.getRuntime();
            ZegoPerformanceStatus status = new ZegoPerformanceStatus();
            // Only app memory, taken from the JVM heap, is filled in; the CPU and system fields
            // stay zero. The native engine samples the process and the device.
            status.memoryUsageApp = (runtime.totalMemory() - runtime.freeMemory()) / 1048576.0;
            ZegoExpressEngineJniCallback.onPerformanceStatusUpdate(status);
        });
        return 0;
    }

    @Implementation
    protected static int stopPerformanceMonitorJni() {
        performanceMonitor.stop();
        return 0;
    }

    @Implementation
    protected static int uploadLogJni() {
        // Reports success immediately without uploading anything, whereas the native engine
        // uploads its log files.
        return sequenced(seq -> ZegoExpressEngineJniCallback.onUploadLogResult(seq, 0));
    }

    @Implementation
    protected static int testNetworkConnectivityJni() {
        // Reports zeros without contacting any server, unlike the native engine, which runs a real
        // connectivity test.
        return sequenced(seq -> ZegoExpressEngineJniCallback.onTestNetworkConnectivityResult(seq, 0, 0));
    }

    @Implementation
    protected static int startNetworkProbeJni(ZegoNetworkProbeConfig config) {
        // No probe runs here and the result carries only zeros, whereas the native engine probes
        // the network.
        return sequenced(seq -> ZegoExpressEngineJniCallback.onNetworkProbeResult(seq, 0, 0, 0));
    }

    // MARK: - Custom audio

    @Implementation
    protected static int enableCustomAudioIOJni(boolean enable, int sourceType, int channel) {
        return turn(customAudioIO, enable, channel);
    }

    @Implementation
    protected static int enableAudioDataCallbackJni(boolean enable, int bitmask, int sampleRate, int channels) {
        audioDataBitmask = enable ? bitmask : 0;
        return 0;
    }

    @Implementation
    protected static int enableCustomAudioCaptureProcessingJni(boolean enable, int samples, int channels, int sampleRate) {
        captureProcessing = enable;
        return 0;
    }

    @Implementation
    protected static int enableAudioMixingJni(boolean enable) {
        audioMixing = enable;
        return 0;
    }

    /**
     * The last argument is the publish channel, as the Java side passes it.
     */
    @Implementation
    protected static int sendCustomAudioCapturePCMDataJni(ByteBuffer data, final int dataLength, final int sampleRate, final int channels, final int channel) {
        if (!customAudioIO.contains(channel)) {
            return ZegoExpressErrorCode.CustomAudioIOCapturerNotCreated;
        }
        final ByteBuffer frame = copy(data, dataLength);
        final Recording recording = recordings.get(channel);
        if (recording != null) {
            recording.sampleRate = sampleRate;
            recording.channels = channels;
            recording.pcm.write(frame.array(), frame.arrayOffset(), dataLength);
            final long duration = recording.durationMillis();
            final long size = recording.pcm.size() + 44;
            later(() -> ZegoExpressEngineJniCallback.onCapturedDataRecordProgressUpdate(duration, size, recording.path, recording.type, channel));
        }
        final boolean captured = (audioDataBitmask & 0x01) != 0;
        final boolean processed = captureProcessing;
        final boolean mixed = audioMixing;
        later(() -> {
            if (captured) {
                ZegoExpressEngineJniCallback.onCapturedAudioData(frame.duplicate(), dataLength, sampleRate, channels);
            }
            if (processed) {
                ZegoExpressEngineJniCallback.onProcessCapturedAudioData(frame.duplicate(), dataLength, sampleRate, channels);
            }
            if (mixed) {
                ZegoExpressEngineJniCallback.onAudioMixingCopyData(ByteBuffer.allocateDirect(dataLength), dataLength, sampleRate, channels);
            }
        });
        return 0;
    }

    /**
     * This client is alone in its rooms, so what it renders is silence.
     */
    @Implementation
    protected static int fetchCustomAudioRenderPCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int channels) {
        if (customAudioIO.isEmpty()) {
            return ZegoExpressErrorCode.CustomAudioIORendererNotCreated;
        }
        for (int i = 0; i < dataLength; i++) {
            data.put(i, (byte) 0);
        }
        return 0;
    }

    @Implementation
    protected static int startRecordingCapturedDataJni(final String path, final int type, final int channel) {
        try {
            new FileOutputStream(path).close();
        } catch (IOException | NullPointerException e) {
            return ZegoExpressErrorCode.RecorderOpenFileFailed;
        }
        recordings.put(channel, new Recording(path, type));
        later(() -> ZegoExpressEngineJniCallback.onCapturedDataRecordStateUpdate(ZegoDataRecordState.RECORDING.value(), 0, path, type, channel));
        return 0;
    }

    @Implementation
    protected static int stopRecordingCapturedDataJni(final int channel) {
        final Recording recording = recordings.remove(channel);
        if (recording != null) {
            int error = 0;
            try {
                recording.write();
            } catch (IOException e) {
                error = ZegoExpressErrorCode.RecorderWriteFileError;
            }
            final int state = error == 0 ? ZegoDataRecordState.SUCCESS.value() : ZegoDataRecordState.IDLE.value();
            final int code = error;
            later(() -> ZegoExpressEngineJniCallback.onCapturedDataRecordStateUpdate(state, code, recording.path, recording.type, channel));
        }
        return 0;
    }

    // MARK: - Custom video

    @Implementation
    protected static int enableCustomVideoCaptureJni(boolean enable, ZegoCustomVideoCaptureConfig config, int channel) {
        return turn(customCapture, enable, channel);
    }

    @Implementation
    protected static int enableCustomVideoProcessingJni(boolean enable, ZegoCustomVideoProcessConfig config, int channel) {
        return turn(customProcessing, enable, channel);
    }

    @Implementation
    protected static int enableCustomVideoRenderJni(boolean enable, ZegoCustomVideoRenderConfig config) {
        customRender = enable;
        return 0;
    }

    @Implementation
    protected static int setCustomVideoCaptureFlipModeJni(int mode, int channel) {
        flipModes.put(channel, mode);
        return 0;
    }

    @Implementation
    protected static int sendCustomVideoCaptureRawDataJni(ByteBuffer data, final int dataLength, final int format, int[] strides, final int width, final int height,
                                                          long timestamp, final int rotation, final int channel) {
        if (!customCapture.contains(channel)) {
            return ZegoExpressErrorCode.CustomVideoIONoCustomVideoCapture;
        }
        if (customRender) {
            final ByteBuffer frame = copy(data, dataLength);
            final int[] planeStrides = strides.clone();
            final int flipMode = flipModes.getOrDefault(channel, 0);
            later(() -> ZegoExpressEngineJniCallback.onCapturedVideoFrameRawData(new ByteBuffer[]{frame}, new int[]{dataLength},
                    width, height, format, planeStrides, rotation, flipMode, channel));
        }
        return 0;
    }

    @Implementation
    protected static int sendCustomVideoCaptureTextureDataJni(final int textureId, final int width, final int height, final double timestamp, final int channel) {
        if (!customCapture.contains(channel)) {
            return ZegoExpressErrorCode.CustomVideoIONoCustomVideoCapture;
        }
        if (customProcessing.contains(channel)) {
            later(() -> ZegoExpressEngineJniCallback.onCapturedUnprocessedTextureData(textureId, width, height, (long) timestamp, channel));
        }
        return 0;
    }

    @Implementation
    protected static int sendCustomVideoProcessedTextureDataJni(int textureId, int width, int height, long timestamp, int channel) {
        return customProcessing.contains(channel) ? 0 : ZegoExpressErrorCode.CustomVideoIONoCustomVideoProcessing;
    }

    @Implementation
    protected static SurfaceTexture getCustomVideoCaptureSurfaceTextureJni(int channel) {
        return surfaceTextures.computeIfAbsent(channel, key -> new SurfaceTexture(key));
    }

    @Implementation
    protected static SurfaceTexture getCustomVideoProcessOutputSurfaceTextureJni(int width, int height, int channel) {
        SurfaceTexture texture = new SurfaceTexture(-1 - channel);
        texture.setDefaultBufferSize(width, height);
        return texture;
    }
}

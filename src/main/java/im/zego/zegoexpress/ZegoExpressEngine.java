/*
 * Declares the public engine API as an abstract class. A few static methods cover engine lifecycle
 * and global settings, and a long list of abstract instance methods covers rooms, publishing,
 * playing, audio and video processing, messaging and diagnostics. Each static method forwards its
 * arguments unchanged to ZegoExpressEngineInternalImpl and returns that class's result, so the
 * behaviour itself is supplied outside these declarations. Callers reach the instance methods
 * through the object returned by createEngine or getEngine. Many instance methods come in pairs,
 * one without and one with a ZegoPublishChannel, so a caller can address a specific publishing
 * channel.
 */
package im.zego.zegoexpress;

import android.app.Application;
import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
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
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoPlayerVideoLayer;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoReverbParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The class is abstract and declares no fields or constructors of its own, so callers obtain
 * instances through the static methods below rather than by construction.
 */
public abstract class ZegoExpressEngine {

    // create and destroy engine, get engine object instance
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        // Passes appID, appSign, isTestEnv, scenario, application and eventHandler through in the
        // same order and returns whatever engine object the internal implementation produces; this
        // layer performs no validation of its own.
        return ZegoExpressEngineInternalImpl.createEngine(appID, appSign, isTestEnv, scenario, application, eventHandler);
    }

    public static void destroyEngine(@Nullable IZegoDestroyCompletionCallback destroyCompletionCallback) {
        // All teardown is delegated; this wrapper holds no state of its own to release.
        ZegoExpressEngineInternalImpl.destroyEngine(destroyCompletionCallback);
    }

    /**
     * Returns the internal implementation's engine object unchanged, because this class keeps no
     * field for it.
     */
    public static ZegoExpressEngine getEngine() {
        return ZegoExpressEngineInternalImpl.getEngine();
    }

    /**
     * Static, so the config reaches the internal implementation without an engine object being
     * needed at the call site.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
        ZegoExpressEngineInternalImpl.setEngineConfig(config);
    }

    /**
     * Also static; the log config is forwarded as given.
     */
    public static void setLogConfig(ZegoLogConfig config) {
        ZegoExpressEngineInternalImpl.setLogConfig(config);
    }

    /**
     * Returns the internal implementation's version string, and needs no engine instance.
     */
    public static String getVersion() {
        return ZegoExpressEngineInternalImpl.getVersion();
    }

    public static void setApiCalledCallback(@Nullable IZegoApiCalledEventHandler apiCalledCallback) {
        ZegoExpressEngineInternalImpl.setApiCalledCallback(apiCalledCallback);
    }

    /**
     * 设置事件通知
     */
    public abstract void setEventHandler(IZegoEventHandler eventHandler);

    /**
     * Handler for audio data; enableAudioDataCallback further down takes the int bitmask and the
     * optional frame parameters for that data path.
     */
    public abstract void setAudioDataHandler(IZegoAudioDataHandler audioDataHandler);

    /**
     * 业务层实现的前处理
     */
    public abstract void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler processHandler);

    /**
     * Capture-side counterpart of enableCustomAudioRemoteProcessing; both take an on/off flag plus
     * the same ZegoCustomAudioProcessConfig type.
     */
    public abstract void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config);

    public abstract void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config);

    /**
     * Global switch over all played streams' audio; the per-stream form, mutePlayStreamAudio,
     * takes a streamID further down.
     */
    public abstract void muteAllPlayStreamAudio(boolean isMute);

    /**
     * Global video counterpart; mutePlayStreamVideo below targets a single streamID instead.
     */
    public abstract void muteAllPlayStreamVideo(boolean isMute);

    /**
     * 控制外放
     */
    public abstract void muteSpeaker(boolean mute);

    /**
     * Query counterpart to muteSpeaker, returning the state as a boolean.
     */
    public abstract boolean isSpeakerMuted();

    /**
     * 音频数据回调
     */
    public abstract void enableAudioDataCallback(boolean enable, int callbackBitMask, @Nullable ZegoAudioFrameParam param);

    /**
     * 拉音频数据
     */
    public abstract void fetchCustomAudioRenderPCMData(@NonNull ByteBuffer data, int dataLength, @NonNull ZegoAudioFrameParam param);

    /**
     * 本地录制
     */
    public abstract void startRecordingCapturedData(@NonNull ZegoDataRecordConfig config, @Nullable ZegoPublishChannel channel);

    public abstract void stopRecordingCapturedData(@Nullable ZegoPublishChannel channel);

    /**
     * Recording event handler; null is permitted by the annotation.
     */
    public abstract void setDataRecordEventHandler(@Nullable IZegoDataRecordEventHandler recordEventHandler);

    /**
     * 设置手机麦克风音量
     */
    public abstract void setCaptureVolume(int volume);

    /**
     * 设置用户播放音量
     */
    public abstract void setPlayVolume(String streamID, int volume);

    /**
     * 设置所有用户（流）的播放音量
     */
    public abstract void setAllPlayStreamVolume(int volume);

    /**
     * Single-value form; the overload below adds a ZegoVolumeType to say which volume the value
     * applies to.
     */
    public abstract void setAudioMixingVolume(int volume);

    public abstract void setAudioMixingVolume(int volume, ZegoVolumeType type);

    public abstract void muteLocalAudioMixing(boolean mute);

    public abstract void setHeadphoneMonitorVolume(int volume);

    /**
     * Band index and gain arrive as a plain int and float, with no range declared here.
     */
    public abstract void setAudioEqualizerGain(int bandIndex, float bandGain);

    /**
     * 设置音频采集模式(单声道/双声道)
     */
    public abstract void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode);

    /**
     * Channel-less form; the overload below adds the publishing channel.
     */
    public abstract void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config);

    /**
     * Same as above but bound to a specific publishing channel.
     */
    public abstract void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel);

    /**
     * @param data AAC数据
     */
    public abstract void sendCustomAudioCaptureAACData(@NonNull ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, ZegoAudioFrameParam param);

    /**
     * @param data AAC数据
     */
    public abstract void sendCustomAudioCaptureAACData(@NonNull ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, ZegoAudioFrameParam param, @Nullable ZegoPublishChannel channel);

    /**
     * @param data PCM数据
     */
    public abstract void sendCustomAudioCapturePCMData(@NonNull ByteBuffer data, int dataLength, ZegoAudioFrameParam param);

    /**
     * @param data PCM数据
     */
    public abstract void sendCustomAudioCapturePCMData(@NonNull ByteBuffer data, int dataLength, ZegoAudioFrameParam param, @Nullable ZegoPublishChannel channel);

    /**
     * 变声
     */
    public abstract void setVoiceChangerPreset(ZegoVoiceChangerPreset preset);

    /**
     * Parameter-object alternative to setVoiceChangerPreset; the param must not be null.
     */
    public abstract void setVoiceChangerParam(@NonNull ZegoVoiceChangerParam param);

    /**
     * 美声，立体声混响
     */
    public abstract void setReverbPreset(ZegoReverbPreset preset);

    /**
     * 混响增强
     */
    public abstract void setReverbAdvancedParam(@NonNull ZegoReverbAdvancedParam param);

    /**
     * 混响回声
     */
    public abstract void setReverbEchoParam(@NonNull ZegoReverbEchoParam param);

    @Deprecated
    public abstract void setReverbParam(@NonNull ZegoReverbParam param);

    /**
     * The angle is passed as a plain int next to the enable flag.
     */
    public abstract void enableVirtualStereo(boolean enable, int angle);

    /**
     * 耳返
     */
    public abstract void enableHeadphoneMonitor(boolean enable);

    /**
     * Independent on/off switch; it takes no volume or mode.
     */
    public abstract void enableHeadphoneAEC(boolean enable);

    public abstract void enableAudioMixing(boolean enable);

    /**
     * Handler for audio mixing; pairs with enableAudioMixing above, which only takes a flag.
     */
    public abstract void setAudioMixingHandler(IZegoAudioMixingHandler handler);

    public abstract void enableCheckPoc(boolean enable);

    /**
     * 主播直推CDN
     */
    public abstract void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config);

    /**
     * Channel-specific form of enablePublishDirectToCDN; the CDN config type is the same.
     */
    public abstract void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel);

    /**
     * Takes a stream ID, a target URL and an optional callback; removePublishCdnUrl below uses the
     * identical parameter list.
     */
    public abstract void addPublishCdnUrl(@NonNull String streamID, @NonNull String targetURL, @Nullable IZegoPublisherUpdateCdnUrlCallback callback);

    public abstract void removePublishCdnUrl(@NonNull String streamID, @NonNull String targetURL, @Nullable IZegoPublisherUpdateCdnUrlCallback callback);

    /**
     * Takes a single scale-mode enum with no channel overload.
     */
    public abstract void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode);

    /**
     * Deprecated; carries a language enum alongside the flag.
     */
    @Deprecated
    public abstract void setDebugVerbose(boolean enable, ZegoLanguage language);

    public abstract void setAppOrientation(ZegoOrientation orientation);

    /**
     * Channel form of setAppOrientation.
     */
    public abstract void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel);

    /**
     * 设置美颜
     */
    public abstract void setBeautifyOption(@NonNull ZegoBeautifyOption option);

    /**
     * Channel form of setBeautifyOption; the option object must not be null.
     */
    public abstract void setBeautifyOption(@NonNull ZegoBeautifyOption option, ZegoPublishChannel channel);

    /**
     * Factory for media players; destroyMediaPlayer below takes the player object this returns.
     */
    public abstract ZegoMediaPlayer createMediaPlayer();

    public abstract void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer);

    /**
     * Factory for audio effect players, paired with destroyAudioEffectPlayer, which takes the
     * returned object.
     */
    public abstract ZegoAudioEffectPlayer createAudioEffectPlayer();

    public abstract void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer);

    /**
     * Deprecated boolean switch with no channel form.
     */
    @Deprecated
    public abstract void setBuiltInSpeakerOn(boolean enable);

    /**
     * 音量计算
     * 采集音量计算
     */
    public abstract void startSoundLevelMonitor();

    /**
     * Overload taking an interval in milliseconds; the no-argument form leaves the interval to the
     * implementation.
     */
    public abstract void startSoundLevelMonitor(int millisecond);

    /**
     * Takes no arguments, so no handle or interval identifies the monitor being stopped.
     */
    public abstract void stopSoundLevelMonitor();

    /**
     * 频谱计算
     */
    public abstract void startAudioSpectrumMonitor();

    /**
     * Spectrum counterpart of startSoundLevelMonitor(int), also taking an interval in
     * milliseconds.
     */
    public abstract void startAudioSpectrumMonitor(int millisecond);

    public abstract void stopAudioSpectrumMonitor();

    /**
     * No-callback form of uploadLog; the overload below accepts a nullable result callback.
     */
    public abstract void uploadLog();

    /**
     * 上传运行日志
     */
    public abstract void uploadLog(@Nullable IZegoUploadLogResultCallback callback);

    /**
     * Extra info plus an optional result callback.
     */
    public abstract void setStreamExtraInfo(@NonNull String extraInfo, @Nullable IZegoPublisherSetStreamExtraInfoCallback callback);

    /**
     * The channel variant places the channel between extraInfo and the callback.
     */
    public abstract void setStreamExtraInfo(@NonNull String extraInfo, ZegoPublishChannel channel, @Nullable IZegoPublisherSetStreamExtraInfoCallback callback);

    /**
     * The simplest login form: room ID and user only.
     */
    public abstract void loginRoom(@NonNull String roomID, @NonNull ZegoUser user);

    /**
     * Adds a nullable room config to the room ID and user.
     */
    public abstract void loginRoom(@NonNull String roomID, @NonNull ZegoUser user, @Nullable ZegoRoomConfig config);

    /**
     * Adds a nullable token as well, completing the widest login signature.
     */
    public abstract void loginRoom(@NonNull String roomID, @NonNull ZegoUser user, @Nullable ZegoRoomConfig config, @Nullable String token);

    /**
     * Takes no ZegoUser, unlike the loginRoom overloads.
     */
    public abstract void loginMultiRoom(@NonNull String roomID, @Nullable ZegoRoomConfig config);

    public abstract void setRoomExtraInfo(@NonNull String roomID, @NonNull String key, @NonNull String value, @Nullable IZegoRoomSetRoomExtraInfoCallback callback);

    /**
     * Logs out by room ID alone.
     */
    public abstract void logoutRoom(@NonNull String roomID);

    /**
     * Moves from one room ID to another; the overload below adds a non-null room config.
     */
    public abstract void switchRoom(@NonNull String fromRoomID, @NonNull String toRoomID);

    public abstract void switchRoom(@NonNull String fromRoomID, @NonNull String toRoomID, @NonNull ZegoRoomConfig config);

    /**
     * Setter for the audio config; getAudioConfig below returns the same type.
     */
    public abstract void setAudioConfig(@NonNull ZegoAudioConfig config);

    /**
     * Channel form of setAudioConfig.
     */
    public abstract void setAudioConfig(@NonNull ZegoAudioConfig config, ZegoPublishChannel channel);

    public abstract ZegoAudioConfig getAudioConfig();

    /**
     * Channel form of getAudioConfig, matching the setter above.
     */
    public abstract ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel);

    /**
     * Single boolean switch with no channel overload.
     */
    public abstract void enableAudioCaptureDevice(boolean enable);

    public abstract void enableCustomVideoCapture(boolean enable, @NonNull ZegoCustomVideoCaptureConfig config);

    /**
     * Channel form of enableCustomVideoCapture.
     */
    public abstract void enableCustomVideoCapture(boolean enable, @NonNull ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel);

    /**
     * 业务层实现渲染
     */
    public abstract void enableCustomVideoRender(boolean enable, @NonNull ZegoCustomVideoRenderConfig config);

    /**
     * 视频前处理
     */
    public abstract void enableCustomVideoProcessing(boolean enable, @NonNull ZegoCustomVideoProcessConfig config);

    /**
     * Channel form of enableCustomVideoProcessing, with the same non-null config.
     */
    public abstract void enableCustomVideoProcessing(boolean enable, @NonNull ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel);

    /**
     * Nullable process handler.
     */
    public abstract void setCustomVideoProcessHandler(@Nullable IZegoCustomVideoProcessHandler handler);

    /**
     * Nullable capture handler.
     */
    public abstract void setCustomVideoCaptureHandler(@Nullable IZegoCustomVideoCaptureHandler handler);

    /**
     * Returns a SurfaceTexture for custom capture on the default channel.
     */
    public abstract SurfaceTexture getCustomVideoCaptureSurfaceTexture();

    /**
     * Channel form of getCustomVideoCaptureSurfaceTexture.
     */
    public abstract SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel);

    /**
     * Video config setter; getVideoConfig returns the same type.
     */
    public abstract void setVideoConfig(@NonNull ZegoVideoConfig config);

    public abstract void setVideoConfig(@NonNull ZegoVideoConfig config, ZegoPublishChannel channel);

    public abstract ZegoVideoConfig getVideoConfig();

    /**
     * Channel form of getVideoConfig.
     */
    public abstract ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel);

    /**
     * Takes the output width and height and returns a SurfaceTexture.
     */
    public abstract SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height);

    /**
     * Same as above for a specific channel.
     */
    public abstract SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel);

    /**
     * Texture capture: a texture ID plus width and height; the timestamp here is a double, while
     * the raw, encoded and processed-texture senders take a long.
     */
    public abstract void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond);

    /**
     * Channel form of the texture sender, with the same double timestamp.
     */
    public abstract void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond, ZegoPublishChannel channel);

    /**
     * Raw capture: size gives the byte count in data, and ZegoVideoFrameParam describes the frame.
     */
    public abstract void sendCustomVideoCaptureRawData(@NonNull ByteBuffer data, int size, @NonNull ZegoVideoFrameParam param, long referenceTimeMillisecond);

    /**
     * Channel form of the raw-data sender.
     */
    public abstract void sendCustomVideoCaptureRawData(@NonNull ByteBuffer data, int size, @NonNull ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel);

    /**
     * Encoded capture: dataLength bytes of data described by ZegoVideoEncodedFrameParam.
     */
    public abstract void sendCustomVideoCaptureEncodedData(@NonNull ByteBuffer data, int dataLength, @NonNull ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond);

    /**
     * Channel form of the encoded-data sender.
     */
    public abstract void sendCustomVideoCaptureEncodedData(@NonNull ByteBuffer data, int dataLength, @NonNull ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel);

    /**
     * Returns a processed texture with a long timestamp.
     */
    public abstract void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond);

    /**
     * Channel form of sendCustomVideoProcessedTextureData.
     */
    public abstract void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel);

    /**
     * Nullable render handler, used together with enableCustomVideoRender above.
     */
    public abstract void setCustomVideoRenderHandler(@Nullable IZegoCustomVideoRenderHandler handler);

    /**
     * Fill mode for custom capture, taking a view-mode enum.
     */
    public abstract void setCustomVideoCaptureFillMode(ZegoViewMode mode);

    public abstract void setCustomVideoCaptureFillMode(ZegoViewMode mode, ZegoPublishChannel channel);

    /**
     * Flip mode for custom capture; the channel overload follows.
     */
    public abstract void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode);

    public abstract void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode, ZegoPublishChannel channel);

    /**
     * 视频编解码
     */
    public abstract void enableHardwareEncoder(boolean enable);

    /**
     * Decoder counterpart of enableHardwareEncoder.
     */
    public abstract void enableHardwareDecoder(boolean enable);

    /**
     * 美颜，SDK实现
     */
    public abstract void enableBeautify(int featureBitmask);

    /**
     * The feature set is an int bitmask; this overload applies it to one publishing channel.
     */
    public abstract void enableBeautify(int featureBitmask, ZegoPublishChannel channel);

    /**
     * Mirror mode for the default channel.
     */
    public abstract void setVideoMirrorMode(ZegoVideoMirrorMode mode);

    /**
     * Channel form of setVideoMirrorMode.
     */
    public abstract void setVideoMirrorMode(ZegoVideoMirrorMode mode, ZegoPublishChannel channel);

    /**
     * 视频帧率/码率控制
     */
    public abstract void enableTrafficControl(boolean enable, int property);

    /**
     * property is a plain int; this overload applies it per channel.
     */
    public abstract void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel);

    /**
     * Takes a bitrate int with a mode enum.
     */
    public abstract void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode);

    /**
     * Channel form of setMinVideoBitrateForTrafficControl.
     */
    public abstract void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel);

    /**
     * Focus mode for traffic control, taking an enum.
     */
    public abstract void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode);

    public abstract void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel);

    /**
     * Boolean camera selection; the channel form follows.
     */
    public abstract void useFrontCamera(boolean enable);

    public abstract void useFrontCamera(boolean enable, ZegoPublishChannel channel);

    /**
     * Camera on/off for the default channel.
     */
    public abstract void enableCamera(boolean enable);

    public abstract void enableCamera(boolean enable, ZegoPublishChannel channel);

    /**
     * Returns a float maximum; setCameraZoomFactor below takes a float factor.
     */
    public abstract float getCameraMaxZoomFactor();

    public abstract float getCameraMaxZoomFactor(ZegoPublishChannel channel);

    /**
     * Takes a float zoom factor with no range declared here.
     */
    public abstract void setCameraZoomFactor(float factor);

    public abstract void setCameraZoomFactor(float factor, ZegoPublishChannel channel);

    public abstract void enableAEC(boolean enable);

    /**
     * Mode enum complementing the enableAEC switch.
     */
    public abstract void setAECMode(ZegoAECMode mode);

    public abstract void enableAGC(boolean enable);

    public abstract void enableANS(boolean enable);

    /**
     * Mode enum complementing the enableANS switch.
     */
    public abstract void setANSMode(ZegoANSMode mode);

    /**
     * Separate flag from enableANS.
     */
    public abstract void enableTransientANS(boolean enable);

    /**
     * 播放参数控制函数，主要是缓存策略
     */
    public abstract void setPlayStreamBufferIntervalRange(@NonNull String streamID, int min, int max);

    /**
     * Deprecated; setPlayStreamVideoType below takes a ZegoVideoStreamType for the same stream ID.
     */
    @Deprecated
    public abstract void setPlayStreamVideoLayer(@NonNull String streamID, ZegoPlayerVideoLayer layer);

    public abstract void setPlayStreamVideoType(@NonNull String streamID, ZegoVideoStreamType type);

    /**
     * Takes only the stream ID.
     */
    public abstract void setPlayStreamFocusOn(@NonNull String streamID);

    /**
     * Per-stream audio mute, keyed by stream ID.
     */
    public abstract void mutePlayStreamAudio(@NonNull String streamID, boolean mute);

    public abstract void mutePlayStreamVideo(@NonNull String streamID, boolean mute);

    public abstract void setPlayStreamDecryptionKey(@NonNull String streamID, @NonNull String key);

    /**
     * 水印
     */
    public abstract void setPublishWatermark(@NonNull ZegoWatermark watermark, boolean isPreviewVisible);

    /**
     * Channel form of setPublishWatermark.
     */
    public abstract void setPublishWatermark(@NonNull ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel);

    /**
     * Returns the route as a ZegoAudioRoute enum.
     */
    public abstract ZegoAudioRoute getAudioRouteType();

    /**
     * The flag sets the default route.
     */
    public abstract void setAudioRouteToSpeaker(boolean defaultToSpeaker);


    /**
     * 网络监测（测速能力）
     */
    public abstract void startNetworkProbe(@NonNull ZegoNetworkProbeConfig config, @Nullable IZegoNetworkProbeResultCallback callback);

    /**
     * Takes no parameters, so the probe is not identified by any handle here.
     */
    public abstract void stopNetworkProbe();

    /**
     * Key for the default publishing channel.
     */
    public abstract void setPublishStreamEncryptionKey(@NonNull String key);

    public abstract void setPublishStreamEncryptionKey(@NonNull String key, ZegoPublishChannel channel);

    /**
     * Publishes on the default channel.
     */
    public abstract void startPublishingStream(@NonNull String streamID);

    public abstract void startPublishingStream(@NonNull String streamID, @NonNull ZegoPublishChannel channel);

    /**
     * Channel-less stop.
     */
    public abstract void stopPublishingStream();

    /**
     * Channel form of stopPublishingStream.
     */
    public abstract void stopPublishingStream(ZegoPublishChannel channel);

    /**
     * Mutes published audio on the default channel.
     */
    public abstract void mutePublishStreamAudio(boolean mute);

    public abstract void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel);

    /**
     * Video counterpart; the channel form follows.
     */
    public abstract void mutePublishStreamVideo(boolean mute);

    public abstract void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel);

    /**
     * Preview with no canvas.
     */
    public abstract void startPreview();

    /**
     * Preview onto a non-null canvas.
     */
    public abstract void startPreview(@NonNull ZegoCanvas canvas);

    /**
     * Canvas plus a non-null channel.
     */
    public abstract void startPreview(@NonNull ZegoCanvas canvas, @NonNull ZegoPublishChannel channel);

    /**
     * Channel-less stop of preview.
     */
    public abstract void stopPreview();

    public abstract void stopPreview(ZegoPublishChannel channel);

    /**
     * Plays by stream ID alone.
     */
    public abstract void startPlayingStream(@NonNull String streamID);

    /**
     * Plays into a non-null canvas.
     */
    public abstract void startPlayingStream(@NonNull String streamID, @NonNull ZegoCanvas canvas);

    /**
     * Canvas plus a nullable player config.
     */
    public abstract void startPlayingStream(@NonNull String streamID, @NonNull ZegoCanvas canvas, @Nullable ZegoPlayerConfig config);

    /**
     * Config without a canvas.
     */
    public abstract void startPlayingStream(@NonNull String streamID, @Nullable ZegoPlayerConfig config);

    /**
     * Stops by stream ID only, with no canvas or config.
     */
    public abstract void stopPlayingStream(@NonNull String streamID);

    /**
     * The callback comes first and the channel second, the reverse of setStreamExtraInfo, where
     * the callback is last.
     */
    public abstract void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel);

    public abstract void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback);

    /**
     * Snapshot of a played stream by ID, with an optional callback.
     */
    public abstract void takePlayStreamSnapshot(@NonNull String streamID, @Nullable IZegoPlayerTakeSnapshotCallback callback);

    /**
     * The SEI config must not be null.
     */
    public abstract void setSEIConfig(@NonNull ZegoSEIConfig config);

    /**
     * The SEI payload is a raw byte array; this overload targets one channel.
     */
    public abstract void sendSEI(@NonNull byte[] data, ZegoPublishChannel channel);

    public abstract void sendSEI(@NonNull byte[] data);

    /**
     * Start and stop both take the same task type, each with its own optional callback.
     */
    public abstract void startMixerTask(@NonNull ZegoMixerTask task, @Nullable IZegoMixerStartCallback callback);

    public abstract void stopMixerTask(@NonNull ZegoMixerTask task, @Nullable IZegoMixerStopCallback callback);

    /**
     * Broadcast to a room, with an optional result callback.
     */
    public abstract void sendBroadcastMessage(@NonNull String roomID, @NonNull String message, @Nullable IZegoIMSendBroadcastMessageCallback callback);

    /**
     * Barrage message to a room, with the same parameter shape as sendBroadcastMessage.
     */
    public abstract void sendBarrageMessage(@NonNull String roomID, @NonNull String message, @Nullable IZegoIMSendBarrageMessageCallback callback);

    /**
     * Sends to a non-null list of users in the given room.
     */
    public abstract void sendCustomCommand(@NonNull String roomID, @NonNull String command, @NonNull ArrayList<ZegoUser> toUserList, @Nullable IZegoIMSendCustomCommandCallback callback);

    /**
     * Speed test started from a non-null config; stopNetworkSpeedTest below takes no arguments.
     */
    public abstract void startNetworkSpeedTest(@NonNull ZegoNetworkSpeedTestConfig config);

    public abstract void stopNetworkSpeedTest();

    /**
     * Connectivity test whose only parameter is an optional callback.
     */
    public abstract void testNetworkConnectivity(@Nullable IZegoTestNetworkConnectivityCallback callback);

    /**
     * interval is a plain int.
     */
    public abstract void startPerformanceMonitor(int interval);

    public abstract void stopPerformanceMonitor();

    /**
     * Query counterpart to muteMicrophone below.
     */
    public abstract boolean isMicrophoneMuted();

    public abstract void muteMicrophone(boolean isMute);
}

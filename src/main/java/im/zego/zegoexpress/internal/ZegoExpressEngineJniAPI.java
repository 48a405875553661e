/*
 * Declares the Java side of the engine's JNI bridge: every member is a static native method with
 * no Java body, so each call passes directly into native code. Calls cover engine setup and
 * teardown, rooms, publishing and playback, audio effects, custom capture, processing and render,
 * devices, monitoring and snapshots. Values cross as primitives, strings, buffers, arrays and
 * entity objects, and enum-like settings travel as plain int codes. The class holds no state, and
 * if the native library is not loaded when a method is first called, the JVM throws
 * UnsatisfiedLinkError.
 */
package im.zego.zegoexpress.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoWatermark;

import java.nio.ByteBuffer;

/**
 * Description:
 * JNI API For ZegoExpressEngine
 */
final class ZegoExpressEngineJniAPI {

    /**
     * When natives are bound by name lookup, the C symbol is built from package, class and method,
     * for example
     * Java_im_zego_zegoexpress_internal_ZegoExpressEngineJniAPI_setPlatformLanguageJni, so
     * renaming a method or moving the class breaks linkage at run time rather than at compile
     * time.
     */
    public static native void setPlatformLanguageJni(int language);
    /**
     * The config entity is handed over as an object reference, so native code has to read its
     * contents back through JNI, and changing the entity's shape can affect that reading even
     * though Java still compiles.
     */
    public static native void setEngineInitConfigToJni(ZegoEngineConfig config, String appSign, long appID, String solutionID);
    public static native void setLogConfigToJni(String logPath, long logCount);
    public static native void setDebugVerboseJni(boolean debug, int language);
    public static native void showDebugMessageBoxJni(int level, int language, String error, String msg);
    /**
     * The varargs arrive on the native side as a single Object[]; a call with no extra arguments
     * passes an empty array, not null.
     */
    public static native String printDebugInfoJni(int level, int language, String error, int errorNumberCode, Object... args);
    public static native int engineInitJni(long appID, String appSign, boolean isTestEnv, int scenario, Context application);
    public static native int engineUninitAsyncJni();
    public static native String getVersionJni();
    public static native int setRoomExtraInfoJni(String roomID, String key, String value);
    /**
     * This and the next method share a name, so under name lookup their native symbols must carry
     * the encoded argument signature to tell the overloads apart; adding or removing a parameter
     * changes that symbol.
     */
    public static native int loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig config);
    public static native int loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig config, String token);
    public static native int loginMultiRoomJni(String roomID, ZegoRoomConfig config);

    public static native int logoutRoomJni(String roomID);

    public static native int switchRoomJni(String fromRoomID, String toRoomID, ZegoRoomConfig config);

    public static native int setStreamExtraInfoJni(String extraInfo, int channel);

    public static native int startPublishingStreamJni(String streamID, int channel);

    public static native int stopPublishingStreamJni(int channel);

    /**
     * canvasView is typed Object, so the compiler accepts any view type and only native code can
     * reject an unsuitable one; stopOnNetworkInterruption and hardwareMode are int codes, not
     * booleans.
     */
    public static native int startPlayingStreamJni(String streamID, Object canvasView, int renderMode, int channel, ZegoCDNConfig cdnConfig, int stopOnNetworkInterruption, int hardwareMode);
    public static native int stopPlayingStreamJni(String streamID);
    /**
     * Takes the same Object canvas and int-coded interruption flag as the play call above, plus a
     * stream type code.
     */
    public static native int startPreviewJni(Object canvasView, int channel, int stopOnNetworkInterruption, int streamType);
    public static native int stopPreviewJni(int channel);

    public static native int setAudioConfigJni(int channel, int codecID, int bitrate, int channelCount);
    /**
     * The returned entity is constructed on the native side, so its field values reflect whatever
     * the native engine reports for that channel.
     */
    public static native ZegoAudioConfig getAudioConfigJni(int channel);

    public static native ZegoVideoConfig getVideoConfigJni(int channel);
    /**
     * flag is an extra int code passed with the whole config entity; the Java side places no
     * limits on its value.
     */
    public static native int setVideoConfigJni(ZegoVideoConfig config, int channel, int flag);

    // 基本接口
    public static native int enableCheckPocJni(boolean check);
    public static native int uploadLogJni();
    public static native int setAppOrientationJni(int orientation, int channel);
    public static native int enableAudioCaptureDeviceJni(boolean enable);
    public static native void logNoticeJni(String type, String content);
    public static native int mutePublishStreamAudioJni(boolean mute, int channel);
    public static native int mutePublishStreamVideoJni(boolean mute, int channel);
    public static native int mutePlayStreamAudioJni(String streamID, boolean mute);
    public static native int mutePlayStreamVideoJni(String streamID, boolean mute);
    public static native int muteAllPlayStreamAudioJni(boolean mute);
    public static native int muteAllPlayStreamVideoJni(boolean mute);

    // CDN 相关接口
    public static native int setPlayStreamBufferIntervalRangeJni(String streamID, int minInterval, int maxInterval);
    public static native int setPlayStreamFocusOnJni(String streamID);
    public static native int addPublishCdnUrlJni(String streamID, String targetURL);
    public static native int removePublishCdnUrlJni(String streamID, String targetURL);
    public static native int enablePublishDirectToCDNJni(boolean enable, ZegoCDNConfig cdnConfig, int channel);

    // RTC 实时合流相关接口
    public static native int startMixerJni( ZegoMixerTask config);
    public static native int stopMixerJni( ZegoMixerTask config);

    // 美化
    public static native int enableBeautifyJni(int features, int channel);
    public static native int setBeautifyOptionJni(ZegoBeautifyOption option, int channel);

    // 音效开关
    public static native int enableVirtualStereoJni(boolean enable, int angle);
    public static native int enableAECJni(boolean enable);
    public static native int setAECModeJni(int mode);
    public static native int enableAGCJni(boolean enable);
    public static native int enableANSJni(boolean enable);
    public static native int setANSModeJni(int mode);
    public static native int enableTransientANSJni(boolean enable);
    public static native int setAudioEqualizerGainJni(int band, float gain);
    public static native int setReverbPresetJni(int preset);
    /**
     * Four consecutive float parameters of the same type mean a swapped argument order still
     * compiles, so callers must match the declared order exactly.
     */
    public static native int setReverbParamJni(float roomSize, float damping, float wetOnly, float dryOnly);
    public static native int setReverbEchoParamJni(ZegoReverbEchoParam param);
    /**
     * Unlike most members this name lacks the Jni suffix, and the native symbol must match it as
     * written; its ten mostly-float arguments are positional, so misordering them is not caught by
     * the compiler.
     */
    public static native int setReverbAdvancedParam(float roomSize, float preDelay, float reverberance, boolean damping, float dampingFactor, float stereoWidth, float wetOnly, float dryOnly,float toneLow, float toneHigh);
    public static native int setVoiceChangerPresetJni(int preset);
    public static native int setVoiceChangerParamJni(float param);
    public static native int enableHeadphoneAECJni(boolean enable);

    // 宽高、Pipeline
    public static native int setCapturePipelineScaleModeJni(int mode);
    public static native int setCustomVideoCaptureFillModeJni(int mode, int channel);
    public static native int setCustomVideoCaptureFlipModeJni(int mode, int channel);
    /**
     * The SurfaceTexture is created and returned by native code for the given channel; callers
     * receive it ready-made rather than supplying one.
     */
    public static native SurfaceTexture getCustomVideoCaptureSurfaceTextureJni(int channel);
    public static native SurfaceTexture getCustomVideoProcessOutputSurfaceTextureJni(int width, int height, int outputType);
    /**
     * Timestamp types differ across the send methods: double here, long for the processed-texture,
     * encoded and raw-data sends, and int for PCM audio, so callers must convert to each declared
     * type.
     */
    public static native int sendCustomVideoCaptureTextureDataJni(int textureId, int width, int height, double timestamp, int channel);
    /**
     * The parameter named uint64 is a Java long, which is signed, so values above
     * 9223372036854775807 would reach native code as negative numbers.
     */
    public static native int sendCustomVideoProcessedTextureDataJni(int textureId, int width, int height, long uint64, int channel);

    // 软编软解开关
    public static native int enableHardwareEncoderJni(boolean enable);
    public static native int enableHardwareDecoderJni(boolean enable);
    /**
     * Both data and param are ByteBuffers with their lengths or sizes passed as separate ints, and
     * the Java side never compares dataLength against the buffer, so callers must keep the two
     * consistent.
     */
    public static native int sendCustomVideoCaptureEncodedDataJni(ByteBuffer data, int dataLength, int codecType, boolean isKeyFrame, int rotation, int channel, ByteBuffer param, int width, int height, long timestamp, int extra);
    /**
     * strides arrives as a Java int array alongside the format code, width and height.
     */
    public static native int sendCustomVideoCaptureRawDataJni(ByteBuffer data, int dataLength, int format, int[] strides, int width, int height, long timestamp, int rotation, int channel);

    // 自定义视频采集配置
    public static native int enableCustomVideoCaptureJni(boolean enable, ZegoCustomVideoCaptureConfig config, int channel);
    // 自定义视频渲染配置
    public static native int enableCustomVideoRenderJni(boolean enable, ZegoCustomVideoRenderConfig config);

    // 自定义音频采集
    public static native int enableCustomAudioIOJni(boolean enable, int samplerate, int channel);
    public static native ZegoAudioRoute getAudioRouteTypeJni();
    public static native int setAudioRouteToSpeakerJni(boolean defaultToSpeaker);
    /**
     * timeStamp is an int, so it holds at most 2147483647 before wrapping to negative.
     */
    public static native int sendCustomAudioCapturePCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int channel, int timeStamp);
    /**
     * The caller supplies the buffer, and the int result is the only other value returned, so any
     * PCM data fetched has to come back through that buffer.
     */
    public static native int fetchCustomAudioRenderPCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int channel);

    // 混流、伴奏
    public static native int enableAudioMixingJni(boolean enable);
    public static native int setAudioMixingVolumeJni(int volume);
    /**
     * The suffix order differs from the rest (Jni before WithType), and the native symbol must
     * follow this exact spelling.
     */
    public static native int setAudioMixingVolumeJniWithType(int volume, int type);
    public static native int muteLocalAudioMixingJni(boolean mute);

    // 房间消息
    public static native int sendBroadcastMessageJni(String roomID, String content);
    public static native int sendBarrageMessageJni(String roomID, String content);
    /**
     * The recipient list crosses as a ZegoUser array, so native code walks its elements through
     * JNI array access.
     */
    public static native int sendCustomerMessageJni(String roomID, ZegoUser[] toUserList, String content);

    // SEI
    public static native int sendSEIJni(byte[] data, int channel);
    public static native int setSEIConfigJni(ZegoSEIConfig config);

    // 监测声波
    public static native int startSoundLevelMonitorJni(int config );
    public static native int stopSoundLevelMonitorJni();
    //Audio data callback
    public static native int enableAudioDataCallbackJni(boolean enable, int bitmask, int sampleRate, int channelCount);
    /**
     * Another name without the Jni suffix; renaming it to match the others would break the native
     * binding.
     */
    public static native int setAllPlayStreamVolume(int volume);
    public static native int setPlayVolumeJni(String streamId, int volume);
    public static native int setCaptureVolumeJni(int volume);
    public static native int setPublishStreamEncryptionKeyJni(String key, int channel);
    public static native int setPlayStreamDecryptionKeyJni(String streamID, String key);

    // Global Watermarking
    public static native int setPublishWatermarkJni(ZegoWatermark watermark, boolean previewVisible, int channel);

    // Device
    public static native float getCameraMaxZoomFactorJni(int channel);
    public static native int useFrontCameraJni(boolean enable, int channel);
    public static native int enableCameraJni(boolean enable, int channel);
    public static native int muteMicrophoneJni(boolean enable);
    /**
     * Returns the mute state as a boolean; the following speaker query does the same.
     */
    public static native boolean isMicrophoneMutedJni();
    public static native boolean isSpeakerMutedJni();
    public static native int muteSpeakerJni(boolean mute);
    public static native int setBuiltInSpeakerOnJni(boolean enable);
    public static native int setAudioCaptureStereoModeJni(int mode);
    public static native int setCameraZoomFactorJni(float factor, int channel);

    // 自定义音频相关接口
    public static native int enableCustomAudioCaptureProcessingJni(boolean enable, int channelCount, int inputSampleRate, int outputSampleRate);
    /**
     * configLength is passed next to dataLength and the buffer, so callers must supply both sizes
     * consistently with the bytes in data.
     */
    public static native int sendCustomAudioCaptureAACDataJni(ByteBuffer data, int dataLength, int configLength, long timestamp , int sampleRate, int channelCount, int channel);
    public static native int enableCustomAudioRemoteProcessingJni(boolean enable, int channelCount, int sampleRate, int mode);
    public static native int enableCustomVideoProcessingJni(boolean enable, ZegoCustomVideoProcessConfig config, int channel);

    // Traffic Control
    public static native int enableTrafficControlJni(boolean enable, int property, int channel);
    public static native int setMinVideoBitrateForTrafficControlJni(int bitrate, int mode, int channel);
    public static native int setTrafficControlFocusOnJni(int mode, int channel);

    // Configuring Video Media Secondary Stream
    public static native int setPlayStreamVideoLayerJni(String stream, int layer);
    public static native int setPlayStreamVideoTypeJni(String stream, int type);
    public static native int enableHeadphoneMonitorJni(boolean enable);
    public static native int setHeadphoneMonitorVolumeJni(int volume);

    public static native int startRecordingCapturedDataJni(String path, int type, int channel);
    public static native int stopRecordingCapturedDataJni(int channel);

    public static native int startPerformanceMonitorJni(int interval);
    public static native int stopPerformanceMonitorJni();
    public static native int startNetworkProbeJni(ZegoNetworkProbeConfig config);
    public static native int stopNetworkProbeJni();
    public static native int testNetworkConnectivityJni();
    /**
     * This and the stop call below lack the Jni suffix used by the neighbouring monitor methods;
     * their native symbols must use these names as written.
     */
    public static native int startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config);
    public static native int stopNetworkSpeedTest();
    public static native int startFrequencySpectrumMonitorJni(int interval);
    public static native int stopFrequencySpectrumMonitorJni();

    // Snapshot
    public static native int takePublishStreamSnapshotJni(int channel);
    public static native int takePlayStreamSnapshotJni(String streamID);

    /**
     * Despite its type-like capitalised name this is an ordinary static native method taking a
     * mode code and a channel, and its symbol ends in ZegoVideoMirrorModeJni exactly.
     */
    public static native int ZegoVideoMirrorModeJni(int mode, int channel);

}

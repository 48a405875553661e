/*
 * Implements the engine as a process-wide singleton that forwards most calls to native methods in
 * ZegoExpressEngineJniAPI and reports each result through printDebugInfo. createEngine must
 * succeed before instance calls make sense. It fills the shared static state: the main-thread
 * Handler, the application and the test-environment flag. destroyEngine empties that state through
 * release and then starts the native uninit. Calls whose results arrive later store their callback
 * in a static map, keyed by the number native returns or by channel or stream ID, under the class
 * lock. printDebugInfoEx turns a native-formatted message into an API-called event, an optional
 * test-environment message box and an onDebugError event posted to the main thread.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.ZegoMediaPlayer;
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
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoPlayerVideoLayer;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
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
import im.zego.zegoexpress.utils.ZegoDebugLevel;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All state lives in static fields, so every instance sees the same handlers and maps.
 * createEngine builds one instance at a time and hands the same one back until destroyEngine
 * clears it.
 */
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine {

    /**
     * When true, printDebugInfoEx posts onDebugError even for the success code 0. It is set only
     * from the enable_debug_error_always advanced key, and release does not reset it.
     */
    private static boolean enableDebugErrorAlways = false;

    /**
     * Base of the common error segment: ZEGO_ERRCODE_COMMON_ENGINE_NOT_CREATED below adds 1 to it,
     * giving 1000001.
     */
    private static final int RESERVE_SEGMENT = 1000000;  

    /**
     * The code getCameraMaxZoomFactor logs, always as a success.
     */
    private static final int ZEGO_ERRCODE_SUCCESS = 0;  

    private static final int ZEGO_ERRCODE_ENGINE_APPID_ZERO = 1001000;  

    private static final int ZEGO_ERRCODE_ENGINE_APPSIGN_INVALID_LENGTH = 1001001;  

    private static final int ZEGO_ERRCODE_ENGINE_APPSIGN_INVALID_CHARACTER = 1001002;  

    private static final int ZEGO_ERRCODE_ENGINE_APPSIGN_NULL = 1001003;  

    private static final int ZEGO_ERRCODE_COMMON_ENGINE_NOT_CREATED = RESERVE_SEGMENT + 1;  

    private static final int ZEGO_ERRCODE_ENGINE_EVENT_HANDLER_NULL = 1001027;  

    private static final int ZEGO_ERRCODE_ENGINE_EVENT_HANDLER_COUNT_EXCEED = 1001028;  

    private static final int ERRCODE_OFFSET = 1000;    

    private static final int MAX_EVENT_HANDLE_COUNT = 16;  

    /**
     * Whether the native library is loaded. The static initializer and ensureSoLoaded write it; it
     * is volatile so a load done on one thread is seen on another.
     */
    private static volatile boolean hasSoLoaded = false;

    /**
     * The single live engine, null before createEngine succeeds and again after release. It is
     * volatile because getEngine reads it without taking the class lock.
     */
    private static volatile ZegoExpressEngine engine;

    /**
     * Main-looper Handler created by a successful createEngine and nulled by release. While it is
     * null, onDebugError posts nothing and onApiCalledResult builds a temporary Handler instead.
     */
    public static Handler mUIHandler;

    /**
     * Application passed to createEngine, kept until release sets it to null.
     */
    private static Application context;

    /**
     * Starts true and release resets it to true, so errors logged before the first createEngine or
     * after destroyEngine can still show a message box if both toggles allow it. createEngine
     * overwrites it with its isTestEnv argument.
     */
    private static boolean mIsTestEnv = true;

    /**
     * Turned off only when the enable_toast_on_test_env advanced key is exactly "false". Together
     * with mIsTestEnv and the per-call flag, it gates the message box in printDebugInfoEx.
     */
    private static boolean enableToastOnTestEnv = true;

    /**
     * Set by setDebugVerbose. Chooses the language of the message box and of the createEngine
     * exception. It is reset to ENGLISH in release.
     */
    private static ZegoLanguage language = ZegoLanguage.ENGLISH;

    /**
     * Last config given to setEngineConfig, or a fresh default when it was given null.
     */
    private static ZegoEngineConfig mEngineConfig;

    private static final int ZEGO_EXPRESS_MODULE_JNI = 12;  

    /**
     * Set by setAudioMixingHandler. Like the other handler fields below, it is a plain static
     * written without the class lock and nulled by release.
     */
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;

    public static IZegoAudioDataHandler iZegoAudioDataHandler;

    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;

    /**
     * The custom video render, capture and process handlers are stored as Object, holding whatever
     * the matching setter received; release nulls all three.
     */
    public static Object mCustomVideoRenderHandler;

    public static Object mCustomVideoCaptureHandler;

    public static Object mCustomVideoProcessHandler;

    /**
     * Destroy callback held across the native uninit that destroyEngine starts. release does not
     * clear it, so it outlives the engine reference.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;

    /**
     * Set false at class load, and again in the static initializer. release leaves it as it is.
     */
    public static boolean isCustomVideoCapturing = false;
    /**
     * Replaced only under setEventHandler's rules and nulled by release. onDebugError reads it
     * when the posted Runnable runs, not when it is posted.
     */
    public static IZegoEventHandler eventHandler = null;
    /**
     * Unlike eventHandler, it can be set without an engine and survives release, so it keeps
     * receiving results across destroy and re-create.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler = null;
    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler = null;
    /**
     * Pending-result callbacks keyed by the sequence number the native call returned. This map and
     * the ones below are written under the class lock and emptied by release. Two maps use other
     * keys: publisher snapshots use the channel value and player snapshots use the stream ID, so a
     * second request on the same key replaces the first callback.
     */
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();

    static {
        // Loads the native library once, when the class is initialised. A failure is only logged,
        // which leaves hasSoLoaded false so ensureSoLoaded can try the other loaders later.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZEGO", "load ZegoExpressSDK native library failed", e);
            hasSoLoaded = false;
        }
        isCustomVideoCapturing = false;
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler) {
        // Kept in a static field; release nulls it during destroyEngine.
        ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler = iZegoCustomAudioProcessHandler;
    }

    /**
     * Returns true at once when the library is already loaded. Otherwise it first tries soName
     * through loadSpecialLibrary. If that returns false, or soName is null or empty, it falls back
     * to a fixed file name through loadSoFile. The result of the last attempt is returned and
     * cached in hasSoLoaded. An exception from the first loader returns false without trying the
     * fallback.
     */
    static boolean ensureSoLoaded(Context context, String soName) {
        boolean isSuccess = true;
        if (!hasSoLoaded && !TextUtils.isEmpty(soName)) {
            try {
                isSuccess = hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(soName, context);
            } catch (UnsatisfiedLinkError e) {
                Log.e("ZEGO", String.format("Load library %s failed", soName), e);
                return false;
            } catch (Exception e) {
                Log.e("ZEGO", String.format("Load library %s failed", soName), e);
                return false;
            }
        }
        // Reached with hasSoLoaded still false either because no soName was given or because the
        // first loader returned false.
        if (!hasSoLoaded) {
            try {
                // Only UnsatisfiedLinkError is caught here, so any other exception from loadSoFile
                // propagates to the caller, unlike in the first attempt.
                isSuccess = hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressSDK.so", context);
            } catch (UnsatisfiedLinkError e) {
                Log.e("ZEGO", "Load library libZegoExpressSDK.so failed", e);
                return false;
            }
        }
        return isSuccess;
    }

    /**
     * Reads two advanced keys into static toggles, then stores the config (or a default for null).
     * Finally it flattens every advanced entry into one "key=value;" string that goes to native
     * with the log path and size.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {

        if (config != null) {

            if (config.advancedConfig != null) {

                // Only the exact value "false" turns the toast off. Any other non-null value, such
                // as "False" or "0", turns it on, and a null value leaves the current setting
                // unchanged.
                if (config.advancedConfig.containsKey("enable_toast_on_test_env")) {
                    String key = "enable_toast_on_test_env";
                    String value = config.advancedConfig.get(key);
                    if (value != null) {
                        if (value.equals("false")) {
                            enableToastOnTestEnv = false;
                        } else {
                            enableToastOnTestEnv = true;
                        }
                    }
                }

                // Same rule as the toast key: only "false" clears enableDebugErrorAlways, and any
                // other non-null value sets it.
                if (config.advancedConfig.containsKey("enable_debug_error_always")) {
                    String key = "enable_debug_error_always";
                    String value = config.advancedConfig.get(key);
                    if (value != null) {
                        if (value.equals("false")) {
                            enableDebugErrorAlways = false;
                        } else {
                            enableDebugErrorAlways = true;
                        }
                    }
                }

            }

            // The caller's own object is stored, not a copy of it.
            mEngineConfig = config;

        } else {

            mEngineConfig = new ZegoEngineConfig();

        }

        // Example: entries a->1 and b->2 give "a=1;b=2;", in the order the map iterates its keys.
        // An empty or null map gives the empty string, and an entry with a null value appears as
        // "key=null;" through string concatenation.
        String advancedConfig = "";
        if (mEngineConfig.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {
                advancedConfig += key + "=" + mEngineConfig.advancedConfig.get(key) + ";";
            }
        }

        // logConfig is read directly, so the stored config must carry a non-null logConfig or this
        // line throws NullPointerException.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, mEngineConfig.logConfig.logPath, mEngineConfig.logConfig.logSize,
                advancedConfig);
    }

    /**
     * A null config is replaced by a default ZegoLogConfig before its path and size are sent to
     * native.
     */
    public static void setLogConfig(ZegoLogConfig config) {
        if (config == null) {
            config = new ZegoLogConfig();
        }
        ZegoExpressEngineJniAPI.setLogConfigToJni(config.logPath, config.logSize);
    }

    /**
     * Creates the singleton or returns the existing one. The class lock means two threads can
     * never both run native init.
     */
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
                                                 Application application, IZegoEventHandler eventHandler) {

        synchronized (ZegoExpressEngineInternalImpl.class) {

            // When an engine already exists, every argument, including a new eventHandler, is
            // ignored. The existing instance is returned after an INFO log.
            if (engine != null) {
                printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "createEngine", 0);
                return engine;
            } else {
                // A null application throws before any native call. The message language comes
                // from the static language field, which setDebugVerbose changes and release resets
                // to ENGLISH.
                if (application == null) {
                    switch (language) {
                        case ENGLISH: {
                            throw new RuntimeException("Input application parameter abnormal");
                        }
                        case CHINESE: {
                            throw new RuntimeException("输入application参数异常");
                        }
                    }
                }
            }

            // Native init returns 0 on success. scenario is read directly, so a null scenario
            // throws here.
            int errUserCode = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, isTestEnv, scenario.value(), application);

            ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
            // On a first create this log runs before mUIHandler exists, so onApiCalledResult uses
            // a temporary main-looper Handler and onDebugError is skipped. mIsTestEnv still holds
            // its earlier value, which is true after class load or release.
            printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "createEngine", errUserCode);

            // On failure the method returns null and leaves engine, mUIHandler, context and
            // mIsTestEnv untouched, so a later call can try init again.
            if (errUserCode != 0) {
                return null;
            }

            // The main Handler is created only after native init succeeds; from here on
            // onDebugError can post events.
            mUIHandler = new Handler(Looper.getMainLooper());
            context = application;
            mIsTestEnv = isTestEnv;

            // engine must be assigned before setEventHandler, which does nothing while engine is
            // null. setEventHandler takes the same class lock, and because this thread already
            // holds it, the reentrant monitor lets the call proceed.
            engine = new ZegoExpressEngineInternalImpl();
            if (eventHandler != null) {
                engine.setEventHandler(eventHandler);
            }

            return engine;
        }
    }

    /**
     * Reads the volatile field without locking, so it returns null before createEngine and after
     * destroyEngine.
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * This overload and the other channel-less overloads below delegate with
     * ZegoPublishChannel.MAIN.
     */
    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }

    public ZegoAudioRoute getAudioRouteType() {
        return ZegoExpressEngineJniAPI.getAudioRouteTypeJni();
    }

    @Override
    public void setPublishStreamEncryptionKey(String key) {
        setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        // Pattern used by most setters: native returns an error code, 0 is logged at INFO and any
        // other value at ERROR through printDebugInfo. printDebugInfo may then show a message box
        // and post onDebugError.
        int errUserCode = ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setPublishStreamEncryptionKey", errUserCode);
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        // The callback is stored before the native call, so a result delivered during or right
        // after it can already find the callback. It stays in the map even when native returns an
        // error code.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }

        int errUserCode = ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "takePublishStreamSnapshot", errUserCode);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute) {
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        setVideoMirrorMode(mode, ZegoPublishChannel.MAIN);
    }

    /**
     * Runs under the class lock, so it cannot interleave with createEngine or setEventHandler.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {

        synchronized (ZegoExpressEngineInternalImpl.class) {

            int errUserCode = 0;
            if (engine != null) {
                // The callback is kept in a static field before the native uninit, and release
                // leaves it there.
                iZegoDestroyCompletionCallback = callback;
                ZegoExpressEngineInternalImpl internalImpl = (ZegoExpressEngineInternalImpl) engine;
                // release clears all Java-side state, engine included, before the native uninit is
                // started. A createEngine call made right after this returns therefore sees engine
                // as null.
                internalImpl.release();

                errUserCode = ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                // Without an engine, the callback runs at once on the calling thread, still inside
                // the class lock.
                if (callback != null) {
                    callback.onDestroyCompletion();
                }
            }

            ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
            // This result goes straight to the native printer rather than through printDebugInfo,
            // so no API-called event, message box or onDebugError follows. After release,
            // mUIHandler is null in any case.
            ZegoExpressEngineJniAPI.printDebugInfoJni(debugLevel.value(), ZegoInnerModule.ENGINE, "destroyEngine", errUserCode);
        }
    }

    /**
     * Has an effect only while an engine exists. A non-null handler never replaces an existing
     * one: the call logs CommonEventHandlerExists at ERROR and keeps the old handler. Passing null
     * always clears it, so switching handlers means setting null first and then the new one.
     */
    public void setEventHandler(IZegoEventHandler handler) {

        synchronized (ZegoExpressEngineInternalImpl.class) {

            if (engine != null) {

                if (eventHandler != null && handler != null) {
                    // The existing handler is kept.
                    printDebugInfo(ZegoDebugLevel.ERROR, ZegoInnerModule.ENGINE, "setEventHandler", ZegoExpressErrorCode.CommonEventHandlerExists);
                } else {
                    // Reached when no handler is set yet or when the new value is null.
                    eventHandler = handler;
                }

            }
        }
    }


    /**
     * Unlike setEventHandler, this works with or without an engine and may overwrite an existing
     * handler.
     */
    public static void setApiCalledCallback(IZegoApiCalledEventHandler handler) {

        synchronized (ZegoExpressEngineInternalImpl.class) {
            apiCalledEventHandler = handler;
        }
    }

    /**
     * Called from destroyEngine under the class lock, before the native uninit. It leaves
     * apiCalledEventHandler, iZegoDestroyCompletionCallback, both advanced-config toggles,
     * mEngineConfig and isCustomVideoCapturing as they are.
     */
    private void release() {

        eventHandler = null;

        // Pending callbacks registered before destroy are dropped from every map, so none of them
        // is held here any longer.
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }

        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }

        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }

        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }

        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }

        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }

        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }

        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }

        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }

        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }

        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }

        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }

        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }

        // The handler statics set by the various setters go back to null. A new engine starts
        // without any of them until the setters are called again.
        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;
        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;
        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;

        // Static state returns to its values before create: no engine, no application, test env
        // true, no main Handler and ENGLISH messages.
        context = null;
        engine = null;

        mIsTestEnv = true;
        mUIHandler = null;
        language = ZegoLanguage.ENGLISH;
        // Media players are also torn down, through ZegoMediaPlayerInternalImpl. Audio effect
        // players are not touched here.
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
    }

    public static String getVersion() {
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    /**
     * Native is told first and then language is stored. The stored value picks the text of later
     * message boxes in printDebugInfoEx and of the createEngine exception until release puts it
     * back to ENGLISH.
     */
    public void setDebugVerbose(boolean enable, ZegoLanguage l) {
        ZegoExpressEngineJniAPI.setDebugVerboseJni(enable, l.value());
        language = l;
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "setDebugVerbose", 0);
    }

    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, null);
    }

    /**
     * The integer native returns is discarded here. The callback overload uses it as the map key.
     */
    public void uploadLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "uploadLog", 0);
    }

    public void uploadLog(IZegoUploadLogResultCallback callback) {
        // The key comes from native, so the callback can only be stored after the call returns.
        // The log always reports code 0.
        int fileId = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(fileId, callback);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "uploadLog", 0);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        // A null roomID becomes the empty string here and in loginMultiRoom. The token overload
        // passes roomID through unchanged.
        int errUserCode = ZegoExpressEngineJniAPI.loginRoomJni(user, roomID == null ? "" : roomID, config);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "loginRoom", errUserCode);
    }

    public void loginMultiRoom(String roomID, ZegoRoomConfig config) {
        int errUserCode = ZegoExpressEngineJniAPI.loginMultiRoomJni(roomID == null ? "" : roomID, config);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "loginMultiRoom", errUserCode);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, String token) {
        int errUserCode = ZegoExpressEngineJniAPI.loginRoomJni(user, roomID, config, token);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "loginRoom", errUserCode);
    }

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }


    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }


    public void enableHeadphoneMonitor(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "enableHeadphoneMonitor", errUserCode);
    }

    /**
     * A null param becomes a default ZegoAudioFrameParam. Its sampleRate and channel enums are
     * read, so they must be non-null. callbackBitMask goes to native unchanged.
     */
    public void enableAudioDataCallback(boolean enable, int callbackBitMask, ZegoAudioFrameParam param) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        int errUserCode = ZegoExpressEngineJniAPI.enableAudioDataCallbackJni(enable, callbackBitMask,
                param.sampleRate.value(), param.channel.value());

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.CUSTOM_AUDIO_IO, "enablePlaybackAudioData", errUserCode);
    }

    public void enableVirtualStereo(boolean enable, int angle) {
        int errUserCode = ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "enableVirtualStereo", errUserCode);
    }

    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        int errUserCode = ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setAudioEqualizerGain", errUserCode);
    }

    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        int errUserCode = ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setVoiceChangerPreset", errUserCode);
    }

    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        // A null param is reported as PreprocessVoiceChangerParamNull (1007007), without calling
        // native.
        int errUserCode = ZegoExpressErrorCode.PreprocessVoiceChangerParamNull;
        if (param != null) {
            errUserCode = ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        }

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setVoiceChangerParam", errUserCode);
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
        int errUserCode = ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbPreset", errUserCode);
    }

    public void setReverbParam(ZegoReverbParam param) {

        // A null param is reported as PreprocessReverbParamNull (1007006), without calling native.
        int errUserCode = ZegoExpressErrorCode.PreprocessReverbParamNull;

        if (param != null) {
            errUserCode = ZegoExpressEngineJniAPI.setReverbParamJni(param.damping, param.dryWetRatio, param.reverberance, param.roomSize);
        }

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbParam", errUserCode);
    }

    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {

        // A null param gets the same PreprocessReverbParamNull code as setReverbParam.
        int errUserCode = ZegoExpressErrorCode.PreprocessReverbParamNull;

        if (param != null) {
            // Ten fields are passed by position, with roomSize first and damping third, unlike
            // setReverbParam, which starts with damping. Each list must match its own native
            // signature.
            errUserCode = ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping, param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay, param.stereoWidth);
        }

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbAdvancedParam", errUserCode);
    }

    public void setReverbEchoParam(ZegoReverbEchoParam param) {

        // A null param is reported as PreprocessReverbEchoParamNull (1007017), without calling
        // native.
        int errUserCode = ZegoExpressErrorCode.PreprocessReverbEchoParamNull;

        if (param != null) {
            // The whole param object goes to native, unlike the other reverb setters, which unpack
            // its fields.
            errUserCode = ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }

        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbEchoParam", errUserCode);
    }

    /**
     * config goes to native as given, null included. channel is read with value(), so here and in
     * most channel methods below it must be non-null.
     */
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "enableCustomVideoCapture", errUserCode);
    }

    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        int errUserCode = ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "enableCustomVideoRender", errUserCode);
    }

    public void setHeadphoneMonitorVolume(int volume) {
        int errUserCode = ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setHeadphoneMonitorVolume", errUserCode);
    }

    public void logoutRoom(String roomID) {
        int errUserCode = ZegoExpressEngineJniAPI.logoutRoomJni(roomID);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "logoutRoom", errUserCode);
    }

    public void switchRoom(String fromRoomID, String toRoomID) {
        switchRoom(fromRoomID, toRoomID, null);
    }

    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        int errUserCode = ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, config);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "switchRoomJni", errUserCode);
    }

    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback handler) {
        // The sequence number from native is the callback's key. Nothing is logged on this path,
        // and the callback is stored under whatever number came back.
        int seq = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(seq, handler);
        }
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode, ZegoPublishChannel channel) {
        int errUserCode = 0;
        // A null mode falls back to ONLY_PREVIEW_MIRROR.
        if (mode == null) {
            errUserCode = ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(), channel.value());
        } else {
            errUserCode = ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mode.value(), channel.value());
        }
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setVideoMirrorMode", errUserCode);
    }

    public void setAppOrientation(ZegoOrientation orientation) {
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {
        int errUserCode = 0;
        // A null orientation falls back to ORIENTATION_0.
        if (orientation == null) {
            errUserCode = ZegoExpressEngineJniAPI.setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            errUserCode = ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setAppOrientation", errUserCode);
    }

    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {
        int errUserCode = 0;
        // A null canvas starts the preview with no view, ASPECT_FILL and background 0. A canvas
        // without a viewMode keeps its view and background but also gets ASPECT_FILL.
        // startPlayingStream defaults to ASPECT_FIT instead.
        if (canvas == null) {
            errUserCode = ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value());
        } else {
            if (canvas.viewMode == null) {
                errUserCode = ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor, channel.value());
            } else {
                errUserCode = ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, canvas.viewMode.value(), canvas.backgroundColor, channel.value());
            }
        }
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "startPreview", errUserCode);
    }


    public void startPreview() {
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    public void stopPreview() {
        stopPreview(ZegoPublishChannel.MAIN);
    }

    public void stopPreview(ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "stopPreview", errUserCode);
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        // codecID falls back to DEFAULT when config or its codecID is null. config itself still
        // goes to native, and it may be null.
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null) {
            if (config.codecID != null) {
                codecID = config.codecID;
            }
        }

        int errUserCode = ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setVideoConfig", errUserCode);
    }

    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }


    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "startPublish", errUserCode);
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    public void stopPublishingStream(ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "stopPublishJni", errUserCode);
    }

    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback handler) {
        setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, handler);
    }


    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute,channel.value());
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "mutePublishStreamAudio", errUserCode);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute,channel.value());
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "mutePublishStreamVideo", errUserCode);
    }

    public void setStreamExtraInfo(String extraInfo, ZegoPublishChannel channel, IZegoPublisherSetStreamExtraInfoCallback handler) {
        // Same sequence-keyed registration as setRoomExtraInfo, on its own map and also without a
        // log.
        int seq = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(extraInfo, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(seq, handler);
        }
    }

    public void startPreview(ZegoCanvas canvas) {
        startPreview(canvas, ZegoPublishChannel.MAIN);
    }


    public void setCaptureVolume(int volume) {
        int errUserCode = ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setCaptureVolume", errUserCode);
    }

    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        int errUserCode = ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setAudioCaptureStereoMode", errUserCode);
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }


    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        int errUserCode = 0;
        // With a config, its codecID and channel enums must be non-null. A null config sends -1 in
        // every one of the four argument slots.
        if (config != null) {
            errUserCode = ZegoExpressEngineJniAPI.setAudioConfigJni(channel.value(), config.codecID.value(), config.bitrate, config.channel.value());
        } else {
            errUserCode = ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setAudioConfig", errUserCode);
    }

    public void enableTrafficControl(boolean enable, int property) {
        enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableTrafficControl", errUserCode);
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setMinVideoBitrateForTrafficControl", errUserCode);
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setTrafficControlFocusOn", errUserCode);
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        // The native result is not read and nothing is logged, unlike the neighbouring setters.
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }


    public void addPublishCdnUrl(String streamID, String targetUrl, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Add and remove results share one map, so the only thing that tells a result apart is its
        // sequence number.
        int seq = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetUrl);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(seq, callback);
        }
    }


    public void removePublishCdnUrl(String streamID, String targetUrl, IZegoPublisherUpdateCdnUrlCallback callback) {
        int seq = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetUrl);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(seq, callback);
        }
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        int errUserCode = ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setCapturePipelineScaleMode", errUserCode);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }


    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setPublishWatermark", errUserCode);
    }

    public void setSEIConfig(ZegoSEIConfig config) {
        int errUserCode = ZegoExpressEngineJniAPI.setSEIConfigJni(config);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setSEIConfig", errUserCode);
    }

    public void sendSEI(byte[] data) {
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    public void enableHardwareEncoder(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableHardwareEncoder", errUserCode);
    }

    /**
     * Resolves three settings from config before the call: the video layer, the CDN config (null
     * when absent) and the resource mode (DEFAULT when absent).
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // 99 is passed when the config names no video layer
        int internalLayer = 99;
        if (config != null) {
            if (config.videoLayer != null) {
                internalLayer = config.videoLayer.value();
            }
        }

        ZegoCDNConfig internalCDNConfig = null;
        if (config != null && config.cdnConfig != null) {
            internalCDNConfig = config.cdnConfig;
        }

        ZegoStreamResourceMode internalResourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            internalResourceMode = config.resourceMode;
        }

        int errUserCode = 0;
        // Without a canvas, native gets no view, a literal 0 for the view mode and background 0.
        // With a canvas, a missing viewMode becomes ASPECT_FIT.
        if (canvas == null) {
            errUserCode = ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null, 0, 0, internalCDNConfig, internalLayer, internalResourceMode.value());
        } else {
            ZegoViewMode internalMode = ZegoViewMode.ASPECT_FIT;
            if (canvas.viewMode != null) {
                internalMode = canvas.viewMode;
            }
            errUserCode = ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view, internalMode.value(), canvas.backgroundColor,
                    internalCDNConfig, internalLayer, internalResourceMode.value());
        }
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "startPlayingStream", errUserCode);
    }

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    public void stopPlayingStream(String streamID) {
        int errUserCode = ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "stopPlayingStream", errUserCode);
    }


    public void setPlayStreamDecryptionKey(String streamID, String decryptionKey) {
        int errUserCode = ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, decryptionKey);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "setPlayStreamDecryptionKey", errUserCode);
    }

    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        // Keyed by stream ID, so a second snapshot request for the same stream made before the
        // first result arrives replaces the first callback. As in takePublishStreamSnapshot, it is
        // stored before the native call.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }

        int errUserCode = ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "takePlayStreamSnapshot", errUserCode);
    }

    public void setAllPlayStreamVolume(int volume) {
        int errUserCode = ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "setAllPlayStreamVolume", errUserCode);
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        int errUserCode = ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.DEVICE, "setAudioRouteToSpeakerJni", errUserCode);
    }

    public void setPlayVolume(String streamID, int volume) {
        int errUserCode = ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "setPlayVolume", errUserCode);
    }


    public void setPlayStreamVideoLayer(String streamID, ZegoPlayerVideoLayer layer) {
        int errUserCode = ZegoExpressEngineJniAPI.setPlayStreamVideoLayerJni(streamID, layer.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "setPlayStreamVideoLayer", errUserCode);
    }

    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType streamType) {
        int errUserCode = ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, streamType.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "setPlayStreamVideoType", errUserCode);
    }

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        int errUserCode = ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "setPlayStreamBufferIntervalRange", errUserCode);
    }

    public void setPlayStreamFocusOn(String streamID) {
        int errUserCode = ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "setPlayStreamFocusOn", errUserCode);
    }


    public void mutePlayStreamAudio(String streamID, boolean isMute) {
        int errUserCode = ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, isMute);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "mutePlayStreamAudio", errUserCode);
    }

    public void mutePlayStreamVideo(String streamID, boolean isMute) {
        int errUserCode = ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, isMute);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "mutePlayStreamVideo", errUserCode);
    }

    public void muteAllPlayStreamAudio(boolean isMute) {
        int errUserCode = ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(isMute);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "muteAllPlayStreamAudio", errUserCode);
    }

    public void muteAllPlayStreamVideo(boolean isMute) {
        int errUserCode = ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(isMute);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "muteAllPlayStreamVideo", errUserCode);
    }


    public void enableHardwareDecoder(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PLAYER, "enableHardwareDecoder", errUserCode);

    }

    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        // The log always reports success because only a sequence number comes back, not an error
        // code. The outcome reaches the caller only through the stored callback.
        int seq = ZegoExpressEngineJniAPI.startMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(seq, callback);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MIXER, "startMixerTask", 0);
    }


    public void enableAudioMixing(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "enableAudioMixing", errUserCode);
    }

    public void setAudioMixingHandler(IZegoAudioMixingHandler handler) {
        // Stored without the class lock; release nulls it.
        iZegoAudioMixingHandler = handler;
    }

    public void muteLocalAudioMixing(boolean muteLocal) {
        int errUserCode = ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(muteLocal);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "muteLocalAudioMixing", errUserCode);
    }

    public void setAudioMixingVolume(int volume, ZegoVolumeType type) {
        // This overload passes the volume type along. The one-argument form calls a separate
        // native method that takes no type.
        int errUserCode = ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, type.value());
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "setAudioMixingVolume", errUserCode);
    }

    public void enableBeautify(int feature) {
        enableBeautify(feature, ZegoPublishChannel.MAIN);
    }

    public void setAudioMixingVolume(int volume) {
        int errUserCode = ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
        ZegoDebugLevel debugLevel = errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "setAudioMixingVolume", errUserCode);
    }


    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        // Mirrors startMixerTask with its own map, so the start and stop results for one task are
        // held under different sequence numbers.
        int seq = ZegoExpressEngineJniAPI.stopMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(seq, callback);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MIXER, "stopMixerTask", 0);
    }

    public void muteMicrophone(boolean isMute) {
        int errUserCode = ZegoExpressEngineJniAPI.muteMicrophoneJni(isMute);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "muteMicrophone", errUserCode);
    }

    public void muteSpeaker(boolean isMute) {
        int errUserCode = ZegoExpressEngineJniAPI.muteSpeakerJni(isMute);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "muteSpeaker", errUserCode);
    }

    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.enableCameraJni(enable, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableCamera", errUserCode);
    }

    public void useFrontCamera(boolean enable) {
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "useFrontCamera", errUserCode);
    }

    public void setCameraZoomFactor(float factor) {
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.DEVICE, "setCameraZoomFactor", errUserCode);
    }


    public float getCameraMaxZoomFactor() {
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }


    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        // Logged as a success before the native query runs. The returned float is passed back
        // unchecked.
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.DEVICE, "getCameraMaxZoomFactor", ZEGO_ERRCODE_SUCCESS);
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    public void startSoundLevelMonitor(int millisecond) {
        int errUserCode = ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "startSoundLevelMonitor", errUserCode);
    }

    public void startSoundLevelMonitor() {
        // Default interval of 100 ms; the spectrum monitor below uses the same default.
        startSoundLevelMonitor(100);
    }

    public void stopSoundLevelMonitor() {
        int errUserCode = ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "stopSoundLevelMonitor", errUserCode);
    }

    public void startAudioSpectrumMonitor() {
        startAudioSpectrumMonitor(100);
    }

    public void startAudioSpectrumMonitor(int millisecond) {
        int errUserCode = ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "startFrequencySpectrumMonitor", errUserCode);
    }

    public void stopAudioSpectrumMonitor() {
        int errUserCode = ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "stopFrequencySpectrumMonitor", errUserCode);
    }

    public void startPerformanceMonitor(int millisecond) {
        int errUserCode = ZegoExpressEngineJniAPI.startPerformanceMonitorJni(millisecond);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.DEVICE, "startPerformanceMonitor", errUserCode);
    }

    public void stopPerformanceMonitor() {
        int errUserCode = ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.DEVICE, "stopPerformanceMonitor", errUserCode);
    }

    public void enableAudioCaptureDevice(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableCaptureDevice", errUserCode);
    }


    public void enableAEC(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableAECJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableAEC", errUserCode);
    }

    public void enableHeadphoneAEC(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PREPROCESS, "enableAECWhenHeadsetDetected", errUserCode);
    }

    public void setAECMode(ZegoAECMode mode) {
        int errUserCode = ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setAECMode", errUserCode);
    }

    public void enableCheckPoc(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableCheckPoc", errUserCode);
    }

    public void enableAGC(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableAGCJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableAGC", errUserCode);
    }

    public void enableANS(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableANSJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableANS", errUserCode);
    }


    public void enableTransientANS(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableTransientANS", errUserCode);
    }

    public void setANSMode(ZegoANSMode mode) {
        int errUserCode = ZegoExpressEngineJniAPI.setANSModeJni(mode.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PREPROCESS, "setANSMode", errUserCode);
    }

    public void enableBeautify(int feature, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.enableBeautifyJni(feature, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "enableBeautify", errUserCode);
    }

    public void setBeautifyOption(ZegoBeautifyOption option) {
        setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "setBeautifyOption", errUserCode);
    }


    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.sendSEIJni(data, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.PUBLISHER, "sendSEI", errUserCode);
    }

    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {
        // Sequence-keyed like the other IM calls, but nothing is logged on this path, unlike
        // sendBroadcastMessage.
        int seq = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarrageMessageHandler.put(seq, callback);
        }
    }

    /**
     * Players are created and destroyed through their own implementation classes. release destroys
     * media players in bulk but not audio effect players.
     */
    public ZegoMediaPlayer createMediaPlayer() {
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler handler) {
        // Stored in an Object-typed static and nulled by release.
        mCustomVideoRenderHandler = handler;
    }

    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        enableCustomVideoCapture(enable, config, ZegoPublishChannel.MAIN);
    }

    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        mCustomVideoCaptureHandler = handler;
    }

    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond) {
        sendCustomVideoCaptureRawData(data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        mCustomVideoProcessHandler = handler;
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.ENGINE, "enableCustomVideoProcessing", errUserCode);
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // Per-frame path: only a failing frame is logged, and with showToastOnTestEnv false, so no
        // message box appears even in a test environment. A success produces no log at all. The
        // other custom video and audio data senders below follow the same rule.
        int errUserCode = ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
        if (errUserCode != 0) {
            printDebugInfoEx(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoProcessedTextureData", errUserCode, false);
        }
    }

    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }


    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        // Unlike most channel overloads here, a null channel is accepted and treated as MAIN.
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height,
                (channel == null ? ZegoPublishChannel.MAIN : channel).value());
    }


    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback callback) {
        // The INFO log reports 0 whatever happens, since the sequence number is the only return
        // value.
        int seq = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(seq, callback);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.IM, "sendBroadcastMessage", 0);
    }

    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback callback) {
        // A null recipient list becomes an empty array.
        if (toUserList == null) {
            toUserList = new ArrayList<ZegoUser>();
        }
        // The list is copied into an array of exactly its size. The empty list built from a null
        // argument becomes a zero-length array.
        int seq = ZegoExpressEngineJniAPI.sendCustomerMessageJni(roomID, toUserList.toArray(new ZegoUser[toUserList.size()]), command);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendCustomCommandHandler.put(seq, callback);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.IM, "sendCustomCommand", 0);
    }

    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond,
                                              ZegoPublishChannel channel) {

        // param is read for its format, strides, size and rotation, so it must be non-null, as
        // must channel.
        int errUserCode = ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(data, dataLength, param.format.value(), param.strides, param.width,
                param.height, referenceTimeMillisecond, param.rotation, channel.value());
        if (errUserCode != 0) {
            printDebugInfoEx(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoCaptureRawData", errUserCode, false);
        }
    }


    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond) {
        sendCustomVideoCaptureTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }


    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond,
                                                  ZegoPublishChannel channel) {
        // SEI data and its length come from param alongside the frame. The timestamp goes after
        // rotation here, while the raw path passes it before rotation.
        int errUserCode = ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(data, dataLength, param.format.value(), param.isKeyFrame,
                param.width, param.height, param.SEIData, param.SEIDataLength, param.rotation, referenceTimeMillisecond ,channel.value());
        if (errUserCode != 0) {
            printDebugInfoEx(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoCaptureEncodedData", errUserCode, false);
        }
    }

    public void setCustomVideoCaptureFillMode(ZegoViewMode mode) {
        setCustomVideoCaptureFillMode(mode, ZegoPublishChannel.MAIN);
    }


    public void setCustomVideoCaptureFillMode(ZegoViewMode mode, ZegoPublishChannel channel) {
        // Only errors are logged, but through printDebugInfo. Unlike the per-frame senders, a
        // failure here can show a message box.
        int errUserCode = ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(mode.value(), channel.value());
        if (errUserCode != 0) {
            printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "setCustomVideoCaptureFillMode", errUserCode);
        }
    }

    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode flipMode) {
        setCustomVideoCaptureFlipMode(flipMode, ZegoPublishChannel.MAIN);
    }


    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
        // The native result is ignored and nothing is logged.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(flipMode.value(), channel.value());
    }

    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond, ZegoPublishChannel channel) {
        int errUserCode = ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
        if (errUserCode != 0) {
            printDebugInfoEx(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoCaptureTextureData", errUserCode, false);
        }
    }


    /**
     * Fixed to MAIN; the channel overload below accepts any non-null channel.
     */
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(ZegoPublishChannel.MAIN.value());
    }


    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond) {
        sendCustomVideoCaptureEncodedData(data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    public void setBuiltInSpeakerOn(boolean enable) {
        int errUserCode = ZegoExpressEngineJniAPI.setBuiltInSpeakerOnJni(enable);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.DEVICE, "setBuiltInSpeakerOn", errUserCode);
    }

    public void enableCamera(boolean enable) {
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    /**
     * Default logging entry point, with the test-environment message box allowed.
     */
    public static void printDebugInfo(ZegoDebugLevel level, int module, String funcName, int errUserCode, Object... args) {
        printDebugInfoEx(level, module, funcName, errUserCode, true, args);
    }

    /**
     * native formats the message from level, module, name, code and args. The rest of the method
     * fans that message out: an API-called event, a message box when in test env and all toggles
     * allow, and onDebugError for errors or when the always flag is set.
     */
    public static void printDebugInfoEx(ZegoDebugLevel level, int module, String funcName, int errUserCode, boolean showToastOnTestEnv, Object... args) {

        String debugInfo = ZegoExpressEngineJniAPI.printDebugInfoJni(level.value(), module, funcName, errUserCode, args);
        // An empty string from native means there is nothing to report. The method then returns
        // before any API-called event, message box or onDebugError.
        if (debugInfo.equals("")) {
            return;
        }

        // Every non-empty result, successes included, reaches apiCalledEventHandler.
        onApiCalledResult(errUserCode, funcName, debugInfo);

        if (errUserCode != 0) {
            // Example: after createEngine with isTestEnv true and default toggles, a call
            // returning 1001000 shows a message box. The same failure shows none after
            // createEngine with isTestEnv false, with enable_toast_on_test_env set to "false", or
            // from a per-frame sender passing false.
            if (mIsTestEnv && enableToastOnTestEnv && showToastOnTestEnv) {
                ZegoExpressEngineJniAPI.showDebugMessageBoxJni(language.value(), errUserCode, funcName, debugInfo);
            }
        }

        // onDebugError fires for any nonzero code, and for 0 too when enable_debug_error_always is
        // on. It needs mUIHandler, so it is skipped before createEngine and after destroyEngine.
        if (errUserCode != 0 || enableDebugErrorAlways) {
            if (mUIHandler != null) {
                onDebugError(errUserCode, funcName, debugInfo);
            }   
        }
    }

    private static void onApiCalledResult(final int errorCode, final String funcName, final String info) {
        // Falls back to a new main-looper Handler when none exists, so API-called events are still
        // delivered before createEngine or after destroyEngine. The handler field is read when the
        // Runnable runs, so a handler cleared in between receives nothing.
        Handler handler = mUIHandler != null ? mUIHandler : new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (apiCalledEventHandler != null) {
                    apiCalledEventHandler.onApiCalledResult(errorCode, funcName, info);
                }
            }
        });
    }

    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        iZegoAudioDataHandler = handler;
    }

    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    /**
     * Shows the toast at once on the main thread and otherwise posts it through mUIHandler. A null
     * context does nothing. Any exception is caught and ignored, including the
     * NullPointerException from a null mUIHandler off the main thread.
     */
    public static void showToastMsg(final String debugInfo, final Context context) {
        if (context != null) {
            try {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    Toast.makeText(context, debugInfo, Toast.LENGTH_LONG).show();
                } else {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, debugInfo, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Checks mUIHandler itself because it is public and can be reached without printDebugInfoEx.
     * eventHandler is read on the main thread when the Runnable runs.
     */
    public static void onDebugError(final int errorCode, final String funcName, final String info) {
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onDebugError(errorCode, funcName, info);
                }
            }
        });
    }

    /**
     * A null param falls back to a default frame param and a null channel to MAIN. Only errors are
     * logged, and without a message box.
     */
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLen, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        int errUserCode = ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLen,
                param.sampleRate.value(), param.channel.value(), channel.value());

        if (errUserCode != 0) {
            printDebugInfoEx(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_AUDIO_IO, 
                "sendCustomAudioCapturePCMData", errUserCode, false);
        }
    }

    /**
     * configLength and the timestamp pass through unchanged. Defaults and logging match the PCM
     * sender.
     */
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength,
            long referenceTimeMillisecond, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        int errUserCode = ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength,
                configLength, referenceTimeMillisecond, param.sampleRate.value(),
                param.channel.value(), channel.value());

        if (errUserCode != 0) {
            printDebugInfoEx(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_AUDIO_IO,
                "sendCustomAudioCaptureAACData", errUserCode, false);
        }
    }

    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLen, ZegoAudioFrameParam param) {
        sendCustomAudioCapturePCMData(data, dataLen, param, ZegoPublishChannel.MAIN);
    }

    /**
     * Same default param and error-only logging as the senders. This path takes no channel
     * argument.
     */
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLen, ZegoAudioFrameParam param) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        int errUserCode = ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(data, dataLen,
                param.sampleRate.value(), param.channel.value());

        if (errUserCode != 0) {
            printDebugInfoEx(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_AUDIO_IO,
                "fetchCustomAudioRenderPCMData", errUserCode, false);
        }
    }

    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config,
                                    ZegoPublishChannel channel) {
        // A null config becomes a default ZegoCustomAudioConfig, whose sourceType is read; a null
        // channel means MAIN. Unlike the data senders, this always logs and may show a message
        // box.
        if (config == null) {
            config = new ZegoCustomAudioConfig();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        int errUserCode = ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, config.sourceType.value(),
                channel.value());

        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_AUDIO_IO,
                "enableCustomAudioIO", errUserCode);
    }

    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength,
            long referenceTimeMillisecond, ZegoAudioFrameParam param) {
        sendCustomAudioCaptureAACData(data, dataLength, configLength, referenceTimeMillisecond,
                param, ZegoPublishChannel.MAIN);
    }

    /**
     * A null config becomes an empty ZegoDataRecordConfig and a null channel becomes MAIN.
     * config.filePath is passed as it is, null included.
     */
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        if (config == null) {
            config = new ZegoDataRecordConfig();
        }
        // When the caller passed a config, the DEFAULT record type is written into that same
        // object, so the caller sees the change afterwards.
        if (config.recordType == null) {
            config.recordType = ZegoDataRecordType.DEFAULT;
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        int errUserCode = ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(config.filePath,
                config.recordType.value(), channel.value());

        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.RECODER,
                "startRecordingCapturedData", errUserCode);
    }

    /**
     * A null channel means MAIN.
     */
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        int errUserCode = ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(channel.value());

        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.RECODER,
                "stopRecordingCapturedData", errUserCode);
    }

    /**
     * Stored without the class lock; release nulls it.
     */
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        iZegoDataRecordEventHandler = handler;
    }

    /**
     * A null config sends 0 for samples, channels and sample rate. A non-null config needs
     * non-null channel and sampleRate enums. The native result is not read and nothing is logged.
     */
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int config_samples = 0;
        int config_channels = 0;
        int config_sampleRates = 0;
        if (config != null) {
            config_samples = config.samples;
            config_channels = config.channel.value();
            config_sampleRates = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable,
            config_samples, config_channels, config_sampleRates);
    }

    /**
     * Same zero defaults, non-null enum rule and unread result as capture processing.
     */
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int config_samples = 0;
        int config_channels = 0;
        int config_sampleRates = 0;
        if (config != null) {
            config_samples = config.samples;
            config_channels = config.channel.value();
            config_sampleRates = config.sampleRate.value();
        }

        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, config_samples, config_channels,
                config_sampleRates);
    }

    /**
     * Private static forwarder to native with no checks or logging, like logNotice below.
     */
    private static void setPlatformLanguage(int languageType) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(languageType);
    }

    private static void logNotice(String tag, String info) {
        ZegoExpressEngineJniAPI.logNoticeJni(tag, info);
    }

    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback callback) {
        // Sequence-keyed like the other async calls, and logged as a success whatever the outcome.
        int seq = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sTestNetworkConnectivityHandler.put(seq, callback);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.UTILITIES, "testNetworkConnectivity", 0);
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig testConfig) {
        // The config goes to native as given, and the returned error code decides the log level.
        int errUserCode = ZegoExpressEngineJniAPI.startNetworkSpeedTest(testConfig);
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.UTILITIES, "startNetworkSpeedTest", errUserCode);
    }

    @Override
    public void stopNetworkSpeedTest() {
        int errUserCode = ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.UTILITIES, "stopNetworkSpeedTest", errUserCode);
    }

    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig probeConfig, IZegoNetworkProbeResultCallback callback) {
        // Same pattern as testNetworkConnectivity, using its own map.
        int seq = ZegoExpressEngineJniAPI.startNetworkProbeJni(probeConfig);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(seq, callback);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.UTILITIES, "startNetworkProbe", 0);
    }

    @Override
    public void stopNetworkProbe() {
        int errUserCode = ZegoExpressEngineJniAPI.stopNetworkProbeJni();
        printDebugInfo(errUserCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.UTILITIES, "stopNetworkProbe", errUserCode);
    }

    /**
     * Module ids passed as the int module argument of printDebugInfo and printDebugInfoEx. Those
     * methods forward the id to printDebugInfoJni with each log call.
     */
    public static final class ZegoInnerModule {
        /**
         * Common.
         */
        public static final int COMMON = 0;

        /**
         * Engine.
         */
        public static final int ENGINE = 1;

        /**
         * Room.
         */
        public static final int ROOM = 2;

        /**
         * Publisher.
         */
        public static final int PUBLISHER = 3;

        /**
         * Player.
         */
        public static final int PLAYER = 4;

        /**
         * Mixer.
         */
        public static final int MIXER = 5;

        /**
         * Device.
         */
        public static final int DEVICE = 6;
        /**
         * Preprocess.
         */
        public static final int PREPROCESS = 7;

        /**
         * MediaPlayer.
         */
        public static final int MEDIAPLAYER = 8;

        /**
         * IM.
         */
        public static final int IM = 9;


        /**
         * Recoder.
         */
        public static final int RECODER = 10;

        /**
         * CustomVideoCaptureAndRenderer.
         */
        public static final int CUSTOM_VIDEO_IO = 11;

        /**
         * CustomAudioIO.
         */
        public static final int CUSTOM_AUDIO_IO = 12;

        /**
         * AudioEffectPlayer.
         */
        public static final int AUDIO_EFFECT_PLAYER = 14;

        /**
         * Utilities.
         */
        public static final int UTILITIES = 15;
    }
}

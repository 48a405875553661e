/*
 * A plain stand-in for the native engine library, which can't be had here: a Robolectric shadow
 * of ZegoExpressEngineJniAPI. It checks the sign-in arguments locally, formats the debug
 * messages, shows the message box and keeps what the setters set for the getters. It does not
 * sign in to any cloud, capture, encode, send or render anything.
 */
package im.zego.zegoexpress.internal;

import android.content.Context;

import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Implements(ZegoExpressEngineJniAPI.class)
public class ShadowZegoExpressEngineJniAPI {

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

    /** What advanced config string the engine was last given. */
    public static String getAdvancedConfig() {
        return advancedConfig;
    }

    @Implementation
    protected static void setEngineInitConfigToJni(ZegoEngineConfig config, String logPath, long logSize, String advanced) {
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
        context = application;
        return 0;
    }

    @Implementation
    protected static int engineUninitAsyncJni() {
        context = null;
        audioConfigs.clear();
        videoConfigs.clear();
        microphoneMuted = false;
        speakerMuted = false;
        audioRoute = ZegoAudioRoute.SPEAKER;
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
        audioRoute = defaultToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
        return 0;
    }

    @Implementation
    protected static ZegoAudioRoute getAudioRouteTypeJni() {
        return audioRoute;
    }
}

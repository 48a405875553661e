/*
 * Declares the static native entry points that the media player implementation calls. Each one
 * takes the integer player index first obtained from createMediaPlayerJni and returns an int or
 * long produced by native code. Most take that index as the first argument, but the video data,
 * audio data, track index and voice changer calls take it last.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;

public class ZegoMediaPlayerJniAPI {

    /**
     * createMediaPlayer treats a negative return as failure and any other value as the new
     * player's index.
     */
    public static native int createMediaPlayerJni();

    public static native int destroyMediaPlayerJni(int kMediaPlayerIndex);

    public static native int loadResourceJni(int kMediaPlayerIndex, String path);

    public static native int startJni(int kMediaPlayerIndex);

    public static native int stopJni(int kMediaPlayerIndex);

    public static native int pauseJni(int kMediaPlayerIndex);

    public static native int resumeJni(int kMediaPlayerIndex);

    /**
     * The caller does not check this return as a status; it uses it as the key under which the
     * seek callback is stored.
     */
    public static native int seekToJni(int kMediaPlayerIndex, long millisecond);

    public static native int enableRepeatJni(int kMediaPlayerIndex, boolean enable);

    public static native int enableAuxJni(int kMediaPlayerIndex, boolean enable);

    public static native int muteLocalJni(int kMediaPlayerIndex, boolean mute);

    public static native int setPlayerCanvasJni(int kMediaPlayerIndex, Object canvas, int viewMode, int backgroundColor);

    public static native int setVolumeJni(int kMediaPlayerIndex, int volume);

    public static native int setPlayVolumeJni(int kMediaPlayerIndex, int volume);

    public static native int setPublishVolumeJni(int kMediaPlayerIndex, int volume);

    public static native int getPlayVolumeJni(int kMediaPlayerIndex);

    public static native int getPublishVolumeJni(int kMediaPlayerIndex);

    public static native long getTotalDurationJni(int kMediaPlayerIndex);

    public static native long getCurrentProgressJni(int kMediaPlayerIndex);

    public static native int setProgressIntervalJni(int kMediaPlayerIndex, long millisecond);

    /**
     * Returns a raw number that getCurrentState compares with the ZegoMediaPlayerState values,
     * mapping unmatched numbers to NO_PLAY.
     */
    public static native int getCurrentStateJni(int kMediaPlayerIndex);

    public static native int getAudioTrackCount(int kMediaPlayerIndex);

    public static native int setAudioTrackIndex(int index, int kMediaPlayerIndex);

    public static native int setVoiceChangerParam(int audioChannel, float pitch, int kMediaPlayerIndex);

    public static native int enableVideoDataJni(int format, boolean enable, int kMediaPlayerIndex);

    public static native int enableAudioDataJni(boolean enable, int kMediaPlayerIndex);

    public static native int takeSnapshotJni(int kMediaPlayerIndex);

    /**
     * Takes the player index first under the name index, unlike setAudioTrackIndex, where index is
     * the track.
     */
    public static native int enableAccurateSeek(int index, boolean flag, ZegoAccurateSeekConfig config);
}

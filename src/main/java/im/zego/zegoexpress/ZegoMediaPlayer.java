package im.zego.zegoexpress;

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

/**
 * Media player object.
 *
 * When providing local media resources locally or in the cloud, the local user plays back the original sound to the remote user.
 */
public abstract class ZegoMediaPlayer {

    /**
     * Gets the index of the player object. If you want to use multiple player objects at the same time, you need to specify different values to distinguish the player.
     *
     * @return The index of the player object.
     */
    public abstract int getIndex();

    /**
     * Switches the function of sending the player object audio stream to remote users. After switching, remote users will hear the audio of media resources.
     *
     * @param enable Flag for Publishing.
     * @return None
     */
    public abstract void enableAux(boolean enable);

    /**
     * Whether to mute player.
     *
     * @param mute Whether to mute.
     * @return None
     */
    public abstract void muteLocal(boolean mute);

    /**
     * Gets the current playback volume of the player. The volume value is a percentage with a range of [0, 200]. 100 is the original volume. If the value exceeds 100, there will be a risk of overflow, but it will allow the output audio volume to be amplified up to about 3 times.
     *
     * @return the play volume value.
     */
    public abstract int getPlayVolume();

    /**
     * Set the current playback volume of the player. The volume value is a percentage with a range of [0, 200]. 100 is the original volume. If the value exceeds 100, there will be a risk of overflow, but it will allow the output audio volume to be amplified up to about 3 times.
     *
     * @param volume ZegoMediaPlayer volume value
     * @return None
     */
    public abstract void setPlayVolume(int volume);

    /**
     * Gets the current publish volume of the player. The volume value is a percentage with a range of [0, 200]. 100 is the original volume. If the value exceeds 100, there will be a risk of overflow, but it will allow the output audio volume to be amplified up to about 3 times.
     *
     * @return the publish volume value.
     */
    public abstract int getPublishVolume();

    /**
     * Set the current publish volume of the player. The volume value is a percentage with a range of [0, 200]. 100 is the original volume. If the value exceeds 100, there will be a risk of overflow, but it will allow the output audio volume to be amplified up to about 3 times.
     *
     * @param volume ZegoMediaPlayer volume value
     * @return None
     */
    public abstract void setPublishVolume(int volume);

    /**
     * Set the current playback volume of the player and play the volume value. The value is a percentage, and the range is [0, 200]. 100 is the original volume. If the value is greater than 100, there may be a risk of overflow, but the output audio volume can be amplified to about 3 times.
     *
     * @param volume ZegoMediaPlayer volume value
     * @return None
     */
    public abstract void setVolume(int volume);

    /**
     * Sets the video rendering view and display mode (stretching, proportional scaling, proportional filling) of the player video.

     * @param canvas Canvas of the video
     * @return None
     */
    public abstract void setPlayerCanvas(ZegoCanvas canvas);

    /**
     * Sets the audio track index for playback. By default, the first track is used. If there are multiple audio tracks, you can choose to specify a certain audio track index.
     *
     * @param audioTrackIndex Audio track index. Note: The index is a natural number starting from 0. You need to use the query source information interface to obtain the total number of audio tracks and then specify a value to start the playback.
     * @return None
     */
    public abstract void setAudioTrackIndex(int audioTrackIndex);

    /**
     * Sets the voice changer parameters for the given audio channel.
     *
     * @param audioChannel Audio channel.
     * @param voiceChanger Options of voice changer.
     * @return None
     */
    public abstract void setVoiceChangerParam(ZegoMediaPlayerAudioChannel audioChannel, ZegoVoiceChangerParam voiceChanger);

    /**
     * A timestamp to mark the current progress of playback will be sent when playing media resources .
     * <p>
     * For example, if 2,000 is passed in, the time stamp callback will be sent every 2,000 milliseconds.
     *
     * @param interval Timestamp callback interval, in milliseconds, 0 means off. Note: The minimum callback interval is 50 ms. When the interval is less than 50 ms but not equal to 0, an error code "ExpressError_ MediaPlayerParamValueRangeIllegal" will be reported.
     * @return None
     */
    public abstract void setProgressInterval(long interval);

    /**
     * The total duration of the player resources can be called after the player event handle {@link IZegoMediaPlayerEventHandler#onMediaPlayerStateUpdate} successfully calls back the playing status.
     * <p>
     * Unit: ms.
     *
     * @return The total resource play time is to get the wrong number of negative values
     */
    public abstract long getTotalDuration();

    /**
     * The current playing progress of the player resources can be called after the player event handle {@link IZegoMediaPlayerEventHandler#onMediaPlayerStateUpdate} successfully calls back the playing status.
     * <p>
     * If the local file setting is up to play and loop is on, the current playback progress will be cleared if it is zero. Scenes using a local file as a background track are not recommended with loop on.
     * <p>
     * Unit: ms
     *
     * @return Resource Current play time. An incorrect acquisition will result in a negative number.
     */
    public abstract long getCurrentProgress();

    /**
     * Get the total number of audio tracks of the loaded media resource, which can be called when the {@link #loadResource(String, IZegoMediaPlayerLoadResourceCallback)} callback reports successful load resource status.
     *
     * @return The number of audio tracks
     */
    public abstract int getAudioTrackCount();

    /**
     * Get the current play state of the player, you can call it after {@link #setEventHandler} to set the play state callback to get the play state information.
     *
     * @return The current player status
     */
    public abstract ZegoMediaPlayerState getCurrentState();

    /**
     * Enable or disable looping play when playing a media resource.
     * <p>
     * Please call it before playing a media resource.
     * <p>
     * See the callback {@link IZegoMediaPlayerEventHandler#onMediaPlayerStateUpdate} for play status.
     *
     * @param isRepeat Do you want to loop playback, the default is false, no loop playback
     * @return None
     */
    public abstract void enableRepeat(boolean isRepeat);

    /**

     * The player opens the mode of precise playback positioning, and can turn on precise positioning to solve the problem of inaccurate playback positioning caused by the local audio file does not contain similar Xing Metadata.
     * <p>
     * Note: The precise seek mode of the player only affects the accuracy of the {@link #seekTo} seek operation and does not affect the duration, current play time and playback of the audio file.
     *
     * @param enable  Is turned on for precise search, the default is false i.e. it is not turned on
     * @param config The configuration item for exact search is effective when enable is true
     * @return None
     */
    public abstract void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config);

    /**
     * Register the callback of player event callback. can understand the event of the player by monitoring the callback.
     * <p>
     * Compared with the engine event handler callback, {@link IZegoMediaPlayerEventHandler} can distinguish the message source of the player.
     *
     * @param eventHandler IZegoMediaPlayerEventHandler object instance. When it is passed into null, you can cancel listening.
     * @return None
     */
    public abstract void setEventHandler(IZegoMediaPlayerEventHandler eventHandler);

    /**
     * MediaPlayer video playing customization related, set video call-by handle and video call-by format
     * <p>
     * In ZegoScenario, the scene parameter must use GENERAL or GAME mode to make this interface valid
     *
     * @param videoHandler     video call-by handle
     * @param bufferType       format for video call-by
     * @return None
     */
    public abstract void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat bufferType);

    /**
     * MediaPlayer audio playback customization related, set up audio call-by handle
     *
     * @param audioHandler     The audio call-by handle and setting it to null can stop calling back the audio data.
     * @return None
     */
    public abstract void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler);

    /**
     * Load the media resource to be played into the cache to support directly playing the loaded media resource, which can reduce the time consumed to start playing the media resource.
     *
     * @param path MediaPlayer must drop files into media resources. The current support formats are MP3, M4A, AAC, WAV, and FLAV. However, requirements for media files
     * @param callback Loaded callback
     * @return None
     */
    public abstract void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback);

    /**
     * Play or resume to play a media resource.
     * <p>
     * Before playback starts, you can set the playback progress, repeat count, and mute status, and the playback will start immediately after calling this interface.
     * <p>
     * If you call this interface to resume the playback, the playback will resume based on the previous progress.
     * <p>
     * You will receive {@link IZegoMediaPlayerEventHandler#onMediaPlayerStateUpdate} callback after the playback starts.
     *
     * @return None
     */
    public abstract void start();

    /**
     * Pause playing media resources.
     * <p>
     * When the playback is paused, call the Start interface to resume the playback.
     * <p>
     * Paused by this interface will receive state update callback {@link IZegoMediaPlayerEventHandler#onMediaPlayerStateUpdate} .
     *
     * @return None
     */
    public abstract void pause();

    /**
     * Resume to play media resources. If you call the Pause interface to pause the playback, you can call the Resume interface to resume the playback.
     * <p>
     * Paused by this interface will receive state update callback {@link IZegoMediaPlayerEventHandler#onMediaPlayerStateUpdate} .
     *
     * @return None
     */
    public abstract void resume();

    /**
     * Stop playing media resources.
     * <p>
     * Use this interface to stop playback directly and you will receive {@link IZegoMediaPlayerEventHandler#onMediaPlayerStateUpdate} state callback.
     *
     * @return None
     */
    public abstract void stop();

    /**
     * Set the play progress before play.
     * <p>
     * Sets the play progress for playback, which can be called anytime before playback.
     *
     * @param millisecond Play Seek location in milliseconds
     * @param callback The callback {@link IZegoMediaPlayerSeekToCallback} of setting the play progress. The callback with the result of setting the play progress can be received immediately after the call.
     * @return None
     */
    public abstract void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback);

    /**
     * Takes a snapshot of the video at the current playback position.
     *
     * @param callback callback
     */
    public abstract void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback callback);
}

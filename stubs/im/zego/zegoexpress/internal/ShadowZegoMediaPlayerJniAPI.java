/*
 * A plain stand-in for the native engine library, which can't be had here: a Robolectric shadow
 * of ZegoMediaPlayerJniAPI. It keeps up to four players, reads WAV files with javax.sound.sampled
 * and plays them against the main looper's clock: state changes, progress, PCM frames for the
 * audio handler and seek results reach the app through ZegoMediaPlayerJniCallback, after the call
 * has returned. It decodes no other format, shows no video and sends nothing to a room.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Keeps each player's decoded PCM, clock and settings in a static slot table, and every static JNI
 * entry finds its player through player(), so an index out of range or a free slot turns many
 * calls into a no-op that returns 0 or a default. loadResourceJni must fill pcm before start or
 * seek will act. start and resume arm the player's ticker with tick every TICK milliseconds. Each
 * tick slices the PCM for the audio handler, reports progress when an interval boundary is
 * crossed, and at the end either wraps to 0 or stops. State changes, load results and seek results
 * go out through later, so listeners see them only after the call returns, while tick sends its
 * frame and progress callbacks from inside the tick itself. All seeks share one static counter,
 * whose value is both returned and passed to the seek callback.
 */
@Implements(ZegoMediaPlayerJniAPI.class)
public class ShadowZegoMediaPlayerJniAPI {

    static final int MAX_PLAYERS = 4;
    /** Playback advances, and PCM frames are handed on, in steps of this many milliseconds. */
    static final int TICK = 20;

    static final Player[] players = new Player[MAX_PLAYERS];
    static int sequence;

    static final class Player {
        final int index;
        byte[] pcm;
        int sampleRate;
        int channels;
        long duration;
        long position;
        long progressInterval = 1000;
        ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
        boolean repeat;
        boolean audioData;
        int playVolume = 100;
        int publishVolume = 100;
        final ShadowZegoExpressEngineJniAPI.Monitor ticker = new ShadowZegoExpressEngineJniAPI.Monitor();

        Player(int index) {
            this.index = index;
        }

        /** The offset in pcm of the frame at that time. */
        int byteAt(long millis) {
            return (int) Math.min(pcm.length, millis * sampleRate / 1000 * channels * 2);
        }

        void report(final ZegoMediaPlayerState newState, final int errorCode) {
            state = newState;
            ShadowZegoExpressEngineJniAPI.later(() -> ZegoMediaPlayerJniCallback.onMediaPlayerStateUpdateCallback(newState.value(), errorCode, index));
        }

        void play() {
            report(ZegoMediaPlayerState.PLAYING, 0);
            ticker.start(TICK, this::tick);
        }

        /** One step of playback: the PCM of the step, the progress when an interval is crossed, the end. */
        void tick() {
            long from = position;
            long to = Math.min(position + TICK, duration);
            if (audioData && to > from) {
                int start = byteAt(from);
                int length = byteAt(to) - start;
                ByteBuffer frame = ByteBuffer.allocateDirect(length);
                frame.put(pcm, start, length).flip();
                ZegoMediaPlayerJniCallback.onMediaPlayerAudioHandlerCallback(index, frame, length, channels, sampleRate);
            }
            position = to;
            if (progressInterval > 0 && to / progressInterval > from / progressInterval) {
                ZegoMediaPlayerJniCallback.onMediaPlayerPlayingProgressCallback(index, to);
            }
            if (position >= duration) {
                if (repeat) {
                    position = 0;
                } else {
                    ticker.stop();
                    position = 0;
                    report(ZegoMediaPlayerState.PLAY_ENDED, 0);
                }
            }
        }
    }

    static Player player(int index) {
        return index >= 0 && index < MAX_PLAYERS ? players[index] : null;
    }

    @Implementation
    protected static int createMediaPlayerJni() {
        for (int i = 0; i < MAX_PLAYERS; i++) {
            if (players[i] == null) {
                players[i] = new Player(i);
                return i;
            }
        }
        return -1;
    }

    @Implementation
    protected static int destroyMediaPlayerJni(int index) {
        Player player = player(index);
        if (player == null) {
            return ZegoExpressErrorCode.MediaPlayerNoInstance;
        }
        player.ticker.stop();
        players[index] = null;
        return 0;
    }

    /**
     * Reads the whole file as 16-bit little-endian PCM; the result is reported after the call.
     */
    @Implementation
    protected static int loadResourceJni(final int index, String path) {
        Player player = player(index);
        if (player == null) {
            return ZegoExpressErrorCode.MediaPlayerNoInstance;
        }
        player.ticker.stop();
        player.pcm = null;
        player.duration = 0;
        player.position = 0;
        player.state = ZegoMediaPlayerState.NO_PLAY;
        int error = 0;
        if (path == null || path.isEmpty()) {
            error = ZegoExpressErrorCode.MediaPlayerNoFilePath;
        } else if (!new File(path).isFile()) {
            error = ZegoExpressErrorCode.MediaPlayerFilePathNotExists;
        } else {
            try (AudioInputStream file = AudioSystem.getAudioInputStream(new File(path))) {
                AudioFormat source = file.getFormat();
                AudioFormat pcm16 = new AudioFormat(source.getSampleRate(), 16, source.getChannels(), true, false);
                try (AudioInputStream decoded = AudioSystem.getAudioInputStream(pcm16, file)) {
                    player.pcm = decoded.readAllBytes();
                }
                player.sampleRate = (int) pcm16.getSampleRate();
                player.channels = pcm16.getChannels();
                player.duration = player.pcm.length / (player.channels * 2) * 1000L / player.sampleRate;
            } catch (UnsupportedAudioFileException | IOException | IllegalArgumentException e) {
                player.pcm = null;
                error = ZegoExpressErrorCode.MediaPlayerFileDecodeError;
            }
        }
        final int result = error;
        ShadowZegoExpressEngineJniAPI.later(() -> ZegoMediaPlayerJniCallback.onLoadResourceCallback(index, result));
        return 0;
    }

    @Implementation
    protected static int startJni(int index) {
        Player player = player(index);
        if (player == null || player.pcm == null) {
            return ZegoExpressErrorCode.MediaPlayerNoFilePath;
        }
        if (player.state != ZegoMediaPlayerState.PLAYING) {
            player.play();
        }
        return 0;
    }

    @Implementation
    protected static int pauseJni(int index) {
        Player player = player(index);
        if (player != null && player.state == ZegoMediaPlayerState.PLAYING) {
            player.ticker.stop();
            player.report(ZegoMediaPlayerState.PAUSING, 0);
        }
        return 0;
    }

    @Implementation
    protected static int resumeJni(int index) {
        Player player = player(index);
        if (player != null && player.state == ZegoMediaPlayerState.PAUSING) {
            player.play();
        }
        return 0;
    }

    @Implementation
    protected static int stopJni(int index) {
        Player player = player(index);
        if (player != null && player.state != ZegoMediaPlayerState.NO_PLAY) {
            player.ticker.stop();
            player.position = 0;
            player.report(ZegoMediaPlayerState.NO_PLAY, 0);
        }
        return 0;
    }

    @Implementation
    protected static int seekToJni(final int index, long millisecond) {
        Player player = player(index);
        final int seq = ++sequence;
        final int error = player == null || player.pcm == null || millisecond < 0 || millisecond > player.duration
                ? ZegoExpressErrorCode.MediaPlayerSeekError : 0;
        if (error == 0) {
            player.position = millisecond;
        }
        ShadowZegoExpressEngineJniAPI.later(() -> ZegoMediaPlayerJniCallback.onSeekToTimeCallback(seq, index, error));
        return seq;
    }

    @Implementation
    protected static int enableRepeatJni(int index, boolean enable) {
        Player player = player(index);
        if (player != null) {
            player.repeat = enable;
        }
        return 0;
    }

    @Implementation
    protected static int setVolumeJni(int index, int volume) {
        setPlayVolumeJni(index, volume);
        return setPublishVolumeJni(index, volume);
    }

    @Implementation
    protected static int setPlayVolumeJni(int index, int volume) {
        Player player = player(index);
        if (player != null) {
            player.playVolume = volume;
        }
        return 0;
    }

    @Implementation
    protected static int setPublishVolumeJni(int index, int volume) {
        Player player = player(index);
        if (player != null) {
            player.publishVolume = volume;
        }
        return 0;
    }

    @Implementation
    protected static int getPlayVolumeJni(int index) {
        Player player = player(index);
        return player == null ? 0 : player.playVolume;
    }

    @Implementation
    protected static int getPublishVolumeJni(int index) {
        Player player = player(index);
        return player == null ? 0 : player.publishVolume;
    }

    @Implementation
    protected static long getTotalDurationJni(int index) {
        Player player = player(index);
        return player == null ? 0 : player.duration;
    }

    @Implementation
    protected static long getCurrentProgressJni(int index) {
        Player player = player(index);
        return player == null ? 0 : player.position;
    }

    /**
     * The interval is off at 0; other values below 50 ms are refused, as ZegoMediaPlayer says.
     */
    @Implementation
    protected static int setProgressIntervalJni(int index, long millisecond) {
        Player player = player(index);
        if (millisecond != 0 && millisecond < 50) {
            return ZegoExpressErrorCode.MediaPlayerParamValueRangeIllegal;
        }
        if (player != null) {
            player.progressInterval = millisecond;
        }
        return 0;
    }

    @Implementation
    protected static int getCurrentStateJni(int index) {
        Player player = player(index);
        return player == null ? ZegoMediaPlayerState.NO_PLAY.value() : player.state.value();
    }

    /** A WAV file has one audio track. */
    @Implementation
    protected static int getAudioTrackCount(int index) {
        Player player = player(index);
        return player == null || player.pcm == null ? 0 : 1;
    }

    @Implementation
    protected static int setAudioTrackIndex(int trackIndex, int index) {
        return trackIndex >= 0 && trackIndex < getAudioTrackCount(index) ? 0 : ZegoExpressErrorCode.MediaPlayerSetAudioTrackIndexError;
    }

    @Implementation
    protected static int enableAudioDataJni(boolean enable, int index) {
        Player player = player(index);
        if (player != null) {
            player.audioData = enable;
        }
        return 0;
    }

    /** A WAV file has no video, so there is never a frame to take. */
    @Implementation
    protected static int takeSnapshotJni(final int index) {
        ShadowZegoExpressEngineJniAPI.later(() -> ZegoMediaPlayerJniCallback.onTakeSnapshotResult(index, ZegoExpressErrorCode.MediaPlayerTakeSnapshotTimingError, null));
        return 0;
    }

    @Implementation
    protected static int enableAccurateSeek(int index, boolean flag, ZegoAccurateSeekConfig config) {
        return 0;
    }
}

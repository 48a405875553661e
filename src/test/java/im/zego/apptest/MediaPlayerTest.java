/*
 * Covers media players and audio effect players. A one-second silent WAV is loaded and played
 * while the Robolectric clock is moved forward. The tests check state changes, progress reports,
 * pause, seek, repeat and stop, load failures, and the limit of four players per engine.
 * recorder() writes state and progress events into got, and the expected lists rely on the clock
 * steps chosen by each test.
 */
package im.zego.apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public class MediaPlayerTest extends EngineTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final List<String> got = new ArrayList<>();
    ZegoExpressEngine engine;

    @Before
    public void create() {
        engine = createEngine(null);
    }

    /** A WAV file of one second of 8 kHz mono 16-bit PCM. */
    String wav() throws Exception {
        // TemporaryFolder.newFile fails if the name already exists, so each test can call wav()
        // only once.
        File file = folder.newFile("tone.wav");
        // 16000 bytes is 8000 frames of 16-bit mono; at 8000 Hz that is one second of all-zero
        // samples. The player reports this as 1000 ms of total duration.
        byte[] pcm = new byte[16000];
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), format, 8000), AudioFileFormat.Type.WAVE, file);
        return file.getPath();
    }

    static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    IZegoMediaPlayerEventHandler recorder() {
        return new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
                got.add(state + " " + errorCode);
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                got.add("progress " + millisecond);
            }
        };
    }

    @Test
    public void playerLoadsPlaysPausesSeeksAndEnds() throws Exception {
        ZegoMediaPlayer player = engine.createMediaPlayer();
        player.setEventHandler(recorder());
        int[] audioBytes = new int[1];
        // Adds up every audio chunk; 500 ms of 16000 bytes per second gives the 8000 bytes
        // asserted after the pause.
        player.setAudioHandler((mediaPlayer, data, dataLength, param) -> audioBytes[0] += dataLength);
        player.loadResource(wav(), errorCode -> got.add("loaded " + errorCode));
        // With a 200 ms interval, the first 500 ms of play give "progress 200" and "progress 400".
        player.setProgressInterval(200);
        player.setVolume(80);
        idle();
        assertEquals(1000, player.getTotalDuration());
        assertEquals(1, player.getAudioTrackCount());
        assertEquals(80, player.getPublishVolume());

        player.start();
        advance(500);
        assertEquals(ZegoMediaPlayerState.PLAYING, player.getCurrentState());
        player.pause();
        idle();
        assertEquals(ZegoMediaPlayerState.PAUSING, player.getCurrentState());
        assertEquals(500, player.getCurrentProgress());
        assertEquals(8000, audioBytes[0]);

        // From 900 ms, advancing 200 ms reaches the 1000 ms end, giving "progress 1000" and then
        // PLAY_ENDED.
        player.seekTo(900, errorCode -> got.add("seek " + errorCode));
        player.resume();
        advance(200);
        // Taken after playback has ended, so the snapshot fails with
        // MediaPlayerTakeSnapshotTimingError.
        player.takeSnapshot((errorCode, image) -> got.add("snapshot " + errorCode));
        idle();
        assertEquals(ZegoMediaPlayerState.PLAY_ENDED, player.getCurrentState());
        assertEquals(List.of("loaded 0", "PLAYING 0", "progress 200", "progress 400", "PAUSING 0", "seek 0", "PLAYING 0",
                "progress 1000", "PLAY_ENDED 0", "snapshot " + ZegoExpressErrorCode.MediaPlayerTakeSnapshotTimingError), got);
    }

    @Test
    public void repeatStartsOverAndStopReturnsToNoPlay() throws Exception {
        ZegoMediaPlayer player = engine.createMediaPlayer();
        player.setEventHandler(recorder());
        player.loadResource(wav(), null);
        // A seek and a load with null callbacks must not fail. An interval of 0 produces no
        // progress lines, so only state changes are expected.
        player.seekTo(0, null);
        player.setProgressInterval(0);
        player.enableRepeat(true);
        player.start();
        // With repeat on, 1500 ms into a 1000 ms file wraps round to 500 ms, and no PLAY_ENDED is
        // reported.
        advance(1500);
        assertEquals(ZegoMediaPlayerState.PLAYING, player.getCurrentState());
        assertEquals(500, player.getCurrentProgress());
        player.stop();
        idle();
        assertEquals(ZegoMediaPlayerState.NO_PLAY, player.getCurrentState());
        assertEquals(List.of("PLAYING 0", "NO_PLAY 0"), got);
    }

    @Test
    public void missingUnreadableAndOverlongResourcesFail() throws Exception {
        ZegoMediaPlayer player = engine.createMediaPlayer();
        File text = folder.newFile("notes.wav");
        Files.writeString(text.toPath(), "not audio");
        // A path that does not exist fails with MediaPlayerFilePathNotExists; a text file named
        // .wav fails with MediaPlayerFileDecodeError.
        player.loadResource(new File(folder.getRoot(), "missing.wav").getPath(), errorCode -> got.add("missing " + errorCode));
        idle();
        player.loadResource(text.getPath(), errorCode -> got.add("unreadable " + errorCode));
        idle();
        player.loadResource(wav(), errorCode -> got.add("loaded " + errorCode));
        // 1001 ms is just past the 1000 ms duration, so the seek fails with MediaPlayerSeekError.
        player.seekTo(1001, errorCode -> got.add("seek " + errorCode));
        // A 20 ms interval is rejected with MediaPlayerParamValueRangeIllegal. Player calls appear
        // in apiCalls with a "MediaPlayer " prefix.
        player.setProgressInterval(20);
        idle();
        assertEquals(List.of("missing " + ZegoExpressErrorCode.MediaPlayerFilePathNotExists, "unreadable " + ZegoExpressErrorCode.MediaPlayerFileDecodeError,
                "loaded 0", "seek " + ZegoExpressErrorCode.MediaPlayerSeekError), got);
        assertTrue(apiCalls.contains("MediaPlayer setProgressInterval:" + ZegoExpressErrorCode.MediaPlayerParamValueRangeIllegal));
    }

    @Test
    public void fifthPlayerIsRefusedAndDestroyEngineFreesEveryPlayer() {
        List<ZegoMediaPlayer> players = new ArrayList<>();
        // Indices are handed out as 0 to 3; a fifth request returns null and reports
        // MediaPlayerExceedMaxCount.
        for (int i = 0; i < 4; i++) {
            players.add(engine.createMediaPlayer());
            assertEquals(i, players.get(i).getIndex());
        }
        assertNull(engine.createMediaPlayer());
        idle();
        assertTrue(apiCalls.contains("MediaPlayer createMediaPlayer:" + ZegoExpressErrorCode.MediaPlayerExceedMaxCount));

        // Destroying the player at index 2 frees that index, and the next create gets it back.
        engine.destroyMediaPlayer(players.get(2));
        assertEquals(2, engine.createMediaPlayer().getIndex());

        // Destroying the engine frees all its players, so a new engine can create four again.
        ZegoExpressEngine.destroyEngine(null);
        engine = createEngine(null);
        for (int i = 0; i < 4; i++) {
            assertNotNull(engine.createMediaPlayer());
        }
    }

    @Test
    public void audioEffectPlayersAreCreatedUpToTheLimitAndDestroyed() {
        List<ZegoAudioEffectPlayer> players = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            players.add(engine.createAudioEffectPlayer());
            assertNotNull(players.get(i));
        }
        // Audio effect players are limited to four as well. Destroying one frees a slot, and the
        // one failed create is reported once, without the "MediaPlayer " prefix.
        assertNull(engine.createAudioEffectPlayer());
        engine.destroyAudioEffectPlayer(players.remove(0));
        players.add(engine.createAudioEffectPlayer());
        assertNotNull(players.get(3));
        players.forEach(engine::destroyAudioEffectPlayer);
        idle();
        assertEquals(1, apiCalls.stream().filter(call -> call.equals("createAudioEffectPlayer:" + ZegoExpressErrorCode.AudioEffectPlayerExceedMaxCount)).count());
    }
}

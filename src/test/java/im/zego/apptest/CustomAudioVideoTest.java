/*
 * Covers the engine's custom audio and video paths. PCM sent by the app should pass through the
 * captured-data, processing and mixing handlers and land in a WAV recording. Null configs, params
 * and channels should fall back to 16 kHz mono on MAIN. Custom video capture and processing should
 * start and stop with the preview, and their frames and textures should reach the handlers. Each
 * test gets a fresh engine from create(), and every handler appends a line to the shared list got.
 * Tests call idle() to drain the main looper so that queued callbacks run before the assertions
 * compare the whole ordered list.
 */
package im.zego.apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public class CustomAudioVideoTest extends EngineTestBase {

    /**
     * Gives each test its own empty directory, so the recording written in the first test can be
     * read back by path and then discarded.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Assertions compare this whole list with an exact expected list, so both the order and the
     * count of callbacks matter.
     */
    final List<String> got = new ArrayList<>();
    ZegoExpressEngine engine;

    @Before
    public void create() {
        // Passes no event handler; the base class still installs the API-called callback that
        // fills apiCalls, so its first entry is "createEngine:0".
        engine = createEngine(null);
    }

    /**
     * Joins the enum names with a space, for example "ZEGO_AUDIO_SAMPLE_RATE_8K MONO", so an
     * expected line can name both fields.
     */
    static String format(ZegoAudioFrameParam param) {
        return param.sampleRate + " " + param.channel;
    }

    @Test
    public void sentPcmReachesTheAudioHandlersAndTheRecording() throws Exception {
        engine.setAudioDataHandler(new IZegoAudioDataHandler() {
            @Override
            public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                // Reads byte index 1 to prove that the marker 7 written into the sent buffer is
                // what reaches this handler, and not just a buffer of the same length.
                got.add("captured " + dataLength + " " + format(param) + " " + data.get(1));
            }
        });
        engine.setCustomAudioProcessHandler(new IZegoCustomAudioProcessHandler() {
            @Override
            public void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                got.add("process " + dataLength);
            }
        });
        engine.setAudioMixingHandler(new IZegoAudioMixingHandler() {
            @Override
            public int onAudioMixingCopyData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                got.add("mixing " + dataLength);
                return 0;
            }
        });
        engine.setDataRecordEventHandler(new IZegoDataRecordEventHandler() {
            @Override
            public void onCapturedDataRecordStateUpdate(ZegoDataRecordState state, int errorCode, ZegoDataRecordConfig config, ZegoPublishChannel channel) {
                got.add("record " + state + " " + errorCode + " " + channel);
            }

            @Override
            public void onCapturedDataRecordProgressUpdate(long duration, long currentFileSize, ZegoDataRecordConfig config, ZegoPublishChannel channel) {
                got.add("progress " + duration);
            }
        });
        // Every enable step and the start of the recording come before any data is sent, so that
        // all four handlers and the recorder are in place when the frame arrives.
        ZegoCustomAudioConfig audioConfig = new ZegoCustomAudioConfig();
        engine.enableCustomAudioIO(true, audioConfig);
        // With bitmask 0x01 the test expects only the captured-audio callback; apiCalls reports
        // this call under the name enablePlaybackAudioData.
        engine.enableAudioDataCallback(true, 0x01, null);
        engine.enableCustomAudioCaptureProcessing(true, null);
        engine.enableAudioMixing(true);
        ZegoDataRecordConfig recordConfig = new ZegoDataRecordConfig();
        // The recording goes into the temporary folder, and the same path is opened with
        // AudioSystem after recording stops.
        recordConfig.filePath = new File(folder.getRoot(), "captured.wav").getPath();
        engine.startRecordingCapturedData(recordConfig, null);
        // Drains the queue so the "record RECORDING" state is delivered before the data, which is
        // why it heads the expected list.
        idle();

        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        param.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_8K;
        // 1600 bytes at 8 kHz: the WAV check expects 800 frames, which is 2 bytes per mono sample.
        // 800 frames at 8000 Hz is 100 ms, which matches the single "progress 100" line.
        ByteBuffer pcm = ByteBuffer.allocateDirect(1600);
        // An absolute put leaves the position at 0, so the whole 1600-byte buffer is sent with the
        // marker at index 1.
        pcm.put(1, (byte) 7);
        engine.sendCustomAudioCapturePCMData(pcm, 1600, param);
        ByteBuffer render = ByteBuffer.allocateDirect(320);
        // Pre-fills index 0 with 9 so the later check for 0 shows that fetching the render data
        // overwrote the buffer.
        render.put(0, (byte) 9);
        engine.fetchCustomAudioRenderPCMData(render, 320, param);
        engine.stopRecordingCapturedData(null);
        idle();

        // The expected order is: record start, captured, process, mixing, progress, then record
        // success.
        assertEquals(List.of("record RECORDING 0 MAIN", "captured 1600 ZEGO_AUDIO_SAMPLE_RATE_8K MONO 7",
                "process 1600", "mixing 1600", "progress 100", "record SUCCESS 0 MAIN"), got);
        assertEquals(0, render.get(0));
        try (AudioInputStream wav = AudioSystem.getAudioInputStream(new File(recordConfig.filePath))) {
            assertEquals(800, wav.getFrameLength());
            assertEquals(8000f, wav.getFormat().getSampleRate(), 0f);
            // readAllBytes returns the PCM after the WAV header, so index 1 is the same marker
            // byte that was put into the sent buffer.
            assertEquals(7, wav.readAllBytes()[1]);
        }
    }

    @Test
    public void nullConfigsAndChannelsFallBackToDefaultsAndMain() {
        engine.setAudioDataHandler(new IZegoAudioDataHandler() {
            @Override
            public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                got.add(format(param));
            }
        });
        // Sent before custom audio IO is enabled, so it fails with CustomAudioIOCapturerNotCreated
        // and no handler sees it; only one format line is expected.
        engine.sendCustomAudioCapturePCMData(ByteBuffer.allocateDirect(320), 320, null, null);
        engine.enableCustomAudioIO(true, null, null);
        engine.enableAudioDataCallback(true, 0x01, null);
        // Null param and null channel fall back to 16 kHz mono, as the single expected line shows.
        // This successful send adds no entry to apiCalls.
        engine.sendCustomAudioCapturePCMData(ByteBuffer.allocateDirect(320), 320, null, null);
        ZegoDataRecordConfig config = new ZegoDataRecordConfig();
        // Leaves filePath unset and recordType null; starting the recording then reports
        // RecorderOpenFileFailed rather than throwing.
        config.recordType = null;
        engine.startRecordingCapturedData(config, null);
        idle();
        assertEquals(List.of("ZEGO_AUDIO_SAMPLE_RATE_16K " + ZegoAudioChannel.MONO), got);
        assertEquals(List.of("createEngine:0", "sendCustomAudioCapturePCMData:" + ZegoExpressErrorCode.CustomAudioIOCapturerNotCreated,
                "enableCustomAudioIO:0", "enablePlaybackAudioData:0",
                "startRecordingCapturedData:" + ZegoExpressErrorCode.RecorderOpenFileFailed), apiCalls);
        // Even with a null config the engine is expected to hand back a texture for the 640x360
        // processing output.
        assertNotNull(engine.getCustomVideoProcessOutputSurfaceTexture(640, 360, null));
    }

    @Test
    public void customCaptureStartsWithThePreviewAndRawFramesReachTheRenderer() {
        engine.setCustomVideoCaptureHandler(new IZegoCustomVideoCaptureHandler() {
            @Override
            public void onStart(ZegoPublishChannel channel) {
                got.add("start " + channel);
            }

            @Override
            public void onStop(ZegoPublishChannel channel) {
                got.add("stop " + channel);
            }
        });
        engine.setCustomVideoRenderHandler(new IZegoCustomVideoRenderHandler() {
            @Override
            public void onCapturedVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
                got.add("frame " + dataLength[0] + " " + param.width + "x" + param.height + " " + param.format + " " + param.strides[0]
                        + " rotation " + param.rotation + " " + flipMode + " " + channel);
            }
        });
        // Every call in this test names AUX, and the expected start, frame and stop lines all
        // carry AUX, so the channel is passed through each step.
        engine.enableCustomVideoCapture(true, new ZegoCustomVideoCaptureConfig(), ZegoPublishChannel.AUX);
        engine.enableCustomVideoRender(true, new ZegoCustomVideoRenderConfig());
        // The flip mode set here comes back as the flipMode argument of the render callback, shown
        // as X in the expected frame line.
        engine.setCustomVideoCaptureFlipMode(ZegoVideoFlipMode.X, ZegoPublishChannel.AUX);
        assertNotNull(engine.getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel.AUX));
        // The capture handler's onStart is expected only once the preview starts, not when custom
        // capture is enabled.
        engine.startPreview(new ZegoCanvas(null), ZegoPublishChannel.AUX);
        idle();

        ZegoVideoFrameParam param = new ZegoVideoFrameParam();
        // A 4x2 NV21 frame has 4*2 = 8 luma bytes plus 8/2 = 4 chroma bytes, which gives the 12
        // bytes sent below; stride 4 is one row of luma.
        param.width = 4;
        param.height = 2;
        param.format = ZegoVideoFrameFormat.NV21;
        param.strides[0] = 4;
        param.rotation = 90;
        engine.sendCustomVideoCaptureRawData(ByteBuffer.allocateDirect(12), 12, param, 0, ZegoPublishChannel.AUX);
        // Stopping the preview is what triggers onStop, the last expected line.
        engine.stopPreview(ZegoPublishChannel.AUX);
        idle();
        assertEquals(List.of("start AUX", "frame 12 4x2 NV21 4 rotation 90 X AUX", "stop AUX"), got);
    }

    @Test
    public void customProcessingGetsItsStartTexturesAndStop() {
        engine.setCustomVideoProcessHandler(new IZegoCustomVideoProcessHandler() {
            @Override
            public void onStart(ZegoPublishChannel channel) {
                got.add("start " + channel);
            }

            @Override
            public void onStop(ZegoPublishChannel channel) {
                got.add("stop " + channel);
            }

            @Override
            public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
                got.add("texture " + textureID + " " + width + "x" + height + " " + referenceTimeMillisecond + " " + channel);
                // Sends the processed texture back from inside the callback as textureID + 1. The
                // count check at the end shows that this successful call adds no apiCalls entry.
                engine.sendCustomVideoProcessedTextureData(textureID + 1, width, height, referenceTimeMillisecond);
            }
        });
        // Sent before processing is enabled, so it fails with
        // CustomVideoIONoCustomVideoProcessing; this is the one reported call that the count
        // checks for.
        engine.sendCustomVideoProcessedTextureData(1, 320, 180, 0);
        engine.enableCustomVideoCapture(true, new ZegoCustomVideoCaptureConfig());
        engine.enableCustomVideoProcessing(true, new ZegoCustomVideoProcessConfig());
        engine.startPreview();
        idle();
        // The timestamp 33.0 arrives as a long, so the expected texture line shows 33.
        engine.sendCustomVideoCaptureTextureData(7, 320, 180, 33.0);
        idle();
        engine.stopPreview();
        idle();
        assertEquals(List.of("start MAIN", "texture 7 320x180 33 MAIN", "stop MAIN"), got);
        assertTrue(apiCalls.contains("sendCustomVideoProcessedTextureData:" + ZegoExpressErrorCode.CustomVideoIONoCustomVideoProcessing));
        assertEquals(1, apiCalls.stream().filter(call -> call.startsWith("sendCustomVideoProcessedTextureData")).count());
    }
}

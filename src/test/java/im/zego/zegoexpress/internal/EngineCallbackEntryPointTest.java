package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;

import im.zego.apptest.EngineTestBase;
import im.zego.apptest.Events;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The events the stand-in never sends, called as the native engine would call them. */
public class EngineCallbackEntryPointTest extends EngineTestBase {

    /**
     * Calls each entry point once, in a fixed order, and expects one recorded line per call. The
     * exception is the stream update, which yields two lines, so 28 calls give 29 lines.
     */
    @Test
    public void everyEventReachesTheAppsHandler() {
        Events events = new Events();
        // Only the side effect of createEngine is used: the static callbacks below reach the
        // recorder through the engine it made.
        createEngine(events);
        ZegoStream stream = new ZegoStream();
        stream.streamID = "s9";
        stream.extraInfo = "extra";
        ZegoRoomExtraInfo extraInfo = new ZegoRoomExtraInfo();
        extraInfo.key = "k";
        extraInfo.value = "v";
        ZegoStreamRelayCDNInfo cdn = new ZegoStreamRelayCDNInfo();
        cdn.url = "rtmp://cdn";
        ZegoBroadcastMessageInfo broadcast = new ZegoBroadcastMessageInfo();
        broadcast.message = "hi";
        ZegoBarrageMessageInfo barrage = new ZegoBarrageMessageInfo();
        barrage.message = "wow";

        // Update type 0 is expected to read as ADD.
        ZegoExpressEngineJniCallback.onRoomUserUpdate("r", 0, new ZegoUser[]{new ZegoUser("u2")});
        // Type 1 reads as DELETE. This one call produces both the deprecated stream event and the
        // current one, and only the current one carries the JSON extended data.
        ZegoExpressEngineJniCallback.onRoomStreamUpdate("r", 1, new ZegoStream[]{stream}, "{\"a\":1}");
        ZegoExpressEngineJniCallback.onRoomStreamExtraInfoUpdate("r", new ZegoStream[]{stream});
        ZegoExpressEngineJniCallback.onRoomExtraInfoUpdate("r", new ZegoRoomExtraInfo[]{extraInfo});
        // Channel 0 is expected to read as MAIN, while channel 1 in the video-size call reads as
        // AUX.
        ZegoExpressEngineJniCallback.onPublisherRenderVideoFirstFrame(0);
        ZegoExpressEngineJniCallback.onPublisherCapturedAudioFirstFrame();
        ZegoExpressEngineJniCallback.onPublisherVideoSizeChanged(640, 360, 1);
        ZegoExpressEngineJniCallback.onPublisherQualityUpdate("s1", new ZegoPublishStreamQuality());
        ZegoExpressEngineJniCallback.onPublisherRelayCDNStateUpdate("s1", new ZegoStreamRelayCDNInfo[]{cdn});
        ZegoExpressEngineJniCallback.onPlayerRenderVideoFirstFrame("s9");
        // Media event 2 is expected as VIDEO_BREAK_OCCUR. Camera state 3 and mic state 4 below
        // read as DISABLE and MUTE.
        ZegoExpressEngineJniCallback.onPlayerMediaEvent("s9", 2);
        ZegoExpressEngineJniCallback.onPlayerRecvAudioFirstFrame("s9");
        ZegoExpressEngineJniCallback.onPlayerRecvVideoFirstFrame("s9");
        ZegoExpressEngineJniCallback.onPlayerVideoSizeChanged("s9", 320, 180);
        // The SEI bytes are expected back as the text "sei".
        ZegoExpressEngineJniCallback.onPlayerRecvSEI("s9", "sei".getBytes());
        ZegoExpressEngineJniCallback.onRemoteCameraStateUpdate("s9", 3);
        ZegoExpressEngineJniCallback.onRemoteMicStateUpdate("s9", 4);
        ZegoExpressEngineJniCallback.onPlayerQualityUpdate("s9", new ZegoPlayStreamQuality());
        ZegoExpressEngineJniCallback.onMixerRelayCDNStateUpdate("task", new ZegoStreamRelayCDNInfo[]{cdn});
        // IDs and levels are paired index by index into a map, giving {0=1.0, 1=2.0}.
        ZegoExpressEngineJniCallback.onMixerSoundLevelUpdate(new int[]{0, 1}, new float[]{1f, 2f});
        ZegoExpressEngineJniCallback.onDeviceError(2, "mic");
        // Type 0 reads as UPLINK, both here and in the error call, whose error code is passed
        // through unchanged.
        ZegoExpressEngineJniCallback.onNetworkSpeedTestQualityUpdate(new ZegoNetworkSpeedTestQuality(), 0);
        ZegoExpressEngineJniCallback.onNetworkSpeedTestError(10000409, 0);
        // Mode 3 reads as WIFI, and engine state 1 below reads as STOP.
        ZegoExpressEngineJniCallback.onNetworkModeChanged(3);
        ZegoExpressEngineJniCallback.onEngineStateUpdate(1);
        ZegoExpressEngineJniCallback.onIMRecvBroadcastMessage("r", new ZegoBroadcastMessageInfo[]{broadcast});
        ZegoExpressEngineJniCallback.onIMRecvBarrageMessage("r", new ZegoBarrageMessageInfo[]{barrage});
        ZegoExpressEngineJniCallback.onIMRecvCustomCommand("r", new ZegoUser("u2"), "cmd");
        // Unlike the frame callbacks in the next test, these events are checked only after idle(),
        // so they may be delivered after the entry point returns.
        idle();
        assertEquals(List.of("roomUser r ADD u2", "roomStreamDeprecated r DELETE s9", "roomStream r DELETE s9 {\"a\":1}",
                "streamExtraInfo r extra", "roomExtraInfo r k v", "publisherRenderFirstFrame MAIN", "capturedAudioFirstFrame",
                "publisherVideoSize 640 360 AUX", "publisherQuality s1", "publisherRelayCDN s1 rtmp://cdn",
                "playerRenderFirstFrame s9", "playerMediaEvent s9 VIDEO_BREAK_OCCUR", "playerAudioFirstFrame s9",
                "playerVideoFirstFrame s9", "playerVideoSize s9 320 180", "playerSEI s9 sei", "remoteCamera s9 DISABLE",
                "remoteMic s9 MUTE", "playerQuality s9", "mixerRelayCDN task rtmp://cdn", "mixerSoundLevel {0=1.0, 1=2.0}",
                "deviceError 2 mic", "speedTestQuality UPLINK", "speedTestError 10000409 UPLINK", "networkMode WIFI",
                "engineState STOP", "broadcast r hi", "barrage r wow", "customCommand r u2 cmd"), events.take());
    }

    /**
     * The frames are checked without calling idle(), so each handler must have run before its
     * entry point returned.
     */
    @Test
    public void remoteAndPlaybackFramesReachTheirHandlersOnTheCallingThread() {
        // No recorder is needed here because the handlers write to their own list.
        ZegoExpressEngine engine = createEngine(null);
        List<String> got = new ArrayList<>();
        engine.setAudioDataHandler(new IZegoAudioDataHandler() {
            @Override
            public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                got.add("playback " + dataLength + " " + param.sampleRate + " " + param.channel);
            }

            @Override
            public void onMixedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                got.add("mixed " + dataLength);
            }

            @Override
            public void onPlayerAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {
                got.add("player " + streamID);
            }
        });
        engine.setCustomAudioProcessHandler(new IZegoCustomAudioProcessHandler() {
            @Override
            public void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {
                got.add("remote process " + streamID);
            }
        });
        engine.setCustomVideoRenderHandler(new IZegoCustomVideoRenderHandler() {
            @Override
            public void onRemoteVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {
                got.add("remote frame " + param.width + "x" + param.height + " " + param.format + " " + streamID);
            }
        });
        // One 640-byte direct buffer feeds every call, and its contents are never read.
        ByteBuffer pcm = ByteBuffer.allocateDirect(640);
        // 48000 and 2 are expected to appear in the frame param as ZEGO_AUDIO_SAMPLE_RATE_48K and
        // STEREO.
        ZegoExpressEngineJniCallback.onPlaybackAudioData(pcm, 640, 48000, 2);
        ZegoExpressEngineJniCallback.onMixedAudioData(pcm, 640, 48000, 2);
        ZegoExpressEngineJniCallback.onPlayerAudioData(pcm, 640, 48000, 2, "s9");
        ZegoExpressEngineJniCallback.onProcessRemoteAudioData(pcm, 640, 48000, 2, "s9");
        // Width 16, height 10 and format 1 are expected as 16x10 I420. The three strides are
        // passed but not checked.
        ZegoExpressEngineJniCallback.onRemoteVideoFrameRawData(new ByteBuffer[]{pcm}, new int[]{640}, 16, 10, 1, new int[]{16, 8, 8}, 0, "s9");
        assertEquals(List.of("playback 640 ZEGO_AUDIO_SAMPLE_RATE_48K STEREO", "mixed 640", "player s9", "remote process s9",
                "remote frame 16x10 I420 s9"), got);
    }
}

package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;

import im.zego.apptest.EngineTestBase;
import im.zego.apptest.Events;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import org.junit.Test;

import java.util.List;

/** The events the stand-in never sends, called as the native engine would call them. */
public class EngineCallbackEntryPointTest extends EngineTestBase {

    @Test
    public void everyEventReachesTheAppsHandler() {
        Events events = new Events();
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

        ZegoExpressEngineJniCallback.onRoomUserUpdate("r", 0, new ZegoUser[]{new ZegoUser("u2")});
        ZegoExpressEngineJniCallback.onRoomStreamUpdate("r", 1, new ZegoStream[]{stream}, "{\"a\":1}");
        ZegoExpressEngineJniCallback.onRoomStreamExtraInfoUpdate("r", new ZegoStream[]{stream});
        ZegoExpressEngineJniCallback.onRoomExtraInfoUpdate("r", new ZegoRoomExtraInfo[]{extraInfo});
        ZegoExpressEngineJniCallback.onPublisherRenderVideoFirstFrame(0);
        ZegoExpressEngineJniCallback.onPublisherCapturedAudioFirstFrame();
        ZegoExpressEngineJniCallback.onPublisherVideoSizeChanged(640, 360, 1);
        ZegoExpressEngineJniCallback.onPublisherQualityUpdate("s1", new ZegoPublishStreamQuality());
        ZegoExpressEngineJniCallback.onPublisherRelayCDNStateUpdate("s1", new ZegoStreamRelayCDNInfo[]{cdn});
        ZegoExpressEngineJniCallback.onPlayerRenderVideoFirstFrame("s9");
        ZegoExpressEngineJniCallback.onPlayerMediaEvent("s9", 2);
        ZegoExpressEngineJniCallback.onPlayerRecvAudioFirstFrame("s9");
        ZegoExpressEngineJniCallback.onPlayerRecvVideoFirstFrame("s9");
        ZegoExpressEngineJniCallback.onPlayerVideoSizeChanged("s9", 320, 180);
        ZegoExpressEngineJniCallback.onPlayerRecvSEI("s9", "sei".getBytes());
        ZegoExpressEngineJniCallback.onRemoteCameraStateUpdate("s9", 3);
        ZegoExpressEngineJniCallback.onRemoteMicStateUpdate("s9", 4);
        ZegoExpressEngineJniCallback.onPlayerQualityUpdate("s9", new ZegoPlayStreamQuality());
        ZegoExpressEngineJniCallback.onMixerRelayCDNStateUpdate("task", new ZegoStreamRelayCDNInfo[]{cdn});
        ZegoExpressEngineJniCallback.onMixerSoundLevelUpdate(new int[]{0, 1}, new float[]{1f, 2f});
        ZegoExpressEngineJniCallback.onDeviceError(2, "mic");
        ZegoExpressEngineJniCallback.onNetworkSpeedTestQualityUpdate(new ZegoNetworkSpeedTestQuality(), 0);
        ZegoExpressEngineJniCallback.onNetworkSpeedTestError(10000409, 0);
        ZegoExpressEngineJniCallback.onNetworkModeChanged(3);
        ZegoExpressEngineJniCallback.onEngineStateUpdate(1);
        ZegoExpressEngineJniCallback.onIMRecvBroadcastMessage("r", new ZegoBroadcastMessageInfo[]{broadcast});
        ZegoExpressEngineJniCallback.onIMRecvBarrageMessage("r", new ZegoBarrageMessageInfo[]{barrage});
        ZegoExpressEngineJniCallback.onIMRecvCustomCommand("r", new ZegoUser("u2"), "cmd");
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
}

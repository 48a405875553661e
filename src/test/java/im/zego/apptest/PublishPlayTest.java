/*
 * Drives preview, publishing, playing and their snapshots through one engine that has an event
 * recorder, and checks both the reported events and the per-call callback results. login() joins
 * r1 and drains its room events first, because starting to publish or play is rejected until some
 * room is joined. Events and results are compared only after idle(), and each events.take() is
 * expected to return just what arrived since the previous take.
 */
package im.zego.apptest;

import static org.junit.Assert.assertEquals;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PublishPlayTest extends EngineTestBase {

    final Events events = new Events();
    final List<String> results = new ArrayList<>();
    ZegoExpressEngine engine;

    @Before
    public void create() {
        engine = createEngine(events);
    }

    void login() {
        engine.loginRoom("r1", new ZegoUser("u1"));
        idle();
        // Drops r1's CONNECTING, CONNECTED and user-count events so that the next take() holds
        // only stream events.
        events.take();
    }

    @Test
    public void previewAndPublishReportStatesSnapshotAndResults() {
        login();
        ZegoVideoConfig config = new ZegoVideoConfig();
        config.codecID = ZegoVideoCodecID.H265;
        // Only the codec survives the round trip, because the shadow's setVideoConfigJni keeps
        // codecID alone per channel. That is all the getVideoConfig assertion below reads.
        engine.setVideoConfig(config, ZegoPublishChannel.AUX);
        // Starting the preview adds AUX to the previewing set, which lets the publish snapshot
        // below succeed, and posts the capturedVideoFirstFrame event.
        engine.startPreview(new ZegoCanvas(null), ZegoPublishChannel.AUX);
        engine.startPublishingStream("s1", ZegoPublishChannel.AUX);
        // The expected width of 16 is the width of the 16x9 bitmap that the shadow's snapshot()
        // creates.
        engine.takePublishStreamSnapshot((errorCode, image) -> results.add("snapshot " + errorCode + " " + image.getWidth()), ZegoPublishChannel.AUX);
        engine.setStreamExtraInfo("extra", ZegoPublishChannel.AUX, errorCode -> results.add("extra " + errorCode));
        engine.addPublishCdnUrl("s1", "rtmp://cdn/s1", errorCode -> results.add("add cdn " + errorCode));
        // An empty URL gives CommonCdnUrlInvalid. Add and remove share the same check, so any
        // non-empty URL would pass here even if it had never been added.
        engine.removePublishCdnUrl("s1", "", errorCode -> results.add("remove cdn " + errorCode));
        idle();
        assertEquals(ZegoVideoCodecID.H265, engine.getVideoConfig(ZegoPublishChannel.AUX).codecID);
        // The first-frame event comes before the publisher states because the preview was started
        // before publishing, and each report is posted in call order.
        assertEquals(List.of("capturedVideoFirstFrame AUX", "publisherState s1 PUBLISH_REQUESTING 0", "publisherState s1 PUBLISHING 0"), events.take());
        assertEquals(List.of("snapshot 0 16", "extra 0", "add cdn 0", "remove cdn " + ZegoExpressErrorCode.CommonCdnUrlInvalid), results);

        engine.stopPublishingStream(ZegoPublishChannel.AUX);
        // Stopping the preview posts no event of its own, so only NO_PUBLISH is expected below.
        engine.stopPreview(ZegoPublishChannel.AUX);
        // With the AUX preview stopped, no channel is previewing, so this snapshot fails and
        // passes the callback a null image.
        engine.takePublishStreamSnapshot((errorCode, image) -> results.add("stopped " + errorCode + " " + image));
        idle();
        assertEquals(List.of("publisherState s1 NO_PUBLISH 0"), events.take());
        // Index 4 is the fifth result, which follows the four checked above.
        assertEquals("stopped " + ZegoExpressErrorCode.PublisherTakePublishStreamSnapshotFailed + " null", results.get(4));
    }

    @Test
    public void playingReportsStatesAndSnapshotWhilePlaying() {
        login();
        engine.startPlayingStream("s2", new ZegoCanvas(null), new ZegoPlayerConfig());
        // The stream joins the playing set synchronously, so this snapshot succeeds before the
        // state events are delivered.
        engine.takePlayStreamSnapshot("s2", (errorCode, image) -> results.add("playing " + errorCode + " " + (image != null)));
        idle();
        engine.stopPlayingStream("s2");
        // After stopping, the stream is no longer in the playing set, so the snapshot fails and
        // gives no image.
        engine.takePlayStreamSnapshot("s2", (errorCode, image) -> results.add("stopped " + errorCode + " " + (image != null)));
        idle();
        assertEquals(List.of("playerState s2 PLAY_REQUESTING 0", "playerState s2 PLAYING 0", "playerState s2 NO_PLAY 0"), events.take());
        assertEquals(List.of("playing 0 true", "stopped " + ZegoExpressErrorCode.PlayerTakePlayStreamSnapshotFailed + " false"), results);
    }

    @Test
    public void streamsNeedAnIdAndARoom() {
        // Before any login, both calls fail with CommonNotLoginRoom. Their return codes appear as
        // debugError events that name the calling function.
        engine.startPublishingStream("s1");
        engine.startPlayingStream("s2");
        idle();
        assertEquals(List.of("debugError startPublish " + ZegoExpressErrorCode.CommonNotLoginRoom,
                "debugError startPlayingStream " + ZegoExpressErrorCode.CommonNotLoginRoom), events.take());
        login();
        // Empty stream IDs are checked before the room, so they give CommonStreamIdNull even
        // though r1 is joined now.
        engine.startPublishingStream("");
        // The cast selects the overload that takes a player config, since a bare null would match
        // more than one overload.
        engine.startPlayingStream("", (ZegoPlayerConfig) null);
        idle();
        assertEquals(List.of("debugError startPublish " + ZegoExpressErrorCode.CommonStreamIdNull,
                "debugError startPlayingStream " + ZegoExpressErrorCode.CommonStreamIdNull), events.take());
    }
}

/*
 * Checks that mixer task calls and room message calls report their results through the callback
 * passed to each call, for both valid and invalid arguments. Each test records one string per
 * callback in results and compares the whole list after idle(), so the order of the reports is
 * checked along with their codes. No engine event handler is registered here.
 */
package im.zego.apptest;

import static org.junit.Assert.assertEquals;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoUser;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MixerMessageTest extends EngineTestBase {

    /**
     * Filled by the callbacks in the order their reports arrive, so each assertion also checks
     * that results come back in call order.
     */
    final List<String> results = new ArrayList<>();
    ZegoExpressEngine engine;

    @Before
    public void create() {
        // A null handler is enough because these tests read only the per-call callbacks, never
        // engine events.
        engine = createEngine(null);
    }

    @Test
    public void mixerStartAndStopReportTheirResults() {
        ZegoMixerTask task = new ZegoMixerTask("task1");
        // The "{}" expected for extendedData is the empty JSON that the shadow's startMixerJni
        // passes to onMixerStartResult.
        engine.startMixerTask(task, (errorCode, extendedData) -> results.add("start " + errorCode + " " + extendedData));
        engine.stopMixerTask(task, errorCode -> results.add("stop " + errorCode));
        // An empty task ID fails the mixerError check, but the failure still comes back through
        // the callback as MixerTaskIdNull and is not thrown.
        engine.startMixerTask(new ZegoMixerTask(""), (errorCode, extendedData) -> results.add("no id " + errorCode));
        idle();
        assertEquals(List.of("start 0 {}", "stop 0", "no id " + ZegoExpressErrorCode.MixerTaskIdNull), results);
    }

    @Test
    public void messagesGoToTheRoomTheyName() {
        // The room is added to the joined set synchronously, so the sends below pass the room
        // check even though the connect events have not been delivered yet.
        engine.loginRoom("r1", new ZegoUser("u1"));
        // Broadcast IDs come from a pre-incremented counter that reset() never clears, so a
        // successful send always yields at least 1. The exact value depends on earlier tests, so
        // only > 0 is checked.
        engine.sendBroadcastMessage("r1", "hello", (errorCode, messageID) -> results.add("broadcast " + errorCode + " " + (messageID > 0)));
        // Barrage IDs are random UUIDs, so the only stable check is that the ID is non-empty.
        engine.sendBarrageMessage("r1", "wow", (errorCode, messageID) -> results.add("barrage " + errorCode + " " + !messageID.isEmpty()));
        // A null recipient list is accepted because only the room and the content are checked.
        engine.sendCustomCommand("r1", "cmd", null, errorCode -> results.add("command " + errorCode));
        idle();
        assertEquals(List.of("broadcast 0 true", "barrage 0 true", "command 0"), results);
    }

    @Test
    public void emptyMessagesAndOtherRoomsFail() {
        engine.loginRoom("r1", new ZegoUser("u1"));
        // Empty content is checked before the room, so it fails with IMContentNull even though r1
        // is joined.
        engine.sendBroadcastMessage("r1", "", (errorCode, messageID) -> results.add("empty " + errorCode));
        engine.sendBarrageMessage("r2", "wow", (errorCode, messageID) -> results.add("other room " + errorCode));
        // Naming a recipient makes no difference: r2 was never joined, so the room check gives
        // IMInconsistentRoomId.
        engine.sendCustomCommand("r2", "cmd", new ArrayList<>(List.of(new ZegoUser("u2"))), errorCode -> results.add("command " + errorCode));
        idle();
        assertEquals(List.of("empty " + ZegoExpressErrorCode.IMContentNull, "other room " + ZegoExpressErrorCode.IMInconsistentRoomId,
                "command " + ZegoExpressErrorCode.IMInconsistentRoomId), results);
    }
}

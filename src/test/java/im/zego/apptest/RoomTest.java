/*
 * Checks the room-state events produced by logging in, joining extra rooms, switching and logging
 * out, plus the errors returned for missing arguments or unjoined rooms. Every join yields
 * CONNECTING, CONNECTED and a user count of 1, and leaving a joined room yields DISCONNECTED.
 * Events are read in one batch after idle(), in the order the calls were made.
 */
package im.zego.apptest;

import static org.junit.Assert.assertEquals;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RoomTest extends EngineTestBase {

    final Events events = new Events();
    final List<String> results = new ArrayList<>();
    ZegoExpressEngine engine;

    @Before
    public void create() {
        engine = createEngine(events);
    }

    @Test
    public void loginSwitchAndLogoutReportRoomStates() {
        engine.loginRoom("r1", new ZegoUser("u1"));
        idle();
        assertEquals(List.of("roomState r1 CONNECTING 0 {}", "roomState r1 CONNECTED 0 {}", "userCount r1 1"), events.take());

        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = "token";
        // The token overload leaves r1 joined, which is why r1 can still be logged out further
        // down.
        engine.loginRoom("r2", new ZegoUser("u1"), config, config.token);
        // Extra rooms are accepted only while at least one room is joined, and r1 and r2 satisfy
        // that.
        engine.loginMultiRoom("r3", null);
        // Switching leaves r2 before entering r4, so r2's DISCONNECTED precedes r4's connect
        // events in the expected list.
        engine.switchRoom("r2", "r4");
        engine.logoutRoom("r1");
        idle();
        assertEquals(List.of("roomState r2 CONNECTING 0 {}", "roomState r2 CONNECTED 0 {}", "userCount r2 1",
                "roomState r3 CONNECTING 0 {}", "roomState r3 CONNECTED 0 {}", "userCount r3 1",
                "roomState r2 DISCONNECTED 0 {}",
                "roomState r4 CONNECTING 0 {}", "roomState r4 CONNECTED 0 {}", "userCount r4 1",
                "roomState r1 DISCONNECTED 0 {}"), events.take());
    }

    @Test
    public void roomCallsWithMissingArgumentsFail() {
        engine.loginRoom("", new ZegoUser("u1"));
        engine.loginRoom("r1", new ZegoUser(""));
        // Both logins above failed, so no room is joined and loginMultiRoom gets
        // CommonNotLoginRoom.
        engine.loginMultiRoom("r2", null);
        // r1 was never joined, so switching away from it fails the same way. The debug message
        // names switchRoomJni.
        engine.switchRoom("r1", "r2");
        idle();
        assertEquals(List.of("debugError loginRoom " + ZegoExpressErrorCode.RoomRoomidNull,
                "debugError loginRoom " + ZegoExpressErrorCode.RoomUserIdNull,
                "debugError loginMultiRoom " + ZegoExpressErrorCode.CommonNotLoginRoom,
                "debugError switchRoomJni " + ZegoExpressErrorCode.CommonNotLoginRoom), events.take());
    }

    @Test
    public void roomExtraInfoResultComesBackForEachCall() {
        // r1 is recorded as joined immediately, so the calls below need no idle() first.
        engine.loginRoom("r1", new ZegoUser("u1"));
        engine.setRoomExtraInfo("r1", "topic", "music", errorCode -> results.add("set " + errorCode));
        // The empty key is checked before the room, so this fails with RoomRoomExtraInfoKeyEmpty
        // even for a joined room.
        engine.setRoomExtraInfo("r1", "", "music", errorCode -> results.add("empty key " + errorCode));
        // Room "other" was never joined, so the result is IMInconsistentRoomId.
        engine.setRoomExtraInfo("other", "topic", "music", errorCode -> results.add("other room " + errorCode));
        idle();
        assertEquals(List.of("set 0", "empty key " + ZegoExpressErrorCode.RoomRoomExtraInfoKeyEmpty,
                "other room " + ZegoExpressErrorCode.IMInconsistentRoomId), results);
    }
}

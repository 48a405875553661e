/*
 * Shows the local camera preview and a remote stream side by side in two TextureViews, driving one
 * ZegoExpressEngine through a fixed sequence. onCreate reads appID and appSign from the launch
 * intent and creates the engine with a LoggingEventHandler. It then logs into the room, starts the
 * preview, publishes, plays REMOTE_STREAM_ID and sends one broadcast message. onDestroy logs out
 * of the same room and destroys the engine. The engine field is the only state the two lifecycle
 * methods share, and every engine event is only written to the log under TAG.
 */
package im.zego.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.TextureView;
import android.widget.LinearLayout;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Joins a room, shows the local preview while publishing it, plays another user's stream and
 * sends a broadcast message. appID and appSign come from the launch intent's extras.
 */
public class ExampleActivity extends Activity {

    /**
     * Log tag for every message here; the launcher reads the logs back by this tag.
     */
    static final String TAG = "ZegoExample";
    static final String ROOM_ID = "example-room";
    static final String USER_ID = "example-user";
    /**
     * This stream is played, not published: this activity publishes under USER_ID plus "-stream",
     * which gives "example-user-stream".
     */
    static final String REMOTE_STREAM_ID = "remote-stream";

    /**
     * Null until onCreate succeeds and null again after onDestroy, which is why onDestroy checks
     * it.
     */
    private ZegoExpressEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextureView preview = new TextureView(this);
        TextureView remote = new TextureView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.addView(preview);
        layout.addView(remote);
        setContentView(layout);

        // A missing appID extra falls back to 0 and a missing appSign extra gives null; both go
        // straight to createEngine.
        long appID = getIntent().getLongExtra("appID", 0);
        String appSign = getIntent().getStringExtra("appSign");
        engine = ZegoExpressEngine.createEngine(appID, appSign, true, ZegoScenario.GENERAL, getApplication(), new LoggingEventHandler());
        // A null engine means creation failed, so the activity finishes and returns before any
        // later line could dereference it.
        if (engine == null) {
            Log.e(TAG, "createEngine failed: check the appID and appSign extras");
            finish();
            return;
        }
        // These calls run in this order on the same engine, and the broadcast targets the same
        // ROOM_ID that is logged into here.
        engine.loginRoom(ROOM_ID, new ZegoUser(USER_ID));
        engine.startPreview(new ZegoCanvas(preview));
        engine.startPublishingStream(USER_ID + "-stream");
        engine.startPlayingStream(REMOTE_STREAM_ID, new ZegoCanvas(remote));
        engine.sendBroadcastMessage(ROOM_ID, "hello from " + USER_ID,
                (errorCode, messageID) -> Log.i(TAG, "broadcast sent: error " + errorCode + ", message " + messageID));
    }

    @Override
    protected void onDestroy() {
        // Skipped when onCreate finished early on a null engine, so teardown is never attempted
        // without one.
        if (engine != null) {
            engine.logoutRoom(ROOM_ID);
            ZegoExpressEngine.destroyEngine(() -> Log.i(TAG, "engine destroyed"));
            // Cleared so a repeated onDestroy does nothing further.
            engine = null;
        }
        super.onDestroy();
    }

    /**
     * Static, so it holds no reference to the activity; each override only writes its arguments to
     * the log.
     */
    static class LoggingEventHandler extends IZegoEventHandler {
        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            Log.i(TAG, "room " + roomID + ": " + state + ", error " + errorCode);
        }

        @Override
        public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
            Log.i(TAG, "room " + roomID + ": users " + updateType + " " + userList.size());
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            Log.i(TAG, "room " + roomID + ": streams " + updateType + " " + streamList.size());
        }

        @Override
        public void onRoomOnlineUserCountUpdate(String roomID, int count) {
            Log.i(TAG, "room " + roomID + ": " + count + " online");
        }

        @Override
        public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {
            Log.i(TAG, "preview: first frame captured on " + channel);
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            Log.i(TAG, "publishing " + streamID + ": " + state + ", error " + errorCode);
        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            Log.i(TAG, "playing " + streamID + ": " + state + ", error " + errorCode);
        }

        @Override
        public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) {
            Log.i(TAG, "room " + roomID + ": " + messageList.size() + " broadcast messages");
        }

        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
            Log.w(TAG, "error " + errorCode + " in " + funcName + ": " + info);
        }
    }
}

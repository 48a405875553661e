/*
 * An event handler for tests that writes each callback as one space-separated line: a short event
 * name followed by selected arguments. Tests compare these lines with exact strings, so the format
 * chosen here is what they expect. Lists are reduced to their first entry, maps to their own
 * toString or key set, arrays to their length, and quality and performance objects to a stream ID
 * or one flag. take() hands out and clears the lines seen so far.
 */
package im.zego.apptest;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** An app's event handler that writes down every event it gets, one line each. */
public class Events extends IZegoEventHandler {

    /**
     * Public so tests can read it directly; take() is the way to read it and reset it in one step.
     */
    public final List<String> lines = new ArrayList<>();

    /**
     * Joins parts with single spaces. For example add("userCount", "r1", 3) gives "userCount r1
     * 3". Float arrays are printed with Arrays.toString, because their own toString shows no
     * values.
     */
    private void add(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(line.length() == 0 ? "" : " ").append(part instanceof float[] ? Arrays.toString((float[]) part) : part);
        }
        lines.add(line.toString());
    }

    /** The lines so far, emptied. */
    public List<String> take() {
        // Copies before clearing, so the returned list stays intact while new events keep going
        // into lines.
        List<String> taken = new ArrayList<>(lines);
        lines.clear();
        return taken;
    }

    @Override public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) { add("roomState", roomID, state, errorCode, extendedData); }
    /**
     * Records only the first user of the list, so the list must hold at least one entry.
     */
    @Override public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) { add("roomUser", roomID, updateType, userList.get(0).userID); }
    /**
     * The older four-argument overload is tagged "roomStreamDeprecated", so tests can tell which
     * of the two stream-update callbacks fired.
     */
    @Override public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) { add("roomStreamDeprecated", roomID, updateType, streamList.get(0).streamID); }
    @Override public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) { add("roomStream", roomID, updateType, streamList.get(0).streamID, extendedData); }
    @Override public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) { add("streamExtraInfo", roomID, streamList.get(0).extraInfo); }
    @Override public void onRoomOnlineUserCountUpdate(String roomID, int count) { add("userCount", roomID, count); }
    @Override public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) { add("publisherState", streamID, state, errorCode); }
    @Override public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) { add("playerState", streamID, state, errorCode); }
    @Override public void onPlayerRenderVideoFirstFrame(String streamID) { add("playerRenderFirstFrame", streamID); }
    @Override public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel) { add("publisherRenderFirstFrame", channel); }
    @Override public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) { add("capturedVideoFirstFrame", channel); }
    @Override public void onPublisherCapturedAudioFirstFrame() { add("capturedAudioFirstFrame"); }
    @Override public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) { add("playerMediaEvent", streamID, event); }
    @Override public void onPlayerRecvAudioFirstFrame(String streamID) { add("playerAudioFirstFrame", streamID); }
    @Override public void onPlayerRecvVideoFirstFrame(String streamID) { add("playerVideoFirstFrame", streamID); }
    @Override public void onPlayerVideoSizeChanged(String streamID, int width, int height) { add("playerVideoSize", streamID, width, height); }
    @Override public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) { add("publisherVideoSize", width, height, channel); }
    /**
     * The SEI bytes are decoded with the platform default charset.
     */
    @Override public void onPlayerRecvSEI(String streamID, byte[] data) { add("playerSEI", streamID, new String(data)); }
    @Override public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) { add("remoteCamera", streamID, state); }
    @Override public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) { add("remoteMic", streamID, state); }
    /**
     * Quality objects are dropped; only the stream ID is kept, so tests can count reports but not
     * check their values.
     */
    @Override public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) { add("publisherQuality", streamID); }
    @Override public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) { add("playerQuality", streamID); }
    @Override public void onMixerRelayCDNStateUpdate(String taskID, ArrayList<ZegoStreamRelayCDNInfo> infoList) { add("mixerRelayCDN", taskID, infoList.get(0).url); }
    @Override public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) { add("publisherRelayCDN", streamID, infoList.get(0).url); }
    @Override public void onDeviceError(int errorCode, String deviceName) { add("deviceError", errorCode, deviceName); }
    /**
     * Uses the map's toString, for example "{s2=0.0}", which is the line DeviceMonitorTest counts.
     */
    @Override public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) { add("remoteSoundLevel", soundLevels); }
    @Override public void onCapturedSoundLevelUpdate(float soundLevel) { add("capturedSoundLevel", soundLevel); }
    /**
     * Keeps only the stream IDs, for example "[s2]", not the spectrum values.
     */
    @Override public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> audioSpectrums) { add("remoteSpectrum", audioSpectrums.keySet()); }
    /**
     * Keeps only the band count, for example 64 in DeviceMonitorTest.
     */
    @Override public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum) { add("capturedSpectrum", audioSpectrum.length); }
    @Override public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) { add("mixerSoundLevel", soundLevels); }
    @Override public void onAudioRouteChange(ZegoAudioRoute audioRoute) { add("audioRoute", audioRoute); }
    @Override public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality uplinkQuality, ZegoNetworkSpeedTestType type) { add("speedTestQuality", type); }
    @Override public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) { add("speedTestError", errorCode, type); }
    @Override public void onNetworkModeChanged(ZegoNetworkMode mode) { add("networkMode", mode); }
    @Override public void onEngineStateUpdate(ZegoEngineState state) { add("engineState", state); }
    /**
     * Writes a boolean for whether app memory usage is above 0, giving "performance true" instead
     * of a changing number.
     */
    @Override public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) { add("performance", status.memoryUsageApp > 0); }
    @Override public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> extraInfoList) { add("roomExtraInfo", roomID, extraInfoList.get(0).key, extraInfoList.get(0).value); }
    @Override public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) { add("broadcast", roomID, messageList.get(0).message); }
    @Override public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) { add("customCommand", roomID, fromUser.userID, command); }
    @Override public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) { add("barrage", roomID, messageList.get(0).message); }
    /**
     * The info text is dropped; a line reads, for example, "debugError setReverbParam 1007006".
     */
    @Override public void onDebugError(int errorCode, String funcName, String info) { add("debugError", funcName, errorCode); }
}

package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;

/**
 * Events of the recording of captured data.
 */
public abstract class IZegoDataRecordEventHandler {

    /**
     * Reports each state change with its errorCode; config and channel tell which recording the
     * update belongs to.
     */
    public void onCapturedDataRecordStateUpdate(ZegoDataRecordState state, int errorCode, ZegoDataRecordConfig config, ZegoPublishChannel channel) {}

    /**
     * duration is in milliseconds and currentFileSize in bytes.
     */
    public void onCapturedDataRecordProgressUpdate(long duration, long currentFileSize, ZegoDataRecordConfig config, ZegoPublishChannel channel) {}
}

package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoDataRecordType;

/**
 * Settings of the recording of captured data.
 */
public class ZegoDataRecordConfig {

    /**
     * Path of the file written.
     */
    public String filePath;

    /**
     * What is recorded.
     */
    public ZegoDataRecordType recordType = ZegoDataRecordType.DEFAULT;
}

package im.zego.zegoexpress.entity;

/**
 * Log settings.
 */
public class ZegoLogConfig {

    /**
     * Folder of the log files; empty for the default one.
     */
    public String logPath = "";

    /**
     * Largest size of one log file, in bytes.
     */
    public long logSize = 5 * 1024 * 1024;
}

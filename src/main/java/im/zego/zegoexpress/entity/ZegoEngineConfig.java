package im.zego.zegoexpress.entity;

import java.util.HashMap;

/**
 * Advanced engine settings, given before createEngine.
 */
public class ZegoEngineConfig {

    /**
     * Log settings; never null.
     */
    public ZegoLogConfig logConfig = new ZegoLogConfig();

    /**
     * Advanced entries, forwarded as "key=value;".
     */
    public HashMap<String, String> advancedConfig = new HashMap<>();
}

package im.zego.zegoexpress.entity;

/**
 * A stream mixing task.
 */
public class ZegoMixerTask {

    /**
     * Task ID.
     */
    public String taskID;

    /**
     * taskID is stored as given, with no check for null or empty.
     */
    public ZegoMixerTask(String taskID) {
        this.taskID = taskID;
    }
}

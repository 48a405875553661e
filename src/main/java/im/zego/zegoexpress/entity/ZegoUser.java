/*
 * Holds a user's ID and display name; when no name is given, the name defaults to the ID.
 */
package im.zego.zegoexpress.entity;

/**
 * A user.
 */
public class ZegoUser {

    /**
     * User ID.
     */
    public String userID;

    /**
     * User name.
     */
    public String userName;

    public ZegoUser(String userID) {
        // Example: new ZegoUser("u1") sets both userID and userName to "u1".
        this(userID, userID);
    }

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}

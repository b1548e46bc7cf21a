package com.milalix.tinyapp.models;

/**
 * The user of this install: an ID made once and kept, and the baby's nickname, empty at first.
 */
public class User {

    private final String userID;
    /**
     * Starts empty rather than null, though setNickName takes any value, null included.
     */
    private String nickName = "";

    public User(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

package com.milalix.tinyapp.https.types;

/**
 * The server's plain reply: status 0 on success, another status on failure.
 */
public class BaseResponseModel {

    /**
     * Read from the reply; a missing status reads as 0.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}

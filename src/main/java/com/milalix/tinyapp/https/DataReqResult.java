package com.milalix.tinyapp.https;

/**
 * The outcome carried by OfflineGoodsChanged; SUCCESS also covers cached goods.
 */
public enum DataReqResult {
    SUCCESS,
    /** The server could not be reached. */
    NET_ERROR,
    /** The server answered with a failure, or with what could not be read. */
    SERVER_ERROR
}

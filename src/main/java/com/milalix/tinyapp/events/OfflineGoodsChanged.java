package com.milalix.tinyapp.events;

import com.milalix.tinyapp.https.DataReqResult;

/**
 * Posted when a request for the store's goods has ended, with how it ended.
 */
public class OfflineGoodsChanged {

    private final DataReqResult result;

    /**
     * The goods themselves are in AppContext; this carries only the outcome.
     */
    public OfflineGoodsChanged(DataReqResult result) {
        this.result = result;
    }

    public DataReqResult getResult() {
        return result;
    }
}

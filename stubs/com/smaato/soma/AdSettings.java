package com.smaato.soma;

/** Stand-in for Smaato SOMA's AdSettings: the publisher and adspace an ad is asked for. */
public class AdSettings {
    private long publisherId;
    private long adspaceId;

    public long getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public long getAdspaceId() {
        return adspaceId;
    }

    public void setAdspaceId(long adspaceId) {
        this.adspaceId = adspaceId;
    }
}

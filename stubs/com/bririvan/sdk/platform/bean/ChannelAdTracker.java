package com.bririvan.sdk.platform.bean;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: what is reported of one channel ad. */
public final class ChannelAdTracker {
    private final String channelCodeId;
    private final int priceRatio;
    private int price;
    private long bidPrice;
    private long bidTs;

    public ChannelAdTracker(String channelCodeId, int priceRatio) {
        this.channelCodeId = channelCodeId;
        this.priceRatio = priceRatio;
    }

    public String getChannelCodeId() { return channelCodeId; }
    public int getPriceRatio() { return priceRatio; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public long getBidPrice() { return bidPrice; }
    public void setBidPrice(long bidPrice) { this.bidPrice = bidPrice; }
    public long getBidTs() { return bidTs; }
    public void setBidTs(long bidTs) { this.bidTs = bidTs; }
}

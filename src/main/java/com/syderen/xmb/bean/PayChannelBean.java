/*
 * Carries two balances as doubles and a channelVo whose channelType is text. Balances default to
 * 0.0 and channelVo to null when absent.
 */
package com.syderen.xmb.bean;

import java.io.Serializable;

/**
 * Data the server sends (Gson fills it by these names); only what the app reads.
 */
public class PayChannelBean implements Serializable {
    private double billBalance;
    private double cashBalance;
    private ChannelVo channelVo;

    public double getBillBalance() {
        return billBalance;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public ChannelVo getChannelVo() {
        return channelVo;
    }

    public static class ChannelVo implements Serializable {
        private String channelType;

        public String getChannelType() {
            return channelType;
        }
    }
}

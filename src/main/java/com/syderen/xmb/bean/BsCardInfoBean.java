/*
 * Holds three text fields, an authentication status, an auth URL and a card status, each read and
 * written unchanged through its getter and setter; all three stay null until set.
 */
package com.syderen.xmb.bean;

public class BsCardInfoBean {

    private String authenticationStatus;
    private String authUrl;
    private String cardStatus;

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }
}

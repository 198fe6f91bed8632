/*
 * Holds the user token that GET and POST requests send as loginUserId.
 */
package com.syderen.eastbasemodule.network.net;

public class SPConfig {
     public  static int USER_TOKEN;
}

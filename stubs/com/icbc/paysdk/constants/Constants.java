// Stand-in for the ICBC pay app SDK (not served): the pay list and B2C addresses the order hands over.
package com.icbc.paysdk.constants;

public class Constants {

    public static String PAY_LIST_IP = "";

    public static String Start_B2C_IP = "";
}

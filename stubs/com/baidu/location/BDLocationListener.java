// Stand-in for the location SDK's listener (Baidu location API as the app calls it): told each fix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

/*
 * Builds launch intents that open route planning in three map apps, and converts coordinates
 * between the BD-09 and GCJ-02 systems. The install checks look for each app's data directory by
 * package name. Each open method builds an app-specific URI, pins the intent to that package and
 * starts it from the caller's Context. All three open methods take GCJ-02 coordinates, and only
 * the Baidu path converts them, through gaoDeToBaidu and GCJ02ToBD09, before writing them into the
 * URI.
 */
package com.syderen.xmb.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

import java.io.File;

public class MapUtil {

    /**
     * Each package name serves both as the install-check directory name and as the intent's target
     * package, so the check and the launch refer to the same app.
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";


    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Returns true only when File.exists reports the directory /data/data/<packageName>; the
     * package manager is not consulted.
     */
    private static boolean isInstallPackage(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * BD-09 坐标转换成 GCJ-02 坐标
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Latitude goes at index 0 and longitude at index 1; the values match what BD09ToGCJ02
        // computes.
        double[] gd_latlon = new double[2];
        // Holds pi scaled by 3000/180, not pi itself; it scales the coordinates inside the sine
        // and cosine correction terms.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // The offsets are removed before converting to polar form, with z as the radius and theta
        // as the angle; GCJ02ToBD09 adds the same offsets back after its inverse step.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_latlon[0] = z * Math.sin(theta);
        gd_latlon[1] = z * Math.cos(theta);
        return gd_latlon;
    }

    /**
     * GCJ-02 坐标转换成 BD-09 坐标
     */
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        // Wraps GCJ02ToBD09 so that openBaiDuNavi can unpack the result as a latitude-longitude
        // array.
        LatLng bd = GCJ02ToBD09(new LatLng(gg_lat, gg_lon));
        return new double[]{bd.latitude, bd.longitude};
    }

    /**
     * BD-09 坐标转换成 GCJ-02 坐标
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {
        double pi = 3.141592653589793D * 3000.0D / 180.0D;
        double x = latLng.longitude - 0.0065D;
        double y = latLng.latitude - 0.006D;
        double z = Math.sqrt(x * x + y * y) - 2.0E-5D * Math.sin(y * pi);
        double theta = Math.atan2(y, x) - 3.0E-6D * Math.cos(x * pi);
        double lat = z * Math.sin(theta);
        double lon = z * Math.cos(theta);
        return new LatLng(lat, lon);
    }

    /**
     * GCJ-02 坐标转换成 BD-09 坐标
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {
        double pi = 3.141592653589793D * 3000.0D / 180.0D;
        // Mirrors BD09ToGCJ02: the small sine and cosine terms are added here where that method
        // subtracts them, so the two are approximate inverses.
        double z = Math.sqrt(latLng.longitude * latLng.longitude + latLng.latitude * latLng.latitude) + 2.0E-5D * Math.sin(latLng.latitude * pi);
        double theta = Math.atan2(latLng.latitude, latLng.longitude) + 3.0E-6D * Math.cos(latLng.longitude * pi);
        double lat = z * Math.sin(theta) + 0.006D;
        double lon = z * Math.cos(theta) + 0.0065D;
        return new LatLng(lat, lon);
    }

    /**
     * 打开高德地图导航功能
     *
     * @param sLat 起始点纬度
     * @param sLon 起始点经度
     * @param sName 起始点名字
     * @param dLat 终点纬度
     * @param dLon 终点经度
     * @param dName 终点名字
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLon,
                                     String sName, double dLat, double dLon, String dName) {

        // Every later append starts with an ampersand because this base already holds one
        // parameter.
        StringBuilder builder = new StringBuilder("amapuri://route/plan?sourceApplication=YOUR_APP_NAME");

        //起点
        if (sLat != 0) {
            // Start parameters are written only when sLat is nonzero; with sLat equal to 0 the URI
            // carries only the destination.
            builder.append("&sname=").append(sName)
                    .append("&slat=").append(sLat)
                    .append("&slon=").append(sLon);
        }
        //终点
        builder.append("&dlat=").append(dLat)
                .append("&dlon=").append(dLon)
                .append("&dname=").append(dName);

        // dev and t are fixed at 0 on every call.
        builder.append("&dev=0");
        builder.append("&t=0");
        String url = builder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Setting the package makes startActivity target only that app; callers can check
        // isGdMapInstalled first.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }


    /**
     * 打开腾讯地图进行导航
     *
     * @param sLat 起始点纬度
     * @param sLon 起始点经度
     * @param sName 起始点名字
     * @param dLat 终点纬度
     * @param dLon 终点经度
     * @param dName 终点名字
     */
    public static void openTencentMap(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {

        StringBuilder builder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_APP_KEY");
        //起点
        if (sLat != 0) {
            // The coordinate pair goes in as one comma-joined value with latitude first, e.g.
            // fromcoord=39.9,116.4.
            builder.append("&from=").append(sName)
                    .append("&fromcoord=").append(sLat)
                    .append(",").append(sLon);
        }
        //终点
        builder.append("&to=").append(dName)
                .append("&tocoord=").append(dLat)
                .append(",").append(dLon);
        String url = builder.toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 打开百度地图进行导航
     *
     * @param sLat 起点纬度
     * @param sLon 起点经度
     * @param sName 起点名字
     * @param dLat 终点纬度
     * @param dLon 终点经度
     * @param dName 终点名字
     */
    public static void openBaiDuNavi(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {

        // The destination is converted to BD-09 and overwrites the parameters before anything is
        // appended, so the URI carries Baidu coordinates.
        double[] baiduLatLng = gaoDeToBaidu(dLat, dLon);
        dLat = baiduLatLng[0];
        dLon = baiduLatLng[1];

        // Without an origin the URI reads "driving&&destination", because the destination always
        // brings its own ampersand.
        StringBuilder builder = new StringBuilder("baidumap://map/direction?mode=driving&");
        //起点
        if (sLat != 0) {
            // The start point is converted only when present, and the result goes into the same
            // array variable.
            baiduLatLng = gaoDeToBaidu(sLat, sLon);
            sLat = baiduLatLng[0];
            sLon = baiduLatLng[1];
            // Each endpoint is packed into one value as latlng:lat,lon|name:text.
            builder.append("origin=latlng:").append(sLat)
                    .append(",").append(sLon)
                    .append("|name:").append(sName);
        }
        //终点
        builder.append("&destination=latlng:").append(dLat)
                .append(",").append(dLon)
                .append("|name:").append(dName);
        String url = builder.toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}

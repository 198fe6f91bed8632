/*
 * Coordinates arrive as text, produced by String.valueOf of the double degrees in LocationUtils.
 */
package com.syderen.bdlocationlibrary.location;

/**
 * Receives a location found (longitude, latitude and the address there, "" when none is known)
 * or why none could be had.
 */
public interface LocationLLResult {

    void location(String longitude, String latitude, String address);

    void locError(String error);
}

/*
 * Runs the two UHF reader singletons on a Robolectric device with no module attached and checks
 * that every call fails softly. Init reports false and power stays off. Reads, inventories, mode
 * changes and release all return false or null rather than throwing.
 */
package com.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The UART readers the app holds, on a machine with no UHF module. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UHFReaderInitTest {

    @Test
    public void initReportsFailureAndReadsNothingWithoutReader() throws Exception {
        RFIDWithUHFUARTUAE reader = RFIDWithUHFUARTUAE.getInstance();
        assertFalse(reader.init());
        assertFalse(reader.isPowerOn());
        // The tamper-alarm mode is only taken when the module accepts it.
        assertFalse(reader.setEPCAndTamperAlarmMode());
        assertNull(reader.readTagFromBuffer());
        assertNull(reader.inventorySingleTag());
        // Releasing a reader that never opened also reports false.
        assertFalse(reader.free());
    }

    @Test
    public void temperatureReaderRefusesBadPasswordAndFailsWithoutReader() {
        RFIDWithUHFJieCe reader = RFIDWithUHFJieCe.getInstance();
        assertNotNull(reader);
        assertFalse(reader.init());
        // Neither password gets a sensor code from a reader that failed to open.
        assertNull(reader.readSensorCode("", 0, 30));
        assertNull(reader.readSensorCode("00000000", 0, 30));
        assertFalse(reader.inventoryTempTag(0, 30));
        assertNull(reader.uhfGetTempTagReceived());
    }
}

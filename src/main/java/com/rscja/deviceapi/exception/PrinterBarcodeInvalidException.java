/*
 * Checked exception whose only constructor needs a message, so every throw names a cause.
 */
package com.rscja.deviceapi.exception;

/**
 * Thrown when data can't be printed as the barcode type asked for.
 */
public class PrinterBarcodeInvalidException extends Exception {
	public PrinterBarcodeInvalidException(String message) {
		super(message);
	}
}

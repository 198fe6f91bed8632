/*
 * Callback for the outcome of a photo request: success with the image path, a failure message, or
 * cancellation.
 */
package com.wang.takephoto;

public interface ITakePhotoResult {
    void takeSuccess(String imageUrl);

    void takeFail(String errorMessage);

    void takeCancel();
}

/*
 * No-op implementation of ITakePhotoResult; subclasses override only the callbacks they need.
 */
package com.wang.takephoto;

public class TakePhotoResult implements ITakePhotoResult {
    @Override
    public void takeSuccess(String imageUrl) {

    }

    @Override
    public void takeFail(String errorMessage) {

    }

    @Override
    public void takeCancel() {

    }
}

package com.wang.takephoto.model;

/**
 * What a take-photo request gives back.
 */
public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}

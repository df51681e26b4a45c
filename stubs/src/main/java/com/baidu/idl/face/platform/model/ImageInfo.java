/* Stand-in for the Baidu face SDK's ImageInfo (vendor SDK, not the real one): one captured face image as base64 text. Not the real library. */
package com.baidu.idl.face.platform.model;

/**
 * Stand-in for the Baidu face SDK's ImageInfo (vendor SDK, not the real one): one captured face
 * image as base64 text.
 */
public class ImageInfo {

    private String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}

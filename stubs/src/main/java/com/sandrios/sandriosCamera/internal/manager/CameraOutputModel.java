/* Stand-in for SandriosCamera's CameraOutputModel (com.sandrios.sandriosCamera), which the registry does not serve. Not the real library. */
package com.sandrios.sandriosCamera.internal.manager;

/**
 * Stand-in for SandriosCamera's CameraOutputModel (com.sandrios.sandriosCamera), which the
 * registry does not serve. Not the real library: the path of a captured photo or video.
 */
public class CameraOutputModel {

    private final int type;
    private final String path;

    public CameraOutputModel(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

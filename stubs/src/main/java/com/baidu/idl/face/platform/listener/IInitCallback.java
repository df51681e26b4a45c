/* Stand-in for the Baidu face SDK's IInitCallback (com.baidu.idl.face.platform), a vendor SDK that needs the device camera, native models and a licence. Not the real library. */
package com.baidu.idl.face.platform.listener;

/**
 * Stand-in for the Baidu face SDK's IInitCallback (com.baidu.idl.face.platform), a vendor SDK that
 * needs the device camera, native models and a licence. Not the real SDK.
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}

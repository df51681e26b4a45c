/* Stand-in for the Baidu face SDK's FaceStatusNewEnum (vendor SDK, not the real one): how a detection ended. Not the real library. */
package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK's FaceStatusNewEnum (vendor SDK, not the real one): how a
 * detection ended.
 */
public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}

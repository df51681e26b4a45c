/* Stand-in for the Baidu face SDK's LivenessTypeEnum (vendor SDK, not the real one): the liveness actions; the app asks only for a blink. Not the real library. */
package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK's LivenessTypeEnum (vendor SDK, not the real one): the liveness
 * actions; the app asks only for a blink.
 */
public enum LivenessTypeEnum {
    Eye
}

/*
 * Declares an empty public class in the utils package, with no members.
 */
package com.garsalix.anpeibao.utils;

public class LogUtils111 {
}

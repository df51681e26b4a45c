/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.garsalix.anpeibao.thirdparty.tbs;

public class TBSWebView {}

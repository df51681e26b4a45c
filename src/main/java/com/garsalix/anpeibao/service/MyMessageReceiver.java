/*
 * Declares an empty class that holds no state and does no work.
 */
package com.garsalix.anpeibao.service;

public class MyMessageReceiver {
}

/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.garsalix.anpeibao.live;

public class LivePlayActivity {
}

/* Stand-in for android-pdf-viewer's FitPolicy (com.github.barteksc.pdfviewer), not served. Not the real library. */
package com.github.barteksc.pdfviewer.util;

/**
 * Stand-in for android-pdf-viewer's FitPolicy (com.github.barteksc.pdfviewer), not served. Not the
 * real library. WIDTH: a page fills the view's width; HEIGHT: its height; BOTH: the largest size
 * that fits in both.
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}

/* Stand-in for android-pdf-viewer's OnPageChangeListener (com.github.barteksc.pdfviewer), not served. Not the real library. */
package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer's OnPageChangeListener (com.github.barteksc.pdfviewer), not
 * served. Not the real library. page is 0-based.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}

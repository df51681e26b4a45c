/* Stand-in for android-pdf-viewer's OnLoadCompleteListener (com.github.barteksc.pdfviewer), not served. Not the real library. */
package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer's OnLoadCompleteListener (com.github.barteksc.pdfviewer), not
 * served. Not the real library. Called once the document is open, with its page count.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

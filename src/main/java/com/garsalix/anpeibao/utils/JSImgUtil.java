package com.garsalix.anpeibao.utils;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pictures in an HTML course text: their addresses, and a tap on one handed to the page's Java
 * object (an ImageJavascriptInterface registered under the same name).
 */
public class JSImgUtil {

    private static final Pattern IMG_SRC = Pattern.compile("<img\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']",
            Pattern.CASE_INSENSITIVE);

    /** The src of each img tag in order; null when the text holds none. */
    public static String[] returnImageUrlsFromHtml(String html) {
        if (html == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            urls.add(m.group(1));
        }
        return urls.isEmpty() ? null : urls.toArray(new String[0]);
    }

    /** After a page has loaded: a tap on any of its pictures calls name.openImage(src). */
    public static void setWebImageClick(WebView view, String name) {
        view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window." + name
                + ".openImage(this.src);};}})()");
    }
}

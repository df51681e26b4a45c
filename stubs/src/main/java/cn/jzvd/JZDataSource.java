/* Stand-in for JiaoZiVideoPlayer's JZDataSource (cn.jzvd); no served version fits the app's calls. Not the real library. */
package cn.jzvd;

import java.util.HashMap;

/**
 * Stand-in for JiaoZiVideoPlayer's JZDataSource (cn.jzvd); no served version fits the app's calls.
 * Not the real library. One video address with its title and the HTTP headers sent with it.
 */
public class JZDataSource {

    public String url;
    public String title;
    public HashMap<String, String> headerMap = new HashMap<>();

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public JZDataSource(String url) {
        this(url, "");
    }
}

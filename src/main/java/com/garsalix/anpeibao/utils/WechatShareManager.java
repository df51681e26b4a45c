/*
 * Sends a web link card through the WeChat SDK to a chat or to the timeline. A single lazily
 * created instance owns the SDK handle, which is registered with the app id once in its
 * constructor, so every share reuses it. Callers build a ShareContent with getShareContentWebpag
 * and pass it to shareByWebchat. That method fills a webpage message, shrinks the optional picture
 * into JPEG thumbnail bytes and sends the request. Without WeChat installed it only shows a toast.
 */
package com.garsalix.anpeibao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：把网页链接分享给微信好友（type 0）或朋友圈（type 1）。
 */
public class WechatShareManager {

    /** 与支付、登录共用的微信开放平台 AppID */
    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";

    /** 分享到会话（好友） */
    public static final int WECHAT_SHARE_TYPE_TALK = SendMessageToWX.Req.WXSceneSession;
    /** 分享到朋友圈 */
    public static final int WECHAT_SHARE_TYPE_FRIENDS = SendMessageToWX.Req.WXSceneTimeline;

    /** 缩略图边长（像素），微信要求缩略图数据不超过 32KB */
    private static final int THUMB_SIZE = 150;

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static WechatShareManager mInstance;

    private final Context mContext;
    private final IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // The application context is kept, so the singleton never holds on to the Activity or
        // other short-lived context that first asked for it.
        this.mContext = context.getApplicationContext();
        mWXApi = WXAPIFactory.createWXAPI(mContext, WEIXIN_APP_ID, true);
        mWXApi.registerApp(WEIXIN_APP_ID);
    }

    /**
     * Synchronized so that two threads can't both see null and build two instances. The context
     * passed after the first call is ignored.
     */
    public static synchronized WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * 分享的内容
     */
    public abstract static class ShareContent {
        public abstract String getTitle();

        public abstract String getContent();

        public abstract String getURL();

        public abstract Bitmap getPicture();
    }

    /**
     * 网页链接：标题、描述、地址和缩略图
     */
    public static class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final Bitmap picture;

        public ShareContentWebpage(String title, String content, String url, Bitmap picture) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.picture = picture;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getURL() {
            return url;
        }

        @Override
        public Bitmap getPicture() {
            return picture;
        }
    }

    /**
     * 组装网页链接分享的内容
     */
    public ShareContent getShareContentWebpag(String title, String content, String url, Bitmap picture) {
        return new ShareContentWebpage(title, content, url, picture);
    }

    /**
     * 分享到微信：shareType 0 为好友，1 为朋友圈。没有安装微信时提示。
     */
    public void shareByWebchat(ShareContent shareContent, int shareType) {
        if (!mWXApi.isWXAppInstalled()) {
            Toast.makeText(mContext, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        Bitmap picture = shareContent.getPicture();
        if (picture != null) {
            // Scaled to exactly 150 by 150 pixels whatever its aspect ratio, then compressed. With
            // no picture, the message carries no thumbnail.
            Bitmap thumb = Bitmap.createScaledBitmap(picture, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = bitmapToBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's tag differ from earlier ones, except for two sends in
        // the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects the timeline. 0 and any other value, such as 2, fall back to a chat.
        req.scene = shareType == 1 ? WECHAT_SHARE_TYPE_FRIENDS : WECHAT_SHARE_TYPE_TALK;
        mWXApi.sendReq(req);
    }

    private static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 85 of 100 gives up a little detail for fewer bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }
}

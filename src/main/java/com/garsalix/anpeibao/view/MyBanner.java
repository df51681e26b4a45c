/*
 * Counts the images handed to setImages so onPageSelected can remap the page position before
 * passing it to ItemIndexListener. The base Banner handles the page change first.
 */
package com.garsalix.anpeibao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

import java.util.List;

/**
 * 轮播图：在 Banner 的基础上把每次翻页的位置告诉外面，首页据此更新左右两侧的预览图和指示点。
 * <p>
 * 报告的 index 是翻页器的位置：多于一张图时第 1 到第 n 页依次是图 0 到 n-1，第 n+1 页重复图 0；
 * 第 0 页（重复最后一张）报告为 n，与最后一张图的位置相同。
 */
public class MyBanner extends Banner {

    private ItemIndexListener itemIndexListener;
    private int imageCount;

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 翻页监听
     */
    public interface ItemIndexListener {
        void getItemIndex(int index);
    }

    public void setItemIndex(ItemIndexListener listener) {
        this.itemIndexListener = listener;
    }

    @Override
    public Banner setImages(List<?> imageUrls) {
        // A null list counts as no images, so position 0 is then reported as 0.
        imageCount = imageUrls == null ? 0 : imageUrls.size();
        return super.setImages(imageUrls);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (itemIndexListener != null) {
            // With 3 images, pages 0 to 4 report 3, 1, 2, 3, 4. With one image, position 0 stays
            // 0.
            int index = position == 0 && imageCount > 1 ? imageCount : position;
            itemIndexListener.getItemIndex(index);
        }
    }
}

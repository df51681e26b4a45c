/* Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer), which the registry does not serve (its pdfium dependency ships Android-only native code). Not the real library. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer), which the registry
 * does not serve (its pdfium dependency ships Android-only native code). Not the real library;
 * written from the app's calls: fromFile(file) and the configurator chain ending in load().
 *
 * It draws the pages with the platform's PdfRenderer, in a vertical list that renders only the
 * pages on screen, spacing dp apart, sized by the fit policy. loadComplete gets the page count;
 * onPageChanged gets the first visible page (0-based) whenever it changes. A file that cannot be
 * opened (or a platform without PDF rendering) shows a short message instead and calls neither
 * listener.
 */
public class PDFView extends FrameLayout {

    private final RecyclerView pageList;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Configurator config;
    private int currentPage = -1;
    private TextView messageView;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        pageList = new RecyclerView(context);
        pageList.setLayoutManager(new LinearLayoutManager(context));
        addView(pageList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                notifyPage();
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    /**
     * Opens the file and counts its pages on the calling thread, so loadComplete fires before
     * load() returns; the library decodes in a background task and reports later.
     */
    private void load(Configurator configurator) {
        recycle();
        this.config = configurator;
        try {
            descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            recycle();
            showMessage("无法打开此文件");
            return;
        }
        hideMessage();
        // The handle is added once as a fixed page label; the library's handle is a draggable
        // thumb that moves with the scroll.
        if (configurator.scrollHandle != null && configurator.scrollHandle.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.END | Gravity.CENTER_VERTICAL);
            addView(configurator.scrollHandle, lp);
        }
        pageList.setAdapter(new PageAdapter());
        final int pageCount = renderer.getPageCount();
        int start = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
        currentPage = -1;
        pageList.scrollToPosition(start);
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(pageCount);
        }
        setPage(start);
    }

    private void notifyPage() {
        RecyclerView.LayoutManager manager = pageList.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            if (first != RecyclerView.NO_POSITION) {
                setPage(first);
            }
        }
    }

    private void setPage(int page) {
        if (page == currentPage || renderer == null) {
            return;
        }
        currentPage = page;
        if (config.scrollHandle != null) {
            config.scrollHandle.setPageNum(page);
        }
        if (config.onPageChangeListener != null) {
            config.onPageChangeListener.onPageChanged(page, renderer.getPageCount());
        }
    }

    private void showMessage(String text) {
        if (messageView == null) {
            messageView = new TextView(getContext());
            messageView.setGravity(Gravity.CENTER);
            addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        messageView.setText(text);
        messageView.setVisibility(VISIBLE);
        pageList.setVisibility(GONE);
    }

    private void hideMessage() {
        if (messageView != null) {
            messageView.setVisibility(GONE);
        }
        pageList.setVisibility(VISIBLE);
    }

    private void recycle() {
        pageList.setAdapter(null);
        if (renderer != null) {
            try {
                renderer.close();
            } catch (RuntimeException ignored) {
            }
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Renders one page into a bitmap of the size the fit policy gives. */
    private Bitmap renderPage(int index) {
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            int viewWidth = Math.max(1, getWidth());
            int viewHeight = Math.max(1, getHeight());
            float scaleW = viewWidth / (float) page.getWidth();
            float scaleH = viewHeight / (float) page.getHeight();
            float scale;
            if (config.fitPolicy == FitPolicy.HEIGHT) {
                scale = scaleH;
            } else if (config.fitPolicy == FitPolicy.BOTH) {
                scale = Math.min(scaleW, scaleH);
            } else {
                scale = scaleW;
            }
            int w = Math.max(1, Math.round(page.getWidth() * scale));
            int h = Math.max(1, Math.round(page.getHeight() * scale));
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            // The platform renderer draws annotations in display mode either way, so
            // enableAnnotationRendering changes nothing here.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    /**
     * Pages only scroll here; the library also zooms on pinch and double tap.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, config.spacing,
                    parent.getResources().getDisplayMetrics());
            lp.bottomMargin = gap;
            image.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            try {
                // Each whole page is rendered on the UI thread while binding, at the view's
                // current size; the library renders parts of pages on a background thread.
                image.setImageBitmap(renderPage(position));
            } catch (RuntimeException e) {
                image.setImageDrawable(null);
            }
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            ((ImageView) holder.itemView).setImageDrawable(null);
        }

        @Override
        public int getItemCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }
    }

    /** The settings collected by the chain that fromFile starts; load() applies them. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private boolean annotationRendering;
        private DefaultScrollHandle scrollHandle;
        private int spacing;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;

        private Configurator(File file) {
            this.file = file;
        }

        /** The 0-based page shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** Gap between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.fitPolicy = pageFitPolicy;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}

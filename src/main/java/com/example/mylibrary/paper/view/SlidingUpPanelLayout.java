/*
 * Stacks a main view over a bottom panel and lets the user drag, fling or tap the panel between a
 * collapsed strip and full height. Position is kept as mSlideOffset from 0 to 1 and converted to
 * the panel's top by topForOffset and offsetForTop, using mSlideRange, which is the panel's
 * measured height minus the strip. A ViewDragHelper moves the panel: the touch methods feed it
 * events, and its callback clamps moves, reports offsets through onPanelDragged and settles on
 * release. computeScroll drives the settling animation. State changes go to every
 * PanelSlideListener, and drawChild darkens the main view in step with the offset.
 */
package com.example.mylibrary.paper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部上拉的面板布局（试卷的答题卡）。
 * <p>
 * 必须有两个子视图：第一个是主内容，第二个是面板。收起（COLLAPSED）时面板只露出顶部
 * PANEL_HEIGHT_DP 高的一条，主内容占其余高度；上拉或点一下露出的那条展开（EXPANDED），
 * 面板整个露出，主内容上盖一层半透明遮罩，点遮罩调用 setFadeOnClickListener 设置的监听。
 * 面板高度取它自己的 LayoutParams（可用 new SlidingUpPanelLayout.LayoutParams(w, h) 在代码里设置）。
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /** 收起时面板露出的高度 */
    private static final int PANEL_HEIGHT_DP = 68;
    /** 完全展开时遮罩的颜色 */
    private static final int FADE_COLOR = 0x99000000;
    /** 手指松开时超过这个比例就展开 */
    private static final float EXPAND_THRESHOLD = 0.5f;

    /**
     * 面板状态。
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    /**
     * 面板滑动和状态变化的监听。
     */
    public interface PanelSlideListener {
        /**
         * 面板位置变化
         *
         * @param panel       面板
         * @param slideOffset 0 为收起，1 为完全展开
         */
        void onPanelSlide(View panel, float slideOffset);

        /**
         * 面板状态变化
         */
        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * Strip height in pixels, converted once from PANEL_HEIGHT_DP with the screen density; at
     * density 2 the strip is 136 px.
     */
    private final int mPanelHeight;
    /**
     * Smallest movement that counts as a drag; isTap compares squared distances against it.
     */
    private final int mTouchSlop;
    private final ViewDragHelper mDragHelper;
    private final Paint mFadePaint = new Paint();
    /**
     * The list is only touched under its own lock, and callbacks run on a copy. A listener can
     * therefore register another during a callback without disturbing the loop in progress.
     */
    private final List<PanelSlideListener> mPanelSlideListeners = new ArrayList<>();

    private View mMainView;
    private View mSlideableView;
    /**
     * Starts collapsed, matching mSlideOffset's initial 0.
     */
    private PanelState mSlideState = PanelState.COLLAPSED;
    /** 0 为收起，1 为完全展开 */
    private float mSlideOffset;
    /**
     * Pixels between the collapsed and fully expanded panel top, set in onMeasure; zero when the
     * panel is no taller than the strip.
     */
    private int mSlideRange;
    /**
     * While true, setPanelState places the panel directly instead of animating, because no layout
     * has given the children positions yet.
     */
    private boolean mFirstLayout = true;
    private OnClickListener mFadeOnClickListener;

    private float mInitialMotionX;
    private float mInitialMotionY;
    /**
     * Set on a press over the dimmed area while the panel is open. While it is set, onTouchEvent
     * swallows the gesture and reacts only to its up event.
     */
    private boolean mFadeTouch;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPanelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PANEL_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A sensitivity of 1.0 keeps the helper's standard touch slop for starting a drag.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
        setWillNotDraw(false);
    }

    // ------------------------------------------------------------------ 对外方法

    public void addPanelSlideListener(PanelSlideListener listener) {
        synchronized (mPanelSlideListeners) {
            mPanelSlideListeners.add(listener);
        }
    }

    /**
     * 面板展开时点击主内容上的遮罩调用的监听。
     */
    public void setFadeOnClickListener(OnClickListener listener) {
        mFadeOnClickListener = listener;
    }

    public PanelState getPanelState() {
        return mSlideState;
    }

    /**
     * 切换面板状态：布局完成后平滑滑动过去，否则直接定位。DRAGGING 不能设置。
     */
    public void setPanelState(PanelState state) {
        // DRAGGING is only set internally, and asking for the current state changes nothing.
        if (state == null || state == PanelState.DRAGGING || state == mSlideState) {
            return;
        }
        // Before the first layout, or with no panel, the state and offset are only stored, and
        // requestLayout lets onLayout place the panel at topForOffset of that offset.
        if (mFirstLayout || mSlideableView == null) {
            setPanelStateInternal(state);
            mSlideOffset = offsetOf(state);
            requestLayout();
            return;
        }
        // After layout the helper animates to the target, and the final state is set by the drag
        // callback or by smoothSlideTo.
        smoothSlideTo(offsetOf(state));
    }

    // ------------------------------------------------------------------ 布局

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children are known once inflation finishes; measure and layout look them up again in
        // case children were added or swapped in code.
        findChildren();
    }

    private void findChildren() {
        mMainView = getChildCount() > 0 ? getChildAt(0) : null;
        mSlideableView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach counts as a fresh first layout, so a state set before the next layout jumps
        // rather than animates.
        mFirstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The layout always takes the full size it is offered, whatever the spec mode.
        setMeasuredDimension(widthSize, heightSize);
        findChildren();

        int layoutWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int layoutHeight = heightSize - getPaddingTop() - getPaddingBottom();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE && i == 0) {
                continue;
            }
            int width = layoutWidth - lp.leftMargin - lp.rightMargin;
            int height = layoutHeight - lp.topMargin - lp.bottomMargin;
            if (child == mMainView) {
                // The main view gets the height left above the collapsed strip, so the strip never
                // covers its content.
                height -= mPanelHeight;
            }
            int childWidthSpec = lp.width == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
                    : lp.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            int childHeightSpec;
            // The main view is forced to exactly that height whatever its own LayoutParams say.
            // The panel follows its LayoutParams, and MATCH_PARENT takes the full height.
            if (child == mMainView || lp.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
            if (child == mSlideableView) {
                // Example: a 600 px panel with a 136 px strip gives a 464 px range, while a panel
                // no taller than the strip gives 0 and cannot slide.
                mSlideRange = Math.max(0, child.getMeasuredHeight() - mPanelHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        findChildren();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Only the panel's top depends on the offset; every other child sits at the top
            // padding plus its margin.
            int childTop = child == mSlideableView ? topForOffset(mSlideOffset) : paddingTop + lp.topMargin;
            int childLeft = paddingLeft + lp.leftMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
        }
        mFirstLayout = false;
    }

    /** 收起时面板的 top */
    private int collapsedTop() {
        // Example: a measured height of 1000 with no bottom padding and a 136 px strip puts the
        // collapsed top at 864.
        return getMeasuredHeight() - getPaddingBottom() - mPanelHeight;
    }

    private int topForOffset(float offset) {
        // The top rises as the offset grows: with a range of 464 from 864, offset 1 gives 400 and
        // offset 0.5 gives 632.
        return collapsedTop() - (int) (offset * mSlideRange);
    }

    private float offsetForTop(int top) {
        // A zero range would divide by zero, so a panel that cannot slide always reads as
        // collapsed.
        if (mSlideRange == 0) {
            return 0;
        }
        // Inverse of topForOffset: a top of 632 gives (864 - 632) / 464 = 0.5. The result is not
        // clamped here.
        return (float) (collapsedTop() - top) / mSlideRange;
    }

    private static float offsetOf(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            // ANCHORED maps to the same full offset as EXPANDED.
            case ANCHORED:
                return 1f;
            default:
                return 0f;
        }
    }

    // ------------------------------------------------------------------ 绘制遮罩

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Only the main view is dimmed, and only while the panel is at least partly open.
        if (child == mMainView && mSlideOffset > 0 && mSlideableView != null) {
            // Takes the alpha byte of FADE_COLOR and scales it by the offset while keeping the
            // color channels: 0x99 is 153, so offset 0.5 gives alpha 76.
            int baseAlpha = (FADE_COLOR & 0xff000000) >>> 24;
            int alpha = (int) (baseAlpha * mSlideOffset);
            mFadePaint.setColor(alpha << 24 | (FADE_COLOR & 0xffffff));
            // The overlay stops at the panel's top, so the panel itself is never dimmed.
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), mSlideableView.getTop(), mFadePaint);
        }
        return result;
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the animation one step and returns true until the panel
        // reaches its target, so each frame requests the next.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    // ------------------------------------------------------------------ 触摸

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mSlideableView == null) {
            // Aborting drops any drag in progress when the layout is disabled or has no panel.
            mDragHelper.abort();
            return false;
        }
        final int action = ev.getActionMasked();
        final float x = ev.getX();
        final float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = x;
                mInitialMotionY = y;
                // With the panel partly or fully open, a press outside the panel lands on the
                // overlay.
                mFadeTouch = mSlideOffset > 0 && !isViewUnder(mSlideableView, (int) x, (int) y);
                if (mFadeTouch) {
                    // 展开时按在遮罩上：由本布局处理（点击收起），不交给主内容
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger has moved down since the press.
                float dy = y - mInitialMotionY;
                // 展开后向下拖动时，面板里能往上滚的列表先滚动
                if (dy > 0 && mSlideOffset >= 1f && canScrollUpAt(mSlideableView, (int) x, (int) y)) {
                    // This move is not passed to the helper, so the panel does not start dragging
                    // while the list under the finger can still scroll toward its top.
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending the gesture resets the helper, so the next press starts with no captured
                // view.
                mDragHelper.cancel();
                return false;
            default:
                break;
        }
        // The helper intercepts once movement over the panel passes its slop; tryCaptureView
        // limits capture to mSlideableView.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mSlideableView == null) {
            return super.onTouchEvent(ev);
        }
        final int action = ev.getActionMasked();
        final float x = ev.getX();
        final float y = ev.getY();
        // An overlay gesture is consumed whole, and only a tap that ends close to where it began
        // fires the fade listener.
        if (mFadeTouch) {
            if (action == MotionEvent.ACTION_UP) {
                mFadeTouch = false;
                if (isTap(x, y) && mFadeOnClickListener != null) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    mFadeOnClickListener.onClick(this);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                mFadeTouch = false;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialMotionX = x;
            mInitialMotionY = y;
            // Returning false for a press outside the panel means this view receives none of the
            // rest of that gesture.
            if (!isViewUnder(mSlideableView, (int) x, (int) y)) {
                return false;
            }
        }
        // For a tap the panel never moves, so mSlideState is not switched to DRAGGING, and the
        // check below can still see COLLAPSED and expand.
        mDragHelper.processTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP && isTap(x, y)
                && isViewUnder(mSlideableView, (int) x, (int) y)
                && mSlideState == PanelState.COLLAPSED) {
            // 点一下收起时露出的那条：展开
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
            setPanelState(PanelState.EXPANDED);
        }
        return true;
    }

    private boolean isTap(float x, float y) {
        float dx = x - mInitialMotionX;
        float dy = y - mInitialMotionY;
        // Squared distances avoid a square root: with a 16 px slop, a move of 10 by 12 px gives
        // 244, which is under 256, so it counts as a tap.
        return dx * dx + dy * dy < mTouchSlop * mTouchSlop;
    }

    private boolean isViewUnder(View view, int x, int y) {
        // Coordinates are in this layout's space, and the right and bottom edges are exclusive.
        return view != null && x >= view.getLeft() && x < view.getRight()
                && y >= view.getTop() && y < view.getBottom();
    }

    /** (x, y) 下面（本布局坐标）是否有可以向上滚动的视图 */
    private boolean canScrollUpAt(View view, int x, int y) {
        if (!isViewUnder(view, x, y)) {
            return false;
        }
        // canScrollVertically(-1) is true when the view has content above its current scroll
        // position.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Shifts the point into the group's content space, adding its scroll so that scrolled
            // children are hit where they are drawn.
            int localX = x - view.getLeft() + view.getScrollX();
            int localY = y - view.getTop() + view.getScrollY();
            // Children are tried from last to first, the order in which they are drawn on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScrollUpAt(group.getChildAt(i), localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void smoothSlideTo(float slideOffset) {
        if (!isEnabled() || mSlideableView == null) {
            return;
        }
        int panelTop = topForOffset(slideOffset);
        // smoothSlideViewTo returns false when the panel is already at the target. Nothing then
        // animates, so the offset and state are applied here directly.
        if (mDragHelper.smoothSlideViewTo(mSlideableView, mSlideableView.getLeft(), panelTop)) {
            setPanelStateInternal(PanelState.DRAGGING);
            postInvalidateOnAnimation();
        } else {
            onPanelDragged(panelTop);
            // An offset of 1 reports EXPANDED, and anything lower reports COLLAPSED.
            setPanelStateInternal(slideOffset >= 1f ? PanelState.EXPANDED : PanelState.COLLAPSED);
        }
    }

    private void setPanelStateInternal(PanelState state) {
        // A repeated state sends no callbacks, so listeners see each transition once.
        if (mSlideState == state) {
            return;
        }
        PanelState old = mSlideState;
        mSlideState = state;
        List<PanelSlideListener> listeners;
        synchronized (mPanelSlideListeners) {
            listeners = new ArrayList<>(mPanelSlideListeners);
        }
        for (PanelSlideListener l : listeners) {
            l.onPanelStateChanged(mSlideableView, old, state);
        }
    }

    private void onPanelDragged(int newTop) {
        // Clamped to 0..1 so that listeners and the fade never see values outside that range.
        mSlideOffset = Math.max(0f, Math.min(1f, offsetForTop(newTop)));
        List<PanelSlideListener> listeners;
        synchronized (mPanelSlideListeners) {
            listeners = new ArrayList<>(mPanelSlideListeners);
        }
        for (PanelSlideListener l : listeners) {
            l.onPanelSlide(mSlideableView, mSlideOffset);
        }
        // Redraws so the fade overlay follows the new offset.
        invalidate();
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be captured; touches on the main view never start a drag.
            return child == mSlideableView;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mSlideableView != null) {
                // When motion stops, the resting top decides the state: fully open is EXPANDED,
                // fully closed is COLLAPSED, and anything in between is ANCHORED.
                mSlideOffset = offsetForTop(mSlideableView.getTop());
                if (mSlideOffset >= 1f) {
                    setPanelStateInternal(PanelState.EXPANDED);
                } else if (mSlideOffset <= 0f) {
                    setPanelStateInternal(PanelState.COLLAPSED);
                } else {
                    setPanelStateInternal(PanelState.ANCHORED);
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 只有真正移动了才算拖动中；按下不动的点击不改变状态
            setPanelStateInternal(PanelState.DRAGGING);
            // Each real move updates the offset and notifies listeners.
            onPanelDragged(top);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            float target;
            // An upward fling (negative y velocity) opens the panel and a downward one closes it.
            // With no velocity the panel goes to the nearer end, and exactly half opens it.
            if (yvel < 0) {
                target = 1f;
            } else if (yvel > 0) {
                target = 0f;
            } else {
                target = mSlideOffset >= EXPAND_THRESHOLD ? 1f : 0f;
            }
            // Settling continues through computeScroll, and invalidate starts that frame loop.
            mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), topForOffset(target));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range tells the helper the panel can move vertically, which it needs
            // before it will capture a vertical drag.
            return mSlideRange;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int collapsed = topForOffset(0f);
            int expanded = topForOffset(1f);
            // The expanded top is the smaller number, so the panel's top stays between fully open
            // and collapsed; with the example numbers that is 400 to 864.
            return Math.min(Math.max(top, expanded), collapsed);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left locks out horizontal movement.
            return child.getLeft();
        }
    }

    // ------------------------------------------------------------------ LayoutParams

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when the source already has them; plain params get zero margins.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting any other params type makes the framework convert it, so the casts in
        // onMeasure and onLayout hold.
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * 子视图的布局参数（宽高和外边距）。
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams() {
            // A child with default params fills the layout in both directions.
            super(MATCH_PARENT, MATCH_PARENT);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }
}

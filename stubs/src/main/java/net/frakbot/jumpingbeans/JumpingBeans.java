/* Stand-in for the JumpingBeans library (net.frakbot.jumpingbeans), which the registry does not serve. Not the real library. */
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JumpingBeans library (net.frakbot.jumpingbeans), which the registry does not
 * serve. Not the real library; only the builder chain the app calls. It does real work: each
 * character in the chosen range hops up and down in a loop (one after the other when "wave" is
 * on), until the TextView leaves the window.
 */
public final class JumpingBeans {

    private final TextView textView;
    private final List<ValueAnimator> animators = new ArrayList<>();

    private JumpingBeans(TextView textView) {
        this.textView = textView;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public void stopJumping() {
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    public static final class Builder {
        private final TextView textView;
        private int startPos;
        private int endPos = -1;
        private boolean wave = true;
        private int loopDuration = 1300;

        Builder(TextView textView) {
            this.textView = textView;
        }

        /** The characters from startPos (inclusive) to endPos (exclusive) will jump. */
        public Builder makeTextJump(int startPos, int endPos) {
            this.startPos = startPos;
            this.endPos = endPos;
            return this;
        }

        public Builder setIsWave(boolean wave) {
            this.wave = wave;
            return this;
        }

        /** Length of one full loop in milliseconds. */
        public Builder setLoopDuration(int loopDuration) {
            this.loopDuration = loopDuration;
            return this;
        }

        public JumpingBeans build() {
            final JumpingBeans beans = new JumpingBeans(textView);
            CharSequence text = textView.getText();
            int length = text == null ? 0 : text.length();
            int start = Math.max(0, Math.min(startPos, length));
            int end = endPos < 0 ? length : Math.min(endPos, length);
            if (end <= start || loopDuration <= 0) {
                return beans;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int count = end - start;
            int jumpDuration = Math.max(1, loopDuration / 2);
            for (int i = start; i < end; i++) {
                JumpingSpan span = new JumpingSpan();
                builder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f, 0f);
                animator.setDuration(jumpDuration);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.RESTART);
                if (wave) {
                    animator.setStartDelay((long) (loopDuration / 2f / count * (i - start)));
                }
                span.bind(animator, textView);
                beans.animators.add(animator);
            }
            textView.setText(builder);
            textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    beans.stopJumping();
                    v.removeOnAttachStateChangeListener(this);
                }
            });
            for (ValueAnimator animator : beans.animators) {
                animator.start();
            }
            return beans;
        }
    }

    /** Lifts one character by a share of the text height that the animator drives. */
    private static final class JumpingSpan extends SuperscriptSpan {
        private float fraction;

        void bind(ValueAnimator animator, final TextView textView) {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (Float) animation.getAnimatedValue();
                    textView.invalidate();
                }
            });
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.baselineShift += (int) (paint.ascent() * 0.25f * fraction);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.baselineShift += (int) (paint.ascent() * 0.25f * fraction);
        }
    }
}

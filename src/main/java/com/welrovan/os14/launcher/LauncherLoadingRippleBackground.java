/*
 * Draws a pulsing ripple of three ring images around a centre image and lets a tap on the centre
 * toggle it on and off. init() must run after the child views exist, because it looks them up and
 * builds one animation set per ring that the show and clear methods rely on. showWaveAnimation
 * starts ring one at once and posts delayed messages that the handler turns into the starts of
 * rings two and three.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.R;

public class LauncherLoadingRippleBackground extends RelativeLayout {
    private boolean animationStatus;
    private ImageView mNormal;
    private AnimationSet mAnimationSet1;
    private AnimationSet mAnimationSet2;
    private AnimationSet mAnimationSet3;
    private ImageView mWave1, mWave2, mWave3;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds this
     * view. Codes 2 and 3 start rings two and three; any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    mWave2.startAnimation(mAnimationSet2);
                    return;
                case 3:
                    mWave3.startAnimation(mAnimationSet3);
                    return;
                default:
                    return;
            }
        }
    };

    public LauncherLoadingRippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts true although no ripple is running yet. The first tap therefore only clears and
        // flips the flag to false, and the ripple begins on the second tap unless
        // showWaveAnimation ran first.
        animationStatus = true;
    }

    public LauncherLoadingRippleBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        animationStatus = true;
    }

    /**
     * Each ring gets its own set so the rings can be offset independently. A pivot of 0.5 relative
     * to itself scales about the ring's centre, from 1.0 to 1.9 while fading to transparent, in an
     * endless loop with a 4000 ms period.
     */
    public static AnimationSet initAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.9f, 1.0f, 1.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(4000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(4000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    public final void clearWaveAnimation() {
        // Removing pending messages first keeps a delayed start of ring two or three from firing
        // after the clear and restarting that ring on its own.
        mHandler.removeCallbacksAndMessages(null);
        mWave1.clearAnimation();
        mWave2.clearAnimation();
        mWave3.clearAnimation();
    }

    public final void init() {
        mNormal = findViewById(R.id.normal);
        mWave1 = findViewById(R.id.wave1);
        mWave2 = findViewById(R.id.wave2);
        mWave3 = findViewById(R.id.wave3);
        mAnimationSet1 = initAnimationSet();
        mAnimationSet2 = initAnimationSet();
        mAnimationSet3 = initAnimationSet();
        mNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (animationStatus) {
                    clearWaveAnimation();
                    animationStatus = false;
                    return;
                }
                showWaveAnimation();
                animationStatus = true;
            }
        });
    }

    public final void showWaveAnimation() {
        mWave1.startAnimation(mAnimationSet1);
        // With the 4000 ms period, ring two starts 2000 ms later and so runs half a cycle behind
        // ring one; ring three is posted for 4000 ms.
        mHandler.sendEmptyMessageDelayed(2, 2000);
        mHandler.sendEmptyMessageDelayed(3, 4000);
    }
}

/*
 * Five-star rating view with an optional score label. setProgress maps a 0–100 value to blank,
 * half and full star images in steps of ten. setScoreText shows a caller's text beside the stars,
 * and setScoreWithVisibility shows the score divided by ten, or hides the label. The label is
 * hidden until one of these two setters runs.
 */
package com.ixviro.bgm.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixviro.bgm.R;

public class StarRankView extends FrameLayout {
    private ImageView star20;
    private ImageView star40;
    private ImageView star60;
    private ImageView star80;
    private ImageView star100;
    private TextView scoreView;
    private final Context context;

    private boolean scoreShown;

    public StarRankView(Context context) {
        this(context, null);
    }

    public StarRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.starrank_layout, this, true);
        star20 = findViewById(R.id.star_20);
        star40 = findViewById(R.id.star_40);
        star60 = findViewById(R.id.star_60);
        star80 = findViewById(R.id.star_80);
        star100 = findViewById(R.id.star_100);
        scoreView = findViewById(R.id.star_score);
        scoreShown = false;
        scoreView.setVisibility(GONE);
    }

    /**
     * 设置评分数据
     *
     * @param s score
     * @param t text
     */
    public void setScoreText(int s, String t) {
        // Always makes the label visible, unlike setScoreWithVisibility.
        scoreView.setVisibility(VISIBLE);
        setProgress(s);
        scoreView.setText(t);
    }

    /**
     * 设置评分数据
     *
     * @param s       score
     * @param showing is score show?
     */
    public void setScoreWithVisibility(int s, boolean showing) {
        scoreView.setVisibility(showing ? VISIBLE : GONE);
        setProgress(s);
        // Float division keeps one decimal, e.g. 73 shows as "7.3" and 80 as "8.0".
        scoreView.setText(String.valueOf((float) s / 10));
    }

    public void setProgress(int progress) {
        // Every star is reset first, so a lower value clears the stars left by an earlier call.
        star20.setImageResource(R.drawable.ic_star_blank);
        star40.setImageResource(R.drawable.ic_star_blank);
        star60.setImageResource(R.drawable.ic_star_blank);
        star80.setImageResource(R.drawable.ic_star_blank);
        star100.setImageResource(R.drawable.ic_star_blank);
        // Each star spans twenty points: it turns half at its odd ten and full at its even ten.
        // The checks run in ascending order, so a full image replaces the half. Example: 35 gives
        // star20 full, star40 half and three blank stars; below 10 all stay blank, and at 100 or
        // more all five are full.
        if (progress >= 10) {
            star20.setImageResource(R.drawable.ic_star_half);
        }
        if (progress >= 20) {
            star20.setImageResource(R.drawable.ic_star_full);
        }
        if (progress >= 30) {
            star40.setImageResource(R.drawable.ic_star_half);
        }
        if (progress >= 40) {
            star40.setImageResource(R.drawable.ic_star_full);
        }
        if (progress >= 50) {
            star60.setImageResource(R.drawable.ic_star_half);
        }
        if (progress >= 60) {
            star60.setImageResource(R.drawable.ic_star_full);
        }
        if (progress >= 70) {
            star80.setImageResource(R.drawable.ic_star_half);
        }
        if (progress >= 80) {
            star80.setImageResource(R.drawable.ic_star_full);
        }
        if (progress >= 90) {
            star100.setImageResource(R.drawable.ic_star_half);
        }
        if (progress >= 100) {
            star100.setImageResource(R.drawable.ic_star_full);
        }
    }
}

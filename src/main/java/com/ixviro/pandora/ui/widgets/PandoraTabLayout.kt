/*
 * A four-title tab bar that keeps a selected and a previous type code. selectTab swaps the two and
 * restarts animators that grow and recolour the new title while shrinking and recolouring the old
 * one. bindViewPager links it to a ViewPager2 in both directions. Page changes call selectTab with
 * auto=true, which skips the listener, and clicks call it without auto, so tabListener moves the
 * pager. Pager positions run 0 to 3, but type codes are 0, 1, 2 and 5, and position 3 maps to type
 * 5.
 */
package com.ixviro.pandora.ui.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.ixviro.pandora.R

import kotlin.math.abs

/**
 *  PandoraTab自定义标签
 *
 */
class PandoraTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //条漫1，小说2，影视0，新闻5
    private var selectedType = 0
    /**
     * The type being deselected; the update listeners shrink and recolour this title.
     */
    private var lastType = 0

    /**
     * Inflated with attachToRoot false and then added in init through addView.
     */
    private var rootView =
        LayoutInflater.from(context).inflate(R.layout.pandora_tab_layout, this, false) as ConstraintLayout
    private var comicTitle = rootView.findViewById<TextView>(R.id.comic_title)
    private var novelTitle = rootView.findViewById<TextView>(R.id.novel_title)
    private var videoTitle = rootView.findViewById<TextView>(R.id.video_title)
    private var newsTitle = rootView.findViewById<TextView>(R.id.news_title)

    var textSizeAnimator:ValueAnimator?=null
    var textColorAnimator1:ValueAnimator?=null
    var textColorAnimator2:ValueAnimator?=null

    /**
     * Stays null until bindViewPager runs, so clicks before that only animate.
     */
    private var tabListener: OnPandoraTabListener? = null

    interface OnPandoraTabListener {
        fun onTabSelected(position: Int)
    }

    /**
     * Each click passes a (position, type) pair; news is position 3 but type 5.
     */
    init {
        comicTitle.setOnClickListener {
            selectTab(1,1)
        }

        novelTitle.setOnClickListener {
            selectTab(2,2)
        }

        videoTitle.setOnClickListener {
            selectTab(0,0)
        }
        newsTitle.setOnClickListener {
            selectTab(3,5)
        }
        addView(rootView)
        // Reads the titles' text sizes and colours at construction, so the layout's starting
        // styles become the animation end points.
        initAnimators()
    }

    private fun initAnimators() {
        val comicSize = comicTitle.textSize
        val videoSize = videoTitle.textSize
        textSizeAnimator = ValueAnimator.ofFloat(comicSize,videoSize)
        textSizeAnimator?.duration = 150L
        // Example: with comicSize 40 and videoSize 56, the value 48 gives the selected title 48
        // and the last title 56-(48-40)=48; at the end they are 56 and 40.
        textSizeAnimator?.addUpdateListener {
            val selectedTv = getTabTitle(selectedType)
            val value = it.animatedValue as Float
            selectedTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            val lastTv = getTabTitle(lastType)
            val lastValue = videoSize - (value - comicSize)
            lastTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, lastValue)
        }
        val comicColor = comicTitle.currentTextColor
        val videoColor = videoTitle.currentTextColor
        // The first colour animator moves the selected title from the comic colour to the video
        // colour, and the second does the reverse on the last title. Neither sets a duration, so
        // they use ValueAnimator's default, not the size animator's 150 ms.
        textColorAnimator1 = ValueAnimator.ofObject(
            ArgbEvaluator(),comicColor,videoColor
        )
        textColorAnimator1?.addUpdateListener {
            val selectedTv = getTabTitle(selectedType)
            val value = it.animatedValue as Int
            selectedTv.setTextColor(value)
        }
        textColorAnimator2 = ValueAnimator.ofObject(
            ArgbEvaluator(),videoColor,comicColor
        )
        textColorAnimator2?.addUpdateListener {
            val lastTv = getTabTitle(lastType)
            val value = it.animatedValue as Int
            lastTv.setTextColor(value)
        }
    }

    /**
     * Maps lastType back to a pager position. Any unknown type gives 10, which makes the adjacency
     * test in onTabSelected false.
     */
    fun getLastPosition(): Int {
        return when (lastType) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            5 -> {
                3
            }
            else -> 10
        }
    }

    /**
     * Any type not listed falls back to videoTitle.
     */
    fun getTabTitle(type: Int): TextView {
        return when (type) {
            0 -> {
                videoTitle
            }
            1 -> {
                comicTitle
            }
            2 -> {
                novelTitle
            }
            5 -> {
                newsTitle
            }
            else -> {
                videoTitle
            }
        }
    }

    fun bindViewPager(
        viewPager2: ViewPager2,
        ptitle: TextView,
        pdes: TextView,
        bgIv: ImageView,
        nextTv: TextView,
    ) {
        // Passes auto=true so a swipe-driven page change does not call setCurrentItem again
        // through the listener.
        viewPager2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        selectTab(0,0,true);
                        ptitle.setText(R.string.pandora_video)
                        pdes.setText(R.string.pandora_explore_video)
                        nextTv.setText(R.string.pandora_comic_ver)
                        bgIv.setImageResource(R.drawable.pandora_novel_bg)
                        nextTv.visibility = View.VISIBLE
                    }
                    1 -> {
                        selectTab(1,1,true);
                        ptitle.setText(R.string.pandora_comic)
                        pdes.setText(R.string.pandora_explore_comic)
                        nextTv.setText(R.string.pandora_novel_ver)
                        bgIv.setImageResource(R.drawable.pandora_comic_bg)
                        nextTv.visibility = View.VISIBLE
                    }
                    2 -> {
                        selectTab(2,2,true);
                        ptitle.setText(R.string.pandora_novel)
                        pdes.setText(R.string.pandora_explore_novel)
                        nextTv.setText(R.string.pandora_news_ver)
                        nextTv.visibility = View.VISIBLE
                        bgIv.setImageResource(R.drawable.pandora_novel_bg)
                    }
                    3 -> {
                        selectTab(3,5,true);
                        ptitle.setText(R.string.pandora_news)
                        pdes.setText(R.string.pandora_explore_news)
                        nextTv.visibility = View.GONE
                        bgIv.setImageResource(R.drawable.pandora_comic_bg)
                    }
                }
            }
        })

        // Cycles to the next tab: video, comic, novel, then news. On news this view is hidden.
        nextTv.setOnClickListener {
            val (position, type) = when (selectedType) {
                0 -> {
                    1 to 1
                }
                1 -> {
                    2 to 2
                }
                2 -> {
                    3 to 5
                }
                else -> {
                    0 to 0
                }
            }
            selectTab(position, type)
        }

        // Smooth scrolling is used only for neighbouring pages. selectTab updates lastType before
        // calling this, so getLastPosition is the page being left; for example, going from 0 to 3
        // gives |3-0|=3, so the pager jumps without animation. The onPageSelected that follows
        // calls selectTab with the same type, which returns early.
        tabListener = object : OnPandoraTabListener {
            override fun onTabSelected(position: Int) {
                val scroll =  abs(position - getLastPosition()) <= 1
                viewPager2.setCurrentItem(position, scroll)
            }
        }
    }

    fun getSeletedType() = selectedType


    /**
     * Selecting the current type does nothing. Ending the animators before the types are
     * reassigned makes their final frame land on the old pair; the update listeners read
     * selectedType and lastType on every frame.
     */
    fun selectTab(position:Int,acgType: Int, auto: Boolean =false) {
        if (selectedType == acgType) {
            return
        }
        textSizeAnimator?.end()
        textColorAnimator1?.end()
        textColorAnimator2?.end()
        lastType = selectedType
        selectedType = acgType
        textSizeAnimator?.start()
        textColorAnimator1?.start()
        textColorAnimator2?.start()
        if(!auto){
            tabListener?.onTabSelected(position)
        }
    }
}

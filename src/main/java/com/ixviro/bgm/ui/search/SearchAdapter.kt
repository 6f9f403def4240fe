/*
 * Shows search results as rows in a RecyclerView. setData replaces the whole backing list and
 * redraws it, and onCreateViewHolder inflates recycler_search_item into a SearchViewHolder.
 * onBindViewHolder fills the cover, a combined title, the summary, score, rank and type label from
 * one SearchBean. A tapped row reports its bean id as a string through subjectListener, which the
 * host sets after construction.
 */
package com.ixviro.bgm.ui.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.bgm.R
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.SearchBean
import com.ixviro.bgm.ui.widgets.StarRankView

class SearchAdapter(private val context: Context) :
    RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {
    private val searchBeen = ArrayList<SearchBean>()
    var subjectListener: OnSubjectListener? = null

    /**
     * Maps the numeric subject type to a label string resource. The values 1, 2, 3, 4 and 6 have
     * their own labels, and any other value falls back to the anime label, so the type view always
     * gets a valid id.
     */
    private fun getSubjectType(type: Int): Int {
        var strId: Int
        when (type) {
            1 -> strId = R.string.bgm_book
            2 -> strId = R.string.bgm_anime
            3 -> strId = R.string.bgm_music
            4 -> strId = R.string.bgm_game
            6 -> strId = R.string.bgm_real
            else -> strId = R.string.bgm_anime
        }
        return strId
    }

    override fun getItemCount(): Int {
        return searchBeen.size
    }

    /**
     * Copies the items into the adapter's own list rather than keeping the caller's list; an empty
     * list simply clears all rows.
     */
    fun setData(been: List<SearchBean>) {
        searchBeen.clear()
        searchBeen.addAll(been)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {

        val b = searchBeen[position]

        //封面处理
        if(b.images != null){
            b.images?.let {
                if(it.common != null){
                    // Glide shows cover_default both while the image loads and when the request
                    // fails.
                    Glide.with(context)
                        .load(b.images)
                        .placeholder(R.drawable.cover_default)
                        .error(R.drawable.cover_default)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.cover)
                }
            }
        }

        //名称处理
        holder.titleTv.text = b.name_cn
        if (b.name_cn.isNullOrEmpty() || b.name.equals(b.name_cn)) {
            //仅展示原名
            holder.titleTv.text = b.name
        } else {
            //显示中文名+原名(灰色+小)
            val content = SpannableString("${b.name_cn}  ${b.name}")
            // The original name starts after the Chinese name and the two separating spaces. For
            // name_cn "ABC" and name "Xyzw", start is 3 + 2 = 5 and end is 9, the end of the text,
            // so both spans cover only the original name.
            val start : Int = (b.name_cn?.length ?: 0) + 2
            val end : Int = start + (b.name?.length ?: 0)
            //设置部分体文字颜色
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_alpha_more))
            content.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置部分文字大小
            val relativeSizeSpan = RelativeSizeSpan(0.7f)
            content.setSpan(relativeSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.titleTv.text = content
        }

        //简介
        holder.detailTv.text = b.summary

        //评分
        if(b.rating == null){
            // Visibility is set in every branch because holders are recycled, and a row could
            // otherwise inherit a visible or hidden state from an earlier item.
            holder.countTv.visibility = View.GONE
        }else{
            val f : Float = b.rating?.score ?: 0.0f
            if(f == 0.0f){
                holder.countTv.visibility = View.GONE
            }else{
                holder.countTv.visibility = View.VISIBLE
                // The score is passed both scaled and as text: a score of 7.5 gives 75 and "7.5".
                holder.countTv.setScoreText((f * 10).toInt(),f.toString() )
            }

        }

        //排名
        if(b.rank == 0){
            holder.rankTv.visibility = View.GONE
        }else{
            holder.rankTv.visibility = View.VISIBLE
            holder.rankTv.text = context.getString(R.string.bgm_search_rank, b.rank)
        }

        //类型
        holder.typeTv.setText(getSubjectType(b.type))

        // The listener is replaced on each bind so that it captures the bean now at this position.
        // subjectListener is read at click time, so a tap does nothing while the listener is null.
        holder.itemView.setOnClickListener(View.OnClickListener {
            subjectListener?.onSubjectClick(b.id.toString())
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.recycler_search_item, parent, false)
        val holder = SearchViewHolder(view)
        return holder
    }

    class SearchViewHolder : RecyclerView.ViewHolder {
        val cover: ImageView
        val titleTv: TextView
        val detailTv: TextView
        val countTv: StarRankView
        val rankTv: TextView
        val typeTv: TextView

        /**
         * Each view is looked up once per holder, so binding does not repeat findViewById.
         */
        constructor(itemView: View) : super(itemView) {
            cover = itemView.findViewById<ImageView>(R.id.cover)
            titleTv = itemView.findViewById<TextView>(R.id.title)
            detailTv = itemView.findViewById<TextView>(R.id.detail)
            countTv = itemView.findViewById<StarRankView>(R.id.countTv)
            rankTv = itemView.findViewById<TextView>(R.id.rankTv)
            typeTv = itemView.findViewById<TextView>(R.id.typeTv)
        }
    }

}

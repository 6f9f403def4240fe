/*
 * Lists collections, each with a cover, a title and a check box, and adds one more row for
 * creating a new collection. setData appends that row with id -1. onBindViewHolder treats it apart
 * from the others and sends its taps to collectionCreateListener, while a tap on any other row
 * flips isContain on that entry. The caller reads the flipped flags back from collectionList.
 */
package com.ixviro.bgm.ui.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.bgm.R
import com.ixviro.libcomm.pandora.Collection
import com.google.android.material.checkbox.MaterialCheckBox

class SubjectCollectionAdapter(val context: Context) :
    RecyclerView.Adapter<SubjectCollectionAdapter.CollectionViewHolder>() {
    val collectionList: ArrayList<Collection> = arrayListOf()
    /**
     * Builds a new entry with id -1, the marker onBindViewHolder checks to show the create row.
     */
    private fun addBlankCollection() = Collection(-1, "创建收藏夹", "", false)

    var collectionCreateListener: OnCollectionCreateListener? = null

    override fun getItemCount(): Int {
        return collectionList.size
    }

    fun setData(data: List<Collection>) {
        collectionList.clear()
        collectionList.addAll(data)
        // Appended after the data, so the create row is always last and the list has one row even
        // when data is empty.
        collectionList.add(addBlankCollection())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val b = collectionList[position]
        holder.title.text = b.name
        // The box takes no taps itself; the row click listener below toggles it, so every change
        // goes through isContain.
        holder.check.isClickable = false

        // id -1 marks the trailing "create collection" entry
        if (b.id == -1) {
            Glide.with(context).load(R.drawable.bgm_collection_create)
                .into(holder.cover)
            // View holders are reused, so the check state is reset and the box hidden here; the
            // else branch makes it visible again.
            holder.check.isChecked = false
            holder.check.visibility = View.GONE
            holder.itemView.setOnClickListener {
                collectionCreateListener?.onCreateCollection()
            }
        } else {
            Glide.with(context).load(b.cover)
                .placeholder(R.drawable.collection_bg)
                .error(R.drawable.collection_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.cover)
            holder.check.visibility = View.VISIBLE
            holder.check.isChecked = b.isContain

            holder.itemView.setOnClickListener {
                // Changes the entry object held in collectionList, then rebinds this row so the
                // box shows the new value.
                b.isContain = !b.isContain
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_bgm_collection_item, parent, false)
        return CollectionViewHolder(view)
    }

    interface OnCollectionCreateListener {
        fun onCreateCollection()
    }

    class CollectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.cover)
        val title: TextView = view.findViewById(R.id.title)
        val check: MaterialCheckBox = view.findViewById(R.id.check)

    }
}

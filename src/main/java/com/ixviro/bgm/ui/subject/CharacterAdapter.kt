/*
 * RecyclerView adapter that shows a list of characters and forwards item clicks as character ids.
 * setData replaces crtList and redraws every row. onBindViewHolder loads the cover through Glide,
 * hides the role label when it is empty, prefers the Chinese name and joins the actor names.
 * CharacterViewHolder looks up its four views once, when the holder is created.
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
import com.ixviro.bgm.model.OnCharacterListener
import com.ixviro.bgm.model.bean.Character

class CharacterAdapter(val context: Context) :
    RecyclerView.Adapter<CharacterAdapter.CharacterViewHolder>() {

    val crtList = arrayListOf<Character>()
    /**
     * Read when a click happens, so it can be set after binding; clicks do nothing while it is
     * null.
     */
    var crtListener: OnCharacterListener? = null

    override fun getItemCount(): Int {
        return crtList.size
    }

    fun setData(data: List<Character>) {
        crtList.clear()
        crtList.addAll(data)
        // Notifies a full change, so every visible row rebinds even when only some items differ.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        val b = crtList[position]
        // The default cover serves both while loading and on a failed load, so a recycled row
        // never keeps the previous row's image.
        Glide.with(context).load(b.images)
            .placeholder(R.drawable.cover_default)
            .error(R.drawable.cover_default)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.cover)

        if (b.role_name.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so the row collapses the empty label's space.
            holder.roleNameTv.visibility = View.GONE
        } else {
            holder.roleNameTv.visibility = View.VISIBLE
            holder.roleNameTv.text = b.role_name
        }
        holder.nameTv.text = if (b.name_cn.isNullOrEmpty()) b.name else b.name_cn
        // Join the actor names with "、"
        var cvName = ""
        b.actors?.apply {
            if (this.isNotEmpty()) {
                this.forEach {
                    cvName += "${it.name}、"
                }
                // Drops the trailing separator, e.g. "A、B、" becomes "A、B"; reached only with at
                // least one actor, so length is at least 1.
                cvName = cvName.substring(0, cvName.length - 1)
            }
        }
        holder.cvTv.text = cvName
        // Rebinding replaces the listener, so the click always reports the id of the item
        // currently bound to this row.
        holder.itemView.setOnClickListener {
            crtListener?.onCharacterClick(b.id)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.recycler_subject_character, parent, false)
        return CharacterViewHolder(view)
    }

    class CharacterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView
        val roleNameTv: TextView
        val nameTv: TextView
        val cvTv: TextView

        init {
            cover = itemView.findViewById(R.id.cover)
            roleNameTv = itemView.findViewById(R.id.roleName)
            nameTv = itemView.findViewById(R.id.name)
            cvTv = itemView.findViewById(R.id.cv)
        }
    }
}

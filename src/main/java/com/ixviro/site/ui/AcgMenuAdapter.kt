/*
 * Shows key/value menu entries as clickable rows. setData swaps in the whole list and redraws
 * every row. Binding puts each entry's key on its view and wires the click to the listener given
 * through setMenuItemListener.
 */
package com.ixviro.site.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.site.databinding.RecyclerAcgMenuBinding
import com.ixviro.site.model.bean.AcgMenuBean

/**
 * The category or rank entries of a site, one chip each; a click hands back the entry's key and value.
 */
class AcgMenuAdapter(private val context: Context) : RecyclerView.Adapter<AcgMenuAdapter.MenuViewHolder>() {

    interface OnMenuItemListener {
        fun onMenuItemClick(position: Int, key: String, value: String)
    }

    private val menuList = ArrayList<AcgMenuBean>()
    private var menuItemListener: OnMenuItemListener? = null

    fun setData(list: List<AcgMenuBean>) {
        // Clearing first makes each call a replacement rather than an append; an empty list leaves
        // no rows.
        menuList.clear()
        menuList.addAll(list)
        notifyDataSetChanged()
    }

    fun setMenuItemListener(listener: OnMenuItemListener) {
        menuItemListener = listener
    }

    inner class MenuViewHolder(val binding: RecyclerAcgMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(RecyclerAcgMenuBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = menuList[position]
        holder.binding.item.text = menu.key
        // The listener is read when the click happens, so one set after binding still gets it, and
        // with none set the click does nothing. position is the index held at bind time.
        holder.binding.item.setOnClickListener {
            menuItemListener?.onMenuItemClick(position, menu.key, menu.value)
        }
    }

    override fun getItemCount(): Int = menuList.size
}

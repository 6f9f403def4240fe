/*
 * Adapter that binds each pair of string resource ids to a question TextView and an answer
 * TextView in one row layout. setData replaces its private copy of the pairs and redraws all rows.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bangumi.R

class QuestionAdapter(val context: Context):RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>(){

    /**
     * first is the question's string resource id and second is the answer's.
     */
    private val data = mutableListOf<Pair<Int,Int>>()
    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<Pair<Int, Int>>){
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = data[position]
        // setText with an Int looks the value up as a string resource, so a number that is not a
        // valid resource id throws Resources.NotFoundException.
        holder.questionTv.setText(item.first)
        holder.answerTv.setText(item.second)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_question, parent, false)
        return QuestionViewHolder(view)
    }

    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionTv = itemView.findViewById<TextView>(R.id.question)
        val answerTv = itemView.findViewById<TextView>(R.id.answer)
    }
}

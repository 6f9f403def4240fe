/*
 * Screen that lists question-and-answer pairs from QuestionViewModel in a vertical RecyclerView.
 * onCreate builds the binding, toolbar and QuestionAdapter, then asks the view model for the list.
 * observeLiveData shows the list and passes the pairs to the adapter whenever data emits.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityQuestionBinding
import com.ixviro.libarch.ui.AbstractAppActivity

class QuestionActivity:AbstractAppActivity<QuestionViewModel>() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,QuestionActivity::class.java))
        }
    }

    private lateinit var binding: ActivityQuestionBinding
    /**
     * This is null until onCreate assigns it, and the observer calls it with ?., so an emission
     * arriving before then is dropped.
     */
    private var questionAdapter:QuestionAdapter? = null
    override val viewModelClass: Class<QuestionViewModel> get() {
        return QuestionViewModel::class.java
    }

    override fun observeLiveData() {
        viewModel.data.observe(this,{
            if(it!=null){
                // The recycler is only made visible once a non-null list arrives; a null value
                // leaves the view as it was.
                binding.recyclerView.visibility = View.VISIBLE
                questionAdapter?.setData(it)
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.title_question)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        questionAdapter = QuestionAdapter(this)
        binding.recyclerView.adapter = questionAdapter!!
        // This runs after the adapter is attached, so the posted list has somewhere to go.
        viewModel.getQuestionList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button acts as back, and the call still falls through to super.
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}

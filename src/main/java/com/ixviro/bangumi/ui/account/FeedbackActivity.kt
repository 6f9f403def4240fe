/*
 * Lets the user send a feedback text and lists their earlier feedback with any replies. onCreate
 * inflates the binding, wires a live character counter and the send button, attaches a
 * FeedbackAdapter to the RecyclerView, then asks the view model for past replies. observeLiveData
 * reacts to two view model streams: the send result, which shows a snackbar, and the reply list,
 * which reveals the list and fills the adapter.
 */
package com.ixviro.bangumi.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.ActivityFeedbackBinding
import com.ixviro.libarch.ui.AbstractAppActivity

class FeedbackActivity : AbstractAppActivity<FeedbackViewModel>() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityFeedbackBinding
    private var feedbackAdapter: FeedbackAdapter? = null

    override val viewModelClass: Class<FeedbackViewModel> = FeedbackViewModel::class.java

    override fun observeLiveData() {
        viewModel.feedback.observe(this, Observer {
            when (it) {
                // On success the snackbar is shown and the screen finishes. On failure the screen
                // stays open with the text kept, so the user can send again.
                true -> showSnackBarAndFinish(binding.feedbackEt, R.string.setting_feedback_success)
                false -> showSnackBar(binding.feedbackEt, R.string.setting_feedback_false)
            }
        })
        viewModel.data.observe(this, Observer {
            // A null list is ignored. The RecyclerView is made visible only once a list arrives.
            it?.apply {
                binding.recyclerView.visibility = View.VISIBLE
                feedbackAdapter?.setData(this)
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.title_feedback)
        binding.feedbackEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length against a fixed 500, for example 12 typed characters
                // gives "12/500".
                binding.feedbackCount.text = s.length.toString() + "/500"
            }

        })
        binding.feedbackBtn.setOnClickListener {
            val str = binding.feedbackEt.text?.toString()
            // Only an empty string is rejected here, so text made only of spaces is still sent.
            if (str == null || str.isEmpty()) {
                showToast(R.string.setting_feedback_empty)
                return@setOnClickListener
            }
            viewModel.feedback(str!!)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is created before getResponse runs, so the data observer's
        // `feedbackAdapter?.setData` has a target when the list arrives.
        feedbackAdapter = FeedbackAdapter(this)
        binding.recyclerView.adapter = feedbackAdapter!!
        // This may return without making a request; see FeedbackViewModel.getResponse.
        viewModel.getResponse()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button acts like back, and the event is still passed to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}

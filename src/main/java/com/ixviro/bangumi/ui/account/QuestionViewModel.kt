/*
 * Builds a fixed list of seven question and answer string resource pairs and publishes it through
 * data.
 */
package com.ixviro.bangumi.ui.account

import androidx.lifecycle.MutableLiveData
import com.ixviro.bangumi.R
import com.ixviro.libarch.mvvm.BaseViewModel

class QuestionViewModel : BaseViewModel(){
    val data: MutableLiveData<List<Pair<Int, Int>>> = MutableLiveData()

    fun getQuestionList(){
        // Each Pair holds the question id first and its answer id second, which QuestionAdapter
        // binds in that order. The list order is the display order.
        val list = mutableListOf<Pair<Int,Int>>()
        list.add(Pair(R.string.question_update,R.string.question_update_a))
        list.add(Pair(R.string.question_long,R.string.question_long_a))
        list.add(Pair(R.string.question_image,R.string.question_image_a))
        list.add(Pair(R.string.question_watch,R.string.question_watch_a))
        list.add(Pair(R.string.question_download,R.string.question_download_a))
        list.add(Pair(R.string.question_platform,R.string.question_platform_a))
        list.add(Pair(R.string.question_more,R.string.question_more_a))
        // Each call publishes a new list instead of changing the previous one.
        data.postValue(list)
    }
}

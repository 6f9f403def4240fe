package com.ixviro.bgm.model.bean

//rating_bean
data class Rating(val total: Int,           //评分人数
                  val score: Float)         //得分

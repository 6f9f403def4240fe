package com.ixviro.bgm.model.bean

/**
 * Only id and url are required. Type defaults to 2. Summary defaults to an empty string rather
 * than null, unlike the other text fields.
 */
data class SearchBean(val id: Int,             //Subject ID
                      var type: Int = 2,       //条目类型 书籍[1] 动画[2] 音乐[3] 游戏[4] 三次元[6]
                      val url: String,         //网页URL
                      var name: String? = null,          // 原名
                      var name_cn: String? = null,       // 中文名
                      var category: String? = null,      // 类型
                      var eps_count: Int = 0,    // 	章节数目
                      var air_date: String? = null,    // 	发售日
                      var air_weekday: Int = 0,      //放送星期
                      var images: BgmCover? = null,      // 封面
                      var summary: String = "",          // 简介
                      var info: String? = null,          // 简要信息
                      var rank: Int = 0,            // 排名
                      var rating: Rating? = null,         // 评分
                      var collection: Collection? = null  // 收藏统计
)

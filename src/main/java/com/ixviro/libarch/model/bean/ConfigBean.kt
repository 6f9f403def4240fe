/*
 * Holds one keyword and content pair with its id and timestamps, compared by value.
 */
package com.ixviro.libarch.model.bean

data class ConfigBean(var createTime: Long,
                      var id: Int,
                      var updateTime: Long,
                      var keyword: String?,
                      var content: String?
)

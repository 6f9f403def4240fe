/*
 * Holds person details as mutable, nullable strings that all default to null.
 */
package com.ixviro.bgm.model.bean

data class PersonInfo(
        var birth: String? = null,
        var bloodtype: String? = null,
        var gender: String? = null,
        var name_cn: String? = null
)

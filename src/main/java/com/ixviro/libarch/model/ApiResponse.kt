/*
 * Generic server reply holding a numeric code, an optional message and an optional payload.
 */
package com.ixviro.libarch.model

class ApiResponse<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null
}

/*
 * Mutable pair of non-null key and value strings.
 */
package com.ixviro.site.model.bean

class AcgMenuBean(var key: String, var value: String)

/*
 * Declares a class with no properties, so its instances carry no data.
 */
package com.ixviro.billing.model.bean

class MissionEvent constructor(
)

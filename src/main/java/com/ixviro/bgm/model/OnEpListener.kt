/*
 * Callback for a click on an episode, receiving the whole EpBean.
 */
package com.ixviro.bgm.model

import com.ixviro.bgm.model.bean.EpBean

interface OnEpListener {
    fun onEpClick(ep: EpBean)
}

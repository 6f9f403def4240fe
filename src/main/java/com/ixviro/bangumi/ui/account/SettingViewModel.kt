/*
 * Holds the four on/off settings shown by SettingActivity. Each is read from SettingManager once,
 * at construction. Each setter writes the new value to SettingManager before posting it, so the
 * stored value and the LiveData match.
 */
package com.ixviro.bangumi.ui.account

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libcomm.pandora.PandoraService
import kotlin.jvm.JvmField

class SettingViewModel : BaseViewModel() {
    /**
     * Kept as a public field so that ARouter's inject call in init can assign it.
     */
    @JvmField
    @Autowired
    var pandoraService: PandoraService? = null
    private val auto = MutableLiveData<Boolean>()
    private val jump = MutableLiveData<Boolean>()
    private val player = MutableLiveData<Boolean>()
    private val browser = MutableLiveData<Boolean>()

    init {
        ARouter.getInstance().inject(this)
        // These defaults apply when nothing is stored: automatic video off, app jump on, system
        // browser off, outer player off. postValue delivers them later on the main thread, so the
        // LiveData is still empty right after construction.
        auto.postValue(SettingManager.instance.getBoolean2(SettingManager.videoKey, false))
        jump.postValue(SettingManager.instance.getBoolean2(SettingManager.appJumpKey, true))
        browser.postValue(SettingManager.instance.getBoolean2(SettingManager.systemWebKey, false))
        player.postValue(SettingManager.instance.getBoolean2(SettingManager.playerKey, false))
    }

    fun enableAppJump(jump: Boolean) {
        // The setting is saved first and then posted, so observers never show a value that has not
        // been stored.
        SettingManager.instance.putBoolean(SettingManager.appJumpKey, jump)
        this.jump.postValue(jump)
    }

    fun enableVideoAuto(auto: Boolean) {
        SettingManager.instance.putBoolean(SettingManager.videoKey, auto)
        this.auto.postValue(auto)
    }

    fun getAuto(): MutableLiveData<Boolean> {
        return auto
    }

    fun getBrowser(): MutableLiveData<Boolean> {
        return browser
    }

    fun getJump(): MutableLiveData<Boolean> {
        return jump
    }

    fun getPlayer(): MutableLiveData<Boolean> {
        return player
    }

    fun switchBrowser(system: Boolean) {
        SettingManager.instance.putBoolean(SettingManager.systemWebKey, system)
        browser.postValue(system)
    }

    fun switchPlayer(outer: Boolean) {
        SettingManager.instance.putBoolean(SettingManager.playerKey, outer)
        player.postValue(outer)
    }
}

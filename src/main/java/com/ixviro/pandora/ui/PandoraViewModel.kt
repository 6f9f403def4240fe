/*
 * Empty ViewModel that only inherits BaseViewModel and adds no members.
 */
package com.ixviro.pandora.ui

import com.ixviro.libarch.mvvm.BaseViewModel

class PandoraViewModel : BaseViewModel() {

}

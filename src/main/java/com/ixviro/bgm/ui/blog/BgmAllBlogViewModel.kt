/*
 * Empty view model that only fills the view model type the blog tab host requires.
 */
package com.ixviro.bgm.ui.blog

import com.ixviro.libarch.mvvm.BaseViewModel

class BgmAllBlogViewModel : BaseViewModel() {
}

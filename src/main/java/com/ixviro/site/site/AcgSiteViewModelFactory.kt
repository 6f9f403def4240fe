/*
 * Builds ViewModels by reflection so that each one receives the current AcgSiteFactory in its
 * constructor. create handles subclasses of the five Acg ViewModel bases through a public
 * one-argument constructor. Any other class goes to NewInstanceFactory's no-argument path. A
 * single shared instance is kept, and every getInstance call overwrites its siteFactory. As a
 * result, ViewModels created later get the most recently passed site.
 */
package com.ixviro.site.site

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixviro.site.ui.AcgContentViewModel
import com.ixviro.site.ui.AcgDetailViewModel
import com.ixviro.site.ui.AcgHistoryViewModel
import com.ixviro.site.ui.AcgListViewModel
import com.ixviro.site.ui.AcgSearchViewModel
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * 根据站点动态生成对应的ViewModel
 */
class AcgSiteViewModelFactory(var siteFactory: AcgSiteFactory) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (AcgListViewModel::class.java.isAssignableFrom(modelClass)
            || AcgDetailViewModel::class.java.isAssignableFrom(modelClass)
            || AcgHistoryViewModel::class.java.isAssignableFrom(modelClass)
            || AcgContentViewModel::class.java.isAssignableFrom(modelClass)
            || AcgSearchViewModel::class.java.isAssignableFrom(modelClass)
        ) {
            try {
                // getConstructor finds only a public constructor whose parameter type is exactly
                // AcgSiteFactory, so a constructor declared with an implementing class would not
                // match.
                val constructor: Constructor<T> =
                    modelClass.getConstructor(AcgSiteFactory::class.java)
                return constructor.newInstance(siteFactory)
            } catch (e: NoSuchMethodException) {
                // Each reflection failure is rethrown as a RuntimeException that keeps the
                // original as its cause.
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InvocationTargetException) {
                // InvocationTargetException wraps an exception thrown inside the ViewModel's own
                // constructor.
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }
        return super.create(modelClass)
    }

    companion object {
        var sInstance: AcgSiteViewModelFactory? = null
        fun getInstance(siteFactory: AcgSiteFactory): AcgSiteViewModelFactory {
            if (sInstance == null) {
                sInstance = AcgSiteViewModelFactory(siteFactory)
            }
            // This also runs when the instance already exists. For example, calling with site A
            // and then site B returns the same object, which now holds B.
            sInstance!!.siteFactory = siteFactory
            return sInstance!!
        }
    }
}

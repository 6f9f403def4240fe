/*
 * Inflates a fixed layout and keeps no state or arguments; newInstance only calls the constructor.
 */
package com.ixviro.libarch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixviro.libarch.databinding.FragmentDefaultBinding

/**
 * The blank page shown where a module's page is not available.
 */
class DefaultFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDefaultBinding.inflate(inflater, container, false).root

    companion object {
        fun newInstance() = DefaultFragment()
    }
}

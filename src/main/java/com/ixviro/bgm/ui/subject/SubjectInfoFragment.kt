/*
 * Shows a bottom sheet with a subject's name and its info markup rendered as styled text, both
 * read from the activity-scoped SubjectViewModel. onCreate applies the sheet theme, registers the
 * click span wrapper on the tag handler and starts observing subject. onCreateView and
 * onDestroyView set and clear the view binding, and onViewCreated wires the close button and link
 * taps. Each non-null subject emission rewrites both text views.
 */
package com.ixviro.bgm.ui.subject

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.FragmentSubjectInfoBinding
import com.ixviro.bgm.model.bean.SubjectBean
import com.ixviro.bgm.utils.BgmClickSpanWrapper
import com.ixviro.bgm.utils.BgmPriorityTagHandler
import com.ixviro.libhtml.Html
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class SubjectInfoFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): SubjectInfoFragment {
            return SubjectInfoFragment()
        }

        /**
         * Stores the title and info strings under the keys "title" and "info" in the fragment
         * arguments, so they survive recreation of the fragment.
         */
        fun newInstanceWithArguments(title: String, info: String): SubjectInfoFragment {
            val fragment = SubjectInfoFragment()
            val bundle = Bundle()

            bundle.putString("info", info)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }

    }


    private var _binding: FragmentSubjectInfoBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    /**
     * No locking is used, so the first access must come from the main thread. That first access is
     * in observeLiveData during onCreate, when requireActivity already succeeds.
     */
    protected val viewModel: SubjectViewModel by unsafeLazy { generateViewModel() }

    private val tagHandler = BgmPriorityTagHandler()

    private fun initTagHandler() {
        tagHandler.addSpanWrapper(BgmClickSpanWrapper())
    }

    private fun observeLiveData() {
        // The fragment's own lifecycle owns the observer. LiveData holds back emissions until the
        // fragment is started, which comes after onViewCreated has set the binding.
        viewModel.subject.observe(this, Observer<SubjectBean?> { bean: SubjectBean? ->
            if (bean == null) {
                return@Observer
            }
            binding.title.text = bean.name
            // The ID line goes in front of the info markup, so id 12 gives text starting 条目ID：12.
            // No image getter is passed, and the parser gets tagHandler with its wrapper.
            Html.fromHtml(
                "条目ID：${bean.id}\n${bean.info}",
                0, null, tagHandler
            ).let {
                binding.info.text = it
            }
        })
    }

    fun generateViewModel(): SubjectViewModel {
        // The owner is the activity, so this sheet shares its SubjectViewModel and subject data
        // with the host activity.
        return ViewModelProvider(requireActivity()).get(SubjectViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment needs the style set before its dialog is built, so this runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.BgmBottomSheetDialogTheme)
        initTagHandler()
        observeLiveData()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentSubjectInfoBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        // Lets the clickable spans in the rendered info respond to taps.
        binding.info.movementMethod = LinkMovementMethod.getInstance()


    }

    fun <K> unsafeLazy(initializer: () -> K): Lazy<K> =
        lazy(LazyThreadSafetyMode.NONE) { initializer() }


}

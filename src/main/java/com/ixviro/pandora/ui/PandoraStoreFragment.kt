/*
 * Shows a bottom sheet of sites from PandoraStoreViewModel and lets the user add one by URL.
 * onCreate hands the "type" argument to the view model, registers LiveData observers and starts
 * the store request. onViewCreated then attaches the adapter and the add-link dialog. Adapter
 * callbacks either open an ARouter route or pass the tapped SiteBean to an outside
 * PandoraSiteListener, and each one closes the sheet. The observers switch the progress and empty
 * views and report results with a toast or snackbar.
 */
package com.ixviro.pandora.ui

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.FragmentPandoraStoreBinding
import com.ixviro.pandora.model.bean.SiteBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class PandoraStoreFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPandoraStoreBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding: FragmentPandoraStoreBinding
        get() = _binding!!


    /**
     * Built on first access and scoped to this fragment; LazyThreadSafetyMode.NONE does no
     * locking, so this relies on access from a single thread.
     */
    protected val viewModel: PandoraStoreViewModel by unsafeLazy {
        generateViewModel()
    }

    fun generateViewModel() =
        ViewModelProvider(this).get(PandoraStoreViewModel::class.java)

    fun <K> unsafeLazy(initializer: () -> K): Lazy<K> {
        return lazy(LazyThreadSafetyMode.NONE, initializer)
    }

    companion object {

        /**
         * Stores the type under the "type" key, which onCreate reads back.
         */
        fun newInstance(type: Int): PandoraStoreFragment {
            val fragment = PandoraStoreFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    private val storeAdapter: PandoraStoreAdapter by lazy {
        PandoraStoreAdapter(requireContext())
    }

    /**
     * Set by the host; while it is null, site choice and edit taps are dropped but the sheet still
     * dismisses.
     */
    var pandoraSiteListener: PandoraSiteListener? = null

    interface PandoraSiteListener {
        fun onSiteSelected(site: SiteBean)
        fun onSiteEdit(site: SiteBean)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setStyle(STYLE_NORMAL, R.style.PandoraBottomSheetDialogTheme)
        // The fallback of 1 applies only when arguments is null; a bundle without the key gives
        // getInt's default of 0.
        val type = arguments?.getInt("type") ?: 1
        viewModel.setArgs(type)
        // Observers go on the fragment lifecycle here, before any view exists; LiveData delivers
        // only once the fragment is at least STARTED, by which point the view has been created.
        observeLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPandoraStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComicSites()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Dropping the adapter's listener releases the anonymous object that captures this
        // fragment.
        storeAdapter.pandoraStoreListener = null
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Runs from onViewCreated because it touches binding views.
     */
    private fun initComicSites() {
        binding.recyclerView.adapter = storeAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        storeAdapter.pandoraStoreListener = object : PandoraStoreAdapter.OnPandoraStoreListener {
            override fun onUpgrade() {
                ARouter.getInstance().build("/account/about")
                    .withBoolean("update", true).navigation()
                dismiss()
            }

            override fun onLevelClick() {
                // A valid access token opens the billing center; otherwise the user is sent to
                // login, and both paths close the sheet.
                if (UserManager.instance.isAccessTokenValid()) {
                    ARouter.getInstance().build("/billing/center").navigation()
                    dismiss()
                } else {
                    ARouter.getInstance().build("/account/login").navigation()
                    dismiss()
                }
            }

            // onUpdate maps to onSiteSelected, while onAcquire below maps to onSiteEdit.
            override fun onUpdate(site: SiteBean) {
                pandoraSiteListener?.onSiteSelected(site)
                dismiss()
            }

            override fun onAcquire(site: SiteBean) {
                pandoraSiteListener?.onSiteEdit(site)
                dismiss()
            }

        }
        binding.addLink.setOnClickListener {
            MaterialDialog(requireContext())
                .cornerRadius(res = R.dimen.corner_radius)
                .title(R.string.pandora_create_link)
                .input(
                    hintRes = R.string.pandora_create_link_hint,
                    inputType = InputType.TYPE_TEXT_VARIATION_URI
                ) { dialog, text ->
                    if (!TextUtils.isEmpty(text)) {
                        // Only non-empty text starts a request; an empty entry sends nothing.
                        viewModel.requestUrl(text.toString())
                        // The spinner stays up until the site or error observer hides it.
                        binding.progressLayout.visibility = View.VISIBLE
                        binding.emptyIv.visibility = View.GONE
                        dialog.dismiss()
                    }
                }.show()
        }
    }


    private fun observeLiveData() {
        viewModel.store.observe(this, object : Observer<List<SiteBean>> {
            // Each new list replaces the adapter data and ends the loading state.
            override fun onChanged(value: List<SiteBean>?) {
                if (value != null) {
                    binding.progressLayout.visibility = View.GONE
                    storeAdapter.setData(value)
                }
            }
        })
        viewModel.site.observe(this, object : Observer<SiteBean> {
            override fun onChanged(value: SiteBean?) {
                if (value != null) {
                    binding.progressLayout.visibility = View.GONE
                    // A site resolved from the entered URL opens the create screen with the
                    // current type, then the sheet closes.
                    PandoraCreateActivity.start(requireContext(), viewModel.getType(), value)
                    dismiss()
                }
            }
        })
        viewModel.error.observe(this, object : Observer<Throwable> {
            override fun onChanged(value: Throwable?) {
                if (value != null) {
                    Toast.makeText(
                        activity,
                        if (value is ApiException) value.message.toString() else getString(com.ixviro.libarch.R.string.network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.progressLayout.visibility = View.GONE
                    // The empty image appears only when no list has loaded yet or the loaded list
                    // is empty, so a failed add keeps an existing list visible.
                    val siteList = viewModel.store.value
                    if (siteList == null || siteList.isEmpty()) {
                        binding.emptyIv.visibility = View.VISIBLE
                    }
                }
            }
        })
        viewModel.update.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                // True shows the success text and false shows the failure text; a null value shows
                // nothing.
                if (value != null) {
                    if (value) {
                        Snackbar.make(
                            binding.recyclerView,
                            R.string.pandora_action_update,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        Snackbar.make(
                            binding.recyclerView,
                            R.string.pandora_site_update_fail,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
        // Follows the same true, false and null handling as update, using the add success and add
        // failure texts.
        viewModel.add.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    if (value) {
                        Snackbar.make(
                            binding.recyclerView,
                            R.string.pandora_store_add,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        Snackbar.make(
                            binding.recyclerView,
                            R.string.pandora_site_add_fail,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        // Called after every observer is registered, so the load result lands in the store
        // observer.
        viewModel.getSiteStore()
    }
}

/*
 * Builds the account screen. It shows the user's profile header, a horizontal strip of recently
 * viewed subjects and a horizontal strip of collections, and routes taps to other screens. The
 * view binding exists only between onCreateView and onDestroyView, so every binding access must
 * fall inside that window. onViewCreated calls initView to wire adapters and listeners, and
 * observeLiveData copies view model data into the views. A collapsing app bar fades a small
 * thumbnail header in and out, and onResume refreshes the user and history each time the screen
 * returns.
 */
package com.ixviro.bangumi.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixviro.bangumi.BangumiApplication
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.FragmentAccountBinding
import com.ixviro.bangumi.ui.backup.BackUpActivity
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.liblist.HorListItemDecoration
import com.google.android.material.appbar.AppBarLayout

class AccountFragment : BaseFragment<AccountViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance() = AccountFragment()
        /**
         * Read from the application's resources when the companion is first touched, so the
         * application instance must already be set by then.
         */
        val TITLE = BangumiApplication.instance!!.getString(R.string.account)
    }

    private var _binding: FragmentAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding : FragmentAccountBinding
        get() = _binding!!

    override val viewModelClass: Class<AccountViewModel> = AccountViewModel::class.java

    private var historyAdapter: HistoryAdapter? = null
    private var collectionAdapter: CollectionAdapter? = null

    /**
     * Holds the current fade state, so an animation starts only when the collapse ratio crosses
     * the threshold, not on every offset callback.
     */
    private var showThumb = false

    private fun thumbAnimation(show: Boolean) {
        if (show) {
            binding.thumbLayout.animate().alpha(1f).start()
            binding.titleThumb.animate().alpha(1f).start()
        } else {
            binding.thumbLayout.animate().alpha(0f).start()
            binding.titleThumb.animate().alpha(0f).start()
        }
    }

    fun initView() {
        // Show the thumbnail header once the app bar is more than 80% collapsed
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            val d = Math.abs(i * 1f / (layout?.totalScrollRange?.times(1f) ?: 100f)).toDouble()
            // The offset runs from 0 when expanded down to minus totalScrollRange when fully
            // collapsed. With a range of 300, an offset of -240 gives 0.8 and the header stays
            // hidden, while -250 gives about 0.83 and fades it in. A null layout falls back to a
            // range of 100.
            if (d > 0.8 && !showThumb) {
                showThumb = true
                thumbAnimation(showThumb)
            } else if (d <= 0.8 && showThumb) {
                showThumb = false
                thumbAnimation(showThumb)
            }
        })

        // Cover loading and item clicks are both handed to the view model. The adapter only
        // renders the items.
        historyAdapter = HistoryAdapter(requireContext(),
            { iv, cover -> viewModel.loadBgmCover(iv, cover) },
            { id -> viewModel.startSubject(requireContext(), id) }
        )
        binding.historyList.adapter = historyAdapter
        binding.historyList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.historyList.addItemDecoration(
            HorListItemDecoration(BitmapUtils.dpToPx(4))
        )
        // Turned off so this horizontal list does not take part in its parent's nested scrolling.
        binding.historyList.isNestedScrollingEnabled = false

        binding.historyAll.setOnClickListener {
            ARouter.getInstance().build("/bgm/history").navigation()
        }

        collectionAdapter = CollectionAdapter(requireContext())
        // The create tap opens the creation screen. A tap on a collection passes its id as "cid"
        // and its name as "title" to the list screen.
        collectionAdapter?.onCollectionListener = object : CollectionAdapter.OnCollectionListener {
            override fun onCreateClick() {
                ARouter.getInstance().build("/pandora/collection_create").navigation()
            }

            override fun onCollectionClick(id: Int, name: String) {
                ARouter.getInstance().build("/pandora/collection_list")
                    .withInt("cid", id)
                    .withString("title", name)
                    .navigation()
            }
        }
        binding.collectionList.adapter = collectionAdapter
        binding.collectionList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.collectionList.addItemDecoration(HorListItemDecoration(BitmapUtils.dpToPx(4)))
        binding.collectionList.isNestedScrollingEnabled = false

        binding.collectionAll.setOnClickListener {
            ARouter.getInstance().build("/pandora/collection").navigation()
        }

        // Collections are requested here, once each time the view is created. History is reloaded
        // on every resume instead.
        viewModel.getCollections()
        binding.settingLayout.setOnClickListener(this)

        // Each of these views is dispatched by id in onClick.
        binding.siteHistory.setOnClickListener(this)
        binding.siteCollection.setOnClickListener(this)
        binding.collectionLayout.setOnClickListener(this)
        binding.accountEt.setOnClickListener(this)
        binding.centerLayout.setOnClickListener(this)
        binding.settingLayout.setOnClickListener(this)
        binding.cacheLayout.setOnClickListener(this)
    }

    override fun observeLiveData() {
        // Only a true value shows the dialog. It cannot be dismissed by tapping outside, so the
        // user must pick a button. Inside the button lambdas, it is the dialog, not the Boolean.
        viewModel.backup.observe(this) {
            if (it) {
                MaterialDialog(requireContext())
                    .title(R.string.backup_title)
                    .message(R.string.backup_collection_tip)
                    .cancelable(false)
                    .positiveButton(R.string.backup_button) {
                        startActivity(Intent(requireContext(), BackUpActivity::class.java))
                        it.dismiss()
                    }
                    .negativeButton(R.string.backup_button_negative) {
                        it.dismiss()
                    }
                    .show()
            }
        }

        // The adapters are created in initView, and the safe calls skip updates if that has not
        // happened yet.
        viewModel.historyList.observe(this) {
            historyAdapter?.setData(it)
        }

        viewModel.collections.observe(this) {
            collectionAdapter?.setData(it)
        }

        viewModel.user.observe(this) {
            // A null user leaves the header showing whatever it last displayed.
            it ?: return@observe
            if (!UserManager.instance.isAccessTokenValid()) {
                binding.accountEt.setText(R.string.login)
                // Without a valid token, a tap on the avatar behaves like a tap on the account
                // label.
                binding.avatarLayout.setOnClickListener { onClick(binding.accountEt) }
            } else {
                binding.accountEt.setText(R.string.setting_account_edit)
            }
            // The same avatar URL fills both the large header avatar and the thumbnail shown when
            // collapsed. Both fall back to the default user icon on error.
            Glide.with(requireActivity())
                .load(it.headimgurl).circleCrop()
                .error(R.drawable.ic_navi_user)
                .into(binding.avatar)

            Glide.with(requireActivity())
                .load(it.headimgurl).circleCrop()
                .error(R.drawable.ic_navi_user)
                .into(binding.coverThumb)

            // The display name falls back in order: nickname, then mobile number, then a hint
            // string when both are null or empty.
            binding.account.text = when {
                !it.nickname.isNullOrEmpty() -> it.nickname
                !it.mobile.isNullOrEmpty() -> it.mobile
                else -> getString(R.string.setting_account_hint)
            }
            Glide.with(requireActivity())
                .load(it.bg).apply(RequestOptions().placeholder(R.drawable.pandora_comic_bg))
                .into(binding.accountBg)

            binding.message.text = if (TextUtils.isEmpty(it.sign)) {
                getString(R.string.setting_hitokoto_hint)
            } else it.sign

            binding.coinCount.text = it.level.coin.toString()
            binding.levelCount.text = it.level.level.toString()
            // The layout may lack this view, so it is looked up as nullable. Its click listener is
            // attached only while the token is valid and is cleared otherwise.
            val levelLayout: View? = findViewById(R.id.levelLayout)
            levelLayout?.apply {
                if (UserManager.instance.isAccessTokenValid()) {
                    this.setOnClickListener(this@AccountFragment)
                } else {
                    this.setOnClickListener(null)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Views without a matching id, or a null view, fall through and do nothing.
        when (v?.id) {
            R.id.accountEt -> {
                ARouter.getInstance().build("/account/setting", "auth")
                    .navigation()
            }
            // Both entries open the billing center for a valid token and the login screen
            // otherwise.
            R.id.centerLayout,
            R.id.levelLayout -> {
                if (UserManager.instance.isAccessTokenValid()) {
                    ARouter.getInstance().build("/billing/center").navigation()
                } else {
                    ARouter.getInstance().build("/account/login").navigation()
                }
            }
            R.id.settingLayout -> {
                startActivity(Intent(requireContext(), SettingActivity::class.java))
            }
            R.id.siteHistory -> {
                ARouter.getInstance().build("/acg/data").navigation()
            }
            // Opens the same route as site history, with the collection flag set to true.
            R.id.siteCollection -> {
                ARouter.getInstance().build("/acg/data")
                    .withBoolean("collection", true)
                    .navigation()
            }
            R.id.cacheLayout -> {
                ARouter.getInstance().build("/acg/cache").navigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills this fragment's routing-injected fields right after creation.
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding view references after its
        // view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on other screens, such as logging in, show up on
        // return.
        viewModel.updateUser()
        viewModel.loadHistory()
    }
}

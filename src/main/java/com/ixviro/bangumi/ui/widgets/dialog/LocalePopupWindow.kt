/*
 * A dropdown popup lists country entries parsed from the asset code.json. Each row shows a flag
 * looked up by name and a label in Chinese, traditional Chinese or English, picked from the
 * device's country. A tapped row, or selectDefaultLocale, reports the numeric code and a "locale |
 * code" string to OnLocalSelectorListener. The listener must be set through setLocalSelector
 * before selectDefaultLocale, or the default match is not reported.
 */
package com.ixviro.bangumi.ui.widgets.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bangumi.R
import com.ixviro.libarch.model.bean.LocaleBean
import com.ixviro.libarch.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Locale

class LocalePopupWindow(context: Context) : PopupWindow(context) {
    private val adapter: LocaleAdapter
    private val recyclerView: RecyclerView

    init {
        val inflater = (context as Activity).layoutInflater
        val view = inflater.inflate(R.layout.pop_locale_code, null)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With a background drawable set, these two flags let a tap outside dismiss the popup, and
        // the popup takes focus while shown.
        isOutsideTouchable = true
        isFocusable = true
        adapter = LocaleAdapter(context)
        recyclerView = view.findViewById(R.id.recycleView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun selectDefaultLocale(){
        adapter.getDefaultTextAndCode()
    }

    fun setLocalSelector(listener: OnLocalSelectorListener) {
        adapter.localeSelector = listener
    }

    override fun showAsDropDown(anchor: View) {
        // Places the popup below the anchor with no x or y offset.
        super.showAsDropDown(anchor, 0, 0, 0)
    }

    class LocaleAdapter(val context: Context) : RecyclerView.Adapter<LocaleAdapter.LocaleViewHolder>() {
        private val countyList: MutableList<LocaleBean> = ArrayList()
        /**
         * Starts as "cn", but the init block below runs after these initializers and replaces it
         * with "zh", "tw" or "en" before any row is bound.
         */
        private var key = "cn"
        var localeSelector: OnLocalSelectorListener? = null

        fun getDefaultTextAndCode() {
                val resources = context.resources
                val config = resources.configuration
                val locale = config.locale
                val countryCode = locale.country
                // Every entry whose locale equals the device country (case-sensitive) fires the
                // callback, so duplicates fire more than once and no match fires nothing.
                for (bean in countyList) {
                    if (bean.locale.equals(countryCode)) {
                        val code = bean.code
                        val text = bean.locale + " | " + code
                        if (localeSelector != null) {
                            localeSelector!!.onLocaleSelected(code, text)
                        }
                    }
                }
            }

        override fun getItemCount(): Int {
            return countyList.size
        }

        override fun onBindViewHolder(holder: LocaleViewHolder, i: Int) {
            val bean = countyList[i]
            val resources = context.resources
            // The flag is found by name, so locale "US" looks up mipmap flag_us; getIdentifier
            // returns 0 when no such resource exists.
            val id = resources.getIdentifier("flag_" + bean.locale.lowercase(Locale.ROOT),
                    "mipmap", context.packageName)
            holder.localeIv.setImageResource(id)
            val text: String
            // Only the row label is translated. The click callback below always sends the raw
            // locale, for example "US | 1".
            text = when (key) {
                "zh" -> bean.zh
                "tw", "hk" -> bean.tw
                else -> bean.en
            }

            val code = bean.code
            val combine = "$text | $code"
            holder.localeTv.text = combine
            holder.itemView.setOnClickListener {
                localeSelector?.onLocaleSelected(code, bean.locale + " | " + code)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LocaleViewHolder {
            val layoutView = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_pop_local_item, viewGroup, false)
            return LocaleViewHolder(layoutView)
        }

        private fun getKey(ctx: Context): String {
            val resources = ctx.resources
            val config = resources.configuration
            val locale = config.locale
            val countryCode = locale.country
            // The country is compared ignoring case: CN maps to "zh", TW or HK to "tw", and any
            // other country to "en".
            return if ("CN".equals(countryCode, ignoreCase = true)) {
                "zh"
            } else if ("TW".equals(countryCode, ignoreCase = true) || "HK".equals(countryCode,
                            ignoreCase = true)) {
                "tw"
            } else {
                "en"
            }
        }

        class LocaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val localeIv: ImageView = itemView.findViewById(R.id.localeFlag)
            val localeTv: TextView = itemView.findViewById(R.id.localeTv)

        }

        init {
            // When the asset cannot be read, json is null, the list stays empty and the popup
            // shows no rows.
            val json = FileUtils.readAssetFile(context, "code.json")
            if (json != null) {
                val towDObjectType = object : TypeToken<List<LocaleBean?>?>() {}.type
                val list: List<LocaleBean> = Gson().fromJson(json, towDObjectType)
                countyList.addAll(list)
            }
            key = getKey(context)
        }
    }

    interface OnLocalSelectorListener {
        /**
         * code is the entry's numeric code. text is "<locale> | <code>" for both taps and the
         * default selection.
         */
        fun onLocaleSelected(code: Int, text: String)
    }
}

/*
 * Edits a site rule that arrives as a JSON string and returns the edited rule as JSON in the
 * activity result. onCreate inflates the layout and passes the extra to the view model. Each time
 * the view model's siteRule emits, observeLiveData fills the form and wires each sub-rule button
 * to a RuleEditDialog that writes parsed JSON straight back into that same rule object. The save
 * menu item runs saveRule, which copies the form fields into the rule, serializes it and finishes
 * with RESULT_OK. Dialog edits change only the in-memory rule, so they reach the caller only if
 * saving succeeds.
 */
package com.ixviro.pandora.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.pandora.ParseDetailRule
import com.ixviro.libcomm.pandora.ParseFuncRule
import com.ixviro.libcomm.pandora.ParseListRule
import com.ixviro.libcomm.pandora.ParseMenuRule
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.libcomm.pandora.ParseVideoRule
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.libcomm.pandora.SiteRule
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.ActivityPandoraRuleBinding
import com.ixviro.pandora.ui.widgets.RuleEditDialog
import com.google.gson.reflect.TypeToken

class PandoraRuleActivity : AbstractAppActivity<PandoraRuleViewModel>() {

    companion object {
        /**
         * Launches the editor with request code 10, so the caller reads the result in
         * onActivityResult under that code. The "siteRule" key must match the one read in onCreate
         * and the one written in saveRule.
         */
        fun start(activity: Activity, siteRule: String) {
            Intent(activity, PandoraRuleActivity::class.java).apply {
                putExtra("siteRule", siteRule)
                activity.startActivityForResult(this, 10)
            }
        }
    }

    /**
     * Assigned in onCreate before initRule is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPandoraRuleBinding

    override val viewModelClass = PandoraRuleViewModel::class.java

    override fun observeLiveData() {
        // Every emission refills all fields and replaces every click listener. The new listeners
        // capture the emitted rule, so dialog edits change the object that saveRule later reads
        // through siteRule.value.
        viewModel.siteRule.observe(this, Observer { rule ->
            binding.apply {
                host.setText(rule.host)
                // Header and refers are shown as JSON arrays; saveRule parses this text back as
                // ArrayList<SiteItem>.
                header.setText(viewModel.gson.toJson(rule.header))
                refers.setText(viewModel.gson.toJson(rule.refers))
                detailUrl.setText(rule.detailUrl)
                cookie.isChecked = rule.enableCookieCache
                ssl.isChecked = rule.disableSsl
                defaultEdit.setOnClickListener {
                    // The callback returns true when the edited text parses and is stored in
                    // defaultRule. It returns false when Gson throws, and defaultRule is then left
                    // as it was.
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.defaultRule)) {
                        try {
                            rule.defaultRule = viewModel.gson.fromJson(it, ParseListRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                // The remaining buttons follow the same pattern with a different target and type:
                // menus use ParseMenuRule, list rules use ParseListRule, detail uses
                // ParseDetailRule, video uses ParseVideoRule and images use ParseFuncRule.
                categoryMenuEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.categoryMenu)) {
                        try {
                            rule.categoryMenu = viewModel.gson.fromJson(it,ParseMenuRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                categoryRuleEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.categoryRule)) {
                        try {
                            rule.categoryRule = viewModel.gson.fromJson(it,ParseListRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                rankMenuEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.rankMenu)) {
                        try {
                            rule.rankMenu = viewModel.gson.fromJson(it,ParseMenuRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                rankRuleEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.rankRule)) {
                        try {
                            rule.rankRule = viewModel.gson.fromJson(it,ParseListRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                searchRuleEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.searchRule)) {
                        try {
                            rule.searchRule = viewModel.gson.fromJson(it,ParseListRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                detailRuleEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.detailRule)) {
                        try {
                            rule.detailRule = viewModel.gson.fromJson(it,ParseDetailRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                contentPath.setText(rule.contentRule.path)
                // A null node leaves its field untouched. On the first fill the field stays empty,
                // and saveRule skips empty text, so the node stays null.
                if (rule.contentRule.comicId != null) {
                    contentId.setText(viewModel.gson.toJson(rule.contentRule.comicId))
                }
                if (rule.contentRule.chapterId != null) {
                    contentCid.setText(viewModel.gson.toJson(rule.contentRule.chapterId))
                }
                if (rule.contentRule.cData != null) {
                    contentCdata.setText(viewModel.gson.toJson(rule.contentRule.cData))
                }
                contentBase64.isChecked = rule.contentRule.base64
                videoEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.contentRule.videoRule)) {
                        try {
                            rule.contentRule.videoRule = viewModel.gson.fromJson(it,ParseVideoRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
                comicEdit.setOnClickListener {
                    RuleEditDialog(this@PandoraRuleActivity, viewModel.gson.toJson(rule.contentRule.imgRule)) {
                        try {
                            rule.contentRule.imgRule = viewModel.gson.fromJson(it,ParseFuncRule::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }.show()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initRule, because the observer writes into these views
        // when the rule emits.
        binding = ActivityPandoraRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.pandora_edit_json)
        // getStringExtra returns null when the activity was started without this extra.
        val json = intent.getStringExtra("siteRule")
        viewModel.initRule(json)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_site_rule, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_save -> {
                saveRule()
            }
        }
        // Both handled items still fall through to super, and the method returns super's result
        // rather than true.
        return super.onOptionsItemSelected(item)
    }

    private fun saveRule() {
        // Requires the view model to already hold a rule; !! throws here, outside the try, if
        // siteRule has no value.
        val rule = viewModel.siteRule.value!!
        // Host is assigned before the try, so it stays changed on the in-memory rule even when a
        // later parse fails.
        rule.host = binding.host.text.toString()
        // The JSON fields, serialization and result steps are inside this try. If one fails, no
        // result is set and the activity stays open with the edits.
        try {
            // Empty text keeps the existing list and does not clear it. For example, clearing the
            // header field and saving leaves the previous headers in the rule.
            if (binding.header.text.toString().isNotEmpty()) {
                // The TypeToken supplies the full generic type. Without it, Gson has no element
                // type and would not build SiteItem objects.
                rule.header = viewModel.gson.fromJson<List<SiteItem>>(
                    binding.header.text.toString(),
                    object : TypeToken<ArrayList<SiteItem>>() {}.type)
            }
            if (binding.refers.text.toString().isNotEmpty()) {
                rule.refers = viewModel.gson.fromJson<List<SiteItem>>(
                    binding.refers.text.toString(),
                    object : TypeToken<ArrayList<SiteItem>>() {}.type)
            }
            rule.detailUrl = binding.detailUrl.text.toString()
            rule.enableCookieCache = binding.cookie.isChecked
            rule.disableSsl = binding.ssl.isChecked
            // content is the same object as rule.contentRule, so the writes below change the rule
            // that gets serialized.
            val content = rule.contentRule
            content.path = binding.contentPath.text.toString()
            // A malformed node throws from fromJson and jumps to the catch. Assignments made
            // earlier in this block stay applied to the rule.
            if (binding.contentId.text.toString().isNotEmpty()) {
                content.comicId = viewModel.gson.fromJson(binding.contentId.text.toString(), ParseNode::class.java)
            }
            if (binding.contentCid.text.toString().isNotEmpty()) {
                content.chapterId = viewModel.gson.fromJson(binding.contentCid.text.toString(), ParseNode::class.java)
            }
            if (binding.contentCdata.text.toString().isNotEmpty()) {
                content.cData = viewModel.gson.fromJson(binding.contentCdata.text.toString(), ParseNode::class.java)
            }
            content.base64 = binding.contentBase64.isChecked
            // Serializes the whole rule, including sub-rules replaced through the dialogs, because
            // those edits were written into this object.
            val ruleStr = viewModel.gson.toJson(rule)
            Intent().apply {
                putExtra("siteRule", ruleStr)
                setResult(Activity.RESULT_OK, this)
            }
            // setResult runs before finish, so the caller receives RESULT_OK with the serialized
            // rule.
            finish()
        } catch (e: Exception) {
            // Fields already assigned before the failure keep their new values on the in-memory
            // rule. A later successful save includes them.
            MoeLogger.e("siteRule", e)
        }
    }
}

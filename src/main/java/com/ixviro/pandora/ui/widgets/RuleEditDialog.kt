/*
 * A dialog that shows a JSON string in an editable field. The string is pretty-printed by
 * inserting a newline and two-tab indents after braces and commas that sit outside quotes. On save
 * it strips every newline and tab pair and passes the text to onConfirm. A true result dismisses
 * the dialog, and false shows an error toast and keeps it open.
 */
package com.ixviro.pandora.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.widget.Toast

import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.DialogPandoraRuleBinding

/**
 * onConfirm receives the flattened text and returns whether it was accepted.
 */
class RuleEditDialog(
    private val activity: Activity,
    private val json:String,
    private val onConfirm: (json: String) -> Boolean
) : Dialog(activity, R.style.FullHeightDialog) {
    private val binding: DialogPandoraRuleBinding

    init {
        binding = DialogPandoraRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val params = window!!.attributes
        // Sized against the display, so a 1080x1920 screen gives a window of 972x1536.
        params.width = (size.x * 0.9).toInt()
        params.height = (size.y * 0.8).toInt()
        window.attributes = params
        setCanceledOnTouchOutside(true)
        bindListeners()
    }

    private fun bindListeners() {
        binding.closeIv.setOnClickListener {
            dismiss()
        }

        binding.jsonEt.setText(formatJson(json))

        binding.save.setOnClickListener{
            // Undoes formatJson's indentation, but it also removes any newline or tab pair the
            // user typed inside string values.
            if(onConfirm.invoke(binding.jsonEt.text.toString()
                    .replace("\n","")
                    .replace("\t\t",""))){
                dismiss()
            }else{
                Toast.makeText(activity,R.string.pandora_rule_data_error,Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Whether a character is inside a string is judged by the parity of the quotes counted so far.
     * Example: {"a":1} becomes { newline, two tabs, "a":1, newline, }.
     */
    fun formatJson(json: String): String{
        //先还原被转义的html字符
        val sb = StringBuilder(unescapeJson(json))
        var i = 0
        var quote = 0
        var tab = 0
        while (i < sb.length){
            val char = sb[i]
            //如果遇到引号，引号计数+1
            if(char == '"'){
                quote++
            }

            //如果在引号之间，继续处理下一对引号
            if(quote % 2 == 1){
                i++
                continue
            }

            if(char == '{'){
                tab++
                i = appendIndent(sb,tab,i)
            }else if (char == '}'){
                // Inserts the newline before the brace: the indent goes after i-1, the returned
                // index points at the brace, and +1 steps past it.
                tab--
                i = appendIndent(sb,tab,i-1)+1
            }else if (char == ','){
                i = appendIndent(sb,tab,i)
            }else {
                i++
            }
        }

        return sb.toString()
    }

    fun unescapeJson(json: String): String{
        return json.replace("\\u003e", ">")
            .replace("\\u003c", "<")
            .replace("\\u0025", "%")
            .replace("\\u0024", "$")
            .replace("\\u003d", "=")
            .replace("\\u0026", "&")
            .replace("\\u0040", "@")
            .replace("\\u002a", "*")

    }

    /**
     * Inserts a newline after index, then one tab pair per level, and returns the index of the
     * first original character after the inserted text.
     */
    fun appendIndent(sb: StringBuilder, tab:Int, index:Int): Int{
        var loc = index
        sb.insert(loc+1, "\n");
        loc+=2

        for (j in 0 until tab){
            sb.insert(loc,"\t\t")
            loc+=2
        }

        return loc
    }

}

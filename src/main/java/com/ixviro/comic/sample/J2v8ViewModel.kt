/*
 * Runs three J2V8 JavaScript demos and reports results to the UI through the message LiveData.
 * exec loads a cheerio module into a Node.js runtime and runs a script that edits HTML.
 * execCallback exposes a Java print function to script, and execObject passes Java-built objects
 * into a script-defined function. Each method creates its own runtime and releases it before
 * returning, so message is the only state kept between calls.
 */
package com.ixviro.comic.sample

import androidx.lifecycle.MutableLiveData
import com.ixviro.comic.ComicApp
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.site.utils.JsFileUtils
import com.eclipsesource.v8.JavaVoidCallback
import com.eclipsesource.v8.NodeJS
import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value

class J2v8ViewModel : BaseViewModel() {

    /**
     * Written with postValue, so it can be updated from whatever thread runs the body.
     */
    val message = MutableLiveData<String>()

    fun exec() {
        withUI {
            withRequest {
                // Gets the cheerio script as a file, which require below loads into the Node
                // runtime.
                var file = JsFileUtils.getJsFile(ComicApp.requireInstance().context, "cheerio.js", "cheerio")
                val node = NodeJS.createNodeJS()
                val js = node.require(file)
                val code = """var cheerio = require('cheerio'),
$ = cheerio.load('<h2 class = "title">Hello world</h2>');

$('h2.title').text('Hello there!');
$('h2').addClass('welcome');

$.html();                   """
                // The finally block frees the module handle and the Node runtime even if the
                // script throws; the value the script returns is discarded.
                try {
                    node.runtime.executeScript(code)
                } finally {
                    js.close()
                    node.release()
                }
            }
        }
    }

    fun execCallback() {
        withUI {
            withRequest {
                // Called whenever script calls print. Only the first argument is used, and an
                // argument that is itself a V8 handle is released once its text is posted.
                val jsCallback = JavaVoidCallback { receiver, parameters ->
                    if (parameters.length() > 0) {
                        var result = parameters[0]
                        // Js "print" function implmentation
                        message.postValue(result.toString())
                        if (result is Releasable) {
                            result.release()
                        }
                    }
                }
                val runtime = V8.createV8Runtime()
                try {
                    // The callback must be registered before the script runs, so that
                    // print('cpacm') posts cpacm to message.
                    runtime.registerJavaMethod(jsCallback, "print")
                    runtime.executeScript("print('cpacm');")
                } finally {
                    runtime.release()
                }
            }
        }
    }

    fun execObject() {
        withUI {
            withRequest {
                val runtime = V8.createV8Runtime()
                runtime.executeVoidScript(
                    "var hockeyTeam = {\n" +
                            "     name      : 'WolfPack',\n" +
                            "     players   : [],\n" +
                            "     addPlayer : function(player) {\n" +
                            "                   this.players.push(player);\n" +
                            "                   return this.players.length;\n" +
                            "     }\n" +
                            "}\n" +
                            "                           "
                )
                val person: V8Value = runtime.getObject("person")
                val hockeyTeam: V8Object = runtime.getObject("hockeyTeam")

                // Every handle made here belongs to runtime and is released before runtime.release
                // at the end.
                val john = V8Object(runtime).add("name", "John")
                val chris = V8Object(runtime).add("name", "Chris")
                val team = V8Array(runtime).push(john)
                // addPlayer pushes the one-element array as a single player and returns
                // players.length, so count is 1 on this fresh runtime.
                val count = hockeyTeam.executeIntegerFunction("addPlayer", team)
                message.postValue(count.toString())
                team.release()
                john.release()
                chris.release()
                person.release()
                hockeyTeam.release()
                runtime.release()
            }
        }
    }
}

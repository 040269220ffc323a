/*
 * Finds the activity that answers a MAIN/LAUNCHER intent in the app's package and starts it
 * through Robolectric's full lifecycle with setup. It then prints the activity's title and a text
 * tree of its visible content view. show walks the hierarchy depth first, indenting two spaces per
 * level.
 */
package com.quarotix.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start, not part of the test suite: opens the manifest's launcher activity under
 * Robolectric, as the host does, and prints what its first screen shows.
 *   mvn -B test -Dtest=Launch -Dquarotix.baseUrl=http://127.0.0.1:8080/quarotix/api/
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one launcher activity matches.
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, launcher).setup().get()
        println("${activity.title} — $name")
        show(activity.findViewById(android.R.id.content), "")
    }

    private fun show(view: View, indent: String) {
        // A hidden view hides its whole subtree as well, because recursion stops here.
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        when {
            // CompoundButton is a TextView subclass, so it is checked first; a checked box prints
            // [x].
            view is CompoundButton -> println("$indent[${if (view.isChecked) "x" else " "}] ${view.text} ($id)")
            view is TextView -> println("$indent${view.javaClass.simpleName} $id: \"${view.text}\" ${view.hint ?: ""}")
            id.isNotEmpty() -> println("$indent${view.javaClass.simpleName} $id")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}

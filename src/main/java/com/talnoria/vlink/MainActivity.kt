/*
 * Home screen that opens the partner, property and legal screens, shows the privacy policy in a
 * web view fragment, and shares a store link. Back is replaced by a three-choice exit dialog.
 */
package com.talnoria.vlink

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Back opens the exit dialog instead of finishing this activity.
        onBackPressedDispatcher.addCallback {
            showExitDialog()
        }
    }

    fun main_partner(view: View?){
        startActivity(Intent(this@MainActivity,MainPartnerActivity::class.java))

    }

    fun main_immo(view: View?){
        startActivity(Intent(this@MainActivity,MainImmoActivity::class.java))

    }

    fun view_info(view: View?){
        startActivity(Intent(this@MainActivity, LegalActivity::class.java))
    }

   fun showExitDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.message_dialog)
        // Quit finishes every activity in this task, minimize sends the user to the home screen,
        // and the neutral button only dismisses the dialog.
        builder.setPositiveButton(R.string.dialog_option_quit) { dialog, which ->
            finishAffinity() }
        builder.setNegativeButton(
            R.string.dialog_option_minimize
        ) { dialog, which ->
            minimizeApp()
        }
        builder.setNeutralButton(R.string.dialog_option_cancel,
            DialogInterface.OnClickListener { dialog, which -> })
        builder.show()
    }

    fun minimizeApp() {
        val startMain: Intent = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        // NEW_TASK lets the home screen start in its own task while this app stays in the
        // background.
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(startMain)
    }
    fun policyBtnListenr(view: View) {
        val fragment: Fragment = FragmentWebView()
        val args: Bundle = Bundle()
        args.putString("title", getString(R.string.drawer_privacy_policy))
        args.putString("url", "https://apppolicy.example/policy")
        // The title and page address reach the fragment as arguments.
        fragment.setArguments(args)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_up, 0, 0, R.anim.slide_down)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Added over the root content view and pushed on the back stack as "page", sliding up on
        // entry and down when popped.
        transaction.add(android.R.id.content, fragment).addToBackStack("page")
        transaction.commit()
    }

    fun shareBtnListenr(view: View) {
        val intent: Intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // The shared text is the share_content string followed by the app's store page address.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "${getString(R.string.share_content)} https://play.google.com/store/apps/details?id=com.talnoria.vlink".trimIndent()
        )
        intent.setType("text/plain")
        startActivity(intent)
    }
}

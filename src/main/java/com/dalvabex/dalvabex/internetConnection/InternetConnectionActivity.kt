/*
 * Shows a retry screen whose button closes this activity and starts MainActivity anew. The binding
 * is inflated and set as the content view before setListeners runs, because the listener reads
 * binding.
 */
package com.dalvabex.dalvabex.internetConnection

import android.content.Intent
import android.os.Bundle
import com.dalvabex.dalvabex.MainActivity
import com.dalvabex.dalvabex.base.BaseActivity
import com.dalvabex.dalvabex.databinding.InternetConnectionActivityBinding

class InternetConnectionActivity : BaseActivity() {

    private lateinit var binding: InternetConnectionActivityBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InternetConnectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setListeners()
    }

    private fun setListeners() {
        binding.btnRepeatCheck.setOnClickListener {
            retryMainActivity()
        }
    }

    private fun retryMainActivity() {
        // Finishing first drops this screen from the back stack, and the start request on the next
        // line still goes out afterward.
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }
}

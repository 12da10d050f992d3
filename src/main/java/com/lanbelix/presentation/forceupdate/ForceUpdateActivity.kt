/*
 * Presents a single screen whose button opens this app's store listing, built from the running
 * package name; the activity keeps no state of its own.
 */
package com.lanbelix.presentation.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanbelix.databinding.ActivityForceUpdateBinding

/**
 * Shown when the server refuses this build (invalid app key or expired version): the only way on
 * is the store page of the app.
 */
class ForceUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnUpdate.setOnClickListener { openStore() }
    }

    private fun openStore() {
        try {
            // The market: scheme needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException and the same listing opens as a web page instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}

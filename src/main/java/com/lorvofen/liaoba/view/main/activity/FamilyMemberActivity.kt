/*
 * Hosts the members fragment for the family whose id comes from the family_id extra.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.home.FamilyMembersFragment
import com.lorvofen.liaoba.databinding.ActivityFamilyMemberBinding

/** The members of a family, on a screen of their own (the family's members page). */
class FamilyMemberActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFamilyMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Adds the fragment only on the first creation; after recreation the fragment manager has
        // already restored it, and adding again would give two copies.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, FamilyMembersFragment.newInstance(intent.getStringExtra("family_id")))
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, familyId: String?) {
            context ?: return
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context.
            context.startActivity(Intent(context, FamilyMemberActivity::class.java).putExtra("family_id", familyId))
        }
    }
}

/*
 * Shows an offline screen with one refresh button that reopens the main screen, which repeats its
 * active check and its data load.
 */
package co.nordelor.drama

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import co.nordelor.drama.databinding.ActivityNoInternetBinding

class NoInternetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoInternetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.refreshButton.setOnClickListener {
            startActivity(Intent(this@NoInternetActivity.baseContext, MainActivity::class.java))
            // Finishing here stops offline screens from stacking up if the check fails again.
            finish()
        }
    }
}

/*
 * Builds the detail screen for one show: it reads the Show passed in the intent, shows its title
 * and thumbnail at once, then loads the rest in the background. setup() fetches the show's URL
 * first, because that URL is the input to both the details and the episodes calls. It then hands
 * the results to the main thread to fill the views. show must be assigned before setup() runs,
 * since the coroutine reads it.
 */
package co.nordelor.drama

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import co.nordelor.drama.adaptors.EpisodeAdapter
import co.nordelor.drama.api.getShowDetails
import co.nordelor.drama.api.getShowEpisodes
import co.nordelor.drama.api.getShowUrl
import co.nordelor.drama.api.rateMyApp
import co.nordelor.drama.databinding.ActivityShowBinding
import co.nordelor.drama.models.Show
import com.bumptech.glide.Glide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShowActivity : AppCompatActivity() {
    private lateinit var binding: ActivityShowBinding
    private lateinit var show: Show
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The cast fails if the extra is missing or is not a Show, so every caller must put a Show
        // under the key "show".
        show = intent.getSerializableExtra("show") as Show

        binding.showTitle.text = show.title
        Glide.with(binding.showImage)
            .load(show.thumbnail)
            .centerCrop()
            .into(binding.showImage)

        setup()
    }

    private fun setup() {
        rateMyApp()
        // The three calls run one after another on a background coroutine, and all of them depend
        // on the URL from getShowUrl.
        GlobalScope.launch {
            var url = getShowUrl(show)
            val details = getShowDetails(url)
            val episodes = getShowEpisodes(url)

            // Views may only be touched on the main thread. The progress indicator is hidden only
            // after the list and details are in place, so the loading state lasts until the data
            // is shown.
            this@ShowActivity.runOnUiThread {
                binding.showDetails.text = details
                binding.episodesRecyclerView.layoutManager = LinearLayoutManager(baseContext)
                binding.episodesRecyclerView.adapter = EpisodeAdapter(baseContext, episodes)

                binding.infoGroup.visibility = View.VISIBLE
                binding.episodesProgress.visibility = View.GONE
            }

        }
    }
}

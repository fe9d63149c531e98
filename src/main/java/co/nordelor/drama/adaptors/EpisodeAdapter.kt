/*
 * Shows an episode list as cards, each with a title, type and time. Tapping a card fetches that
 * episode's servers off the main thread. It then switches to the main thread to show a chooser
 * dialog of server titles. The chosen server's url is sent in the "url" extra to a fixed external
 * player activity. If that activity cannot be started, a second dialog offers to open the player's
 * store listing instead.
 */
package co.nordelor.drama.adaptors

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.nordelor.drama.R
import co.nordelor.drama.api.getEpisodeServers
import co.nordelor.drama.models.Episode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpisodeAdapter(val context: Context, private val episodes: List<Episode>) :
    RecyclerView.Adapter<EpisodeAdapter.ItemViewHolder>() {

    /**
     * This holds the same list as the constructor's episodes. Binding reads episodeList and
     * getItemCount reads episodes, so both stay the same size.
     */
    private var episodeList = listOf<Episode>()

    init {
        episodeList = episodes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.episode_item_card, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val episode = episodeList[position]
        holder.title.text = episode.title
        holder.type.text = episode.type
        holder.time.text = episode.time

        // Each tap starts its own fetch. The dialog is built inside Dispatchers.Main because
        // dialogs must be created on the main thread.
        holder.card.setOnClickListener {
            GlobalScope.launch {
                val episodeServers = getEpisodeServers(episode)

                withContext(Dispatchers.Main) {
                    val builder = AlertDialog.Builder(holder.itemView.context)
                    builder.setTitle("Select a server")

                    // Dialog rows keep the order of episodeServers, so the tapped index which maps
                    // straight back to its server. For example, which = 1 picks episodeServers[1].
                    val titles = episodeServers.map { it.title }.toTypedArray()
                    builder.setItems(titles) { dialog, which ->
                        val server = episodeServers[which]

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // This flag is needed because context may not be an Activity.
                            // ShowActivity passes its baseContext, and starting an activity from
                            // such a context without this flag fails.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            setClassName(
                                "io.mediaon.vibeplyr",
                                "io.mediaon.vibeplyr.PlayerActivity"
                            )
                            putExtra("url", server.url)
                        }

                        // Any exception, such as the named player not being installed, leads to
                        // the download prompt instead of a crash.
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            val alertBuilder = AlertDialog.Builder(holder.itemView.context)
                            alertBuilder.setTitle("No Compatible Video Player Found")
                            alertBuilder.setMessage("Please download a compatible video player to play this video.")
                            // The market: URI asks the device's store app to open the player's
                            // listing.
                            alertBuilder.setPositiveButton("Download") { _, _ ->
                                // Handle the download button click here
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=io.mediaon.vibeplyr")
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                holder.itemView.context.startActivity(intent)
                            }

                            val dialog = alertBuilder.create()
                            dialog.show()
                        }
                    }

                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return episodes.size
    }

    /**
     * Views are looked up once when the holder is created, so each bind only sets text and a
     * listener.
     */
    class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView
        val title: TextView
        val type: TextView
        val time: TextView

        init {
            card = view.findViewById(R.id.episodeCard)
            title = view.findViewById(R.id.episodeTitle)
            type = view.findViewById(R.id.episodeType)
            time = view.findViewById(R.id.episodeTime)
        }
    }
}

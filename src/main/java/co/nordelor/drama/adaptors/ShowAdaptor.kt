/*
 * Binds a fixed list of Show items to cards inflated from list_item_card, filling title, episode
 * and type text and loading the thumbnail with Glide. Tapping a card's image starts ShowActivity
 * with that Show as the "show" extra, using the constructor's context. getItemCount and
 * onBindViewHolder both read the same list.
 */
package co.nordelor.drama.adaptors

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.nordelor.drama.R
import co.nordelor.drama.ShowActivity
import co.nordelor.drama.models.Show

import com.bumptech.glide.Glide

class ShowAdaptor(private val context: Context, private val shows: List<Show>) :
    RecyclerView.Adapter<ShowAdaptor.ItemViewHolder>() {

    /**
     * Looks up the four card views once per holder, so rebinding a recycled card skips
     * findViewById.
     */
    class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.itemTitle)
        val episode: TextView = view.findViewById(R.id.itemEpisode)
        val type: TextView = view.findViewById(R.id.itemType)
        val image: ImageView = view.findViewById(R.id.itemImage)
    }

    private var showList = emptyList<Show>()

    init {
        showList = shows
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val adapterLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_card, parent, false)
        return ItemViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = showList[position]
        holder.title.text = item.title
        holder.episode.text = item.ep
        holder.type.text = item.type
        Glide.with(holder.image).load(item.thumbnail).centerCrop()
            .into(holder.image)
        // Each bind replaces the previous listener, so a recycled card opens the Show it currently
        // shows.
        holder.image.setOnClickListener {
            val intent = Intent(context, ShowActivity::class.java)
            // ShowActivity must read the same "show" key.
            intent.putExtra("show", item)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return showList.size
    }
}

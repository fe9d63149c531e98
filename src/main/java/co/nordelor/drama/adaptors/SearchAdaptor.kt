/*
 * Shows search results as cards with a title and a thumbnail. Tapping a card opens ShowActivity
 * for that show. The Show is passed as the intent extra "show", which ShowActivity reads back with
 * getSerializableExtra and casts, so the two key strings must match.
 */
package co.nordelor.drama.adaptors

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.nordelor.drama.R
import co.nordelor.drama.ShowActivity
import co.nordelor.drama.models.Show
import com.bumptech.glide.Glide

class SearchAdaptor(private val context: Context, private val shows: List<Show>) :
    RecyclerView.Adapter<SearchAdaptor.ItemViewHolder>() {

    private var showList = listOf<Show>()

    init {
        showList = shows
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_item_card, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val show = showList[position]
        holder.title.text = show.title
        // Glide.with(view) ties the image request to that view. centerCrop fills the card image
        // without distorting it.
        Glide.with(holder.image)
            .load(show.thumbnail)
            .centerCrop()
            .into(holder.image)
        holder.card.setOnClickListener {
            val intent = Intent(context, ShowActivity::class.java)
            // This flag is needed because context may not be an Activity, and starting an activity
            // from such a context without it fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Show is passed as a Serializable, matching the getSerializableExtra call in
            // ShowActivity.
            intent.putExtra("show", show)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return showList.size
    }

    /**
     * Views are looked up once when the holder is created, so recycled cards reuse them on every
     * bind.
     */
    class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView
        val image: ImageView
        val card: CardView

        init {
            title = view.findViewById(R.id.itemTitle)
            image = view.findViewById(R.id.itemImage)
            card = view.findViewById(R.id.itemCard)
        }
    }
}

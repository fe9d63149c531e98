/*
 * Loads three lists of recent items in the background and shows each in its own horizontal list,
 * or opens the offline screen when the active check fails. setup starts one coroutine that runs
 * the active check and then the three fetches in order, stores the results in the fields, and
 * switches to the UI thread. recyclerViewSetup reads those fields, so it must run only after they
 * are filled. The search button opens the search screen whether or not loading has finished.
 */
package co.nordelor.drama

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.nordelor.drama.adaptors.ShowAdaptor
import co.nordelor.drama.api.checkActive
import co.nordelor.drama.api.getRecentDramas
import co.nordelor.drama.api.getRecentMovies
import co.nordelor.drama.api.getRecentShows
import co.nordelor.drama.models.Show

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var dramasRecyclerView: RecyclerView
    private lateinit var moviesRecyclerView: RecyclerView
    private lateinit var kshowsRecyclerView: RecyclerView

    /**
     * These lists start empty and are replaced in the coroutine before the UI-thread block runs,
     * so the adapters get fetched data.
     */
    private var dramas: List<Show> = emptyList()
    private var movies: List<Show> = emptyList()
    private var shows: List<Show> = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setup()

        findViewById<ImageButton>(R.id.searchButton).setOnClickListener {
            startActivity(Intent(this@MainActivity, SearchActivity::class.java))
        }
    }

    private fun setup(){
        // The coroutine runs on a background dispatcher that is not tied to this activity's
        // lifecycle.
        GlobalScope.launch {
            val active = checkActive()
            dramas = getRecentDramas()
            movies = getRecentMovies()
            shows = getRecentShows()
            // Views may only be changed on the main thread, so both branches run here.
            runOnUiThread {
                if (!active) {
                    startActivity(Intent(baseContext, NoInternetActivity::class.java))
                    // Finishing removes this screen from the back stack, so back from the offline
                    // screen does not return to it.
                    finish()
                }else{
                    recyclerViewSetup()
                }
            }
        }
    }

    private fun recyclerViewSetup(){
        dramasRecyclerView =findViewById(R.id.dramasRecyclerView)
        moviesRecyclerView = findViewById(R.id.moviesRecyclerView)
        kshowsRecyclerView = findViewById(R.id.kshowsRecyclerView)

        dramasRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dramasRecyclerView.adapter = ShowAdaptor(this, dramas)

        moviesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        moviesRecyclerView.adapter = ShowAdaptor(this, movies)

        kshowsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        kshowsRecyclerView.adapter = ShowAdaptor(this, shows)

        // The spinners are hidden only on the success path; on the offline path the activity
        // finishes instead.
        findViewById<ProgressBar>(R.id.dramasProgress).visibility = View.GONE
        findViewById<ProgressBar>(R.id.moviesProgress).visibility = View.GONE
        findViewById<ProgressBar>(R.id.showsProgress).visibility = View.GONE
    }
}

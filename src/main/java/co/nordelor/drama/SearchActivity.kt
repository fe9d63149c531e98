/*
 * Runs a lookup on each change in the search input and shows the latest results in a vertical
 * list. The text watcher keeps a single Job in search. Each change cancels that job and starts a
 * new background lookup. Its results are applied on the UI thread by setting a new layout manager
 * and adapter on the list. The toolbar's navigation button closes the screen.
 */
package co.nordelor.drama

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import co.nordelor.drama.adaptors.SearchAdaptor
import co.nordelor.drama.api.getSearchResults
import co.nordelor.drama.databinding.ActivitySearchBinding

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchActivity : AppCompatActivity() {
    lateinit var binding: ActivitySearchBinding
    /**
     * Holds the lookup for the most recent text change; it is null until the first change.
     */
    private var search: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.searchToolbar.setNavigationOnClickListener { finish() }

        setupSearchCallback()

    }

    private fun setupSearchCallback(){
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every text change launches its own lookup and cancels the earlier one, so its late
            // results can't replace these. A null text is sent as an empty query.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search?.cancel()
                search = GlobalScope.launch {
                    val results = getSearchResults(s?.toString() ?: "")
                    runOnUiThread {
                        // Each result set gets a new adapter, and the previous one is dropped
                        // rather than updated.
                        binding.searchResultsList.layoutManager = LinearLayoutManager(baseContext)
                        binding.searchResultsList.adapter = SearchAdaptor(baseContext, results)
                    }
                }

            }
        })
    }
}

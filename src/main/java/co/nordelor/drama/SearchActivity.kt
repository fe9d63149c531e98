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
import kotlinx.coroutines.launch

class SearchActivity : AppCompatActivity() {
    lateinit var binding: ActivitySearchBinding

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

            // Every text change launches its own lookup; earlier ones are not cancelled. A null
            // text is sent as an empty query.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                GlobalScope.launch {
                    val results = getSearchResults(s?.toString() ?: "")
                    // Results arrive off the main thread, so the list is updated on the UI thread,
                    // and each result replaces the whole adapter.
                    runOnUiThread {
                        binding.searchResultsList.layoutManager = LinearLayoutManager(baseContext)
                        binding.searchResultsList.adapter = SearchAdaptor(baseContext, results)
                    }
                }

            }
        })
    }
}

/*
 * Pings the API once when the activity is created. It reports success, the HTTP error code or the
 * exception message both in tvStatus and in the log under the QUAROTIX tag.
 */
package com.quarotix.app.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quarotix.app.api.ApiClient
import com.quarotix.app.databinding.ActivityMainBinding
import kotlinx.coroutines.launch

/**
 * MainActivity — simple screen to test the API connection.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvStatus.text = "Testing API connection..."

        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so tvStatus can be updated directly inside the coroutine.
        lifecycleScope.launch {
            try {
                val response = ApiClient.apiService.ping()
                if (response.isSuccessful) {
                    binding.tvStatus.text = "✅ API Connected!\n\n${response.body()}"
                    Log.d("QUAROTIX", "API OK: ${response.body()}")
                } else {
                    binding.tvStatus.text = "❌ API Error: HTTP ${response.code()}"
                    Log.e("QUAROTIX", "API error code: ${response.code()}")
                }
            } catch (e: Exception) {
                binding.tvStatus.text = "❌ Connection failed:\n${e.message}"
                Log.e("QUAROTIX", "API exception", e)
            }
        }
    }
}

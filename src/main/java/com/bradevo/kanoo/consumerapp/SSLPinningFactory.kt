/*
 * Supplies React Native's networking with an OkHttp client that pins one host to the SHA-256
 * public key hashes in sha256Keys. It starts from React Native's default client builder, so the
 * other settings carry over. Connections to that host fail unless a certificate in the chain
 * matches a listed key; other hosts are not pinned.
 */
package com.bradevo.kanoo.consumerapp

import com.facebook.react.modules.network.OkHttpClientFactory
import com.facebook.react.modules.network.OkHttpClientProvider

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

class SSLPinningFactory : OkHttpClientFactory {
    override fun createNewNetworkModuleClient(): OkHttpClient {
        val builder = CertificatePinner.Builder()
        sha256Keys.forEach { key ->
            builder.add(hostDomain, key)
        }
        val certificatePinner = builder.build()
        return OkHttpClientProvider.createClientBuilder()
                .certificatePinner(certificatePinner)
                .build()
    }

    companion object {
        private const val primarySSLPublicKey = "YeQaKMnphLuC4Y0pA0fSV7nN/wQpNrtwqDLJSJBYg+w="
        private const val hostDomain = "api-v2.payments.example"
        /**
         * Each entry uses OkHttp's "sha256/<base64>" form; adding an entry adds another accepted
         * key for the same host.
         */
        private val sha256Keys = listOf(
            "sha256/$primarySSLPublicKey"
        )
    }
}

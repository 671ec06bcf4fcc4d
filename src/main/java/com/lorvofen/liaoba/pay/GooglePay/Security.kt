package com.lorvofen.liaoba.pay.GooglePay

import android.text.TextUtils
import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Verifies Play purchases: the purchase JSON must carry a valid RSA (SHA1withRSA) signature of the
 * app's Play licence key. Without a key nothing verifies.
 */
object Security {

    /** The app's base64 Play licence key; none is configured in this build. */
    const val BASE_64_ENCODED_PUBLIC_KEY = ""

    @JvmStatic
    fun verifyPurchase(base64PublicKey: String, signedData: String?, signature: String?): Boolean {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false
        }
        return try {
            verify(generatePublicKey(base64PublicKey), signedData!!, signature!!)
        } catch (e: Exception) {
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        val verifier = Signature.getInstance("SHA1withRSA")
        verifier.initVerify(publicKey)
        verifier.update(signedData.toByteArray())
        return verifier.verify(signatureBytes)
    }
}

// Stand-in for Google ID's sign-in option, ID token credential and parsing exception
// (com.google.android.libraries.identity.googleid:googleid). Google sign-in is a service that cannot be had
// here; the stand-in credential manager never returns a credential.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential

/**
 * Reads a Google ID token credential from a Bundle. Unlike the library's credential, this stub's
 * keeps no given or family name, phone number or profile picture URI.
 */
class GetSignInWithGoogleOption private constructor(val serverClientId: String) :
    CredentialOption("com.google.android.libraries.identity.googleid.SIWG_CREDENTIAL") {
    class Builder(private val serverClientId: String) {
        fun build(): GetSignInWithGoogleOption = GetSignInWithGoogleOption(serverClientId)
    }
}

class GoogleIdTokenCredential private constructor(val id: String, val idToken: String, val displayName: String?, data: Bundle) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
            val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            if (id == null || idToken == null) throw GoogleIdTokenParsingException(IllegalArgumentException("id or id token missing"))
            return GoogleIdTokenCredential(id, idToken,
                data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"), data)
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable?) : Exception(cause)

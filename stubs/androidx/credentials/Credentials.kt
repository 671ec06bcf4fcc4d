// Stand-in for androidx.credentials' requests, options and credentials (the types the app names). Google sign-in is a service that cannot be had here.
package androidx.credentials

import android.os.Bundle

abstract class CredentialOption(val type: String)

class GetCredentialRequest private constructor(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder = apply { options.add(credentialOption) }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)

abstract class Credential(val type: String, val data: Bundle)

open class CustomCredential(type: String, data: Bundle) : Credential(type, data)

class ClearCredentialStateRequest

// Stand-in for androidx.credentials' CredentialManager (androidx.credentials:credentials). Google sign-in is a service that cannot be had here: getting a credential
// fails with GetCredentialUnavailableException; clearing the credential state does nothing.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.GetCredentialUnavailableException

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        throw GetCredentialUnavailableException("Credential Manager is not available here")

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {}

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {}
    }
}

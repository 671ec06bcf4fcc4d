// Stand-in for androidx.credentials' GetCredentialException and the unavailable case the stand-in manager answers. Google sign-in is a service that cannot be had here.
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, val errorMessage: CharSequence?) :
    Exception(errorMessage?.toString())

class GetCredentialUnavailableException(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN", errorMessage)

package app.upload

import android.content.Context
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.lorvofen.liaoba.api.NetWorkApi

/**
 * Builds the TransferUtility that S3Uploader queues its uploads on: an S3 client for the app's image
 * bucket. With -Dziya.backend set (as NetWorkApi.initServer reads it), the client talks path-style to
 * "<backend>/s3" instead.
 */
class TransferUtilityProvider {

    fun getTransferUtility(context: Context): TransferUtility {
        val appContext = context.applicationContext
        TransferNetworkLossHandler.getInstance(appContext)
        val client = AmazonS3Client(AnonymousAWSCredentials(), Region.getRegion(Regions.US_EAST_1))
        val local = System.getProperty("ziya.backend")
        if (!local.isNullOrEmpty()) {
            client.setEndpoint("$local/s3")
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        return TransferUtility.builder()
            .context(appContext)
            .s3Client(client)
            .defaultBucket(NetWorkApi.OSS_BUCKET_2)
            .build()
    }
}

/*
 * Adapts the Luban compressor to PictureSelector's compress-engine interface. Each source Uri is
 * compressed, and the result is reported to the selector's callback keyed by the source path. A
 * failed item maps to null, and nothing is reported when source or context is null.
 */
package app.picker

import android.content.Context
import android.net.Uri

import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File
import java.util.ArrayList

class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        if (source == null) return
        context?.let {
            // Luban leaves files of about 100 KB or less uncompressed.
            Luban.with(it)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(CompressResultCallback(call))
                .launch()
        }
    }

    class CompressResultCallback(
        private val listener: OnKeyValueResultCallbackListener?
    ) : OnNewCompressListener {
        override fun onStart() {}

        override fun onError(srcPath: String?, throwable: Throwable?) {
            listener?.onCallback(srcPath, null)
        }

        /**
         * The absolute path of the compressed file is reported against its source path, and a null
         * file gives null.
         */
        override fun onSuccess(srcPath: String?, compressFile: File?) {
            listener?.onCallback(srcPath, compressFile?.getAbsolutePath())
        }
    }
}

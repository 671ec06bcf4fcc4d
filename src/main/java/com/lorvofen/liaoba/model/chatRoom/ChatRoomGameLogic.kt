/*
 * Model for chat room games. It wraps the server calls for creating, joining, starting, kicking,
 * cancelling, inviting and forfeit or version lookups, and installs H5 game packages locally.
 * gameLoadIn checks for an unpacked index.html under cacheDir/games/<name> and compares the stored
 * version under CacheManager key "game_version_<id>" with the server version. When an update or
 * install is needed, it downloads a zip, unzips it, records the new version and deletes the zip.
 * The private helpers for versions, deletion and unzipping serve only that flow. uploadGameLog
 * appends to a local log file and optionally uploads it. The shared state is the cache directory
 * plus the version entries written by saveLudoLastVersion and read by getLudoCurrentVersion.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.text.TextUtils
import android.util.Log
import analytics.Analytics
import app.util.FileLog
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import chatroom.ChatRoomManager
import download.Downloader
import io.reactivex.Observable
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import io.reactivex.schedulers.Schedulers
import skin.CacheManager
import unzip.Unzipper
import upload.ImageUploader

class ChatRoomGameLogic: ChatRoomGameContract.Model {
    /**
     * Returns 0 when gameId is empty, the key is absent or the stored text is not numeric, since
     * parseInt throws and the exception is caught. For example, a stored "3" against server
     * version 4 makes gameLoadIn download again.
     */
    private fun getLudoCurrentVersion(gameId: String): Int {
        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return 0
        }
        var ver = 0
        try {
            val version = CacheManager.getInstance().getString("game_version_$gameId")
            ver = Integer.parseInt(version)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ver
    }


    private fun saveLudoLastVersion(ver: Int, gameId: String) {
        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return
        }
        // Written only after a successful unzip, so a failed install keeps the previous version
        // number and the next load retries.
        CacheManager.getInstance().put("game_version_$gameId", ver)
    }

    /**
     * Deletes depth-first: children are removed before their directory, because File.delete cannot
     * remove a non-empty directory. A missing path is a no-op.
     */
    private fun deleteDir(file: File) {
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files == null || files.isEmpty()) file.delete() else {
                for (subfile in files) {
                    deleteDir(subfile)
                }
            }
        }
        file.delete()
    }


    /**
     * Any exception from Unzipper is collapsed into false, leaving the caller to decide how to
     * fail.
     */
    private fun unZipFile(filePath: String, destPath: String): Boolean {
        return try {
            Unzipper(filePath).unzip(destPath)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 取消或退出游戏
     */
    override fun cancelOrExit(
        type: Int, roomId: String, gameId: String, userId: String
    ): Observable<String?> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGameCancelParams( type, roomId, gameId, userId))
            .compose(ResultTransformer())
    }

    /**
     * 发起游戏
     *
     * @param type 游戏类型
     * @param roomId
     */
    override fun create(
        type: Int, roomId: String, opt1: Int, opt2: Int, opt3: Int, opt4: Int
    ): Observable<LudoInfoBean?> {
        // The four option ints are passed through untouched to the create params builder, and the
        // reply is parsed as LudoInfoBean.
        return ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getLudoInfo(
                ChatRoomParamsMapUtils.getGameCreateParams(type, roomId, opt1, opt2, opt3, opt4))
            .compose(ResultTransformer())
    }

    /**
     * 擂鼓游戏取消或退出
     */
    override fun drumCancelOrExit(
        type: Int, roomId: String, gameId: String, userId: String, option4: Int
    ): Observable<String?> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                ChatRoomParamsMapUtils.getGameDrumCancelParams(type, roomId, gameId, userId, option4))
            .compose(ResultTransformer())
    }

    /**
     * 擂鼓踢人
     */
    override fun drumKillOut(
        type: Int, roomId: String, gameId: String, userId: String, option4: Int
    ): Observable<String?> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                ChatRoomParamsMapUtils.getGameDrumKillOutParams(type, roomId, gameId, userId, option4))
            .compose(ResultTransformer())
    }

    /**
     * 游戏加载
     * @param type 游戏类型 1 飞行棋 2 多米诺 3 OKey 4 擂鼓
     */
    override fun gameLoadIn(type: Int, info: GameVersionInfo): Observable<String> {
        // The name picks both the install folder and the zip name. An unknown type yields "", so
        // the paths become games//web-mobile and games/.zip.
        val name = when(type) {
            1 -> "Ludo"
            2 -> "Domino"
            3 -> "OKey"
            4 -> "Drum"
            else -> ""
        }
        return Observable.create<String> { emitter ->
            val fileIndex = File(
                BaseApplication.instance.cacheDir.toString() + "/games/$name" + "/web-mobile/index.html")
            // A missing index.html skips the version check entirely and always downloads. That
            // covers first installs and a web-mobile folder deleted by an earlier update.
            if (fileIndex.exists()) {
                val lastVer = getLudoCurrentVersion(info.id.toString())
                // Stored 5 with server 5 emits "" and returns without downloading. Stored 4 with
                // server 5 falls through to delete the old files and fetch the new package.
                if (lastVer >= info.version) {
                    emitter.onNext("")
                    return@create
                }
                if (type == 2) {
                    Analytics.getInstance().logEvent("SC_Game_Domino_Started_Update");
                }
                Log.d("ludo_game_info", "版本过旧，需要更新下载$lastVer")
                // The stale web-mobile tree is removed before downloading, so the new unzip does
                // not mix with old files.
                deleteDir(File(BaseApplication.instance.cacheDir.toString() + "/games/$name/web-mobile"))
            }
            BaseApplication.instance.imageUploader
            // The zip lives at cacheDir/games/<name>.zip. Parent folders and an empty file are
            // created first so the downloader has a target path.
            val zip = File(BaseApplication.instance.cacheDir, "games/$name.zip")
            if (!zip.exists()) {
                zip.parentFile?.mkdirs()
                zip.createNewFile()
            }
            //开始下载
            Downloader
                .download(info.gameDownUrl ?: "", zip.absolutePath, object : Downloader.Callback {
                    override fun onSuccess(path: String) {
                        // 解压下载包
                        try {
                            // The package is unpacked into games/<name>, which is expected to
                            // recreate web-mobile/index.html checked on the next load.
                            if (!unZipFile(zip.absolutePath, BaseApplication.instance.cacheDir.toString() + "/games/$name")) {
                                throw IllegalStateException("unzip failed: $name")
                            }
                            saveLudoLastVersion(info.version, info.id.toString())
                            Log.d("ludo_game_info", "下载压缩成功——" + name)
                            // The zip is removed only on success; after a failed unzip it stays in
                            // the cache.
                            deleteDir(zip)
                            if (!emitter.isDisposed) {
                                emitter.onNext("")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (!emitter.isDisposed) {
                                // Unzip or save failures surface as a Throwable with no message,
                                // while download failures below carry the downloader's message.
                                emitter.onError(Throwable())
                            }
                        }
                    }

                    override fun onFailure(errMsg: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable(errMsg))
                        }
                    }
                });

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 聊天室内快速邀请用户
     */
    override fun gatherUsesToGame(type: Int, gameId: String, roomId: String): Observable<String?> {
        // The invite params are built inline rather than through ChatRoomParamsMapUtils. They use
        // op "invite_game" wrapped under the "find" key.
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "invite_game")
                    .put("type", type)
                    .put("game_id", gameId)
                    .put("room_id", roomId)
                    .buildJsonObjectParam("find")
            )
            .compose(ResultTransformer())
    }

    override fun getForfeitInfo(type: Int, gameId: String): Observable<GameMessageBean?> {
        return ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getGameForfeitInfo(ChatRoomParamsMapUtils.getGameForfeitInfoParams(type,  gameId))
            .compose(ResultTransformer())
    }

    /**游戏版本列表**/
    override fun getGameVersionList(): Observable<List<GameVersionInfo?>?> {
        return ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getGameVersionList(ChatRoomParamsMapUtils.getGameVersionListParams())
            .compose(ResultTransformer())
    }

    override fun getH5GamesList(): Observable<List<H5GamesBean?>?> {
        // The room id comes from ChatRoomManager's current room, not from a parameter, so the list
        // reflects whichever room is active at call time.
        return ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getH5GamesList(
                RequestParamsBuilder()
                    .put("op", "get_hot_game")
                    .put("room_id", ChatRoomManager.getInstance().getRoomId())
                    .buildJsonObjectParam("deploy")
            )
            .compose(ResultTransformer())
    }

    /**
     * Same join flow as joinGame, plus the extra opt1 sent through the drum join params.
     */
    override fun joinDrumGame(type: Int, roomId: String, gameId: String, opt1: Int): Observable<String?> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                ChatRoomParamsMapUtils.getGameDrumJoinParams(type, roomId, gameId, opt1))
            .compose(ResultTransformer())
    }

    override fun joinGame(type: Int, roomId: String, gameId: String): Observable<String?> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                ChatRoomParamsMapUtils.getGameJoinParams(type, roomId, gameId))
            .compose(ResultTransformer())
    }

    override fun killOut(type: Int, roomId: String, gameId: String, userId: String): Observable<String?> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                ChatRoomParamsMapUtils.getGameKillOutParams(type, roomId, gameId, userId),
            )
            .compose(ResultTransformer())
    }

    /**聊天室内开始游戏**/
    override fun startGame(type: Int, roomId: String, gameId: String): Observable<String?> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                ChatRoomParamsMapUtils.getGameStartParams(type, roomId, gameId),
            )
            .compose(ResultTransformer())
    }

    /**
     * Emits true only when the line was appended, flush is true and the upload reports success.
     * Any other path emits false; for example, flush = false with a successful append still yields
     * false.
     */
    override fun uploadGameLog(info: String, flush: Boolean): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val file = FileLog.ensureFile(ChatRoomGameContract.gameLogPath, false)
            val inserted = FileLog.appendLine(info, file)
            if (inserted && flush) {
                // The upload result arrives through the callback, and observeOn below moves it to
                // the main thread.
                BaseApplication.instance.imageUploader
                    .uploadGameLog(ChatRoomGameContract.ossLogObjectName, file.absolutePath,
                        object : ImageUploader.UploadCallback {
                            override fun onSuccess(url: String, extra: String) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(true)
                                }
                            }

                            override fun onFailure(error: String) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(false)
                                }
                            }
                        })
            } else {
                if (!emitter.isDisposed) {
                    emitter.onNext(false)
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

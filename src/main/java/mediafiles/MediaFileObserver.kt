/*
 * Mirrors the files of one watched directory into FileUtils.whatsMediaDir and records each copy as
 * a WhatsMediaBean keyed by the file's full path. CREATE, MODIFY, MOVE_SELF, MOVED_FROM and
 * MOVED_TO queue a job that copies an unrecorded file and inserts its row. DELETE, DELETE_SELF and
 * a MOVED_FROM for a recorded file mark that key deleted and post EventMessage(2). Queued jobs
 * share one companion dispatcher that runs them one at a time in arrival order, across every
 * instance. The remaining event kinds are ignored.
 */
package mediafiles

import android.os.FileObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.util.AppLog
import app.util.FileUtils

import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage

import org.greenrobot.eventbus.EventBus

import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

import java.io.File

/**
 * The FileObserver(String) constructor watches every event kind for dirPath alone, not its
 * subdirectories, and no event arrives until startWatching is called.
 */
class MediaFileObserver(
    val dirPath: String
) : FileObserver(dirPath) {

    /**
     * FileObserver calls this on its own background thread; the copy branches only queue work, so
     * a slow copy does not hold up delivery of later events.
     */
    override fun onEvent(event: Int, path: String?) {
        AppLog.info("MyFileObserver event $event  path $path")
        // Masking with 4095 keeps the low twelve bits, which hold the FileObserver event-type
        // constants, so higher flag bits on an event still match; a value with two type bits set
        // matches none of the single-type branches.
        when (event and 4095) {
            // MODIFY may arrive many times while a file is being written. Each arrival launches a
            // job that checks exists first; a file already recorded is copied again, as the copy
            // taken at an earlier event may be partial.
            FileObserver.MODIFY -> {
                AppLog.info("onEvent MyFileObserver MODIFY path ${dirPath}/  $path")
                // An event with a null path is ignored.
                path?.let {
                    // This full path is the key: exists checks it, it is stored as
                    // dbId, and DELETE marks the row deleted by it. For dirPath "/s/Media" and path
                    // "a.jpg" it is "/s/Media/a.jpg".
                    val pathStr = "$dirPath/$path"
                    AppLog.info("FileManage path $pathStr")
                    CoroutineScope(serialIo).launch {
                        if (AppDatabase.getInstance().whatsMediaDao.exists(pathStr)) {
                            // A recorded file is copied over its earlier destination and the
                            // copy's result is ignored; no new row is written, so the record keeps
                            // the name, MIME type and time of its first copy.
                            FileUtils.copyFile(null, pathStr, FileUtils.whatsMediaDir + FileUtils.getFileName(pathStr))
                            return@launch
                        }
                        val fileName = FileUtils.getFileName(pathStr)
                        val mediaDir = FileUtils.whatsMediaDir
                        val dir = File(mediaDir)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        // The destination depends only on the file name, so any other file of the
                        // same name copied into whatsMediaDir goes to the same place.
                        val destPath = mediaDir + fileName
                        // No record is written when the copy fails, so a later event tries again.
                        val copied = FileUtils.copyFile(null, pathStr, destPath)
                        if (!copied) {
                            return@launch
                        }
                        // The MIME type is computed from the source path only after the copy
                        // succeeds; fileSize is left null below, unlike rows written from content
                        // uris.
                        val mimeType = FileUtils.getMimeType(pathStr)
                        AppLog.info(
                            "FileManage mimeType ${mimeType}  pathsize ${
                                File(
                                    pathStr
                                ).length()
                            } dirPath ${File(destPath).length()}"
                        )
                        AppLog.info("FileManage copyFile $copied destPath")
                        val mediaBean = WhatsMediaBean(
                            null,
                            name = fileName,
                            path = destPath,
                            fileTypeId = null,
                            mineType = mimeType,
                            time = System.currentTimeMillis(),
                            fileSize = null,
                            dbId = pathStr
                        )
                        // The row holds pathStr as dbId and destPath as path, so both the watched
                        // original and its copy can be found from it.
                        AppDatabase.getInstance().whatsMediaDao.insert(mediaBean)
                    }
                }
            }

            // Reads, attribute changes and closes without writing are ignored.
            FileObserver.ACCESS -> {
            }

            FileObserver.ATTRIB -> {
            }

            FileObserver.CLOSE_NOWRITE -> {
            }

            // With CLOSE_WRITE ignored, a file's final content is whatever the last MODIFY job
            // copied.
            FileObserver.CLOSE_WRITE -> {
            }

            // CREATE, MOVE_SELF, MOVED_FROM and MOVED_TO run the same copy-and-record steps as
            // MODIFY, so a change to one of these five branches should be made to all of them. Only a
            // file already recorded differs: MODIFY copies it again, MOVED_FROM marks it deleted.
            FileObserver.CREATE -> {
                AppLog.info("onEvent MyFileObserver CREATE path ${dirPath}/ $path")
                path?.let {
                    val pathStr = "$dirPath/$path"
                    AppLog.info("FileManage path $pathStr")
                    CoroutineScope(serialIo).launch {
                        // Unlike MODIFY, CREATE never recopies a file that an earlier event
                        // already recorded.
                        if (AppDatabase.getInstance().whatsMediaDao.exists(pathStr)) {
                            return@launch
                        }
                        val fileName = FileUtils.getFileName(pathStr)
                        val mediaDir = FileUtils.whatsMediaDir
                        val dir = File(mediaDir)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        val destPath = mediaDir + fileName
                        val copied = FileUtils.copyFile(null, pathStr, destPath)
                        if (!copied) {
                            return@launch
                        }
                        val mimeType = FileUtils.getMimeType(pathStr)
                        AppLog.info(
                            "FileManage mimeType ${mimeType}  pathsize ${
                                File(
                                    pathStr
                                ).length()
                            } dirPath ${File(destPath).length()}"
                        )
                        AppLog.info("FileManage copyFile $copied destPath")
                        val mediaBean = WhatsMediaBean(
                            null,
                            name = fileName,
                            path = destPath,
                            fileTypeId = null,
                            mineType = mimeType,
                            time = System.currentTimeMillis(),
                            fileSize = null,
                            dbId = pathStr
                        )
                        AppDatabase.getInstance().whatsMediaDao.insert(mediaBean)
                    }
                }
            }

            // Marks the record for this path deleted and posts event 2, whether or not a row matched,
            // after the copy jobs queued before it.
            FileObserver.DELETE -> {
                AppLog.info(" onEvent MyFileObserver DELETE ${dirPath}/$path")
                path?.let {
                    val pathStr = "$dirPath/$path"
                    CoroutineScope(serialIo).launch {
                        // No file is deleted in this branch itself; only the dao call runs against
                        // the row keyed by the full path.
                        AppDatabase.getInstance().whatsMediaDao.markDeleted(pathStr)
                        EventBus.getDefault().post(EventMessage(2))
                    }
                    AppLog.info("FileManage whatsMediaDelete path $pathStr")
                }
            }

            // Unlike DELETE, this runs the database update and the post directly on the observer's
            // thread rather than through serialIo, so it is not ordered with queued copy jobs.
            FileObserver.DELETE_SELF -> {
                path?.let {
                    val pathStr = "$dirPath/$path"
                    AppDatabase.getInstance().whatsMediaDao.markDeleted(pathStr)
                    EventBus.getDefault().post(EventMessage(2))
                    AppLog.info("FileManage whatsMediaDelete path $pathStr")
                }
            }

            // MOVE_SELF takes the same steps as CREATE, keyed on dirPath joined with whatever path
            // the event carries.
            FileObserver.MOVE_SELF -> {
                AppLog.info("onEvent MyFileObserver MOVE_SELF path ${dirPath}/  $path")
                path?.let {
                    val pathStr = "$dirPath/$path"
                    AppLog.info("FileManage path $pathStr")
                    CoroutineScope(serialIo).launch {
                        if (AppDatabase.getInstance().whatsMediaDao.exists(pathStr)) {
                            return@launch
                        }
                        val fileName = FileUtils.getFileName(pathStr)
                        val mediaDir = FileUtils.whatsMediaDir
                        val dir = File(mediaDir)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        val destPath = mediaDir + fileName
                        val copied = FileUtils.copyFile(null, pathStr, destPath)
                        if (!copied) {
                            return@launch
                        }
                        val mimeType = FileUtils.getMimeType(pathStr)
                        AppLog.info(
                            "FileManage mimeType ${mimeType}  pathsize ${
                                File(
                                    pathStr
                                ).length()
                            } dirPath ${File(destPath).length()}"
                        )
                        AppLog.info("FileManage copyFile $copied destPath")
                        val mediaBean = WhatsMediaBean(
                            null,
                            name = fileName,
                            path = destPath,
                            fileTypeId = null,
                            mineType = mimeType,
                            time = System.currentTimeMillis(),
                            fileSize = null,
                            dbId = pathStr
                        )
                        AppDatabase.getInstance().whatsMediaDao.insert(mediaBean)
                    }
                }
            }

            // A file moved out of the directory is gone from it as if deleted: its record is marked
            // deleted. An unrecorded one goes through the copy steps, which find no file at its old path.
            FileObserver.MOVED_FROM -> {
                AppLog.info("onEvent MyFileObserver MOVED_FROM path ${dirPath}/  $path")
                path?.let {
                    val pathStr = "$dirPath/$path"
                    AppLog.info("FileManage path $pathStr")
                    CoroutineScope(serialIo).launch {
                        // Here exists decides between the two outcomes: a recorded file is marked
                        // deleted and EventMessage(2) is posted, while its copy in whatsMediaDir
                        // is left alone by this branch.
                        if (AppDatabase.getInstance().whatsMediaDao.exists(pathStr)) {
                            AppDatabase.getInstance().whatsMediaDao.markDeleted(pathStr)
                            EventBus.getDefault().post(EventMessage(2))
                            return@launch
                        }
                        val fileName = FileUtils.getFileName(pathStr)
                        val mediaDir = FileUtils.whatsMediaDir
                        val dir = File(mediaDir)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        val destPath = mediaDir + fileName
                        val copied = FileUtils.copyFile(null, pathStr, destPath)
                        if (!copied) {
                            return@launch
                        }
                        val mimeType = FileUtils.getMimeType(pathStr)
                        AppLog.info(
                            "FileManage mimeType ${mimeType}  pathsize ${
                                File(
                                    pathStr
                                ).length()
                            } dirPath ${File(destPath).length()}"
                        )
                        AppLog.info("FileManage copyFile $copied destPath")
                        val mediaBean = WhatsMediaBean(
                            null,
                            name = fileName,
                            path = destPath,
                            fileTypeId = null,
                            mineType = mimeType,
                            time = System.currentTimeMillis(),
                            fileSize = null,
                            dbId = pathStr
                        )
                        AppDatabase.getInstance().whatsMediaDao.insert(mediaBean)
                    }
                }
            }

            // A rename inside the directory arrives as a pair: with dirPath "/s/Media", MOVED_FROM
            // "a.jpg" marks "/s/Media/a.jpg" deleted, then MOVED_TO "b.jpg" copies the file and
            // records "/s/Media/b.jpg" as a new row.
            FileObserver.MOVED_TO -> {
                AppLog.info("onEvent MyFileObserver MOVED_TO path ${dirPath}/  $path")
                path?.let {
                    val pathStr = "$dirPath/$path"
                    AppLog.info("FileManage path $pathStr")
                    CoroutineScope(serialIo).launch {
                        if (AppDatabase.getInstance().whatsMediaDao.exists(pathStr)) {
                            return@launch
                        }
                        val fileName = FileUtils.getFileName(pathStr)
                        val mediaDir = FileUtils.whatsMediaDir
                        val dir = File(mediaDir)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        val destPath = mediaDir + fileName
                        val copied = FileUtils.copyFile(null, pathStr, destPath)
                        if (!copied) {
                            return@launch
                        }
                        val mimeType = FileUtils.getMimeType(pathStr)
                        AppLog.info(
                            "FileManage mimeType ${mimeType}  pathsize ${
                                File(
                                    pathStr
                                ).length()
                            } dirPath ${File(destPath).length()}"
                        )
                        AppLog.info("FileManage copyFile $copied destPath")
                        val mediaBean = WhatsMediaBean(
                            null,
                            name = fileName,
                            path = destPath,
                            fileTypeId = null,
                            mineType = mimeType,
                            time = System.currentTimeMillis(),
                            fileSize = null,
                            dbId = pathStr
                        )
                        AppDatabase.getInstance().whatsMediaDao.insert(mediaBean)
                    }
                }
            }

            FileObserver.OPEN -> {

            }

            // This branch matches only when all twelve masked bits are set; like OPEN, it does
            // nothing.
            FileObserver.ALL_EVENTS -> {

            }

            else -> {

            }
        }
    }

    companion object {
        /** CREATE, the MODIFYs and a DELETE after it come together: one job at a time, in order, so each sees the row. */
        private val serialIo = Dispatchers.IO.limitedParallelism(1)
    }
}

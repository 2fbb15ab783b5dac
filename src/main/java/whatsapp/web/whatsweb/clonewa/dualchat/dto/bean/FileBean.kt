/*
 * Holds the nullable name, path, size, mineType and Uri of one file.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import android.net.Uri

data class FileBean(
    var name: String?,
    var path:String?,
    var size:Long?,
    var mineType:String?,
    var uri : Uri?,
)

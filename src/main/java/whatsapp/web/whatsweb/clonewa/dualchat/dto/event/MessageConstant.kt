/*
 * Names the EventMessage type 2 that signals changed media files.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.event

object MessageConstant {
    const val FILE_DELETE_MESSAGE = 2
}

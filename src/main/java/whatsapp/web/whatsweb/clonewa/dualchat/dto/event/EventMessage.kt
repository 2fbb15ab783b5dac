package whatsapp.web.whatsweb.clonewa.dualchat.dto.event

/** type 1: the recorded chats changed; type 2 ([MessageConstant.FILE_DELETE_MESSAGE]): the media files changed. */
data class EventMessage(val type: Int)

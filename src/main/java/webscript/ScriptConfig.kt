package webscript

/** The script injected into the WhatsApp Web page, from remote config "whatsweb_js". */
object ScriptConfig {
    var webScript: String = ""
}

package app.ui

import ad.manager.IndexBarHelper

interface SettingsProvider {
    /**
     * Sole member; implementers expose their IndexBarHelper only through this call.
     */
    fun getSettings(): IndexBarHelper
}
